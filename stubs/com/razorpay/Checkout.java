// Stand-in: the payment gateway's checkout (its service can't be had): it keeps what it was opened with and pays nothing.
package com.razorpay;

import android.app.Activity;
import org.json.JSONObject;

/** Opens the payment form. */
public class Checkout {
    public static JSONObject lastOptions;
    public int image;

    public void setImage(int image) {
        this.image = image;
    }

    public void open(Activity activity, JSONObject options) {
        lastOptions = options;
    }
}
