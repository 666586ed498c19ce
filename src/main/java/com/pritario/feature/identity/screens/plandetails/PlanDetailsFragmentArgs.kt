/*
 * Holds the two navigation arguments of the plan details screen and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "featureDetails" and "scrollToPosition". Both
 * readers require featureDetails to be present and non-null, while a missing scrollToPosition
 * falls back to -1. Writing with toBundle or toSavedStateHandle and reading back with the matching
 * reader therefore gives equal args.
 */
package com.pritario.feature.identity.screens.plandetails

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PlanDetailsFragmentArgs(
    val featureDetails: String,
    val scrollToPosition: Int = -1
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("featureDetails", this.featureDetails)
        result.putInt("scrollToPosition", this.scrollToPosition)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("featureDetails", this.featureDetails)
        result.set("scrollToPosition", this.scrollToPosition)
        return result
    }

    companion object {
        @Suppress("CyclomaticComplexMethod", "LongMethod")
        @JvmStatic
        fun fromBundle(bundle: Bundle): PlanDetailsFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read
            // from it.
            bundle.classLoader = PlanDetailsFragmentArgs::class.java.classLoader
            val __featureDetails : String?
            if (bundle.containsKey("featureDetails")) {
                __featureDetails = bundle.getString("featureDetails")
                // A key that is present but holds null is rejected with an
                // IllegalArgumentException, just like a missing key.
                if (__featureDetails == null) {
                    throw IllegalArgumentException("Argument \"featureDetails\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"featureDetails\" is missing and does not have an android:defaultValue")
            }
            val __scrollToPosition : Int
            if (bundle.containsKey("scrollToPosition")) {
                // getInt returns a primitive, so unlike the SavedStateHandle reader there is no
                // null check here.
                __scrollToPosition = bundle.getInt("scrollToPosition")
            } else {
                __scrollToPosition = -1
            }
            return PlanDetailsFragmentArgs(__featureDetails, __scrollToPosition)
        }

        @Suppress("CyclomaticComplexMethod", "LongMethod")
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PlanDetailsFragmentArgs {
            val __featureDetails : String?
            if (savedStateHandle.contains("featureDetails")) {
                __featureDetails = savedStateHandle["featureDetails"]
                if (__featureDetails == null) {
                    throw IllegalArgumentException("Argument \"featureDetails\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"featureDetails\" is missing and does not have an android:defaultValue")
            }
            val __scrollToPosition : Int?
            if (savedStateHandle.contains("scrollToPosition")) {
                // Unlike fromBundle, a key that is present with a null value throws here instead
                // of falling back to -1.
                __scrollToPosition = savedStateHandle["scrollToPosition"]
                if (__scrollToPosition == null) {
                    throw IllegalArgumentException("Argument \"scrollToPosition\" of type integer does not support null values")
                }
            } else {
                __scrollToPosition = -1
            }
            return PlanDetailsFragmentArgs(__featureDetails, __scrollToPosition)
        }
    }
}
