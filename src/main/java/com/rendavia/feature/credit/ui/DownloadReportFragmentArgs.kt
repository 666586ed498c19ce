/*
 * Carries the single providerId argument of the download-report screen and converts it to and from
 * a Bundle and a SavedStateHandle, always under the key "providerId". toBundle pairs with
 * fromBundle and toSavedStateHandle with fromSavedStateHandle, so the key and storage kind must
 * stay in step within each pair. Every path chooses Parcelable or Serializable storage by checking
 * the Provider class itself, not the value. When Provider is neither, every path throws
 * UnsupportedOperationException.
 */
package com.rendavia.feature.credit.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.rendavia.credit.template.engine.model.Provider
import java.io.Serializable

@StabilityInferred(parameters = 1)
data class DownloadReportFragmentArgs(
  val providerId: Provider
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a Provider that implements both is stored as Parcelable; a
    // Java enum is Serializable and takes the second branch.
    if (Parcelable::class.java.isAssignableFrom(Provider::class.java)) {
      result.putParcelable("providerId", this.providerId as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Provider::class.java)) {
      result.putSerializable("providerId", this.providerId as Serializable)
    } else {
      throw UnsupportedOperationException(Provider::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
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

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DownloadReportFragmentArgs {
      // Sets this class's loader on the bundle before reading, so the stored Provider's class can
      // be resolved when the value is unpacked.
      bundle.classLoader = DownloadReportFragmentArgs::class.java.classLoader
      val __providerId : Provider?
      if (bundle.containsKey("providerId")) {
        if (Parcelable::class.java.isAssignableFrom(Provider::class.java) ||
            Serializable::class.java.isAssignableFrom(Provider::class.java)) {
          // A stored value of another type fails this cast with ClassCastException rather than
          // with the argument errors below.
          __providerId = bundle.get("providerId") as Provider?
        } else {
          throw UnsupportedOperationException(Provider::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected separately from a missing key, because
        // providerId is non-null.
        if (__providerId == null) {
          throw IllegalArgumentException("Argument \"providerId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"providerId\" is missing and does not have an android:defaultValue")
      }
      return DownloadReportFragmentArgs(__providerId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DownloadReportFragmentArgs {
      // Mirrors fromBundle with the same missing-key and null checks; there is no class loader
      // step here.
      val __providerId : Provider?
      if (savedStateHandle.contains("providerId")) {
        if (Parcelable::class.java.isAssignableFrom(Provider::class.java) ||
            Serializable::class.java.isAssignableFrom(Provider::class.java)) {
          __providerId = savedStateHandle.get<Any?>("providerId") as Provider?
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
      return DownloadReportFragmentArgs(__providerId)
    }
  }
}
