package com.lanretro.accessibilityhelper;

import android.content.res.Configuration;
import android.view.accessibility.AccessibilityEvent;

import com.lanretro.mobilesecurity.appadvisor.ScanAccessibilityService;

/**
 * A listener that the scan accessibility service builds from its manifest meta-data (an entry
 * whose name is the listener class and whose value is "accessibility.listener") and to which it
 * hands its lifecycle and every accessibility event.
 */
public interface AccessibilityListener {

    void onCreate(ScanAccessibilityService service);

    void onServiceConnected();

    void onAccessibilityEvent(AccessibilityEvent event);

    void onConfigurationChanged(Configuration configuration);

    void onDestroy();
}
