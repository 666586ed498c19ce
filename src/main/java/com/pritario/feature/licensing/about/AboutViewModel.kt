/*
 * Exposes the About screen's data as cold flows built from the licensing Provider. uiStateFlow
 * turns each active subscription state into a UIState, and aboutPartnerLogoFlow maps each of those
 * UIStates to an optional partner logo drawable. Each property read builds a new flow, and each
 * collection starts its own upstream collection.
 */
package com.pritario.feature.licensing.about

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import com.pritario.feature.licensing.Provider
import kotlinx.coroutines.flow.Flow

/**
 * The collectors read this Context to fetch the app name, version, static settings and logo
 * drawables.
 */
@SuppressLint("StaticFieldLeak")
@StabilityInferred(parameters = 0)
class AboutViewModel(internal val context: Context) : ViewModel() {

    @StabilityInferred(parameters = 0)
    data class CopyRight(
        val resourceName: String = DEFAULT_COPYRIGHT_STRING_RES,
        val formatArgs: Array<Any> = arrayOf(copyrightYear)
    )

    @StabilityInferred(parameters = 0)
    data class UIState(
        @StringRes val appName: Int = 0,
        val appVersion: String = "",
        val psn: String = "",
        val productName: String = "",
        val supportUrl: String = "",
        val partnerLogoUrl: String? = null,
        val copyright: CopyRight = CopyRight(),
        val deleteAccountUrl: String? = null
    )

    companion object {
        @Deprecated("Default copyright string resource")
        const val DEFAULT_COPYRIGHT_STRING_RES = "@string/license_copyright"
        val copyrightYear: Int
            get() {
                val localDate = Provider.localDate
                return localDate.year
            }
    }

    val uiStateFlow : Flow<UIState>
        get() {
            val activeStateFlow = Provider.getActiveStateFlow(context)
            return AboutViewModelUiStateFlow(activeStateFlow, this)
        }

    val aboutPartnerLogoFlow : Flow<Drawable?>
        get() {
            val uiStateFlow = uiStateFlow
            return AboutViewModelDrawableFlow(uiStateFlow, this)
        }
}
