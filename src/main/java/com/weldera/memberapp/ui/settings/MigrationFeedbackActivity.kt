/*
 * Shows the app-migration feedback screen. Opening it marks the screen as shown and turns off the
 * flag that requests it, and the toolbar's navigation button simply finishes it. The feedback
 * button opens a feedback form built from the current app config and logged-in member, then logs
 * an analytics event.
 */
package com.weldera.memberapp.ui.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.weldera.memberapp.App
import com.weldera.memberapp.BaseActivity

import com.weldera.memberapp.databinding.ActivityMigrationFeedbackBinding
import com.weldera.memberapp.ui.extension.goToFeedback
import com.weldera.memberapp.utility.marketing.MarketingEventsTracker
import com.weldera.memberapp.utility.marketing.setMigrationFeedBackScreenShown
import com.weldera.memberapp.utility.marketing.setShowMigrationFeedBackScreen

class MigrationFeedbackActivity : BaseActivity() {

    private val binding: ActivityMigrationFeedbackBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityMigrationFeedbackBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        screenName = "AppMigrationFeedback"
        // The flags are set as soon as the screen opens, not when feedback is sent, so leaving
        // without sending still counts as shown.
        setMigrationFeedBackScreenShown(true)
        setShowMigrationFeedBackScreen(false)
        binding.toolbar.setNavigationOnClickListener { finish() }
        initiateViews()
    }

    override fun setupDependencies() {
        App[this].memberComponent().inject(this)
    }

    override fun initiateViews() {
        binding.feedbackBtn.setOnClickListener {
            // Without app config the web form is off and the CRM form opens instead.
            val member = memberManagerLocal.loggedInMember_.value
            goToFeedback(
                subject = "CSP AppMigration Feedback",
                showWebViewFeedbackForm = memberManagerLocal.appConfig_.value?.featureSwitch?.qualtrics == true,
                url = memberManagerLocal.appConfig_.value?.endPoints?.qualtrics.orEmpty(),
                brand = "WeldeRa",
                source = screenName.orEmpty(),
                naguid = member?.nortonGuid.orEmpty(),
                sku = member?.plan?.sku ?: "LL_DEFAULT",
                planName = member?.plan?.name.orEmpty(),
            )
            // The event is logged right after goToFeedback returns, whether or not the member goes
            // on to complete the form.
            MarketingEventsTracker.trackEventGA(
                this,
                "Feedback",
                "FeedbackSend",
                "Feedback-App_Migration"
            )
        }
    }


    companion object {
        /**
         * Builds a plain intent with no extras, because the screen reads everything it needs from
         * the local member manager.
         */
        fun makeIntent(context: Context) = Intent(context, MigrationFeedbackActivity::class.java)
    }
}
