/*
 * Builds a UIState for each active subscription state and emits it downstream. App name, version
 * and static settings are fetched through Provider with the model's Context on every emission.
 * psn, product name, partner IDs and managed settings come from the incoming state.
 */
package com.pritario.feature.licensing.about

import com.pritario.feature.licensing.Provider
import com.pritario.feature.licensing.SiteDirectorUrl
import com.pritario.feature.licensing.Subscription
import kotlinx.coroutines.flow.FlowCollector

class AboutViewModelUiStateCollector(
    private val collector: FlowCollector<AboutViewModel.UIState>,
    private val model: AboutViewModel
) : FlowCollector<Subscription.ActiveState> {
    override suspend fun emit(value: Subscription.ActiveState) {
        val staticSettings = Provider.getStaticSettings(model.context)
        val propertyManager = Provider.propertyManager
        val licenseProvider = Provider.licenseProvider
        val aboutViewModel = model
        val emitTo = collector

        val supportUrl = licenseProvider.getSupportUrl(value.managedSettings.supportUrl)
        val deleteAccountSsdcat = staticSettings.deleteAccountSsdcat
        // With no deleteAccountSsdcat configured, deleteAccountUrl stays null. Otherwise the
        // app.env property must exist, since the !! throws when getProperty returns null.
        val deleteAccountLink: String? = if (deleteAccountSsdcat != null) {
            val property = propertyManager.getProperty("app.env")!!;
            SiteDirectorUrl.getDeleteAccountLink(
                deleteAccountSsdcat,
                property,
                value.partnerId,
                value.partnerUnitId
            )
        } else {
            null
        }
        val state = AboutViewModel.UIState(
            appName = Provider.getAppName(aboutViewModel.context),
            appVersion = Provider.getAppVersion(aboutViewModel.context),
            psn = value.psn,
            productName = value.productName,
            supportUrl = supportUrl,
            partnerLogoUrl = value.managedSettings.aboutPartnerLogoUrl,
            // Prefer the copyright with year, then the one without year, then the default resource
            copyright = run {
                val copyrightWithYear = staticSettings.copyrightWithYear

                // isNullOrEmpty treats null and empty alike. An empty with-year value falls
                // through to the without-year value, which gets no format args. If that is also
                // empty, the default resource with the current year is used.
                if (copyrightWithYear.isNullOrEmpty()) {
                    val copyrightWithoutYear = staticSettings.copyrightWithoutYear

                    if (copyrightWithoutYear.isNullOrEmpty()) {
                        AboutViewModel.CopyRight()
                    } else {
                        AboutViewModel.CopyRight(copyrightWithoutYear, arrayOf())
                    }
                } else {
                    // Only this branch and the default pass the current year as a format argument.
                    AboutViewModel.CopyRight(copyrightWithYear, arrayOf(AboutViewModel.Companion.copyrightYear))
                }
            },
            deleteAccountUrl = deleteAccountLink
        )

        emitTo.emit(state)
    }
}
