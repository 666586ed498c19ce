/*
 * Declares three fixed entry points for the credit feature and registers or removes them on an
 * EntryPoints instance handed in through init. The tile and onboarding meter are added together,
 * while the FM activation home dialog is added and removed on its own. init must run before any of
 * these calls: addCreditEntryPoints reads the lateinit field without a check and throws if it is
 * unset. The FM activation methods check first, so adding logs a warning and removing does nothing
 * when init has not run. The entry point values live in the companion, so each instance registers
 * the same objects.
 */
package com.rendavia.feature.credit.ui

import com.rendavia.credit.network.client.logging.CreditLoggerHelper
import com.rendavia.feature.credit.ui.homedialog.FMActivationBottomSheetFragment
import com.rendavia.itps.kmp.core.logging.LoggerType
import com.pritario.appsdk.EntryPoint
import com.pritario.appsdk.EntryPoints

class CreditFeatureEntryPoints {
    
    companion object {
        private const val TAG_CREDIT_FEATURE: String = "credit_feature_entry_point"
        private const val TAG_CREDIT_ONBOARDING: String = "credit_feature_onboarding_entry_point"
        private const val TAG_FM_ACTIVATION_HOME_DIALOG: String = "credit_fm_activation_home_dialog"

        /**
         * Each entry point pairs a fragment class name with a tag, followed by two placement
         * strings passed through to EntryPoint as given.
         */
        val creditEntryPoint: EntryPoint = EntryPoint(
            CreditDashboardTileFragment::class.java.name,
            TAG_CREDIT_FEATURE,
            "feature-status",
            "Card"
        )
        val onboardingMeterEntryPoint: EntryPoint = EntryPoint(
            CreditOnboardingMeterFragment::class.java.name,
            TAG_CREDIT_ONBOARDING,
            "CreditScore",
            "NoSpec"
        )

        /**
         * This is the only entry point given a fifth argument, 50.
         */
        val fmActivationHomeBottomSheetEntryPoint: EntryPoint = EntryPoint(
            FMActivationBottomSheetFragment::class.java.name,
            TAG_FM_ACTIVATION_HOME_DIALOG,
            "HomeDialog",
            "NoSpec",
            50
        )
    }

    /**
     * Set only by init; the add and remove methods all read it.
     */
    private lateinit var entryPoints: EntryPoints

    fun init(entryPoints: EntryPoints) {
        this.entryPoints = entryPoints
    }

    /**
     * Registers the credit dashboard tile and onboarding meter entry points.
     */
    fun addCreditEntryPoints() {
        // Registers both entry points in a single call.
        entryPoints.addEntryPoints(
            listOf(
                creditEntryPoint,
                onboardingMeterEntryPoint,
            )
        )
    }

    fun addFMActivationEntryPoint() {
        // Guards against init not having run yet, in which case a WARN log is written instead of
        // registering.
        if (::entryPoints.isInitialized) {
            CreditLoggerHelper.log(
                LoggerType.DEBUG,
                "Adding FM Intro Home Dialog entry point: ${fmActivationHomeBottomSheetEntryPoint.fragmentName}"
            )
            entryPoints.addEntryPoints(listOf(fmActivationHomeBottomSheetEntryPoint))
        } else {
            CreditLoggerHelper.log(
                LoggerType.WARN,
                "Entry points not initialized, cannot add FM Activation entry point"
            )
        }
    }

    fun removeFMActivationEntryPoint() {
        // Removal is skipped without logging when init has not run.
        if (::entryPoints.isInitialized) {
            entryPoints.removeEntryPoints(listOf(fmActivationHomeBottomSheetEntryPoint))
        }
    }
}
