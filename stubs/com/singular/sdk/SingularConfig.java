// Stand-in for the Singular SDK (com.singular.sdk, served only from the vendor repository): only the
// members the analytics collector calls. Nothing leaves the device: events are kept in Singular
// (readable in tests) while tracking is on.
package com.singular.sdk;

import android.content.Intent;


public class SingularConfig {
    public final String apiKey;
    public final String secret;
    public boolean enableLogging;
    public String customUserId;
    public SDIDAccessorHandler sdidAccessorHandler;
    int logLevel;
    DeferredDeepLinkHandler ddlHandler;
    long sessionTimeoutSec;
    Intent linkIntent;
    SingularLinkHandler linkHandler;

    public SingularConfig(String apiKey, String secret) {
        this.apiKey = apiKey;
        this.secret = secret;
    }

    public SingularConfig withLogLevel(int level) {
        logLevel = level;
        return this;
    }

    public SingularConfig withDDLHandler(DeferredDeepLinkHandler handler) {
        ddlHandler = handler;
        return this;
    }

    public SingularConfig withSessionTimeoutInSec(long seconds) {
        sessionTimeoutSec = seconds;
        return this;
    }

    public SingularConfig withSingularLink(Intent intent, SingularLinkHandler handler) {
        linkIntent = intent;
        linkHandler = handler;
        return this;
    }
}
