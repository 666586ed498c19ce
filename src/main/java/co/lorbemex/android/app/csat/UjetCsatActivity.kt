/*
 * Shows a CSAT rating dialog, then closes and can reopen UjetActivity. start() nests the caller's
 * extras under "ujet_activity_extras"; onCreate reads them and the "new_comm_state" flag into
 * fields, which the OnCsatRatingListener callbacks use once the user submits or skips.
 */
package co.lorbemex.android.app.csat

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import co.lorbemex.android.activity.UjetActivity
import co.lorbemex.android.app.ActivityHelper
import co.lorbemex.android.app.FragmentHelper
import co.lorbemex.android.app.csat.rating.CsatRatingDialogFragment
import co.lorbemex.android.clean.presentation.UjetBaseActivity
import co.lorbemex.android.common.util.WebViewUtil
import co.lorbemex.android.libs.logger.Logger

/**
 * Activity hosting the CSAT rating dialog
 */
class UjetCsatActivity : UjetBaseActivity(), OnCsatRatingListener {

    private var newCommState = false
    /**
     * Null when the caller of start() had no extras; the callbacks then skip startFromBundle.
     */
    private var activityExtras: Bundle? = null

    /**
     * Finishes first, then may launch UjetActivity twice: with a new comm state if the flag is
     * set, and from the saved extras if present.
     */
    override fun onRatingSubmitted() {
        ActivityHelper.finish(this)
        if (newCommState) {
            UjetActivity.startWithNewCommState(this)
        }
        activityExtras?.run { UjetActivity.startFromBundle(this@UjetCsatActivity, this) }
    }

    /**
     * Same steps as onRatingSubmitted, so skipping leads to the same next screen.
     */
    override fun onRatingSkipped() {
        ActivityHelper.finish(this)
        if (newCommState) {
            UjetActivity.startWithNewCommState(this)
        }
        activityExtras?.run { UjetActivity.startFromBundle(this@UjetCsatActivity, this) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        newCommState = intent?.getBooleanExtra("new_comm_state", false) ?: false
        activityExtras = intent?.extras?.getBundle("ujet_activity_extras")
        // Extras are read even when the dialog is not shown here.
        if (!FragmentHelper.hasNoAppFragments(this)) {
            return
        }

        CsatRatingDialogFragment()
            .show(supportFragmentManager, "CsatRatingDialogFragment")
    }

    override fun initViews() {
        val context = applicationContext
        // A missing web view only logs and shows an error; the activity stays open.
        if (WebViewUtil.isWebViewMissing(context)) {
            Logger.warning("Web view is disabled")
            WebViewUtil.showWebViewError(context)
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * Start this activity
         *
         * @param activity will be used to create context for the activity
         */
        fun start(activity: Activity) {
            val context = activity
            val intent = Intent(context, UjetCsatActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            activity.intent.extras?.let { bundle ->
                intent.putExtra("ujet_activity_extras", bundle)
            }
            context.startActivity(intent)
        }
    }
}
