package com.weldera.memberapp.initializer

import android.content.Context
import androidx.startup.Initializer
import com.lanretro.nlt.NortonLicensing

/**
 * Initializer to init the Licensing SDK
 */
internal class LicensingInitializer : Initializer<Unit> {

    /**
     * MainInitializer does not list this initializer among its dependencies.
     */
    override fun create(context: Context) {
        // Init for Licensing
       NortonLicensing.init(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
