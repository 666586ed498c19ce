/*
 * Wraps LicenseManager operations as suspend calls that return a success flag with a text summary.
 * Each public operation hands a lambda to callMalt. callMalt runs it on the IO dispatcher, treats
 * returnCode 0 as success, logs the outcome and flattens the response data into key=value text.
 * clear resets the local license directly, without this wrapping.
 */
package com.lanretro.nlt.internal.cloudconnect

import android.content.Context
import androidx.annotation.MainThread
import com.google.gson.Gson
import com.lanretro.drm.malt.license.LicenseManager
import com.lanretro.drm.malt.protocol.Response
import com.lanretro.nlt.ProductInstance
import com.lanretro.nlt.internal.productinstance.LicenseModel
import com.lanretro.symlog.SymLog
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

open class MaltClient @Inject constructor(
    private val context: Context,
    private val licenseManager: LicenseManager
) {

    data class MaltResult(
        val success: Boolean,
        val output: String = ""
    )

    @MainThread
    open suspend fun activateByConnectToken(token: String): MaltResult =
        callMalt("activateByConnectToken") {
            licenseManager.activateByConnectToken(token)
        }

    @MainThread
    open suspend fun syncPsn(psn: String): MaltResult {
        // The PSN is normalised through ProductInstance. If the stored SKU already carries it, a
        // plain sync runs; otherwise the license is activated with that PSN.
        val target = ProductInstance(psn).psn
        val model = LicenseModel(context)
        return callMalt("activateByPsn") {
            if (model.sku.psn == target) {
                licenseManager.sync()!!
            } else {
                licenseManager.activateByPSN(target)!!
            }
        }
    }

    @MainThread
    open suspend fun syncLicense(): MaltResult =
        callMalt("sync") {
            licenseManager.sync()
        }

    @MainThread
    open suspend fun checkRenewalStatus(): MaltResult =
        callMalt("renewalStatus") {
            licenseManager.renewalStatus()
        }

    open fun clear() {
        licenseManager.resetLocalLicense()
    }

    @MainThread
    private suspend fun callMalt(action: String, function: () -> Response): MaltResult {
        val result = withContext(Dispatchers.IO) {
            function()
        }

        // Both branches format the data the same way; only the flag and the log level differ.
        return if (result.returnCode == 0) {
            SymLog.d("nlt", "Succeeded to perform malt action: $action")
            MaltResult(
                true,
                buildMaltResponseString(result.data, true)
            )
        } else {
            SymLog.e("nlt", "Failed to perform malt action: $action")
            MaltResult(
                false,
                buildMaltResponseString(result.data, true)
            )
        }
    }

    /**
     * For example, {a=1, b=2} becomes "a=1;b=2", and an empty map becomes "". With keyValueFormat
     * false, the map is serialised as JSON instead, or "" when empty.
     */
    private fun buildMaltResponseString(map: Map<String, String>, keyValueFormat: Boolean): String {
        var result = ""

        if (keyValueFormat) {
            for ((k, v) in map) {
                if (result.isNotEmpty()) {
                    result += ";"
                }
                result += String.format(Locale.US, "%s=%s", k, v)
            }
        } else {
            if (map.isNotEmpty()) {
                result = Gson().toJson(map)
            }
        }
        return result
    }
}
