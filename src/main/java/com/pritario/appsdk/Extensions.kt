/*
 * Helpers that get the App from a Context or Fragment by casting the application context, create
 * fragments by class name through a FragmentManager's factory, collect a feature's entry points by
 * fragment type, and build shortcuts whose intent URIs have a leading "scheme" replaced by the
 * App's scheme.
 */
package com.pritario.appsdk

import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Retrieves the instance of the [App] that this [Context] belongs to.
 *
 * @receiver [Context] instance from which to extract the [App] object.
 * @return [App] instance associated with this context.
 */
fun <T : Context> T.requireApp(): App {
    // The cast throws ClassCastException if the application context is not an App.
    return applicationContext as App
}

fun <T : Fragment> T.requireApp(): App {
    return requireContext().applicationContext as App
}

fun androidx.fragment.app.FragmentManager.instantiate(fragmentName: String): Fragment {
    return this.fragmentFactory.instantiate(Fragment::class.java.classLoader!!, fragmentName)
}

fun <T : Fragment> Feature.getFragmentName(classOfT: Class<T>, fragmentsName: MutableList<EntryPoint>): Boolean {
    // isAssignableFrom matches entry points whose fragment class is classOfT or a subclass of it.
    val newSearchedFragments = entryPoints.filter { f: EntryPoint -> classOfT.isAssignableFrom(f.fragmentClass) }

    fragmentsName.addAll(newSearchedFragments)

    // Matches are appended to the caller's list, so it can gather results across features; the
    // result is true only if this feature added at least one.
    return newSearchedFragments.isNotEmpty()
}

fun App.createShortcutInfoBuilder(id: String): ShortcutInfo.Builder {
    val updateSchemaWithManifest = fun(intent: Intent): Intent {
        intent.data?.let {
            val string = it.toString()
            if (string.startsWith("scheme")) {
                intent.data = Uri.parse(string.replaceFirst("scheme", scheme))
            }
        }
        return intent
    }

    // The anonymous subclass rewrites every intent passed to setIntent or setIntents before the
    // builder stores it.
    return object : ShortcutInfo.Builder(this, id) {
        override fun setIntent(intent: Intent): ShortcutInfo.Builder {
            return super.setIntent(updateSchemaWithManifest(intent))
        }

        override fun setIntents(intents: Array<Intent>): ShortcutInfo.Builder {
            return super.setIntents(intents.map { updateSchemaWithManifest(it) }.toTypedArray())
        }
    }
}

fun <T : Fragment> T.requireLicenseProvider(): LicenseProvider {
    return requireContext().requireApp().licenseProvider
}
