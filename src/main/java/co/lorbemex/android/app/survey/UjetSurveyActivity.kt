/*
 * Hosts the survey flow. onCreate themes the screen, sets up a toolbar with an empty title, and
 * reads a new-comm-state flag and a nested bundle of extras from the launching intent. It adds a
 * SurveyFragment only when no app fragment is already present. The fragments report back through
 * the SurveyListener callbacks, and both submit and close finish this activity with a result and
 * then may relaunch UjetActivity. The companion start method packs the caller's extras under the
 * same key that onCreate reads back.
 */
package co.lorbemex.android.app.survey

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import co.lorbemex.android.R
import co.lorbemex.android.activity.UjetActivity
import co.lorbemex.android.app.ActivityHelper
import co.lorbemex.android.app.FragmentHelper
import co.lorbemex.android.app.survey.rating.SurveyFragment
import co.lorbemex.android.clean.presentation.UjetBaseActivity
import co.lorbemex.android.common.util.WebViewUtil
import co.lorbemex.android.libs.logger.Logger

/**
 * Activity hosting the survey screen.
 */
class UjetSurveyActivity : UjetBaseActivity(), SurveyListener {

    private var activityExtras: Bundle? = null
    private var newCommState =  false

    public override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so it applies to every view inflated after this
        // point.
        setTheme(co.lorbemex.android.ui.R.style.Theme_Ujet_Bridge_NoToolBar)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ujet_activity_survey)
        val toolbar = findViewById<Toolbar>(co.lorbemex.android.R.id.toolbar)
        toolbar.setBackgroundColor(style.colorPrimary)
        setSupportActionBar(toolbar)
        supportActionBar?.title = ""
        // A null intent and a missing extra both give false. Intents built by start never carry
        // this extra, so newCommState is false for them.
        newCommState = intent?.getBooleanExtra("new_comm_state", false) ?: false
        activityExtras = intent?.extras?.getBundle("ujet_activity_extras")
        // Adding only when no app fragment exists keeps a fragment restored after recreation from
        // being joined by a second SurveyFragment.
        if (FragmentHelper.hasNoAppFragments(this)) {
            supportFragmentManager.beginTransaction()
                .add(co.lorbemex.android.R.id.fragment_container, SurveyFragment(),
                    "SurveyFragment").commit()
        }
        Logger.debug("UjetSurveyActivity is created")
    }

    override fun initViews() {
        if (WebViewUtil.isWebViewMissing(applicationContext)) {
            Logger.warning("Web view is disabled")
            WebViewUtil.showWebViewError(applicationContext)
        }
    }

    override fun onBackPressed() {
        // Back presses are ignored on this screen
    }

    override fun onSurveySubmitted() {
        // This activity is finished first. If newCommState and activityExtras are both set, two
        // UjetActivity launches follow in turn.
        ActivityHelper.finishWithResult(this)
        if (newCommState) {
            UjetActivity.startWithNewCommState(this)
        }
        activityExtras?.let { extras ->
            UjetActivity.startFromBundle(this, extras)
        }
    }

    /**
     * This uses the same finish-then-relaunch order as onSurveySubmitted, so closing and
     * submitting lead to the same next screen.
     */
    override fun onSurveyClosed() {
        ActivityHelper.finishWithResult(this)

        if (newCommState) {
            UjetActivity.startWithNewCommState(this)
        }
        activityExtras?.let { extras ->
            UjetActivity.startFromBundle(this, extras)
        }
    }

    companion object {
        /**
         * Start survey activity from an instance of activity.
         * @param activity the calling activity.
         */
        fun start(activity: Activity) {
            val intent = Intent(activity, UjetSurveyActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)

            // The caller's whole extras bundle is nested as one Bundle extra, which onCreate
            // unpacks with getBundle under the same key. If the caller had no extras, nothing is
            // added and activityExtras stays null.
            activity.intent.extras?.let { extras ->
                intent.putExtra("ujet_activity_extras", extras)
            }

            activity.startActivity(intent)
        }
    }
}
