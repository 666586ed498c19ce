/*
 * Carries the sheet's single "name" argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "name". When the key is missing, the name is read as the empty
 * string. When the key is present but holds null, an IllegalArgumentException is thrown.
 */
package com.weldera.memberapp.ui.dashboard

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CreditDashboardSheetFragmentArgs(
    val name: String = ""
) : NavArgs {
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
        fun fromBundle(bundle: Bundle): CreditDashboardSheetFragmentArgs {
            // The bundle's class loader is set to this class's loader before any values are read
            // from it.
            bundle.setClassLoader(CreditDashboardSheetFragmentArgs::class.java.classLoader)
            val __name : String?
            if (bundle.containsKey("name")) {
                __name = bundle.getString("name")
                if (__name == null) {
                    throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.")
                }
            } else {
                __name = ""
            }
            return CreditDashboardSheetFragmentArgs(__name)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CreditDashboardSheetFragmentArgs {
            val __name : String?
            if (savedStateHandle.contains("name")) {
                __name = savedStateHandle["name"]
                if (__name == null) {
                    throw IllegalArgumentException(
                        "Argument \"name\" is marked as non-null but was passed a null value"
                    )
                }
            } else {
                __name = ""
            }
            return CreditDashboardSheetFragmentArgs(__name)
        }
    }
}
