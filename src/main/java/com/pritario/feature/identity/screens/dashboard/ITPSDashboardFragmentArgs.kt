/*
 * Carries the dashboard's single required title argument between a Bundle or SavedStateHandle and
 * a typed object. toBundle and toSavedStateHandle write it under the key title, and the companion
 * readers expect that same key. As a result, each writer round-trips through its matching reader.
 */
package com.pritario.feature.identity.screens.dashboard

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ITPSDashboardFragmentArgs(
  val title: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("title", this.title)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("title", this.title)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ITPSDashboardFragmentArgs {
      // The class loader is set before reading so that bundle values resolve with this module's
      // classes.
      bundle.classLoader = ITPSDashboardFragmentArgs::class.java.classLoader
      // A missing key and a key present with a null value both throw IllegalArgumentException, so
      // a returned instance always holds a non-null title.
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      return ITPSDashboardFragmentArgs(__title)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ITPSDashboardFragmentArgs {
      val __title : String?
      if (savedStateHandle.contains("title")) {
        // The same rules apply as in fromBundle: an absent or null title throws.
        __title = savedStateHandle["title"]
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      return ITPSDashboardFragmentArgs(__title)
    }
  }
}
