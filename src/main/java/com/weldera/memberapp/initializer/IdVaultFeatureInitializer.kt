/*
 * Initialises the ID Vault feature with the startup context and logs the call; with no
 * dependencies, its run order comes from whichever initializer lists it.
 */
package com.weldera.memberapp.initializer

import android.content.Context
import androidx.startup.Initializer
import com.rendavia.idvault.IdVaultFeature
import com.weldera.memberapp.utility.AvastLog

/**
 * Initializer to init the ID Vault Feature
 */
internal class IdVaultFeatureInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        IdVaultFeature.initialize(context)
        AvastLog.app.d("IdVaultFeatureInitializer: create() called")
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
