// The user's pending doubts, read from the realtime database node "doubts/<user id>" (CallbackDispatcher, or DispatchHolder for a read on demand, turns the node into the list).
package com.tornevo.core.viewmodel;

import androidx.lifecycle.MutableLiveData;
import app.callback.CallbackDispatcher;
import app.core.support.DispatchHolder;
import com.google.firebase.database.FirebaseDatabase;
import com.tornevo.core.model.DoubtsModel;
import com.tornevo.core.utils.UserPrefs;
import java.util.List;

/** Pending doubts, newest first. */
public class DoubtsViewModel {
    public final MutableLiveData<List<DoubtsModel>> pendingDoubts = new MutableLiveData<>();

    /** Starts listening to the user's doubts. */
    public void loadPendingDoubts() {
        FirebaseDatabase.getInstance().getReference("doubts/" + UserPrefs.getInstance().getUserId())
                .addValueEventListener(new CallbackDispatcher(pendingDoubts, 0));
    }

    /** Reads the user's doubts once more. */
    public void refreshPendingDoubts() {
        FirebaseDatabase.getInstance().getReference("doubts/" + UserPrefs.getInstance().getUserId())
                .addListenerForSingleValueEvent(new DispatchHolder(1, pendingDoubts));
    }
}
