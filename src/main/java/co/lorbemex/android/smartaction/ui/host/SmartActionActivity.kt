/*
 * Hosts the smart action screen. start packs a communication type and a smart action into an
 * intent, and onCreate reads them back and passes them to a single SmartActionFragment through its
 * arguments. Back navigation follows one rule in three places: the registered back callback, the
 * up button and the first press of the hardware back key. Each pops the fragment back stack while
 * it holds more than one entry and finishes the activity otherwise. initViews warns when the
 * device's WebView is missing.
 */
package co.lorbemex.android.smartaction.ui.host

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import co.lorbemex.android.R
import co.lorbemex.android.app.ActivityHelper
import co.lorbemex.android.clean.presentation.UjetBaseActivity
import co.lorbemex.android.common.util.WebViewUtil
import co.lorbemex.android.data.constant.CommunicationType
import co.lorbemex.android.extensions.registerOnBackPressedCallback
import co.lorbemex.android.libs.logger.Logger
import co.lorbemex.android.smartaction.SmartAction

/**
 * Activity for smart action based on WebView.
 */
internal class SmartActionActivity : UjetBaseActivity() {

    /**
     * Filled from the intent extras in onCreate and left null when an extra is absent; a null
     * value is still forwarded in the fragment arguments.
     */
    private var communicationType: CommunicationType? = null
    private var smartActionType: SmartAction? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ujet_activity_smart_action)

        // Set status bar color
        window.statusBarColor = style.colorPrimary

        ActivityHelper.setUpActivity(this)

        // Process intent arguments
        val intent = this.intent
        // The extra keys are the fragment's own argument keys, so the same names are used when
        // writing the intent, reading it and building the fragment arguments.
        if (intent != null && intent.hasExtra(SmartActionFragment.ARG_COMMUNICATION_TYPE)) {
            communicationType = intent.getSerializableExtra(SmartActionFragment.ARG_COMMUNICATION_TYPE) as CommunicationType
        }
        if (intent != null && intent.hasExtra(SmartActionFragment.ARG_ACTION_TYPE)) {
            smartActionType = intent.getSerializableExtra(SmartActionFragment.ARG_ACTION_TYPE) as SmartAction
        }

        // After recreation the fragment manager restores the earlier fragment under TAG_FRAGMENT,
        // so a new one is added only on first creation; without this check a second fragment would
        // stack on top.
        if (supportFragmentManager.findFragmentByTag(TAG_FRAGMENT) == null) {
            val fragment: Fragment = SmartActionFragment()
            val args = Bundle()
            args.putSerializable(SmartActionFragment.ARG_COMMUNICATION_TYPE, communicationType)
            args.putSerializable(SmartActionFragment.ARG_ACTION_TYPE, smartActionType)
            fragment.arguments = args
            supportFragmentManager.beginTransaction().add(
                    R.id.fragment_container,
                    fragment,
                    TAG_FRAGMENT
            ).commit()
        }

        // Example: with two back stack entries a back press pops one, and a later press with one
        // entry left finishes the activity.
        registerOnBackPressedCallback {
            if (supportFragmentManager.backStackEntryCount > 1) {
                supportFragmentManager.popBackStack()
            } else {
                finish()
            }
        }

        Logger.debug("SmartActionActivity is created")
    }

    public override fun initViews() {
        // Show warning if web view is missing.
        if (WebViewUtil.isWebViewMissing(applicationContext)) {
            Logger.warning("Web view is disabled")
            WebViewUtil.showWebViewError(applicationContext)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        if (supportFragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
        return true
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Checking for a repeat count of zero acts only on the first key-down of a press, so
        // holding the key does not pop several entries; returning true keeps the default back
        // handling from also running.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            if (supportFragmentManager.backStackEntryCount > 1) {
                supportFragmentManager.popBackStack()
            } else {
                finish()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {

        private const val TAG_FRAGMENT = "SmartActionFragment"

        /**
         * Starts smart action activity
         *
         * @param context Context instance
         * @param communicationType Communication type
         * @param smartActionType Smart action type
         */
        fun start(context: Context, communicationType: CommunicationType,
                  smartActionType: SmartAction) {
            // FLAG_ACTIVITY_NEW_TASK lets callers pass a non-activity context, and
            // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing instance in the task to the front
            // instead of creating another; in that case onCreate does not run, so the new extras
            // are not read here.
            val intent = Intent(context, SmartActionActivity::class.java)
            intent.putExtra(SmartActionFragment.ARG_COMMUNICATION_TYPE, communicationType)
            intent.putExtra(SmartActionFragment.ARG_ACTION_TYPE, smartActionType)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            context.startActivity(intent)
        }
    }
}
