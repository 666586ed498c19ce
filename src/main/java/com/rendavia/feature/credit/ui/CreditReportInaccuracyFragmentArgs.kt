/*
 * Carries the two navigation arguments of the credit report inaccuracy screen and converts them to
 * and from a Bundle or a SavedStateHandle under the keys "providerId" and "contactInformation".
 * The writers and readers use the same keys, so fromBundle(args.toBundle()) gives back an equal
 * instance. Both readers throw when either key is absent or when the provider value is null, while
 * a null contact string is accepted.
 */
package com.rendavia.feature.credit.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.rendavia.credit.template.engine.model.Provider
import java.io.Serializable

data class CreditReportInaccuracyFragmentArgs(
    val providerId: Provider,
    val contactInformation: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a Provider implementing both interfaces is stored as a
        // Parcelable; the test runs on the class, not on the value.
        if (Parcelable::class.java.isAssignableFrom(Provider::class.java)) {
            result.putParcelable("providerId", this.providerId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Provider::class.java)) {
            result.putSerializable("providerId", this.providerId as Serializable)
        } else {
            throw UnsupportedOperationException(Provider::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null contact is still written under its key, which keeps containsKey true so
        // fromBundle accepts it.
        result.putString("contactInformation", this.contactInformation)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Same type test and precedence as in toBundle.
        if (Parcelable::class.java.isAssignableFrom(Provider::class.java)) {
            result.set("providerId", this.providerId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Provider::class.java)) {
            result.set("providerId", this.providerId as Serializable)
        } else {
            throw UnsupportedOperationException(Provider::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Setting null still creates the key, so the contains check in fromSavedStateHandle
        // passes.
        result.set("contactInformation", this.contactInformation)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreditReportInaccuracyFragmentArgs {
            // The class loader is set before reading so that a Parcelable provider can be
            // unmarshalled with this module's classes.
            bundle.classLoader = CreditReportInaccuracyFragmentArgs::class.java.classLoader
            val __providerId : Provider?
            if (bundle.containsKey("providerId")) {
                if (Parcelable::class.java.isAssignableFrom(Provider::class.java) ||
                        Serializable::class.java.isAssignableFrom(Provider::class.java)) {
                    // The untyped get is cast to Provider?, so a value of another type under this
                    // key fails with a ClassCastException rather than reaching the null check
                    // below.
                    __providerId = bundle.get("providerId") as Provider?
                } else {
                    throw UnsupportedOperationException(Provider::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected here, unlike
                // contactInformation.
                if (__providerId == null) {
                    throw IllegalArgumentException("Argument \"providerId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"providerId\" is missing and does not have an android:defaultValue")
            }
            val __contactInformation : String?
            if (bundle.containsKey("contactInformation")) {
                // getString returns null for a stored null, which is kept because the field is
                // nullable.
                __contactInformation = bundle.getString("contactInformation")
            } else {
                throw IllegalArgumentException("Required argument \"contactInformation\" is missing and does not have an android:defaultValue")
            }
            return CreditReportInaccuracyFragmentArgs(__providerId, __contactInformation)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CreditReportInaccuracyFragmentArgs {
            val __providerId : Provider?
            if (savedStateHandle.contains("providerId")) {
                if (Parcelable::class.java.isAssignableFrom(Provider::class.java) ||
                        Serializable::class.java.isAssignableFrom(Provider::class.java)) {
                    // The typed get casts the stored value to Provider?, mirroring the cast in
                    // fromBundle.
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
            val __contactInformation : String?
            if (savedStateHandle.contains("contactInformation")) {
                // A stored null is read back as null and kept; only a missing key throws.
                __contactInformation = savedStateHandle["contactInformation"]
            } else {
                throw IllegalArgumentException("Required argument \"contactInformation\" is missing and does not have an android:defaultValue")
            }
            return CreditReportInaccuracyFragmentArgs(__providerId, __contactInformation)
        }
    }
}
