/*
 * Three setup step outcomes, made Parcelable by @Parcelize so that Bundles can carry them.
 */
package com.pritario.appsdk

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class AppSetupStepResult : Parcelable {
    SUCCESS,
    USER_SKIP,
    ERROR
}
