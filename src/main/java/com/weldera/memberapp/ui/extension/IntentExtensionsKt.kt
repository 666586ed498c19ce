/*
 * Helpers for filling and reading Intent and Bundle extras. configWebviewParams writes the web
 * view settings under fixed string keys and returns the same Intent for chaining, so the reading
 * side must use identical keys. The compat readers choose the typed API 33+ lookup or the older
 * untyped one by SDK level.
 */
package com.weldera.memberapp.ui.extension

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

fun Intent.configWebviewParams(
    title: String,
    url: String,
    hideNav: Boolean,
    trackingScreenName: String,
    redirectToBrowser: Boolean? = false,
    fromOnboarding: Boolean? = false,
    fromOnboardingDormant: Boolean? = false
): Intent = apply {
    putExtra("extra_title", title)
    putExtra("url", url)
    putExtra("hide_nav", hideNav)
    putExtra("tracking_screen_name", trackingScreenName)
    // These three flags are Boolean?, so they go through the Serializable overload of putExtra,
    // and a null is stored as null.
    putExtra("redirect_to_browser", redirectToBrowser)
    putExtra("from_onboarding", fromOnboarding)
    putExtra("from_onboarding_dormant", fromOnboardingDormant)
}

/**
 * A null bundle leaves the Intent unchanged; inside let the smart-cast bundle resolves to the
 * member putExtras.
 */
fun Intent.putExtras(bundle: Bundle?): Intent = apply { bundle?.let { putExtras(bundle) } }

inline fun <reified T : Parcelable> Intent.getParcelableExtraCompat(key: String): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableExtra(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelableExtra(key)
    }

inline fun <reified T : Serializable> Bundle.getSerializableCompat(key: String): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializable(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getSerializable(key) as T?
    }
