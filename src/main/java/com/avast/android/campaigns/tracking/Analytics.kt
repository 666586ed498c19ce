/*
 * Holds a parcelable tracking session id that defaults to DeviceUtils.generateGuid(); create()
 * replaces a null or empty id with that default instead of keeping it.
 */
package com.avast.android.campaigns.tracking

import android.os.Parcelable
import com.avast.android.utils.device.DeviceUtils
import kotlinx.parcelize.Parcelize

@Parcelize
data class Analytics(
    val sessionId: String = DeviceUtils.generateGuid()
) : Parcelable {
    companion object {
        @JvmStatic
        @Suppress("FunctionNaming") // for Java
        fun create(sessionId: String?): Analytics {
            return if (sessionId.isNullOrEmpty()) {
                Analytics()
            } else {
                Analytics(sessionId)
            }
        }
    }
}
