package com.pritario.oxygenclient

/**
 * Only whether a connect token was given is logged, never the token itself.
 */
internal class BindDeviceNotBoundMessage(private val connectToken: String) : () -> String {
    override fun invoke(): String =
        "bindDevice: not bound, binding a new machine (token present=${connectToken.isNotEmpty()})"
}
