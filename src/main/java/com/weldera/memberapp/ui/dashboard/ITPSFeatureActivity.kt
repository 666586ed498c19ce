/*
 * Hosts an identity feature screen chosen by an intent extra. It closes itself at once when the
 * social media monitoring screen is requested while that feature is already available. Deep-link
 * views are reported to analytics on each resume. A flag saved into the instance state lets
 * onCreate tell a recreated activity from a fresh start.
 */
package com.weldera.memberapp.ui.dashboard

import android.os.Bundle
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.weldera.core.api.models.FeatureStatus
import com.weldera.memberapp.App
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.pushnotification.DeepLinkPath
import com.weldera.memberapp.pushnotification.source
import com.weldera.memberapp.utility.marketing.AnalyticsTracker
import com.pritario.feature.identity.screens.FeatureHostActivity
import com.pritario.feature.identity.screens.ITPSFeatureType
import javax.inject.Inject

class ITPSFeatureActivity : FeatureHostActivity() {
    companion object {
        const val FEATURE_NAME = "FEATURE_NAME"
    }

    /**
     * Read once on first access. It is null when the intent has no FEATURE_NAME extra.
     */
    private val featureType: ITPSFeatureType? by lazy {
        intent?.getSerializableExtra(FEATURE_NAME) as ITPSFeatureType?
    }

    @Inject
    lateinit var memberManager: MemberManager

    private var stateRecreated: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // True only when the activity is rebuilt from a bundle written by onSaveInstanceState
        // below, and false on a first launch.
        stateRecreated = savedInstanceState?.getBoolean("bundle_state_recreated") ?: false
        App.get(this).memberComponent().inject(this)
        // Injection must come before this check, since the check reads the injected memberManager.
        if (featureType == ITPSFeatureType.SMM &&
            memberManager.productFeatures_.value?.socialMediaMonitoring?.featureStatus == FeatureStatus.AVAILABLE
        ) {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        trackDeepLink()
    }

    private fun trackDeepLink() {
        intent?.let {
            if (it.extras != null) {
                // When no deep link can be built from the extras, nothing is tracked and the
                // extras are left unchanged.
                DeepLinkPath.from(it.extras!!)?.apply {
                    AnalyticsTracker.trackEvent(
                        WeldeRaIdentityConstants.EventName.DEEPLINK_VIEW,
                        mapOf(
                            Pair("link", value),
                            Pair("source", it.extras!!.source())
                        )
                    )

                    // Clear the deep link extra once it has been tracked
                    getIntent()?.removeExtra("deepLink")
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("bundle_state_recreated", true)
    }
}
