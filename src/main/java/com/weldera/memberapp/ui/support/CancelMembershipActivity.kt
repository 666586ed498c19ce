/*
 * Shows the cancel-membership screen: onCreate inflates the binding, sets it as content, installs
 * the toolbar as action bar and then fills the texts in initiateViews. The continue button opens
 * the Play Store subscriptions page in any app that can view it, or shows a toast when none can,
 * and records a tap event either way. Callers open the screen through launch or start.
 */
package com.weldera.memberapp.ui.support

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.weldera.memberapp.App
import com.weldera.memberapp.BaseActivity
import com.weldera.memberapp.R
import com.weldera.memberapp.databinding.ActivityCancelMembershipBinding
import com.weldera.memberapp.utility.marketing.AnalyticsTracker

/**
 * Tells a member who chose to cancel their subscription (from the plan flow) how to cancel, and
 * sends them to the Play Store subscriptions page with the continue button.
 */
class CancelMembershipActivity : BaseActivity() {

    /**
     * NONE skips locking; the binding is first read in onCreate and after that only from the
     * activity's own callbacks.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCancelMembershipBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        screenName = "Cancel Membership"
        // The toolbar must be the action bar before initiateViews runs, because initiateViews sets
        // the supportActionBar title.
        setSupportActionBar(binding.toolbar)
        initiateViews()
    }

    override fun initiateViews() {
        setBackArrow()
        supportActionBar?.title = getString(R.string.cancel_membership)
        binding.cancelMembershipTitle.text = getString(R.string.cancel_membership)
        binding.cancelMembershipCaption.text = getString(R.string.cancel_membership_caption)
        binding.cancelMembershipDescription.text = getString(R.string.cancel_membership_description)
        binding.continueButton.text = getString(R.string.cancel_membership_continue)
        binding.continueButton.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(PLAY_STORE_SUBSCRIPTIONS_URL))
            // Without an app that can show the page, a toast is shown instead.
            if (intent.resolveActivity(packageManager) != null) {
                startActivity(intent)
            } else {
                Toast.makeText(this, R.string.cancel_membership_no_store, Toast.LENGTH_SHORT).show()
            }
            // Tracked after both branches, so a tap is counted even when no app can show the page.
            AnalyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.REFUGEE_CANCEL_MEMBERSHIP_TAP.value)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            // The toolbar's home arrow acts like the system back button, and returning true marks
            // the item as handled.
            onBackPressedDispatcher.onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    override fun setupDependencies() {
        App[this].memberComponent().inject(this)
    }

    companion object {
        private const val PLAY_STORE_SUBSCRIPTIONS_URL = "https://play.google.com/store/account/subscriptions"

        @JvmStatic
        fun launch(activity: Activity) {
            activity.startActivity(Intent(activity, CancelMembershipActivity::class.java))
        }

        /**
         * Same as launch; both are static so Java callers can reach them on the class.
         */
        @JvmStatic
        fun start(activity: Activity) = launch(activity)
    }
}
