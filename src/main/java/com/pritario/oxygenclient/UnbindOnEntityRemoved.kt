/*
 * Delegates entirely to unbind, suspending the caller until unbind returns.
 */
package com.pritario.oxygenclient

internal suspend fun OxygenClientImpl.unbindOnEntityRemoved() {
  unbind()
}
