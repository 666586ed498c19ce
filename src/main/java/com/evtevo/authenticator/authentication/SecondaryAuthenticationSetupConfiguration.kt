/*
 * Parcelable group of setup inputs sent inside an Intent extra; the icon and hashtags may be null.
 */
package com.evtevo.authenticator.authentication

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class SecondaryAuthenticationSetupConfiguration(
    val featureName: String,
    @DrawableRes val featureIcon: Int? = null,
    val purposeHashTags: String? = null
) : Parcelable
