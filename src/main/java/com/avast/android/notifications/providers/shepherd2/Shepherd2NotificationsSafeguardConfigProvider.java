package com.avast.android.notifications.providers.shepherd2;

/**
 * Safeguard config provider that listens to Shepherd2 config changes.
 */
public final class Shepherd2NotificationsSafeguardConfigProvider extends BaseShepherd2NotificationsSafeguardConfigProvider {

    /**
     * Listening starts in the constructor, so each new instance subscribes to config changes at
     * once.
     */
    public Shepherd2NotificationsSafeguardConfigProvider() {
        enableShepherd2ConfigChangeListening();
    }
}
