/*
 * Immutable pair of VPN client version and type strings. The constructor is private, so instances
 * come only from the Builder through the inline factory in VpnConfigKt. Equality and hashing
 * combine both strings in a fixed order.
 */
package com.pritario.license.provider.model

/**
 * Convenience class for VPN config information
 */
public class VpnConfig private constructor(
    public val clientVersion: String,
    public val clientType: String,
) {

    public override fun equals(other: Any?): Boolean {
        return other is VpnConfig &&
                clientVersion == other.clientVersion &&
                clientType == other.clientType
    }

    public override fun hashCode(): Int {
        var result = clientVersion.hashCode()
        result = 31 * result + clientType.hashCode()
        return result
    }

    public override fun toString(): String {
        return "VpnConfig(" +
                "clientVersion=$clientVersion, " +
                "clientType=$clientType, " +
                ")"
    }

    public class Builder {
        /**
         * Both are lateinit, so build throws UninitializedPropertyAccessException if either is
         * left unset.
         */
        public lateinit var clientVersion: String
        public lateinit var clientType: String

        @PublishedApi
        internal fun build(): VpnConfig = VpnConfig(clientVersion, clientType)
    }
}
