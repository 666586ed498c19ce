package com.evtevo.authenticator.authentication

import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

/**
 * [SecondaryAuthenticationConfiguration] defines the configuration required for
 * secondary authentication.
 *
 * @property featureName The name of the feature that requires secondary authentication.
 * @property featureIcon The icon associated with the feature.
 * @property biometricPrompt The optional biometric prompt configuration.
 */
@Parcelize
data class SecondaryAuthenticationConfiguration(
    val featureName: String,
    @DrawableRes val featureIcon: Int? = null,
    val biometricPrompt: SecondaryAuthenticationParcelable.BiometricPrompt? = null
) : SecondaryAuthenticationParcelable()
