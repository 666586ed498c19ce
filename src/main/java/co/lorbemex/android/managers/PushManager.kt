/*
 * Listens for generic push events and turns each one into an app action: opening the call screen
 * for an IVR call, building an incoming-call notification after fetching the call, or posting a
 * test notification. init starts one background collector on the lazily created provider's event
 * stream. For both call events, the service that would already handle the call is checked first,
 * and nothing new is started while it runs. The Context passed to init is kept by the collector
 * and used for every event it receives.
 */
package co.lorbemex.android.managers

import android.content.Context
import android.content.Intent
import co.lorbemex.android.activity.UjetActivity
import co.lorbemex.android.activity.incomingcall.IncomingCallNotificationManager
import co.lorbemex.android.clean.domain.language.usecase.ChooseLanguage
import co.lorbemex.android.common.util.ApplicationUtil
import co.lorbemex.android.common.util.ServiceUtil
import co.lorbemex.android.data.LocalRepository
import co.lorbemex.android.internal.Injection
import co.lorbemex.android.libs.logger.Logger
import co.lorbemex.android.push.PushEventProviderImpl
import co.lorbemex.android.push.generic.ConnectIVRCall
import co.lorbemex.android.push.generic.ConnectIncomingCall
import co.lorbemex.android.push.generic.GenericPushEventHandler
import co.lorbemex.android.push.generic.GenericPushEventProvider
import co.lorbemex.android.push.generic.GenericPushEventProviderImpl
import co.lorbemex.android.push.generic.StartIncomingCallCallback
import co.lorbemex.android.push.generic.TestNotification
import co.lorbemex.android.service.UjetCallService
import co.lorbemex.android.service.UjetInAppIvrCallService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object PushManager {

    /**
     * Created on first read, which happens inside the collector coroutine, so construction runs on
     * a Default dispatcher thread and not on the thread that called init.
     */
    private val genericPushEventProvider: GenericPushEventProvider by lazy {
        // Touches the push event provider holder before creating the generic provider
        PushEventProviderImpl
        GenericPushEventProviderImpl()
    }

    @JvmStatic
    fun init(context: Context) {
        // The scope is not stored, so nothing here cancels the collection; calling init a second
        // time starts another collector, and every event is then handled twice.
        CoroutineScope(SupervisorJob() + Dispatchers.Default).launch {
            genericPushEventProvider.genericEvents.collect { pushEvent ->
                when (pushEvent) {
                    is ConnectIVRCall -> {
                        val callId = pushEvent.callId
                        // A running in-app IVR service means the call is already in progress, so
                        // only a debug line is written.
                        if (ServiceUtil.isServiceRunning(context, UjetInAppIvrCallService::class.java)) {
                            Logger.debug("Call connected on agent side -> Service is running")
                        } else {
                            Logger.error("Start UjetActivity with call id %d", callId)
                            val newUjetIntent = Intent(context, UjetActivity::class.java)
                            newUjetIntent.putExtra("pstn_call_id", callId)
                            // NEW_TASK is required because the context may not be an Activity, and
                            // REORDER_TO_FRONT moves an existing UjetActivity to the top instead
                            // of stacking a new one.
                            newUjetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            newUjetIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                            context.startActivity(newUjetIntent)
                            ApplicationUtil.bringToFront(context)
                        }
                    }
                    is ConnectIncomingCall -> {
                        val callId = pushEvent.callId
                        // Same guard as the IVR branch, but checked against UjetCallService.
                        if (ServiceUtil.isServiceRunning(context, UjetCallService::class.java)) {
                            Logger.debug("Call connected on agent side -> Service is running")
                        } else {
                            val manager = Injection.provideApiManager(context)
                            val localRepo = LocalRepository.getInstance(
                                context,
                                co.lorbemex.android.internal.Configuration.getInstance()
                            )
                            val handler = Injection.provideUseCaseHandler()
                            val language = ChooseLanguage(Injection.provideLanguageChooser(context))
                            // A fresh notification manager is built for each event from injected
                            // dependencies and handed, with the call id, to the callback that
                            // getCall invokes.
                            val callManager =
                                IncomingCallNotificationManager(context, manager, localRepo, handler, language)
                            Injection.provideApiManager(context)
                                .getCall(callId, StartIncomingCallCallback(callId, context, callManager))
                        }
                    }
                    is TestNotification -> {
                        // Test events skip the service check and always post.
                        GenericPushEventHandler.postConfiguredNotification(context)
                    }
                }
            }
        }
    }
}
