package com.evtevo.authenticator.authentication

import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

/**
 * Class for configuring the secondary authentication reset screen.
 *
 * @property featureName A displayable name of the requesting feature.
 * @property purposeHashTags optional hash tags describing the purpose of the request.
 * @property featureIcon A drawable reference to the icon of the requesting feature.
 * @property biometricPrompt [SecondaryAuthenticationParcelable.BiometricPrompt] object that contains the biometric prompt properties.
 */
@Parcelize
data class SecondaryAuthenticationResetConfiguration(
    val featureName: String,
    val purposeHashTags: String? = null,
    @DrawableRes val featureIcon: Int? = null,
    val biometricPrompt: SecondaryAuthenticationParcelable.BiometricPrompt? = null
) : SecondaryAuthenticationParcelable()
