/*
 * Carries the two boolean start flags of the credit-standard fragment and converts them to and
 * from a Bundle or a SavedStateHandle. Both use the keys "serviceUnavailable" and
 * "scrollToOffers", and each flag defaults to false when its key is absent.
 */
package com.rendavia.feature.marketplace.creditstandard

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class CreditStandardFragmentArgs(
  public val serviceUnavailable: Boolean = false,
  public val scrollToOffers: Boolean = false
) : NavArgs {
  /**
   * Both keys are always written, so passing this Bundle to fromBundle gives back equal args.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("serviceUnavailable", this.serviceUnavailable)
    result.putBoolean("scrollToOffers", this.scrollToOffers)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("serviceUnavailable", this.serviceUnavailable)
    result.set("scrollToOffers", this.scrollToOffers)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CreditStandardFragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.classLoader = CreditStandardFragmentArgs::class.java.classLoader
      val __serviceUnavailable : Boolean
      if (bundle.containsKey("serviceUnavailable")) {
        __serviceUnavailable = bundle.getBoolean("serviceUnavailable")
      } else {
        __serviceUnavailable = false
      }
      val __scrollToOffers : Boolean
      if (bundle.containsKey("scrollToOffers")) {
        __scrollToOffers = bundle.getBoolean("scrollToOffers")
      } else {
        __scrollToOffers = false
      }
      return CreditStandardFragmentArgs(__serviceUnavailable, __scrollToOffers)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CreditStandardFragmentArgs {
      // A key can be present in a SavedStateHandle but hold null. That case throws
      // IllegalArgumentException, while a missing key falls back to false.
      val __serviceUnavailable : Boolean?
      if (savedStateHandle.contains("serviceUnavailable")) {
        __serviceUnavailable = savedStateHandle["serviceUnavailable"]
        if (__serviceUnavailable == null) {
          throw IllegalArgumentException("Argument \"serviceUnavailable\" of type boolean does not support null values")
        }
      } else {
        __serviceUnavailable = false
      }
      val __scrollToOffers : Boolean?
      if (savedStateHandle.contains("scrollToOffers")) {
        __scrollToOffers = savedStateHandle["scrollToOffers"]
        if (__scrollToOffers == null) {
          throw IllegalArgumentException("Argument \"scrollToOffers\" of type boolean does not support null values")
        }
      } else {
        __scrollToOffers = false
      }
      // For example, a handle holding only scrollToOffers=true gives
      // args(serviceUnavailable=false, scrollToOffers=true).
      return CreditStandardFragmentArgs(__serviceUnavailable, __scrollToOffers)
    }
  }
}
