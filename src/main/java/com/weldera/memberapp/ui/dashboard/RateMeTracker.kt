package com.weldera.memberapp.ui.dashboard

import android.content.Context
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants.EventName
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants.SubSection
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.weldera.memberapp.R
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.ui.extension.goToFeedback
import com.weldera.memberapp.ui.extension.rateApp
import com.weldera.memberapp.utility.AvastLog
import com.weldera.memberapp.utility.DebugPreferences
import com.weldera.memberapp.utility.marketing.AnalyticsTracker
import com.weldera.memberapp.utility.marketing.RateMePrefs
import com.pritario.analytics.AnalyticsDispatcher
import com.pritario.analytics.logScreen
import java.util.Calendar
import javax.inject.Inject

/**
 * Centralizes shared logic for the Rate The App flow.
 *
 * Rate The App indicates that the user is happy with the app. If they are we request that they
 * leave a review on the app store. If they are not then we request they complete
 * a feedback link.
 *
 * This class ensures that the Rate The App/Feedback alerts are only shown when:
 * 1. The app has been opened more than twice
 * 2. The dialog is not being displayed within 30 days of a dialog being shown
 * 3. the onboarding dialog is not displayed.
 */
open class RateMeTracker @Inject constructor(
    private val rateMePrefs: RateMePrefs,
    private val debugPreferences: DebugPreferences,
    private val memberManager: MemberManager
) {
    /**
     * Per-instance flag, so repeated onAppOpen calls on the same tracker count as one app open.
     */
    private var hasIncrementedAppOpen = false
    /**
     * Gates run in order: onboarding, temporary block, then shouldShowRateTheAppDialog, then the
     * debug mode. shouldShowRateTheAppDialog runs only when not blocked, and it may clear the
     * stored "no thanks" even when the debug mode then hides the dialog.
     */
    fun checkIfRateMeDialogNeedsToBeShown(
        context: Context,
        showPreIntegrationFeedbackFlow: Boolean = false,
        url: String,
        brand: String,
        source: String,
        nortonGuid: String,
        sku: String,
        planName: String
    ) {
        if (!areOnboardingDialogsOverlapping()) {
            if (!isBlockedTemporarily() && shouldShowRateTheAppDialog()) {
                if (debugPreferences.isRateMeEnabledInThisMode) {
                    showRateMe(
                        context,
                        showPreIntegrationFeedbackFlow,
                        url,
                        brand,
                        source,
                        nortonGuid,
                        sku,
                        planName,
                        rateMePrefs
                    )
                }
            }
        }
    }

    open fun launchFeedback(
        context: Context,
        subject: String,
        showPreIntegrationFeedbackFlow: Boolean,
        url: String,
        brand: String,
        source: String,
        nortonGuid: String,
        sku: String,
        planName: String
    ) {
        context.goToFeedback(
            subject,
            showPreIntegrationFeedbackFlow,
            url,
            brand,
            source,
            nortonGuid,
            sku,
            planName
        )
    }

    /**
     * A temporary block outlasts two calls and lifts on the third. Starting from count 0, the
     * first call makes it 1, the second makes it 2, and the third clears the block and resets the
     * count.
     */
    private fun updateTemporaryBlock() {
        if (!rateMePrefs.isBlockedTemporarily()) {
            return
        }
        val currentBlockCount = rateMePrefs.blockCount()
        // If the count of going back & forth since last time is less than 2
        if (currentBlockCount < 2) {
            rateMePrefs.saveBlockCount(currentBlockCount + 1)
        } else {
            rateMePrefs.saveBlockTemporarily(false)
            rateMePrefs.saveBlockCount(0)
        }
    }

    /**
     * The open count grows at most once per instance, but the temporary block advances on every
     * call.
     */
    fun onAppOpen() {
        AvastLog.app.i("${this.javaClass.simpleName}: app open")
        if (!hasIncrementedAppOpen) {
            rateMePrefs.incAppOpenCount()
            hasIncrementedAppOpen = true
        }
        updateTemporaryBlock()
    }

    /**
     * Thresholds used by the Rate The App checks.
     */
    object RateMeDefaultValues {
        /**
         * Exclusive upper bound for the stored "no thanks" value, so only 1 to 358 qualify.
         */
        const val START_NO_THANKS_ELAPSED_DAYS: Long = 359
        /**
         * 24 * 60 * 60 * 1000 milliseconds.
         */
        const val DAY_IN_MILLIS: Long = 86400000L
        /**
         * Compared with ">" on whole days after integer division, so 31 full days are needed. 30.9
         * days truncates to 30, which still blocks.
         */
        const val MIN_DAYS_FROM_LAST_DIALOG_SHOWN: Int = 30
        /**
         * Also compared with ">" on whole days, so the rating must be at least 366 full days old.
         */
        const val LAST_RATED_DATE_MAX_YEAR_ELAPSED: Long = 365
        /**
         * Tracking needs appOpenCount > 2, so it starts on the third counted open.
         */
        const val MIN_APP_OPEN_COUNT: Int = 2
    }

    /**
     * Keep track of the number of times the user has opened the app.
     * If the user opens the app specified number of times,
     * start tracking to see if we should show the RateMe dialog.
     */
    internal fun isTrackingActivated() =
        rateMePrefs.appOpenCount() > RateMeDefaultValues.MIN_APP_OPEN_COUNT

    /**
     * If the previous dialog was shown to the user 30 days ago, then don't block.
     */
    internal fun isBlockedTemporarily() =
        rateMePrefs.isBlockedTemporarily() || !thirtyDaysPassedFromLastDialogShown()

    /**
     * The dialog should only be shown if 30 days have passed since the last dialog.
     */
    private fun thirtyDaysPassedFromLastDialogShown(): Boolean {
        val currentTime = Calendar.getInstance().timeInMillis
        // Check last time we have seen the Rate the App dialog if it has ever be shown.
        var condition = true
        // A value of 0 means the dialog was never shown, which leaves the gate open. A shown time
        // in the future gives a negative difference, which never exceeds 30, so the gate stays
        // closed.
        if (rateMePrefs.getRateMeDialogShownTime() != 0L) {
            // check if its last seen data is more than 30 days from now and if so set the status
            // to true to display the dialog.
            condition =
                (
                    (currentTime - rateMePrefs.getRateMeDialogShownTime()) /
                        RateMeDefaultValues.DAY_IN_MILLIS
                    ) > RateMeDefaultValues.MIN_DAYS_FROM_LAST_DIALOG_SHOWN
        }
        return condition
    }

    /**
     * If "no thanks" was stored in a previous app version with a value between 1 and 358 and thirty days
     * have passed since the last dialog, that selection is cleared and the dialog is shown. Otherwise, if the
     * app was rated before, the dialog is shown only when more than a year has passed since the rating. If it
     * was never rated, the dialog is shown when thirty days have passed since the last dialog and tracking is
     * activated.
     */
    internal fun shouldShowRateTheAppDialog(): Boolean {
        // This path returns true without checking tracking activation or the last rated date. The
        // stored value is cleared only when 30 days have also passed.
        val storedNoThanks = rateMePrefs.didUserSelectNoThanksInPreviousVersion()
        if (storedNoThanks > 0 &&
            RateMeDefaultValues.START_NO_THANKS_ELAPSED_DAYS > storedNoThanks &&
            thirtyDaysPassedFromLastDialogShown()
        ) {
            // clear the No Selected Memory and show the dialog.
            rateMePrefs.clearNoThanksSelected()
            return true
        }
        // if it was rated before, show only if more than 1 year has passed since then
        if (rateMePrefs.getLastedRatedDate() != 0L) {
            // Despite the names, currentTime holds the rating date and currentTimePlusOneYear
            // holds the present time.
            val dateLastRated = rateMePrefs.getLastedRatedDate()
            val currentTime = Calendar.getInstance()
            currentTime.timeInMillis = dateLastRated
            val currentTimePlusOneYear = Calendar.getInstance()
            // For example, a rating made 366 full days ago gives 366 > 365, so the dialog is
            // shown. Tracking activation is not checked on this path.
            return (
                (currentTimePlusOneYear.timeInMillis - currentTime.timeInMillis) /
                    RateMeDefaultValues.DAY_IN_MILLIS
                ) >
                RateMeDefaultValues.LAST_RATED_DATE_MAX_YEAR_ELAPSED
        }
        // Never rated: shown if thirty days have passed from the last dialog show.
        return thirtyDaysPassedFromLastDialogShown() && isTrackingActivated()
    }

    /**
     * Check if the onboarding dialogue is showing. The onboarding dialogue takes long
     * to load, so display RateMe in the next app session.
     */
    internal fun areOnboardingDialogsOverlapping(): Boolean {
        // The onboarding has the same priority as RateApp, so we
        // prevent them from appearing in the same app session.
        val memberInfo = memberManager.loggedInMember_.value
        // A null member, or a null showLLOnboarding, counts as no overlap.
        if (memberInfo != null) {
            return memberInfo.showLLOnboarding == true
        }
        return false
    }

    /**
     * These helpers take rateMePrefs as a parameter because the companion cannot reach the
     * instance fields.
     */
    companion object {
        /**
         * Display the Rate The App dialog. It will ask the user if they like the product. If they like
         * the product (Yes) then it will ask them to rate the app. If they dislike the product (No)
         * then it will ask them to give us feedback.
         */
        private fun showRateMe(
            context: Context,
            showPreIntegrationFeedbackFlow: Boolean = false,
            url: String,
            brand: String,
            source: String,
            nortonGuid: String,
            sku: String,
            planName: String,
            rateMePrefs: RateMePrefs
        ) {
            AnalyticsDispatcher.instance.logScreen(
                "${SubSection.RATE_THE_APP.value}:${WeldeRaIdentityConstants.ScreenName.MAIN.value}"
            )
            // The show time is saved before the dialog appears, so the 30-day gate applies
            // whichever button is pressed.
            rateMePrefs.onRateMeDialogShown()
            rateMePrefs.clearAppCount()
            // The dialog is non-cancelable, so back or an outside tap cannot dismiss it. Only a
            // button closes it.
            MaterialAlertDialogBuilder(context, R.style.NorthStarAlertDialogStyle)
                .setTitle(R.string.rate_me_dialog_1_title)
                .setPositiveButton(R.string.yes_button) { _, _ ->
                    AnalyticsTracker.trackEvent(EventName.RATE_APP_POP_UP_ENJOYING_YES)
                    onYes(context, rateMePrefs)
                }
                .setNegativeButton(R.string.no_button) { _, _ ->
                    AnalyticsTracker.trackEvent(EventName.RATE_APP_POP_UP_ENJOYING_NO)
                    onNo(
                        context,
                        showPreIntegrationFeedbackFlow,
                        url,
                        brand,
                        source,
                        nortonGuid,
                        sku,
                        planName,
                        rateMePrefs
                    )
                }
                .setCancelable(false)
                .create()
                .show()
        }

        /**
         * "Yes" saves the rating date before opening the store, which switches later checks to the
         * one-year rule. "Later" sets a temporary block instead.
         */
        private fun onYes(context: Context, rateMePrefs: RateMePrefs) {
            AnalyticsTracker.trackEvent(EventName.RATE_APP_POP_UP_SEE_STORE_POP_UP)
            MaterialAlertDialogBuilder(context, R.style.NorthStarAlertDialogStyle)
                .setTitle(R.string.rate_me_dialog_2_title)
                .setMessage(R.string.rate_me_dialog_2_message)
                .setPositiveButton(R.string.yes_button) { _, _ ->
                    AnalyticsTracker.trackEvent(EventName.RATE_APP_POP_UP_RATE_IN_STORE)
                    // set the date that it was rated
                    rateMePrefs.saveLastedRatedDate(Calendar.getInstance().timeInMillis)
                    context.rateApp()
                }
                .setNegativeButton(R.string.later_button) { _, _ ->
                    AnalyticsTracker.trackEvent(EventName.RATE_APP_POP_UP_RATE_LATER)
                    enableTemporaryBlock(rateMePrefs)
                }
                .setCancelable(false)
                .create()
                .show()
        }

        /**
         * "No thanks" records that choice but sets no temporary block. "Feedback" and "remind me
         * later" both set the block, and feedback sets it before navigating away.
         */
        private fun onNo(
            context: Context,
            showPreIntegrationFeedbackFlow: Boolean = false,
            url: String,
            brand: String,
            source: String,
            nortonGuid: String,
            sku: String,
            planName: String,
            rateMePrefs: RateMePrefs
        ) {
            AnalyticsTracker.trackEvent(EventName.RATE_APP_POP_UP_SEE_FEEDBACK_POP_UP)
            MaterialAlertDialogBuilder(context, R.style.NorthStarAlertDialogStyle)
                .setTitle(R.string.rate_me_dialog_3_title)
                .setMessage(R.string.rate_me_dialog_3_message)
                .setNeutralButton(R.string.no_thanks) { _, _ ->
                    rateMePrefs.onNoThanksSelected()
                }
                .setPositiveButton(R.string.feedback_requests_button) { _, _ ->
                    AnalyticsTracker.trackEvent(EventName.RATE_APP_POP_UP_GIVE_FEEDBACK)
                    enableTemporaryBlock(rateMePrefs)
                    context.goToFeedback(
                        "Feedback from Rate The App Alert",
                        showPreIntegrationFeedbackFlow,
                        url,
                        brand,
                        source,
                        nortonGuid,
                        sku,
                        planName
                    )
                }
                .setNegativeButton(R.string.remind_me_later_button) { _, _ ->
                    AnalyticsTracker.trackEvent(EventName.RATE_APP_POP_UP_FEEDBACK_LATER)
                    enableTemporaryBlock(rateMePrefs)
                }.setCancelable(false)
                .create()
                .show()
        }

        /**
         * Resetting the count to 0 makes each new block last until the third app open.
         */
        private fun enableTemporaryBlock(rateMePrefs: RateMePrefs) {
            rateMePrefs.saveBlockTemporarily(true)
            rateMePrefs.saveBlockCount(0)
        }
    }
}
