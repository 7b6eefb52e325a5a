package us.zoom.zapp.misc;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.belrozo.videobox.billing.SubscriptionDetailDialog;
import com.tornevo.core.zoom.inmeetingfunction.customizedmeetingui.AlertDialogButtonClickListener;

import us.zoom.videomeetings.R;

/** Tells the user that in-meeting apps aren't available: the meeting runs in basic mode, which an upgrade lifts. */
public final class BasicModeUIMgr {
    private BasicModeUIMgr() {
    }

    public static AlertDialog show(Activity activity) {
        View view = LayoutInflater.from(activity).inflate(R.layout.zm_basic_mode_dialog, null);
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(view).create();
        view.findViewById(R.id.zm_basic_mode_ok).setOnClickListener(new AlertDialogButtonClickListener(dialog, 2));
        view.findViewById(R.id.zm_basic_mode_upgrade).setOnClickListener(v -> {
            dialog.dismiss();
            SubscriptionDetailDialog.show(activity);
        });
        dialog.show();
        return dialog;
    }

    /** The dialog's OK button: closes it. */
    public static void b(AlertDialog dialog, View view) {
        dialog.dismiss();
    }
}
