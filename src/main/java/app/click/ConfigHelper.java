// The app's settings that the players read, kept in the app's preferences ("agri_coaching").
package app.click;

import android.content.SharedPreferences;
import com.tornevo.core.Appx;

/** Player settings: whether older browsers get the configured download player, and its page. */
public class ConfigHelper {
    static SharedPreferences prefs() {
        return Appx.instance.getSharedPreferences("agri_coaching", 0);
    }

    public static boolean useLowerVersionUrl() {
        return prefs().getBoolean("USE_LOWER_VERSION_URL", false);
    }

    public static AppConfig getAppConfig() {
        return new AppConfig();
    }

    /** The app's configuration. */
    public static class AppConfig {
        public Course getCourse() {
            return new Course();
        }
    }

    /** The course settings. */
    public static class Course {
        public String getLOWER_VERSION_DOWNLOAD_PLAYER_URL() {
            return prefs().getString("LOWER_VERSION_DOWNLOAD_PLAYER_URL", "");
        }
    }
}
