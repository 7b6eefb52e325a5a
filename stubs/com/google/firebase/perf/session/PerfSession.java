// Stand-in: Firebase Performance's session (the service is not rebuilt).
package com.google.firebase.perf.session;

/** A performance session. */
public class PerfSession {
}
