// Holds a test screen for the click listeners its views get.
package com.tornevo.core.activity;

/** The test screen. */
public class TestActivityHolder {
    public final TestActivity activity;

    public TestActivityHolder(TestActivity activity) {
        this.activity = activity;
    }
}
