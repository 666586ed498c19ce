/*
 * Holds the four navigation arguments of the network detail screen and converts them to and from a
 * Bundle or a SavedStateHandle under the fixed keys "network", "partner", "displayName" and
 * "isSmmBusiness". The writers and readers must agree on these strings, because each reader finds
 * values only by key. The type of network and partner is checked at runtime by reflection: if it
 * implements Parcelable or Serializable, the value is stored that way, and otherwise every method
 * throws. displayName and isSmmBusiness fall back to their declared defaults when their keys are
 * absent, while a missing or null required value makes the readers throw IllegalArgumentException.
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
 * network and partner have no default, so both readers need their keys; displayName and
 * isSmmBusiness have defaults, which the readers repeat when their keys are absent.
 */
data class SmmNetworkDetailFragmentArgs(
  val network: SmmNetwork,
  val partner: SmmPartner,
  val displayName: String = "",
  val isSmmBusiness: Boolean = false,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a class that implements both interfaces is written with
    // putParcelable. A class that implements neither makes the whole call throw, and no Bundle is
    // returned.
    if (Parcelable::class.java.isAssignableFrom(SmmNetwork::class.java)) {
      result.putParcelable("network", this.network as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SmmNetwork::class.java)) {
      result.putSerializable("network", this.network as Serializable)
    } else {
      throw UnsupportedOperationException(SmmNetwork::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // The key order in the Bundle does not matter, because readers look values up by name.
    result.putString("displayName", this.displayName)
    if (Parcelable::class.java.isAssignableFrom(SmmPartner::class.java)) {
      result.putParcelable("partner", this.partner as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SmmPartner::class.java)) {
      result.putSerializable("partner", this.partner as Serializable)
    } else {
      throw UnsupportedOperationException(SmmPartner::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putBoolean("isSmmBusiness", this.isSmmBusiness)
    return result
  }

  /**
   * Uses the same keys and the same Parcelable-before-Serializable choice as toBundle, but writes
   * into a new SavedStateHandle.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(SmmNetwork::class.java)) {
      result.set("network", this.network as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SmmNetwork::class.java)) {
      result.set("network", this.network as Serializable)
    } else {
      throw UnsupportedOperationException(SmmNetwork::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("displayName", this.displayName)
    if (Parcelable::class.java.isAssignableFrom(SmmPartner::class.java)) {
      result.set("partner", this.partner as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SmmPartner::class.java)) {
      result.set("partner", this.partner as Serializable)
    } else {
      throw UnsupportedOperationException(SmmPartner::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("isSmmBusiness", this.isSmmBusiness)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SmmNetworkDetailFragmentArgs {
      // The class loader is set before any read so the Bundle can rebuild the SmmNetwork and
      // SmmPartner values from this module's classes. Without it, unmarshalling custom Parcelable
      // values can fail with a ClassNotFoundException.
      bundle.setClassLoader(SmmNetworkDetailFragmentArgs::class.java.classLoader)
      val __network : SmmNetwork?
      if (bundle.containsKey("network")) {
        if (Parcelable::class.java.isAssignableFrom(SmmNetwork::class.java) ||
            Serializable::class.java.isAssignableFrom(SmmNetwork::class.java)) {
          // The cast allows null, but it throws ClassCastException if a value of another type was
          // stored under this key.
          __network = bundle.get("network") as SmmNetwork?
        } else {
          throw UnsupportedOperationException(SmmNetwork::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected, just like a missing key, so the
        // property stays non-null.
        if (__network == null) {
          throw IllegalArgumentException("Argument \"network\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"network\" is missing and does not have an android:defaultValue")
      }
      val __displayName : String
      if (bundle.containsKey("displayName")) {
        // A displayName that is present but null is an error, while an absent displayName quietly
        // becomes the default.
        __displayName = bundle.getString("displayName") ?:
            throw IllegalArgumentException("Argument \"displayName\" is marked as non-null but was passed a null value.")
      } else {
        __displayName = ""
      }
      val __partner : SmmPartner?
      if (bundle.containsKey("partner")) {
        if (Parcelable::class.java.isAssignableFrom(SmmPartner::class.java) ||
            Serializable::class.java.isAssignableFrom(SmmPartner::class.java)) {
          __partner = bundle.get("partner") as SmmPartner?
        } else {
          throw UnsupportedOperationException(SmmPartner::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__partner == null) {
          throw IllegalArgumentException("Argument \"partner\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"partner\" is missing and does not have an android:defaultValue")
      }
      val __isSmmBusiness : Boolean
      if (bundle.containsKey("isSmmBusiness")) {
        // getBoolean cannot return null, so the only rule here is the false default when the key
        // is absent, which matches the constructor.
        __isSmmBusiness = bundle.getBoolean("isSmmBusiness")
      } else {
        __isSmmBusiness = false
      }
      // The constructor takes partner before displayName, which is not the order the values were
      // read in, so the arguments are passed in constructor order.
      return SmmNetworkDetailFragmentArgs(__network, __partner, __displayName, __isSmmBusiness)
    }

    /**
     * Follows the same required, default and null rules as fromBundle. The handle's typed get
     * takes its target type from the declared local variable.
     */
    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        SmmNetworkDetailFragmentArgs {
      val __network : SmmNetwork?
      if (savedStateHandle.contains("network")) {
        if (Parcelable::class.java.isAssignableFrom(SmmNetwork::class.java) ||
            Serializable::class.java.isAssignableFrom(SmmNetwork::class.java)) {
          __network = savedStateHandle["network"]
        } else {
          throw UnsupportedOperationException(SmmNetwork::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__network == null) {
          throw IllegalArgumentException("Argument \"network\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"network\" is missing and does not have an android:defaultValue")
      }
      val __displayName : String?
      if (savedStateHandle.contains("displayName")) {
        __displayName = savedStateHandle["displayName"]
        if (__displayName == null) {
          throw IllegalArgumentException("Argument \"displayName\" is marked as non-null but was passed a null value")
        }
      } else {
        __displayName = ""
      }
      val __partner : SmmPartner?
      if (savedStateHandle.contains("partner")) {
        if (Parcelable::class.java.isAssignableFrom(SmmPartner::class.java) ||
            Serializable::class.java.isAssignableFrom(SmmPartner::class.java)) {
          __partner = savedStateHandle["partner"]
        } else {
          throw UnsupportedOperationException(SmmPartner::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__partner == null) {
          throw IllegalArgumentException("Argument \"partner\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"partner\" is missing and does not have an android:defaultValue")
      }
      val __isSmmBusiness : Boolean?
      if (savedStateHandle.contains("isSmmBusiness")) {
        __isSmmBusiness = savedStateHandle["isSmmBusiness"]
        // Unlike the Bundle path, the handle can hold a null Boolean under this key, so null is
        // checked explicitly here instead of falling back to false.
        if (__isSmmBusiness == null) {
          throw IllegalArgumentException("Argument \"isSmmBusiness\" of type boolean does not support null values")
        }
      } else {
        __isSmmBusiness = false
      }
      return SmmNetworkDetailFragmentArgs(__network, __partner, __displayName, __isSmmBusiness)
    }
  }
}
