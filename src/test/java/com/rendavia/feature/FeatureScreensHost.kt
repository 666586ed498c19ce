package com.rendavia.feature

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.startup.AppInitializer
import androidx.startup.Initializer
import com.lanretro.propertymanager.PropertyManager
import com.lanretro.propertymanager.PropertyManagerInitializer
import com.pritario.appsdk.Feature
import com.pritario.appsdk.findWithId
import com.pritario.appsdk.requireApp
import com.rendavia.weldera.core.WeldeRaAuthenticator
import com.weldera.memberapp.initializer.AppSdkInitializer
import org.robolectric.Shadows.shadowOf

/**
 * Starts the feature screens as the member app does: the property manager and the feature-plugin
 * SDK through App Startup, the member's core (WeldeRaAuthenticator.init, which the app's ID vault
 * and scam protect features run when it creates them), then the feature created from the
 * manifest's feature configuration.
 */
object FeatureScreensHost {
    fun start(context: Application, featureId: String): Feature {
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        PropertyManager::class.java.getDeclaredField("sContext").apply { isAccessible = true }.set(null, null)
        @Suppress("UNCHECKED_CAST")
        listOf(PropertyManagerInitializer::class.java, AppSdkInitializer::class.java)
            .forEach { AppInitializer.getInstance(context).initializeComponent(it as Class<Initializer<Any>>) }
        WeldeRaAuthenticator.init(context)
        context.requireApp().createFeatures(setOf(featureId))
        return context.requireApp().features.findWithId<Feature>(featureId)!!
    }

    /** The nav host of [activity] under [hostId], after the main looper has run. */
    fun navHost(activity: FragmentActivity, hostId: Int): NavHostFragment {
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentById(hostId) as NavHostFragment
    }

    /** The texts of the visible text views under [view]. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
