package com.avast.android.burger.internal

import com.avast.android.burger.model.LicenseV3
import com.avast.android.burger.util.fromByteArray

// Restores the serialized license object, or null if there is none.
private class EvaluateBundleLicenseV3(private val licenseV3ByteArray: ByteArray) : () -> LicenseV3? {
    override fun invoke(): LicenseV3? {
        // A null result passes the cast, but any non-LicenseV3 object throws ClassCastException.
        return fromByteArray<java.io.Serializable>(licenseV3ByteArray) as LicenseV3?
    }
}
