/*
 * Merges the license state with the user's paywall setup progress into one LiveData of
 * FeatureStatus.Setup, which a Feature reads as a delegated property. The combine chain is built
 * lazily on first read. The remembered lastSetupRequired lets a PENDING user setup keep the status
 * REQUIRED until DONE has been produced once.
 */
package com.pritario.feature.licensing

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.pritario.appsdk.Feature
import com.pritario.appsdk.FeatureStatus
import com.pritario.appsdk.FeatureStatus.Setup.DONE
import com.pritario.appsdk.FeatureStatus.Setup.REQUIRED
import com.pritario.feature.licensing.paywall.UserSetup
import com.pritario.feature.licensing.paywall.UserSetup.PENDING
import kotlin.reflect.KProperty
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class LicensingSetupStatus(
    private val context: Context,
    private val userSetupStateFlow: StateFlow<UserSetup>
) {
    /**
     * Built on first access. asLiveData collects the combined flow only while the LiveData has
     * active observers.
     */
    private val setupRequiredLiveData: LiveData<FeatureStatus.Setup> by lazy {
        val licenseStateFlow = Provider.getActiveStateFlow(context)
        // Emits only once both sources have produced a value, then on every change of either.
        combine(
            licenseStateFlow.map { it.setupRequired() }
                .distinctUntilChanged(),

            userSetupStateFlow
                .onEach { delay(1L) }
        ) { currentSetupRequired, userSetup ->
            LH.lf.d("${this}.combine: last=$lastSetupRequired cur=$currentSetupRequired $userSetup")

            when {
                // A license-side requirement always wins and re-arms the pending check for later
                // values.
                currentSetupRequired -> {
                    lastSetupRequired = true
                    REQUIRED
                }
                // user setup still pending and license setup not yet seen as done
                lastSetupRequired != false && userSetup == PENDING -> REQUIRED
                else -> {
                    // Example: with lastSetupRequired null, no license requirement and a PENDING
                    // user setup, the result is REQUIRED. Once the user setup leaves PENDING, this
                    // branch gives DONE, and later PENDING values stay DONE.
                    lastSetupRequired = false
                    DONE
                }
            }
        }
        .distinctUntilChanged()
            .asLiveData()
    }

    /**
     * Null means no result yet. It is read and written only inside the combine transform.
     */
    private var lastSetupRequired: Boolean? = null

    /**
     * Delegate operator that returns the same lazily built LiveData on every read.
     */
    operator fun getValue(thisRef: Feature, property: KProperty<*>) = setupRequiredLiveData
}
