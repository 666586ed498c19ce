package com.weldera.idppm.enum_

/**
 * The message types the IDPPM web page posts through the JavaScript bridge.
 */
enum class BridgeEvents {
    APP_GET_METADATA,
    APP_LOADED,
    APP_DONE,
    APP_ERROR,
    APP_LAUNCH_URL
}
