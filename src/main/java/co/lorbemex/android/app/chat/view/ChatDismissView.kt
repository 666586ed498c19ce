/*
 * Builds the panel shown after a chat is dismissed, with buttons to resume it or start a new one.
 * The constructor inflates the layout and styles the message from the system-message
 * configuration. When a border width is configured, it puts a sized divider between the two
 * buttons, and it styles both buttons through styleButton. Clicks go through private handlers to
 * listeners the host sets later, and until then clicks do nothing. The new-chat button is hidden
 * when configuration asks for it, but it is still styled and wired.
 */
package co.lorbemex.android.app.chat.view

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import co.lorbemex.android.R
import co.lorbemex.android.commons.util.AccessibilityUtil
import co.lorbemex.android.internal.Configuration
import co.lorbemex.android.internal.Injection
import co.lorbemex.android.ui.style.UjetStyle
import co.lorbemex.android.ui.style.UjetViewStyler
import co.lorbemex.android.ui.util.DesignUtil
import co.lorbemex.android.ui.util.StyleUtil
import com.google.android.material.button.MaterialButton

/**
 * The style parameter is used only during construction; styleButton fetches its own style through
 * Injection.
 */
internal class ChatDismissView(
  context: FragmentActivity,
  ujetStyle: UjetStyle
) : LinearLayout(context) {

  private var resumeChatListener: (() -> Unit)? = null
  private var newChatListener: (() -> Unit)? = null

  init {
    View.inflate(context, R.layout.ujet_view_chat_dismiss, this)
    isFocusable = false

    // Dismiss message text view
    val dismissMessage = findViewById<TextView>(R.id.message_text_view)
    UjetViewStyler.styleSecondaryText(ujetStyle, dismissMessage)
    UjetViewStyler.overrideTypeface(ujetStyle, dismissMessage)
    val systemMessages =
      Configuration.getInstance().stylesOptions?.chatStyles?.systemMessages
    StyleUtil.updateFontStyle(
      context,
      dismissMessage,
      systemMessages?.font,
      ujetStyle
    )
    StyleUtil.updateBackgroundStyle(
      dismissMessage,
      systemMessages?.backgroundColor,
      systemMessages?.cornerRadius,
      systemMessages?.border
    )
    // A null result adds no padding. Otherwise the inset is added to the existing layout padding
    // on all four sides.
    val pad = StyleUtil.getTextPaddingWithInBorder(
      context,
      systemMessages?.cornerRadius,
      systemMessages?.border
    ) ?: 0
    dismissMessage.setPaddingRelative(
      dismissMessage.paddingStart + pad,
      dismissMessage.paddingTop + pad,
      dismissMessage.paddingEnd + pad,
      dismissMessage.paddingBottom + pad
    )

    // Dismiss buttons
    // Resume chat button
    val buttonStyle = Configuration.getInstance().stylesOptions?.chatStyles?.systemMessages?.buttonStyle
    // The divider is added only when a border width is configured. toInt drops any fraction, and
    // integer division then gives width 20 → 6 + 1 = 7 dp, while any width below 3 gives a size of
    // 0.
    buttonStyle?.border?.width?.let {
      val width = it.toInt()
      // This drawable only has a size set, with no color set here.
      val dividerDrawable = GradientDrawable().apply {
        setSize(
            DesignUtil.dpToPx(context, width / 3 + width / 20).toInt(),
            DesignUtil.dpToPx(context, width / 3 + width / 20).toInt()
        )
      }
      findViewById<CustomMaterialButtonToggleGroup>(R.id.button_group_layout).run {
        this.dividerDrawable = dividerDrawable
        // SHOW_DIVIDER_MIDDLE places the divider only between buttons, never before the first or
        // after the last.
        showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
      }
    }
    val resumeChatButton: MaterialButton = findViewById(R.id.resume_chat_button)
    UjetViewStyler.stylePrimaryButton(ujetStyle, resumeChatButton)
    // Runs after stylePrimaryButton, so the configured font and background are applied last.
    styleButton(resumeChatButton)
    resumeChatButton.setOnClickListener(this::onResumeChatClick)
    val tts_text = context.getString(R.string.ujet_chat_activate_text_talkback)
    AccessibilityUtil.addButtonRoleToToggleButton(resumeChatButton, tts_text)

    // Start new chat button
    val newChatButton = findViewById<MaterialButton>(R.id.new_chat_button)
    // The button is only hidden. It is still styled and given a listener below.
    if (Configuration.getInstance().hideStartNewConversation) {
      newChatButton.visibility = View.GONE
    }
    UjetViewStyler.stylePrimaryButton(ujetStyle, newChatButton)
    styleButton(newChatButton)
    newChatButton.setOnClickListener(this::onNewChatClick)

    val talkback = context.getString(R.string.ujet_chat_activate_text_talkback)
    AccessibilityUtil.addButtonRoleToToggleButton(newChatButton, talkback)
  }

  private fun onResumeChatClick(view: View) {
    resumeChatListener?.invoke()
  }

  /**
   * Reads the configuration and the injected style on each call. Missing config values reach
   * StyleUtil as nulls.
   */
  fun styleButton(button: MaterialButton){
    val buttonStyle = Configuration.getInstance().stylesOptions?.chatStyles?.systemMessages?.buttonStyle
    val ujetStyle = Injection.provideUjetStyle(context)
    StyleUtil.updateFontStyle(
        context,
        button,
        buttonStyle?.font,
        ujetStyle
    )
    StyleUtil.updateBackgroundStyle(
        button,
        buttonStyle?.backgroundColor,
        buttonStyle?.cornerRadius,
        buttonStyle?.border
    )
  }

  private fun onNewChatClick(view: View) {
    newChatListener?.invoke()
  }

  /**
   * Replaces any earlier callback.
   */
  fun setNewChatButtonClickListener(listener: () -> Unit) {
    newChatListener = listener
  }

  /**
   * Replaces any earlier callback, so only the latest one runs on resume clicks.
   */
  fun setResumeChatButtonClickListener(listener: () -> Unit) {
    resumeChatListener = listener
  }
}
