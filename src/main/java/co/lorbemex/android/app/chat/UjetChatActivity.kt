/*
 * Hosts the chat screen and gets into it only through start, which does nothing unless the chat
 * service is running. If the activity already exists, start brings it to the front and the new
 * intent arrives in onNewIntent. Both onCreate and onNewIntent first let handleErrorIntent fill
 * errorType and errorMessage, and then pass those two fields to a new ChatFragment as arguments.
 * So the handler must run before the fragment is built. The back key and the toolbar's up arrow
 * pop the fragment back stack, or finish the activity once at most one entry remains.
 */
package co.lorbemex.android.app.chat

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.KeyEvent
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import co.lorbemex.android.R
import co.lorbemex.android.clean.presentation.UjetBaseActivity
import co.lorbemex.android.clean.presentation.email.EmailFragment
import co.lorbemex.android.clean.presentation.email.EmailPresenter
import co.lorbemex.android.common.util.ServiceUtil
import co.lorbemex.android.common.util.WebViewUtil
import co.lorbemex.android.libs.logger.Logger
import co.lorbemex.android.modulemanager.EntryPointFactory
import co.lorbemex.android.modulemanager.entrypoints.configuration.Configuration
import co.lorbemex.android.service.UjetChatService
import co.lorbemex.android.ui.style.UjetStyle
import co.lorbemex.android.ui.util.StyleUtil
import java.util.Locale

class UjetChatActivity : UjetBaseActivity() {
  /**
   * Set to true only when the last handled intent had error code 409 and a non-empty message, and
   * sent to ChatFragment as "error_type".
   */
  @JvmField var errorType: Boolean = false
  @JvmField var errorMessage: String? = null

  /**
   * Leaves both fields as they were when the intent is null or has no "error_code". For example,
   * code 409 with message "Blocked" gives true and "Blocked", while code 500 or an empty message
   * gives false and the generic connect-fail string.
   */
  fun handleErrorIntent(intent: Intent?) {
    if (intent != null && intent.hasExtra("error_code")) {
      val errorCode = intent.getIntExtra(
        "error_code", DEFAULT_ERROR_CODE
      )
      val customMessage = if (intent.hasExtra("error_message")) intent.getStringExtra(
        "error_message" ) else null
      val isAdminPortalError = errorCode == 409 && customMessage != null && customMessage.isNotEmpty()
      val adminPortalErrorMessage = if (isAdminPortalError) customMessage else getString(R.string.ujet_error_chat_connect_fail_android)

      errorType = isAdminPortalError
      errorMessage = adminPortalErrorMessage
    }
  }

  companion object {
    /**
     * The extra is already known to exist at this point, so this default is used only when the
     * stored "error_code" value is not an Int.
     */
    const val DEFAULT_ERROR_CODE = 0 // default error in chat, no error
    @JvmStatic
    fun start(context: Context) {
      if (!ServiceUtil.isServiceRunning(context, UjetChatService::class.java)) {
        Logger.warning("Try to start chat activity without chat service")
        return
      }
      val i = Intent(context, UjetChatActivity::class.java)
      // NEW_TASK lets a non-activity context launch this screen. REORDER_TO_FRONT reuses a running
      // instance, which then gets the intent through onNewIntent instead of onCreate.
      i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
      i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
      context.startActivity(i)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.ujet_activity_chat)
    setTheme(R.style.Theme_UjetButton_GroupedQuickReplyListButton)
    val toolbar = findViewById<Toolbar>(R.id.toolbar)
    toolbar.setBackgroundColor(style.colorPrimary)
    setSupportActionBar(toolbar)
    if (applicationContext != null) {
      val customStylesOptions = UjetStyle.getInstance(applicationContext, EntryPointFactory.provideEntryPoint(Configuration::class.java)).customStylesOptions
      val chatStyles = customStylesOptions?.chatStyles
      val backButton = chatStyles?.backButton
      // With no style, or no back-button entry in it, the up arrow stays visible.
      val backButtonVisible = backButton?.visible ?: true
      val backButtonImageName = backButton?.image
      val backButtonResId = StyleUtil.getDrawableResIdByName(applicationContext, backButtonImageName)
      val supportActionBar = supportActionBar
      if (supportActionBar != null) {
        supportActionBar.title = getString(R.string.ujet_chat_title).uppercase(Locale.ROOT)
        supportActionBar.setDisplayHomeAsUpEnabled(backButtonVisible)
        // Resource id 0 is never valid, so the toolbar keeps the default up arrow.
        if (backButtonResId != 0) {
          try {
            val drawable = AppCompatResources.getDrawable(applicationContext, backButtonResId)
            // The cast throws for any drawable that is not a BitmapDrawable, or for a null result.
            // The catch then sets the unscaled resource instead.
            val bitmap = (drawable as BitmapDrawable).bitmap
            val desiredWidth = 50
            val desiredHeight = 50
            // Scales to 50 by 50 pixels, with filtering turned on.
            val bitmapResized = Bitmap.createScaledBitmap(bitmap, desiredWidth, desiredHeight, true)
            val resizedDrawable = BitmapDrawable(
                resources,
                bitmapResized
            )
            supportActionBar.setHomeAsUpIndicator(resizedDrawable)
          } catch (e: Exception) {
            supportActionBar.setHomeAsUpIndicator(backButtonResId)
          }
        }
      }
    }

    // Gives the status bar the same primary color as the toolbar.
    window.statusBarColor = style.colorPrimary

    // Check the intent for error message
    val intent = intent
    handleErrorIntent(intent)
    // After recreation the fragment manager restores the tagged fragment with its old arguments,
    // so a new fragment is added only on the first creation.
    if (supportFragmentManager.findFragmentByTag("ChatFragment") == null) {
      val chatFragment = ChatFragment()
      chatFragment.arguments = Bundle().apply {
        putString("error_message", errorMessage)
        putBoolean("error_type", errorType)
      }
      supportFragmentManager.beginTransaction()
          .setCustomAnimations(
              R.anim.ujet_anim_slide_out_left, R.anim.ujet_anim_slide_in_right
          )
          .add(
              R.id.fragment_container, chatFragment, "ChatFragment"
          )
          .commit()
    }
  }

  override fun initViews() {
    if (WebViewUtil.isWebViewMissing(applicationContext)) {
      Logger.warning("Web view is disabled")
      WebViewUtil.showWebViewError(applicationContext)
    }
  }

  override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
    // Skipping auto-repeat events means one held press is handled once. Returning true keeps the
    // default back handling from also running.
    if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
      val emailFragment = supportFragmentManager.findFragmentByTag("EmailFragment")
      if (emailFragment is EmailFragment) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
          // When the presenter is null the press is still consumed and nothing happens.
          val presenter: EmailPresenter? = emailFragment.presenter
          presenter?.onBackPressed()
        }
      } else {
        // The first back-stack entry is never popped here, so with one entry or none the activity
        // finishes.
        if (supportFragmentManager.backStackEntryCount > 1) {
          supportFragmentManager.popBackStack()
        } else {
          finish()
        }
      }
      return true
    }
    return super.onKeyDown(keyCode, event)
  }

  /**
   * Replaces ChatFragment on every new intent. If the intent has no error code, the fields keep
   * their earlier values, so the earlier error is shown again.
   */
  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    Logger.debug("Started the chat activity with new intent")

    // Update the intent with error message and error type when opening the chat window again
    handleErrorIntent(intent)

    val fragmentManager = supportFragmentManager
    val fragmentTransaction = fragmentManager.beginTransaction()
        .setCustomAnimations(
            R.anim.ujet_anim_slide_out_left, R.anim.ujet_anim_slide_in_right
        )

    // update error message
    val currentFragment = fragmentManager.findFragmentByTag("ChatFragment")
    if (currentFragment != null) {
      // The remove and the add share one transaction, so the old and new fragments swap in a
      // single commit.
      fragmentTransaction.remove(currentFragment)
    }
    val chatFragment = ChatFragment()
    chatFragment.arguments = Bundle().apply {
      putString("error_message", errorMessage)
      putBoolean("error_type", errorType)
    }
    fragmentTransaction
        .add(
            R.id.fragment_container, chatFragment, "ChatFragment"
        )
        .commit()
  }

  /**
   * Uses the same back-stack rule as the back key, but without the email-fragment special case.
   */
  override fun onSupportNavigateUp(): Boolean {
    if (supportFragmentManager.backStackEntryCount > 1) {
      supportFragmentManager.popBackStack()
    } else {
      finish()
    }
    return true
  }
}
