// Stand-in: a shrunk merged activity-result callback of the SDK; keeps the last result for its owner.
package us.zoom.zmsg.dataflow;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/** The owner's activity-result callback. */
public class e_2 implements ActivityResultCallback<ActivityResult> {
    public final Object owner;
    public ActivityResult result;

    public e_2(Object owner, int kind) {
        this.owner = owner;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        this.result = result;
    }
}
