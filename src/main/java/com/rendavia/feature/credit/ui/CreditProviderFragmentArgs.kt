/*
 * Carries the single required Provider argument for the provider screen between a Bundle or
 * SavedStateHandle and a typed value. The two writers store it under the key providerId, and the
 * two readers read it back under that same key, so the key string must stay identical in all four
 * methods. Each path picks Parcelable or Serializable storage by checking Provider's class at
 * runtime. Each reader rejects a missing or null value with IllegalArgumentException.
 */
package com.rendavia.feature.credit.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.rendavia.credit.template.engine.model.Provider
import java.io.Serializable

/**
 * Generated class from navigation args for class CreditProviderFragment.
 *
 */
public data class CreditProviderFragmentArgs(
    public val providerId: Provider
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a Provider implementing both is stored as Parcelable,
        // while an enum that is not Parcelable is always Serializable and lands in the second
        // branch.
        if (Parcelable::class.java.isAssignableFrom(Provider::class.java)) {
            result.putParcelable("providerId", this.providerId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Provider::class.java)) {
            result.putSerializable("providerId", this.providerId as Serializable)
        } else {
            // Reached only when Provider implements neither interface; the check depends on the
            // type alone, so it fails for every instance alike.
            throw UnsupportedOperationException(Provider::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle for a SavedStateHandle, with the same Parcelable-first order and the same
     * key.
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
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): CreditProviderFragmentArgs {
            // Sets the class loader before reading, so a Parcelable or Serializable Provider can
            // be resolved to its own class when it is read back.
            bundle.setClassLoader(CreditProviderFragmentArgs::class.java.classLoader)
            val __providerId : Provider?
            if (bundle.containsKey("providerId")) {
                if (Parcelable::class.java.isAssignableFrom(Provider::class.java) ||
                        Serializable::class.java.isAssignableFrom(Provider::class.java)) {
                    // Bundle.get returns the stored object untyped; the cast accepts null, and the
                    // null case is rejected just below.
                    __providerId = bundle.get("providerId") as Provider?
                } else {
                    throw UnsupportedOperationException(Provider::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__providerId == null) {
                    throw IllegalArgumentException("Argument \"providerId\" is marked as non-null but was passed a null value.")
                }
            } else {
                // No default exists for providerId, so a Bundle without the key is an error rather
                // than an empty argument.
                throw IllegalArgumentException("Required argument \"providerId\" is missing and does not have an android:defaultValue")
            }
            return CreditProviderFragmentArgs(__providerId)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CreditProviderFragmentArgs {
            // Follows the same key, type checks and error rules as fromBundle, reading from the
            // handle instead.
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
            return CreditProviderFragmentArgs(__providerId)
        }
    }
}
