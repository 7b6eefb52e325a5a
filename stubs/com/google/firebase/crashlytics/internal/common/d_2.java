// Stand-in: the shrunk name of the crash SDK's task continuation that completes a task source.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/** Completes the source with the task's result or failure. */
public class d_2 implements Continuation<Object, Object> {
    final TaskCompletionSource<Object> source;

    public d_2(int kind, TaskCompletionSource<Object> source) {
        this.source = source;
    }

    @Override
    public Object then(Task<Object> task) {
        if (task.isSuccessful()) {
            source.trySetResult(task.getResult());
        } else {
            source.trySetException(task.getException());
        }
        return null;
    }
}
