package com.pritario.license.provider

/**
 * The license operations a caller can ask the license provider to run.
 */
enum class LicenseAction {
    ADD_DEVICE,
    GET_CC_KEY_LICENSE,
    GET_FREE_LICENSE,
    GET_PARTNER_CODE_LICENSE,
    GET_PRODUCT_KEY_LICENSE,
    GET_PSN_LICENSE,
    GET_REGISTERED_LICENSE,
    GET_STORE_LICENSE,
    GET_WALLET_KEY_LICENSE,
    LOGIN,
    MIGRATE_LICENSE,
    REACTIVATE_PARTNER_LICENSE,
    REGISTER_LICENSE,
    SETUP_VPN,
    UPDATE_LICENSE
}
