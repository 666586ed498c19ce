/*
 * Ties the NAG client to the licence state and to a SPOC push channel. bindWithLicense feeds
 * licence changes to one observer, which schedules a licence-change check or a data purge. The
 * SPOC methods run on the main thread and use spocEntity as the registered marker.
 */
package com.pritario.nagclient.internal.nag

import android.content.Context
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import com.lanretro.nlt.License
import com.lanretro.symlog.SymLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NagLicenseMonitor(
    private val context: Context
) {
  private var spocEntity: BindResponse.SPOCEntity? = null

  private val observer : Observer<License> = Observer {
    val state = it.state
    // A null state counts as inactive, so it also schedules the purge.
    if (state != null && state.active) {
      ProviderImp.getInstance().getWorkManager(context).addCheckLicenseChangeWorker(it.sku.psn, it.device.endpointId)
    } else {
      SymLog.i(TAG, "License is inactive. Clear NagClient data")
      ProviderImp.getInstance().getWorkManager(context).addPurgeDataWorker()
    }
  }

  /**
   * Register to the NAG SPOC channel kept in the NAG state storage, unless already registered.
   */
  suspend fun registerSpoc() {
    withContext(Dispatchers.Main) {
      if (spocEntity != null) {
        return@withContext
      }

      val entity = ProviderImp.getInstance().getNagStateStorage(context).getSpocEntity()
      entity?.apply {
        SymLog.d(TAG,"Register to spoc channel $channel, entity $entityId")
        // channel must parse as an integer; otherwise NumberFormatException leaves this method
        // before spocEntity is set.
        ProviderImp.getInstance().getSpoc().register(NagBumpReceiver::class.java, entityId,
            Integer.parseInt(channel))
      }
      // With no stored entity, spocEntity stays null and the next call looks it up again.
      spocEntity = entity
    }
  }

  suspend fun unregisterSpoc() {
    withContext(Dispatchers.Main){
      if(spocEntity != null) {
        ProviderImp.getInstance().getSpoc().unregister(NagBumpReceiver::class.java)
        spocEntity = null
      }
    }
  }

  fun bindWithLicense() {
    // distinctUntilChanged drops repeated equal License values, so work is scheduled only on a
    // change.
    ProviderImp.getInstance().getNortonLicensing(context.applicationContext).licenseLiveData.distinctUntilChanged().observeForever(observer)
  }

  companion object {
    private const val TAG = "NagClientLifecycle"
  }
}
