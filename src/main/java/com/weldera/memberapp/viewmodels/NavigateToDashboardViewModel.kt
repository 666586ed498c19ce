package com.weldera.memberapp.viewmodels

import android.content.Context
import com.rendavia.idvault.IDVault
import com.rendavia.itps.logging.analytics.shared.WeldeRaAnalytics
import com.rendavia.weldera.core.api.Referrer
import com.rendavia.weldera.util.ICoroutineContextProvider
import com.weldera.memberapp.ProductFeatureStatusProvider
import com.weldera.memberapp.utility.AvastLog
import com.pritario.feature.identity.ITPS
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private const val LOG_TAG = "NavigateToDashboardViewModel"

/**
 * Both logins are launched and not awaited, so this returns before either finishes.
 */
fun loginToSDKs(
    referrer: Referrer,
    context: Context,
    coroutineContextProvider: ICoroutineContextProvider,
    productFeatureStatusProvider: ProductFeatureStatusProvider,
    idvaultInitSource: String
) {

    // The scope is built per call and never stored, so callers cannot cancel these jobs.
    CoroutineScope(coroutineContextProvider.io).launch {
        ITPS.login(referrer, doAsync = true)
    }

    // Init IDVault SDK only if it is available
    if (productFeatureStatusProvider.isIdVaultAvailable()) {
        CoroutineScope(coroutineContextProvider.io).launch {
            WeldeRaAnalytics.log("ID_VAULT_SDK_INIT: INIT for $idvaultInitSource")
            // The result is only logged; a failed vault login does not affect the ITPS login.
            val vaultLoginResult = IDVault.loginToVaultEngine(context)
            AvastLog.app.d("WeldeRa: IDVault loginToVaultEngine: $vaultLoginResult, source: $idvaultInitSource")
        }
    }
}
