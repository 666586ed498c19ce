/*
 * Runs the chat screen. onCreate builds a ChatPresenter, onCreateView inflates and wires the
 * message list, pull-to-refresh, input bar, menus and web form sheet, and the fragment is bound to
 * UjetChatService from onStart to onStop. When the binder connects, the service takes the
 * presenter as its listener and its message manager becomes the adapter's data source, and only
 * then does the presenter start. The presenter reaches the service only through serviceInteractor,
 * which forwards to whichever service is bound at the time. Presenter requests come back through
 * the ChatContract.View methods, and taps on list rows arrive through the ChatItemClickListener
 * methods, most of which forward to the presenter or the service.
 */
package co.lorbemex.android.app.chat

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import co.lorbemex.android.R
import co.lorbemex.android.app.chat.data.ChatMessageDataSource
import co.lorbemex.android.app.chat.view.ChatActionsMenuView
import co.lorbemex.android.app.chat.view.ChatOptionsMenuView
import co.lorbemex.android.app.chat.view.TypingIndicatorView
import co.lorbemex.android.clean.domain.company.usecase.GetCompany
import co.lorbemex.android.clean.domain.menu.usecase.GetMenu
import co.lorbemex.android.clean.domain.menu.usecase.GetSelectedMenuId
import co.lorbemex.android.commons.domain.MediaFile
import co.lorbemex.android.commons.domain.chat.ContentCard
import co.lorbemex.android.commons.domain.chat.ContentCardButton
import co.lorbemex.android.commons.domain.chat.message.EndUserChatMessage
import co.lorbemex.android.commons.domain.chat.message.QuickReplyButton
import co.lorbemex.android.commons.domain.chat.message.VirtualAgentQuickReplyButtonsChatMessage
import co.lorbemex.android.commons.domain.chat.message.VirtualAgentQuickReplyChatMessage
import co.lorbemex.android.commons.domain.chat.message.WebFormChatMessage
import co.lorbemex.android.commons.domain.chat.message.base.ChatMessage
import co.lorbemex.android.commons.domain.chat.message.base.SendableChatMessage
import co.lorbemex.android.data.LocalRepository
import co.lorbemex.android.internal.Configuration
import co.lorbemex.android.internal.Injection
import co.lorbemex.android.libs.logger.Logger
import co.lorbemex.android.modulemanager.EntryPointFactory
import co.lorbemex.android.modulemanager.entrypoints.configuration.Configuration as ModuleConfiguration
import co.lorbemex.android.service.UjetBinder
import co.lorbemex.android.service.UjetChatService
import co.lorbemex.android.smartaction.manager.SmartActionManager
import co.lorbemex.android.smartaction.ui.quarara.QuaraRaUI
import co.lorbemex.android.smartaction.ui.verification.BiometricsVerification
import co.lorbemex.android.ui.style.UjetStyle
import co.lorbemex.android.ui.widgets.ChatInputBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import java.io.File
import java.io.FileInputStream
import kotlinx.coroutines.launch

/**
 * The chat screen: the message list, the input bar, the options and actions menus and the web
 * form sheet. It binds to [UjetChatService], hands the service's events to its [ChatPresenter] and
 * shows what the presenter asks for.
 */
internal class ChatFragment : Fragment(), ChatContract.View, ChatAdapter.ChatItemClickListener {
    /**
     * This one configuration instance is handed to the presenter, the options menu and QuaraRaUI.
     */
    val configuration: Configuration = Configuration.getInstance()

    /**
     * chatService is non-null only between onServiceConnected and onStop or onServiceDisconnected;
     * chatPresenter is set in onCreate.
     */
    var chatPresenter: ChatPresenter? = null
    var chatService: UjetChatService? = null
    var chatAdapter: ChatAdapter? = null

    /**
     * These views are assigned in onCreateView; the list and the input bar are cleared again in
     * onDestroyView.
     */
    var messageRecyclerView: RecyclerView? = null
    var inputBarLayout: ChatInputBarLayout? = null
    var optionsMenuView: ChatOptionsMenuView? = null
    var actionsMenuView: ChatActionsMenuView? = null
    var coordinatorLayout: CoordinatorLayout? = null
    var optInBannerContainer: View? = null
    var webFormSheet: View? = null
    var bottomSheetBehavior: BottomSheetBehavior<View>? = null

    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var statusText: TextView? = null
    private var typingIndicator: TypingIndicatorView? = null
    private var progressBar: View? = null
    private var ujetStyle: UjetStyle? = null

    /**
     * refreshRequested is set when a pull asks for history and cleared by setRefreshing(false).
     * refreshEnabled decides whether a pull asks for history at all.
     */
    var refreshRequested = false
    var refreshEnabled = true
    /**
     * skipAutoScroll is set when a web form row is tapped. webFormOpened is set both when the
     * sheet loads a URL and when a form row is tapped.
     */
    var skipAutoScroll = false
    var webFormOpened = false
    var pendingDownloadUpdate = false
    /**
     * paused is false between onResume and onPause and true otherwise once the screen has been
     * paused.
     */
    var paused = false
    var bottomSheetHidden = false
    var bottomSheetOffset = 0f
    var optInBannerVisible = false

    /** The chat to start once the service is bound, 0 for none. */
    var pendingMenuId = 0

    /** The message whose media is being saved, its kind ("photo", "video", "document", "audio") and the result. */
    var mediaAdapterPosition = -1
    var mediaType: String? = null
    /**
     * Set from saveMediaFiles' result on the main thread, just before updateDownloadAttachmentView
     * runs.
     */
    var mediaDownloadSucceeded = false

    /** Whether this chat ends in a post-session step, as the server last told. */
    val isPostSessionEnabled: Boolean
        get() = chatPresenter?.localRepository?.rateRepository?.preferences
            ?.getBoolean("co.lorbemex.android.post_session.required", false) == true

    /**
     * Changed only through setOptionsMenuVisible, which also invalidates the activity's options
     * menu so that the menu is rebuilt.
     */
    private var optionsMenuVisible = false
    val isOptionsMenuVisible: Boolean
        get() = optionsMenuVisible

    /**
     * notificationsEnabled decides whether showSnackbar shows anything. scrollLocked stops
     * scrollToBottom but not scrollToPosition.
     */
    private var notificationsEnabled = true
    private var scrollLocked = false

    /**
     * The keyboard is hidden while a bottom sheet shows, and focus goes back to the list when the
     * sheet is dismissed.
     */
    val bottomSheetListener = object : BottomSheetUtil.BottomSheetListener {
        override fun onShow() {
            inputBarLayout?.let { bar -> bar.hideKeyboard(bar) }
        }

        override fun onDismiss() {
            messageRecyclerView?.requestFocus()
        }
    }

    private val serviceConnection = object : ServiceConnection {
        // If the binder is not a UjetBinder, or its reference yields null, the connection is
        // ignored and chatService stays null.
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            @Suppress("UNCHECKED_CAST")
            val service = (binder as? UjetBinder<UjetChatService>)?.serviceReference?.get() ?: return
            chatService = service
            // The listener is set before start, so events the service raises once the presenter
            // starts reach the presenter.
            service.listener = chatPresenter
            // The chat's messages live in the service, so a new screen shows the history at once.
            setMessageSource(service.messageManager)
            // The presenter starts only after the service and the data source are in place, so its
            // calls through serviceInteractor reach a bound service.
            chatPresenter?.start()
            // A menu id saved by resumeChatFromNotification while the service was unbound is used
            // here. It is reset to 0 so that a later rebind does not create the same chat again.
            if (pendingMenuId > 0) {
                service.chatManager?.createChat(pendingMenuId)
                pendingMenuId = 0
            }
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            // Only the reference is dropped; the presenter stays set as the service's listener.
            chatService = null
        }
    }

    /**
     * The presenter's way into the bound service, which is the real [ChatServiceInteractor]; every
     * call does nothing (or answers false) while none is bound.
     */
    private val serviceInteractor = object : ChatServiceInteractor {
        override fun clearHistory() { chatService?.clearHistory() }
        override fun getChatId(): String? = chatService?.chatId
        override fun isChatActive(): Boolean = chatService?.isChatActive() == true
        override fun isConnected(): Boolean = chatService?.isConnected() == true
        override fun isValidInput(input: String?): Boolean {
            // With a bound service, the service decides. Without one, only non-blank text counts
            // as valid: "  " gives false and "hi" gives true.
            val valid = chatService?.isValidInput(input) ?: !input.isNullOrBlank()
            // A saved draft is given back to the input bar.
            if (valid) inputBarLayout?.inputText = input.orEmpty()
            return valid
        }
        override fun resetChat() { chatService?.resetChat() }
        // A null message, or no bound service, gives false without sending anything.
        override fun sendMessage(message: SendableChatMessage?): Boolean =
            message != null && chatService?.sendMessage(message) == true
        override fun sendChatMessage(message: String?) {
            // Blank text is dropped and the rest is trimmed before sending, so "  hi " is sent as
            // "hi".
            if (message.isNullOrBlank()) return
            chatService?.sendChatMessage(message.trim())
        }
        override fun saveChatInput(input: String?) { chatService?.saveChatInput(input) }
        override fun sendTypingStartedEvent() { chatService?.sendTypingStartedEvent() }
        override fun sendTypingStoppedEvent() { chatService?.sendTypingStoppedEvent() }
        override fun setAgentName(agentName: String?) { chatService?.setAgentName(agentName) }
        override fun setCustomerName(customerName: String?) { chatService?.setCustomerName(customerName) }
        override fun setMaxRetries(maxRetries: Int) { chatService?.setMaxRetries(maxRetries) }
        override fun setTranscriptEmail(email: String?) { chatService?.setTranscriptEmail(email) }
        override fun startChat() { chatService?.startChat() }
        override fun stopChat() { chatService?.stopChat() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val context = requireContext()
        ujetStyle = UjetStyle.getInstance(context, EntryPointFactory.provideEntryPoint(ModuleConfiguration::class.java))
        val menuRepository = Injection.provideMenuRepository(context)
        // The presenter gets serviceInteractor rather than the service, because the service is
        // bound only later, in onStart.
        chatPresenter = ChatPresenter(
            this,
            Injection.provideUjetContext(context),
            BiometricsVerification(context, this),
            LocalRepository.getInstance(context, configuration),
            serviceInteractor,
            Injection.provideUseCaseHandler(),
            GetCompany(Injection.provideCompanyRepository(context)),
            GetMenu(menuRepository, Injection.provideLanguageChooser(context)),
            GetSelectedMenuId(menuRepository),
            Injection.provideApiManager(context),
            configuration
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.ujet_fragment_chat, container, false)
        val activity = requireActivity()
        // ujetStyle is normally set in onCreate; this fallback builds the style again if it is
        // not.
        val style = ujetStyle ?: UjetStyle.getInstance(activity, EntryPointFactory.provideEntryPoint(ModuleConfiguration::class.java))

        coordinatorLayout = view as? CoordinatorLayout
        statusText = view.findViewById(R.id.status_text)
        progressBar = view.findViewById(R.id.progress_bar)
        optInBannerContainer = view.findViewById(R.id.post_session_opt_in_banner_container)
        webFormSheet = view.findViewById(R.id.web_form_bottom_sheet)
        // BottomSheetBehavior.from throws when the view is not a CoordinatorLayout child carrying
        // a BottomSheetBehavior, so a sheet without one is simply left unmanaged. A managed sheet
        // starts hidden.
        webFormSheet?.let { sheet ->
            runCatching { BottomSheetBehavior.from(sheet) }.getOrNull()?.let { behavior ->
                bottomSheetBehavior = behavior
                behavior.state = BottomSheetBehavior.STATE_HIDDEN
            }
        }

        // The view's lifecycle owner is preferred, and the fragment itself is used when that owner
        // is not yet available.
        val adapter = ChatAdapter(activity, style, viewLifecycleOwnerLiveData.value ?: this)
        adapter.itemClickListener = this
        adapter.registerAdapterDataObserver(ChatFragmentAdapterObserver(this))
        chatAdapter = adapter

        messageRecyclerView = view.findViewById<RecyclerView>(R.id.message_recycler_view)?.also {
            // stackFromEnd makes a short list sit against the bottom, next to the input bar.
            it.layoutManager = LinearLayoutManager(activity).apply { stackFromEnd = true }
            it.adapter = adapter
            it.addOnScrollListener(ChatFragmentScrollListener(this))
        }

        swipeRefreshLayout = view.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)?.also {
            it.setOnRefreshListener {
                // When refreshing is disabled, the spinner is stopped at once. Otherwise history
                // is requested with true, whereas the retry row asks with false. With no bound
                // service the spinner keeps running until setRefreshing(false) is called.
                if (refreshEnabled) {
                    refreshRequested = true
                    chatService?.requestChatHistory(true)
                } else {
                    it.isRefreshing = false
                }
            }
        }

        inputBarLayout = view.findViewById<ChatInputBarLayout>(R.id.chat_input_bar_layout)?.also {
            it.listener = ChatFragmentInputBarListener(this, it)
        }

        // The typing indicator is appended to the contents container and starts hidden;
        // setTypingIndicator toggles it.
        typingIndicator = TypingIndicatorView(activity, style).also { it.visibility = View.GONE }
        view.findViewById<ViewGroup>(R.id.chat_contents_container)?.addView(typingIndicator)

        optionsMenuView = ChatOptionsMenuView(
            activity,
            configuration.blockChatTerminationByEndUser,
            configuration.stylesOptions?.chatStyles?.endChatButton,
            style,
            ChatFragmentInitChatOptionsMenuListener(this)
        )
        actionsMenuView = ChatActionsMenuView(
            activity,
            style,
            configuration.stylesOptions,
            false,
            ChatFragmentInitChatActionsMenuListener(this)
        )

        // received is a shared callback and holds this fragment while set, which is why
        // onDestroyView clears it. Only a String under "url" opens the form.
        WebFormEventListener.received = { data -> showWebForm(data["url"] as? String) }

        // An "error_message" argument that is not empty is shown as a snackbar as soon as the view
        // exists.
        arguments?.getString("error_message")?.takeIf { it.isNotEmpty() }?.let { showErrorMessage(it) }
        return view
    }

    /** Opens the app's signed form in the sheet above the input bar. */
    private fun showWebForm(url: String?) {
        // The WebView at child 0 is reused, and one with JavaScript enabled is created only on
        // first use. The presenter's web form timer is cancelled before the page loads.
        val sheet = webFormSheet as? ViewGroup ?: return
        if (url.isNullOrEmpty()) return
        chatPresenter?.cancelWebFormTimer()
        val webView = sheet.getChildAt(0) as? WebView ?: WebView(sheet.context).also {
            it.settings.javaScriptEnabled = true
            it.webViewClient = ChatFragmentWebViewClient(this)
            sheet.addView(it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        webView.loadUrl(url)
        webFormOpened = true
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onStart() {
        super.onStart()
        val context = requireContext()
        // Flags of 0 mean no BIND_AUTO_CREATE, so the connection is made only while the service
        // already exists.
        context.bindService(Intent(context, UjetChatService::class.java), serviceConnection, 0)
    }

    override fun onResume() {
        super.onResume()
        paused = false
        chatPresenter?.onVisibilityChanged(true)
    }

    override fun onPause() {
        paused = true
        chatPresenter?.onVisibilityChanged(false)
        super.onPause()
    }

    override fun onStop() {
        // The listener is detached and the reference dropped before unbinding, so the presenter
        // gets no service events after onStop. runCatching absorbs the IllegalArgumentException
        // that unbindService throws when the service was never bound.
        chatService?.listener = null
        chatService = null
        runCatching { requireContext().unbindService(serviceConnection) }
        super.onStop()
    }

    override fun onDestroyView() {
        // The shared form callback and the bottom sheet are released with the view.
        WebFormEventListener.received = null
        BottomSheetUtil.removeBottomSheet()
        messageRecyclerView = null
        inputBarLayout = null
        super.onDestroyView()
    }

    /** Starts the chat of the menu picked from a notification, once the service is bound. */
    fun resumeChatFromNotification(menuId: Int) {
        val service = chatService
        // Only one menu id waits at a time: a second call made before binding replaces the first.
        if (service == null) {
            pendingMenuId = menuId
            return
        }
        service.chatManager?.createChat(menuId)
    }

    fun setOptionsMenuVisible(visible: Boolean) {
        optionsMenuVisible = visible
        activity?.invalidateOptionsMenu()
    }

    fun postTitleAnnouncement(title: String) {
        view?.announceForAccessibility(title)
    }

    /** The quick replies of the last message show in the input bar, and only those. */
    fun updateQuickReplyButtons() {
        val adapter = chatAdapter ?: return
        val source = adapter.dataSource
        // An empty list gives null, and so does a last message that is not a quick-reply message;
        // null clears the bar's quick replies.
        val last = source?.let { if (it.count > 0) it.getMessage(it.count - 1) else null }
        inputBarLayout?.showQuickReplies(last as? VirtualAgentQuickReplyButtonsChatMessage)
    }

    fun onQuickReplyClicked(lastMessage: VirtualAgentQuickReplyButtonsChatMessage, quickReply: QuickReplyButton) {
        // The buttons are hidden on the message and in the bar, then the other overload opens any
        // link and sends the button's title.
        lastMessage.quickReplyButtonsVisible = false
        inputBarLayout?.showQuickReplies(null)
        onQuickReplyClicked(lastMessage as VirtualAgentQuickReplyChatMessage, quickReply)
    }

    fun showEscalationDialog() {
        val service = chatService ?: return
        service.chatManager?.escalate()
    }

    /** Downloads the chat's transcript as a PDF into the cache; a retry comes from the list's row at position. */
    fun saveChatTranscript(isRetryButtonClicked: Boolean, position: Int) {
        val context = context ?: return
        // The download button shows loading first. A position of 0 or more also redraws that row.
        optionsMenuView?.updateDownloadButtonUI(isLoading = true, isError = false)
        chatPresenter?.initiateChatTranscriptPdf(context.cacheDir, isRetryButtonClicked)
        if (position >= 0) chatAdapter?.notifyItemChanged(position)
    }

    // ChatContract.View

    override fun isActive(): Boolean = isAdded && !isDetached

    override fun clearInput() {
        inputBarLayout?.inputText = ""
    }

    override fun clearMessages() {
        chatAdapter?.notifyDataSetChanged()
    }

    override fun finish() {
        activity?.finish()
    }

    private var quaraRaUi: QuaraRaUI? = null

    /** The co-browse controls of this screen, made on first use while the screen is attached. */
    override fun getQuaraRaUi(): QuaraRaUI? {
        // Without an activity, the existing instance (possibly null) is returned. Otherwise one is
        // created once and kept.
        val activity = activity ?: return quaraRaUi
        return quaraRaUi ?: QuaraRaUI(
            activity,
            LocalRepository.getInstance(activity, configuration),
            Injection.provideApiManager(activity),
            this
        ).also { quaraRaUi = it }
    }

    override fun getDialogFragmentManager(): FragmentManager = childFragmentManager

    override fun getMessageDraft(): String = inputBarLayout?.inputText.orEmpty()

    override fun getRootView(): View? = view

    override fun scrollToBottom() {
        val count = chatAdapter?.itemCount ?: 0
        // An empty list or a locked scroll leaves the list where it is.
        if (count > 0 && !scrollLocked) messageRecyclerView?.scrollToPosition(count - 1)
    }

    override fun scrollToPosition(position: Int) {
        messageRecyclerView?.scrollToPosition(position)
    }

    override fun setAttachmentEnabled(enabled: Boolean) {
        inputBarLayout?.setActionsMenuVisible(enabled)
    }

    override fun setAttachmentVisible(visible: Boolean) {
        inputBarLayout?.setActionsMenuVisible(visible)
    }

    override fun setEditable(editable: Boolean) {
        inputBarLayout?.setInputEnabled(editable)
    }

    override fun setInputHint(hint: String?) {
        inputBarLayout?.setHint(hint)
    }

    override fun setInputVisibility(inputVisible: Boolean, attachmentVisible: Boolean) {
        inputBarLayout?.visibility = if (inputVisible) View.VISIBLE else View.GONE
        inputBarLayout?.setActionsMenuVisible(attachmentVisible)
    }

    override fun setMessageSource(chatMessageDataSource: ChatMessageDataSource?) {
        val adapter = chatAdapter ?: return
        adapter.dataSource = chatMessageDataSource
        chatMessageDataSource?.addChangeListener(adapter)
        adapter.notifyDataSetChanged()
    }

    override fun setNotificationsEnabled(enabled: Boolean) {
        notificationsEnabled = enabled
    }

    override fun setOnlineStatus(online: Boolean, statusText: String?) {
        this.statusText?.text = statusText
        // The status line shows only when the chat is offline and there is text to show.
        this.statusText?.visibility = if (online || statusText.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    override fun setProgress(progress: Int) {
        // Values from 0 to 99 show the bar; 100, negatives and anything above hide it. For
        // example, 42 shows it and 100 hides it.
        progressBar?.visibility = if (progress in 0..99) View.VISIBLE else View.GONE
    }

    override fun setProgressVisible(visible: Boolean) {
        progressBar?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setRefreshing(refreshing: Boolean) {
        swipeRefreshLayout?.isRefreshing = refreshing
        // refreshRequested is cleared together with the spinner, so the next pull starts afresh.
        if (!refreshing) refreshRequested = false
    }

    override fun setRetryEnabled(enabled: Boolean) {
        inputBarLayout?.setSendEnabled(enabled)
    }

    override fun setScrollLocked(locked: Boolean) {
        scrollLocked = locked
    }

    override fun setSendEnabled(enabled: Boolean) {
        inputBarLayout?.setSendEnabled(enabled)
    }

    override fun setSendVisible(visible: Boolean) {
        inputBarLayout?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setToolbarState(showMenu: Boolean, showEndChat: Boolean, showDownload: Boolean) {
        setOptionsMenuVisible(showMenu)
    }

    override fun setTranscriptEnabled(enabled: Boolean) {
        // A disabled transcript shows the button in its error state.
        optionsMenuView?.updateDownloadButtonUI(isLoading = false, isError = !enabled)
    }

    override fun setTypingIndicator(visible: Boolean) {
        typingIndicator?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setUnreadCount(count: Int) {
        showUnreadBadge(count)
    }

    override fun setVoiceEnabled(enabled: Boolean) {}

    override fun showAgentAvatar(avatarUrl: String?) {}

    override fun showAgentName(name: String?, title: String?) {
        // The agent's name is preferred, and the title is shown only when the name is null.
        showChatTitle(name ?: title)
    }

    override fun showAgentTyping() {
        setTypingIndicator(true)
    }

    /** Opens a downloaded attachment with the app that handles its type. */
    override fun showAttachment(name: String?, file: File?) {
        val context = context ?: return
        file ?: return
        runCatching {
            // The URI comes from a FileProvider under the package name plus ".ujet.fileprovider",
            // the MIME type comes from the content resolver, and the viewer gets read permission.
            // Any failure is only logged.
            val uri = androidx.core.content.FileProvider.getUriForFile(context, context.packageName + ".ujet.fileprovider", file)
            startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(uri, context.contentResolver.getType(uri))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
        }.onFailure { Logger.warning("No app opens %s", name ?: file.name) }
    }

    override fun showBiometricsVerification(biometricsVerification: BiometricsVerification?) {
        biometricsVerification?.startBiometrics()
    }

    override fun showChatClosed() {
        setInputVisibility(false, false)
    }

    override fun showChatEnded() {
        setInputVisibility(false, false)
        setTypingIndicator(false)
    }

    override fun showChatTitle(title: String?) {
        (activity as? AppCompatActivity)?.supportActionBar?.title = title
        title?.let { postTitleAnnouncement(it) }
    }

    override fun showContactCard(name: String?, phone: String?, email: String?) {
        // Null parts are dropped and the rest are joined one per line, so a name and an email give
        // two lines.
        showSystemMessage(listOfNotNull(name, phone, email).joinToString("\n"))
    }

    override fun showEmptyChat() {
        clearMessages()
    }

    override fun showErrorMessage(message: String?) {
        message?.let { showSnackbar(it) }
    }

    override fun showLoadingMessages() {
        setProgressVisible(true)
    }

    override fun showMessageWithCount(message: String?, count: Int) {
        // For example, "Sent" and 3 show "Sent (3)".
        showSnackbar("$message ($count)")
    }

    override fun showNoConnection() {
        showSnackbar(getString(R.string.ujet_chat_internet_connection_lost))
    }

    override fun showOfflineNotice() {
        setOnlineStatus(false, getString(R.string.ujet_chat_internet_connection_lost))
    }

    override fun showProgress(messageResId: Int) {
        showSnackbar(getString(messageResId))
    }

    override fun refreshChat() {
        chatAdapter?.notifyDataSetChanged()
    }

    override fun showRatingDialog() {
        activity?.finish()
    }

    override fun showRetryCount(count: Int) {
        setInputHint(if (count > 0) getString(count) else null)
    }

    override fun showSenderName(name: String?) {
        showChatTitle(name)
    }

    override fun showSnackbar(message: String?) {
        val root = view ?: return
        // Nothing shows without a view, while notifications are off, or for empty text.
        if (!notificationsEnabled || message.isNullOrEmpty()) return
        Snackbar.make(root, message, Snackbar.LENGTH_LONG).show()
    }

    override fun showSystemMessage(message: String?) {
        showSnackbar(message)
    }

    override fun showTranscriptDownloaded() {
        optionsMenuView?.updateDownloadButtonUI(isLoading = false, isError = false)
    }

    override fun showTransferPrompt() {
        setTypingIndicator(true)
    }

    override fun showUnreadBadge(count: Int) {
        // Only a positive count is announced, and it is announced as the bare number.
        if (count > 0) view?.announceForAccessibility(count.toString())
    }

    override fun showWelcome() {
        setProgressVisible(false)
    }

    // ChatAdapter.ChatItemClickListener

    override fun onRetryRequested() {
        // The retry row asks for history with false, unlike a pull, which asks with true.
        chatService?.requestChatHistory(false)
    }

    override fun onEndChatRequested() {
        chatPresenter?.endChat("end_user")
    }

    override fun onMessageClicked(chatMessage: ChatMessage?, adapterPosition: Int) {
        chatMessage ?: return
        chatPresenter?.openAttachment(chatMessage, adapterPosition)
    }

    override fun onPhotosClicked(photos: ArrayList<*>, position: Int, agentName: String) {}

    override fun onMessageRetry(chatMessage: SendableChatMessage) {
        // The message is resent through serviceInteractor, which does nothing while unbound.
        serviceInteractor.sendMessage(chatMessage)
    }

    override fun onQuickReplyClicked(chatMessage: VirtualAgentQuickReplyChatMessage, quickReplyButton: QuickReplyButton) {
        chatMessage.quickReplyButtonsVisible = false
        // A link is opened first, and failures such as no app to handle it are ignored; the
        // button's title is then sent as a chat message.
        quickReplyButton.link?.let { link ->
            runCatching { startActivity(Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link))) }
        }
        serviceInteractor.sendChatMessage(quickReplyButton.title)
    }

    override fun onContentCardClicked(contentCard: ContentCard) {
        contentCard.link?.let { link ->
            runCatching { startActivity(Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link))) }
        }
    }

    override fun onContentCardButtonClicked(contentCardButton: ContentCardButton, contentCard: ContentCard, position: Int) {
        val link = contentCardButton.link
        // An empty link is skipped. Only an autoReply of exactly true sends the title, so null
        // counts as false.
        if (!link.isNullOrEmpty()) {
            runCatching { startActivity(Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link))) }
        }
        if (contentCardButton.autoReply == true) {
            contentCardButton.title?.let { serviceInteractor.sendChatMessage(it) }
        }
    }

    override fun onWebFormClicked(chatData: WebFormChatMessage, position: Int) {
        // The flags are set and the sheet is expanded at once, while the presenter handles the
        // form itself.
        webFormOpened = true
        skipAutoScroll = true
        chatPresenter?.handleWebForm(chatData.webForm)
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onPositionSelected(position: Int) {
        scrollToPosition(position)
    }

    /** Copies the message's media into the app's files under Downloads, then shows the result on its row. */
    override fun onDownloadRequested(mediaFiles: ArrayList<MediaFile>, position: Int, mediaType: String) {
        val context = context ?: return
        mediaAdapterPosition = position
        this.mediaType = mediaType
        // Files are copied on the IO dispatcher and the result is handled back on the main thread.
        // The coroutine is tied to the view's lifecycle, so it is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            mediaDownloadSucceeded = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
                saveMediaFiles(context, mediaFiles)
            }
            updateDownloadAttachmentView()
        }
    }

    private fun saveMediaFiles(context: Context, mediaFiles: List<MediaFile>): Boolean {
        // When external storage is unavailable, the files go to the app's internal files
        // directory.
        val directory = context.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS) ?: context.filesDir
        // The result is true only for a non-empty list with every file copied. all stops at the
        // first failure, so with three files and a missing second, the result is false and the
        // third is never tried.
        return mediaFiles.isNotEmpty() && mediaFiles.all { mediaFile ->
            val source = (mediaFile.cacheFilePath ?: mediaFile.filename)?.let { File(it) }
            // A source that is missing or is not a regular file counts as a failed copy.
            if (source == null || !source.isFile) return@all false
            runCatching {
                // The original name is preferred over the cache file's name; an existing file with
                // that name is overwritten.
                val target = File(directory, mediaFile.originalFilename ?: source.name)
                FileInputStream(source).use { input -> target.outputStream().use { input.copyTo(it) } }
            }.isSuccess
        }
    }

    companion object {
        /**
         * Hands the form's events to the presenter: the loaded page posts each message event to
         * the "UjetWebForm" JavaScript interface.
         */
        fun injectFormEventScript(fragment: ChatFragment, webView: WebView?) {
            // Nothing is injected without a WebView or a presenter. The script forwards each
            // message event's data, as JSON, to UjetWebForm when the page exposes it, and the
            // script's result is ignored.
            webView ?: return
            if (fragment.chatPresenter == null) return
            webView.evaluateJavascript(
                "window.addEventListener('message', function(e) {" +
                    " if (window.UjetWebForm) { window.UjetWebForm.postMessage(JSON.stringify(e.data)); } });",
                null
            )
        }
    }
}
