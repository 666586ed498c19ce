/*
 * Shows an in-app IVR call as a dialog and serves as the view side of InAppIvrCallPresenter.
 * onCreate builds the presenter from the host activity, together with a connectivity dialog that
 * is kept for later use. onCreateDialog inflates the layout and caches the agent block, avatar,
 * agent name and menu-path views, and the presenter then pushes text, avatar and visibility into
 * those cached views through the contract methods. The presenter is started in onResume and
 * unbound in onPause, so it follows the call service only while the dialog is resumed. The cached
 * views are cleared in onDestroyView, and the view-update methods check isAdded before touching
 * them.
 */
package co.lorbemex.android.app.call.inappivr.incall

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.Keep
import androidx.fragment.app.FragmentManager
import co.lorbemex.android.R
import co.lorbemex.android.app.ActivityHelper
import co.lorbemex.android.app.common.BaseDialogFragment
import co.lorbemex.android.app.common.DialogBuilderImpl
import co.lorbemex.android.app.csat.UjetCsatActivity
import co.lorbemex.android.app.error.ConnectivityDialogFragment
import co.lorbemex.android.clean.domain.inappivrcall.usecase.GetInAppIvrCallArgs
import co.lorbemex.android.common.ui.CircleImageView
import co.lorbemex.android.commons.libs.graffiti.Graffiti
import co.lorbemex.android.commons.libs.graffiti.misc.GraffitiChaining
import co.lorbemex.android.data.LocalRepository
import co.lorbemex.android.internal.Configuration
import co.lorbemex.android.internal.Injection
import co.lorbemex.android.smartaction.manager.SmartActionManager
import co.lorbemex.android.smartaction.ui.quarara.QuaraRaUI
import co.lorbemex.android.smartaction.ui.verification.BiometricsVerification
import co.lorbemex.android.ui.style.UjetViewStyler
import co.lorbemex.android.ui.textview.AutoResizeTextView

class InAppIvrCallDialogFragment @Keep constructor() : BaseDialogFragment(), InAppIvrCallContract.View {

    /**
     * Stays null when no activity is attached in onCreate, and then the start and unbind calls in
     * onResume and onPause do nothing.
     */
    private var presenter: InAppIvrCallPresenter? = null
    private var agentView: LinearLayout? = null
    private var avatarView: CircleImageView? = null
    private var agentNameView: AutoResizeTextView? = null
    private var menuPathView: AutoResizeTextView? = null
    private var connectivityDialog: ConnectivityDialogFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without an activity, neither the presenter nor the connectivity dialog is created, so
        // later calls that go through them have no effect.
        activity?.let { activity ->
            val biometricsVerification = BiometricsVerification(activity, this)
            val localRepository = LocalRepository.getInstance(activity, Configuration.getInstance())
            val useCaseHandler = Injection.provideUseCaseHandler()
            val getInAppIvrCallArgs = GetInAppIvrCallArgs(Injection.provideInAppIvrCallRepository(activity))
            presenter = InAppIvrCallPresenter(activity, biometricsVerification, localRepository, this, useCaseHandler, getInAppIvrCallArgs)

            val message = getString(R.string.ujet_call_network_connection_lost)
            val buttonText = getString(R.string.ujet_common_ok)
            connectivityDialog = ConnectivityDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("dialog_message", message)
                    putString("button_text", buttonText)
                }

                // The listener reads the connectivityDialog field only when it runs, which is
                // after the apply block has returned and the field has been assigned. It dismisses
                // that dialog through the outer fragment's parent manager.
                onDismissListener = {
                    connectivityDialog?.dismissSafely(this@InAppIvrCallDialogFragment.parentFragmentManager)
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialogBuilder = DialogBuilderImpl(this, ujetStyle).apply {
            val context = this@InAppIvrCallDialogFragment.context
            // The title is chosen in this order: the plain support-call string when there is no
            // context, otherwise the stored company's name, otherwise the configured company name.
            // An empty name falls back to the plain string, and a name such as "Shop" gives
            // "[Shop] " followed by the support-call string.
            title = if (context == null) {
                getString(R.string.ujet_ivr_call_support_call)
            } else {
                val localRepository = LocalRepository.getInstance(context, Configuration.getInstance())
                val company = localRepository.company
                val title = if (company != null) company.name else Configuration.getInstance().companyName
                if (TextUtils.isEmpty(title)) {
                    getString(R.string.ujet_ivr_call_support_call)
                } else {
                    String.format("[%s] %s",
                            title,
                            getString(R.string.ujet_ivr_call_support_call))
                }
            }
            layoutResId = R.layout.ujet_dialog_ivr_call
            maxHeight = ViewGroup.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
        }

        // The views are looked up on the created dialog, so they exist only after create(). The
        // avatar and the menu path are wired up only when the agent name view is found.
        return dialogBuilder.exitVisible(true).create().apply {
            agentView = findViewById(R.id.agent)
            agentNameView = agentView?.findViewById(R.id.agent_name)
            val style = ujetStyle

            agentNameView?.let { agentNameView ->
                UjetViewStyler.styleSecondaryText(style, agentNameView)

                avatarView = agentView?.findViewById<FrameLayout>(R.id.agent_avatar)?.findViewById(R.id.agent_avatar_image)
                // A configured default avatar replaces both the background and the image. The
                // transparent resource is set first to clear any earlier image.
                style.defaultAvatar?.let {
                    avatarView?.background = null
                    avatarView?.setImageResource(android.R.color.transparent)
                    avatarView?.setImageDrawable(it)
                }

                menuPathView = findViewById(R.id.menu_path)
                menuPathView?.let { menuPathView ->
                    UjetViewStyler.styleSecondaryText(style, menuPathView)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume starts the service if needed and binds to it again, and onPause undoes the
        // binding.
        presenter?.start()
    }

    override fun getDialogFragmentManager(): FragmentManager = parentFragmentManager

    /**
     * A new QuaraRaUI is built on each read. It is null while no activity is attached.
     */
    override fun getQuaraRaUi(): QuaraRaUI? = activity?.let {
            QuaraRaUI(it, Injection.provideLocalRepository(it.applicationContext), Injection.provideApiManager(it.applicationContext), this)
        }

    override fun showTitle(title: String?) {
        if (isAdded) {
            menuPathView?.text = title
        }
    }

    override fun showSubtitle(subtitle: String?) {
        if (isAdded) {
            agentNameView?.text = subtitle
        }
    }

    /**
     * The presenter passes the agent's avatar URL here, and it goes to Graffiti chained into the
     * avatar view.
     */
    override fun showMessage(message: String?) {
        if (isAdded) {
            val graffitiChaining: GraffitiChaining = Graffiti.with(activity)
                    .from(message)
            avatarView?.let {
                graffitiChaining.into(it)
            }
        }
    }

    override fun setLoadingVisible(visible: Boolean) {
        if (isAdded) {
            // The whole agent block is hidden with GONE rather than made invisible, so it takes up
            // no space.
            agentView?.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    override fun showRetry() {
        // The presenter calls this when a rating is available. It finishes the host activity, then
        // starts UjetCsatActivity from that same activity.
        activity?.let {
            if (isAdded) {
                it.finish()
                UjetCsatActivity.start(it)
            }
        }
    }

    override fun showCallEnded() {
        activity?.let {
            if (isAdded) {
                // The presenter calls this when the call is held, and it dismisses the
                // connectivity dialog.
                connectivityDialog?.dismissSafely(parentFragmentManager)
            }
        }
    }

    override fun showLoading() {
        if (isAdded) {
            // This finishes the host activity rather than showing anything.
            activity?.finish()
        }
    }

    override fun dismissFragment() {
        val activity = activity
        // With no activity, the dialog dismisses itself. Otherwise the activity's task is brought
        // to the front and the dialog stays up.
        if (activity == null) {
            dismiss()
        } else {
            ActivityHelper.moveTaskToFront(activity)
        }
    }

    override fun dismissDialog() {
        if (activity != null && isAdded) {
            // The presenter calls this when the call resumes, and it shows the connectivity dialog
            // prepared in onCreate.
            connectivityDialog?.show(parentFragmentManager, "Connectivity Dialog Fragment")
        }
    }

    override fun showBiometricsVerification(biometricsVerification: BiometricsVerification) {
        SmartActionManager.showOngoingSmartAction(biometricsVerification, parentFragmentManager, false)
    }

    override fun onPause() {
        super.onPause()
        presenter?.unbind()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing these means that presenter callbacks arriving after the view is destroyed hit
        // null safe-calls and change nothing.
        agentView = null
        avatarView = null
        agentNameView = null
        menuPathView = null
    }

    companion object {

        private val requestCode = 0
    }
}
