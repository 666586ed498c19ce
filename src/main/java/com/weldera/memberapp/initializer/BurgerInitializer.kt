/*
 * Sets up the Burger telemetry holder at startup, then keeps its dynamic config in step with
 * license and consent state. create registers a static BurgerConfig with silent mode off. It then
 * launches a collector in the app lifecycle scope, which pushes the license and a silent-mode flag
 * to the shared DynamicShepherd2BurgerConfigProvider instance on every combined change.
 */
package com.weldera.memberapp.initializer

import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.startup.Initializer
import com.avast.android.burger.BurgerConfig
import com.avast.android.burger.singleton.BurgerHolder
import com.lanretro.propertymanager.PropertyManager
import com.weldera.memberapp.Provider
import com.weldera.memberapp.ipmconfig.DynamicShepherd2BurgerConfigProvider
import com.pritario.consent.isAccepted
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class BurgerInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        BurgerHolder.init(
            context,
            getBurgerConfig(context),
            DynamicShepherd2BurgerConfigProvider.instance,
        )
        // combine emits once both flows have a value, and again whenever either one changes.
        // distinctUntilChanged stops an equal license from triggering an update by itself. The
        // empty collect() keeps this running for the life of the scope.
        Provider.getAppLifecycleCoroutineScope(context).launch {
            combine(
                Provider.getLicenseFlow(context).distinctUntilChanged(),
                Provider.getConsentRepository(context).getConsentFlow(),
            ) { license, documents ->
                val privacyPolicyDoc = documents.find { it.documentType == "LSA" }
                // If no "LSA" document is in the list, isAccepted is read on null.
                val privacyPolicyIsAccepted = privacyPolicyDoc.isAccepted

                val eulaIsAccepted = false

                DynamicShepherd2BurgerConfigProvider.instance
                    .updateConfig(
                        license = license,
                        silentMode = !(privacyPolicyIsAccepted && eulaIsAccepted),
                    )
            }.collect()
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>?>> {
        // Jetpack Startup runs both listed initializers before this one, so the license flow and
        // Shepherd setup exist when create runs.
        return listOf(LicensingInitializer::class.java, ShepherdInitializer::class.java)
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun getBurgerConfig(context: Context): BurgerConfig {
        // requireNotNull throws IllegalArgumentException if the burger.server property is missing,
        // which makes startup fail.
        return BurgerConfig.newBuilder()
            .setGuid(Provider.getInstallUuid(context))
            .setProfileId(Provider.getProfileId(context))
            .setProductCode(650)
            .setProductEventTypePrefix(93)
            .setProductVersion("3.2")
            .setSilentMode(false)
            .setOkHttpClient(Provider.getOkHttpClient(context))
            .setBurgerBackendUrl(requireNotNull(PropertyManager().getProperty("burger.server")))
            .build()
    }
}
