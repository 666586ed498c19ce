/*
 * Keeps a registry of feature entry points in step with the licensing state. update first
 * registers a fixed set of entry points. It then launches a coroutine in the caller's scope that
 * combines the active subscription state with the signed-in account. On each combined emission it
 * decides again whether the manage-account, expiring-popup and add-device entry points should be
 * present, adding or removing each one. Every entry point is a companion-object value, so add and
 * remove calls pass the same instances.
 */
package com.pritario.feature.licensing

import android.content.Context

import com.pritario.appsdk.EntryPoint
import com.pritario.appsdk.EntryPoints
import com.pritario.feature.licensing.about.AboutEntrySpec1Fragment
import com.pritario.feature.licensing.about.AboutEntrySpec2Fragment
import com.pritario.feature.licensing.about.CoBrandingFragment
import com.pritario.feature.licensing.profile.AddDeviceFragment
import com.pritario.feature.licensing.profile.HelpAndSupportFragment
import com.pritario.feature.licensing.profile.LicenseInformationFragment
import com.pritario.feature.licensing.profile.LicensingFragment
import com.pritario.feature.licensing.profile.ManageAccountFragment
import com.pritario.feature.licensing.profile.UserInformationFragment
import com.pritario.feature.licensing.prompt.ExpiringDialogFragment
import com.pritario.feature.licensing.prompt.RequestInAppMessagesFragment
import com.pritario.feature.licensing.upsell.UpsellButtonFragment
import com.pritario.feature.licensing.upsell.UpsellCardFragment
import com.pritario.feature.licensing.upsell.UpsellSwitchFragment
import com.evtevo.authenticator.account.Account

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * Handles registration and removal of entry points based on licensing state.
 */
class EntryPointHandler(
    private val context: Context,
    private val featureEntryPoints: EntryPoints
) {

    /**
     * The static entry points are added before the launch, so they are registered right away,
     * without waiting on any flow. combine emits only after both flows have produced a value, so
     * the three conditional entry points stay untouched until state and account are both known.
     * Collection runs until the supplied scope is cancelled.
     */
    fun update(coroutineScope: CoroutineScope) {
        addStaticEntryPoints()
        coroutineScope.launch {
            combine(
                Provider.getActiveStateFlow(context),
                Provider.accountManager.accountFlow
            ) { activeState, account ->
                updateManageAccountEntryPoint(activeState, account)
                // The three updates run in this order on every emission, and each one reads only
                // the state it is given.
                updateExpiringPopupEntryPoint(activeState)
                updateAddDeviceEntryPoint(activeState)
            }.collect()
        }
    }

    /**
     * Shown only when managed settings allow sign-in visibility and an account is present. A null
     * account removes the entry point even if visibility is true.
     */
    internal fun updateManageAccountEntryPoint(activeState: Subscription.ActiveState, account: Account?) {
        val showManageAccount = activeState.managedSettings.signinVisibility && account != null
        LH.lf.d("EntryPointHandler: showManageAccount=$showManageAccount")
        if (showManageAccount) {
            featureEntryPoints.addEntryPoints(listOf(manageAccountEntryPoint))
        } else {
            featureEntryPoints.removeEntryPoints(listOf(manageAccountEntryPoint))
        }
    }

    /**
     * Limits the popup to one showing per day. Example: on day 120, with expiring() and
     * expiringNotifyDay() both true and no record yet, the day is saved and the entry point is
     * added. A later emission on day 120 finds the record and removes the entry point.
     */
    internal fun updateExpiringPopupEntryPoint(activeState: Subscription.ActiveState) {
        val dayOfYear = Provider.dayOfYear
        val preferences = Provider.getPreferences(context)
        val showExpiring =
            activeState.expiring() && activeState.expiringNotifyDay() &&
                !preferences.isNotifiedForDay("expiring_popup", dayOfYear)
        LH.lf.d("EntryPointHandler: showExpiring=$showExpiring")
        if (showExpiring) {
            // The day is recorded under "expiring_popup", the same string used as the popup entry
            // point's identifier.
            preferences.saveNotifiedForDay("expiring_popup", dayOfYear)
            featureEntryPoints.addEntryPoints(listOf(expiringPopupEntryPoint))
        } else {
            featureEntryPoints.removeEntryPoints(listOf(expiringPopupEntryPoint))
        }
    }

    /**
     * The add-device entry point is present exactly while the active state reports seat
     * management, and removed otherwise.
     */
    internal fun updateAddDeviceEntryPoint(activeState: Subscription.ActiveState) {
        val showExpiring = activeState.manageSeats()
        LH.lf.d("EntryPointHandler: showExpiring=$showExpiring")
        if (showExpiring) {
            featureEntryPoints.addEntryPoints(listOf(addDeviceEntryPoint))
        } else {
            featureEntryPoints.removeEntryPoints(listOf(addDeviceEntryPoint))
        }
    }

    /**
     * Eleven entry points are registered in one call. This class removes none of them unless a
     * caller passes one to removeEntryPoint.
     */
    private fun addStaticEntryPoints() {
        val entryPoints = listOf(
            licensingFragmentEntryPoint,
            licenseInformationFragmentEntryPoint,
            aboutEntrySpec1FragmentEntryPoint,
            userInformationFragmentEntryPoint,
            helpAndSupportFragmentEntryPoint,
            aboutEntrySpec2FragmentEntryPoint,
            requestInAppMessagesFragmentEntryPoint,
            upsellCardFragmentEntryPoint,
            upsellButtonFragmentEntryPoint,
            coBrandingFragmentEntryPoint,
            upsellSwitchFragmentEntryPoint
        )
        featureEntryPoints.addEntryPoints(entryPoints)
    }

    /**
     * Wraps a single entry point in a list, because the registry only takes lists. It works for
     * the static entry points as well as the conditional ones.
     */
    fun removeEntryPoint(entryPoint: EntryPoint) {
        featureEntryPoints.removeEntryPoints(listOf(entryPoint))
    }

    /**
     * Each entry point takes a fragment class name followed by three strings. The three upsell
     * entries share the purpose "Upsell" and differ only in the last string: Card, Button and
     * Switch.
     */
    companion object {
        /**
         * These two purposes are public constants, while the other entry points use inline string
         * literals.
         */
        const val ENTRY_POINT_PURPOSE_MANAGE_ACCOUNT = "ManageAccount"
        const val ENTRY_POINT_PURPOSE_ADD_DEVICE = "AddDevice"

        val manageAccountEntryPoint = EntryPoint(
            ManageAccountFragment::class.java.name,
            "licensing-manage-account",
            ENTRY_POINT_PURPOSE_MANAGE_ACCOUNT,
            "NoSpec"
        )

        val addDeviceEntryPoint = EntryPoint(
            AddDeviceFragment::class.java.name,
            "licensing-add-device",
            ENTRY_POINT_PURPOSE_ADD_DEVICE,
            "NoSpec"
        )

        /**
         * "HomeDialog" is the purpose here, and the identifier matches the preferences key used
         * for the once-a-day check.
         */
        val expiringPopupEntryPoint = EntryPoint(
            ExpiringDialogFragment::class.java.name,
            "expiring_popup",
            "HomeDialog",
            "NoSpec"
        )

        val licensingFragmentEntryPoint = EntryPoint(
            LicensingFragment::class.java.name,
            "sidepanel_licensing",
            "NavDrawerMenu",
            "NoSpec"
        )

        val licenseInformationFragmentEntryPoint = EntryPoint(
            LicenseInformationFragment::class.java.name,
            "licenseInformationFragment",
            "LicenseInformation",
            "NoSpec"
        )

        val aboutEntrySpec1FragmentEntryPoint = EntryPoint(
            AboutEntrySpec1Fragment::class.java.name,
            "settings-about",
            "Settings",
            "NoSpec"
        )

        val userInformationFragmentEntryPoint = EntryPoint(
            UserInformationFragment::class.java.name,
            "licensing-user-information",
            "UserInformation",
            "NoSpec"
        )

        val helpAndSupportFragmentEntryPoint = EntryPoint(
            HelpAndSupportFragment::class.java.name,
            "licensing-help-and-support",
            "HelpAndSupport",
            "NoSpec"
        )

        val aboutEntrySpec2FragmentEntryPoint = EntryPoint(
            AboutEntrySpec2Fragment::class.java.name,
            "licensing-about",
            "About",
            "NoSpec"
        )

        val requestInAppMessagesFragmentEntryPoint = EntryPoint(
            RequestInAppMessagesFragment::class.java.name,
            "requestInAppMessagesFragment",
            "AppInForeground",
            "NoSpec"
        )

        val upsellCardFragmentEntryPoint = EntryPoint(
            UpsellCardFragment::class.java.name,
            "licensing-upsell-card",
            "Upsell",
            "Card"
        )

        val upsellButtonFragmentEntryPoint = EntryPoint(
            UpsellButtonFragment::class.java.name,
            "licensing-upsell-button",
            "Upsell",
            "Button"
        )

        val coBrandingFragmentEntryPoint = EntryPoint(
            CoBrandingFragment::class.java.name,
            "cobranding-logo",
            "CoBranding",
            "NoSpec"
        )

        val upsellSwitchFragmentEntryPoint = EntryPoint(
            UpsellSwitchFragment::class.java.name,
            "licensing-upsell-switch",
            "Upsell",
            "Switch"
        )
    }
}
