/*
 * Builds the chat action menu from a layout and styles its title, close button and three action
 * items with the given colors and typefaces. It also hides or shows the items based on the style
 * and multi-forms mode. A click on an item goes to the listener through a companion helper. A key
 * event goes through setupKeyHandling into handleKeyNavigation, which the string tag steers. The
 * key lambdas read the containers and listener only when a key arrives, so every field is assigned
 * by init before any lambda can run. setSendPhotoEnabled changes only the two photo items.
 */
package co.lorbemex.android.app.chat.view

import android.annotation.SuppressLint
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import co.lorbemex.android.R
import co.lorbemex.android.modulemanager.common.ui.UjetStylesOptions
import co.lorbemex.android.modulemanager.common.ui.domain.ChatActionsMenuStyle
import co.lorbemex.android.ui.extensions.setVisibility
import co.lorbemex.android.ui.style.UjetStyle
import co.lorbemex.android.ui.style.UjetViewStyler
import co.lorbemex.android.ui.util.StyleUtil

/**
 * Only a programmatic constructor exists, so this view cannot be inflated from XML. It shows the
 * close button and the photo-library, take-photo and quarara items, with key-based focus movement
 * between them.
 */
@SuppressLint("ViewConstructor")
class ChatActionsMenuView(context: FragmentActivity, ujetStyle: UjetStyle, customStylesOptions: UjetStylesOptions?, isOnMultiFormsMode: Boolean, listener: ChatActionsMenuView.ChatActionsMenuListener) : LinearLayout(context) {
  /**
   * Null when there are no custom styles or chat styles, and then every check below falls back to
   * the default.
   */
  val menuStyle: ChatActionsMenuStyle?

  private val selectPhotoFromLibraryContainer: LinearLayout
  private val takePhotoContainer: LinearLayout
  private val quararaContainer: LinearLayout
  val closeButton: TextView
  /**
   * The constructor always gives a listener, but the type is nullable, so key navigation calls it
   * with ?.
   */
  val listener: ChatActionsMenuListener?

  fun setupKeyHandling(view: View, type: String){
    view.setOnKeyListener{v, keyCode, event ->
      handleKeyNavigation(type, this, v,keyCode, event)
    }
  }

  companion object {
    /**
     * Focus order is close, photo library, take photo, quarara. Down or Tab moves to the next
     * visible item, and Up moves to the previous visible item, falling back to close. Enter fires
     * the listener. For a known type every key-down is consumed, even unlisted keys, while key-up
     * returns false.
     */
    fun handleKeyNavigation(type: String, menuView: ChatActionsMenuView, v: View?, keyCode: Int, event: KeyEvent): Boolean{
      when(type){
        "closeButton" -> {
          if (event.action == KeyEvent.ACTION_DOWN) {
            when(keyCode){
              KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_TAB -> {
                val nextView = when{
                  // The checks run in focus order, so the first visible item wins. For example,
                  // with the library item gone and take photo visible, focus goes to take photo.
                  menuView.selectPhotoFromLibraryContainer.visibility == View.VISIBLE -> menuView.selectPhotoFromLibraryContainer
                  menuView.takePhotoContainer.visibility == View.VISIBLE -> menuView.takePhotoContainer
                  menuView.quararaContainer.visibility == View.VISIBLE -> menuView.quararaContainer
                  else -> return true
                }
                nextView.requestFocus()
              }
              KeyEvent.KEYCODE_ENTER -> menuView.listener?.onCloseClick()
            }
            return true
          }
        }
        "quarara" -> {
          if (event.action == KeyEvent.ACTION_DOWN) {
            when(keyCode){
              KeyEvent.KEYCODE_DPAD_UP -> {
                // Up from quarara tries take photo, then the library item, and lands on close when
                // neither is visible.
                val nextView = when{
                  menuView.takePhotoContainer.visibility == View.VISIBLE -> menuView.takePhotoContainer
                  menuView.selectPhotoFromLibraryContainer.visibility == View.VISIBLE -> menuView.selectPhotoFromLibraryContainer
                  else -> menuView.closeButton
                }
                nextView.requestFocus()
              }
              KeyEvent.KEYCODE_ENTER -> menuView.listener?.onQuararaClick()
            }
            return true
          }
        }
        "selectPhotoFromLibrary" -> {
          if (event.action == KeyEvent.ACTION_DOWN) {
            when(keyCode){
              // The library item comes right after close in focus order, so Up always goes to the
              // close button.
              KeyEvent.KEYCODE_DPAD_UP -> menuView.closeButton.requestFocus()
              KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_TAB -> {
                val nextView = when{
                  menuView.takePhotoContainer.visibility == View.VISIBLE -> menuView.takePhotoContainer
                  menuView.quararaContainer.visibility == View.VISIBLE -> menuView.quararaContainer
                  else -> return true
                }
                nextView.requestFocus()
              }
              KeyEvent.KEYCODE_ENTER -> menuView.listener?.onSelectPhotoFromLibraryClick()
            }
            return true
          }
        }
        "takePhoto" -> {
          if (event.action == KeyEvent.ACTION_DOWN) {
            when(keyCode){
              KeyEvent.KEYCODE_DPAD_UP -> {
                val nextView = when{
                  // Up from take photo skips to close when the library item is not visible.
                  menuView.selectPhotoFromLibraryContainer.visibility == View.VISIBLE -> menuView.selectPhotoFromLibraryContainer
                  else -> menuView.closeButton
                }
                nextView.requestFocus()
              }
              KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_TAB -> {
                val nextView = when{
                  // Quarara is the last item, so Down with it hidden leaves focus where it is but
                  // still consumes the key.
                  menuView.quararaContainer.visibility == View.VISIBLE -> menuView.quararaContainer
                  else -> return true
                }
                nextView.requestFocus()
              }
              KeyEvent.KEYCODE_ENTER -> menuView.listener?.onTakePhotoClick()
            }
            return true
          }
        }
      }
      // Reached for key-up and other non-down actions on known tags, and for every action on an
      // unknown tag.
      return false
    }

    private fun notifyTakePhotoClick(listener: ChatActionsMenuListener, v: View) {
      listener.onTakePhotoClick()
    }

    private fun notifyCloseClick(listener: ChatActionsMenuListener, v: View) {
      listener.onCloseClick()
    }

    private fun notifyQuararaClick(listener: ChatActionsMenuListener, v: View) {
      listener.onQuararaClick()
    }

    private fun notifySelectPhotoFromLibraryClick(listener: ChatActionsMenuListener, v: View) {
      listener.onSelectPhotoFromLibraryClick()
    }
  }

  /**
   * Returns the whole quarara container rather than its text view.
   */
  fun getQuaraRaButtonView() = quararaContainer

  /**
   * Only the enabled state changes, not visibility. Key navigation checks only visibility, so it
   * can still move focus to disabled items.
   */
  fun setSendPhotoEnabled(isEnable: Boolean) {
    takePhotoContainer.isEnabled = isEnable
    selectPhotoFromLibraryContainer.isEnabled = isEnable
  }

  init {
    // Attaches the layout to this view, which must happen before any findViewById below.
    inflate(context, R.layout.ujet_view_chat_menu_actions, this)
    // The menu itself takes no focus, so focus lands on the items.
    isFocusable = false

    // Listener
    this.listener = listener

    // Style
    menuStyle = customStylesOptions?.chatStyles?.chatActionsMenuStyle

    // Title
    findViewById<TextView>(R.id.title).apply{
      text = context.getString(R.string.ujet_chat_action_menu_title)
      UjetViewStyler.overrideTypeface(ujetStyle, this)
      setTextColor(ujetStyle.textPrimaryColor)
    }

    // Close Button
    closeButton = findViewById<TextView>(R.id.close_btn).apply{
      text = context.getString(R.string.ujet_chat_form_close)
      UjetViewStyler.overrideTypeface(ujetStyle, this)
      setTextColor(ujetStyle.textPrimaryColor)
      setOnClickListener { notifyCloseClick(listener, it) }
      setupKeyHandling(this, "closeButton")
    }

    quararaContainer = findViewById(R.id.quarara_container)
    // The condition is true only when a style gives a quarara icon whose visible is false. A
    // missing style or icon gives false.
    quararaContainer.setVisibility(
      menuStyle?.quararaIcon != null && !menuStyle.quararaIcon!!.visible
      , View.GONE,
      View.VISIBLE
    )
    quararaContainer.setOnClickListener { notifyQuararaClick(listener, it) }
    val quararaText = quararaContainer.findViewById<TextView>(R.id.quarara_text)
    quararaText.setTextColor(ujetStyle.textPrimaryColor)
    UjetViewStyler.overrideTypeface(ujetStyle, quararaText)
    setupKeyHandling(quararaContainer, "quarara")

    // Select photo from library option
    selectPhotoFromLibraryContainer = findViewById(R.id.select_photo_from_library_container)
    // True in multi-forms mode, or when the style's library icon has visible false. The "== false"
    // comparison turns a missing style or icon into false.
    val selectPhotoFromLibraryIconVisibility =
      isOnMultiFormsMode || menuStyle?.selectPhotoFromLibraryIcon?.visible == false
    selectPhotoFromLibraryContainer.setVisibility(
        selectPhotoFromLibraryIconVisibility,
        View.GONE,
        View.VISIBLE
    )
    selectPhotoFromLibraryContainer.setOnClickListener { notifySelectPhotoFromLibraryClick(listener, it) }
    val selectPhotoFromLibraryText = selectPhotoFromLibraryContainer.findViewById<TextView>(R.id.select_photo_from_library_text)
    selectPhotoFromLibraryText.setTextColor(ujetStyle.textPrimaryColor)
    UjetViewStyler.overrideTypeface(ujetStyle, selectPhotoFromLibraryText)
    selectPhotoFromLibraryContainer.contentDescription = context.getString(R.string.ujet_chat_select_from_library)
    setupKeyHandling(selectPhotoFromLibraryContainer, "selectPhotoFromLibrary")


    // Take photo option
    takePhotoContainer = findViewById(R.id.take_photo_container)

    // Uses the same rule as the library item, but for the camera icon, with explicit null checks.
    val takePhotoIconVisibility =
      isOnMultiFormsMode || (menuStyle != null && menuStyle.cameraIcon != null && !menuStyle.cameraIcon!!.visible)

    takePhotoContainer.setVisibility(
        takePhotoIconVisibility, View.GONE,
        View.VISIBLE
    )
    takePhotoContainer.setOnClickListener { notifyTakePhotoClick(listener, it) }
    val takePhotoText = takePhotoContainer.findViewById<TextView>(R.id.take_photo_text)
    takePhotoText.setTextColor(ujetStyle.textPrimaryColor)
    UjetViewStyler.overrideTypeface(ujetStyle, takePhotoText)
    takePhotoContainer.contentDescription = context.getString(R.string.ujet_photo_take)
    setupKeyHandling(takePhotoContainer, "takePhoto")

    // Set Button Icons
    StyleUtil.setButtonImageOfDefault(
        context, ujetStyle,
        findViewById(R.id.take_photo_icon),
        menuStyle?.cameraIcon?.icon,
        R.drawable.ujet_ic_photo, false
    )

    StyleUtil.setButtonImageOfDefault(
        context, ujetStyle,
        findViewById(R.id.select_photo_from_library_icon),
        menuStyle?.selectPhotoFromLibraryIcon?.icon,
        R.drawable.ujet_ic_photo_library, false
    )

  }

  /**
   * Each method is called both from a click and from an Enter key press on the matching item.
   */
  interface ChatActionsMenuListener {
    fun onTakePhotoClick()
    fun onCloseClick()
    fun onQuararaClick()
    fun onSelectPhotoFromLibraryClick()
  }
}
