// What a course chat's message rows tell their screen.
package app.listener;

import com.tornevo.core.model.AdapterFolderCourseChatModel;

/** Told to play an audio message. */
public interface ChatClickListener {
    void playAudio(AdapterFolderCourseChatModel message);
}
