/*
 * Fetches offers from billing for each OffersAction and caches the result in SavedStateHandle
 * under the action's toString() key, which is also the key behind the flow from observeOffers.
 * getOffers writes null to that key before a fetch and writes the fetched Offers after it.
 * Collectors therefore see null while a request runs, then the new value. A cached entry is reused
 * only when reload is false and the entry has no optionalError.
 */
package com.pritario.feature.licensing.paywall

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.pritario.feature.licensing.Provider
import com.pritario.licensing.iap.Offers
import com.pritario.licensing.iap.OffersAction
import com.lanretro.symlog.Logger
import kotlinx.coroutines.flow.StateFlow

/**
 * Class that observes [Offers] for a specific [OffersAction] and caches the results in [SavedStateHandle].
 */
class CachedOffersViewModel(
    @SuppressLint("StaticFieldLeak") private val context: Context,
    private val savedStateHandle: SavedStateHandle
) : ViewModel(), OffersSource {
    override fun observeOffers(offersAction: OffersAction): StateFlow<Offers?> {
        val offersKey = offersAction.toString()
        // The flow starts as null until getOffers has stored a value under this key, so null means
        // the offers are not loaded yet or are being fetched.
        return savedStateHandle.getStateFlow<Offers?>(offersKey, null)
    }

    override suspend fun getOffers(offersAction: OffersAction, reload: Boolean): Offers {
        val offersKey = offersAction.toString()
        val savedOffers = savedStateHandle.get<Offers>(offersKey)
        // A cached Offers that carries an optionalError is never reused, so a failed result is
        // fetched again on the next call even when reload is false.
        if (!reload && savedOffers != null && savedOffers.optionalError == null) {
            Logger.i("licensing", "$this.getOffers: $offersKey exists")
            return savedStateHandle.get<Offers>(offersKey)!!
        }
        Logger.i("licensing", "$this.getOffers: $offersKey")
        // The key is cleared before fetching, so if billing.getOffers or a missing property
        // throws, the key stays null instead of keeping the old value.
        savedStateHandle[offersKey] = null
        val propertyManager = Provider.propertyManager
        val billing = Provider.getBilling(context)
        val appId = propertyManager.getProperty("xls.application.id")!!
        val userAgent = propertyManager.getUserAgent()
        val offers = billing.getOffers(
            offersAction,
            appId,
            userAgent,
            Provider.getToken(context),
            Provider.getPlatform(),
            propertyManager.getProperty("tenant.id")!!,
            propertyManager.getProperty("xls.host")!!
        )
        savedStateHandle[offersKey] = offers
        return offers
    }

    override fun onCleared() {
        super.onCleared()
        Logger.i("licensing", "$this.onCleared")
    }
}
