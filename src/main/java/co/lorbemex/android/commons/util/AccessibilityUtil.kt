package co.lorbemex.android.commons.util

import android.content.Context
import android.os.Build
import android.view.KeyEvent
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.widget.TextView
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.isVisible
import com.google.android.material.button.MaterialButton
import java.util.concurrent.TimeUnit

internal object AccessibilityUtil {

    //Roles
    const val BUTTON_ROLE = "Button"
    const val IMAGE_ROLE = "Image"
    const val CUSTOM_PICKER_VIEW_ACTION = "use two fingers to swipe up or down to adjust"
    const val CUSTOM_PICKER_VIEW_ROLE = "picker item adjustable"
    var ignoreNextButtonFocus: Boolean = false
    var isCountryCodeClicked: Boolean = false
    var isPsaActionClicked: Boolean = false
    var isBackButtonClicked: Boolean = false
    /**
     * This is 900 ms; converting milliseconds to milliseconds leaves the value unchanged.
     */
    val ACCESSIBILITY_WAIT_TIMER = TimeUnit.MILLISECONDS.toMillis(900)
    private val announcementMap: HashMap<Int, Boolean> = HashMap()

    enum class AccessibilityRequestType {
        ADD_BUTTON_ROLE,
        ADD_IMAGE_ROLE,
        ADD_ACTION, // add actions which help in performing click operation
        IGNORE_ACTION, // ignore or override any existing actions
        OVERRIDE_TEXT,
        SET_VIEW_AS_HEADING,
        CHANGE_CLICK_ACTION_LABEL,
        ADD_BUTTON_ROLE_TO_TOGGLE_BUTTON,
        UPDATE_ROLE_DESCRIPTION
    }

    /**
     * Add button role to the provided view to support better accessibility
     *
     * @param view view, where button needs to be added
     */
    fun addButtonRole(view: View) {
        updateAccessibilityInfo(view, AccessibilityRequestType.ADD_BUTTON_ROLE)
    }

    /**
     * Add image role to the provided view to support better accessibility
     *
     * @param view view, where image role needs to be added
     */
    fun addImageRole(view: View) {
        updateAccessibilityInfo(view, AccessibilityRequestType.ADD_IMAGE_ROLE)
    }

    /**
     * Add chat user role to the provided view to support better accessibility
     *
     * @param mainContainer view, where role needs to be added
     * @param messageView view, which contains message
     * @param timestamp view, which contains date time
     */
    fun addChatUserRole(
        userRole: String,
        mainContainer: View,
        messageView: TextView? = null,
        timestamp: TextView,
        statusView: TextView? = null,
        documentType: String = "",
        videoType: String = "",
        imageType: String = "",
        isImage: Boolean = false,
        isVideo: Boolean = false,
        isDocument: Boolean = false,
        keepAction: Boolean = false,
        announcementId: Int
    ) {
        // This makes the container a focus stop, so the combined description set below is read as
        // one item.
        mainContainer.isFocusable = true

        // With keepAction false, click and long-click actions are removed and no button role is
        // added, because null text is passed.
        if (!keepAction) {
            updateAccessibilityAction(mainContainer, true, null)
        }

        // Hidden timestamp or status views add an empty string, so the joined text can hold
        // doubled spaces, such as "Agent  Hello. ".
        val dateTime = if (timestamp.isVisible)
            timestamp.text
        else
            ""

        val status = if (statusView != null && statusView.isVisible)
            statusView.text
        else
            ""

        // If several flags are set, image wins over document, and document wins over video.
        val attachmentType = when {
            isImage -> imageType
            isDocument -> documentType
            isVideo -> videoType
            else -> ""
        }

        val formattedMessage = if (messageView != null) {
            // "Hello" becomes "Hello." and "Hi." is kept as is. An empty message becomes ".",
            // because an empty string never ends with a period.
            if (messageEndsWithPeriod(messageView.text.toString())) messageView.text.toString() else "${messageView.text}."
        } else {
            ""
        }

        // For image and video bubbles the content description holds only the user role. The rest
        // goes into the role description, so it is read after the role. The announcement below
        // always uses the full string.
        if (isImage || isVideo) {
            mainContainer.contentDescription = userRole
            if (keepAction) {
                updateRoleDescription(
                    mainContainer,
                    "$attachmentType $formattedMessage $status $dateTime"
                )
            } else {
                val roleText = "$attachmentType $formattedMessage $status $dateTime"
                getAccessibilityInfo(mainContainer, AccessibilityRequestType.IGNORE_ACTION) { host, info, _ ->
                    info?.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK)
                    info?.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_LONG_CLICK)
                    info?.isClickable = false
                    host.isClickable = false
                    info?.isLongClickable = false
                    info?.roleDescription = roleText
                }
            }
        } else {
            mainContainer.contentDescription =
                "$userRole $attachmentType $formattedMessage $status $dateTime"
        }

        // The id decides whether this is spoken. Binding the same id again updates the
        // descriptions but does not announce again.
        invokeAnnouncementOnce(
            mainContainer.context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager,
            announcementId,
            "$userRole $attachmentType $formattedMessage $status $dateTime"
        )
    }

    private fun messageEndsWithPeriod(input: String): Boolean {
        return input.isNotEmpty() && input.last() == '.'
    }

    /**
     * Add action to the provided view to support better accessibility
     *
     * @param view view, which needs to be accessible or made non-accessible
     * @param accessibilityAction Boolean value to make the view accessible or non-accessible
     */
    fun updateAccessibilityAction(
        view: View,
        accessibilityAction: Boolean,
        text: String? = BUTTON_ROLE
    ) {
        if (accessibilityAction) {
            updateAccessibilityInfo(view, AccessibilityRequestType.IGNORE_ACTION, text)
        } else {
            updateAccessibilityInfo(view, AccessibilityRequestType.ADD_ACTION, text)
        }
    }

    /**
     * Override the content description of the provided view to support better accessibility
     *
     * @param view view, whose content description needs to be overridden
     * @param text string text which needs to be overridden
     */
    fun overrideContentDescription(view: View, text: String) {
        updateAccessibilityInfo(view, AccessibilityRequestType.OVERRIDE_TEXT, text)
    }

    /**
     * Setup the initial focus to support better accessibility
     *
     * @param accessibilityManager AccessibilityManager, to query if accessibility tools is enabled or not
     * @param decorView View, to set the accessibility event on
     */
    fun setupInitialFocus(accessibilityManager: AccessibilityManager, decorView: View) {
        // When accessibility is off, no focus event is sent.
        if (accessibilityManager.isEnabled) {
            decorView
                .sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }
    }

    /**
     * Mark the provided view as a heading to support better accessibility
     *
     * @param view View, which needs to be marked as a heading
     */
    fun setHeading(view: View) {
        updateAccessibilityInfo(view, AccessibilityRequestType.SET_VIEW_AS_HEADING)
    }

    /**
     * Add an accessibility announcement event on the UI to support better accessibility
     *
     * @param accessibilityManager AccessibilityManager, to query if accessibility tools is enabled or not
     * @param announcement String text to be announced
     */
    fun invokeTalkbackAnnouncementEvent(
        accessibilityManager: AccessibilityManager,
        announcement: String
    ) {
        if (accessibilityManager.isEnabled) {
            // API 30 and up uses the constructor, because obtain() is deprecated there. Older
            // versions use obtain().
            val accessibilityEvent =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    AccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT)
                } else {
                    AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT)
                }
            accessibilityEvent.text.add(announcement)
            // Nothing is sent when accessibility is off, so calls made then are dropped, not
            // queued.
            accessibilityManager.sendAccessibilityEvent(accessibilityEvent)
        }
    }

    /**
     * Helper function to update accessibility info depending on the AccessibilityRequestType
     *
     * @param view View, view to get or set the node info action on
     * @param type AccessibilityRequestType, type of the update request
     * @param text String text which is applicable to few actions
     */
    private fun updateAccessibilityInfo(
        view: View,
        type: AccessibilityRequestType,
        text: String? = null
    ) {
        getAccessibilityInfo(view, type) { host, accessibilityNodeInfo, requestType ->
            when (requestType) {
                AccessibilityRequestType.ADD_BUTTON_ROLE -> accessibilityNodeInfo?.roleDescription =
                    BUTTON_ROLE
                AccessibilityRequestType.ADD_IMAGE_ROLE -> accessibilityNodeInfo?.roleDescription =
                    IMAGE_ROLE
                AccessibilityRequestType.OVERRIDE_TEXT -> {
                    // A null or empty text leaves the node's text unchanged.
                    if (text?.isNotEmpty() == true)
                        accessibilityNodeInfo?.text = text
                }
                // The text only decides whether the button role is added. The role is always
                // BUTTON_ROLE and never the text. A null text (as addChatUserRole passes) removes
                // the click actions without adding a role.
                AccessibilityRequestType.IGNORE_ACTION -> {
                    if (text?.isNotEmpty() == true)
                        accessibilityNodeInfo?.roleDescription = BUTTON_ROLE
                    accessibilityNodeInfo?.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK)
                    accessibilityNodeInfo?.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_LONG_CLICK);
                    accessibilityNodeInfo?.isClickable = false
                    // This changes the view itself as well as the node info. It runs each time
                    // node info is built, and after that the view no longer reports itself as
                    // clickable.
                    host.isClickable = false
                    accessibilityNodeInfo?.isLongClickable = false
                }
                AccessibilityRequestType.ADD_ACTION -> {
                    if (text?.isNotEmpty() == true)
                        accessibilityNodeInfo?.roleDescription = BUTTON_ROLE
                    accessibilityNodeInfo?.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK)
                    accessibilityNodeInfo?.isClickable = true
                    host.isClickable = true
                }
                AccessibilityRequestType.SET_VIEW_AS_HEADING -> accessibilityNodeInfo?.isHeading =
                    true
                AccessibilityRequestType.CHANGE_CLICK_ACTION_LABEL -> accessibilityNodeInfo?.addAction(
                    AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                        AccessibilityNodeInfoCompat.ACTION_CLICK,
                        text
                    )
                )
                AccessibilityRequestType.ADD_BUTTON_ROLE_TO_TOGGLE_BUTTON -> {
                    // The node's current text becomes its state description, so the toggle's label
                    // is read as its state. The actionText only labels the click action.
                    accessibilityNodeInfo?.stateDescription = accessibilityNodeInfo?.text
                    accessibilityNodeInfo?.roleDescription = BUTTON_ROLE
                    accessibilityNodeInfo?.addAction(
                        AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                            AccessibilityNodeInfoCompat.ACTION_CLICK,
                            text
                        )
                    )
                }
                AccessibilityRequestType.UPDATE_ROLE_DESCRIPTION -> {
                    accessibilityNodeInfo?.roleDescription = text
                }
            }
        }
    }

    /**
     * Set an accessibility delegate on the provided view which calls the provided function
     * whenever the view's node info is initialized
     *
     * @param view View, view to get or set the node info action on
     * @param type AccessibilityRequestType, type of the update request
     * @param callback function to be called with the host view, its node info and the request type
     */
    private fun getAccessibilityInfo(
        view: View,
        type: AccessibilityRequestType,
        callback: (View, AccessibilityNodeInfoCompat?, AccessibilityRequestType) -> Unit
    ) {
        // Each call installs a new delegate in place of the one already on the view, so only the
        // latest request applies. For example, addButtonRole followed by setHeading leaves the
        // view with a heading flag and no button role.
        ViewCompat.setAccessibilityDelegate(view, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfoCompat
            ) {
                // The default node info is filled in first, so the callback's changes override the
                // platform defaults.
                super.onInitializeAccessibilityNodeInfo(host, info)
                callback(host, info, type)
            }
        })
    }

    /**
     * Change the accessibility click description of the provided view to support better accessibility
     *
     * @param view view, whose content description needs to be overridden
     * @param actionText text for the click action when accessibility is on
     */
    fun changeAccessibilityClickDescription(view: View, actionText: String) {
        updateAccessibilityInfo(
            view,
            AccessibilityRequestType.CHANGE_CLICK_ACTION_LABEL,
            actionText
        )
    }

    fun addButtonRoleToToggleButton(button: MaterialButton, actionText: String) {
        updateAccessibilityInfo(
            button,
            AccessibilityRequestType.ADD_BUTTON_ROLE_TO_TOGGLE_BUTTON,
            actionText
        )
    }

    fun invokeAnnouncementOnce(
        accessibilityManager: AccessibilityManager,
        announcementId: Int,
        announcement: String
    ) {
        // Only the key's presence is checked. An id is announced once and then stays silent until
        // clearAnnouncementMap runs, even if the text for that id changes.
        if (announcementMap[announcementId] == null) {
            invokeTalkbackAnnouncementEvent(accessibilityManager, announcement)
            announcementMap[announcementId] = true
        }
    }

    fun updateRoleDescription(view: View, text: String) {
        updateAccessibilityInfo(view, AccessibilityRequestType.UPDATE_ROLE_DESCRIPTION, text)
    }

    fun clearAnnouncementMap() {
        announcementMap.clear()
    }

    /**
     * Setup keyboard and accessibility controls for any view
     * @param view The view to enhance with keyboard/accessibility controls
     * @param onDown Callback for Down arrow/D-pad down
     * @param onTab Callback for Tab key press
     * @param onNext Fallback callback for Tab and Down key presses
     * @param onUp Callback for Up arrow/D-pad up
     * @param onEnter Callback for Enter key or D-pad center press
     * @param onRight Callback for Right arrow/D-pad right
     * @param onLeft Callback for Left arrow/D-pad left
     */
    fun setupKeyboardAccessibility(
        view: View?,
        onDown: ((View) -> Boolean)? = null,
        onTab: ((View) -> Boolean)? = null,
        onNext: ((View) -> Boolean)? = null,
        onUp: ((View) -> Boolean)? = null,
        onEnter: ((View) -> Boolean)? = null,
        onRight: ((View) -> Boolean)? = null,
        onLeft: ((View) -> Boolean)? = null
    ) {
        // A null view does nothing. Otherwise this replaces any key listener already on the view.
        view?.setOnKeyListener { v, keyCode, event ->
            if (event.action != KeyEvent.ACTION_DOWN) return@setOnKeyListener false

            when (keyCode) {
                KeyEvent.KEYCODE_TAB -> {
                    // onNext is tried only when onTab is missing or returns false. The same
                    // applies to Down below.
                    onTab?.invoke(v) == true || onNext?.invoke(v) == true
                }

                KeyEvent.KEYCODE_DPAD_DOWN -> {
                    onDown?.invoke(v) == true || onNext?.invoke(v) == true
                }

                // Up, Enter, Right and Left have no fallback. A missing callback means the key is
                // not consumed.
                KeyEvent.KEYCODE_DPAD_UP -> {
                    onUp?.invoke(v) == true
                }

                KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_DPAD_CENTER -> {
                    onEnter?.invoke(v) == true
                }

                KeyEvent.KEYCODE_DPAD_RIGHT -> {
                    onRight?.invoke(v) == true
                }

                KeyEvent.KEYCODE_DPAD_LEFT -> {
                    onLeft?.invoke(v) == true
                }

                else -> false
            }
        }
    }
}
