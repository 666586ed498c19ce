/*
 * Holds the SDK's process-wide state as a singleton. init must run first: it checks that the
 * Application implements UjetRequestListener, configures QuaraRa, logging and the crash handler,
 * registers lifecycle callbacks and wires the smart-action managers. Later entry points call
 * checkUjetInitialized, which throws unless init has completed and the Application is still
 * reachable. The lifecycle callbacks keep a list of live activity classes and references to the
 * current SDK activity and the last host activity; hideSDK, isAnyActivityRunning, lastActivity and
 * the SdkTerminated event read them. status, disconnect and canHandlePush turn running services
 * and push payloads into results, broadcasts or push dispatch.
 */
package co.lorbemex.android.internal

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.annotation.MainThread
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import co.lorbemex.android.QuaraRaAlertProvider
import co.lorbemex.android.R
import co.lorbemex.android.UjetCustomData
import co.lorbemex.android.UjetErrorCallback
import co.lorbemex.android.UjetErrorListener
import co.lorbemex.android.UjetEventListener
import co.lorbemex.android.UjetEventType
import co.lorbemex.android.UjetOption
import co.lorbemex.android.UjetRequestListener
import co.lorbemex.android.UjetResponseCallback
import co.lorbemex.android.UjetStartOptions
import co.lorbemex.android.UjetStatus
import co.lorbemex.android.UjetWebFormListener
import co.lorbemex.android.activity.UjetActivity
import co.lorbemex.android.app.call.inappivr.incall.UjetInAppIvrActivity
import co.lorbemex.android.app.call.incall.UjetCallActivity
import co.lorbemex.android.app.chat.UjetChatActivity
import co.lorbemex.android.common.UjetException
import co.lorbemex.android.common.util.ServiceUtil
import co.lorbemex.android.common.util.SessionManagerUtil
import co.lorbemex.android.data.LocalRepository
import co.lorbemex.android.data.repository.UploadRepository
import co.lorbemex.android.libs.logger.Logger
import co.lorbemex.android.libs.logger.LoggerPrinter
import co.lorbemex.android.managers.PushManager
import co.lorbemex.android.modulemanager.ConfigurationParameters
import co.lorbemex.android.modulemanager.ModuleManager
import co.lorbemex.android.modulemanager.entrypoints.quarara.Quarara
import co.lorbemex.android.push.PushEventProviderImpl
import co.lorbemex.android.service.UjetCallService
import co.lorbemex.android.service.UjetChatService
import co.lorbemex.android.service.UjetCommunicationService
import co.lorbemex.android.service.UjetInAppIvrCallService
import co.lorbemex.android.service.common.MediaUploader
import co.lorbemex.android.smartaction.factory.SmartActionsFactory
import co.lorbemex.android.smartaction.helper.SmartActionResultsDelegate
import co.lorbemex.android.smartaction.manager.SmartActionManager

import java.io.File
import java.lang.ref.WeakReference

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * A class that accumulates UJET internal functions.
 */
object UjetInternal {

    /**
     * Registered by init; every callback runs on the main thread and updates activityList and the
     * two activity references kept below.
     */
    private val activityLifecycleCallbacks: Application.ActivityLifecycleCallbacks =
            object : Application.ActivityLifecycleCallbacks {
                // Counts SDK activities (package prefix "co.lorbemex.android.") that have been created
                // but not yet destroyed. The destroy that brings it to zero marks the last SDK
                // screen closing.
                private var activityCount = 0
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                    // A class with no Package is skipped entirely, so it is neither counted nor
                    // added to activityList, and its later destroy is ignored in the same way.
                    if (activity.javaClass.getPackage() == null) return

                    val packageName = activity.javaClass.getPackage()!!.name
                    if (packageName.startsWith("co.lorbemex.android.")) {
                        // Each new SDK activity marks an event as pending, so that when the count
                        // later falls to zero the SdkTerminated check at destroy has something to
                        // report.
                        activityCount++

                        Injection.provideUjetEventNotificationManager()
                                .hasPendingEvent = true
                    }
                    // Host and SDK activity classes both go into the list, and classes are stored
                    // rather than instances. Two live UjetChatActivity instances give two entries,
                    // so contains stays true until both are destroyed.
                    activityList.add(activity.javaClass)
                }

                override fun onActivityStarted(activity: Activity) {}

                // Trace: open UjetActivity, then UjetChatActivity, and the count is 2. Destroying
                // the chat brings it to 1 and nothing fires. Destroying UjetActivity brings it to
                // 0; SdkTerminated fires if an event is pending and no session started, and the
                // pending flag is then cleared either way.
                override fun onActivityDestroyed(activity: Activity) {
                    if (activity.javaClass.getPackage() == null) return

                    val packageName = activity.javaClass.getPackage()!!.name
                    if (packageName != null && packageName.startsWith("co.lorbemex.android.")) {
                        activityCount--

                        if (activityCount == 0) {
                            // All Ujet activity is finished
                            val mgr = Injection.provideUjetEventNotificationManager()
                            // A started session suppresses SdkTerminated, and with a null listener
                            // the event is dropped.
                            if (mgr.hasPendingEvent && !mgr.sessionStarted) {
                                ujetEventListener?.onEvent(UjetEventType.SdkTerminated, hashMapOf<String, Any>("event_name" to UjetEventType.SdkTerminated.value))
                            }
                            // The flag is cleared whether or not the event fired, so the next SDK
                            // screen sets it again from scratch.
                            mgr.hasPendingEvent = false
                        }

                        // The reference is cleared only when it points at this exact instance, so
                        // destroying an older SDK activity keeps the reference to a newer resumed
                        // one.
                        if (currentUjetActivityReference?.get() == activity) {
                            currentUjetActivityReference = null
                        }
                    } else {
                        // Destroying any host activity drops lastActivity, even if the reference
                        // points at a different host activity.
                        lastActivityReference?.clear()
                        lastActivityReference = null
                    }
                    // List.remove deletes only the first matching entry, which balances the single
                    // add made in onActivityCreated.
                    activityList.remove(activity.javaClass)
                }

                override fun onActivityPaused(activity: Activity) {}
                // The most recently resumed SDK activity becomes the one hideSDK finishes; a
                // resumed host activity becomes lastActivity.
                override fun onActivityResumed(activity: Activity) {
                    if (activity.javaClass.getPackage() == null) return

                    val packageName = activity.javaClass.getPackage()!!.name
                    if (packageName == null || packageName.startsWith("co.lorbemex.android.")) {
                        currentUjetActivityReference = WeakReference(activity)
                    } else {
                        lastActivityReference = WeakReference(activity)
                    }
                }

                override fun onActivityStopped(activity: Activity) {}
                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            }


    /**
     * Activity classes in creation order, with one entry per live instance; isAnyActivityRunning
     * reads it and init empties it.
     */
    private val activityList: MutableList<Class<out Activity>> = ArrayList()

    /**
     * Weak references let activities and the service be collected; get() returns null once that
     * happens, and every reader handles null.
     */
    private var lastActivityReference: WeakReference<Activity>? = null
    private var currentUjetActivityReference: WeakReference<Activity>? = null
    private var communicationServiceReference: WeakReference<UjetCommunicationService>? = null

    /**
     * Check if UJET has been initialized before.
     */
    private var isInitialized = false

    /**
     * Listener that should receive sign callback.
     */
    private lateinit var ujetRequestListener: UjetRequestListenerWrapper

    /**
     * UJET Error callback
     */
    @Deprecated("")
    @JvmStatic
    var ujetErrorCallback: UjetErrorCallback? = null
        private set

    /**
     * The property setter is private, so Java and Kotlin callers set the callback through this
     * method.
     */
    @Deprecated("")
    @JvmStatic
    fun setUjetErrorCallback(ujetErrorCallback: UjetErrorCallback) {
        UjetInternal.ujetErrorCallback = ujetErrorCallback
    }

    /**
     * The lifecycle callbacks read this to deliver SdkTerminated; until a listener is set, that
     * event is dropped.
     */
    @get:MainThread
    var ujetEventListener: UjetEventListener? = null
        private set

    @JvmStatic
    fun setUjetEventListener(ujetEventListener: UjetEventListener) {
        UjetInternal.ujetEventListener = ujetEventListener
    }

    @get:MainThread
    @JvmStatic
    var ujetErrorListener: UjetErrorListener? = null
        private set

    @JvmStatic
    fun setUjetErrorListener(ujetErrorListener: UjetErrorListener) {
        UjetInternal.ujetErrorListener = ujetErrorListener
    }

    /**
     * UJET WebForm callback
     */
    @JvmStatic
    var ujetWebFormListener: UjetWebFormListener? = null
        private set

    @JvmStatic
    fun setUjetWebFormListener(ujetWebFormListener: UjetWebFormListener) {
        UjetInternal.ujetWebFormListener = ujetWebFormListener
    }

    /**
     * ujetRequestListener is lateinit, so calling this before init throws
     * UninitializedPropertyAccessException.
     */
    @JvmStatic
    @MainThread
    fun getUjetRequestListener(): UjetRequestListener = ujetRequestListener

    /**
     * QuaraRa options
     */
    @JvmStatic
    var quararaAlertProvider: QuaraRaAlertProvider? = null
        private set

    @JvmStatic
    fun setQuaraRaAlertProvider(quararaAlertProvider: QuaraRaAlertProvider) {
        UjetInternal.quararaAlertProvider = quararaAlertProvider
    }

    /**
     * Initialize UJET. It must call in Application onCreate.
     *
     * @param application [Application] instance
     * @param ujetOption [UjetOption] to configure UJET
     *
     * @return true if UJET loaded successfully
     */
    @Synchronized
    @JvmStatic
    fun init(application: Application, ujetOption: UjetOption): Boolean {
        // Checked first, so a non-conforming Application fails before any state is touched.
        if (application !is UjetRequestListener) {
            throw UjetException("Please implement UjetRequestListener in your Application class")
        }

        // QuaraRa is configured first, so a license key without the module throws before the
        // listener or configuration is replaced.
        configureQuaraRa(ujetOption)

        // The wrapper's applicationReference is what checkUjetInitialized and isUjetInitialized
        // later read to get the Application back.
        ujetRequestListener = UjetRequestListenerWrapper(application)
        // The returned configuration supplies the log level and the crash-handler flag used just
        // below.
        val config = Configuration.initialize(application, ujetOption)

        // Initialize logger
        val printer = LoggerPrinter()
        // Every init installs a fresh printer and level.
        Logger.printer = printer
        Logger.level = config.logLevel
        printer.init()

        // Clear preferences
        val prefs = application.applicationContext.getSharedPreferences("co.lorbemex.android.outgoing_call", Context.MODE_PRIVATE)
        // Every init empties the outgoing_call preferences file.
        prefs.edit().clear().apply()
        // The list is emptied on each init.
        activityList.clear()

        // Register activity lifecycle to track number of opened UJET activities
        application.unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks)
        // Unregistering first means a repeated init leaves exactly one registration; two
        // registrations would add each activity twice and count it twice.
        application.registerActivityLifecycleCallbacks(activityLifecycleCallbacks)

        Logger.info("Succeed to initialize UJET")

        if (config.isUncaughtExceptionHandlerEnabled) {
            val previousHandler = Thread.getDefaultUncaughtExceptionHandler()
            // Install only when the current default is not already ours. The wrapper keeps the
            // previous handler, so setOptions can restore it later through defaultHandler.
            if (previousHandler is UjetUncaughtExceptionHandler) {
                Logger.d("UncaughtExceptionHandler is already installed")
            } else {
                Thread.setDefaultUncaughtExceptionHandler(
                        UjetUncaughtExceptionHandler(application, previousHandler)
                )
            }
        }

        // Runs on every init, so the smart-action singletons are rewired each time.
        initializeAllManagers(application)

        // Set only after every earlier step succeeds; if a step throws during the first init, the
        // flag stays false and later calls keep throwing.
        isInitialized = true

        // Failure is reported by exceptions, so this is the only return value.
        return true
    }

    private fun initializeAllManagers(application: Application) {
        clearUjetScope()
        PushManager.init(application.applicationContext)

        // Set up smart actions
        val smartActionsFactory = SmartActionsFactory
        // The repositories and API manager are assigned first because the lines below read them
        // back from SmartActionManager.
        SmartActionManager.uploadRepository = Injection.provideUploadRepository(application)
        SmartActionManager.localRepository = LocalRepository.getInstance(application, Injection.provideConfiguration())
        SmartActionManager.apiManager = Injection.provideApiManager(application)
        SmartActionManager.sharedPreferences = application.applicationContext
                .getSharedPreferences("co.lorbemex.android.preferences.chat", Context.MODE_PRIVATE)
        SmartActionManager.smartActionsFactory = smartActionsFactory
        // Smart-action files go into a fixed folder under the app's cache directory, which is
        // created when it is absent.
        val cacheDirectory = File(application.cacheDir, "smartActionsCache")
        SmartActionManager.cacheDirectory = cacheDirectory
        if (!cacheDirectory.exists()) {
            SmartActionManager.cacheDirectory.mkdir()
        }

        // Reading back the just-assigned values gives SmartActionResultsDelegate the same
        // instances that SmartActionManager holds.
        val localRepository = SmartActionManager.localRepository
        val apiManager = SmartActionManager.apiManager
        val uploadRepository = SmartActionManager.uploadRepository
        SmartActionResultsDelegate.localRepository = localRepository
        SmartActionResultsDelegate.apiManager = apiManager
        // The uploader is built from that same API manager and upload repository.
        SmartActionResultsDelegate.mediaUploader = MediaUploader(apiManager, uploadRepository)
    }

    @Synchronized
    @JvmStatic
    fun setOptions(ujetOption: UjetOption) {

        // Throws UjetException if init has not run or the Application is gone.
        val application = checkUjetInitialized()

        // QuaraRa goes first here too, so a license key without the module throws before the
        // configuration is reloaded.
        configureQuaraRa(ujetOption)

        // Reload configuration
        val config = Configuration.initialize(application, ujetOption)

        // Reload logger
        val printer = LoggerPrinter()
        Logger.printer = printer
        Logger.level = config.logLevel
        printer.init()

        // Install UJET UncaughtExceptionHandler
        if (config.isUncaughtExceptionHandlerEnabled) {
            val previousHandler = Thread.getDefaultUncaughtExceptionHandler()
            if (previousHandler is UjetUncaughtExceptionHandler) {
                Logger.d("UncaughtExceptionHandler is already installed")
            } else {
                Thread.setDefaultUncaughtExceptionHandler(
                        UjetUncaughtExceptionHandler(application, previousHandler)
                )
            }
        } else {
            // Find the Ujet UncaughtExceptionHandler to uninstall it.
            val previousHandler = Thread.getDefaultUncaughtExceptionHandler()
            // Our handler is removed only when it is the top default. If another handler was
            // installed above it, the check fails and nothing changes.
            if (previousHandler is UjetUncaughtExceptionHandler) {
                Logger.d("Uninstalling UjetUncaughtExceptionHandler")
                Thread.setDefaultUncaughtExceptionHandler(previousHandler.defaultHandler)
            }
        }
    }

    /**
     * Start Ujet with a configured UjetStartOptions object.
     *
     * @param ujetStartOptions UJET start options
     */
    @Synchronized
    @JvmStatic
    fun start(ujetStartOptions: UjetStartOptions) {
        val context = checkUjetInitialized()

        // Shows a localized toast and returns without launching anything.
        if (context !is UjetRequestListener) {
            Toast.makeText(context, R.string.ujet_error_ujet_sign_payload_listener_not_implemented_android, Toast.LENGTH_LONG).show()
            return
        }

        // The start options are stored on the shared context object before UjetActivity is
        // launched.
        val ujetContext = Injection.provideUjetContext(context.applicationContext)
        ujetContext.userEmail = ujetStartOptions.menuKey
        ujetContext.userName = ujetStartOptions.ivrPhoneNumber
        ujetContext.userPhone = ujetStartOptions.ticketId
        ujetContext.customData = ujetStartOptions.unsignedCustomData

        ujetContext.setSkipSplash(ujetStartOptions.isSkipSplash)
        ujetContext.preferredChannel = ujetStartOptions.preferredChannel

        // isIvrMode selects the launch mode; the activity starts from the Application context.
        UjetActivity.startWithIvrMode(context, ujetStartOptions.isIvrMode)
    }


    /**
     * Older entry point: isDirectCall becomes the IVR-mode flag and isNavAutobot becomes the
     * skip-splash flag.
     */
    @Synchronized
    @JvmStatic
    fun start(menuKey: String?,
              unsignedCustomData: UjetCustomData?,
              ivrPhoneNumber: String?,
              isDirectCall: Boolean,
              isNavAutobot: Boolean) {
        val context = checkUjetInitialized()

        if (context !is UjetRequestListener) {
            Toast.makeText(context, R.string.ujet_error_ujet_sign_payload_listener_not_implemented_android, Toast.LENGTH_LONG).show()
            return
        }

        val ujetContext = Injection.provideUjetContext(context.applicationContext)
        ujetContext.userName = ivrPhoneNumber
        ujetContext.userEmail = menuKey
        ujetContext.customData = unsignedCustomData
        ujetContext.setSkipSplash(isNavAutobot)

        UjetActivity.startWithIvrMode(context, isDirectCall)
    }

    /**
     * Clear all UJET user data from this device.
     */
    @JvmStatic
    fun clearUserData() {
        // Requires init, then removes stored user data through SessionManagerUtil.
        SessionManagerUtil.clearUserData(checkUjetInitialized().applicationContext)
        clearUjetScope()
    }

    /**
     * Get current upload repository to use media upload API.
     *
     * @param context application context
     * @return [UploadRepository] instance
     */
    @JvmStatic
    fun getCurrentUploadRepository(context: Context): UploadRepository {
        val communicationService = communicationService
        // Uses the live service's repository when a service is registered and not yet collected;
        // otherwise a repository comes from Injection.
        return communicationService?.uploadRepository ?: Injection.provideUploadRepository(context)
    }

    /**
     * Two cases raise the same exception: init never completed, or the stored Application
     * reference returns null.
     */
    @Synchronized
    private fun checkUjetInitialized(): Application {
        if (!isInitialized) {
            throw UjetException("UJET has not been initialized. " +
                    "Make sure to initialize UJET SDK in Application.onCreate")
        }

        val application: Application? = ujetRequestListener.applicationReference.get()
        if (application == null) {
            throw UjetException("UJET has not been initialized. " +
                    "Make sure to initialize UJET SDK in Application.onCreate")
        }
        return application
    }

    private fun clearUjetScope(){
        val ujetScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        ujetScope.cancel()
    }

    /**
     * Same test as checkUjetInitialized, but it returns false instead of throwing; canHandlePush
     * relies on it.
     */
    @Synchronized
    private fun isUjetInitialized(): Boolean {
        if (isInitialized) {
            if (ujetRequestListener.applicationReference.get() != null) {
                return true
            }
        }
        return false
    }

    /**
     * The value is held weakly; assigning null clears the reference.
     */
    var communicationService: UjetCommunicationService?
        get() = communicationServiceReference?.get()
        set(value) {
            communicationServiceReference = if (value == null) null else WeakReference(value)
        }

    /**
     * The most recently resumed non-SDK activity. It is null before any such resume, after any
     * host activity is destroyed, or once the activity is collected.
     */
    @JvmStatic
    val lastActivity: Activity?
        get() = lastActivityReference?.get()

    @JvmStatic
    @Synchronized
    fun canHandlePush(pushEventData: Map<String, String>): Boolean {
        // Before init this returns false rather than throwing, so a push receiver can call it at
        // any time.
        if (!isUjetInitialized()) {
            return false
        }

        // noti_type is consulted only when ujet_noti_type is missing. An empty ujet_noti_type is
        // not null, so it is used, and the check below then returns false.
        val notiType = pushEventData["ujet_noti_type"]
                       ?: pushEventData["noti_type"]

        if (notiType.isNullOrEmpty()) {
            return false
        }

        // The match is by prefix or exact name. "chat_message" matches "chat_", while "callback"
        // fails because it does not start with "call_".
        if (notiType.startsWith("call_")
            || notiType == "connect_call"
            || notiType == "participant_left"
            || notiType.startsWith("chat_")
            || notiType == "custom"
            || notiType.startsWith("request_")
            || notiType == "transferred"
            || notiType == "barge"
            || notiType == "test"
            || notiType == "quarara") {

            // A recognised payload is handed to the push provider, and true tells the caller the
            // payload was consumed.
            PushEventProviderImpl.onPushMessage(pushEventData)

            return true
        }

        return false

    }

    @get:Synchronized
    @get:JvmStatic
    val status: UjetStatus
        get() {
            // Requires init. The services are checked in a fixed order, so if both the chat and
            // call services run, the result is InChat.
            val context = checkUjetInitialized()

            if (ServiceUtil.isServiceRunning(context, UjetChatService::class.java)) {
                return UjetStatus.InChat
            }

            if (ServiceUtil.isServiceRunning(context, UjetCallService::class.java)) {
                return UjetStatus.InVoiceCall
            }

            // The in-app IVR call service maps to InPstnCall.
            if (ServiceUtil.isServiceRunning(context, UjetInAppIvrCallService::class.java)) {
                return UjetStatus.InPstnCall
            }

            return UjetStatus.None
        }

    /**
     * If any UJET activity is running, finish the current UJET activity and return true.
     * Otherwise it returns false.
     *
     * @return true if a UJET activity was running, false otherwise.
     */
    @JvmStatic
    fun hideSDK(): Boolean {
        // Throws the same exception as init when the Application does not implement
        // UjetRequestListener.
        if (checkUjetInitialized() !is UjetRequestListener) {
            throw UjetException("Please implement UjetRequestListener in your Application class")
        }
        // The result depends only on activityList holding one of the four SDK classes, whether or
        // not a reference to finish is still held.
        if (isAnyUjetActivityRunning()) {
            // Only the most recently resumed SDK activity is finished; SDK activities beneath it
            // stay open.
            val ujetActivity = currentUjetActivityReference?.get()
            ujetActivity?.finish()
            return true
        }
        return false
    }

    /**
     * Tell if a chat, call or in-app IVR activity is opened
     */
    @JvmStatic
    fun isAnyCommunicationActivityRunning(): Boolean =
        isAnyActivityRunning(
            UjetChatActivity::class.java, UjetCallActivity::class.java,
            UjetInAppIvrActivity::class.java)

    /**
     * Tell if SDK activity is opened
     */
    @JvmStatic
    fun isAnyUjetActivityRunning(): Boolean =
        isAnyActivityRunning(
            UjetChatActivity::class.java, UjetCallActivity::class.java,
            UjetInAppIvrActivity::class.java, UjetActivity::class.java)

    @Synchronized
    @JvmStatic
    fun startUjetActivity() {
        // Requires init, then opens the SDK entry screen with IVR mode off.
        val application = checkUjetInitialized()
        UjetActivity.startWithIvrMode(application, false)
    }

    /**
     * Matching uses Class equality, so only the exact listed classes count and subclasses do not.
     */
    fun isAnyActivityRunning(vararg classes: Class<out Activity>): Boolean {
        for (clazz in classes) {
            if (activityList.contains(clazz)) {
                return true
            }
        }
        return false
    }

    /**
     * End the current communication.
     *
     * @param responseCallback response callback
     */
    @JvmStatic
    fun disconnect(responseCallback: UjetResponseCallback?) {
        val context = checkUjetInitialized()
        val applicationContext = context.applicationContext
        Logger.e("End communication request received")
        // The callback is stored before the status check, so it is recorded even when nothing is
        // running.
        SessionManagerUtil.responseCallback = responseCallback
        // With no chat, call or IVR service running, the method returns without sending a
        // broadcast.
        if (status == UjetStatus.None) {
            return
        }
        val localBroadcastManager = LocalBroadcastManager.getInstance(applicationContext)
        // A LocalBroadcastManager broadcast reaches only receivers in this process that are
        // registered for this action.
        localBroadcastManager.sendBroadcast(Intent("co.lorbemex.broadcast.end_communication"))
    }

    /**
     * Configure QuaraRa feature. Throws an exception if the option is set and the feature is not
     * included to the project.
     */
    private fun configureQuaraRa(ujetOption: UjetOption) {
        // Quarara options
        val quararaOptions: MutableMap<String, Any> = HashMap()

        // A null or empty key or URL is left out of the map, so ModuleManager may receive an empty
        // map.
        if (!ujetOption.quararaLicenseKey.isNullOrEmpty()) {
            quararaOptions[ConfigurationParameters.QUARARA_API_KEY.name] = ujetOption.quararaLicenseKey!!
        }

        val quararaUrl = ujetOption.quararaURL
        if (!quararaUrl.isNullOrEmpty()) {
            quararaOptions[ConfigurationParameters.QUARARA_CUSTOM_URL.name] = ujetOption.quararaURL!!
        }
        // The module manager is configured before Quarara.isEnabled is queried below.
        ModuleManager.configure(quararaOptions)

        // A key set while the QuaraRa module is not enabled is a hard failure.
        if (ujetOption.quararaLicenseKey != null && !Quarara.isEnabled()) {
            // QuaraRa module not initialized whereas QuaraRa license key was set in UjetOptions
            throw IllegalArgumentException("Quarara.io license key was set but the Quarara feature could not be loaded. Make sure the 'co.lorbemex.android:ujet-quarara-android' dependency is included")
        }

        // A module present without a key only logs a warning; unlike the opposite case, it does
        // not throw.
        if (ujetOption.quararaLicenseKey == null && Quarara.isEnabled()) {
            // QuaraRa module is initialized whereas no Quarara license key was set in UjetOptions
            // This is not an error so just show a warning
            Logger.w("Quarara library is present but license key not set. Did you forget to call UjetOption.Builder.setQuararaLicenseKey(..)?")
        }
    }
}
