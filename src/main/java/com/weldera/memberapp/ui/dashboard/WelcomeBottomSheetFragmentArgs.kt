/*
 * Converts the welcome sheet's single name argument between a typed object, a navigation Bundle
 * and a SavedStateHandle. A missing key becomes an empty name, and a key present with null throws
 * IllegalArgumentException.
 */
package com.weldera.memberapp.ui.dashboard

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class WelcomeBottomSheetFragmentArgs(val name: String = "") : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("name", this.name)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("name", this.name)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WelcomeBottomSheetFragmentArgs {
      // The bundle's class loader is set to this class's loader before any value is read.
      bundle.setClassLoader(WelcomeBottomSheetFragmentArgs::class.java.classLoader)
      val __name : String
      // An absent key means the caller passed no name, so the empty default applies.
      if (bundle.containsKey("name")) {
        __name = bundle.getString("name") ?:
            throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.")
      } else {
        __name = ""
      }
      return WelcomeBottomSheetFragmentArgs(__name)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        WelcomeBottomSheetFragmentArgs {
      val __name : String?
      if (savedStateHandle.contains("name")) {
        // The stored value is typed as nullable here so that a stored null can be caught and
        // rejected below.
        __name = savedStateHandle["name"]
        if (__name == null) {
          throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value")
        }
      } else {
        __name = ""
      }
      return WelcomeBottomSheetFragmentArgs(__name)
    }
  }
}
