/*
 * Asks the store license provider for an in-app store message in a coroutine, checking in order
 * the remote config payment declined flag, then whether the first emitted active state reports
 * store billing, then that a provider exists; any failing check ends the coroutine silently. A
 * success reporting an updated subscription status logs a declined-payment-fixed analytics event.
 */
package com.pritario.feature.licensing.prompt

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pritario.feature.licensing.LH
import com.pritario.feature.licensing.Provider
import com.pritario.license.provider.StoreClient
import com.pritario.license.provider.model.StoreMessageResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * A view model that requests in-app store messages when the payment declined UI is enabled
 * and there is an active store billed subscription.
 */
class RequestInAppMessagesViewModel(
    @SuppressLint("StaticFieldLeak") private val context: Context
) : ViewModel() {

    private val remoteConfig by lazy { Provider.remoteConfig }
    /**
     * Holds the last launched request so a repeated call while it runs is ignored; a finished or
     * cancelled job lets a new request start.
     */
    private var job: Job? = null

    override fun onCleared() {
        super.onCleared()
        LH.lf.d("$this.onCleared")
    }

    fun requestInAppMessages(storeClient: StoreClient) {
        job?.let {
            if (it.isActive) {
                LH.lf.d("$this: still active")
                return
            }
        }
        job = viewModelScope.launch {
            val showPaymentDeclinedUi = remoteConfig.showPaymentDeclinedUi()
            LH.lf.d("showPaymentDeclinedUI=$showPaymentDeclinedUi")
            if (!showPaymentDeclinedUi) {
                return@launch
            }

            // first() suspends until the flow emits once and then stops collecting, so only the
            // current state is checked.
            val storeBilling = Provider.getActiveStateFlow(context).first().storeBilling
            LH.lf.d("hasActivePlayStoreSubscription=$storeBilling")
            if (!storeBilling) {
                return@launch
            }

            val provider = Provider.storeLicenseProvider ?: return@launch
            val result = provider.requestStoreMessage(storeClient)
            LH.lf.d("${this@RequestInAppMessagesViewModel}: $result")
            if (result is StoreMessageResult.Success &&
                result.responseCode == StoreMessageResult.ResponseCode.SUBSCRIPTION_STATUS_UPDATED
            ) {
                Provider.analytics.logDeclinedPaymentFixed()
            }
        }
    }
}
