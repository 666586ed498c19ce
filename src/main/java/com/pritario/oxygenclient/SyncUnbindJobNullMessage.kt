/*
 * Log text for the license and machine sync finding no unbind job.
 */
package com.pritario.oxygenclient

internal object SyncUnbindJobNullMessage: () -> String {
    override fun invoke(): String {
        return "syncLicenseAndMachine: unbindJob = null"
    }
}
