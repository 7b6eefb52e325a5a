// Stand-in: the shrunk name of AppCompat's AlertController: its three buttons, their messages, its handler and dialog.
package androidx.appcompat.app;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.view.View;

/** An alert dialog's buttons: k/o/s the views, m/q/u their messages, K the handler, b the dialog. */
public class k_2 {
    public View k;
    public View o;
    public View s;
    public Message m;
    public Message q;
    public Message u;
    public Handler K;
    public DialogInterface b;
}
