// Stand-in: Play Billing's proxy activity (billing is not rebuilt): its two launcher results.
package com.android.billingclient.api;

import android.app.Activity;
import androidx.activity.result.ActivityResult;

/** Receives the store's purchase and alternative-billing results. */
public class ProxyBillingActivityV2 extends Activity {
    public int lastResultCode;

    public void zza(ActivityResult result) {
        lastResultCode = result.getResultCode();
    }

    public void zzb(androidx.activity.result.a_2 result) {
        lastResultCode = result.resultCode;
    }
}
