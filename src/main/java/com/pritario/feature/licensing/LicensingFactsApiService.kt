/*
 * Serves license and account facts over RPC. The single handler's getLifecycleData call waits for
 * a License from the licensing LiveData. It then combines that License with the account's GUID and
 * login state into a flat JSON object keyed by the short codes in the companion. Account data is
 * read when the response is built, not when the call arrives.
 */
package com.pritario.feature.licensing

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.evtevo.authenticator.account.AccountManager
import com.lanretro.nlt.NortonLicensing
import com.lanretro.nlt.License
import com.lanretro.rpc.RpcService

class LicensingFactsApiService : RpcService() {

    private val accountManager: AccountManager by lazy {
        Provider.accountManager
    }

    /**
     * Created on first use, so applicationContext is not touched while the service object is being
     * constructed.
     */
    private val licenseLiveData: LiveData<License> by lazy {
        NortonLicensing(applicationContext).licenseLiveData
    }

    override fun getApiHandlers(): List<Any> {
        return listOf(ApiHandler())
    }

    override fun getTrustedPublicKeys(): List<ByteArray>? {
        return null
    }

    enum class LoginState {
        NOT_LOGIN,
        LOGGED_IN,
        LOGIN_EXPIRED
    }

    inner class ApiHandler {

        @RpcService.Api(name = "getLifecycleData")
        fun getLifecycleData(args: JsonArray, apiResponse: RpcService.ApiResponse) {
            // Observes forever and removes itself on the first value, so each call is answered
            // exactly once. If the LiveData already holds a License, it is delivered right away;
            // if none ever arrives, the call gets no response.
            val observer = object : Observer<License> {
                override fun onChanged(value: License) {
                    licenseLiveData.removeObserver(this)
                    apiResponse.onResponse(0, buildFactsTree(value), true)
                }
            }
            licenseLiveData.observeForever(observer)
        }
    }

    private fun getAccountGuid(accountManager: AccountManager): String {
        // A missing account or GUID yields an empty string, which getLoginState treats as not
        // logged in.
        return accountManager.account?.accountGuid.orEmpty()
    }

    private fun getLoginState(accountManager: AccountManager): String {
        // Order matters: an empty GUID gives NOT_LOGIN even with a valid token, while a GUID with
        // an invalid token gives LOGIN_EXPIRED. The enum name is returned, for example
        // "LOGGED_IN".
        return if (getAccountGuid(accountManager).isEmpty()) {
            LoginState.NOT_LOGIN.toString()
        } else if (accountManager.isOidcTokenValid()) {
            LoginState.LOGGED_IN.toString()
        } else {
            LoginState.LOGIN_EXPIRED.toString()
        }
    }

    private fun buildFactsTree(license: License): JsonElement {
        return mapOf(
            LIFECYCLE_STATE_KEY to license.productState.toString(),
            SKU_PRODUCT_KEY to license.sku.p,
            PSN_KEY to license.sku.psn,
            PUID_KEY to license.partner.unitId,
            SKU_MARKET_KEY to license.sku.m,
            NA_STATE_KEY to getLoginState(accountManager),
            GUID_KEY to getAccountGuid(accountManager),
            SUB_REMAINING_DAYS_KEY to license.state.remainingDays.toString(),
            LICENSE_TYPE_KEY to license.sku.licenseType,
            PARENT_NAME_KEY to license.partner.name,
            SAS_STATE_KEY to license.state.sasStatus.toString()
        ).let {
            Gson().toJsonTree(it)
        }
    }

    companion object {
        const val LIFECYCLE_METHOD = "getLifecycleData"
        const val SUB_REMAINING_DAYS_KEY = "pPslLcSubRmD"
        const val LICENSE_TYPE_KEY = "pPslLcTyp"
        const val LO30_STATE_KEY = "pPslLcLo30Sta"
        const val PARENT_NAME_KEY = "pPslLcParNam"
        const val SAS_STATE_KEY = "pPslLcSasSta"
        const val LIFECYCLE_STATE_KEY = "pPslLcSta"
        const val SKU_PRODUCT_KEY = "pPslLcSKUP"
        const val PSN_KEY = "pPslLcPSN"
        const val PUID_KEY = "pPslLcPUID"
        const val SKU_MARKET_KEY = "pPslLcSKUM"
        const val NA_STATE_KEY = "pPslNaSta"
        const val GUID_KEY = "pPslLcGUID"
        const val INPUT_NAME_KEY = "pInNam"
    }
}
