// The codeless-events session of the social SDK (kept by storage.CodelessState).
package com.tornevo.core.utils;

/** A session. */
public class SessionManager {
}
