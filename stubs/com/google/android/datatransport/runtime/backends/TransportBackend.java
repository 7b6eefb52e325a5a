// Stand-in: datatransport's backend (shrunk member name).
package com.google.android.datatransport.runtime.backends;

import com.google.android.datatransport.runtime.EventInternal;

/** Sends events; a() decorates one before it is stored. */
public interface TransportBackend {
    EventInternal a(EventInternal event);
}
