/*
 * Activity that hosts scheduling a call as a dialog fragment and implements the dialog's listener.
 * onCreate keeps an optional nested bundle from the launching intent and shows the dialog. When
 * the schedule is cleared, the activity finishes and, if that bundle exists, passes it to
 * UjetActivity. initViews warns when WebViewUtil reports the web view missing.
 */
package co.lorbemex.android.app.call.scheduled.call;

import android.os.Bundle;

import co.lorbemex.android.activity.UjetActivity;
import co.lorbemex.android.app.FragmentHelper;
import co.lorbemex.android.clean.presentation.UjetBaseActivity;
import co.lorbemex.android.common.util.WebViewUtil;
import co.lorbemex.android.libs.logger.Logger;

public final class UjetScheduledCallActivity extends UjetBaseActivity implements ScheduledCallDialogFragment.OnScheduledCallListener {

    /**
     * Set in onCreate and read in onScheduleCleared; null means there is nothing to relaunch.
     */
    public Bundle activityExtras;

    public static final class Companion {
    }

    @Override
    public final void onScheduleCleared() {
        // finish runs before the null check, so the screen closes whether or not a follow-up is
        // started.
        finish();
        Bundle extras = this.activityExtras;
        if (extras == null) {
            return;
        }
        // The saved extras go to UjetActivity.Companion.startFromBundle so it starts again from
        // that bundle.
        UjetActivity.Companion.startFromBundle(this, extras);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        // A missing extras bundle and a missing "ujet_activity_extras" entry both give null.
        this.activityExtras = extras == null ? null : extras.getBundle("ujet_activity_extras");
        if (FragmentHelper.hasNoAppFragments(this)) {
            // The fixed tag names the dialog inside the support fragment manager.
            new ScheduledCallDialogFragment().show(getSupportFragmentManager(), "ScheduledCallDialogFragment");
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
