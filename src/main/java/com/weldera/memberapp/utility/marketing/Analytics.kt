/*
 * Sends named analytics events with string parameters through one shared object. Each public
 * method picks a fixed event name and builds a map whose keys are lowercased Param names. The
 * private log writes a verbose line, then hands the name and map to AnalyticsDispatcher.instance.
 * Callers reach the methods through instance.
 */
package com.weldera.memberapp.utility.marketing

import com.weldera.memberapp.utility.AvastLog
import com.pritario.analytics.AnalyticsDispatcher
import java.util.Locale

class Analytics {

    enum class FreezeType {
        EVerify,
        EmploymentDataFreezeEquifax,
        CreditFreezeEquifax,
        CreditFreezeExperian,
        Bank,
        Utilities,
        Unknown;
    }

    private enum class Param {
        ACCOUNT_TYPE,
        LOCK_TYPE,
        STATUS,
        FREEZE_TYPE,
        REPORT_TYPE,
    }

    companion object {
        private const val TAG = "MemberApp-Analytics"

        /**
         * Built on first access only. Kotlin's lazy is synchronized by default, so threads racing
         * on the first read still share one object.
         */
        val instance by lazy {
            Analytics()
        }
    }

    fun logTransactionMonitorAccountAdded(accountType: String) {
        log("transactionmonitor_account_added", mapOf(Param.ACCOUNT_TYPE.lowercase() to accountType))
    }

    fun logIdentityLock(lockType: String, status: Boolean) {
        // Parameters hold only strings, so the Boolean is sent as "1" or "0". For example, ("pin",
        // true) gives {lock_type=pin, status=1}.
        log("identity_lock", mapOf(Param.LOCK_TYPE.lowercase() to lockType,
            Param.STATUS.lowercase() to if (status) "1" else "0"))
    }

    fun logIdentityFreeze(freezeType: String) {
        log("identity_freeze", mapOf(Param.FREEZE_TYPE.lowercase() to freezeType))
    }

    fun logCreditReportViewed(reportType: String) {
        log("credit_report_viewed", mapOf(Param.REPORT_TYPE.lowercase() to reportType))
    }

    fun logPushNotificationElect(elect: Boolean) {
        log("push_notifciation_elect", mapOf(Param.STATUS.lowercase() to if (elect) "1" else "0"))
    }

    fun logSkipSecondaryAuth() {
        log("skipped_secondary_auth")
    }

    fun logBurgerConfigUpdated() {
        log("burger_config_updated")
    }

    fun logNewPurchase() {
        log("new_purchase")
    }

    /**
     * Events with no parameters get an empty map by default. The verbose line is written before
     * dispatch and prints the map, for example {report_type=full}.
     */
    private fun log(eventName: String, params: Map<String, String> = mapOf()) {
        AvastLog.app.v("$TAG: AnalyticsDispatcher.logEvent: $eventName $params")
        AnalyticsDispatcher.instance.logEvent(eventName, params)
    }

    /**
     * Lowercases the constant's name to make the parameter key, so REPORT_TYPE becomes
     * report_type.
     */
    private fun Param.lowercase(): String = name.lowercase(Locale.getDefault())
}
