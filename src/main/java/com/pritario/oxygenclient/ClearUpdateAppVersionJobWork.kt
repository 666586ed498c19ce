/*
 * A work item that clears the client's stored job for updating the app version.
 */
package com.pritario.oxygenclient

internal class ClearUpdateAppVersionJobWork(private val impl: OxygenClientImpl) {
    suspend fun run() {
        impl.updateAppVersionNodeJob = null
    }
}
