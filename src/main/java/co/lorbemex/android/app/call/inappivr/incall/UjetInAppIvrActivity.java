/*
 * Activity that hosts the in-app IVR call as a dialog fragment. onCreate shows an
 * InAppIvrCallDialogFragment under a fixed tag unless one already exists. initViews logs a warning
 * and shows an error when WebViewUtil reports the web view missing.
 */
package co.lorbemex.android.app.call.inappivr.incall;

import android.os.Bundle;

import co.lorbemex.android.clean.presentation.UjetBaseActivity;
import co.lorbemex.android.common.util.WebViewUtil;
import co.lorbemex.android.libs.logger.Logger;

public final class UjetInAppIvrActivity extends UjetBaseActivity {

    public static final int DEFAULT_VALUE = 0;

    public static final class Companion {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Checking the tag first stops a second dialog from stacking up after the activity is
        // recreated, because the fragment manager restores the earlier fragment under the same
        // tag.
        if (getSupportFragmentManager().findFragmentByTag("InAppIvrCallDialogFragment") == null) {
            new InAppIvrCallDialogFragment().show(getSupportFragmentManager(), "InAppIvrCallDialogFragment");
        }
    }

    @Override
    public final void initViews() {
        if (WebViewUtil.INSTANCE.isWebViewMissing(getApplicationContext())) {
            Logger.w("Web view is disabled");
            WebViewUtil.INSTANCE.showWebViewError(getApplicationContext());
        }
    }
}
