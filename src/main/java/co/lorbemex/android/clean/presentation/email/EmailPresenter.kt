/*
 * Drives the email contact screen. It loads the end user, the selected menu, the language and the
 * menus through a UseCaseHandler, tracks attachments in the UploadRepository, and tells the view
 * which buttons, fields and dialogs to show. Construction clears the email-sent flag and records
 * the photo and video counts that canSubmit later compares against. In loadData, the end-user and
 * menu requests repeat only until they first succeed, while attachments, language and menus are
 * refreshed on every call. Submit and back both lead to onSubmitFinished, whose branch depends on
 * submitPending, set by onSubmitClick.
 */
package co.lorbemex.android.clean.presentation.email

import android.text.TextUtils
import co.lorbemex.android.UjetEventType
import co.lorbemex.android.app.common.MenuData
import co.lorbemex.android.clean.domain.EmptyUseCaseCallback
import co.lorbemex.android.clean.domain.UseCase
import co.lorbemex.android.clean.domain.UseCaseHandler
import co.lorbemex.android.clean.domain.email.usecase.SendEmail
import co.lorbemex.android.clean.domain.enduser.usecase.GetEndUser
import co.lorbemex.android.clean.domain.language.usecase.ChooseLanguage
import co.lorbemex.android.clean.domain.menu.usecase.GetMenuPath
import co.lorbemex.android.clean.domain.menu.usecase.GetMenus
import co.lorbemex.android.clean.domain.menu.usecase.GetSelectedMenu
import co.lorbemex.android.clean.entity.menu.Menu
import co.lorbemex.android.clean.presentation.deflectedevent.DeflectedEventManager
import co.lorbemex.android.common.util.EventNotificationDataHelper
import co.lorbemex.android.common.util.StringUtil
import co.lorbemex.android.commons.domain.MediaFile
import co.lorbemex.android.commons.domain.MediaFile.Status
import co.lorbemex.android.commons.domain.MediaFile.Type
import co.lorbemex.android.commons.util.FileUtil
import co.lorbemex.android.data.LocalRepository
import co.lorbemex.android.data.UjetContext
import co.lorbemex.android.data.repository.UploadRepository
import co.lorbemex.android.internal.Configuration
import co.lorbemex.android.libs.logger.Logger
import co.lorbemex.android.smartaction.manager.SmartActionManager

/**
 * Listens to user actions from the UI ([EmailFragment]) and updates it.
 */
internal open class EmailPresenter(
    val context: UjetContext,
    val view: EmailContract.View,
    val useCaseHandler: UseCaseHandler,
    private val getSelectedMenuUseCase: GetSelectedMenu,
    private val getMenuPathUseCase: GetMenuPath,
    private val getMenusUseCase: GetMenus,
    private val chooseLanguageUseCase: ChooseLanguage,
    private val getEndUserUseCase: GetEndUser,
    val uploadRepository: UploadRepository,
    val localRepository: LocalRepository,
    val sendEmailUseCase: SendEmail,
    val deflectedEventManager: DeflectedEventManager,
    val deflectedEventId: String?,
    val deflectedEventValue: String?,
    private val skipConfirmation: Boolean

) : EmailContract.Presenter {

    /**
     * Set when the menu request succeeds and null before that; every selectedMenu!! below runs
     * inside that success callback, after the assignment.
     */
    var selectedMenu: Menu? = null
    var menuId: Int = 0
    var languageCode: String? = null
    var menuPath: String? = null
    /**
     * Changes only when the end user's stored email is non-empty; canSubmit needs it together with
     * hasAttachmentsReady.
     */
    var hasValidEmail: Boolean = false
    var hasAttachmentsReady: Boolean = false
    private var menuLoaded: Boolean = false
    private var endUserLoaded: Boolean = false
    private var hasSingleChannel: Boolean = false
    private var hasEmailChannel: Boolean = false
    /**
     * Set by onSubmitClick and cleared by onSubmitFinished; it decides whether finishing updates
     * visibility or empties and closes the screen.
     */
    private var submitPending: Boolean = false
    var smartActionEnabled: Boolean = false

    /**
     * Counts taken at construction; canSubmit refuses when the repository later holds fewer of
     * either type.
     */
    private val initialPhotoCount: Int
    private val initialVideoCount: Int

    private val attachmentStatuses = listOf(Status.Selected, Status.Pending)

    init {
        localRepository.setEmailSent(false)
        // Taken right after clearing the sent flag and before any user action, so these counts are
        // the baseline for canSubmit.
        initialPhotoCount = uploadRepository.countByType(Type.Photo)
        initialVideoCount = uploadRepository.countByType(Type.Video)
    }

    override fun onSubmitFinished() {
        // Clears every upload before the branch below, so the attachments are gone whichever path
        // runs.
        uploadRepository.clearAll()

        if (submitPending) {
            view.let {
                if (view.isActive) {
                    // && binds tighter than ||, so this is (single channel and email channel
                    // enabled) or skipConfirmation; for example one enabled email channel with
                    // skipConfirmation false gives true.
                    view.setVisible(hasSingleChannel && hasEmailChannel || skipConfirmation)
                }
                // Reset even when the view is inactive, so a later finish takes the close path.
                submitPending = false
            }
        } else {
            view.let {
                if (it.isActive) {
                    it.showEmpty()
                    it.finish()
                }
            }
        }

        maybeShowRating()
    }

    /**
     * Rebuilt from the repository on every access, Selected files first and then Pending, so each
     * use of attachments runs two new queries.
     */
    val attachments: ArrayList<MediaFile>
        get() = ArrayList<MediaFile>().apply {
            addAll(uploadRepository.getFilesByStatus(Status.Selected))
            addAll(uploadRepository.getFilesByStatus(Status.Pending))
        }

    override fun canSubmit(): Boolean {
        // With the smart action flag off, removing any attachment that existed at construction
        // blocks submission: built with 2 photos, one deleted gives photoCount 1 < 2, so false.
        // With the flag on, these counts are not checked.
        if (!SmartActionManager.smartActionFlag) {
            val photoCount = uploadRepository.countByType(Type.Photo)
            val videoCount = uploadRepository.countByType(Type.Video)

            if (photoCount < initialPhotoCount || videoCount < initialVideoCount) {
                return false
            }
        }

        return hasValidEmail && hasAttachmentsReady
    }

    /**
     * Back leaves at once when nothing was typed and no smart action is on; otherwise the view
     * asks whether to discard the email.
     */
    fun onBackPressed() {
        if (!view.isActive) {
            return
        }
        if (!view.isEmailValid() && !smartActionEnabled) {
            // submitPending is false on this path unless a submit was started, so this usually
            // clears uploads, empties the view and finishes it.
            onSubmitFinished()
        } else {
            view.setButtonsState(true, false)
        }
    }

    /**
     * Does nothing unless the "co.lorbemex.android.rate.possible" preference is true.
     */
    fun maybeShowRating() {
        val repository = localRepository.rateRepository
        if (repository.preferences.getBoolean("co.lorbemex.android.rate.possible", false)) {
            val communication = repository.getRatedCommunication()
            // surveyEnabled is a nullable Boolean; only an explicit true sends the user to the survey.
            if (communication != null && communication.surveyEnabled != null &&
                communication.surveyEnabled == true
            ) {
                // The survey takes priority over rating: rating is switched off and the survey
                // marked unanswered before the view shows it.
                repository.setRatingPossible(false)
                repository.markSurveyUnanswered()
                view.showSurvey()
            } else if (repository.isRatingAvailable()) {
                // When no survey applies but rating is available, this path only hides progress.
                view.hideProgress()
            }
        }
    }

    fun loadData() {
        // Update attachment state every time data is loaded
        updateAttachmentState()

        // endUserLoaded is set only in onSuccess, so a failed request is tried again on the next
        // loadData call.
        if (!endUserLoaded) {
            // Read end user info only once
            useCaseHandler.executeAsync(
                getEndUserUseCase,
                GetEndUser.RequestValues(),
                object : UseCase.UseCaseCallback<GetEndUser.ResponseValue> {
                    override fun onSuccess(responseValue: GetEndUser.ResponseValue) {
                        endUserLoaded = true
                        // The flag is set before the isActive check, so a result that arrives
                        // after the view is gone still counts as loaded.
                        if (!view.isActive) return

                        // Default names of anonymous users are not shown
                        val email = responseValue.endUser.name
                            ?.takeUnless { it.startsWith("Mobile User - ") }
                        // The local named email holds the end user's name, or null for the default
                        // "Mobile User - " names; only a non-empty value is passed to
                        // setEmailError.
                        email?.let {
                            if (!TextUtils.isEmpty(it)) {
                                view.setEmailError(it)
                            }
                        }

                        responseValue.endUser.email?.let {
                            if (!TextUtils.isEmpty(it)) {
                                view.showToast(it)
                                // When the stored email is non-empty, hasValidEmail follows
                                // StringUtil.isValidEmail.
                                hasValidEmail = !TextUtils.isEmpty(it) && StringUtil.isValidEmail(it)
                                view.setSwitchState(false)
                            }
                        }
                        // Sent after hasValidEmail may have changed, so the view gets canSubmit as
                        // of this result.
                        view.setLoading(canSubmit())
                    }

                    override fun onError() {
                        // No-op
                    }
                },
            )
        }

        // menuLoaded is likewise set only on success, so a failed menu request is repeated on the
        // next loadData.
        if (!menuLoaded) {
            // Read menu details only once
            useCaseHandler.executeAsync(
                getSelectedMenuUseCase,
                GetSelectedMenu.RequestValues(context.userEmail),
                object :
                    EmptyUseCaseCallback<GetSelectedMenu.ResponseValue>() {
                    override fun onSuccess(responseValue: GetSelectedMenu.ResponseValue) {
                        menuLoaded = true
                        selectedMenu = responseValue.menu
                        menuId = responseValue.menu.id

                        val enabledChannels = selectedMenu!!.channels

                        // True only when exactly one channel is enabled and the configuration does
                        // not ask to show single channels; two enabled channels give false
                        // whatever the setting.
                        hasSingleChannel =
                            enabledChannels.resolveEnabledChannels(null).size == 1 &&
                                !Configuration.getInstance().isShowSingleChannelEnabled

                        val emailChannel = enabledChannels.emailChannel
                        // A missing email channel and a disabled one both give false.
                        hasEmailChannel = emailChannel?.isEnabled() == true
                        if (view.isActive) {
                            if (emailChannel != null) {
                                emailChannel.getInstructionMessage()?.let {
                                    view.setEmail(it)
                                }
                            }
                        }

                        // Request the menu path to report the email clicked event
                        useCaseHandler.executeAsync(
                            getMenuPathUseCase,
                            GetMenuPath.RequestValues(selectedMenu!!.id, context.userEmail),
                            object :
                                UseCase.UseCaseCallback<GetMenuPath.ResponseValue> {
                                override fun onSuccess(responseValues: GetMenuPath.ResponseValue) {
                                    menuPath = responseValues.path
                                    // menuPath is stored before the isActive check, so it is kept
                                    // even if the view has gone.
                                    if (!view.isActive) {
                                        return
                                    }
                                    val ujetEventType = UjetEventType.EmailClicked
                                    val data = MenuData(
                                        menuId.toString(),
                                        selectedMenu!!.name,
                                        menuPath,
                                        context.userEmail,
                                    )
                                    val hasAttachments = attachments.isNotEmpty()

                                    // The payload holds device info, the menu name and path with
                                    // "" for null, the menu id as text, menu_key only when the key
                                    // is non-empty, and the event name.
                                    val object_data = HashMap<String, Any>()
                                    EventNotificationDataHelper.addDeviceInfo(object_data)
                                    object_data["menu_name"] = data.name ?: ""
                                    object_data["menu_id"] = data.id

                                    object_data["menu_path"] = data.path ?: ""
                                    if (!TextUtils.isEmpty(data.key)) {
                                        object_data["menu_key"] = data.key!!
                                    }

                                    object_data["event_name"] = ujetEventType.value
                                    if (ujetEventType == UjetEventType.EmailSubmitted) {
                                        object_data["has_attachments"] = hasAttachments
                                    }
                                    view.showFields(object_data)
                                }

                                override fun onError() {
                                    // no-op
                                }
                            },
                        )

                        // Check whether the pre-session smart action applies to the email channel
                        val smartActionSettings = selectedMenu!!.sdkMenuSetting.preSessionSmartActionSetting

                        // Without a pre-session smart action setting, smartActionEnabled keeps its
                        // current value.
                        smartActionSettings?.let {
                            smartActionEnabled =
                                it.shouldShowPsa(selectedMenu!!, enabledChannels.emailChannel)
                        }
                    }
                },
            )
        }

        // Read language code
        useCaseHandler.executeAsync(
            chooseLanguageUseCase,
            ChooseLanguage.RequestValues(),
            object : UseCase.UseCaseCallback<ChooseLanguage.ResponseValue> {
                override fun onSuccess(responseValue: ChooseLanguage.ResponseValue) {
                    languageCode = responseValue.languageCode
                }

                override fun onError() {
                    // No-op
                }
            },
        )

        // Read menus
        useCaseHandler.executeBlocking(
            getMenusUseCase,
            GetMenus.RequestValues(false, context.userEmail, true),
            MenusCallback(this),
        )
    }

    /**
     * Update attachment count text and enable/disable upload button
     */
    fun updateAttachmentState() {
        // The add-button logic needs an active view; the size readout below checks isActive again
        // on its own.
        if (view.isActive) {
            if (attachments.isNotEmpty()) {
                val statuses = listOf(Status.Selected, Status.Pending)

                // The media files are loaded before counting and loaded again before the logged
                // count in the else branch.
                uploadRepository.loadMediaFiles()
                // Five is the limit: with 5 or more Selected or Pending files the add button is
                // hidden, and with 4 it is still shown.
                val isFull = uploadRepository.getFilesByStatuses(statuses).size >= 5

                Logger.b("is full : %s", isFull)
                if (isFull) {
                    view.showAddAttachmentButton(false)
                } else {
                    uploadRepository.loadMediaFiles()
                    Logger.b(
                        "media number : %d",
                        uploadRepository.getFilesByStatuses(listOf(Status.Selected)).size,
                    )
                    view.showAddAttachmentButton(true)
                }
            } else {
                view.showAddAttachmentButton(true)
            }
        }

        view.let {
            if (it.isActive) {
                // Passes the remaining and total size in MB of Selected and Pending files, plus
                // the attachment count.
                it.setMapLocation(
                    FileUtil.getFileSizeInMB(uploadRepository.getRemainingBytes(attachmentStatuses)),
                    FileUtil.getFileSizeInMB(uploadRepository.getTotalFileSize(attachmentStatuses)),
                    attachments.size,
                )
                it.hideKeyboard()
            }
        }
    }

    override fun getAttachmentCount(): Int {
        return attachments.size
    }

    override fun onSubmitClick() {
        // Set before the view check, so onSubmitFinished takes the pending branch even if the view
        // was inactive here.
        submitPending = true
        view.let {
            if (it.isActive) {
                // A valid email or an enabled smart action sends setButtonsState(true, false).
                // Otherwise visibility uses the same rule as onSubmitFinished, and the rating
                // check runs at once.
                if (it.isEmailValid || smartActionEnabled) {
                    view.setButtonsState(true, false)
                } else {
                    view.setVisible(hasSingleChannel && hasEmailChannel || skipConfirmation)
                    maybeShowRating()
                }
            }
        }
    }

    /**
     * Fetches the menus so they are stored locally; errors are ignored.
     */
    private class MenusCallback(private val presenter: EmailPresenter) :
        UseCase.UseCaseCallback<GetMenus.ResponseValue> {

        override fun onSuccess(responseValue: GetMenus.ResponseValue) {
            // The menu repository behind GetMenus has already stored the fetched menus.
        }

        override fun onError() {
            // No-op
        }
    }
}
