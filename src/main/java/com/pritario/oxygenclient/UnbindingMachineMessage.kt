/*
 * Log text for starting the unbinding of a machine.
 */
package com.pritario.oxygenclient

internal object UnbindingMachineMessage : () -> String {
    override fun invoke(): String {
        return "unbind: unbinding machine"
    }
}
