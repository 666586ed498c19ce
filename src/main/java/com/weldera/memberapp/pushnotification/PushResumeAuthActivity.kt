/*
 * Builds the navigation stack to show once the secondary authentication flow has finished for a
 * push-notification deep link. The home screen always goes in first as the root of a fresh task
 * and receives the launching intent's extras. At most one target screen is then added, chosen by
 * the DeepLinkPath parsed from the same extras, and the full extras bundle is forwarded to it. The
 * builder is returned unstarted from preTcKbaOperations, so the caller decides when the stack is
 * launched.
 */
package com.weldera.memberapp.pushnotification

import android.content.Intent
import androidx.core.app.TaskStackBuilder
import com.rendavia.feature.marketplace.creditstandard.CreditStandardActivity
import com.rendavia.itps.networking.api.models.FeatureDetails
import com.weldera.memberapp.App
import com.weldera.memberapp.apimiddletier.equifaxapi.model.Provider
import com.weldera.memberapp.ui.IdVaultActivity
import com.weldera.memberapp.ui.ScamProtectActivity
import com.weldera.memberapp.ui.common.HomeActivity
import com.weldera.memberapp.ui.creditscores.CreditReportActivity
import com.weldera.memberapp.ui.dashboard.FeaturePlaceHolderActivity
import com.weldera.memberapp.ui.dashboard.FeatureType
import com.weldera.memberapp.ui.dashboard.ITPSFeatureActivity
import com.weldera.memberapp.ui.extension.putExtras
import com.weldera.memberapp.ui.login.SecondaryAuthActivity
import com.weldera.memberapp.ui.settings.FeedbackCrmActivity
import com.weldera.memberapp.ui.settings.HppTrackingContext
import com.weldera.memberapp.ui.settings.WebViewActivity
import com.weldera.memberapp.ui.settings.contactpreferences.ContactPreferencesActivity
import com.pritario.feature.identity.ITPS
import com.pritario.feature.identity.screens.ITPSFeatureType
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

/**
 * This activity handles deeplinks from push notifications when the authentication flow is required
 * before the member app can display the concerned content.
 * The deeplink path is extracted from the intent extras and a back stack is built with
 * the home screen followed by the screen of the deeplink target.
 */
class PushResumeAuthActivity: SecondaryAuthActivity() {

    /**
     * Injects this activity's dependencies from the member component held by App.
     */
    override fun setupDependencies() {
        App.get(this).memberComponent().inject(this)
    }

    /**
     * The suppression covers the one when that has a branch for every DeepLinkPath case, which is
     * what drives this method's branch count up.
     */
    @Suppress("CyclomaticComplexMethod")
    override fun preTcKbaOperations(): TaskStackBuilder {
        // Intents are stacked in the order they are added, so the first one added ends up at the
        // bottom and the last one added ends up on top.
        val taskStackBuilder = TaskStackBuilder.create(this)
        // Home comes first so that pressing back on the target returns to it. NEW_TASK together
        // with CLEAR_TASK makes home the root of a new task and clears what the task held before.
        // The member Intent.putExtras(Intent) copies every extra from the launching intent onto
        // it.
        taskStackBuilder.addNextIntent(
            Intent(this, HomeActivity::class.java)
                .putExtras(intent)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
        // Extras may be null. The AlertDetails and Billing branches check for null and add nothing
        // in that case, which leaves home as the only screen. Every other branch hands the
        // nullable bundle to the imported putExtras extension.
        val deepLinkExtraBundle = intent.extras
        // Only the subtype of the parsed path chooses the branch, and path's own properties are
        // not read.
        when (val path = DeepLinkPath.from(deepLinkExtraBundle)) {
            is DeepLinkPath.AlertDetails -> {
                // The alert id and type are read from the same bundle, and the whole bundle is
                // also passed along as extras.
                deepLinkExtraBundle?.let {
                    taskStackBuilder.addNextIntent(
                        ITPS.makeAlertDetailIntent(
                            this,
                            it.alertId(),
                            it.alertType(),
                            false,
                            extras = it
                        )
                    )
                }
            }
            is DeepLinkPath.CreditReport -> {
                // The provider is fixed to Provider.EFX whatever the deep link contained, and it
                // is added before the bundle's extras.
                taskStackBuilder.addNextIntent(
                    Intent(this, CreditReportActivity::class.java)
                        .putExtra(
                            "CreditReportActivity.EXTRA_PROVIDER",
                            Provider.EFX
                        )
                        .putExtras(deepLinkExtraBundle)
                )
            }
            is DeepLinkPath.CreditMonitor -> {
                // The marketplace credit screen gets only the forwarded extras, with no extra of
                // its own.
                taskStackBuilder.addNextIntent(
                    Intent(this, CreditStandardActivity::class.java)
                        .putExtras(deepLinkExtraBundle)
                )
            }
            is DeepLinkPath.CreditScore -> {
                // Credit score has no dedicated screen here; it opens the feature placeholder with
                // FeatureType.CREDIT.
                taskStackBuilder.addNextIntent(
                    Intent(this, FeaturePlaceHolderActivity::class.java)
                        .putExtra("FEATURE_NAME", FeatureType.CREDIT)
                        .putExtras(deepLinkExtraBundle)
                )
            }
            is DeepLinkPath.AlertsInbox -> {
                // Alerts open the ITPS feature screen with the ALERTS feature type. Monitoring,
                // SMM, DWM and PlanDetails below use the same three extras and differ only in the
                // feature type.
                taskStackBuilder.addNextIntent(
                    Intent(this, ITPSFeatureActivity::class.java).apply {
                        putExtra("KEY_SDK_FEATURE_TYPE", ITPSFeatureType.ALERTS)
                        // Encoding null with the nullable serializer produces the JSON text null,
                        // so this key is always present and always carries an empty value rather
                        // than being absent.
                        putExtra("KEY_FEATURE_DETAILS", Json.encodeToString(FeatureDetails.serializer().nullable, null))
                        putExtra("KEY_SCROLL_TO_POSITION", -1)
                    }.putExtras(deepLinkExtraBundle)
                )
            }
            is DeepLinkPath.Locks -> {
                // Locks and Freezes share FeatureType.LOCKS_AND_FREEZES; the Freezes branch
                // differs only by adding KEY_FREEZES.
                taskStackBuilder.addNextIntent(
                    Intent(this, FeaturePlaceHolderActivity::class.java)
                        .putExtra("FEATURE_NAME", FeatureType.LOCKS_AND_FREEZES, )
                        .putExtras(deepLinkExtraBundle)
                )
            }
            is DeepLinkPath.Freezes -> {
                // KEY_FREEZES set to true is the only thing that tells this placeholder apart from
                // the Locks one.
                taskStackBuilder.addNextIntent(
                    Intent(this, FeaturePlaceHolderActivity::class.java)
                        .putExtra("FEATURE_NAME", FeatureType.LOCKS_AND_FREEZES)
                        .putExtra("KEY_FREEZES", true)
                        .putExtras(deepLinkExtraBundle)
                )
            }
            is DeepLinkPath.ContactPreferences -> {
                taskStackBuilder.addNextIntent(
                    Intent(this, ContactPreferencesActivity::class.java)
                        .putExtras(deepLinkExtraBundle)
                )
            }
            is DeepLinkPath.Feedback -> {
                taskStackBuilder.addNextIntent(
                    Intent(this, FeedbackCrmActivity::class.java)
                        .putExtras(deepLinkExtraBundle)
                )
            }
            is DeepLinkPath.IdRestoration -> {
                // Unlike the other branches, this intent comes from the placeholder's makeIntent
                // factory and is given the application as its context.
                taskStackBuilder.addNextIntent(
                    FeaturePlaceHolderActivity.makeIntent(application, FeatureType.ID_RESTORATION)
                        .putExtras(deepLinkExtraBundle)
                )
            }
            is DeepLinkPath.Monitoring -> {
                // Same ITPS extras as the alerts branch, with the MONITORING feature type.
                taskStackBuilder.addNextIntent(
                    Intent(this, ITPSFeatureActivity::class.java).apply {
                        putExtra("KEY_SDK_FEATURE_TYPE", ITPSFeatureType.MONITORING)
                        putExtra("KEY_FEATURE_DETAILS", Json.encodeToString(FeatureDetails.serializer().nullable, null))
                        putExtra("KEY_SCROLL_TO_POSITION", -1)
                    }.putExtras(deepLinkExtraBundle)
                )
            }
            is DeepLinkPath.Txm -> {
                taskStackBuilder.addNextIntent(
                    Intent(this, FeaturePlaceHolderActivity::class.java)
                        .putExtra("FEATURE_NAME", FeatureType.TRANSACTIONS)
                        .putExtras(deepLinkExtraBundle)
                )
            }
            is DeepLinkPath.SMM -> {
                // Same ITPS extras as the alerts branch, with the SMM feature type.
                taskStackBuilder.addNextIntent(
                    Intent(this, ITPSFeatureActivity::class.java).apply {
                        putExtra("KEY_SDK_FEATURE_TYPE", ITPSFeatureType.SMM)
                        putExtra("KEY_FEATURE_DETAILS", Json.encodeToString(FeatureDetails.serializer().nullable, null))
                        putExtra("KEY_SCROLL_TO_POSITION", -1)
                    }.putExtras(deepLinkExtraBundle)
                )
            }
            is DeepLinkPath.DWM -> {
                // Same ITPS extras as the alerts branch, with the DWM feature type.
                taskStackBuilder.addNextIntent(
                    Intent(this, ITPSFeatureActivity::class.java).apply {
                        putExtra("KEY_SDK_FEATURE_TYPE", ITPSFeatureType.DWM)
                        putExtra("KEY_FEATURE_DETAILS", Json.encodeToString(FeatureDetails.serializer().nullable, null))
                        putExtra("KEY_SCROLL_TO_POSITION", -1)
                    }.putExtras(deepLinkExtraBundle)
                )
            }
            is DeepLinkPath.PlanDetails -> {
                // Same ITPS extras as the alerts branch, with the PLAN_DETAILS feature type.
                taskStackBuilder.addNextIntent(
                    Intent(this, ITPSFeatureActivity::class.java).apply {
                        putExtra("KEY_SDK_FEATURE_TYPE", ITPSFeatureType.PLAN_DETAILS)
                        putExtra("KEY_FEATURE_DETAILS", Json.encodeToString(FeatureDetails.serializer().nullable, null))
                        putExtra("KEY_SCROLL_TO_POSITION", -1)
                    }.putExtras(deepLinkExtraBundle)
                )
            }
            is DeepLinkPath.IdVault -> {
                taskStackBuilder.addNextIntent(
                    Intent(this, IdVaultActivity::class.java)
                        .putExtras(deepLinkExtraBundle)
                )
            }
            is DeepLinkPath.ScamProtect -> {
                taskStackBuilder.addNextIntent(
                    Intent(this, ScamProtectActivity::class.java)
                        .putExtras(deepLinkExtraBundle)
                )
            }
            is DeepLinkPath.Billing -> {
                // Billing needs the bundle, because its tracking context is derived from the alert
                // type stored in it. When the bundle is missing, only home is opened.
                if (deepLinkExtraBundle != null) {
                    val hppTrackingContext = HppTrackingContext.from(
                        deepLinkExtraBundle.alertType()
                    )
                    // The billing URL is read through a chain of safe calls on the current app
                    // config value, so null reaches makeBillingIntent whenever the config, its
                    // endpoints or the URL is absent.
                    val billingIntent = WebViewActivity.makeBillingIntent(
                        this,
                        memberManager.appConfig_.value?.endPoints?.hppBillingSpaUrl,
                        hppTrackingContext
                    ).putExtras(deepLinkExtraBundle)
                    taskStackBuilder.addNextIntent(billingIntent)
                }
            }
            else -> {
                // Only the home screen is opened for other paths
            }
        }
        // The builder is returned with home plus at most one target screen; nothing here calls
        // startActivities.
        return taskStackBuilder
    }
}
