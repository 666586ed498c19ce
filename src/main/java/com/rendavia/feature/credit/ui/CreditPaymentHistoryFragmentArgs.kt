/*
 * Turns a payment-history screen's two navigation arguments, a Provider and an account id, into a
 * Bundle or SavedStateHandle and back into a typed data class. toBundle and toSavedStateHandle
 * write both values under the keys "provider" and "accountId", and fromBundle and
 * fromSavedStateHandle read those same keys, so the key strings must match on both sides. How the
 * provider is stored is decided at runtime by whether Provider implements Parcelable or
 * Serializable; if it implements neither, every path throws UnsupportedOperationException. The
 * readers throw IllegalArgumentException when a key is absent or holds null.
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
data class CreditPaymentHistoryFragmentArgs(
  val provider: Provider,
  val accountId: Long,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked before Serializable, so a Provider that implements both is always
    // stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(Provider::class.java)) {
      result.putParcelable("provider", this.provider as Parcelable)
    }
    else if (Serializable::class.java.isAssignableFrom(Provider::class.java)) {
      result.putSerializable("provider", this.provider as Serializable)
    }
    else {
      throw UnsupportedOperationException(Provider::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // accountId has no null case, so it is written without the type checks used for provider.
    result.putLong("accountId", this.accountId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Provider::class.java)) {
      result.set("provider", this.provider as Parcelable)
    }
    else if (Serializable::class.java.isAssignableFrom(Provider::class.java)) {
      result.set("provider", this.provider as Serializable)
    }
    else {
      throw UnsupportedOperationException(Provider::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // The id is stored as a boxed Long, which fromSavedStateHandle reads back under the same key.
    result.set("accountId", this.accountId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CreditPaymentHistoryFragmentArgs {
      // Setting the class loader lets the bundle unparcel the app's Provider class when get is
      // called below.
      bundle.classLoader = CreditPaymentHistoryFragmentArgs::class.java.classLoader
      val __provider : Provider?
      if (bundle.containsKey("provider")) {
        if (Parcelable::class.java.isAssignableFrom(Provider::class.java) ||
            Serializable::class.java.isAssignableFrom(Provider::class.java)) {
          // Bundle.get returns whichever form was stored, and the cast to Provider works for
          // either.
          __provider = bundle.get("provider") as Provider?
          if (__provider == null) {
            throw IllegalArgumentException("Argument \"provider\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(Provider::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"provider\" is missing and does not have an android:defaultValue")
      }
      val __accountId : Long
      if (bundle.containsKey("accountId")) {
        // The key is known to exist here, but getLong still returns 0 if the stored value is not a
        // Long.
        __accountId = bundle.getLong("accountId")
      } else {
        throw IllegalArgumentException("Required argument \"accountId\" is missing and does not have an android:defaultValue")
      }
      return CreditPaymentHistoryFragmentArgs(__provider, __accountId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CreditPaymentHistoryFragmentArgs {
      val __provider : Provider?
      if (savedStateHandle.contains("provider")) {
        if (Parcelable::class.java.isAssignableFrom(Provider::class.java) ||
            Serializable::class.java.isAssignableFrom(Provider::class.java)) {
          __provider = savedStateHandle.get<Provider?>("provider")
          if (__provider == null) {
            throw IllegalArgumentException("Argument \"provider\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(Provider::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"provider\" is missing and does not have an android:defaultValue")
      }
      // This is nullable because a SavedStateHandle can hold an explicit null under a present key,
      // which the check below rejects.
      val __accountId : Long?
      if (savedStateHandle.contains("accountId")) {
        __accountId = savedStateHandle["accountId"]
        if (__accountId == null) {
          throw IllegalArgumentException("Argument \"accountId\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"accountId\" is missing and does not have an android:defaultValue")
      }
      return CreditPaymentHistoryFragmentArgs(__provider, __accountId)
    }
  }
}
