package com.pritario.feature.licensing.picker

import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import com.pritario.license.provider.model.RegisteredLicense

import kotlinx.parcelize.Parcelize

/**
 * The result of the picker. If the user canceled the picker, [Canceled] will be returned, OR
 * [Success] will return the [RegisteredLicense] that was selected.
 */
@StabilityInferred(parameters = 1)
sealed class LicensePickerResult : Parcelable {
    /**
     * The user canceled the picker.
     */
    @Parcelize
    @StabilityInferred(parameters = 0)
    data object Canceled : LicensePickerResult()

    /**
     * A license was selected by the user.
     * @property result [RegisteredLicense] that the user selected.
     */
    @Parcelize
    @StabilityInferred(parameters = 0)
    data class Success(
        val result: RegisteredLicense
    ) : LicensePickerResult()
}
