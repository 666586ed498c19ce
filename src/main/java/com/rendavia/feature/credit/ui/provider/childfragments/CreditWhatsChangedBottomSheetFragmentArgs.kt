/*
 * Carries the single required provider argument of the what's-changed bottom sheet and converts it
 * to and from a Bundle or a SavedStateHandle under the key "provider". toBundle and
 * toSavedStateHandle write the value, and fromBundle and fromSavedStateHandle read it back and
 * rebuild the data class, so all four must keep using the same key. Each method checks at run time
 * whether Provider is Parcelable or Serializable and throws UnsupportedOperationException when it
 * is neither. The readers also reject a missing key or a null value with IllegalArgumentException.
 */
package com.rendavia.feature.credit.ui.provider.childfragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.rendavia.credit.template.engine.model.Provider
import java.io.Serializable

data class CreditWhatsChangedBottomSheetFragmentArgs(
    val provider: Provider
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a Provider that implements both interfaces is always
        // stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Provider::class.java)) {
            result.putParcelable("provider", this.provider as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Provider::class.java)) {
            result.putSerializable("provider", this.provider as Serializable)
        } else {
            throw UnsupportedOperationException(Provider::class.java.name
                + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Provider::class.java)) {
            result.set("provider", this.provider as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Provider::class.java)) {
            result.set("provider", this.provider as Serializable)
        } else {
            throw UnsupportedOperationException(Provider::class.java.name
                + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreditWhatsChangedBottomSheetFragmentArgs {
            // The bundle's class loader is set to this class's loader before reading, so a
            // parcelled Provider can be resolved when the bundle is unmarshalled.
            bundle.classLoader = CreditWhatsChangedBottomSheetFragmentArgs::class.java.classLoader
            if (bundle.containsKey("provider")) {
                if (Parcelable::class.java.isAssignableFrom(Provider::class.java) ||
                    Serializable::class.java.isAssignableFrom(Provider::class.java)) {
                    // A key that is present but holds null still fails below, because the property
                    // is non-null. A value of another type fails this cast with
                    // ClassCastException.
                    val provider = bundle.get("provider") as Provider?
                    if (provider == null) {
                        throw IllegalArgumentException("Argument \"provider\" is marked as non-null but was passed a null value.")
                    }
                    return CreditWhatsChangedBottomSheetFragmentArgs(provider)
                } else {
                    throw UnsupportedOperationException(Provider::class.java.name
                        + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"provider\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CreditWhatsChangedBottomSheetFragmentArgs {
            // Unlike fromBundle, no class loader is set here. The handle is queried by key, and
            // the same missing-key and null-value rules apply.
            if (savedStateHandle.contains("provider")) {
                if (Parcelable::class.java.isAssignableFrom(Provider::class.java) ||
                    Serializable::class.java.isAssignableFrom(Provider::class.java)) {
                    val provider = savedStateHandle.get<Provider>("provider")
                    if (provider == null) {
                        throw IllegalArgumentException("Argument \"provider\" is marked as non-null but was passed a null value")
                    }
                    return CreditWhatsChangedBottomSheetFragmentArgs(provider)
                } else {
                    throw UnsupportedOperationException(Provider::class.java.name
                        + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"provider\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
