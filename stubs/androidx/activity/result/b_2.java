// Stand-in: the shrunk name of ActivityResultCallback.
package androidx.activity.result;

/** Told an activity's result. */
public interface b_2 extends ActivityResultCallback<Object> {
}
