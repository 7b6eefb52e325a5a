// The signed-in user's saved details (SharedPreferences "agri_coaching": USER_DETAILS, state).
package com.tornevo.core.utils;

import android.content.Context;
import android.content.SharedPreferences;
import com.google.gson.Gson;
import com.tornevo.core.Appx;
import com.tornevo.core.model.UserModel;

/** The user's id, contact and state. */
public class UserPrefs {
    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;

    /**
     * setState reuses the one editor taken here; apply writes in the background.
     */
    UserPrefs(SharedPreferences prefs) {
        this.prefs = prefs;
        this.editor = prefs.edit();
    }

    /**
     * Builds a fresh wrapper on each call, so instances share nothing but the preferences file.
     */
    public static UserPrefs getInstance() {
        return new UserPrefs(Appx.instance.getSharedPreferences("agri_coaching", Context.MODE_PRIVATE));
    }

    /**
     * Parses USER_DETAILS anew on each getter call; when it is absent Gson yields null, and the
     * empty model makes the getters return null instead of throwing.
     */
    private UserModel user() {
        UserModel user = new Gson().fromJson(prefs.getString("USER_DETAILS", null), UserModel.class);
        return user != null ? user : new UserModel();
    }

    public String getUserId() {
        return user().getId();
    }

    public String getName() {
        return user().getName();
    }

    public String getEmailId() {
        return user().getEmail();
    }

    public String getEmail() {
        return user().getEmail();
    }

    public String getPhone() {
        return user().getPhone();
    }

    /**
     * State sits under its own key outside USER_DETAILS, so logout, which removes USER_DETAILS and
     * TOKEN, leaves it.
     */
    public String getState() {
        return prefs.getString("state", null);
    }

    public void setState(String state) {
        editor.putString("state", state).apply();
    }
}
