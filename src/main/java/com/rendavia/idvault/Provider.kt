/*
 * The top-level provider is a var, so the default instance can be swapped.
 */
package com.rendavia.idvault

const val ID_VAULT_FEAUTURE_ID = "id_vault"

var provider: ProviderImpl = ProviderImpl.instance
