// Stand-in: Firebase Performance's ApplicationProcessState.
package com.google.firebase.perf.v1;

/** Foreground or background. */
public enum ApplicationProcessState {
    FOREGROUND, BACKGROUND
}
