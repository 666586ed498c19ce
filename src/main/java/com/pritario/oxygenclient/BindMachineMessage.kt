/*
 * Builds the log text for binding a machine by GUID when invoked.
 */
package com.pritario.oxygenclient

internal class BindMachineMessage(private val mid: String) : () -> String {
    override fun invoke(): String {
        return "bindMachine: bind machine using GUID - $mid"
    }
}
