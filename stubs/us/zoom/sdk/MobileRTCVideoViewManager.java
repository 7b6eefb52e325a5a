// Stand-in: the meeting SDK's video view manager (no media renderer here): it keeps the units it shows.
package us.zoom.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

/** The video units of a meeting view, by user id. */
public class MobileRTCVideoViewManager {
    public final Map<Long, MobileRTCVideoUnitRenderInfo> units = new LinkedHashMap<>();

    public void removeAllVideoUnits() {
        units.clear();
    }

    public void addAttendeeVideoUnit(long userId, MobileRTCVideoUnitRenderInfo info) {
        units.put(userId, info);
    }
}
