// Stand-in for the Adobe Mobile SDK (com.adobe.marketing.mobile, not served by any registry): only
// the members the analytics collector calls. Nothing leaves the device: tracked actions, states and
// lifecycle calls are kept in MobileCore (readable in tests) while the privacy status is OPT_IN.
package com.adobe.marketing.mobile;

public final class Analytics {
    private static boolean registered;

    private Analytics() {
    }

    public static void registerExtension() throws InvalidInitException {
        registered = true;
    }

    public static boolean isRegistered() {
        return registered;
    }

    /** A visitor identifier that stays the same for the process. */
    public static void getVisitorIdentifier(AdobeCallback<String> callback) {
        callback.call(VISITOR_ID);
    }

    private static final String VISITOR_ID = java.util.UUID.randomUUID().toString();
}
