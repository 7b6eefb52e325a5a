// Stand-in: the shrunk name of the social SDK's Utility.
package com.facebook.internal;

import java.security.MessageDigest;
import java.util.Map;
import org.json.JSONObject;

/** JSON, hashing and string helpers. */
public final class b0_2 {
    private b0_2() {
    }

    public static String y(Map<String, String> map) {
        return new JSONObject(map).toString();
    }

    public static String E(String value) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(value.getBytes("UTF-8"))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean v(String value) {
        return value == null || value.isEmpty();
    }
}
