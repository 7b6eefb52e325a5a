// Stand-in: the shrunk name of androidx.databinding.ViewDataBinding; extends the real one.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

/** A data binding: O maps a layout's views, R tags the root, P asks for a pass that runs L. */
public abstract class d_2 extends ViewDataBinding {
    protected d_2(View root) {
        super(null, root, 0);
    }

    /** mapBindings: the root and the views that carry binding tags or mapped ids, by slot. */
    protected static Object[] O(View root, int slots, SparseIntArray idToSlot) {
        return mapBindings(null, root, slots, null, idToSlot);
    }

    /** setRootTag. */
    protected void R(View root) {
        setRootTag(root);
    }

    /** requestRebind. */
    protected void P() {
        requestRebind();
    }

    /** executeBindings. */
    public abstract void L();

    /** hasPendingBindings. */
    public abstract boolean M();

    @Override
    protected void executeBindings() {
        L();
    }

    @Override
    public boolean hasPendingBindings() {
        return M();
    }

    @Override
    public void invalidateAll() {
        P();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
