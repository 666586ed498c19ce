/*
 * Carries the four navigation arguments for the SMM authorize screen and converts them to and from
 * a Bundle or a SavedStateHandle. It uses the keys network, partner, displayName and
 * isSmmBusiness, and writers and readers must agree on those strings. network and partner are
 * required and must be non-null. When their keys are absent, displayName falls back to an empty
 * string and isSmmBusiness to false. Each conversion chooses Parcelable or Serializable storage by
 * checking the declared model class at runtime, and throws UnsupportedOperationException if the
 * class is neither.
 */
package com.pritario.feature.identity.screens.smm

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.rendavia.itps.networking.api.models.SmmNetwork
import com.rendavia.itps.networking.api.models.SmmPartner
import java.io.Serializable

/**
 * These defaults match the fallbacks that fromBundle and fromSavedStateHandle use when the
 * displayName or isSmmBusiness key is missing.
 */
data class SmmAuthorizeFragmentArgs(
    val network: SmmNetwork,

    val partner: SmmPartner,

    val displayName: String = "",

    val isSmmBusiness: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The checks test the declared classes, not the runtime objects, so the same branch is
        // taken on every call. The cast then stores the value through the matching Bundle method.
        if (Parcelable::class.java.isAssignableFrom(SmmNetwork::class.java)) {
            result.putParcelable("network", this.network as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SmmNetwork::class.java)) {
            result.putSerializable("network", this.network as Serializable)
        } else {
            // This is reached only if SmmNetwork implements neither interface, and it uses the
            // same message as the readers.
            throw UnsupportedOperationException(SmmNetwork::class.java.getName() +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        // displayName is always written, even when it is empty, so a Bundle built here never needs
        // the reader's default for it.
        result.putString("displayName", this.displayName)
        if (Parcelable::class.java.isAssignableFrom(SmmPartner::class.java)) {
            result.putParcelable("partner", this.partner as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SmmPartner::class.java)) {
            result.putSerializable("partner", this.partner as Serializable)
        } else {
            throw UnsupportedOperationException(SmmPartner::class.java.getName() +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isSmmBusiness", this.isSmmBusiness)
        return result
    }

    /**
     * Mirrors toBundle key for key, but stores the values in a SavedStateHandle through its single
     * generic set instead of one method per type.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SmmNetwork::class.java)) {
            result.set("network", this.network as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SmmNetwork::class.java)) {
            result.set("network", this.network as Serializable)
        } else {
            throw UnsupportedOperationException(SmmNetwork::class.java.getName() +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("displayName", this.displayName)
        if (Parcelable::class.java.isAssignableFrom(SmmPartner::class.java)) {
            result.set("partner", this.partner as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SmmPartner::class.java)) {
            result.set("partner", this.partner as Serializable)
        } else {
            throw UnsupportedOperationException(SmmPartner::class.java.getName() +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("isSmmBusiness", this.isSmmBusiness)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SmmAuthorizeFragmentArgs {
            var network: SmmNetwork?
            var displayName: String?
            var partner: SmmPartner?
            var isSmmBusiness: Boolean
            // Sets the class loader before any read so that Parcelable model classes can be
            // unmarshalled. Without it, reading network or partner may fail to find their classes.
            bundle.setClassLoader(SmmAuthorizeFragmentArgs::class.java.getClassLoader())
            // A missing network key is an error because this argument has no default. A present
            // key that holds null is rejected separately below.
            if (bundle.containsKey("network")) {
                if (Parcelable::class.java.isAssignableFrom(SmmNetwork::class.java) ||
                    Serializable::class.java.isAssignableFrom(SmmNetwork::class.java)
                ) {
                    // Bundle.get returns whatever was stored. The cast fails with
                    // ClassCastException if the key holds a different type, but null passes the
                    // cast, so null is checked next.
                    network = bundle.get("network") as SmmNetwork?
                    if (network == null) {
                        throw IllegalArgumentException(
                            "Argument \"network\" is marked as non-null but was passed a null value."
                        )
                    }
                } else {
                    throw UnsupportedOperationException(SmmNetwork::class.java.getName() +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"network\" is missing and does not have an android:defaultValue"
                )
            }
            // The inner assignment is only a temporary for the null check, and the value of the if
            // expression becomes the final result. For example, no key gives "", a key holding
            // "Home" gives "Home", and a key holding null throws.
            displayName = if (bundle.containsKey("displayName")) {
                displayName = bundle.getString("displayName")
                if (displayName == null) {
                    throw IllegalArgumentException(
                        "Argument \"displayName\" is marked as non-null but was passed a null value."
                    )
                }
                displayName
            } else {
                ""
            }
            // partner follows the same rules as network: its key is required and its value must be
            // non-null.
            if (bundle.containsKey("partner")) {
                if (Parcelable::class.java.isAssignableFrom(SmmPartner::class.java) ||
                    Serializable::class.java.isAssignableFrom(SmmPartner::class.java)
                ) {
                    partner = bundle.get("partner") as SmmPartner?
                    if (partner == null) {
                        throw IllegalArgumentException(
                            "Argument \"partner\" is marked as non-null but was passed a null value."
                        )
                    }
                } else {
                    throw UnsupportedOperationException(SmmPartner::class.java.getName() +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"partner\" is missing and does not have an android:defaultValue"
                )
            }
            // Only the key's presence is checked here. Bundle.getBoolean reads a stored null or
            // non-boolean value as false rather than throwing.
            isSmmBusiness = if (bundle.containsKey("isSmmBusiness")) {
                bundle.getBoolean("isSmmBusiness")
            } else {
                false
            }
            // The constructor order is network, partner, displayName, isSmmBusiness, which differs
            // from the order in which the keys were read.
            return SmmAuthorizeFragmentArgs(network, partner, displayName, isSmmBusiness)
        }

        /**
         * Applies the same rules as fromBundle to a SavedStateHandle: network and partner must be
         * present and non-null, and the other two fall back to their defaults when their keys are
         * absent.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SmmAuthorizeFragmentArgs {
            var network: SmmNetwork?
            var displayName: String?
            var partner: SmmPartner?
            var isSmmBusiness: Boolean
            if (savedStateHandle.contains("network")) {
                if (Parcelable::class.java.isAssignableFrom(SmmNetwork::class.java) ||
                    Serializable::class.java.isAssignableFrom(SmmNetwork::class.java)
                ) {
                    network = savedStateHandle.get<SmmNetwork>("network")
                    if (network == null) {
                        throw IllegalArgumentException(
                            "Argument \"network\" is marked as non-null but was passed a null value"
                        )
                    }
                } else {
                    throw UnsupportedOperationException(SmmNetwork::class.java.getName() +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"network\" is missing and does not have an android:defaultValue"
                )
            }
            // The Elvis throw makes a stored null fail, while a missing key falls back to an empty
            // string.
            displayName = if (savedStateHandle.contains("displayName")) {
                displayName = savedStateHandle.get<String>("displayName") ?:
                    throw IllegalArgumentException(
                        "Argument \"displayName\" is marked as non-null but was passed a null value"
                    )
                displayName
            } else {
                ""
            }
            if (savedStateHandle.contains("partner")) {
                if (Parcelable::class.java.isAssignableFrom(SmmPartner::class.java) ||
                    Serializable::class.java.isAssignableFrom(SmmPartner::class.java)
                ) {
                    partner = savedStateHandle.get<SmmPartner>("partner")
                    if (partner == null) {
                        throw IllegalArgumentException(
                            "Argument \"partner\" is marked as non-null but was passed a null value"
                        )
                    }
                } else {
                    throw UnsupportedOperationException(SmmPartner::class.java.getName() +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"partner\" is missing and does not have an android:defaultValue"
                )
            }
            // Unlike fromBundle, a present key that holds null throws here instead of being read
            // as false.
            isSmmBusiness = if (savedStateHandle.contains("isSmmBusiness")) {
                savedStateHandle.get<Boolean>("isSmmBusiness") ?:
                    throw IllegalArgumentException(
                        "Argument \"isSmmBusiness\" of type boolean does not support null values"
                    )
            } else {
                false
            }
            return SmmAuthorizeFragmentArgs(network, partner, displayName, isSmmBusiness)
        }
    }
}
