// Asks an instant doubt from a photo; the upload's answer is read by InstantDoubtsViewModel$uploadImageByApi$1.
package com.tornevo.core.viewmodel;

/** An instant doubt being asked. */
public class InstantDoubtsViewModel {
    // The address of the last uploaded image
    public String imageUrl;
}
