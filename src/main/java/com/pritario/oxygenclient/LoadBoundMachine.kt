/*
 * Loads a saved machine from a new data store, attaches an observer, starts it, and reports
 * whether one is now bound.
 */
package com.pritario.oxygenclient

import com.pritario.remotelog.RemoteLog

internal suspend fun OxygenClientImpl.loadBoundMachine(): Boolean {
  val dataStore = Provider.get().createDataStore(context)
  boundMachine = try {
    (Provider.get().loadMachineWrapper(dataStore)?.also {
      it.setObserver(DataChangeObserverImpl())
      it.startup(context)
    })
  } catch (e: Exception) {
    LH.oxygenClient.e(e, MachineLoadFailedLog)
    RemoteLog.getInstance().recordException(e)
    null
  }
  // The store is closed when loading returned null or when loading or startup threw.
  if (boundMachine == null) {
    dataStore.close()
  }
  val isMachineBound = boundMachine != null
  LH.oxygenClient.d(MachineBoundCheckLog(isMachineBound))
  return isMachineBound
}
