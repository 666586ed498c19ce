package com.lanretro.android.appstoreanalyzer;

import android.content.res.Configuration;
import android.view.accessibility.AccessibilityEvent;

import com.lanretro.accessibilityhelper.AccessibilityCallback;
import com.lanretro.mobilesecurity.appadvisor.ScanAccessibilityService;

/**
 * Forwards accessibility service events to the app store analyzer.
 */
public class AccessibilityListener implements AccessibilityCallback {

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        AppStoreAnalyzer.getInstance().handleAccessibilityEvent(event);
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        AppStoreAnalyzer.getInstance().handleConfigurationChanged(configuration);
    }

    @Override
    public void onCreate(final ScanAccessibilityService service) {
        // The analyzer is initialised with the application context before getInstance() is used,
        // so it never holds the service as its context; the service is passed separately to
        // onCreate.
        AppStoreAnalyzer.init(service.getApplicationContext());
        AppStoreAnalyzer.getInstance().onCreate(service);
    }

    @Override
    public void onDestroy() {
        AppStoreAnalyzer.getInstance().onDestroy();
    }

    /**
     * Nothing happens on connect; all setup is done in onCreate.
     */
    @Override
    public void onServiceConnected() {
    }
}
