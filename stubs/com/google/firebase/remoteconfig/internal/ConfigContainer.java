// Stand-in: Firebase Remote Config's ConfigContainer (the service is not rebuilt).
package com.google.firebase.remoteconfig.internal;

/** Fetched config values. */
public class ConfigContainer {
}
