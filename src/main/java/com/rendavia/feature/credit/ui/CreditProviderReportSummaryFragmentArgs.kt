/*
 * Converts the report summary screen's two required arguments, a Provider and a showDownload flag,
 * between a typed value and a Bundle or SavedStateHandle. Writers and readers share the keys
 * providerId and showDownload. Each reader throws IllegalArgumentException when either key is
 * missing or providerId is null, since neither argument has a default. Provider is stored as
 * Parcelable when its class allows, otherwise as Serializable, and any other type is rejected with
 * UnsupportedOperationException.
 */
package com.rendavia.feature.credit.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.rendavia.credit.template.engine.model.Provider
import java.io.Serializable

/**
 * Generated class from navigation args for class CreditProviderReportSummaryFragment.
 *
 */
public data class CreditProviderReportSummaryFragmentArgs(
    public val providerId: Provider,
    public val showDownload: Boolean
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable takes precedence over Serializable, so the written form depends on Provider's
        // class, never on the instance.
        if (Parcelable::class.java.isAssignableFrom(Provider::class.java)) {
            result.putParcelable("providerId", this.providerId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Provider::class.java)) {
            result.putSerializable("providerId", this.providerId as Serializable)
        } else {
            throw UnsupportedOperationException(Provider::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Stored as a primitive boolean, so it can never be null in the Bundle.
        result.putBoolean("showDownload", this.showDownload)
        return result
    }

    /**
     * Same rules as toBundle; here showDownload is boxed into a Boolean inside the handle.
     */
    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Provider::class.java)) {
            result.set("providerId", this.providerId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Provider::class.java)) {
            result.set("providerId", this.providerId as Serializable)
        } else {
            throw UnsupportedOperationException(Provider::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("showDownload", this.showDownload)
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): CreditProviderReportSummaryFragmentArgs {
            // Needed so a Provider stored in the Bundle can be unparceled or deserialized with
            // this module's classes.
            bundle.setClassLoader(CreditProviderReportSummaryFragmentArgs::class.java.classLoader)
            val __providerId : Provider?
            if (bundle.containsKey("providerId")) {
                if (Parcelable::class.java.isAssignableFrom(Provider::class.java) ||
                        Serializable::class.java.isAssignableFrom(Provider::class.java)) {
                    __providerId = bundle.get("providerId") as Provider?
                } else {
                    throw UnsupportedOperationException(Provider::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The key may be present with a null value, which the non-null providerId field
                // cannot hold.
                if (__providerId == null) {
                    throw IllegalArgumentException("Argument \"providerId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"providerId\" is missing and does not have an android:defaultValue")
            }
            val __showDownload : Boolean
            // Presence is checked first because getBoolean returns false for a missing key, which
            // would be indistinguishable from a real false.
            if (bundle.containsKey("showDownload")) {
                __showDownload = bundle.getBoolean("showDownload")
            } else {
                throw
                        IllegalArgumentException("Required argument \"showDownload\" is missing and does not have an android:defaultValue")
            }
            return CreditProviderReportSummaryFragmentArgs(__providerId, __showDownload)
        }

        /**
         * Follows fromBundle's order: providerId is validated before showDownload, so when both
         * are missing, the providerId error is the one thrown.
         */
        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CreditProviderReportSummaryFragmentArgs {
            val __providerId : Provider?
            if (savedStateHandle.contains("providerId")) {
                if (Parcelable::class.java.isAssignableFrom(Provider::class.java) ||
                        Serializable::class.java.isAssignableFrom(Provider::class.java)) {
                    __providerId = savedStateHandle.get<Provider?>("providerId")
                } else {
                    throw UnsupportedOperationException(Provider::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__providerId == null) {
                    throw IllegalArgumentException("Argument \"providerId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"providerId\" is missing and does not have an android:defaultValue")
            }
            // Read as a nullable Boolean because the handle stores boxed values; a present key
            // holding null is rejected separately from a missing key.
            val __showDownload : Boolean?
            if (savedStateHandle.contains("showDownload")) {
                __showDownload = savedStateHandle.get<Boolean>("showDownload")
                if (__showDownload == null) {
                    throw
                            IllegalArgumentException("Argument \"showDownload\" of type boolean does not support null values")
                }
            } else {
                throw
                        IllegalArgumentException("Required argument \"showDownload\" is missing and does not have an android:defaultValue")
            }
            // Both checks above have passed, so a smart cast lets __showDownload be passed as a
            // non-null Boolean.
            return CreditProviderReportSummaryFragmentArgs(__providerId, __showDownload)
        }
    }
}
