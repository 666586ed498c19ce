/*
 * Acts as the root startup initializer: its dependencies pull in every other app initializer,
 * which App Startup runs once each, in list order, before create stores the context on Errors. The
 * groups live in separate lists that dependencies concatenates into a new list on every call.
 */
package com.weldera.memberapp.initializer

import android.content.Context
import androidx.startup.Initializer
import com.avast.android.logging.initializer.AlfInitializer
import com.weldera.memberapp.businesslogic.Errors
import com.weldera.memberapp.utility.AvastLog
import com.lanretro.propertymanager.PropertyManagerInitializer

/**
 * MainInitializer for setting up initialization for app
 */
internal class MainInitializer : Initializer<Unit> {

    private val languageDependencies = listOf<Class<out Initializer<*>>>(
        LanguageInitializer::class.java
    )

    private val itpsDependencies = listOf<Class<out Initializer<*>>>(
        ITPSInitializers::class.java,
        IdVaultFeatureInitializer::class.java,
    )

    private val daggerDependencies = listOf<Class<out Initializer<*>>>(
        DaggerComponentInitializer::class.java
    )

    private val additionalDependencies = listOf<Class<out Initializer<*>>>(
        PropertyManagerInitializer::class.java,
        AlfInitializer::class.java,
        LoggerInitializer::class.java,
        MachineIdentifierInitializer::class.java,
        AppSdkInitializer::class.java
    )

    /**
     * Typed as Initializer<Unit> rather than Initializer<*>; it still fits the combined list
     * because List is covariant.
     */
    private val amcInitializers = listOf<Class<out Initializer<Unit>>>(
        ShepherdInitializer::class.java,
        BurgerInitializer::class.java,
        CampaignsInitializer::class.java
    )

    private val debugUtilDependencies = listOf<Class<out Initializer<*>>>(
        DebugInitializer::class.java
    )

    private val nortonLibraryDependencies = listOf<Class<out Initializer<*>>>(
        NortonSDKInitializer::class.java
    )

    private val cciaUjetDependencies = listOf<Class<out Initializer<*>>>(
        CcaiUjetInitializer::class.java
    )

    override fun create(context: Context) {
        AvastLog.app.d("MainInitializer: create() called")
        init(context)
    }

    private fun init(context: Context) {
        // Set only after every dependency has finished, so code run from those initializers cannot
        // rely on it.
        Errors.appContext = context
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        // Order matters: Dagger and Language come first, and MachineIdentifierInitializer sits in
        // the additional group ahead of NortonSDKInitializer, which also declares it itself; App
        // Startup skips an initializer already run, so it still runs once.
        val allDependencies = arrayListOf<Class<out Initializer<*>>>()
        allDependencies.addAll(daggerDependencies)
        allDependencies.addAll(languageDependencies)
        allDependencies.addAll(additionalDependencies)
        allDependencies.addAll(nortonLibraryDependencies)
        allDependencies.addAll(amcInitializers)
        allDependencies.addAll(itpsDependencies)
        allDependencies.addAll(debugUtilDependencies)
        allDependencies.addAll(cciaUjetDependencies)
        return allDependencies
    }
}
