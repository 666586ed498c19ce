/*
 * Builds and runs an email contact form with an optional name, a required email address, a
 * required message and up to five attachment previews, all driven by an EmailPresenter that
 * onCreate assembles from Injection-provided repositories and use cases. Field listeners recompute
 * presenter flags and then call back into setLoading with canSubmit() to enable or disable the
 * send button. A send click tags the message, fires an EmailSubmitted event, marks attachments as
 * uploading and runs SendEmail asynchronously. Alert and media-source dialogs report back through
 * one fragment result listener keyed by PARENT_FRAGMENT_RESULT_KEY. View references are cleared in
 * onDestroyView, which is why every view access uses safe calls.
 */
package co.lorbemex.android.clean.presentation.email

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import co.lorbemex.android.R
import co.lorbemex.android.UjetEventType
import co.lorbemex.android.app.common.BaseFragment
import co.lorbemex.android.app.common.MenuData
import co.lorbemex.android.app.csat.UjetCsatActivity
import co.lorbemex.android.app.survey.UjetSurveyActivity
import co.lorbemex.android.clean.data.email.EmailRepositoryImpl
import co.lorbemex.android.clean.domain.email.usecase.SendEmail
import co.lorbemex.android.clean.domain.enduser.usecase.GetEndUser
import co.lorbemex.android.clean.domain.language.usecase.ChooseLanguage
import co.lorbemex.android.clean.domain.menu.usecase.GetMenuPath
import co.lorbemex.android.clean.domain.menu.usecase.GetMenus
import co.lorbemex.android.clean.domain.menu.usecase.GetSelectedMenu
import co.lorbemex.android.clean.presentation.UjetBaseActivity
import co.lorbemex.android.clean.presentation.media.source.MediaSourceDialogFragment
import co.lorbemex.android.common.util.EventNotificationDataHelper
import co.lorbemex.android.common.util.StringUtil
import co.lorbemex.android.commons.domain.MediaFile
import co.lorbemex.android.commons.libs.graffiti.Graffiti
import co.lorbemex.android.commons.util.AccessibilityUtil
import co.lorbemex.android.commons.util.FileUtil
import co.lorbemex.android.commons.util.ResizeTextAccessibilityUtil
import co.lorbemex.android.data.LocalRepository
import co.lorbemex.android.extensions.registerNavigationBarMenu
import co.lorbemex.android.internal.Configuration
import co.lorbemex.android.internal.Injection
import co.lorbemex.android.internal.UjetInternal
import co.lorbemex.android.libs.logger.Logger
import co.lorbemex.android.libs.materialcamera.util.Degrees
import co.lorbemex.android.receiver.NetworkConnectionReceiver
import co.lorbemex.android.service.UjetChatService
import co.lorbemex.android.smartaction.manager.SmartActionManager
import co.lorbemex.android.ui.button.FancyButton
import co.lorbemex.android.ui.textview.AutoResizeTextView
import co.lorbemex.android.ui.util.DesignUtil
import co.lorbemex.android.ui.style.UjetViewStyler
import java.util.Arrays

/**
 * Email form with name, email, message and attachments
 */
internal class EmailFragment : BaseFragment(), EmailContract.View {
    /**
     * Stays hidden until setEmail gives it text and makes it visible.
     */
    private var instructionMessageView: AutoResizeTextView? = null
    private var maxLengthWarning: TextView? = null
    private var emailWarning: TextView? = null
    private var messageWarning: TextView? = null
    private var sizeLimitText: TextView? = null
    private var attachmentText: TextView? = null
    private var attachmentOptionalText: TextView? = null
    private var attachmentMissingWarning: TextView? = null
    private var sendButton: FancyButton? = null
    private var nameEditText: EditText? = null
    private var emailEditText: EditText? = null
    private var messageEditText: EditText? = null
    private var addAttachmentImage: ImageView? = null
    /**
     * Holds the five preview slots in order; slot i shows presenter.attachments[i], and
     * updateAttachmentViews hides slots past the list size.
     */
    private var attachmentViews: Array<RelativeLayout>? = null
    private var customerEmail: String? = null
    private var emailDeflectionType: String? = null
    /**
     * Read from the fragment arguments in onCreate and passed to the presenter unchanged; defaults
     * to false when the argument is absent.
     */
    private var deflectedFromCall = false
    private var attachmentPreviewLayout: LinearLayout? = null
    private var attachmentAddLayout: RelativeLayout? = null
    /**
     * Set to true when the add-attachment image is tapped and reset to false in onCreate. While
     * true, the size-limit watcher skips showRetryPrompt, and attachment refreshes move focus back
     * to the add image.
     */
    private var attachmentFocusPending = false
    /**
     * Set by showError when a send starts and cleared by showConfirmation; while it is true,
     * setLoading cannot re-enable the send button.
     */
    private var isSending = false

    /**
     * Registered in onResume and unregistered in onPause; the send click queries it to show an
     * offline alert instead of sending.
     */
    private val networkReceiver = NetworkConnectionReceiver(null, null)
    /**
     * Upload statuses that showRetryPrompt counts when it asks the upload repository for the
     * remaining bytes and the total file size.
     */
    private val pendingUploadStatuses = Arrays.asList(MediaFile.Status.Selected, MediaFile.Status.Pending)

    /**
     * Holds the last email warning text that was given as a content description. It lets the focus
     * listener blank and then reset the description when the text repeats, so the description
     * still changes.
     */
    private var lastEmailWarningText: String? = null
    private var lastMessageWarningText: String? = null
    /**
     * Created only in onCreate and only when an activity is attached; while it is null, every
     * presenter?.let block in this class does nothing.
     */
    var presenter: EmailPresenter? = null
    /**
     * Runs the delayed size-limit accessibility updates; onDestroyView drops any pending ones.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Reads the launch arguments and wires the presenter once; because of retainInstance, this
     * does not run again on configuration changes, so the presenter and its state persist.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no arguments bundle, the deflection type and customer email stay null and
        // deflectedFromCall stays false.
        arguments?.let {
            emailDeflectionType = it.getString(UJET_EMAIL_DEFLECTION_TYPE)
            deflectedFromCall = it.getBoolean(UJET_DEFLECTED_FROM_CALL, false)
            customerEmail = it.getString(UJET_CUSTOMER_EMAIL)
        }

        // Keeps this fragment instance, and so the presenter and its flags, alive across activity
        // recreation.
        retainInstance = true

        activity?.let { activity ->
            val ujetContext = Injection.provideUjetContext(activity)
            val useCaseHandler = Injection.provideUseCaseHandler()
            val getSelectedMenu = GetSelectedMenu(
                Injection.provideMenuRepository(activity),
                Injection.provideLanguageChooser(activity))
            val getMenuPath = GetMenuPath(
                Injection.provideMenuRepository(activity),
                Injection.provideLanguageChooser(activity))
            val getMenus = GetMenus(
                Injection.provideMenuRepository(activity),
                Injection.provideLanguageChooser(activity))
            val chooseLanguage = ChooseLanguage(Injection.provideLanguageChooser(activity))
            val getEndUser = GetEndUser(Injection.provideEndUserRepository(activity))
            val uploadRepository = Injection.provideUploadRepository(activity)
            val localRepository = LocalRepository.getInstance(activity, Configuration.getInstance())
            val apiManager = Injection.provideApiManager(activity)
            // The email repository is a lazily created shared instance; later fragments reuse it
            // with the API manager it was first built with.
            if (EmailRepositoryImpl.instance == null) {
                EmailRepositoryImpl.instance = EmailRepositoryImpl(apiManager)
            }
            val sendEmail = SendEmail(EmailRepositoryImpl.instance)
            val deflectedEventManager = Injection.provideDeflectedEventManager(activity)

            presenter = EmailPresenter(ujetContext, this, useCaseHandler, getSelectedMenu,
                    getMenuPath,
                    getMenus,
                    chooseLanguage,
                    getEndUser,
                    uploadRepository,
                    localRepository,
                    sendEmail,
                    deflectedEventManager,
                    customerEmail,
                    emailDeflectionType,
                    deflectedFromCall)
            // Starts without a pending attachment focus so the first size-limit text change
            // triggers an announcement.
            attachmentFocusPending = false
        }
    }

    /**
     * Inflates and styles the form, attaches the listeners that feed the presenter, configures the
     * toolbar and exit menu, then fills the attachment slots from current presenter state.
     */
    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.ujet_fragment_email, container, false)

        root.setBackgroundColor(ujetStyle.primaryBackgroundColor)

        val nameLabel = root.findViewById<TextView>(R.id.end_user_name)
        if (nameLabel != null) {
            UjetViewStyler.stylePrimaryText(ujetStyle, nameLabel)
            UjetViewStyler.overrideTypeface(ujetStyle, nameLabel)
        }

        val nameLabelOptional = root.findViewById<TextView>(R.id.end_user_name_optional_text)
        if (nameLabelOptional != null) {
            UjetViewStyler.styleSecondaryText(ujetStyle, nameLabelOptional)
            UjetViewStyler.overrideTypeface(ujetStyle, nameLabelOptional)

            // Wraps the common optional-label string in parentheses for the name field's side
            // label.
            val baseLabel =
                    "(" + getString(R.string.ujet_common_optional) + ")"
            nameLabelOptional.text = baseLabel
        }

        // The content description joins the name hint with the optional word so screen readers
        // announce that the field is optional.
        nameEditText = root.findViewById<EditText>(R.id.name_edit_text)?.apply {
            background = createInputBackground()
            setTextColor(ujetStyle.textSecondaryColor)
            setHintTextColor(ujetStyle.pickerTextNoCenterColor)
            UjetViewStyler.overrideTypeface(ujetStyle, this)

            val contentDescriptionText =
                    getString(R.string.ujet_email_name_input_hint) + " " +
                            getString(R.string.ujet_common_optional)
            AccessibilityUtil.overrideContentDescription(
                    this,
                    contentDescriptionText)
        }

        val emailLabel = root.findViewById<TextView>(R.id.end_user_email)
        UjetViewStyler.stylePrimaryText(ujetStyle, emailLabel)
        UjetViewStyler.overrideTypeface(ujetStyle, emailLabel)

        val emailLabelOptional = root.findViewById<TextView>(R.id.end_user_email_optional_text)
        if (emailLabelOptional != null) {
            UjetViewStyler.styleSecondaryText(ujetStyle, emailLabelOptional)
            UjetViewStyler.overrideTypeface(ujetStyle, emailLabelOptional)

            // The email side label uses the required-text string, marking the email field as
            // mandatory.
            val baseLabel = "(" + getString(R.string.ujet_survey_required_text) + ")"
            emailLabelOptional.text = baseLabel
        }

        emailWarning = root.findViewById<TextView>(R.id.email_edit_text_warning)?.apply {
            UjetViewStyler.overrideTypeface(ujetStyle, this)
        }
        // A polite live region lets screen readers announce warning text changes without
        // interrupting other speech.
        emailWarning?.accessibilityLiveRegion = View.ACCESSIBILITY_LIVE_REGION_POLITE
        emailEditText = root.findViewById<EditText>(R.id.email_edit_text)?.apply {
            background = createInputBackground()
            setTextColor(ujetStyle.textSecondaryColor)
            setHintTextColor(ujetStyle.pickerTextNoCenterColor)
            UjetViewStyler.overrideTypeface(ujetStyle, this)

            val contentDescriptionText =
                    getString(R.string.ujet_email_email_input_hint) + " " +
                            getString(R.string.ujet_survey_required_text)
            AccessibilityUtil.overrideContentDescription(
                    this,
                    contentDescriptionText)
            // On losing focus, the presenter's hasValidEmail is set to true only for a non-empty
            // address that StringUtil.isValidEmail accepts. setSwitchState then refreshes the
            // warning, and setLoading re-evaluates canSubmit().
            setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    presenter?.let {
                        val email = this.text.toString()
                        if (it.view.isActive) {
                            it.hasValidEmail = (
                                    !TextUtils.isEmpty(email)) && StringUtil.isValidEmail(email
                            )
                            it.view.setSwitchState(true)
                            it.view.setLoading(it.canSubmit())
                        }
                    }
                }
                // Runs on both gaining and losing focus; only a visible warning has its content
                // description refreshed.
                emailWarning?.let {
                    if (it.visibility == View.VISIBLE) {
                        val currentString = it.text.toString()
                        // When the warning text matches the last one given, the description is
                        // blanked before being set again, so an unchanged message still produces a
                        // description change.
                        if (lastEmailWarningText == currentString) {
                            emailWarning?.contentDescription = ""
                        }
                        lastEmailWarningText = emailWarning?.text.toString()
                        emailWarning?.contentDescription = emailWarning?.text.toString()
                    }
                }
            }
        }

        val messageLabel = root.findViewById<TextView>(R.id.message_text_view)
        UjetViewStyler.stylePrimaryText(ujetStyle, messageLabel)
        UjetViewStyler.overrideTypeface(ujetStyle, messageLabel)
        val messageLabelOptional = root.findViewById<TextView>(
            R.id.message_text_view_optional_text)
        if (messageLabelOptional != null) {
            UjetViewStyler.styleSecondaryText(ujetStyle, messageLabelOptional)
            UjetViewStyler.overrideTypeface(ujetStyle, messageLabelOptional)

            val baseLabel = "(" + getString(R.string.ujet_survey_required_text) + ")"
            messageLabelOptional.text = baseLabel
        }

        // Hidden at creation; setEmail later fills and shows it.
        instructionMessageView = root.findViewById<AutoResizeTextView>(R.id.instruction_message)?.apply {
            visibility = View.GONE
            UjetViewStyler.styleSecondaryText(ujetStyle, this)
            UjetViewStyler.overrideTypeface(ujetStyle, this)
        }

        messageWarning = root.findViewById<TextView>(R.id.message_edit_text_warning)?.apply {
            UjetViewStyler.overrideTypeface(ujetStyle, this)
        }
        messageWarning?.accessibilityLiveRegion = View.ACCESSIBILITY_LIVE_REGION_POLITE
        messageEditText = root.findViewById<EditText>(R.id.message_edit_text)?.apply {
            background = createInputBackground()
            setTextColor(ujetStyle.textSecondaryColor)
            setHintTextColor(ujetStyle.pickerTextNoCenterColor)
            UjetViewStyler.overrideTypeface(ujetStyle, this)

            val contentDescriptionText =
                    getString(R.string.ujet_email_message_input_hint) + " " +
                            getString(R.string.ujet_survey_required_text)
            AccessibilityUtil.overrideContentDescription(
                    this,
                    contentDescriptionText)

            // Re-evaluates the message on every edit; only onTextChanged does any work.
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(messageEditText: Editable) {
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(messageEditText: CharSequence,
                                           start: Int,
                                           before: Int,
                                           count: Int) {
                    presenter?.let {
                        val message = messageEditText.toString()
                        if (it.view.isActive) {
                            // The presenter flag is true only for a message of 1 to 10000
                            // characters. For example, 10000 characters gives true, while 10001
                            // characters or an empty field gives false.
                            it.hasAttachmentsReady =
                                    !TextUtils.isEmpty(message) && message.length <= MAX_MESSAGE_LENGTH
                            // The length counter appears only above 8750 characters: 8751 calls
                            // showMessageCode(8751), while 8750 or fewer calls showProgress, which
                            // hides the counter.
                            if (!TextUtils.isEmpty(message) && message.length > MINIMUM_EMAIL_LENGTH_LIMIT) {
                                it.view.showMessageCode(message.length)
                            } else {
                                it.view.showProgress()
                            }

                            // Runs after the flag update so that the button state reflects the new
                            // message.
                            it.view.setLoading(it.canSubmit())
                        }
                    }
                }
            })
            // On losing focus, the button state is re-evaluated and showEmailSent shows or hides
            // the empty-message warning and re-anchors the attachment labels.
            setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    presenter?.let {
                        if (it.view.isActive) {
                            it.view.setLoading(it.canSubmit())
                            it.view.showEmailSent()
                        }
                    }
                }
                // Uses the same blank-then-reset description handling as the email warning,
                // tracked separately through lastMessageWarningText.
                messageWarning?.let {
                    if (it.visibility == View.VISIBLE) {
                        val currentString = it.text.toString()
                        if (lastMessageWarningText == currentString) {
                            messageWarning?.contentDescription = ""
                        }
                        lastMessageWarningText = messageWarning?.text.toString()
                        messageWarning?.contentDescription = messageWarning?.text.toString()
                    }
                }
            }

            // Any preset text from SmartActionManager is posted to the field after the watcher
            // above is attached, so the prefilled message passes through the same length checks
            // and flag updates as typed input.
            val instructionText = SmartActionManager.getTextSmartActionInput()
            if (!instructionText.isNullOrEmpty()) {
                post {
                    setText(instructionText)
                }
            }
        }

        // The length counter is hidden until a message goes past the display threshold.
        maxLengthWarning = root.findViewById<TextView>(R.id.max_length_warning)?.apply {
            setTextColor(ujetStyle.colorText)
            UjetViewStyler.overrideTypeface(ujetStyle, this)
            accessibilityLiveRegion = View.ACCESSIBILITY_LIVE_REGION_POLITE
            visibility = View.GONE
        }

        attachmentText = root.findViewById<TextView>(R.id.attachment_text_view)?.apply {
            UjetViewStyler.stylePrimaryText(ujetStyle, this)
            UjetViewStyler.overrideTypeface(ujetStyle, this)
        }
        val attachmentLabelOptional = root.findViewById<TextView>(
            R.id.attachment_text_view_optional_text)
        if (attachmentLabelOptional != null) {
            UjetViewStyler.styleSecondaryText(ujetStyle, attachmentLabelOptional)
            UjetViewStyler.overrideTypeface(ujetStyle, attachmentLabelOptional)
            val baseLabel = "(" + getString(R.string.ujet_common_optional) + ")"
            attachmentLabelOptional.text = baseLabel
        }

        attachmentOptionalText = attachmentLabelOptional

        sizeLimitText = root.findViewById<TextView>(R.id.size_limit_text)?.apply {
            UjetViewStyler.styleSecondaryText(ujetStyle, this)
            UjetViewStyler.overrideTypeface(ujetStyle, this)
            accessibilityLiveRegion = View.ACCESSIBILITY_LIVE_REGION_POLITE

            // When setMapLocation changes this label's text, beforeTextChanged schedules a fresh
            // accessibility description through showRetryPrompt, unless a focus return to the add
            // image is pending.
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence, start: Int, count: Int, after: Int) {
                    if (!attachmentFocusPending) {
                        showRetryPrompt()
                    }
                }

                override fun onTextChanged(s: CharSequence,
                                           start: Int,
                                           before: Int,
                                           count: Int) = Unit
                override fun afterTextChanged(s: Editable?) = Unit
            })
        }

        // Hidden at first; setSubmitEnabled(true) shows it after an attachment is removed, and
        // setSubmitEnabled(false) hides it after one is added.
        attachmentMissingWarning = root.findViewById<TextView>(R.id.attachment_missing_warning)?.apply {
            accessibilityLiveRegion = View.ACCESSIBILITY_LIVE_REGION_POLITE
            contentDescription = getString(R.string.ujet_email_attachments_error_psa)
            visibility = View.GONE
            UjetViewStyler.overrideTypeface(ujetStyle, this)
        }

        // The button starts disabled and only setLoading or showConfirmation enable it.
        sendButton = root.findViewById<FancyButton>(R.id.send_button)?.apply {
            setText(getString(R.string.ujet_common_send))
            UjetViewStyler.stylePrimaryButton(ujetStyle, this)
            setCustomTypeFace(ujetStyle.typeFace)
            isEnabled = false

            setOnClickListener {
                // When offline, an error alert is shown instead of sending. The isAdded and
                // isStateSaved check avoids committing the dialog after the fragment's state has
                // been saved.
                if (networkReceiver.isNetworkUnavailable()) {
                    val errorMessage = getString(R.string.ujet_call_network_connection_lost)
                    if (isAdded && !isStateSaved) {
                        EmailAlertDialogFragment.newInstance(
                                PARENT_FRAGMENT_RESULT_KEY, REQUEST_CODE_EMAIL_ERROR_ALERT,
                                getString(R.string.ujet_common_error), errorMessage, false, false)
                                .show(parentFragmentManager, "EmailAlertDialogFragment")
                    }
                } else {
                    presenter?.let { presenter ->
                        context?.let { context ->
                            val toEmail = emailEditText?.text.toString()
                            var message = messageEditText?.text.toString()
                            val name = nameEditText?.text.toString()
                            Logger.error("Email Send Button Clicked")

                            if (presenter.view.isActive) {
                                val isVerificationRequired =
                                        SmartActionManager.isVerificationRequired()
                                // With smart actions enabled, an HTML separator and a verified or
                                // unverified note are appended to the message body, chosen by
                                // SmartActionManager.isVerificationRequired().
                                if (presenter.smartActionEnabled) {
                                    message += "<br/> <br/> ------- <br/>"
                                    if (isVerificationRequired)
                                        message += context.getString(R.string.ujet_psa_email_message_verified)
                                    else
                                        message += context.getString(R.string.ujet_psa_email_message_unverified)
                                }
                                // Marks the send as in progress: sets isSending, disables the
                                // button and shows its indicator until showConfirmation runs.
                                presenter.view.showError()

                                val view = presenter.view

                                val eventType = UjetEventType.EmailSubmitted

                                // The menu key is added to the event data only when it is
                                // non-empty; a null menu name or path is sent as an empty string.
                                val menu = MenuData(
                                        presenter.menuId.toString(),
                                        presenter.selectedMenu?.name,
                                        presenter.menuPath,
                                        presenter.context.userEmail)

                                val pendingFiles = presenter.attachments
                                val hasAttachments = pendingFiles.size > 0

                                val notificationData = HashMap<String, Any>()
                                EventNotificationDataHelper.addDeviceInfo(notificationData)
                                notificationData["menu_name"] = menu.name ?: ""
                                notificationData["menu_id"] = menu.id
                                notificationData["menu_path"] = menu.path ?: ""
                                if (!TextUtils.isEmpty(menu.key)) {
                                    notificationData["menu_key"] = menu.key!!
                                }
                                notificationData["event_name"] = eventType.value
                                notificationData["has_attachments"] = hasAttachments
                                // setFields forwards this map to the registered event listener as
                                // an EmailSubmitted event.
                                view.setFields(notificationData)

                                // The sent flag is recorded in local storage as soon as the send
                                // starts.
                                presenter.localRepository.setEmailSent(true)

                                // Mark the attachments as uploading before sending the email
                                val attachments = pendingFiles
                                val uploadRepository = presenter.uploadRepository
                                val status = MediaFile.Status.Uploading
                                // The status change is bracketed by loadMediaFiles before and
                                // persist after; the statuses are set on the same MediaFile
                                // objects that are passed in the request below.
                                uploadRepository.loadMediaFiles()
                                for (attachment in attachments) {
                                    attachment?.status = status
                                }
                                uploadRepository.persist()

                                // The request carries the email, the possibly tagged message, the
                                // name, the menu id, the language code and the attachments as an
                                // array. The outcome goes to a SendEmailCallback bound to the
                                // presenter.
                                presenter.useCaseHandler.executeAsync(
                                        presenter.sendEmailUseCase,
                                        SendEmail.RequestValues(
                                                toEmail,
                                                message,
                                                name,
                                                presenter.menuId.toString(),
                                                presenter.languageCode,
                                                attachments.toTypedArray()),
                                        SendEmailCallback(presenter))
                            }
                        }
                    }
                }
            }
        }

        attachmentPreviewLayout = root.findViewById(R.id.attachment_preview_layout)
        // Slot order here sets which attachment index each layout shows in updateAttachmentViews.
        attachmentViews = arrayOf(
                root.findViewById(R.id.attachment_1),
                root.findViewById(R.id.attachment_2),
                root.findViewById(R.id.attachment_3),
                root.findViewById(R.id.attachment_4),
                root.findViewById(R.id.attachment_5))
        attachmentAddLayout = root.findViewById(R.id.attachment_add)

        // The add-attachment image is sized to screen width divided by 3.5; for example, 1080 px
        // gives 308 px. The send button is stretched to the full screen width.
        addAttachmentImage = attachmentAddLayout?.findViewById<ImageView>(R.id.imageView)?.apply {
            isClickable = true
            contentDescription = getString(R.string.ujet_email_attachments_title) + "+" +
                    getString(R.string.ujet_common_optional)
            AccessibilityUtil.addButtonRole(this)
            if (displayMetrics != null) {
                val layoutParams = this.layoutParams
                layoutParams.width = ((displayMetrics?.widthPixels ?: 0) / 3.5).toInt()
                sendButton?.layoutParams?.width = displayMetrics?.widthPixels ?: 0
                requestLayout()
            }

            // The tap opens the media source dialog through showSuccess, then marks a pending
            // focus return so that focus comes back to this image after a file is added.
            setOnClickListener {
                presenter?.let {
                    if (it.view.isActive) {
                        it.view.showSuccess()
                    }
                }

                attachmentFocusPending = true
            }
        }

        // The add slot reuses the preview layout, so its remove button is hidden here.
        attachmentAddLayout?.findViewById<ImageButton>(R.id.removeButton)?.apply {
            isClickable = true
            contentDescription = getString(
                    R.string.ujet_email_attachments_remove_alert_message)
            visibility = View.GONE
        }

        // The first callback announces the tapped item's title. The second callback handles exit
        // and home and returns true only for those two ids, false for any other.
        registerNavigationBarMenu(R.menu.ujet_menu_exit, {
            it?.let {
                val item = it as MenuItem
                val containerDescription = item.title.toString()

                postTitleAnnouncement(containerDescription)
            }
        }, {
            var fireToHost = false
            it?.let {
                val menuId = it as Int
                when (menuId) {
                    R.id.ujet_menu_item_exit -> {
                        presenter?.let {
                            if (it.view.isActive) {
                                // isEmailValid checks only whether the message is non-empty. For
                                // an empty message with smart actions off, the form closes
                                // immediately through onSubmitFinished; otherwise a discard
                                // confirmation (request code 100) is shown.
                                if (!it.view.isEmailValid() && !it.smartActionEnabled) {
                                    it.onSubmitFinished()
                                } else {
                                    it.view.setButtonsState(true, false)
                                }
                            }
                        }
                        fireToHost = true
                    }
                    android.R.id.home -> {
                        // The up/home button delegates to presenter.onSubmitClick and is reported
                        // as handled.
                        presenter?.onSubmitClick()
                        fireToHost = true
                    }
                }
            }

            fireToHost
        })

        // Adds horizontal padding to the scroll view when large text accessibility is on.
        if (ResizeTextAccessibilityUtil.isLargeTextAccessibilityEnabled(
                        root.context)) {
            // With large text enabled, the scroll view gets 20 dp of padding on the left and right
            // only.
            root.findViewById<ScrollView>(R.id.scroll_view_container).apply {
                setPadding(
                        DesignUtil.dpToPx(
                                context,
                                PM_MARGIN_DP).toInt(),
                        0,
                        DesignUtil.dpToPx(
                                context,
                                PM_MARGIN_DP).toInt(),
                        0)
            }
        }

        if (activity != null && isAdded) {
            // The action bar title uses the uppercased email channel string, with up navigation
            // shown.
            val toolbar = (activity as UjetBaseActivity?)?.supportActionBar
            if (toolbar != null) {
                val titleText = getString(R.string.ujet_channel_menu_email)
                val titleTextUpper = titleText.uppercase()
                toolbar.title = titleTextUpper

                toolbar.setDisplayHomeAsUpEnabled(true)
            }
        }

        // Fills the preview slots from the presenter's current attachments, which may already
        // exist when the retained instance creates a new view.
        updateAttachmentViews()

        return root
    }

    override fun onDestroy() {
        super.onDestroy()

        // Clears every file in the upload repository when the fragment is destroyed, so selected
        // attachments do not outlive the form.
        presenter?.uploadRepository?.clearAll()
    }

    /**
     * Computed fresh on each access from the activity's default display; returns null when no
     * activity is attached or the fragment is not added.
     */
    private val displayMetrics: DisplayMetrics?
        get() {
            var display: DisplayMetrics? = null
            if (activity != null && isAdded) {
                display = DisplayMetrics()
                activity?.windowManager?.defaultDisplay?.getMetrics(display)
            }
            return display
        }

    /**
     * The flag is applied directly as the enabled state; callers pass canSubmit(). While a send
     * is in progress the button stays disabled.
     */
    override fun setLoading(loading: Boolean) {
        sendButton?.isEnabled = loading && !isSending
    }

    /**
     * Builds a state list from two rounded rectangles with the same stroke and radius: a normal
     * one on the primary background color, and one on textFocusBackgroundColor.
     */
    private fun createInputBackground(): StateListDrawable {
        val strokeWidth = resources.getDimensionPixelSize(co.lorbemex.android.ui.R.dimen.ujet_channel_button_stroke)
        val cornerRadius = ujetStyle.buttonRadius
        val normal = DesignUtil.createRoundedRectangleDrawable(
                ujetStyle.primaryBackgroundColor, ujetStyle.pickerSeparatorColor, strokeWidth,
                cornerRadius)
        val hovered = DesignUtil.createRoundedRectangleDrawable(
                ujetStyle.textFocusBackgroundColor, ujetStyle.pickerSeparatorColor, strokeWidth,
                cornerRadius)
        return DesignUtil.getStateListDrawable(normal, hovered)
    }

    /**
     * Wires keyboard handling for the toolbar's exit item. One handler moves focus to the name
     * field; the other repeats the exit menu's logic of finishing directly or asking for discard
     * confirmation.
     */
    private fun setupToolbarExitAccessibility() {
        val toolbar = activity?.findViewById<Toolbar>(R.id.toolbar) ?: return
        val exitButton = BaseFragment.getMenuItemView(toolbar, R.id.ujet_menu_item_exit)

        AccessibilityUtil.setupKeyboardAccessibility(
                exitButton, null, null,
                {
                    nameEditText?.requestFocus()
                    true
                },
                null,
                {
                    presenter?.let {
                        if (it.view.isActive) {
                            if (!it.view.isEmailValid() && !it.smartActionEnabled) {
                                it.onSubmitFinished()
                            } else {
                                it.view.setButtonsState(true, false)
                            }
                        }
                    }
                    true
                })
    }

    /**
     * The toolbar part is posted to the view's queue, while the up button is set up at once so
     * that its handlers move focus to the name field or call onSubmitClick.
     */
    private fun setupKeyboardAccessibility() {
        view?.post {
            setupToolbarExitAccessibility()
        }
        AccessibilityUtil.setupKeyboardAccessibility(
                upButton,
                {
                    nameEditText?.requestFocus()
                    true
                },
                null, null, null,
                {
                    presenter?.onSubmitClick()
                    true
                })
    }

    /**
     * The result listener is registered on attach and removed in onDetach, so dialog results only
     * reach an attached fragment.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        registerFragmentResultListener()
    }

    /**
     * Drops every view reference so the retained fragment does not hold the old view hierarchy.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        instructionMessageView = null
        maxLengthWarning = null
        attachmentMissingWarning = null
        emailWarning = null
        messageWarning = null
        sizeLimitText = null
        attachmentText = null
        attachmentOptionalText = null
        sendButton = null
        nameEditText = null
        emailEditText = null
        messageEditText = null
        addAttachmentImage = null
        attachmentViews = null
        attachmentPreviewLayout = null
        attachmentAddLayout = null
        // Cancels pending size-limit announcements that were posted by showRetryPrompt.
        mainHandler.removeCallbacksAndMessages(null)
    }

    override fun onDetach() {
        super.onDetach()
        parentFragmentManager.clearFragmentResultListener(PARENT_FRAGMENT_RESULT_KEY)
    }

    override fun onPause() {
        super.onPause()
        activity?.let {
            networkReceiver.unregister(it)
        }
    }

    /**
     * Presenter data is reloaded on every resume, then the network receiver and keyboard
     * accessibility are set up again.
     */
    override fun onResume() {
        super.onResume()
        presenter?.loadData()
        activity?.let {
            networkReceiver.register(it)
        }
        setupKeyboardAccessibility()
    }

    /**
     * A true value finishes the host activity; false pops the parent fragment manager's back
     * stack.
     */
    override fun setVisible(visible: Boolean) {
        if (visible) {
            finish()
        } else {
            parentFragmentManager.popBackStack()
        }
    }

    /**
     * Stops the chat service so that no chat keeps running alongside the email form.
     */
    override fun showEmpty() {
        Logger.debug("Stopping potentially ongoing chats")
        context?.stopService(Intent(context, UjetChatService::class.java))
    }

    /**
     * Returns true when the message field has any text; the email field is not checked here.
     */
    override fun isEmailValid(): Boolean {
        return messageEditText?.text.toString().isNotEmpty()
    }

    /**
     * Shows the given instruction text above the form.
     */
    override fun setEmail(instructionMessage: String) {
        instructionMessageView?.text = instructionMessage
        instructionMessageView?.visibility = View.VISIBLE
    }

    // Send button to indicate to user that the email was getting submitted
    override fun showError() {
        // isSending keeps setLoading from re-enabling the button while the request is outstanding.
        isSending = true
        sendButton?.isEnabled = false
        sendButton?.setIndicatorVisible(true)
    }

    /**
     * Fills the name field with the given end-user name.
     */
    override fun setEmailError(endUserName: String) {
        nameEditText?.setText(endUserName)
    }

    // Display a message stating how long the email message is and the max length.
    override fun showMessageCode(length: Int) {
        val message = getString(
                R.string.ujet_text_limit)
        val messageCode = String.format(
                message, length.toString(), MAX_MESSAGE_LENGTH.toString())
        maxLengthWarning?.apply {
            text = messageCode
            contentDescription = messageCode
            visibility = View.VISIBLE
        }
    }

    /**
     * Only hides the length counter.
     */
    override fun showProgress() {
        maxLengthWarning?.visibility = View.GONE
    }

    /**
     * The warning text is the empty-address variant for an empty field and the invalid-address
     * variant otherwise. The warning is hidden only when isChecked passes. With no presenter,
     * isValid stays null and the warning stays visible. The isChecked argument is not used.
     */
    override fun setSwitchState(isChecked: Boolean?) {
        if (TextUtils.isEmpty(emailEditText?.text.toString())) {
            emailWarning?.text = getString(R.string.ujet_email_email_input_error_empty)
        } else {
            emailWarning?.text = getString(R.string.ujet_email_email_input_error_invalid)
        }
        var isValid: Boolean? = null
        presenter?.let {
            val email = emailEditText?.text.toString()
            isValid = isChecked(email)
        }
        emailWarning?.visibility = if (isValid == true) View.GONE else View.VISIBLE
    }

    /**
     * True only for a non-empty string that StringUtil.isValidEmail accepts; for example, "" gives
     * false without calling the validator.
     */
    private fun isChecked(email: String?): Boolean {
        return (!TextUtils.isEmpty(email)) && StringUtil.isValidEmail(email!!)
    }

    /**
     * Picks the alert by flags: endChat gives the discard confirmation (code 100); otherwise
     * showAlert gives the sent message with no title and resets smart actions (code 102);
     * otherwise a send error with a title (code 0). Nothing is shown after state is saved.
     */
    override fun setButtonsState(endChat: Boolean, showAlert: Boolean) {
        if (isAdded && !isStateSaved) {
            var title: String? = null
            var message: String? = null
            val requestCode: Int
            if (endChat) {
                title = getString(R.string.ujet_email_dismiss_alert_title)
                message = getString(R.string.ujet_email_dismiss_alert_message)
                requestCode = REQUEST_CODE_EMAIL_DISCARD_ALERT
            } else {
                if (showAlert) {
                    message = getString(R.string.ujet_email_sent_message)
                    SmartActionManager.resetPreSessionActions()
                    requestCode = REQUEST_CODE_EMAIL_SUCCESS_ALERT
                } else {
                    title = getString(R.string.ujet_email_sending_error_title)
                    message = getString(R.string.ujet_email_sending_error_message)
                    requestCode = REQUEST_CODE_EMAIL_ERROR_ALERT
                }
            }
            EmailAlertDialogFragment.newInstance(
                    PARENT_FRAGMENT_RESULT_KEY, requestCode, title, message, endChat, showAlert)
                    .show(parentFragmentManager, "EmailAlertDialogFragment")
        }
    }

    /**
     * Starts the CSAT activity when the fragment is still added.
     */
    override fun hideProgress() {
        activity?.let {
            if (isAdded) {
                UjetCsatActivity.start(it)
            }
        }
    }

    /**
     * Finishes the host activity and then starts the survey activity from it.
     */
    override fun showSurvey() {
        val activity = activity ?: return
        if (!isAdded) {
            return
        }
        activity.finish()
        UjetSurveyActivity.start(activity)
    }

    // Announces the attachment count and size limit for accessibility.
    override fun showRetryPrompt() {
        sizeLimitText?.contentDescription = ""
        activity?.let { activity ->
            val remainingSize = FileUtil.getFileSizeInMB(
                    Injection.provideUploadRepository(activity).
                            getRemainingBytes(pendingUploadStatuses))
            val totalFileSize = FileUtil.getFileSizeInMB(
                    Injection.provideUploadRepository(activity).
                            getTotalFileSize(pendingUploadStatuses))
            // A count of 0 uses the size-limit text, 5 uses the total size, and any other value,
            // including null when there is no presenter, uses the remaining size. For example, a
            // count of 2 yields "(2 / 5)" after the title plus the remaining-MB text.
            val count = presenter?.attachmentCount
            var descriptionText: String
            val attachmentTitle = getString(
                    R.string.ujet_email_attachments_title) + " (%1\$s / 5)"
            val attachmentTitleFormatted = String.format(
                    attachmentTitle, count.toString())
            when (count) {
                0 -> {
                    descriptionText = getString(R.string.ujet_email_size_limit)
                }
                5 -> {
                    val attachments = getString(
                            R.string.ujet_email_attachments_description) + " MB"
                    descriptionText = String.format(
                            attachments, totalFileSize.toString())
                }
                else -> {
                    val optional = getString(
                            R.string.ujet_email_attachments_remaining_description) + " MB"
                    descriptionText = String.format(
                            optional, remainingSize.toString())
                }
            }
            mainHandler.postDelayed({
                updateSizeLimitDescription(
                        attachmentTitleFormatted,
                        descriptionText
                )
            }, AccessibilityUtil.ACCESSIBILITY_WAIT_TIMER)
        }
    }

    /**
     * Fires an EmailClicked event with the given data to the registered event listener, if there
     * is one.
     */
    override fun showFields(data: HashMap<String, Any>) {
        Injection.provideUjetEventNotificationManager()
        UjetInternal.ujetEventListener?.onEvent(
                UjetEventType.EmailClicked, data)
    }

    override fun setFields(eventData: HashMap<String, Any>) {
        Injection.provideUjetEventNotificationManager()
        UjetInternal.ujetEventListener?.onEvent(
                UjetEventType.EmailSubmitted, eventData)
    }

    /**
     * Fills the email field with the given address.
     */
    override fun showToast(endUserEmailId: String) {
        emailEditText?.setText(endUserEmailId)
    }

    /**
     * Setup accessibility announcement for content description
     * @param attachmentTitleFormatted the number of email attachments (e.g., (1 / 5))
     * @param descriptionText the specific attachment description (e.g., 2 MB remaining)
     */
    private fun updateSizeLimitDescription(attachmentTitleFormatted: String,
                                           descriptionText: String) {
        // The final description reads as the count title, the optional word and the size text, in
        // that order.
        sizeLimitText?.apply {
            this.contentDescription = attachmentTitleFormatted + " " +
                    getString(R.string.ujet_common_optional) + " " + descriptionText
        }
    }

    // Removes attachment and updates views.
    private fun onRemoveAttachmentClicked(mediaFile: MediaFile, view: View) {
        presenter?.let {
            val id = mediaFile.localId ?: return
            it.uploadRepository.removeByLocalId(id)
            it.updateAttachmentState()
            if (it.view.isActive && !SmartActionManager.smartActionFlag) {
                it.view.setSubmitEnabled(true)
                it.view.setLoading(it.canSubmit())
            }
        }

        updateAttachmentViews()
        showRetryPrompt()
    }

    // Essentials for adding attachments to the appropriate view
    private fun updateAttachmentViews() {
        context?.let { context ->
            attachmentViews?.let { attachmentViewsList ->
                val addButtonHeight: Int
                val addButtonWidth: Int

                // Screen-based sizes are each dimension divided by 3.5; for example, 1080 x 2340
                // px gives 308 x 668. Without metrics, the 100 x 80 dp fallbacks are converted to
                // pixels.
                if (displayMetrics != null) {
                    addButtonHeight = ((displayMetrics?.heightPixels ?: 0) / 3.5).toInt()
                    addButtonWidth = ((displayMetrics?.widthPixels ?: 0) / 3.5).toInt()
                } else {
                    addButtonHeight = DesignUtil.dpToPx(
                            context, ADD_BUTTON_HEIGHT).toInt()
                    addButtonWidth = DesignUtil.dpToPx(
                            context, ADD_BUTTON_WIDTH).toInt()
                }

                var index = 0
                for (view in attachmentViewsList) {
                    val imageView = view.findViewById<ImageView>(R.id.imageView)
                    val removeButton = view.findViewById<ImageButton>(R.id.removeButton)

                    // Size the attachment preview to the screen
                    if (displayMetrics != null) {
                        val layoutParams = imageView.layoutParams
                        var targetHeight = addButtonHeight
                        // When the nested Degrees.a check is false, the height is halved; when it
                        // is true, the width is halved instead.
                        if (!Degrees.a(Degrees.a(
                                        context))) {
                            targetHeight /= 2
                        }
                        layoutParams.height = targetHeight
                        imageView.layoutParams.width = if (Degrees.a(Degrees.a(
                                                context))) {
                            addButtonWidth / 2
                        } else {
                            addButtonWidth
                        }
                        imageView.requestLayout()
                    }
                    // Slots below the attachment count show a thumbnail; for example, with 2
                    // attachments, slots 0 and 1 are visible and slots 2 to 4 are hidden.
                    if (index < (presenter?.attachments?.size
                                    ?: 0)) {
                        val preview = presenter?.attachments?.get(index)

                        if (preview != null) {
                            // The thumbnail is loaded with disk caching turned off, and the remove
                            // button is bound to this slot's MediaFile.
                            Graffiti
                                    .with(activity)
                                    .from(preview.thumbnailFilename)
                                    .diskCache(false)
                                    .into(imageView)

                            // Add an onclick listener that deletes the attachment from the list.
                            removeButton.setOnClickListener { v ->
                                onRemoveAttachmentClicked(
                                        preview, v)
                            }
                            view.visibility = View.VISIBLE
                            val origin = preview.originalFilename
                            if (origin != null) {
                                // The content description is the text after the last slash; for
                                // example, "/dir/photo.jpg" becomes "photo.jpg".
                                val fileName = origin.substring(origin.lastIndexOf("/") + 1)
                                imageView.contentDescription = fileName

                                if (attachmentFocusPending) {
                                    val addAttachmentImage = addAttachmentImage ?: return

                                    activity?.let { activity ->
                                        addAttachmentImage.requestFocus()
                                        AccessibilityUtil.setupInitialFocus(
                                                activity.getSystemService(
                                                        Context.ACCESSIBILITY_SERVICE)
                                                        as AccessibilityManager,
                                                addAttachmentImage)
                                    }
                                }
                            }
                        }
                    } else { // There is no image preview if there is no attachment in the list.
                        view.visibility = View.GONE
                    }

                    index++
                }
            }
            // Asks the preview layout's parent to bring the add slot into view after the slots
            // change.
            attachmentPreviewLayout?.parent?.requestChildFocus(
                    attachmentAddLayout,
                    attachmentAddLayout)
        }
    }

    /**
     * Sets the "(n / 5)" attachment title and the size-limit text. Changing sizeLimitText triggers
     * its watcher, which schedules showRetryPrompt. downloadSize is shown for 1 to 4 attachments
     * and bytes for 5.
     */
    override fun setMapLocation(downloadSize: Double,
                                bytes: Double,
                                totalAttachments: Int) {
        val attachments = getString(
                R.string.ujet_email_attachments_title) + " (%1\$s / 5)"
        val attachmentsCode = String.format(
                attachments, totalAttachments.toString())

        val sizeLimit: String

        when (totalAttachments) {
            // 0 Attachments (0 / 5)
            0 -> {
                sizeLimit = getString(R.string.ujet_email_size_limit)
            }

            // 5 Attachments (5 / 5)
            5 -> {
                val attachments = getString(
                        R.string.ujet_email_attachments_description) + " MB"
                val totalAttachmentsCode = String.format(
                        attachments, bytes.toString())

                sizeLimit = totalAttachmentsCode
            }

            // 1-4 Attachments (x / 5)
            else -> {
                // Remaining attachments description
                val optional = getString(
                        R.string.ujet_email_attachments_remaining_description) + " MB"
                val remainingAttachmentSizeCode = String.format(
                        optional, downloadSize.toString())

                sizeLimit = remainingAttachmentSizeCode
            }
        }

        // Sync the UI component with the value for accessibility purposes
        attachmentText?.text = attachmentsCode
        sizeLimitText?.text = sizeLimit
    }

    /**
     * Only refreshes the attachment slots.
     */
    override fun hideKeyboard() {
        updateAttachmentViews()
    }

    // Shows the message warning when the message is empty and places the
    // attachment labels below the visible warning.
    override fun showEmailSent() {
        // The attachment labels are anchored below whichever warning sits in that position: the
        // empty-message warning when the message is empty, and the length counter otherwise.
        if (TextUtils.isEmpty(messageEditText?.text.toString())) {
            messageWarning?.visibility = View.VISIBLE
            val textLayoutParams = attachmentText?.layoutParams
            if (textLayoutParams is RelativeLayout.LayoutParams) {
                textLayoutParams.addRule(RelativeLayout.BELOW,
                        messageWarning?.id ?: return)
            }

            val optionalTextLayoutParams = attachmentOptionalText?.layoutParams
            if (optionalTextLayoutParams is RelativeLayout.LayoutParams) {
                optionalTextLayoutParams.addRule(RelativeLayout.BELOW,
                        messageWarning?.id ?: return)
            }
        } else {
            messageWarning?.visibility = View.GONE

            val textLayoutParams = attachmentText?.layoutParams
            if (textLayoutParams is RelativeLayout.LayoutParams) {
                textLayoutParams.addRule(RelativeLayout.BELOW,
                        maxLengthWarning?.id ?: return)
            }

            val optionalTextLayoutParams = attachmentOptionalText?.layoutParams
            if (optionalTextLayoutParams is RelativeLayout.LayoutParams) {
                optionalTextLayoutParams.addRule(RelativeLayout.BELOW,
                        maxLengthWarning?.id ?: return)
            }
        }
    }

    /**
     * Opens the media source picker with this fragment's result key and request code 101;
     * commitAllowingStateLoss lets the transaction go through even after state is saved.
     */
    override fun showSuccess() {
        val arguments = Bundle().apply {
            putString("args_request_key",
                    PARENT_FRAGMENT_RESULT_KEY)
            putInt("args_request_code",
                    REQUEST_CODE_ADD_ATTACHMENT)
        }
        val dialog = MediaSourceDialogFragment().apply {
            this.arguments = arguments
        }
        val fragmentManager = fragmentManager

        if (isAdded && fragmentManager != null) {
            fragmentManager
                    .beginTransaction()
                    .add(dialog,
                            "MediaSourceDialogFragment")
                    .commitAllowingStateLoss()
        }
    }

    /**
     * True shows the missing-attachment warning and false hides it; nothing changes when no
     * activity is attached.
     */
    override fun setSubmitEnabled(enabled: Boolean) {
        if (activity != null && isAdded) {
            attachmentMissingWarning?.visibility = if (enabled) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    /**
     * When shown with a focus return pending, the add image takes focus and is set as the initial
     * accessibility focus.
     */
    override fun showAddAttachmentButton(show: Boolean) {
        addAttachmentImage?.visibility = if (show) View.VISIBLE else View.GONE
        if (show && attachmentFocusPending) {
            val addAttachmentImage = addAttachmentImage ?: return
            activity?.let { activity ->
                addAttachmentImage.requestFocus()
                AccessibilityUtil.setupInitialFocus(
                        activity.getSystemService(
                                Context.ACCESSIBILITY_SERVICE)
                                as AccessibilityManager,
                        addAttachmentImage)
            }
        }
    }

    /**
     * Ends the sending state and re-enables the button whatever canSubmit() would return.
     */
    override fun showConfirmation() {
        isSending = false
        sendButton?.isEnabled = true
        sendButton?.setIndicatorVisible(false)
    }

    override fun finish() {
        activity?.finish()
    }

    /**
     * Handles dialog results only for this key with RESULT_OK. A confirmed discard resets smart
     * actions and finishes; an added attachment refreshes the state, hides the missing-attachment
     * warning and re-announces; a sent-success alert finishes. The error code (0) has no branch.
     */
    private fun registerFragmentResultListener() {
        parentFragmentManager.setFragmentResultListener(PARENT_FRAGMENT_RESULT_KEY, this) { requestKey, result ->
            val requestCode = result.getInt("request_code")
            val resultCode = result.getInt("result_code")
            val isConfirmed = result.getBoolean("extras_clicked_button_details", false)

            if (PARENT_FRAGMENT_RESULT_KEY == requestKey && resultCode == Activity.RESULT_OK) {
                when (requestCode) {
                    REQUEST_CODE_EMAIL_DISCARD_ALERT -> {
                        if (isConfirmed) {
                            SmartActionManager.resetPreSessionActions()
                            presenter?.onSubmitFinished()
                        }
                    }
                    REQUEST_CODE_ADD_ATTACHMENT -> {
                        presenter?.let {
                            it.updateAttachmentState()
                            if (it.view.isActive && !SmartActionManager.smartActionFlag) {
                                it.view.setSubmitEnabled(false)
                                it.view.setLoading(it.canSubmit())
                            }
                            it.view.showRetryPrompt()
                        }
                    }
                    REQUEST_CODE_EMAIL_SUCCESS_ALERT -> {
                        presenter?.onSubmitFinished()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Shared result key passed to every dialog and used for the listener.
         */
        private const val PARENT_FRAGMENT_RESULT_KEY = "EmailFragment"
        private const val UJET_EMAIL_DEFLECTION_TYPE = "email_deflection_type"
        private const val UJET_DEFLECTED_FROM_CALL = "deflected_from_call"
        private const val UJET_CUSTOMER_EMAIL = "customer_email"
        /**
         * Request codes that tell apart the four dialog results arriving on the shared key.
         */
        private const val REQUEST_CODE_EMAIL_ERROR_ALERT = 0
        private const val REQUEST_CODE_EMAIL_DISCARD_ALERT = 100
        private const val REQUEST_CODE_ADD_ATTACHMENT = 101
        private const val REQUEST_CODE_EMAIL_SUCCESS_ALERT = 102
        /**
         * Upper bound for a message that counts as ready for sending.
         */
        private const val MAX_MESSAGE_LENGTH = 10000
        /**
         * Message length above which the character counter is shown; it is compared as a float
         * against the Int length.
         */
        private const val MINIMUM_EMAIL_LENGTH_LIMIT = 8750f
        private const val PM_MARGIN_DP = 20
        /**
         * Fallback preview height and width in dp, used only when display metrics are unavailable.
         */
        private const val ADD_BUTTON_HEIGHT = 80
        private const val ADD_BUTTON_WIDTH = 100
    }
}
