/*
 * Builds the Identity proto card from a BurgerConfig by copying each identifier field across one
 * to one, with no validation or defaults added.
 */
package com.avast.android.burger.internal.proto

import com.avast.analytics.sender.proto.Identity
import com.avast.android.burger.BurgerConfig

/**
 * Converts [BurgerConfig] to [Identity] object.
 */
internal object BurgerConfigToIdentityConverter {
    /**
     * Converts to [Identity] card.
     * @param config a [BurgerConfig]
     * @return a [Identity].
     */
    @JvmStatic
    fun identity(config: BurgerConfig): Identity {
        // profileId is sent as hwid; a null accountIds collection becomes an empty list, while
        // every other null field stays null in the proto.
        return Identity(
            uuid = config.uuid,
            license = config.license,
            hwid = config.profileId,
            container_id = config.containerId,
            wallet_key = config.walletKey,
            guid = config.guid,
            be_application_id = config.beApplicationId,
            endpoint_id = config.endpointId,
            fingerprint = config.fingerprint,
            machine_id = config.machineId,
            skyring_identity = config.skyringIdentity,
            account_ids = config.accountIds?.toList().orEmpty(),
            vpn_name = config.vpnName
        )
    }
}
