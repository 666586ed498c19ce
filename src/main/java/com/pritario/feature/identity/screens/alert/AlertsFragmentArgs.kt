/*
 * Holds four boolean flags for the alerts screen and converts them to and from a Bundle or a
 * SavedStateHandle, using each property name as the key. toBundle pairs with fromBundle, and
 * toSavedStateHandle pairs with fromSavedStateHandle, so flags written by one are read back
 * unchanged by the other. A missing key reads as false, the same as the constructor default.
 */
package com.pritario.feature.identity.screens.alert

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AlertsFragmentArgs(
    val isArchivedTabSelected: Boolean = false,

    val fromDwmTile: Boolean = false,

    val fromCreditActivity: Boolean = false,

    val isUnreadFilterActive: Boolean = false
) : NavArgs {

  /**
   * All four keys are always written, so a Bundle built here never falls back to the missing-key
   * default in fromBundle.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isArchivedTabSelected", this.isArchivedTabSelected)
    result.putBoolean("fromDwmTile", this.fromDwmTile)
    result.putBoolean("fromCreditActivity", this.fromCreditActivity)
    result.putBoolean("isUnreadFilterActive", this.isUnreadFilterActive)
    return result
  }

  /**
   * Values are stored as boxed Booleans. If a key is later set to null on the handle,
   * fromSavedStateHandle throws instead of returning false.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isArchivedTabSelected", this.isArchivedTabSelected)
    result.set("fromDwmTile", this.fromDwmTile)
    result.set("fromCreditActivity", this.fromCreditActivity)
    result.set("isUnreadFilterActive", this.isUnreadFilterActive)
    return result
  }

  companion object {
    @JvmStatic
    @Suppress(
        "UNCHECKED_CAST",
    )
    fun fromBundle(bundle: Bundle): AlertsFragmentArgs {
      // The class loader is set before any value is read from the bundle.
      bundle.classLoader = AlertsFragmentArgs::class.java.classLoader
      val _arg_isArchivedTabSelected: Boolean
      // An absent key gives false. For example, an empty Bundle gives all four flags false,
      // exactly like calling the constructor with no arguments.
      if (bundle.containsKey("isArchivedTabSelected")) {
        _arg_isArchivedTabSelected = bundle.getBoolean("isArchivedTabSelected")
      } else {
        _arg_isArchivedTabSelected = false
      }
      val _arg_fromDwmTile: Boolean
      if (bundle.containsKey("fromDwmTile")) {
        _arg_fromDwmTile = bundle.getBoolean("fromDwmTile")
      } else {
        _arg_fromDwmTile = false
      }
      val _arg_fromCreditActivity: Boolean
      if (bundle.containsKey("fromCreditActivity")) {
        _arg_fromCreditActivity = bundle.getBoolean("fromCreditActivity")
      } else {
        _arg_fromCreditActivity = false
      }
      val _arg_isUnreadFilterActive: Boolean
      if (bundle.containsKey("isUnreadFilterActive")) {
        _arg_isUnreadFilterActive = bundle.getBoolean("isUnreadFilterActive")
      } else {
        _arg_isUnreadFilterActive = false
      }
      return AlertsFragmentArgs(_arg_isArchivedTabSelected, _arg_fromDwmTile, _arg_fromCreditActivity, _arg_isUnreadFilterActive)
    }

    @JvmStatic
    @Suppress(
        "UNCHECKED_CAST",
    )
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AlertsFragmentArgs {
      // Declared nullable because the handle's getter returns Boolean?. After the null check
      // below, the value can be passed to the non-null constructor parameter.
      val _arg_isArchivedTabSelected : Boolean?
      if (savedStateHandle.contains("isArchivedTabSelected")) {
        _arg_isArchivedTabSelected = savedStateHandle["isArchivedTabSelected"]
        // A key that is present but holds null is an error here, unlike an absent key, which
        // defaults to false.
        if (_arg_isArchivedTabSelected == null) {
          throw IllegalArgumentException("Argument \"isArchivedTabSelected\" of type boolean does not support null values")
        }
      } else {
        _arg_isArchivedTabSelected = false
      }
      val _arg_fromDwmTile : Boolean?
      if (savedStateHandle.contains("fromDwmTile")) {
        _arg_fromDwmTile = savedStateHandle["fromDwmTile"]
        if (_arg_fromDwmTile == null) {
          throw IllegalArgumentException("Argument \"fromDwmTile\" of type boolean does not support null values")
        }
      } else {
        _arg_fromDwmTile = false
      }
      val _arg_fromCreditActivity : Boolean?
      if (savedStateHandle.contains("fromCreditActivity")) {
        _arg_fromCreditActivity = savedStateHandle["fromCreditActivity"]
        if (_arg_fromCreditActivity == null) {
          throw IllegalArgumentException("Argument \"fromCreditActivity\" of type boolean does not support null values")
        }
      } else {
        _arg_fromCreditActivity = false
      }
      val _arg_isUnreadFilterActive : Boolean?
      if (savedStateHandle.contains("isUnreadFilterActive")) {
        _arg_isUnreadFilterActive = savedStateHandle["isUnreadFilterActive"]
        if (_arg_isUnreadFilterActive == null) {
          throw IllegalArgumentException("Argument \"isUnreadFilterActive\" of type boolean does not support null values")
        }
      } else {
        _arg_isUnreadFilterActive = false
      }
      // The arguments are positional and must stay in the constructor's property order, because
      // all four have the same type and a swap would still compile.
      return AlertsFragmentArgs(_arg_isArchivedTabSelected, _arg_fromDwmTile, _arg_fromCreditActivity, _arg_isUnreadFilterActive)
    }
  }
}
