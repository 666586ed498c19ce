package com.avast.android.burger.internal

import com.avast.analytics.sender.proto.SkyringIdentity

// Decodes the Skyring identity from its protobuf bytes.
private class EvaluateBundleSkyringIdentity(private val skyringIdentityByteArray: ByteArray) : () -> SkyringIdentity {
    /**
     * Each call decodes the bytes again; malformed bytes make decode throw.
     */
    override fun invoke(): SkyringIdentity {
        return SkyringIdentity.ADAPTER.decode(skyringIdentityByteArray)
    }
}
