/*
 * Passes accessibility service events and lifecycle callbacks straight to the shared
 * AppStoreManager singleton. The service's create callback must run first, because it initializes
 * that singleton; every other callback only fetches the instance and delegates.
 */
package com.lanretro.android.appstoreanalyzer;

import android.content.res.Configuration;
import android.view.accessibility.AccessibilityEvent;

import com.lanretro.mobilesecurity.appadvisor.ScanAccessibilityService;

/**
 * Forwards accessibility service events to the app store analyzer.
 */
public class AccessibilityListener implements com.lanretro.accessibilityhelper.AccessibilityListener {

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        AppStoreManager.getInstance().onAccessibilityEvent(event);
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        AppStoreManager.getInstance().onConfigurationChanged(configuration);
    }

    @Override
    public void onCreate(final ScanAccessibilityService service) {
        // Initialization comes before getInstance so the manager exists when the service is handed
        // over; the application context is used rather than the service itself.
        AppStoreManager.initialize(service.getApplicationContext());
        AppStoreManager.getInstance().onAccessibilityServiceCreate(service);
    }

    @Override
    public void onDestroy() {
        AppStoreManager.getInstance().onAccessibilityServiceDestroy();
    }

    /**
     * Nothing is forwarded on connection; the manager is set up in onCreate instead.
     */
    @Override
    public void onServiceConnected() {
    }
}
