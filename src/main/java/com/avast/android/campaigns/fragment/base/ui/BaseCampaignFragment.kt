/*
 * Serves as the shared base for campaign screens. onCreate injects dependencies, then loads its
 * state from the saved bundle or from the arguments, and passes that same bundle to the subclass
 * through initStateImpl. If injection or setup fails, the screen closes. onCreateView inflates the
 * subclass layout either alone or inside a dialog frame that is sized after the first layout pass,
 * then calls bindViews and registers a back handler. Every close goes through
 * callOnCloseOrFallback, and onSaveInstanceState writes the state under a private key that
 * restoreSavedInstanceState reads back.
 */
package com.avast.android.campaigns.fragment.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.ViewTreeObserver
import androidx.activity.OnBackPressedCallback
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.avast.android.campaigns.CampaignsImpl
import com.avast.android.campaigns.OnCloseListener
import com.avast.android.campaigns.R
import com.avast.android.campaigns.events.ExitOverlayShownEvent
import com.avast.android.campaigns.fragment.base.ui.di.BaseCampaignFragmentDependenciesHolder
import com.avast.android.campaigns.fragment.base.ui.extensions.setBackgroundFromTheme
import com.avast.android.campaigns.fragment.base.ui.extensions.setDialogLayoutParams
import com.avast.android.campaigns.fragment.base.ui.state.BaseCampaignFragmentState
import com.avast.android.campaigns.fragment.base.ui.state.toBaseCampaignFragmentState
import com.avast.android.campaigns.fragment.base.viewModel.TrackingCampaignViewModel
import com.avast.android.campaigns.internal.core.LH
import com.avast.android.campaigns.model.Campaign
import com.avast.android.utils.android.IntentUtils

/**
 * Abstract base for campaign fragments.
 */
abstract class BaseCampaignFragment<VM> :
    Fragment() where VM : TrackingCampaignViewModel {

    companion object {
        const val ARG_SCREEN_ID = "screen_id"
        const val ARG_MESSAGING_OPTIONS = "messaging_options"
        const val ARG_IPM_TEST = "ipm_test"

        /**
         * Key under which baseCampaignFragmentState is saved and restored; onSaveInstanceState and
         * restoreSavedInstanceState must use the same string.
         */
        private const val SAVE_INSTANCE_FRAGMENT_STATE =
            "base_campaign_fragment-save_instance_state-base_campaign_fragment_state"
    }

    /**
     * Replaced in onCreate from the arguments or from the saved bundle; it stays at defaults if
     * neither supplies it.
     */
    var baseCampaignFragmentState = BaseCampaignFragmentState()
        private set

    /**
     * Looked up again on every access using the current messaging key, so it is null whenever the
     * manager has no campaign for that key.
     */
    internal val campaignPojo: Campaign?
        get() = dependenciesHolder.campaignsManager.getCampaign(baseCampaignFragmentState.messagingKey.campaignKey)

    protected val campaignType: String?
        get() = campaignPojo?.campaignType

    /**
     * Set to true only in onCreate, and only after injection succeeded; while it is false,
     * checkRequirementsOrFinish closes the screen.
     */
    protected var isInitialized = false
        private set

    /**
     * Hold the registered listener provided by SDK.
     */
    protected var registeredOnCloseListener: OnCloseListener? = null

    internal val dependenciesHolder = BaseCampaignFragmentDependenciesHolder()

    /**
     * Specifies the unique identifier for the underlying dynamic layout resource.
     */
    @get:LayoutRes
    protected abstract val contentLayoutId: Int

    /**
     * All ViewModels should extend [TrackingCampaignViewModel].
     */
    protected abstract val viewModel: VM

    /**
     * The implementer of this class should initialize the internal state needed for the screen
     * handling. Implementer is supposed to use all the arguments (predefined in [BaseCampaignFragment.ARG_SCREEN_ID], [BaseCampaignFragment.ARG_MESSAGING_OPTIONS])
     * that are required to identify the viewModel, messaging etc.
     */
    protected abstract fun initStateImpl(arguments: Bundle)

    /**
     * Dependency injection and init of fields
     */
    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //inject dependencies
        dependenciesHolder.injectSelf()
        // When injection fails, neither state loading nor initStateImpl runs, so isInitialized
        // stays false and the check below closes the screen.
        if (dependenciesHolder.injectionSucceeded) {
            if (savedInstanceState != null) {
                //init internals from saved instance
                restoreSavedInstanceState(savedInstanceState)

                //init subclass's internals with saved instance bundle
                initStateImpl(savedInstanceState)
            } else {
                //init internals from arguments
                arguments?.also {
                    baseCampaignFragmentState = it.toBaseCampaignFragmentState()
                    //init subclass's internals with arguments bundle
                    initStateImpl(it)
                }
                // Reported only on first creation, not on recreation from saved state, so a
                // rotation does not report the exit overlay again.
                if ("overlay_exit" == baseCampaignFragmentState.placement) {
                    CampaignsImpl.reportApplicationEventNoEval(ExitOverlayShownEvent())
                }
            }

            isInitialized = true
        }
        // Runs whatever the outcome above, and on failure starts closing from within onCreate.
        checkRequirementsOrFinish()
    }

    /**
     * Checks requirements for proper fragment initialization. If any of the requirements fail, the screen handler
     * is closed.
     * Requirements to fulfill:
     * - [isInitialized] == true
     * - [Dependency injection][dependenciesHolder] succeeded
     *
     * @return true if a requirement failed
     */
    protected fun checkRequirementsOrFinish(): Boolean {
        // Both conditions are logged separately below, so a failure can show one message or both
        // before the closing message.
        val failed = !dependenciesHolder.injectionSucceeded || !isInitialized
        if (!dependenciesHolder.injectionSucceeded) {
            LH.campaigns.e("Injection of campaigns fragment failed due to null component.")
        }
        if (!isInitialized) {
            LH.campaigns.e(
                IllegalStateException("Missing key parameters"),
                "Fragment was not initialized."
            )
        }
        if (failed) {
            LH.campaigns.e("Requirements to instantiate fragment not fulfilled. Closing screen.")
            callOnCloseOrFallback()
        }
        return failed
    }

    /**
     * Dynamically inflates view hierarchy based on [contentLayoutId].
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val messagingOptions = baseCampaignFragmentState.messagingOptions
        val activity = requireActivity()

        val view: View
        val inflatedView: View

        // Dialog mode applies only when messaging options exist and isDialog is true; otherwise
        // the plain branch is used.
        if (messagingOptions?.isDialog == true) {

            view = inflater.inflate(R.layout.dialog_layout, container, false)

            // A percent of 0 or less falls back to the settings default, so for example 0 uses
            // defaultDialogSmallestSide.
            val smallestSide = if (messagingOptions.smallestSidePercent > 0) {
                messagingOptions.smallestSidePercent
            } else {
                dependenciesHolder.settings.defaultDialogSmallestSide
            }

            // The stub is replaced by the subclass layout, and inflate returns that content view,
            // which is then kept apart from the outer frame.
            inflatedView = view.findViewById<ViewStub>(R.id.overlay_dialog_content_stub).apply {
                layoutResource = contentLayoutId
            }.inflate()

            inflatedView.apply {
                // Kept hidden until the global layout listener has applied the dialog size.
                visibility = View.GONE
                // As a clickable view, the content consumes taps, so they do not reach the outer
                // view's close listener.
                isClickable = true
            }

            // Taps on the area around the content close the screen.
            view.setOnClickListener {
                callOnCloseOrFallback()
            }

            view.viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    // The root of dialog_layout must be a ConstraintLayout for this cast to
                    // succeed.
                    val constraintLayout = view as ConstraintLayout

                    override fun onGlobalLayout() {
                        // The listener removes itself on its first call, so sizing runs once and
                        // later layout passes do not resize the dialog.
                        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        constraintLayout.setDialogLayoutParams(
                            constraintLayout.resources.configuration.orientation,
                            smallestSide,
                            constraintLayout.width,
                            constraintLayout.height,
                        )
                        inflatedView.visibility = View.VISIBLE
                    }
                })
        } else {
            // Without dialog mode, the whole inflated layout is the content view.
            view = inflater.inflate(contentLayoutId, container, false)
            inflatedView = view
        }

        // Background and binding are applied to the content view, not to the dialog frame around
        // it.
        inflatedView.setBackgroundFromTheme(activity)
        bindViews(inflatedView)

        // Tied to viewLifecycleOwner, so the callback is dropped when the view is destroyed.
        activity.onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.updateState(TrackingCampaignViewModel.State.USER_CLOSE)
                    // The callback removes itself first, so that the fallback back press in
                    // callOnCloseOrFallback goes to the next handler instead of returning here.
                    this.remove()
                    callOnCloseOrFallback()
                }
            }
        )

        return view
    }

    /**
     * Invokes [OnCloseListener.onClose] registered by the library or default close procedure when
     * no listener is registered.
     */
    protected fun callOnCloseOrFallback() {
        // The fallback runs when no listener is registered; it sends a back press to the activity,
        // and does nothing if the fragment is detached.
        registeredOnCloseListener?.onClose() ?: run {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    @CallSuper
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        IntentUtils.wrapPutParcelableExtra(
            outState,
            SAVE_INSTANCE_FRAGMENT_STATE,
            baseCampaignFragmentState
        )
    }

    /**
     * Restores internal variables by using the saved parcelables.
     */
    private fun restoreSavedInstanceState(bundle: Bundle) {
        // Restores only when this instance has not already been set up, so existing state is not
        // overwritten.
        if (!isInitialized) {
            IntentUtils.unwrapGetParcelableExtra(
                bundle,
                SAVE_INSTANCE_FRAGMENT_STATE,
                BaseCampaignFragmentState::class.java
            )?.also {
                // If the bundle holds no saved state under the key, the current state is kept.
                baseCampaignFragmentState = it
            }
        }
    }

    /**
     * Implementers of this class should initialize their views.
     */
    protected abstract fun bindViews(view: View)
}
