/*
 * Log text for completing the unbinding of a machine.
 */
package com.pritario.oxygenclient

internal object UnbindFinishedMessage : () -> String {
    override fun invoke(): String {
        return "unbind: finished unbinding machine"
    }
}
