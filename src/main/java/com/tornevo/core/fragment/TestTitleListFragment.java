// A course's tests as a list.
package com.tornevo.core.fragment;

/** Its password dialog is MultiActionClickListener kind 4. */
public class TestTitleListFragment extends BaseTestFragment {
    @Override
    protected int passwordKind() {
        return 4;
    }
}
