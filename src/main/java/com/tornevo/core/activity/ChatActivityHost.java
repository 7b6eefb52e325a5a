// A screen that shows a course chat: the activity its attachments open from.
package com.tornevo.core.activity;

import android.app.Activity;

/** The chat's activity. */
public interface ChatActivityHost {
    Activity getActivity();
}
