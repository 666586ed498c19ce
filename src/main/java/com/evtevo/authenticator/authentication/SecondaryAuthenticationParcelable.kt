/*
 * Holds parcelable secondary-authentication data; the nested prompt type carries prompt texts and
 * an optional confirmation flag.
 */
package com.evtevo.authenticator.authentication

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

public sealed class SecondaryAuthenticationParcelable : Parcelable {

    /**
     * Parcelize generates Parcel writing and reading for all five constructor properties,
     * including nullable ones.
     */
    @Parcelize
    public data class BiometricPrompt(
        val title: String,
        val subtitle: String?,
        val description: String?,
        val negativeButtonText: String?,
        val isConfirmationRequired: Boolean?
    ) : Parcelable
}
