package com.lanretro.javascriptbridge.ctworkaround;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.webkit.WebView;

/**
 * Tells whether the device's WebView is a build with the certificate transparency fault: WebView
 * 68 rejects valid certificates (an SSL_INVALID error) once its built-in CT log list has aged.
 */
final class WebViewCTProblemDetector {
    private static final int CT_PROBLEM_MAJOR_VERSION = 68;

    private WebViewCTProblemDetector() {
    }

    /**
     * The WebView package is known from API 26 on; before that this answers false.
     */
    static boolean currentWebViewHasCTProblem() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false;
        }
        PackageInfo webView = WebView.getCurrentWebViewPackage();
        if (webView == null || webView.versionName == null) {
            return false;
        }
        try {
            return Integer.parseInt(webView.versionName.split("\\.")[0]) == CT_PROBLEM_MAJOR_VERSION;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
