// Stand-in for Firebase Remote Config (not served by any registry): state of an instance.
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfigInfo {
    private final long fetchTimeMillis;
    private final FirebaseRemoteConfigSettings configSettings;

    FirebaseRemoteConfigInfo(long fetchTimeMillis, FirebaseRemoteConfigSettings configSettings) {
        this.fetchTimeMillis = fetchTimeMillis;
        this.configSettings = configSettings;
    }

    /** Time of the last successful fetch, or -1 if there was none. */
    public long getFetchTimeMillis() {
        return fetchTimeMillis;
    }

    public FirebaseRemoteConfigSettings getConfigSettings() {
        return configSettings;
    }
}
