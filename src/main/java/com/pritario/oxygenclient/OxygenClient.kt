/*
 * Defines a single process-wide client: init must first create one OxygenClientImpl from the
 * application context, and only then does instance return it. Callers give app identity through
 * AppInfo, then fetch access tokens by callback or suspend call, bind the device, sync licenses,
 * watch binding state and edit a data store.
 */
package com.pritario.oxygenclient

import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData

interface OxygenClient {
    companion object {
        private lateinit var o2Client: OxygenClient
        /**
         * Reading instance before init throws UninitializedPropertyAccessException, because
         * o2Client is lateinit.
         */
        val instance: OxygenClient
            get() {
                return o2Client
            }

        // Must be called on the main thread; later calls keep the first client.
        fun init(context: Context, appInfo: AppInfo) {
            if (Thread.currentThread().id != Looper.getMainLooper().getThread().id) {
                throw IllegalThreadStateException()
            }
            if (!this::o2Client.isInitialized)
                o2Client = OxygenClientImpl(context.applicationContext, appInfo)
        }
    }

    interface AppInfo {
        val siloGuid: String
        val appName: String
        /**
         * Implementers that don't override this report "1.0.0".
         */
        val siloVersion: String
            get() = "1.0.0"
    }


    interface SersCallBack {
        fun onSersAccessTokenSuccess(accessToken: String)
        fun onSersAccessTokenFailure()
    }

    fun getSersAccessToken(callback: SersCallBack)
    suspend fun getSersAccessToken():String

    suspend fun bindDevice(
        clientId: String,
        clientSecret: String,
        userName: String,
        displayName: String,
        uuid: String
    ): Result<Unit>

    fun syncLicenseAndMachine(
        uid: String,
        clientId: String,
        clientSecret: String,
        pemToken: String
    )

    val isBoundLiveData: LiveData<Boolean>

    suspend fun editDataStore(
        context: Context,
        edit: (OxygenDataStoreEditor) -> Unit
    ): Boolean
}
