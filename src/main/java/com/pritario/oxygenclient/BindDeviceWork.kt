/*
 * Binds the device to an account. If the saved GUID or PSN already matches, it only refreshes app
 * nodes. Otherwise it unbinds, binds a new machine, creates its app nodes, saves the PSN and GUID
 * on the main thread, then starts the wrapper with an observer. Any failure after the data store
 * is created removes the machine from that store and closes it.
 */
package com.pritario.oxygenclient

import android.os.Build

import com.lanretro.oxygen.DataStore
import com.lanretro.oxygen.MachineWrapper

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Work Item for [OxygenClientImpl.bindDevice].
 */
internal class BindDeviceWork(
    private val impl: OxygenClientImpl,
    private val accountGuid: String,
    private val psn: String,
    private val connectToken: String,
    private val productSku: String,
    private val licenseId: String
) {
    suspend fun run(): Result<Unit> {
        // Already bound to this account or PSN: only refresh the app nodes
        if ((impl.savedAccountGuid.isNotEmpty() && impl.savedAccountGuid == accountGuid) ||
            (impl.savedPsn.isNotEmpty() && impl.savedPsn == psn)
        ) {
            LH.oxygenClient.i(BindDeviceAlreadyBoundMessage)
            // With no bound machine nothing is refreshed, yet success is still returned.
            impl.boundMachine?.also {
                impl.updateAppNodes(it, psn, productSku, licenseId)
            }
            return Result.success(Unit)
        }
        LH.oxygenClient.i(BindDeviceNotBoundMessage(connectToken))
        impl.unbind()

        val dataStore: DataStore = Provider.get().createDataStore(impl.context)
        val machineName = "${Build.MANUFACTURER}_${Build.MODEL}"

        try {
            // Bind a new machine
            val machine = impl.bindMachine(machineName, connectToken)

            // Create the wrapper for binding
            val machineWrapper: MachineWrapper =
                Provider.get().createMachineWrapper(machine, dataStore)

            // Update nodes
            val success = impl.updateAppNodes(machineWrapper, psn, productSku, licenseId)
            // A false update becomes an IOException, so it takes the failure-result path below.
            if (!success) throw IOException("Failed to create initial nodes")
            withContext(Dispatchers.Main) {
                // Update saved guid/psn
                impl.savedPsn = psn
                impl.savedAccountGuid = accountGuid
            }

            impl.boundMachine = machineWrapper
            impl.boundMachine?.setObserver(impl.DataChangeObserverImpl())
            impl.boundMachine?.startup(impl.context)
            LH.oxygenClient.d(BindDeviceStartedMessage(machineWrapper))
            return Result.success(Unit)
        } catch (e: IOException) {
            dataStore.removeMachine()
            dataStore.close()
            return Result.failure(e)
        } catch (e: Throwable) {
            dataStore.removeMachine()
            dataStore.close()
            // Other throwables, such as coroutine cancellation, reach the caller after the same
            // cleanup.
            throw e
        }
    }
}
