// Stand-in: the payment gateway's checkout (not rebuilt): it opens no payment page and takes no money.
package com.razorpay;

import android.app.Activity;
import org.json.JSONObject;

/** Keeps the options of the last checkout opened, as the page the gateway would show. */
public class Checkout {
    public static JSONObject lastOpened;
    public int image;

    public void setImage(int image) {
        this.image = image;
    }

    public void open(Activity activity, JSONObject options) {
        lastOpened = options;
    }
}
