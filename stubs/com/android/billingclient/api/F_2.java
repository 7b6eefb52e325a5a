// Stand-in: the shrunk name of Play Billing's logger interface.
package com.android.billingclient.api;

/** A billing logger. */
public interface F_2 {
}
