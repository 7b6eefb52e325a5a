// A course's tests, as the page of a bought course (My Purchases).
package com.tornevo.core.fragment;

import android.os.Bundle;

/** Its password dialog is MultiActionClickListener kind 5. */
public class TestTitleFragment extends BaseTestFragment {
    @Override
    protected int passwordKind() {
        return 5;
    }

    /** The tests of the course. */
    public static TestTitleFragment of(String courseId) {
        TestTitleFragment tests = new TestTitleFragment();
        Bundle args = new Bundle();
        args.putString("courseId", courseId);
        tests.setArguments(args);
        return tests;
    }
}
