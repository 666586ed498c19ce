/*
 * A short-lived activity that tells the user about an error, then either reopens an SDK screen or
 * stops services according to a restore-type extra, and finishes. launchRestore packs the type, an
 * optional message and an optional throwable into a new-task intent. onStart reads them back, logs
 * the error, dispatches on the type and always finishes.
 */
package co.lorbemex.android.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Toast

import co.lorbemex.android.R
import co.lorbemex.android.app.call.inappivr.incall.UjetInAppIvrActivity
import co.lorbemex.android.app.call.incall.UjetCallActivity
import co.lorbemex.android.app.chat.UjetChatActivity
import co.lorbemex.android.internal.UjetInternal
import co.lorbemex.android.libs.logger.Logger
import co.lorbemex.android.service.UjetCallService
import co.lorbemex.android.service.UjetChatService
import co.lorbemex.android.service.UjetInAppIvrCallService

/**
 * Restores the lifecycle of a service.
 */
open class UjetRestoreActivity internal constructor() : Activity() {

    /**
     * Final, so subclasses cannot change the flow. Every path ends in finish(), so the activity
     * never stays on screen.
     */
    final override fun onStart() {
        super.onStart()

        val intent = intent
        // With no intent, the main SDK entry is opened and the activity finishes without showing
        // the error toast.
        if (intent == null) {
            Logger.warning("No intent in UjetRestoreActivity")
            UjetInternal.startUjetActivity()
            finish()
            return
        }

        // Show unknown error
        Toast.makeText(this, R.string.ujet_error_call_unknown, Toast.LENGTH_LONG).show()

        val errorMessage = intent.getStringExtra("restore_message")
        val errorThrowable = intent.getSerializableExtra("restore_throwable") as Throwable?
        if (errorMessage != null && errorThrowable != null) {
            Logger.errorWithThrowable(errorThrowable, errorMessage)
            Logger.remoteLogger?.flush()
        }

        // A missing extra reads as 0, which falls to the else branch and opens the main entry.
        val restoreType = intent.getIntExtra("restore_type", 0)
        when (restoreType) {
            1 -> {
                Logger.info("Restore the call")
                val flags = UjetCallActivity.DEFAULT_CODE
                val intent = Intent(this, UjetCallActivity::class.java)
                // New task is needed to start from this finishing activity. Reorder-to-front
                // brings an existing call screen forward instead of adding a second one.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                startActivity(intent)
            }
            2 -> {
                Logger.info("Restore the chat")
                val errorCode = UjetChatActivity.DEFAULT_ERROR_CODE
                UjetChatActivity.start(this)
            }
            3 -> {
                Logger.info("Restore the in-app ivr")
                val errorCode = UjetInAppIvrActivity.DEFAULT_VALUE
                val intent = Intent(this, UjetInAppIvrActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                startActivity(intent)
            }
            // Only logs. Finishing then reveals whatever host app screen lies beneath.
            4 -> Logger.info("Restore the host app")
            // Stops all three services before finishing, so none keeps running after the host app
            // is shown.
            5 -> {
                Logger.info("Restore the host app after stop all services")
                killService(UjetCallService::class.java)
                killService(UjetChatService::class.java)
                killService(UjetInAppIvrCallService::class.java)
            }
            else -> {
                Logger.info("Restore the entry")
                UjetInternal.startUjetActivity()
            }
        }

        finish()
    }

    /**
     * Kills the given service.
     */
    private fun killService(serviceClazz: Class<*>) {
        Logger.info("Kill the service " + serviceClazz.simpleName)
        val service = Intent(this, serviceClazz)
        try {
            stopService(service)
        } catch (e: Exception) {
            // There was an error stopping the service, so nothing to do here.
        }

    }

    companion object {
        @JvmStatic
        fun launchRestore(context: Context, message: String?, throwable: Throwable?, type: Int) {
            val restoreIntent = Intent(context, UjetRestoreActivity::class.java)
            restoreIntent.putExtra("restore_type", type)

            // Extra the message and throwable
            restoreIntent.putExtra("restore_message", message)
            restoreIntent.putExtra("restore_throwable", throwable)

            // Add flags to start in a new task
            restoreIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(restoreIntent)
        }
    }
}
