package com.pritario.license.provider;

import com.pritario.license.provider.model.LicenseWebView;

/**
 * A callback that lends the licence flows the web view they show their pages in.
 */
public interface LicenseWebViewCallback extends Callback {
    LicenseWebView getLicenseWebView();
}
