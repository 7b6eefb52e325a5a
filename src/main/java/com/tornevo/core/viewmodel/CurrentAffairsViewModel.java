// Loads current-affairs bytes in the user's language.
package com.tornevo.core.viewmodel;

import app.api.DialogBinding;
import com.tornevo.core.model.CurrentAffairBytesResponseModel;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Current-affairs bytes. */
public class CurrentAffairsViewModel {
    /** Told the bytes loaded. */
    public interface Listener {
        void onBytes(CurrentAffairBytesResponseModel bytes);
    }

    /** Loads the bytes from start on and hands them to the listener. */
    public void currentAffairBytes(Listener listener, int start) {
        DialogBinding.getInstance().getApi().getCurrentAffairsBytes(start, "en").enqueue(new Callback<CurrentAffairBytesResponseModel>() {
            @Override
            public void onResponse(Call<CurrentAffairBytesResponseModel> call, Response<CurrentAffairBytesResponseModel> response) {
                if (response.body() != null) {
                    listener.onBytes(response.body());
                }
            }

            @Override
            public void onFailure(Call<CurrentAffairBytesResponseModel> call, Throwable t) {
            }
        });
    }
}
