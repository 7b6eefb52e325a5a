// Stand-in: the social SDK's user settings: codeless events are off.
package sdk;

import java.util.concurrent.atomic.AtomicBoolean;

/** User settings. */
public final class UserSettings {
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    public static final Setting codelessSetting = new Setting();

    private UserSettings() {
    }

    public static void initializeIfNeeded() {
        initialized.set(true);
    }

    /** One on/off setting. */
    public static class Setting {
        public boolean isEnabled() {
            return false;
        }
    }
}
