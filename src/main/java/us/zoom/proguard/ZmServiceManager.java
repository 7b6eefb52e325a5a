/*
 * Keeps one process-wide map from service interface to implementation, filled in the private
 * constructor. Only the meeting service is ever registered.
 */
package us.zoom.proguard;

import java.util.HashMap;
import java.util.Map;

import us.zoom.module.api.meeting.IZmMeetingService;

/** Finds the SDK module service registered for an interface. */
public final class ZmServiceManager {
    private static final ZmServiceManager INSTANCE = new ZmServiceManager();
    private final Map<Class<?>, Object> services = new HashMap<>();

    private ZmServiceManager() {
        services.put(IZmMeetingService.class, new ZmMeetingServiceImpl());
    }

    public static ZmServiceManager getInstance() {
        return INSTANCE;
    }

    /**
     * An unregistered type yields null, and cast checks the stored object against the requested
     * type.
     */
    public <T> T getService(Class<T> type) {
        return type.cast(services.get(type));
    }
}
