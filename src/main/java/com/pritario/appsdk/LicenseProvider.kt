package com.pritario.appsdk

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.navigation.NavGraph
import androidx.navigation.NavInflater

/**
 * Provides the navigation stack for a given license feature.
 * The implementation should use isFinished to flag the appropriate state for this feature's license.
 */
abstract class LicenseProvider(protected val context: Context) {
    /**
     * This LiveData indicates that the App can handle navigation within this feature.
     */
    abstract fun isFinished(): LiveData<Boolean>

    /**
     * Returns null by default, meaning no graph for this license. Subclasses may build one from
     * extras.
     */
    open fun getNavGraph(extras: Bundle?, navInflater: NavInflater): NavGraph? {
        return null
    }
}
