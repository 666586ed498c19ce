/*
 * Builds the request data for the IDPPM host activity from the fragment's state and starts that
 * activity through the fragment's activity-result launcher, so the outcome arrives at that
 * launcher's callback. The progress bar is hidden before the work starts and again in the catch
 * block. Any exception raised while gathering data or launching is logged, not rethrown.
 */
package com.weldera.memberapp.ui.dashboard

import android.view.View
import com.weldera.idppm.IDPPMHostActivity
import com.weldera.idppm.model.IDPPMRequestData
import com.weldera.memberapp.RegionLocatorProvider
import com.weldera.memberapp.utility.AppLogger
import kotlinx.coroutines.CoroutineScope
import java.util.Locale
import java.util.UUID
import ya.a_2

internal class IdppmLauncher(
    private val fragment: DashboardFragment,
    private val token: String,
) {
    suspend fun launch(scope: CoroutineScope) {
        try {
            // Hidden first, so the spinner is already gone whether the launch succeeds or throws.
            fragment.binding.progressBar.visibility = View.GONE
            val context = fragment.requireContext()
            // The region value is used unless it is empty, in which case the default locale's
            // country is sent; for example, a device set to fr_FR sends FR.
            val country =
                RegionLocatorProvider.get(context).d()
                    .takeIf { it.isNotEmpty() }
                    ?: Locale.getDefault().country
            val authToken = fragment.securityManagerLocal.refreshToken
            val deviceId = a_2.a.a()
            // A fresh random UUID on each call, so no two launches share a request ID.
            val requestId = UUID.randomUUID().toString()
            // Only these two flow names are ever sent; any case other than credit activation uses
            // the enroll-primary flow.
            val flowType =
                if (fragment.enrollmentInfo.isCreditActiavtionFlow()) {
                    "creditactivation"
                } else {
                    "enrollprimary"
                }
            // The request is always marked as non-test.
            val requestData =
                IDPPMRequestData(
                    token = token,
                    authToken = authToken,
                    locale = country,
                    deviceId = deviceId,
                    requestId = requestId,
                    isTestEnvironment = false,
                    flowType = flowType,
                )
            IDPPMHostActivity.launch(
                requestData,
                fragment.idppmResultLauncher,
                fragment.requireActivity(),
            )
        } catch (exc: Exception) {
            fragment.binding.progressBar.visibility = View.GONE
            // The scope is used only for its class name, which prefixes the log message.
            AppLogger.getInstance().logException(
                exc,
                "${scope::class.java.simpleName}: Error launching IDPPMHostActivity",
            )
        }
    }
}
