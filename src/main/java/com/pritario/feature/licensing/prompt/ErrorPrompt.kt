package com.pritario.feature.licensing.prompt

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

/**
 * Error prompt.
 */
@Parcelize
data class ErrorPrompt(
    @StringRes val titleResId: Int = 0,
    @StringRes val descResId: Int,
    val descExtra: String = "",
    @StringRes val button1ResId: Int,
    @StringRes val button2ResId: Int
) : Parcelable
