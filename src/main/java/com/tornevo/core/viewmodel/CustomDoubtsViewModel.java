// Asks a doubt with a recorded audio; the upload's answer is read by CustomDoubtsViewModel$uploadAudioByApi$1.
package com.tornevo.core.viewmodel;

/** A doubt being asked. */
public class CustomDoubtsViewModel {
    // The address of the last uploaded audio
    public String audioUrl;
}
