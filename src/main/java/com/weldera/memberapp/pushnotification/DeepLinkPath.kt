package com.weldera.memberapp.pushnotification

import android.net.Uri
import android.os.Bundle
import com.rendavia.weldera.core.api.Referrer
import com.weldera.memberapp.utility.AvastLog
import com.rendavia.idvault.compose.screen.Screen
import java.net.URLDecoder

const val KEY_REDIRECT_URL = "redirectUrl="

const val LINK = "link"

const val SOURCE = "source"

private const val UTF8 = "UTF-8"

private const val WELDERA = "weldera"

/**
 * Captures the digits after "/alerts/", for example "42" from "/alerts/42/view";
 * normalizedForEmailLink reads group 1 as the alert id.
 */
internal val REGEX_ALERT_ID = Regex("/alerts/(\\d+)")

/**
 * Each table lists the normalized host-plus-path strings that of maps to one subtype. Because of
 * lowercases the path before comparing, an entry can only match if it is itself lowercase.
 */
internal val DEEPLINK_ALERTS_INBOX = arrayOf("alerts/inbox", "alerts-inbox")

internal val DEEPLINK_CREDITS_SCORE = arrayOf("credit/efx", "credit-efx", "credit")

/**
 * Matching is by exact equality, so "credit/efx/offers" reaches CreditOffers and not CreditScore,
 * even though CreditScore holds "credit/efx".
 */
internal val DEEPLINK_CREDITS_OFFERS = arrayOf("credit/efx/offers")

internal val DEEPLINK_CREDITS_REPORT = arrayOf("credit/report", "credit-report")

internal val DEEPLINK_CREDITS_MONITOR = arrayOf("credit/monitor", "credit-monitor")

internal val DEEPLINK_MONITORING = arrayOf("monitoring")

internal val DEEPLINK_ADD_TXM = arrayOf("monitoring/financial-accounts", "monitoring/financial-accounts/add", "transactions", "monitoring/transaction-monitoring")

internal val DEEPLINK_LOCKS = arrayOf("locks")

internal val DEEPLINK_FREEZES = arrayOf("freezes")

internal val DEEPLINK_CONTACT_PREFERENCES = arrayOf("contact-preferences")

internal val DEEPLINK_ALERT_PREFERENCES = arrayOf("alert-preferences")

internal val DEEPLINK_ID_RESTORATION = arrayOf("id-restoration", "restoration")

internal val DEEPLINK_FEEDBACK = arrayOf("feedback")

internal val DEEPLINK_SMM = arrayOf("smm", "smm/list")

internal val DEEPLINK_DWM = arrayOf("dwm")

internal val DEEPLINK_ALERT_DETAIL = arrayOf("alerts/detail")

internal val DEEPLINK_RECURRING_DETAILS = arrayOf("view-recurring-txm-details")

internal val DEEPLINK_PLAN_DETAILS = arrayOf("plandetails")

internal val DEEPLINK_PENDING_PII = arrayOf("idppe/enroll")

internal val DEEPLINK_DASHBOARD = arrayOf("dashboard")

/**
 * Built from the compose screen's route, so this entry follows whatever that route is.
 */
internal val DEEPLINK_ID_VAULT = arrayOf("idvault/${Screen.ContentScreen.Default.route}")

internal val DEEPLINK_SCAM_PROTECT = arrayOf("scamprotect")

internal val DEEPLINK_PRIVACY_ADVISOR = arrayOf("privacy-advisor")

internal val DEEPLINK_PRIVACY_MONITOR = arrayOf("privacy-monitor")

internal val DEEPLINK_BILLING = arrayOf("billing")

internal val DEEPLINK_AI_ASSISTANT = arrayOf("ai-assistant")

/**
 * value holds the matched lowercase path, or the raw link when of returns Unknown for a blank link
 * or a link without a scheme.
 */
sealed class DeepLinkPath(val value: String) {
    class AlertsInbox(path: String) : DeepLinkPath(path)
    class AlertDetails(path: String) : DeepLinkPath(path)
    class CreditReport(path: String) : DeepLinkPath(path)
    class CreditScore(path: String) : DeepLinkPath(path)
    class PrivacyMonitor(path: String) : DeepLinkPath(path)
    class PrivacyAdvisor(path: String) : DeepLinkPath(path)
    class CreditMonitor(path: String) : DeepLinkPath(path)
    class Monitoring(path: String) : DeepLinkPath(path)
    class SMM(path: String) : DeepLinkPath(path)
    class DWM(path: String) : DeepLinkPath(path)
    class RecurringDetails(path: String) : DeepLinkPath(path)
    class PlanDetails(path: String) : DeepLinkPath(path)
    class PendingPII(path: String) : DeepLinkPath(path)
    class Dashboard(path: String) : DeepLinkPath(path)
    class Txm(path: String) : DeepLinkPath(path)
    class IdVault(path: String) : DeepLinkPath(path)
    class Locks(path: String) : DeepLinkPath(path)
    class Freezes(path: String) : DeepLinkPath(path)
    class ScamProtect(path: String) : DeepLinkPath(path)
    class ContactPreferences(path: String) : DeepLinkPath(path)
    class AlertPreferences(path: String) : DeepLinkPath(path)
    class Billing(path: String) : DeepLinkPath(path)
    class CreditOffers(path: String) : DeepLinkPath(path)
    class IdRestoration(path: String) : DeepLinkPath(path)
    class AiAssistant(path: String) : DeepLinkPath(path)
    class Feedback(path: String) : DeepLinkPath(path)
    class Unknown(path: String) : DeepLinkPath(path)

    companion object {
        // These segments are dropped wherever they appear in the path, not only at its start, and
        // only in this exact case, so "V1" is kept.
        private val IGNORED_DEEPLINK_PATH_ELEMENTS = arrayOf("identity", "v1", "mobile", "deeplink")

        fun of(link: String): DeepLinkPath {
            if (link.isBlank()) {
                return Unknown(link)
            }

            val uri = Uri.parse(normalized(link))

            if (uri.scheme == null) {
                AvastLog.app.e("DeepLinkPath", "Invalid deep link, missing scheme: $link")
                return Unknown(link)
            }

            val path = "${uri.host.orEmpty()}${uri.path.orEmpty()}".lowercase()

            return when {
                DEEPLINK_ALERTS_INBOX.contains(path) -> AlertsInbox(path)
                DEEPLINK_ALERT_DETAIL.contains(path) -> AlertDetails(path)
                DEEPLINK_CREDITS_REPORT.contains(path) -> CreditReport(path)
                DEEPLINK_CREDITS_MONITOR.contains(path) -> CreditMonitor(path)
                DEEPLINK_CREDITS_SCORE.contains(path) -> CreditScore(path)
                DEEPLINK_MONITORING.contains(path) -> Monitoring(path)
                DEEPLINK_ADD_TXM.contains(path) -> Txm(path)
                DEEPLINK_LOCKS.contains(path) -> Locks(path)
                DEEPLINK_FREEZES.contains(path) -> Freezes(path)
                DEEPLINK_CONTACT_PREFERENCES.contains(path) -> ContactPreferences(path)
                DEEPLINK_ALERT_PREFERENCES.contains(path) -> AlertPreferences(path)
                DEEPLINK_ID_RESTORATION.contains(path) -> IdRestoration(path)
                DEEPLINK_FEEDBACK.contains(path) -> Feedback(path)
                DEEPLINK_SMM.contains(path) -> SMM(path)
                DEEPLINK_DWM.contains(path) -> DWM(path)
                DEEPLINK_RECURRING_DETAILS.contains(path) -> RecurringDetails(path)
                DEEPLINK_PLAN_DETAILS.contains(path) -> PlanDetails(path)
                DEEPLINK_PENDING_PII.contains(path) -> PendingPII(path)
                DEEPLINK_DASHBOARD.contains(path) -> Dashboard(path)
                DEEPLINK_ID_VAULT.contains(path) -> IdVault(path)
                DEEPLINK_SCAM_PROTECT.contains(path) -> ScamProtect(path)
                DEEPLINK_PRIVACY_ADVISOR.contains(path) -> PrivacyAdvisor(path)
                DEEPLINK_PRIVACY_MONITOR.contains(path) -> PrivacyMonitor(path)
                DEEPLINK_BILLING.contains(path) -> Billing(path)
                DEEPLINK_CREDITS_OFFERS.contains(path) -> CreditOffers(path)
                DEEPLINK_AI_ASSISTANT.contains(path) -> AiAssistant(path)
                else -> Unknown(path)
            }
        }

        // Returns null when the bundle is null or holds no string under KEY_DEEP_LINK. Normalizing
        // here and again inside of gives the same result, because normalizing an already
        // normalized link returns it unchanged.
        fun from(bundle: Bundle?): DeepLinkPath? =
            bundle?.getString(KEY_DEEP_LINK)?.let {
                of(normalized(it))
            }

        fun normalized(link: String): String {
            val uri = Uri.parse(link)
            val path = when {
                // The scheme tests use contains, so "https" counts as http.
                uri.scheme?.contains("http") == true -> uri.path.orEmpty()
                uri.scheme?.contains("weldera") == true -> uri.schemeSpecificPart
                else -> ""
            }.split("/")
                .filterNot {
                    it.isBlank() || IGNORED_DEEPLINK_PATH_ELEMENTS.contains(it)
                }.joinToString("/")

            return "weldera://$path"
        }

        /**
         * Extracts the path following "redirectUrl=" from the return URL of an e-mail link.
         * With [fallbackToAlertDetails], returns the alert detail deep link together with the
         * alert id found in that path instead.
         */
        fun normalizedForEmailLink(
            emailUri: Uri,
            fallbackToAlertDetails: Boolean = false
        ): Pair<String, String?> {

            val returnUrl = getReturnUrlFromUri(emailUri)
            // indexOf gives -1 when the marker is missing, and the null fallback does the same
            // when there is no return URL; both leave path empty. Otherwise path is everything
            // after the marker, for example "/alerts/42".
            val alertDetailUrl = returnUrl?.indexOf("redirectUrl=") ?: -1
            val path = returnUrl?.takeIf {
                alertDetailUrl != -1
            }?.substring(alertDetailUrl + "redirectUrl=".length) ?: ""

            // Extract the alert id from the path part
            if (fallbackToAlertDetails) {
                // alertId stays null when path has no "/alerts/<digits>" part, and the alert
                // detail link is returned anyway.
                var alertId = REGEX_ALERT_ID.find(input = path)?.groupValues?.getOrNull(1)
                return Pair("weldera://${DEEPLINK_ALERT_DETAIL[0]}", alertId)
            }

            return Pair("weldera:/$path", "")
        }

        // The link is URL-decoded before matching so that encoded alert-detail links still match.
        // Decoding also turns '+' into a space; a malformed percent escape gives false.
        fun isAlertDetailsUri(uri: Uri): Boolean {
            return try {
                REGEX_EMAIL_LINK_ALERT_DETAIL.containsMatchIn(
                    URLDecoder.decode(uri.toString(), "UTF-8")
                )
            } catch (e: IllegalArgumentException) {
                false
            }
        }

        /**
         * Resolves the referrer from the source extra, falling back to the contents of the deep link.
         */
        fun referrer(extras: Bundle): Referrer {
            // fromString ignores case and gives null for a missing or unknown source.
            // AppNotification, Shortcut and the package-name sources also fall through to the else
            // branch.
            when (DeepLinkSource.fromString(extras?.source())) {
                DeepLinkSource.PushNotification -> return Referrer.PUSH
                DeepLinkSource.Email -> return Referrer.EMAIL
                else -> {
                    val deepLink = extras?.getString(KEY_DEEP_LINK, "").orEmpty()
                    // The link is searched as plain text for each package name in turn, and the
                    // first hit wins. A missing link reads as "" and gives STANDALONE.
                    return when {
                        deepLink.contains(DeepLinkSource.NORTON_VPN.source) -> Referrer.VPN
                        deepLink.contains(DeepLinkSource.NORTON_360.source) -> Referrer.NORTON_360
                        deepLink.contains(DeepLinkSource.WELDERA_LEGACY.source) -> Referrer.WELDERA_LEGACY
                        else -> Referrer.STANDALONE
                    }
                }

            }
        }
    }
}
