package com.pritario.feature.licensing

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.evtevo.authenticator.account.AccountManager
import com.lanretro.nlt.License
import com.lanretro.rpc.RpcService

class LicensingFactsApiService : RpcService() {

    private val accountManager: AccountManager by lazy {
        Provider.provideAccountManager()
    }

    private val licenseLiveData: LiveData<LicenseInfo> by lazy {
        Provider.getLicenseLiveData(applicationContext)
    }

    override fun getApiHandlers(): List<Any> {
        return listOf(ApiHandler())
    }

    override fun getAllowedSignatures(): List<ByteArray>? {
        return null
    }

    enum class LoginState {
        NOT_LOGIN,
        LOGGED_IN,
        LOGIN_EXPIRED
    }

    private inner class ApiHandler {

        @RpcService.ApiMethod(name = "getLifecycleData")
        fun getLifecycleData(args: com.google.gson.f_2, apiResponse: RpcService.ApiResponse) {
            val observer = object : Observer<License> {
                override fun onChanged(value: License) {
                    licenseLiveData.removeObserver(this)
                    apiResponse.send(0, buildFactsTree(value), true)
                }
            }
            licenseLiveData.observeForever(observer)
        }
    }

    private fun getAccountGuid(accountManager: AccountManager): String {
        return accountManager.account()?.guid().orEmpty()
    }

    private fun getLoginState(accountManager: AccountManager): String {
        return if (getAccountGuid(accountManager).isEmpty()) {
            LoginState.NOT_LOGIN.toString()
        } else if (accountManager.isLoggedIn()) {
            LoginState.LOGGED_IN.toString()
        } else {
            LoginState.LOGIN_EXPIRED.toString()
        }
    }

    private fun getLO30Flag(license: License): String {
        return if (license.state.isLo30()) "1" else "0"
    }

    private fun buildFactsTree(license: License): JsonElement {
        return mapOf(
            INPUT_NAME_KEY to license.input().name(),
            LIFECYCLE_STATE_KEY to license.lifecycleState().toString(),
            SKU_PRODUCT_KEY to license.product().skuProduct(),
            PSN_KEY to license.product().psn(),
            PUID_KEY to license.parent().puid(),
            SKU_MARKET_KEY to license.product().skuMarket(),
            NA_STATE_KEY to getLoginState(accountManager),
            GUID_KEY to getAccountGuid(accountManager),
            SUB_REMAINING_DAYS_KEY to license.state.remainingDays().toString(),
            LICENSE_TYPE_KEY to license.product().licenseType(),
            LO30_STATE_KEY to getLO30Flag(license),
            PARENT_NAME_KEY to license.parent().name,
            SAS_STATE_KEY to license.state.sasState().toString()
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
