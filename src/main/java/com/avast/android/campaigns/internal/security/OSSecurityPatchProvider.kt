/*
 * Reads the device's security patch level string from Build.VERSION.SECURITY_PATCH and returns it
 * as the timestamp produced by DateUtils.parseIso8601Time.
 */
package com.avast.android.campaigns.internal.security

import android.os.Build
import com.avast.android.campaigns.util.DateUtils
import javax.inject.Inject

class OSSecurityPatchProvider @Inject constructor() : SecurityPatchProvider {

    override fun provideSecurityPatchTimestamp(): Long {
        val securityPatchStr = Build.VERSION.SECURITY_PATCH
        return DateUtils.parseIso8601Time(securityPatchStr)
    }
}
