// A course's tests, as a subject's page.
package com.tornevo.core.fragment;

/** Its password dialog is MultiActionClickListener kind 5. */
public class TestTitleFragment extends BaseTestFragment {
    @Override
    protected int passwordKind() {
        return 5;
    }
}
