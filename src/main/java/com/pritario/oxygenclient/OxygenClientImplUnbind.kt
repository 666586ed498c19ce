/*
 * Detaches any bound machine, clears its observer, then forgets it; the safe calls do nothing when
 * no machine is bound.
 */
package com.pritario.oxygenclient

internal fun OxygenClientImpl.unbindInScope() {
    LH.oxygenClient.i { "Unbinding machine" }
    boundMachine?.removeSelf()
    boundMachine?.setObserver(null)
    boundMachine = null
    LH.oxygenClient.i { "Machine unbound" }
}
