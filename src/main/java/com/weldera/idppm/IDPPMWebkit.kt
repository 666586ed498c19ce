package com.weldera.idppm

/**
 * The JavaScript bridge that the IDPPM web page calls ("androidBridge").
 */
interface IDPPMWebkit {
    fun sendMessage(message: String)
}
