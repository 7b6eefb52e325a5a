// A row that closes its sheet.
package com.tornevo.core.adapter;

import android.app.Dialog;

/** A sheet row. */
public class SheetHolder {
    public Dialog dialog;
}
