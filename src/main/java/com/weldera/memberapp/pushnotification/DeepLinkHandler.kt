/*
 * Turns a DeepLinkPath into a screen launch. getHandler maps each path to a singleton handler
 * object, runs dependency injection on it and returns it. That handler's SessionStateCallback
 * methods then build an Intent from the given Activity and start it, and most of them copy the
 * incoming extras Bundle into that intent. The base class supplies the not-logged-in and
 * inactive-session behaviour, which every handler except Unknown keeps unchanged. Each object
 * supplies its own foreground and background variants, and the background one mostly adds NEW_TASK
 * and CLEAR_TOP. Because the handlers are objects, any field on them, such as Billing.billingUrl,
 * persists across calls.
 */
package com.weldera.memberapp.pushnotification

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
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
import com.weldera.memberapp.ui.privacyadvisor.PrivacyAdvisorActivity
import com.weldera.memberapp.ui.privacymonitor.PrivacyMonitorActivity
import com.weldera.memberapp.ui.settings.FeedbackCrmActivity
import com.weldera.memberapp.ui.settings.HppTrackingContext
import com.weldera.memberapp.ui.settings.WebViewActivity
import com.weldera.memberapp.ui.settings.contactpreferences.ContactPreferencesActivity
import com.weldera.memberapp.ui.txm.RecurringTransactionDetailActivity
import com.weldera.memberapp.ui.txm.YodleeTokenWebViewActivity
import com.weldera.memberapp.ui.widget.aiassistant.AiAssistantWebViewActivity
import com.pritario.feature.identity.ITPS
import com.pritario.feature.identity.screens.ITPSFeatureType
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

/**
 * Every subclass is an object, so getHandler hands out the same instance on each lookup and
 * injects that shared instance again every time.
 */
sealed class DeepLinkHandler : SessionStateCallback {

    /**
     * Starts PushResumeAuthActivity with auth_mode RESUME. NEW_TASK together with CLEAR_TASK
     * clears the existing task, so that screen becomes the only activity in it. The extras are
     * copied in first and auth_mode is written after them, so an auth_mode inside the extras is
     * always replaced by RESUME.
     */
    override fun appNotInActiveSession(activity: Activity, extras: Bundle) {
        activity.startActivity(
            Intent(activity, PushResumeAuthActivity::class.java)
                .addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
                )
                .putExtras(extras)
                .putExtra("auth_mode", "RESUME")
        )
    }

    /**
     * No subclass overrides this, so on every path a logged-out user gets openApp with the
     * unchanged extras, whatever screen the link names.
     */
    override fun appNotLoggedIn(activity: Activity, extras: Bundle) {
        openApp(activity, extras)
    }

    companion object {

        /**
         * Two pairs share a handler: ContactPreferences and AlertPreferences both go to
         * ContactPreferences, and PendingPII goes to Dashboard. Any DeepLinkPath case not listed
         * here reaches Unknown through the else branch. A new path therefore has to be added to
         * this when, or it falls back to Unknown's openApp.
         */
        fun getHandler(context: Context, deepLinkPath: DeepLinkPath): DeepLinkHandler {
            val handler = when (deepLinkPath) {
                is DeepLinkPath.AlertsInbox -> AlertsInbox
                is DeepLinkPath.AlertDetails -> AlertDetails
                is DeepLinkPath.CreditScore -> CreditScore
                is DeepLinkPath.CreditOffers -> CreditOffers
                is DeepLinkPath.CreditReport -> CreditReport
                is DeepLinkPath.CreditMonitor -> CreditMonitor
                is DeepLinkPath.Monitoring -> Monitoring
                is DeepLinkPath.Txm -> Txm
                is DeepLinkPath.Freezes -> Freezes
                is DeepLinkPath.Locks -> Locks
                is DeepLinkPath.ContactPreferences,
                is DeepLinkPath.AlertPreferences -> ContactPreferences
                is DeepLinkPath.IdRestoration -> IdRestoration
                is DeepLinkPath.Feedback -> Feedback
                is DeepLinkPath.SMM -> SocialMediaMonitoring
                is DeepLinkPath.DWM -> DarkWebMonitoring
                is DeepLinkPath.RecurringDetails -> RecurringDetails
                is DeepLinkPath.PlanDetails -> PlanDetails
                is DeepLinkPath.PendingPII,
                is DeepLinkPath.Dashboard -> Dashboard
                is DeepLinkPath.IdVault -> IdVault
                is DeepLinkPath.ScamProtect -> ScamProtect
                is DeepLinkPath.PrivacyAdvisor -> PrivacyAdvisor
                is DeepLinkPath.PrivacyMonitor -> PrivacyMonitor
                is DeepLinkPath.Billing -> Billing
                is DeepLinkPath.AiAssistant -> AiAssistant
                else -> Unknown
            }
            // Injection runs before the handler is returned, on every lookup. The context is used
            // only to reach the App's member component.
            App.get(context).memberComponent().inject(handler)
            return handler
        }
    }

    /**
     * Opens ITPSFeatureActivity on the ALERTS feature. Monitoring, DarkWebMonitoring, PlanDetails
     * and SocialMediaMonitoring build this same intent with a different ITPSFeatureType, so a
     * change to these extra keys has to be made in all five.
     */
    object AlertsInbox : DeepLinkHandler() {
        override fun appInSessionForeground(activity: Activity, extras: Bundle) {
            val featureType = ITPSFeatureType.ALERTS
            val intent = Intent(activity, ITPSFeatureActivity::class.java).apply {
                putExtra("KEY_SDK_FEATURE_TYPE", featureType)
                // Encoding null through the nullable serializer yields the JSON text null.
                // KEY_FEATURE_DETAILS is therefore always present, but it carries no feature
                // details.
                val serializedString: String? = Json.encodeToString(FeatureDetails.serializer().nullable, null)
                putExtra("KEY_FEATURE_DETAILS", serializedString)
                putExtra("KEY_SCROLL_TO_POSITION", -1)
            }
            // The link's extras are merged only here, after the apply block, so an incoming
            // KEY_SDK_FEATURE_TYPE, KEY_FEATURE_DETAILS or KEY_SCROLL_TO_POSITION would replace
            // the values set above, including the -1 scroll position.
            activity.startActivity(intent.putExtras(extras))
        }

        /**
         * Builds the same intent as the foreground path; only the launch flags differ.
         */
        override fun appInSessionBackground(activity: Activity, extras: Bundle) {
            val featureType = ITPSFeatureType.ALERTS
            val intent = Intent(activity, ITPSFeatureActivity::class.java).apply {
                putExtra("KEY_SDK_FEATURE_TYPE", featureType)
                val serializedString: String? = Json.encodeToString(FeatureDetails.serializer().nullable, null)
                putExtra("KEY_FEATURE_DETAILS", serializedString)
                putExtra("KEY_SCROLL_TO_POSITION", -1)
            }
            // NEW_TASK starts the screen in the task matching its affinity, bringing that task
            // forward if it already exists. CLEAR_TOP then finishes the activities above an
            // existing ITPSFeatureActivity in that task instead of stacking another copy on top.
            // Every background variant below that adds this pair relies on the same behaviour.
            activity.startActivity(
                intent
                    .putExtras(extras)
                    .addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TOP
                    )
            )
        }
    }

    /**
     * Delegates intent building to ITPS.makeAlertDetailIntent, reading the alert id and alert type
     * from the extras through the alertId and alertType extensions. isArchived is always false
     * here, so a linked alert is opened as not archived.
     */
    object AlertDetails : DeepLinkHandler() {
        override fun appInSessionForeground(activity: Activity, extras: Bundle) {
            // The extras are passed as a parameter rather than through putExtras, so whether they
            // reach the screen depends on makeAlertDetailIntent.
            activity.startActivity(
                ITPS.makeAlertDetailIntent(
                    context = activity.baseContext,
                    alertId = extras.alertId(),
                    alertType = extras.alertType(),
                    isArchived = false,
                    extras = extras
                )
            )
        }

        /**
         * The flags are added to the intent that makeAlertDetailIntent returns. addFlags ORs them
         * onto any flags that builder already set.
         */
        override fun appInSessionBackground(activity: Activity, extras: Bundle) {
            activity.startActivity(
                ITPS.makeAlertDetailIntent(
                    context = activity.baseContext,
                    alertId = extras.alertId(),
                    alertType = extras.alertType(),
                    isArchived = false,
                    extras = extras,
                ).addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP
                )
            )
        }
    }

    /**
     * Opens ITPSFeatureActivity on MONITORING; it is identical to AlertsInbox except for the
     * feature type.
     */
    object Monitoring : DeepLinkHandler() {
        override fun appInSessionForeground(
            activity: Activity,
            extras: Bundle
        ) {
            val featureType = ITPSFeatureType.MONITORING
            val intent = Intent(activity, ITPSFeatureActivity::class.java).apply {
                putExtra("KEY_SDK_FEATURE_TYPE", featureType)
                val serializedString: String? = Json.encodeToString(FeatureDetails.serializer().nullable, null)
                putExtra("KEY_FEATURE_DETAILS", serializedString)
                putExtra("KEY_SCROLL_TO_POSITION", -1)
            }
            activity.startActivity(intent.putExtras(extras))
        }

        override fun appInSessionBackground(
            activity: Activity,
            extras: Bundle
        ) {
            val featureType = ITPSFeatureType.MONITORING
            val intent = Intent(activity, ITPSFeatureActivity::class.java).apply {
                putExtra("KEY_SDK_FEATURE_TYPE", featureType)
                val serializedString: String? = Json.encodeToString(FeatureDetails.serializer().nullable, null)
                putExtra("KEY_FEATURE_DETAILS", serializedString)
                putExtra("KEY_SCROLL_TO_POSITION", -1)
            }
            activity.startActivity(
                intent
                    .putExtras(extras)
                    .addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TOP
                    )
            )
        }
    }

    /**
     * Same intent as AlertsInbox, with the DWM feature type.
     */
    object DarkWebMonitoring : DeepLinkHandler() {
        override fun appInSessionForeground(
            activity: Activity,
            extras: Bundle
        ) {
            val featureType = ITPSFeatureType.DWM
            val intent = Intent(activity, ITPSFeatureActivity::class.java).apply {
                putExtra("KEY_SDK_FEATURE_TYPE", featureType)
                val serializedString: String? = Json.encodeToString(FeatureDetails.serializer().nullable, null)
                putExtra("KEY_FEATURE_DETAILS", serializedString)
                putExtra("KEY_SCROLL_TO_POSITION", -1)
            }
            activity.startActivity(intent.putExtras(extras))
        }

        override fun appInSessionBackground(
            activity: Activity,
            extras: Bundle
        ) {
            val featureType = ITPSFeatureType.DWM
            val intent = Intent(activity, ITPSFeatureActivity::class.java).apply {
                putExtra("KEY_SDK_FEATURE_TYPE", featureType)
                val serializedString: String? = Json.encodeToString(FeatureDetails.serializer().nullable, null)
                putExtra("KEY_FEATURE_DETAILS", serializedString)
                putExtra("KEY_SCROLL_TO_POSITION", -1)
            }
            activity.startActivity(
                intent
                    .putExtras(extras)
                    .addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TOP
                    )
            )
        }
    }

    /**
     * Same intent as AlertsInbox, with the PLAN_DETAILS feature type.
     */
    object PlanDetails : DeepLinkHandler() {
        override fun appInSessionForeground(
            activity: Activity,
            extras: Bundle
        ) {
            val featureType = ITPSFeatureType.PLAN_DETAILS
            val intent = Intent(activity, ITPSFeatureActivity::class.java).apply {
                putExtra("KEY_SDK_FEATURE_TYPE", featureType)
                val serializedString: String? = Json.encodeToString(FeatureDetails.serializer().nullable, null)
                putExtra("KEY_FEATURE_DETAILS", serializedString)
                putExtra("KEY_SCROLL_TO_POSITION", -1)
            }
            activity.startActivity(intent.putExtras(extras))
        }

        override fun appInSessionBackground(
            activity: Activity,
            extras: Bundle
        ) {
            val featureType = ITPSFeatureType.PLAN_DETAILS
            val intent = Intent(activity, ITPSFeatureActivity::class.java).apply {
                putExtra("KEY_SDK_FEATURE_TYPE", featureType)
                val serializedString: String? = Json.encodeToString(FeatureDetails.serializer().nullable, null)
                putExtra("KEY_FEATURE_DETAILS", serializedString)
                putExtra("KEY_SCROLL_TO_POSITION", -1)
            }
            activity.startActivity(
                intent
                    .putExtras(extras)
                    .addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TOP
                    )
            )
        }
    }

    /**
     * Same intent as AlertsInbox, with the SMM feature type.
     */
    object SocialMediaMonitoring : DeepLinkHandler() {
        override fun appInSessionForeground(
            activity: Activity,
            extras: Bundle
        ) {
            val featureType = ITPSFeatureType.SMM
            val intent = Intent(activity, ITPSFeatureActivity::class.java).apply {
                putExtra("KEY_SDK_FEATURE_TYPE", featureType)
                val serializedString: String? = Json.encodeToString(FeatureDetails.serializer().nullable, null)
                putExtra("KEY_FEATURE_DETAILS", serializedString)
                putExtra("KEY_SCROLL_TO_POSITION", -1)
            }
            activity.startActivity(intent.putExtras(extras))
        }

        override fun appInSessionBackground(
            activity: Activity,
            extras: Bundle
        ) {
            val featureType = ITPSFeatureType.SMM
            val intent = Intent(activity, ITPSFeatureActivity::class.java).apply {
                putExtra("KEY_SDK_FEATURE_TYPE", featureType)
                val serializedString: String? = Json.encodeToString(FeatureDetails.serializer().nullable, null)
                putExtra("KEY_FEATURE_DETAILS", serializedString)
                putExtra("KEY_SCROLL_TO_POSITION", -1)
            }
            activity.startActivity(
                intent
                    .putExtras(extras)
                    .addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TOP
                    )
            )
        }
    }

    object RecurringDetails : DeepLinkHandler() {
        /**
         * Example: an extra_query of "tagId: 8841 " gives recurring_tag_id "8841". A query without
         * ':' makes lastIndexOf return -1, so index 0 is used and the whole trimmed query becomes
         * the id. A missing extra_query gives "NA".
         */
        override fun appInSessionForeground(activity: Activity, extras: Bundle) {
            // The tag id is whatever follows the last ':' in the query
            val recurringTagId = extras.getString("extra_query")
                ?.let { it.substring(it.lastIndexOf(":") + 1).trim() } ?: "NA"

            // recurring_tag_id is written before putExtras, so a recurring_tag_id already in the
            // extras would replace the parsed value.
            activity.startActivity(
                Intent(activity, RecurringTransactionDetailActivity::class.java)
                    .putExtra("recurring_tag_id", recurringTagId)
                    .putExtras(extras)
            )
        }

        /**
         * Repeats the foreground parsing exactly, and only the flags differ, so both copies must
         * be changed together.
         */
        override fun appInSessionBackground(activity: Activity, extras: Bundle) {
            val recurringTagId = extras.getString("extra_query")
                ?.let { it.substring(it.lastIndexOf(":") + 1).trim() } ?: "NA"
            activity.startActivity(
                Intent(activity, RecurringTransactionDetailActivity::class.java)
                    .putExtra("recurring_tag_id", recurringTagId)
                    .putExtras(extras)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            )
        }
    }

    /**
     * Also serves PendingPII paths. Both variants set CLEAR_TOP, so an existing HomeActivity in
     * the task is reached by finishing the screens above it. Only the background variant adds
     * NEW_TASK.
     */
    object Dashboard : DeepLinkHandler() {
        override fun appInSessionForeground(activity: Activity, extras: Bundle) {
            activity.startActivity(
                Intent(activity, HomeActivity::class.java)
                    .putExtras(extras)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            )
        }

        override fun appInSessionBackground(activity: Activity, extras: Bundle) {
            activity.startActivity(
                Intent(activity, HomeActivity::class.java)
                    .putExtras(extras)
                    .addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TOP
                    )
            )
        }
    }

    /**
     * Both variants start the same intent with NEW_TASK and CLEAR_TOP and never copy the extras,
     * so nothing carried by the link reaches IdVaultActivity. ScamProtect, PrivacyAdvisor and
     * PrivacyMonitor follow the same pattern.
     */
    object IdVault : DeepLinkHandler() {
        override fun appInSessionForeground(activity: Activity, extras: Bundle) {
            activity.startActivity(
                Intent(activity, IdVaultActivity::class.java)
                    .addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TOP
                    )
            )
        }

        override fun appInSessionBackground(activity: Activity, extras: Bundle) {
            activity.startActivity(
                Intent(activity, IdVaultActivity::class.java)
                    .addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TOP
                    )
            )
        }
    }

    /**
     * Opens FeaturePlaceHolderActivity on the CREDIT feature. FEATURE_NAME is set before
     * putExtras, so a FEATURE_NAME in the incoming extras would win.
     */
    object CreditScore : DeepLinkHandler() {
        override fun appInSessionForeground(activity: Activity, extras: Bundle) {
            activity.startActivity(
                Intent(activity, FeaturePlaceHolderActivity::class.java)
                    .putExtra("FEATURE_NAME", FeatureType.CREDIT)
                    .putExtras(extras)
            )
        }

        override fun appInSessionBackground(activity: Activity, extras: Bundle) {
            activity.startActivity(
                Intent(activity, FeaturePlaceHolderActivity::class.java)
                    .putExtra("FEATURE_NAME", FeatureType.CREDIT)
                    .putExtras(extras)
                    .addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TOP
                    )
            )
        }
    }

    /**
     * Same screen as CreditScore, plus SCROLL_TO_CREDIT_OFFERS. Both paths build the same intent,
     * and the background path also adds NEW_TASK and CLEAR_TOP.
     */
    object CreditOffers : DeepLinkHandler() {
        /**
         * As in CreditScore, the extras are merged last, so a SCROLL_TO_CREDIT_OFFERS value in
         * them would replace the true set here.
         */
        override fun appInSessionForeground(activity: Activity, extras: Bundle) {
            val intent =
                Intent(activity, FeaturePlaceHolderActivity::class.java)
                    .putExtra("FEATURE_NAME", FeatureType.CREDIT)
                    .putExtra("SCROLL_TO_CREDIT_OFFERS", true)
                    .putExtras(extras)
            activity.startActivity(intent)
        }

        override fun appInSessionBackground(activity: Activity, extras: Bundle) {
            val intent =
                Intent(activity, FeaturePlaceHolderActivity::class.java)
                    .putExtra("FEATURE_NAME", FeatureType.CREDIT)
                    .putExtra("SCROLL_TO_CREDIT_OFFERS", true)
                    .putExtras(extras)
                    .addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TOP
                    )
            activity.startActivity(intent)
        }
    }

    /**
     * Always requests Provider.EFX under the literal key "CreditReportActivity.EXTRA_PROVIDER",
     * which has to match the key the report screen reads. The link's extras are not forwarded in
     * either variant.
     */
    object CreditReport : DeepLinkHandler() {
        override fun appInSessionForeground(activity: Activity, extras: Bundle) {
            activity.startActivity(
                Intent(
                    activity,
                    CreditReportActivity::class.java
                ).putExtra("CreditReportActivity.EXTRA_PROVIDER", Provider.EFX)
            )
        }

        override fun appInSessionBackground(activity: Activity, extras: Bundle) {
            activity.startActivity(
                Intent(
                    activity,
                    CreditReportActivity::class.java
                )
                    .putExtra("CreditReportActivity.EXTRA_PROVIDER", Provider.EFX)
                    .addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TOP
                    )
            )
        }
    }

    /**
     * Starts CreditStandardActivity with no extras. The foreground variant adds no flags, so the
     * screen is pushed onto the current task.
     */
    object CreditMonitor : DeepLinkHandler() {
        override fun appInSessionForeground(activity: Activity, extras: Bundle) {
            activity.startActivity(
                Intent(
                    activity,
                    CreditStandardActivity::class.java
                )
            )
        }

        override fun appInSessionBackground(activity: Activity, extras: Bundle) {
            activity.startActivity(
                Intent(
                    activity,
                    CreditStandardActivity::class.java
                )
                    .addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TOP
                    )
            )
        }
    }

    /**
     * Serves both the ContactPreferences and AlertPreferences paths with an identical intent, so
     * only the forwarded extras can tell the two apart.
     */
    object ContactPreferences : DeepLinkHandler() {
        override fun appInSessionForeground(activity: Activity, extras: Bundle) {
            activity.startActivity(
                Intent(
                    activity,
                    ContactPreferencesActivity::class.java
                )
                    .putExtras(extras)
            )
        }

        override fun appInSessionBackground(activity: Activity, extras: Bundle) {
            activity.startActivity(
                Intent(
                    activity,
                    ContactPreferencesActivity::class.java
                )
                    .putExtras(extras)
                    .addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TOP
                    )
            )
        }
    }

    /**
     * Picks between YodleeTokenWebViewActivity and the transactions feature screen, based on the
     * deepLink and extra_query extras. Both callbacks go through handleDeepLink and differ only in
     * isBackground, which decides whether NEW_TASK and CLEAR_TOP are added.
     */
    object Txm : DeepLinkHandler() {

        /**
         * PROVIDER_ID_KEY and FM_ACTIVATION_SOURCE_KEY are labels searched inside the extra_query
         * text, not Bundle keys. ADD_PATH_SEGMENT is searched inside the deepLink string.
         */
        private const val PROVIDER_ID_KEY = "providerId"
        private const val FM_ACTIVATION_SOURCE_KEY = "fm_activation_source"
        private const val ADD_PATH_SEGMENT = "/add"

        override fun appInSessionForeground(activity: Activity, extras: Bundle) {
            handleDeepLink(activity, extras, false)
        }

        override fun appInSessionBackground(activity: Activity, extras: Bundle) {
            handleDeepLink(activity, extras, true)
        }

        /**
         * Worked cases: deepLink "/txm/add" with extra_query "providerId: 2231" opens Yodlee with
         * provider 2231. "/txm/add" with no providerId opens Yodlee without a provider. A deepLink
         * without "/add" opens the transactions list even when a providerId is present.
         */
        private fun handleDeepLink(activity: Activity, extras: Bundle, isBackground: Boolean) {
            val isAddPath = isAddAccountPath(extras)
            val providerId = extractProviderId(extras)
            val fmActivationSource = extractFmActivationSource(extras)

            when {
                isAddPath && providerId != null -> {
                    launchYodlee(activity, extras, providerId, fmActivationSource, isBackground)
                }
                isAddPath -> {
                    launchYodlee(activity, extras, null, fmActivationSource, isBackground)
                }
                else -> {
                    launchTxmScreen(activity, extras, isBackground)
                }
            }
        }

        private fun isAddAccountPath(extras: Bundle): Boolean {
            // This is a substring test, not a path-segment match, so "/add" anywhere in the string
            // counts. A missing deepLink extra gives null, which compares unequal to true and
            // yields false.
            return extras.getString("deepLink")?.contains(ADD_PATH_SEGMENT) == true
        }

        private fun extractProviderId(extras: Bundle): String? {
            val queryString = extras.getString("extra_query") ?: return null
            // Only a run of digits is captured, and only the first match is used. "providerId:
            // 552,x" gives "552", while "providerId: abc" gives null.
            val pattern = """$PROVIDER_ID_KEY:\s*(\d+)""".toRegex()
            return pattern.find(queryString)?.groupValues?.getOrNull(1)
        }

        private fun extractFmActivationSource(extras: Bundle): String? {
            val queryString = extras.getString("extra_query") ?: return null
            // \S+ captures everything up to the next whitespace. "fm_activation_source: banner"
            // gives "banner", but a non-space separator right after the value would be captured
            // along with it.
            val pattern = """$FM_ACTIVATION_SOURCE_KEY:\s*(\S+)""".toRegex()
            return pattern.find(queryString)?.groupValues?.getOrNull(1)
        }

        private fun launchYodlee(
            activity: Activity,
            extras: Bundle,
            providerId: String?,
            fmActivationSource: String?,
            isBackground: Boolean
        ) {
            val intent = Intent(activity, YodleeTokenWebViewActivity::class.java).apply {
                // The extras are copied first and the parsed values after them, so
                // yodlee_provider_id and fm_activation_source replace any same-named extras. A
                // null value leaves its key out instead of storing null.
                putExtras(extras)
                providerId?.let { putExtra("yodlee_provider_id", it) }
                fmActivationSource?.let {
                    putExtra(
                        "fm_activation_source",
                        it
                    )
                }
                // Flags are added only for the background callback, matching the other handlers'
                // background variants.
                if (isBackground) {
                    addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TOP
                    )
                }
            }
            activity.startActivity(intent)
        }

        private fun launchTxmScreen(
            activity: Activity,
            extras: Bundle,
            isBackground: Boolean
        ) {
            // REFRESH_LIST is always true on this route. Unlike launchYodlee, putExtras comes last
            // here, so incoming extras would override FEATURE_NAME and REFRESH_LIST.
            val intent = Intent(activity, FeaturePlaceHolderActivity::class.java)
                .putExtra("FEATURE_NAME", FeatureType.TRANSACTIONS)
                .putExtra("REFRESH_LIST", true)
                .putExtras(extras)
            if (isBackground) {
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP
                )
            }
            activity.startActivity(intent)
        }
    }

    /**
     * Opens the TRANSACTIONS feature screen like Txm's list branch, but without REFRESH_LIST and
     * without parsing deepLink or extra_query.
     */
    object Transactions : DeepLinkHandler() {
        override fun appInSessionForeground(activity: Activity, extras: Bundle) {
            activity.startActivity(
                Intent(activity, FeaturePlaceHolderActivity::class.java)
                    .putExtra("FEATURE_NAME", FeatureType.TRANSACTIONS)
                    .putExtras(extras)
            )
        }

        override fun appInSessionBackground(activity: Activity, extras: Bundle) {
            activity.startActivity(
                Intent(activity, FeaturePlaceHolderActivity::class.java)
                    .putExtra("FEATURE_NAME", FeatureType.TRANSACTIONS)
                    .putExtras(extras)
                    .addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TOP
                    )
            )
        }
    }

    /**
     * Freezes and Locks open the same LOCKS_AND_FREEZES screen. Only Freezes adds KEY_FREEZES
     * true, so that extra, together with the forwarded extras, is what separates the two intents.
     */
    object Freezes : DeepLinkHandler() {
        override fun appInSessionForeground(activity: Activity, extras: Bundle) {
            activity.startActivity(
                Intent(activity, FeaturePlaceHolderActivity::class.java)
                    .putExtra("FEATURE_NAME", FeatureType.LOCKS_AND_FREEZES)
                    .putExtra("KEY_FREEZES", true)
                    .putExtras(extras)
            )
        }

        override fun appInSessionBackground(activity: Activity, extras: Bundle) {
            activity.startActivity(
                Intent(activity, FeaturePlaceHolderActivity::class.java)
                    .putExtra("FEATURE_NAME", FeatureType.LOCKS_AND_FREEZES)
                    .putExtra("KEY_FREEZES", true)
                    .putExtras(extras)
                    .addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TOP
                    )
            )
        }
    }

    object Locks : DeepLinkHandler() {
        override fun appInSessionForeground(activity: Activity, extras: Bundle) {
            activity.startActivity(
                Intent(activity, FeaturePlaceHolderActivity::class.java)
                    .putExtra("FEATURE_NAME", FeatureType.LOCKS_AND_FREEZES)
                    .putExtras(extras)
            )
        }

        override fun appInSessionBackground(activity: Activity, extras: Bundle) {
            activity.startActivity(
                Intent(activity, FeaturePlaceHolderActivity::class.java)
                    .putExtra("FEATURE_NAME", FeatureType.LOCKS_AND_FREEZES)
                    .putExtras(extras)
                    .addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TOP
                    )
            )
        }
    }

    /**
     * Builds the intent with FeaturePlaceHolderActivity.makeIntent for ID_RESTORATION instead of
     * setting FEATURE_NAME directly, so that factory decides which extras the feature gets. The
     * link's extras are added after it.
     */
    object IdRestoration : DeepLinkHandler() {
        override fun appInSessionForeground(activity: Activity, extras: Bundle) {
            activity.startActivity(
                FeaturePlaceHolderActivity.makeIntent(activity, FeatureType.ID_RESTORATION)
                    .putExtras(extras)
            )
        }

        override fun appInSessionBackground(activity: Activity, extras: Bundle) {
            activity.startActivity(
                FeaturePlaceHolderActivity.makeIntent(activity, FeatureType.ID_RESTORATION)
                    .putExtras(extras)
                    .addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TOP
                    )
            )
        }
    }

    /**
     * The foreground variant already carries NEW_TASK and CLEAR_TOP, so both variants start the
     * same intent and ignore the extras.
     */
    object ScamProtect : DeepLinkHandler() {
        override fun appInSessionForeground(activity: Activity, extras: Bundle) {
            activity.startActivity(
                Intent(activity, ScamProtectActivity::class.java)
                    .addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TOP
                    )
            )
        }

        override fun appInSessionBackground(activity: Activity, extras: Bundle) {
            activity.startActivity(
                Intent(activity, ScamProtectActivity::class.java)
                    .addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TOP
                    )
            )
        }
    }

    /**
     * Uses PrivacyAdvisorActivity.makeIntent. Both variants are identical, set NEW_TASK and
     * CLEAR_TOP, and drop the extras.
     */
    object PrivacyAdvisor : DeepLinkHandler() {
        override fun appInSessionForeground(activity: Activity, extras: Bundle) {
            activity.startActivity(
                PrivacyAdvisorActivity.makeIntent(activity)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            )
        }

        override fun appInSessionBackground(activity: Activity, extras: Bundle) {
            activity.startActivity(
                PrivacyAdvisorActivity.makeIntent(activity)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            )
        }
    }

    /**
     * Uses PrivacyMonitorActivity.makeIntent and behaves like PrivacyAdvisor: identical variants,
     * the same two flags, and no extras.
     */
    object PrivacyMonitor : DeepLinkHandler() {
        override fun appInSessionForeground(activity: Activity, extras: Bundle) {
            activity.startActivity(
                PrivacyMonitorActivity.makeIntent(activity)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            )
        }

        override fun appInSessionBackground(activity: Activity, extras: Bundle) {
            activity.startActivity(
                PrivacyMonitorActivity.makeIntent(activity)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            )
        }
    }

    /**
     * Forwards the extras to FeedbackCrmActivity; the only difference between the variants is the
     * background flags.
     */
    object Feedback : DeepLinkHandler() {
        override fun appInSessionForeground(activity: Activity, extras: Bundle) {
            activity.startActivity(
                Intent(
                    activity,
                    FeedbackCrmActivity::class.java
                )
                    .putExtras(extras)
            )
        }

        override fun appInSessionBackground(activity: Activity, extras: Bundle) {
            activity.startActivity(
                Intent(
                    activity,
                    FeedbackCrmActivity::class.java
                )
                    .putExtras(extras)
                    .addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TOP
                    )
            )
        }
    }

    /**
     * Opens the billing web view built by WebViewActivity.makeBillingIntent from the stored
     * billingUrl and a tracking context. That context comes from HppTrackingContext.from applied
     * to the link's alert type.
     */
    object Billing : DeepLinkHandler() {

        /**
         * This is mutable state on a singleton: it starts as null and keeps its last assigned
         * value for every later billing link. It has to be set before either callback runs, and
         * what happens with null is decided inside makeBillingIntent.
         */
        var billingUrl: String? = null
        override fun appInSessionForeground(activity: Activity, extras: Bundle) {
            activity.startActivity(
                WebViewActivity.makeBillingIntent(
                    activity,
                    billingUrl,
                    HppTrackingContext.from(extras.alertType())
                ).putExtras(extras)
            )
        }

        /**
         * Flags are added before putExtras here. The order does not matter, because flags and
         * extras are separate parts of the intent.
         */
        override fun appInSessionBackground(activity: Activity, extras: Bundle) {
            activity.startActivity(
                WebViewActivity.makeBillingIntent(
                    activity,
                    billingUrl,
                    HppTrackingContext.from(extras.alertType())
                )
                    .addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TOP
                    ).putExtras(extras)
            )
        }
    }

    /**
     * Forwards the extras to the intent from AiAssistantWebViewActivity.makeIntent, and adds the
     * usual pair of flags in the background variant.
     */
    object AiAssistant : DeepLinkHandler() {
        override fun appInSessionForeground(activity: Activity, extras: Bundle) {
            activity.startActivity(
                AiAssistantWebViewActivity.makeIntent(activity)
                    .putExtras(extras)
            )
        }
        override fun appInSessionBackground(activity: Activity, extras: Bundle) {
            activity.startActivity(
                AiAssistantWebViewActivity.makeIntent(activity)
                    .putExtras(extras)
                    .addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TOP
                    )
            )
        }
    }

    /**
     * Fallback for any path that getHandler does not map. It overrides all three session
     * callbacks, including appNotInActiveSession, so an unrecognised link never goes through
     * PushResumeAuthActivity and always ends in openApp with the extras.
     */
    object Unknown : DeepLinkHandler() {
        override fun appInSessionForeground(activity: Activity, extras: Bundle) {
            openApp(activity, extras)
        }

        override fun appInSessionBackground(activity: Activity, extras: Bundle) {
            openApp(activity, extras)
        }

        override fun appNotInActiveSession(activity: Activity, extras: Bundle) {
            openApp(activity, extras)
        }
    }
}
