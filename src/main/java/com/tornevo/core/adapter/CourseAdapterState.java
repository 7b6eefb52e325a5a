// A course list's open dialog.
package com.tornevo.core.adapter;

import android.app.Dialog;

/** The dialog a course row opened. */
public class CourseAdapterState {
    public Dialog dialog;
}
