/*
 * Log text for the license and machine sync starting an unbind.
 */
package com.pritario.oxygenclient

internal object SyncPerformingUnbindMessage: () -> String {
    override fun invoke(): String {
        return "syncLicenseAndMachine: performing unbind"
    }
}
