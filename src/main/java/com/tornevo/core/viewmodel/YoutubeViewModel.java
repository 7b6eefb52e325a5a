// Reports the quota of the YouTube API keys to the backend.
package com.tornevo.core.viewmodel;

import app.api.DialogBinding;
import app.dispatch4.MiscHandler;

/** YouTube key quota. */
public class YoutubeViewModel {
    /** Sends the key's quota; nothing waits for the answer (MiscHandler's no-op callback). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void postYoutubeQuota(String key, String quota) {
        DialogBinding.getInstance().getApi().updateApiQuota(key, quota).enqueue((retrofit2.Callback) MiscHandler.getInstance());
    }
}
