/*
 * Base class for a lifecycle-aware service that wires up SDK dependencies in onCreate and tears
 * them down in onDestroy. On creation it records the starting locale, hooks language changes,
 * publishes itself through UjetInternal, and listens for two local broadcasts that it forwards to
 * the subclass's closeSdk and endCommunication. On destruction it undoes those steps, clears
 * pending uploads, deletes prefixed photo and video files, and restores the recorded locale.
 * Binding is fixed for all subclasses.
 */
package co.lorbemex.android.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Environment
import android.os.IBinder
import androidx.lifecycle.LifecycleService
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import co.lorbemex.android.api.ApiManager
import co.lorbemex.android.common.util.LocaleUtil
import co.lorbemex.android.data.LocalRepository
import co.lorbemex.android.data.UjetContext
import co.lorbemex.android.data.repository.UploadRepository
import co.lorbemex.android.internal.Configuration
import co.lorbemex.android.internal.Injection
import co.lorbemex.android.internal.UjetInternal
import co.lorbemex.android.libs.logger.Logger
import java.util.Locale

abstract class UjetCommunicationService: LifecycleService() {

    lateinit var apiManager: ApiManager
    lateinit var ujetContext: UjetContext
    lateinit var localRepository: LocalRepository
    lateinit var uploadRepository: UploadRepository

    /**
     * Captured in onCreate before any language change is applied, so onDestroy can put back the
     * locale the service started with.
     */
    private lateinit var originLocale: Locale

    abstract fun endCommunication()

    abstract fun closeSdk()


    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // An intent with no action is ignored.
            when (intent.action ?: return) {
                "co.lorbemex.broadcast.close_sdk" -> closeSdk()
                "co.lorbemex.broadcast.end_communication" -> endCommunication()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        apiManager = Injection.provideApiManager(this)
        ujetContext = Injection.provideUjetContext(this)
        localRepository = LocalRepository.getInstance(this, Configuration.getInstance())
        uploadRepository = Injection.provideUploadRepository(this)
        originLocale = LocaleUtil.getCurrentLocale(this)

        // Each language picked through the chooser is applied to this service's locale.
        Injection.provideLanguageChooser(this)
            .setLanguageChangeListener { language ->
                LocaleUtil.applyLanguage(this, language)
            }

        // Publishes this instance globally. onDestroy sets it back to null.
        UjetInternal.communicationService = this

        // LocalBroadcastManager delivers only broadcasts sent within this app's process.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(
                broadcastReceiver,
                IntentFilter().apply {
                    addAction("co.lorbemex.broadcast.close_sdk")
                    addAction("co.lorbemex.broadcast.end_communication")
                }
            )
    }

    override fun onDestroy() {
        // Removing the receiver first stops closeSdk or endCommunication from being triggered
        // while cleanup runs.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver)

        uploadRepository.clearAll()
        UjetInternal.communicationService = null

        // Delete photo files with the ujet_photo_ prefix
        getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.let { dir ->
            if (dir.exists() && dir.isDirectory) {
                // getExternalFilesDir returns null when external storage is unavailable, and
                // listFiles returns null on an I/O error. In either case nothing is deleted. Only
                // names starting with ujet_photo_ are removed, and a failed delete is only logged
                // without stopping the loop.
                dir.listFiles()?.forEach {
                    if (it.name.startsWith("ujet_photo_")) {
                        it.delete().let { isDeleted ->
                            if (isDeleted) Logger.debug("%s was deleted", it.name)
                            else Logger.debug("File to delete %s", it.name)
                        }
                    }
                }
            }
        }

        // Delete video files with the ujet_video_ prefix
        getExternalFilesDir(Environment.DIRECTORY_MOVIES)?.let { dir ->
            if (dir.exists() && dir.isDirectory) {
                // Same pass for the movies directory, limited to the ujet_video_ prefix.
                dir.listFiles()?.forEach {
                    if (it.name.startsWith("ujet_video_")) {
                        it.delete().let { isDeleted ->
                            if (isDeleted) Logger.debug("%s was deleted", it.name)
                            else Logger.debug("File to delete %s", it.name)
                        }
                    }
                }
            }
        }

        // The locale is restored after file cleanup and before super.onDestroy.
        LocaleUtil.applyLocale(this, originLocale)

        super.onDestroy()
    }

    /**
     * Final, so subclasses cannot change binding. Each bind returns a new UjetBinder around this
     * service.
     */
    final override fun onBind(intent: Intent): IBinder {
        return UjetBinder(this)
    }

    /**
     * Final and delegating to the default, so subclasses cannot alter unbind behaviour.
     */
    final override fun onUnbind(intent: Intent): Boolean {
        return super.onUnbind(intent)
    }
}
