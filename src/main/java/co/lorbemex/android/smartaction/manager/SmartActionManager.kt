/*
 * Holds the process-wide state for smart actions and routes them from arrival to result. Agent
 * requests arrive as push events collected in initializePushEvents; handlePushEvent records one
 * ongoing action in LocalRepository and shows it directly, or goes through showSmartActionDialog,
 * which handles a locked device with an unlock prompt. Pre-session actions live in
 * SmartActionsFactory, get titles from applyPreSessionSettings, and persist as JSON files under
 * cacheDirectory through writePreSessionFile and restorePreSessionAction. sendSmartActionResults
 * later delivers them once per session, until resetPreSessionActions clears the sent flag. The
 * lateinit repositories, apiManager and cacheDirectory must be assigned before any method that
 * reads them.
 */
package co.lorbemex.android.smartaction.manager

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleCoroutineScope
import co.lorbemex.android.R
import co.lorbemex.android.api.ApiManager
import co.lorbemex.android.app.call.inappivr.incall.UjetInAppIvrActivity
import co.lorbemex.android.app.call.incall.UjetCallActivity
import co.lorbemex.android.app.chat.UjetChatActivity
import co.lorbemex.android.app.common.BaseDialogFragment
import co.lorbemex.android.app.error.AlertDialogFragment
import co.lorbemex.android.app.loadingstate.ChannelType
import co.lorbemex.android.clean.entity.psa.PreSessionSmartActionSetting
import co.lorbemex.android.common.util.ApplicationUtil
import co.lorbemex.android.commons.domain.MediaFile
import co.lorbemex.android.commons.libs.uson.Uson
import co.lorbemex.android.commons.util.MainLooper
import co.lorbemex.android.data.LocalRepository
import co.lorbemex.android.data.constant.CommunicationType
import co.lorbemex.android.data.model.Communication
import co.lorbemex.android.data.repository.UploadRepository
import co.lorbemex.android.extensions.addIfTrue
import co.lorbemex.android.libs.logger.Logger
import co.lorbemex.android.modulemanager.entrypoints.quarara.Quarara
import co.lorbemex.android.service.common.MediaUploader
import co.lorbemex.android.smartaction.MediaResultsListener
import co.lorbemex.android.smartaction.PreSessionSmartAction
import co.lorbemex.android.smartaction.SmartAction
import co.lorbemex.android.smartaction.SmartActionListener
import co.lorbemex.android.smartaction.SmartActionPushEvent
import co.lorbemex.android.smartaction.SmartActionPushEventProvider
import co.lorbemex.android.smartaction.SmartActionPushEventProviderImpl
import co.lorbemex.android.smartaction.data.SmartActionType
import co.lorbemex.android.smartaction.domain.MediaMetadata
import co.lorbemex.android.smartaction.factory.SmartActionsFactory
import co.lorbemex.android.smartaction.helper.SmartActionHelper
import co.lorbemex.android.smartaction.helper.SmartActionResultCallback
import co.lorbemex.android.smartaction.helper.SmartActionResultsDelegate
import co.lorbemex.android.smartaction.insession.PhotoSmartAction
import co.lorbemex.android.smartaction.insession.SelectPhotoFromLibrarySmartAction
import co.lorbemex.android.smartaction.insession.TakePhotoSmartAction
import co.lorbemex.android.smartaction.presession.PhotoPreSessionSmartAction
import co.lorbemex.android.smartaction.presession.TextPreSessionSmartAction
import co.lorbemex.android.smartaction.presession.VerificationPreSessionSmartAction
import co.lorbemex.android.smartaction.presession.VideoPreSessionSmartAction
import co.lorbemex.android.smartaction.routers.SmartActionRouter
import co.lorbemex.android.smartaction.ui.quarara.QuaraRaUI
import co.lorbemex.android.smartaction.ui.photo.selected.PhotoSelectedDialogFragment
import co.lorbemex.android.smartaction.ui.photo.source.PhotoSourceDialogFragment
import co.lorbemex.android.smartaction.ui.screenshot.confirm.ScreenshotConfirmDialogFragment
import co.lorbemex.android.smartaction.ui.screenshot.preview.ScreenshotPreviewDialogFragment
import co.lorbemex.android.smartaction.ui.text.TextRequestDialogFragment
import co.lorbemex.android.smartaction.ui.verification.BiometricsVerification
import co.lorbemex.android.smartaction.ui.video.preview.VideoPreviewDialogFragment
import co.lorbemex.android.smartaction.ui.video.source.VideoSourceDialogFragment
import com.google.android.material.button.MaterialButton
import java.io.File
import java.io.FileReader
import java.io.FileWriter
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.launch

internal object SmartActionManager {

    /**
     * Folder for the pre-session JSON files; each file is named by an action's subtitle. Writing,
     * restoring or discarding before it is assigned throws UninitializedPropertyAccessException;
     * writePreSessionFile catches that and logs it.
     */
    internal lateinit var cacheDirectory: File

    /**
     * One-shot timer from delayReturnToUjet; a new call cancels the previous one, so at most one
     * return is pending.
     */
    var timer: Timer? = null

    internal var channelType = ChannelType.ChannelNone

    /**
     * Created on first access, so every collector and sender shares the same provider instance.
     */
    internal val smartActionPushEventProvider: SmartActionPushEventProvider by lazy {
        SmartActionPushEventProviderImpl()
    }

    internal lateinit var uploadRepository: UploadRepository

    internal lateinit var localRepository: LocalRepository

    /**
     * The screen that currently hosts smart actions. It supplies isActive, fragmentManager, view
     * and quaraRaUI, and delayReturnToUjet casts it to Context. While it is null, every push takes
     * the background path in handlePushEvent.
     */
    internal var smartActionListener: SmartActionListener? = null

    internal var smartActionResultCallback: SmartActionResultCallback? = null

    /**
     * Last channel seen. updateQuaraRaButtonVisibility, handlePushEvent and startSmartAction write
     * it; delayReturnToUjet reads it to pick the screen to reopen.
     */
    internal var communicationType: CommunicationType? = null

    internal lateinit var apiManager: ApiManager

    private val uson = Uson.getInstance()

    internal lateinit var smartActionsFactory: SmartActionsFactory

    /**
     * Replaced as a whole by updateEnabledSmartActions. dispatchPendingResults reports only these
     * types.
     */
    internal var enabledSmartActions = ArrayList<SmartActionType>()

    var mediaResultsListener: MediaResultsListener? = null

    /**
     * May stay null, in which case saveInputText and clearSavedInputText do nothing.
     */
    internal var sharedPreferences: SharedPreferences? = null

    internal var smartActionPending = false

    /**
     * True while the unlock prompt from showUnlockScreenConfirm is up. That dialog's dismiss
     * listener resets it, and so does showSmartActionDialog once the device is unlocked. It keeps
     * a second prompt from stacking on the first.
     */
    internal var unlockScreenConfirmShowing: Boolean = false

    internal var smartActionFlag: Boolean = false

    internal val smartActionIds = hashSetOf<SmartActionType>()

    /**
     * Rebuilds the list from scratch on each call, passing each setting's enabled flag with its
     * type in the fixed order VERIFY, PHOTO, VIDEO, TEXT. A null setting passes a null flag for
     * all four.
     */
    fun updateEnabledSmartActions(setting: PreSessionSmartActionSetting?) {
        enabledSmartActions = ArrayList<SmartActionType>()
            .addIfTrue(setting?.verification?.enabled, SmartActionType.VERIFY)
            .addIfTrue(setting?.photo?.enabled, SmartActionType.PHOTO)
            .addIfTrue(setting?.video?.enabled, SmartActionType.VIDEO)
            .addIfTrue(setting?.text?.enabled, SmartActionType.TEXT)
    }

    fun savePreSessionState(smartAction: PreSessionSmartAction) {
        writePreSessionFile(smartAction)
    }

    fun notifyMediaResultsListener() {
        mediaResultsListener?.onMediaSelectionDone()
    }

    /**
     * Records the channel before anything else, so even an early return still updates
     * communicationType.
     */
    internal fun updateQuaraRaButtonVisibility(
        communicationType: CommunicationType,
        button: View?,
        isSelected: Boolean
    ) {
        SmartActionManager.communicationType = communicationType
        // Without a QuaraRa UI the button is left as it is.
        val ui = getQuaraRaUI() ?: return
        // Makes sure the co-browse handler is created
        ui.quaraRaHandlerLazy.value
        // Example: Quarara enabled but isSelected false gives GONE; only both true gives VISIBLE.
        val visibility = if (Quarara.isEnabled() && isSelected) View.VISIBLE else View.GONE
        // Call channels expect a MaterialButton and chat expects a LinearLayout. A view of any
        // other class fails the safe cast and is left unchanged.
        when (communicationType) {
            in QuaraRaUI.CALL_TYPES -> {
                (button as? MaterialButton)?.visibility = visibility
            }
            CommunicationType.Chat -> {
                (button as? LinearLayout)?.visibility = visibility
            }
            else -> return
        }
    }

    fun initializePushEvents(
        context: Context,
        lifecycleScope: LifecycleCoroutineScope,
        listener: SmartActionListener,
        uploadListener: MediaUploader.MediaUploadListener
    ) {
        // The upload listener is placed on the shared delegate's uploader, so media uploads report
        // to whoever called this last.
        smartActionListener = listener
        SmartActionResultsDelegate.mediaUploader.listener = uploadListener
        // Collection runs in the given lifecycle scope and stops when that lifecycle ends. Each
        // event is handled on that coroutine.
        lifecycleScope.launch {
            smartActionPushEventProvider.pushEvents.collect { event ->
                handlePushEvent(context, event)
            }
        }
    }

    internal fun sendSmartActionResults(communication: Communication?) {
        // Stored before the null check, so passing null also clears the delegate's ongoing
        // communication.
        SmartActionResultsDelegate.ongoingCommunication = communication
        communication ?: return

        // Results are not sent while an agent-requested action is ongoing, or once this session's
        // results have already gone out.
        if (SmartActionResultsDelegate.localRepository.isOngoingSmartActionAgentRequest() ||
            SmartActionResultsDelegate.localRepository.isPendingPsaResultsSent()
        ) {
            return
        }

        // Send Verification
        SmartActionsFactory.getInstance(VerificationPreSessionSmartAction::class.java)
            .let {
                // Each of the four actions follows the same rule: a completed action sends its
                // result; otherwise an action that only has a status or notification time reports
                // that under its key. For example, a photo action with notifiedAt set but
                // isCompleted false sends sendActionStatus("photo", notifiedAt) and uploads
                // nothing.
                when {
                    it.isCompleted -> {
                        SmartActionResultsDelegate.sendVerification()
                    }
                    it.status != null -> {
                        SmartActionResultsDelegate.sendActionStatus(
                            "verification",
                            it.status
                        )
                    }
                }
            }

        // Send Photo
        SmartActionsFactory.getInstance(PhotoPreSessionSmartAction::class.java)
            .let {
                when {
                    it.isCompleted -> {
                        // Photo results go as uploads of the stored media, tagged with the ongoing
                        // smart action id.
                        SmartActionResultsDelegate.ongoingCommunication?.let { communication ->
                            SmartActionResultsDelegate.mediaUploader.uploadMedia(
                                communication,
                                MediaFile.Type.Photo,
                                SmartActionResultsDelegate.localRepository.ongoingSmartActionId
                            )
                        }
                    }
                    it.notifiedAt != null -> {
                        SmartActionResultsDelegate.sendActionStatus(
                            "photo",
                            it.notifiedAt
                        )
                    }
                }
            }

        // Send Video
        SmartActionsFactory.getInstance(VideoPreSessionSmartAction::class.java)
            .let {
                when {
                    it.isCompleted -> {
                        SmartActionResultsDelegate.ongoingCommunication?.let { communication ->
                            SmartActionResultsDelegate.mediaUploader.uploadMedia(
                                communication,
                                MediaFile.Type.Video,
                                SmartActionResultsDelegate.localRepository.ongoingSmartActionId
                            )
                        }
                    }
                    it.notifiedAt != null -> {
                        SmartActionResultsDelegate.sendActionStatus(
                            "video",
                            it.notifiedAt
                        )
                    }
                }
            }

        // Send Text
        SmartActionsFactory.getInstance(TextPreSessionSmartAction::class.java).let {
            when {
                it.isCompleted -> {
                    // Text is sent inline as the action's entered text instead of being uploaded.
                    SmartActionResultsDelegate.sendText(it.text)
                }
                it.notifiedAt != null -> {
                    SmartActionResultsDelegate.sendActionStatus("text", it.notifiedAt)
                }
            }
        }

        // Set flag to not re-send any action results
        SmartActionResultsDelegate.localRepository.setPendingPsaResultsSent(true)
    }

    /**
     * Called once an upload has attached, to drop the media from its pre-session action so it is
     * not offered again.
     */
    internal fun attachUploadedMedia(type: SmartActionType, localId: Int) {
        when (type) {
            SmartActionType.PHOTO -> {
                // For photos only the file matching localId is taken out of the repository and the
                // action. Nothing happens if no file matches.
                uploadRepository.removeByLocalId(localId)?.let { photo ->
                    SmartActionsFactory.getInstance(PhotoPreSessionSmartAction::class.java)
                        .removeSelectedImages(listOf(photo))
                }
            }
            SmartActionType.VIDEO -> {
                // For videos localId is not used; every video still in Selected status is removed
                // from the action.
                SmartActionsFactory.getInstance(VideoPreSessionSmartAction::class.java)
                    .removeSelectedVideos(
                        uploadRepository.getFilesByStatusAndType(MediaFile.Status.Selected, MediaFile.Type.Video)
                    )
            }
            else -> Unit
        }
    }

    /**
     * Handles one agent push: it claims the single ongoing-action slot, tells the backend the push
     * arrived, then shows the action.
     */
    internal fun handlePushEvent(context: Context, event: SmartActionPushEvent) {
        val smartAction = SmartActionManagerKt.toInSessionSmartAction(event)
        val type = smartAction.type

        // Skip if another smart action is in progress
        localRepository.getOngoingSmartAction()?.let {
            Logger.info("Skip $type smart action because $it is in progress")
            return
        }

        communicationType = event.communicationType

        // Set ongoing smart action
        localRepository.setOngoingSmartAction(event.id, type, true)

        // Notify backend
        val commType = if (communicationType == CommunicationType.Chat) {
            "chats"
        } else {
            "calls"
        }
        SmartActionHelper.notifySmartActionReceived(
            apiManager,
            commType,
            event.id,
            event.type
        )

        // Also true when no listener is set. In that case no screen is hosting the action, so the
        // app is brought forward and the action opens on its own.
        if (smartActionListener?.isActive() != true) {
            ApplicationUtil.bringAppToForeground(context)

            when (type) {
                SmartActionType.SCREENSHOT -> {
                    SmartActionRouter.showScreenshotConfirm(smartActionListener?.fragmentManager)
                }
                SmartActionType.QUARARA -> {
                    // Without a QuaraRa UI the method returns here, so the handled log below is
                    // skipped.
                    val ui = getQuaraRaUI() ?: return
                    SmartActionRouter.handleQuaraRa(true, ui)
                }
                else -> {
                    smartAction.launch(context)
                }
            }

            Logger.info("$type push handled for {$commType, ${event.id}}")
        } else {
            // A hosting screen is active: it gets the push message, and the dialog logic decides
            // whether to show the action or ask for an unlock first.
            smartActionListener?.onMessageReceived(event.message)
            smartActionListener?.fragmentManager?.let {
                showSmartActionDialog(context, it, type)
            }
        }
    }

    /**
     * Picks among six cases from three inputs: whether a media dialog is showing, whether the
     * unlock prompt is up, and whether the device is securely locked. Example: a PIN-locked phone
     * showing PhotoSourceDialogFragment gets that dialog dismissed and the unlock prompt shown.
     * The same phone unlocked with no dialog and no prompt gets onClose and is brought to the
     * foreground.
     */
    internal fun showSmartActionDialog(
        context: Context,
        fragmentManager: FragmentManager,
        smartActionType: SmartActionType
    ) {
        if (fragmentManager.hasMediaDialogShowing()) {
            if (isDeviceLocked(context)) {
                if (fragmentManager.hasMediaDialogShowing()) {
                    // Only the topmost fragment is checked, and it is dismissed only if it is one
                    // of the seven media dialog classes. dismissAllowingStateLoss lets this run
                    // even after the host has saved its state.
                    fragmentManager.fragments.lastOrNull()?.let {
                        when (it) {
                            is PhotoSourceDialogFragment,
                            is PhotoSelectedDialogFragment,
                            is ScreenshotConfirmDialogFragment,
                            is ScreenshotPreviewDialogFragment,
                            is VideoSourceDialogFragment,
                            is VideoPreviewDialogFragment,
                            is TextRequestDialogFragment -> {
                                (it as? BaseDialogFragment)?.dismissAllowingStateLoss()
                            }
                            else -> Unit
                        }
                    }
                }

                showUnlockScreenConfirm(
                    context = context,
                    manager = fragmentManager,
                    type = smartActionType
                )
                ApplicationUtil.bringAppToForeground(context)

                Logger.debug("Dismiss smart action and show unlock screen: %s", smartActionType.name)
            } else {
                Logger.debug("Already the smart action is showing")
            }
        } else {
            // No media dialog is up, but an unlock prompt from an earlier push may be.
            if (unlockScreenConfirmShowing) {
                if (!isDeviceLocked(context)) {
                    val isCallUiAttached =
                        fragmentManager.findFragmentByTag("InCallFragment")?.isAdded == true
                    // The prompt is dismissed only while the call UI is attached, since that is
                    // the only case in which showUnlockScreenConfirm shows one. Whatever the top
                    // fragment is, onClose still runs.
                    if (isCallUiAttached && unlockScreenConfirmShowing) {
                        unlockScreenConfirmShowing = false
                        (fragmentManager.fragments.lastOrNull() as? AlertDialogFragment)?.dismissAllowingStateLoss()
                    }
                    smartActionListener?.onClose()

                    Logger.debug("Dismiss unlock screen confirm and show smart action: %s", smartActionType.name)
                } else {
                    // Locked with the prompt already up: nothing is done until the device is
                    // unlocked.
                    Logger.debug("Waiting for confirming of screen unlock")
                }
            } else {
                if (isDeviceLocked(context)) {
                    showUnlockScreenConfirm(
                        context = context,
                        manager = fragmentManager,
                        type = smartActionType
                    )
                    ApplicationUtil.bringAppToForeground(context)

                    Logger.debug("Show unlock screen: %s", smartActionType.name)
                } else {
                    smartActionListener?.onClose()
                    ApplicationUtil.bringAppToForeground(context)

                    Logger.debug("Show smart action: %s", smartActionType.name)
                }
            }
        }
    }

    /**
     * Shows the prompt only when the fragment tagged InCallFragment is attached and no prompt is
     * up yet. A chat screen therefore gets no prompt from here.
     */
    internal fun showUnlockScreenConfirm(context: Context, manager: FragmentManager, type: SmartActionType) {
        val isCallUiAttached = manager.findFragmentByTag("InCallFragment")?.isAdded == true
        if (isCallUiAttached && !unlockScreenConfirmShowing) {
            unlockScreenConfirmShowing = true

            // Types without a message of their own, such as QUARARA, fall back to the generic
            // unlock text.
            val message = when (type) {
                SmartActionType.PHOTO -> context.getString(R.string.ujet_push_photo_request)
                SmartActionType.VERIFY -> context.getString(R.string.ujet_push_verify)
                SmartActionType.SCREENSHOT -> context.getString(R.string.ujet_push_screenshot_request)
                SmartActionType.VIDEO -> context.getString(R.string.ujet_push_video_request)
                SmartActionType.TEXT -> context.getString(R.string.ujet_push_text_request)
                else -> context.getString(R.string.ujet_common_unlock_phone)
            }
            // The tag "AlertDialogFragment" is the one showOngoingSmartAction looks up to close
            // this prompt once the action is shown.
            AlertDialogFragment
                .newInstance("InCallFragment", 2, message, false)
                .apply {
                    // Resets the flag however the dialog closes, so a later push can show the
                    // prompt again.
                    onDismissListener = { unlockScreenConfirmShowing = false }
                }.show(manager, "AlertDialogFragment")
        }
    }

    /**
     * Counts as locked only when the keyguard is up and secured by a PIN, pattern, password or
     * similar. A swipe-only keyguard returns false, and so does a context without a
     * KeyguardManager.
     */
    internal fun isDeviceLocked(context: Context): Boolean {
        return (context.getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager)?.run {
            isKeyguardLocked && isKeyguardSecure
        } ?: false
    }

    /**
     * True if any attached fragment is one of the seven media dialog classes, in any position; an
     * empty fragment list gives false.
     */
    internal fun FragmentManager.hasMediaDialogShowing(): Boolean {
        val fragments = fragments
        if (fragments.size == 0) return false
        for (fragment in fragments) {
            when (fragment) {
                is PhotoSourceDialogFragment,
                is PhotoSelectedDialogFragment,
                is ScreenshotConfirmDialogFragment,
                is ScreenshotPreviewDialogFragment,
                is VideoSourceDialogFragment,
                is VideoPreviewDialogFragment,
                is TextRequestDialogFragment -> return true
            }
        }
        return false
    }

    internal fun getSmartActionView(): View? {
        return smartActionListener?.view
    }

    internal fun getQuaraRaUI(): QuaraRaUI? {
        return smartActionListener?.quaraRaUI
    }

    fun getCommunicationType(): CommunicationType? {
        return communicationType
    }

    /**
     * Starts pre-session actions over: media not yet uploaded is dropped, results may be sent
     * again, and each factory action runs execute.
     */
    fun resetPreSessionActions() {
        uploadRepository.removeByStatus(MediaFile.Status.Selected)
        uploadRepository.removeByStatus(MediaFile.Status.Pending)
        localRepository.setPendingPsaResultsSent(false)
        SmartActionsFactory.actionsByClass.values.forEach {
            it.execute()
        }
    }

    /**
     * Selected files come first, then Pending ones.
     */
    internal fun getPendingUploadFiles(): ArrayList<MediaFile> {
        return ArrayList<MediaFile>().apply {
            addAll(uploadRepository.getFilesByStatus(MediaFile.Status.Selected))
            addAll(uploadRepository.getFilesByStatus(MediaFile.Status.Pending))
        }
    }

    /**
     * An agent-requested action is answered with a "canceled" result; otherwise the id is treated
     * as a pre-session action to cancel.
     */
    internal fun handleSmartActionCancel(smartActionId: String) {
        if (SmartActionResultsDelegate.localRepository.isOngoingSmartActionAgentRequest()) {
            SmartActionResultsDelegate.sendActionResults(smartActionId, "canceled")
        } else {
            SmartActionHelper.cancelPreSessionSmartAction(smartActionId)
        }
    }

    /**
     * Title of the factory's pre-session action for the type; types with no pre-session action
     * give null.
     */
    internal fun getPreSessionActionLabel(type: SmartActionType) = when (type) {
        SmartActionType.PHOTO -> {
            SmartActionsFactory.getInstance(PhotoPreSessionSmartAction::class.java).title
        }
        SmartActionType.VERIFY -> {
            SmartActionsFactory.getInstance(VerificationPreSessionSmartAction::class.java).title
        }
        SmartActionType.VIDEO -> {
            SmartActionsFactory.getInstance(VideoPreSessionSmartAction::class.java).title
        }
        SmartActionType.TEXT -> {
            SmartActionsFactory.getInstance(TextPreSessionSmartAction::class.java).title
        }
        else -> null
    }

    /** The title a pre-session action's dialog shows. */
    internal fun getPreSessionActionDetail(type: SmartActionType) = getPreSessionActionLabel(type)

    /**
     * Same lookup as getPreSessionActionLabel, returning the description instead.
     */
    internal fun getPreSessionActionDescription(type: SmartActionType) = when (type) {
        SmartActionType.PHOTO -> {
            SmartActionsFactory.getInstance(PhotoPreSessionSmartAction::class.java).description
        }
        SmartActionType.VERIFY -> {
            SmartActionsFactory.getInstance(VerificationPreSessionSmartAction::class.java).description
        }
        SmartActionType.VIDEO -> {
            SmartActionsFactory.getInstance(VideoPreSessionSmartAction::class.java).description
        }
        SmartActionType.TEXT -> {
            SmartActionsFactory.getInstance(TextPreSessionSmartAction::class.java).description
        }
        else -> null
    }

    internal fun getTextSmartActionInput(): String? {
        return SmartActionsFactory.getInstance(TextPreSessionSmartAction::class.java).text
    }

    /**
     * Returns the verification action's verified value as it is.
     */
    internal fun isVerificationRequired() =
        SmartActionsFactory.getInstance(VerificationPreSessionSmartAction::class.java).verified

    internal fun saveInputText(text: String) {
        // apply writes the preference in the background without reporting failure.
        sharedPreferences?.edit()?.putString(INPUT_TEXT_PREFS_KEY, text)?.apply()
    }

    internal fun clearSavedInputText() {
        sharedPreferences?.edit()?.remove(INPUT_TEXT_PREFS_KEY)?.apply()
    }

    /**
     * Copies the server titles and descriptions onto the four pre-session actions and persists
     * each one. Blank values become null. first() throws NoSuchElementException if the factory
     * holds no action of one of these types.
     */
    fun applyPreSessionSettings(setting: PreSessionSmartActionSetting?) {
        filterActionsByType(listOf(SmartActionType.VERIFY)).first()
            .apply {
                title = setting?.verification?.title.validateTitleAndDescription()
                description = setting?.verification?.description.validateTitleAndDescription()
            }.also {
                writePreSessionFile(it)
            }
        filterActionsByType(listOf(SmartActionType.PHOTO)).first()
            .apply {
                title = setting?.photo?.title.validateTitleAndDescription()
                description = setting?.photo?.description.validateTitleAndDescription()
            }.also {
                writePreSessionFile(it)
            }
        filterActionsByType(listOf(SmartActionType.VIDEO)).first()
            .apply {
                title = setting?.video?.title.validateTitleAndDescription()
                description = setting?.video?.description.validateTitleAndDescription()
            }.also {
                writePreSessionFile(it)
            }
        filterActionsByType(listOf(SmartActionType.TEXT)).first()
            .apply {
                title = setting?.text?.title.validateTitleAndDescription()
                description = setting?.text?.description.validateTitleAndDescription()
            }.also {
                writePreSessionFile(it)
            }
    }

    /**
     * Results follow the factory's map order, not the order of the list passed in.
     */
    fun filterActionsByType(list: List<SmartActionType>) =
        SmartActionsFactory.actionsByClass.values.filter {
            list.contains(it.type)
        } as ArrayList<PreSessionSmartAction>

    /**
     * Example: null, "" and "   " all give null; " Photo " is returned unchanged, not trimmed.
     */
    private fun String?.validateTitleAndDescription() = if (isNullOrBlank()) {
        null
    } else {
        this
    }

    /**
     * Reopens the recorded ongoing action, for instance when a hosting screen comes back. Nothing
     * happens when no action is recorded.
     */
    internal fun showOngoingSmartAction(
        biometricsVerification: BiometricsVerification,
        fragmentManager: FragmentManager,
        checkForPsa: Boolean
    ) {
        localRepository.getOngoingSmartAction()?.let { type ->
            if (type != SmartActionType.VERIFY && fragmentManager.hasMediaDialogShowing()) {
                Logger.debug("Already the smart action is showing")
                return
            } else if (type == SmartActionType.VERIFY &&
                biometricsVerification.verificationInProgress
            ) {
                Logger.debug("Already the verify smart action is showing")
                return
            }

            when (type) {
                SmartActionType.QUARARA -> {
                    val ui = getQuaraRaUI() ?: return

                    SmartActionRouter.handleQuaraRa(true, ui)
                }
                SmartActionType.SCREENSHOT -> {
                    SmartActionRouter.showScreenshotConfirm(fragmentManager)
                }
                else -> {
                    Logger.debug("Show %s", type.name)
                    SmartActionRouter.showSmartAction(
                        biometricsVerification,
                        fragmentManager,
                        type,
                        checkForPsa
                    )
                }
            }

            (fragmentManager.findFragmentByTag("AlertDialogFragment") as? AlertDialogFragment)?.dismiss()
        }
    }

    /**
     * Starts a user-initiated action. The three photo variants claim the ongoing slot with id 0
     * and launch only if the slot is free. QUARARA is routed with false, where pushes use true.
     * Any other type does nothing.
     */
    fun startSmartAction(
        context: Context,
        type: SmartActionType,
        communicationType: CommunicationType
    ) {
        SmartActionManager.communicationType = communicationType
        when (type) {
            SmartActionType.PHOTO -> {
                val smartAction = PhotoSmartAction(communicationType)
                if (localRepository.getOngoingSmartAction() == null) {
                    localRepository.setOngoingSmartAction(0, SmartActionType.PHOTO, false)
                    smartAction.launch(context)
                }
            }
            SmartActionType.TAKE_PHOTO -> {
                val smartAction = TakePhotoSmartAction(communicationType)
                if (localRepository.getOngoingSmartAction() == null) {
                    localRepository.setOngoingSmartAction(0, SmartActionType.TAKE_PHOTO, false)
                    smartAction.launch(context)
                }
            }
            SmartActionType.SELECT_PHOTO_FROM_LIBRARY -> {
                val smartAction = SelectPhotoFromLibrarySmartAction(communicationType)
                if (localRepository.getOngoingSmartAction() == null) {
                    localRepository.setOngoingSmartAction(0, SmartActionType.SELECT_PHOTO_FROM_LIBRARY, false)
                    smartAction.launch(context)
                }
            }

            SmartActionType.QUARARA -> {
                getQuaraRaUI()?.let {
                    SmartActionRouter.handleQuaraRa(false, it)
                }
            }

            else -> Unit
        }
    }

    /**
     * After the SDK screen has closed so the end user can reach what to capture (or retake), the
     * screen of the ongoing communication comes back after a short delay, where the ongoing
     * screenshot preview then shows.
     */
    internal fun delayReturnToUjet() {
        // Returns without scheduling unless the listener is itself a Context. The application
        // context is kept so the launch does not depend on a screen that may be gone after three
        // seconds.
        val context = (smartActionListener as? Context)?.applicationContext ?: return
        val target = when (communicationType) {
            CommunicationType.Chat -> UjetChatActivity::class.java
            CommunicationType.InAppIvrCall -> UjetInAppIvrActivity::class.java
            else -> UjetCallActivity::class.java
        }
        timer?.cancel()
        timer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    // TimerTask runs on the timer's own thread, so the launch is posted to the
                    // main thread. FLAG_ACTIVITY_NEW_TASK is needed to start an activity from an
                    // application context, and REORDER_TO_FRONT brings an existing instance
                    // forward instead of stacking a new one.
                    MainLooper.post {
                        context.startActivity(Intent(context, target)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
                    }
                    // Cancels the timer from inside its task so its thread ends after this single
                    // run.
                    this@apply.cancel()
                }
            }, RETURN_TO_UJET_DELAY_MS)
        }
    }

    fun setSmartActionPending() {
        smartActionPending = true
    }

    /**
     * Reports completion once for each enabled type that has a factory action. Nothing is reported
     * if no callback is set.
     */
    fun dispatchPendingResults() {
        filterActionsByType(enabledSmartActions).forEach {
            smartActionResultCallback?.onSmartActionResult(it.type, it.isCompleted)
        }
    }

    /**
     * Serializes the whole action to JSON and overwrites the file named by its subtitle. Any
     * failure, including an unset cacheDirectory, is only logged, so callers keep going with
     * unsaved state.
     */
    fun writePreSessionFile(smartAction: PreSessionSmartAction) {
        try {
            val path = smartAction.subtitle
            val file = File(cacheDirectory, path)
            val data = uson.toJson(smartAction)
            val fileWriter = FileWriter(file)
            fileWriter.write(data)
            fileWriter.flush()
            fileWriter.close()
        } catch (e: Exception) {
            Logger.error("Could not write pre-session action file: ${e.message}")
        }
    }

    /**
     * Loads the saved state into action and also returns it. An unreadable file gives null data to
     * fromJson. If nothing is restored, action ends up disabled, not completed, and without a
     * title or description. An exception thrown while parsing or copying returns null and leaves
     * action as it was.
     */
    internal fun restorePreSessionAction(
        javaClass: Class<*>,
        action: PreSessionSmartAction,
        path: String
    ): PreSessionSmartAction? {
        try {
            val file = File(cacheDirectory, path)
            val data = try {
                val fileReader = FileReader(file)
                val data = fileReader.readText()
                fileReader.close()
                data
            } catch (e: Exception) {
                null
            }
            val restored = uson.fromJson(data, javaClass) as PreSessionSmartAction?
            action.isEnabled = restored?.isEnabled ?: false
            action.isCompleted = restored?.isCompleted ?: false
            action.title = restored?.title
            action.description = restored?.description
            return restored
        } catch (e: Exception) {
            print(e.message)
        }
        return null
    }

    fun addMediaToPreSession(type: MediaFile.Type?, isFromCamera: Boolean, mediaFile: MediaFile) {
        // Media is recorded against pre-session actions only while a pre-session flow is ongoing;
        // otherwise this call does nothing.
        if (localRepository.isOngoingPsa()) {
            val media = MediaMetadata().apply {
                setFromCamera(isFromCamera)
                setFile(mediaFile.filename)
                setThumbnail(mediaFile.thumbnailFilename)
            }
            when (type) {
                MediaFile.Type.Photo -> {
                    SmartActionsFactory.getInstance(PhotoPreSessionSmartAction::class.java).apply {
                        // The list is read, appended to and assigned back through the property
                        // instead of being changed in place. Adding media marks the action
                        // completed and saves it at once.
                        val list = images
                        list.add(media)
                        images = list
                        isCompleted = true
                    }.also {
                        writePreSessionFile(it)
                    }
                }
                MediaFile.Type.Video -> {
                    SmartActionsFactory.getInstance(VideoPreSessionSmartAction::class.java).apply {
                        val list = videos
                        list.add(media)
                        videos = list
                        isCompleted = true
                    }.also {
                        writePreSessionFile(it)
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Resets a pre-session action. The saved file is deleted, and of the listed media only files
     * captured with the camera are deleted from disk; library picks are left in place. Failed
     * deletions are ignored.
     */
    fun discardPreSessionAction(
        smartAction: PreSessionSmartAction,
        path: String,
        list: List<MediaMetadata>?
    ) {
        File(cacheDirectory, path).delete()

        smartAction.isCompleted = false

        list?.filter { media ->
            media.getFromCamera() == true
        }
            ?.forEach { media ->
                try {
                    media.getFile()?.let {
                        File(it).delete()
                    }
                } catch (e: Exception) {
                }
            }

        smartAction.isCompleted = false
        // Rewrites the file deleted above, so it now holds the action as not completed.
        writePreSessionFile(smartAction)
    }

    /**
     * Preferences key for the text typed into the text action.
     */
    const val INPUT_TEXT_PREFS_KEY = "input_text"
    /**
     * Wait before delayReturnToUjet reopens the communication screen; 3000 ms is three seconds.
     */
    private const val RETURN_TO_UJET_DELAY_MS = 3000L
}
