/*
 * Supplies a fixed bindDevice log line as a () -> String function.
 */
package com.pritario.oxygenclient

internal object BindDeviceAlreadyBoundMessage : () -> String {
    override fun invoke(): String = "bindDevice: already bound, updating app nodes only"
}
