/*
 * Holds the only navigation argument of ScamProtectEntryFragment, an optional String stored under
 * the key "scamCaseDetails". It converts that argument to and from a Bundle or a SavedStateHandle.
 * Both readers fall back to null when the key is absent, so a missing key and a null value give
 * equal args objects.
 */
package com.rendavia.scamprotect

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ScamProtectEntryFragmentArgs(
    val scamCaseDetails: String? = null,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("scamCaseDetails", this.scamCaseDetails)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("scamCaseDetails", this.scamCaseDetails)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ScamProtectEntryFragmentArgs {
            bundle.classLoader = ScamProtectEntryFragmentArgs::class.java.classLoader
            val __scamCaseDetails : String?
            if (bundle.containsKey("scamCaseDetails")) {
                // getString can still return null when the key is present. toBundle stores null
                // under this key whenever scamCaseDetails is null.
                __scamCaseDetails = bundle.getString("scamCaseDetails")
            } else {
                __scamCaseDetails = null
            }
            return ScamProtectEntryFragmentArgs(__scamCaseDetails)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ScamProtectEntryFragmentArgs {
            val __scamCaseDetails : String?
            if (savedStateHandle.contains("scamCaseDetails")) {
                __scamCaseDetails = savedStateHandle["scamCaseDetails"]
            } else {
                __scamCaseDetails = null
            }
            return ScamProtectEntryFragmentArgs(__scamCaseDetails)
        }
    }
}
