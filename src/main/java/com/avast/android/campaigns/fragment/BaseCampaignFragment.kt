/*
 * Base fragment for campaign messaging screens. On creation it gets its injected helpers, then
 * reads launch values from saved state if there is any, or else from the fragment arguments:
 * messaging key, campaign, placement, origin and analytics session. onSaveInstanceState writes
 * those values back under the ARG_ keys, so a recreated fragment takes the saved-state branch.
 * onCreateView inflates the subclass layout either directly or inside an overlay container, whose
 * guidelines are placed after the first layout pass. It also routes back presses through the view
 * model as a user close. Subclasses supply the layout, the view model and the onArgumentsRead and
 * onContentViewCreated hooks, and createActionIntent passes the current key and session on to the
 * next screen.
 */
package com.avast.android.campaigns.fragment

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.ViewTreeObserver

import androidx.activity.OnBackPressedCallback
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment

import com.avast.android.campaigns.CampaignAction
import com.avast.android.campaigns.CampaignEventBus
import com.avast.android.campaigns.CampaignKey
import com.avast.android.campaigns.CampaignScreenParameters
import com.avast.android.campaigns.CampaignState
import com.avast.android.campaigns.CampaignsLogger
import com.avast.android.campaigns.MessagingKey
import com.avast.android.campaigns.R
import com.avast.android.campaigns.campaigns.CampaignsManager
import com.avast.android.campaigns.config.persistence.CampaignSettings
import com.avast.android.campaigns.db.EventDatabaseManager
import com.avast.android.campaigns.internal.di.ComponentHolder
import com.avast.android.campaigns.model.Action
import com.avast.android.campaigns.model.Campaign2
import com.avast.android.campaigns.model.options.MessagingOptions
import com.avast.android.campaigns.tracking.Analytics
import com.avast.android.purchaseflow.tracking.data.OriginType
import com.avast.android.utils.android.getParcelableCompat
import com.avast.android.utils.android.putParcelableCompat
import com.avast.android.utils.android.putParcelableExtraCompat

import events.ScreenEvent
import funnel.TrackingFunnel
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.min
import screen.ScreenListener

abstract class BaseCampaignFragment<VM : TrackingCampaignViewModel> : Fragment() {
    /**
     * Starts as the UNDEFINED id. readArguments replaces it with the saved int, or with the launch
     * parameter's value, or with OTHER when there are no launch parameters.
     */
    var originType = OriginType.UNDEFINED.id
        protected set
    /**
     * Becomes true only as the last step of readArguments. While it is false, readArguments may
     * run and checkRequirements finishes the activity.
     */
    private var initialized: Boolean = false
    /**
     * When false, onCreate reads no arguments at all, so every lateinit value here stays unset.
     */
    private var injectionSucceeded = false
    var origin: String? = null
        protected set
    /**
     * Assigned inside resolveMessagingKey. createActionIntent reads it without a check, so it may
     * only be called after a successful onCreate.
     */
    lateinit var messagingKey: MessagingKey
        protected set
    /**
     * Taken straight from the ARG_MESSAGING_OPTIONS bundle entry. When it is null, or not an
     * overlay, onCreateView uses the plain layout.
     */
    protected var messagingOptions: MessagingOptions? = null
    protected lateinit var injectionHolder: InjectionHolder
    lateinit var analyticsTrackingSession: Analytics
        protected set
    /**
     * Falls back to "unknown" when no placement is given. computeOriginType reads it when building
     * action intents.
     */
    protected lateinit var placement: String
    protected val isInitialized get() = initialized
    @JvmField protected var campaign: Campaign2? = null
    /**
     * Receives the USER_CLOSE state from the back-press callback set up in onCreateView.
     */
    protected abstract val viewModel: VM

    @get:LayoutRes
    protected abstract val contentLayoutId: Int

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first because readArguments looks up the campaign through
        // injectionHolder.campaignsManager.
        injectionSucceeded = injectComponent()
        if (injectionSucceeded) {
            // A saved bundle takes priority so that a recreated fragment restores exactly what
            // onSaveInstanceState wrote, not the original arguments.
            if (savedInstanceState != null) {
                readArguments(savedInstanceState, true)
            } else {
                val messageInputParams = arguments
                if (messageInputParams != null) {
                    readArguments(messageInputParams, false)
                }
                // The isInitialized guard is needed because placement is only set when arguments
                // existed. The ScreenEvent is posted on a fresh start only, never on recreation.
                if (::placement.isInitialized && "overlay_exit" == placement) {
                    CampaignEventBus.instance.postEvent(ScreenEvent())
                }
            }
        }
        // Runs even after a failed injection, so the activity is finished whenever any requirement
        // is missing.
        checkRequirements()
    }

    private fun readArguments(args: Bundle, fromSavedState: Boolean) {
        // Makes repeated calls no-ops once initialization has finished.
        if (initialized) return

        // Read from either kind of bundle. In the saved-state branch these parameters only feed
        // the messaging-key fallback.
        var messageInputParams = args.getParcelableCompat(
            "com.avast.android.campaigns.screen_parameters",
            CampaignScreenParameters::class.java,
        )

        if (fromSavedState) {
            origin = args.getString(ARG_ORIGIN)
            // Bundle.getInt returns 0 when the key is absent.
            originType = args.getInt(ARG_ORIGIN_TYPE)
            analyticsTrackingSession =
                args.getParcelableCompat(ARG_ANALYTICS, Analytics::class.java) ?: Analytics()
            placement = args.getString(ARG_PLACEMENT, "unknown")
        } else {
            origin = messageInputParams?.origin
            originType = messageInputParams?.originType ?: OriginType.OTHER.id
            analyticsTrackingSession = messageInputParams?.analytics ?: Analytics()
            placement = messageInputParams?.placement ?: "unknown"
        }

        // An explicit ARG_MESSAGING_KEY entry wins over the screen parameters. The resolved key
        // then selects the campaign below.
        val messagingKey = resolveMessagingKey(messageInputParams, args)

        campaign = injectionHolder.campaignsManager.getCampaign(messagingKey.campaignKey)

        messagingOptions = args.getParcelableCompat(ARG_MESSAGING_OPTIONS, MessagingOptions::class.java)

        // Called before initialized is set, so a subclass sees isInitialized as false inside this
        // hook.
        onArgumentsRead(args)

        initialized = true
    }

    /**
     * Returns whether the component was available. On failure it also finishes the hosting
     * activity, and checkRequirements will finish it again.
     */
    private fun injectComponent(): Boolean {
        val component = ComponentHolder.getComponent()

        return if (component != null) {
            injectionHolder = component.provideBaseCampaignFragmentHelper()
            true
        } else {
            CampaignsLogger.warn("Injection of campaigns fragment failed due to null component. Finishing activity.")
            activity?.finish()
            false
        }
    }

    /**
     * Derived from placement, not from the stored originType. For example, "overlay" gives the
     * OVERLAY id, while "unknown" gives the OTHER id.
     */
    private fun computeOriginType() =
        // Messages placed as overlay or overlay_exit get the overlay origin type.
        when (placement) {
            "overlay_exit",
            "overlay",
            -> OriginType.OVERLAY.id

            else -> OriginType.OTHER.id
        }

    /**
     * Fallback example: with no stored key, and parameters that have campaignId "spring" but no
     * category or messagingId, the result is MessagingKey("purchase_screen", CampaignKey("spring",
     * "default")). The result is also stored in the messagingKey property.
     */
    private fun resolveMessagingKey(input: CampaignScreenParameters?, args: Bundle): MessagingKey {
        var messagingKey = args.getParcelableCompat(ARG_MESSAGING_KEY, MessagingKey::class.java)
        if (messagingKey == null) {
            val group = input?.campaignCategory ?: "default"
            val campaignName = input?.campaignId ?: "nocampaign"
            val messageId = input?.messagingId ?: "purchase_screen"
            messagingKey = MessagingKey(messageId, CampaignKey(campaignName, group))
        }

        this.messagingKey = messagingKey
        return messagingKey
    }

    @CallSuper
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The guards let saving succeed after an onCreate that read nothing.
        if (::messagingKey.isInitialized) {
            outState.putParcelable(ARG_MESSAGING_KEY, messagingKey)
        }
        messagingOptions?.let { outState.putParcelableCompat(ARG_MESSAGING_OPTIONS, it) }
        // An empty placement is not saved, so the restored fragment falls back to "unknown".
        if (::placement.isInitialized && placement.isNotEmpty()) {
            outState.putString(ARG_PLACEMENT, placement)
        }
        val analytics = if (::analyticsTrackingSession.isInitialized) analyticsTrackingSession else null

        outState.putString(ARG_ORIGIN, origin)
        outState.putInt(ARG_ORIGIN_TYPE, originType)
        // A null origin or a null analytics session is written as well. On restore, a missing
        // session becomes a new Analytics().
        outState.putParcelableCompat(ARG_ANALYTICS, analytics)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val resource: Int = contentLayoutId
        val messagingOptions = this.messagingOptions
        val activity = requireActivity()

        // In the overlay case the container is returned as the fragment view and the stub's
        // inflated layout is the content view. In the plain case both are the same view.
        val (fragmentView, contentView) =
            if (messagingOptions != null && messagingOptions.isOverlay) {
                val viewGroup = inflater.inflate(R.layout.campaign_overlay_layout, container, false)
                val percentage =
                    if (messagingOptions.overlayPercentage > 0) {
                        messagingOptions.overlayPercentage
                    } else {
                        injectionHolder.settings.getDefaultOverlayPercentage()
                    }

                val contentStub = viewGroup.findViewById<ViewStub>(R.id.overlay_content_stub)
                contentStub.setLayoutResource(resource)
                val inflatedContentView = contentStub.inflate()
                // Kept hidden until GuidelineLayoutListener has placed the guidelines, so the
                // content never shows at an unsized position.
                inflatedContentView.setVisibility(View.GONE)
                // Clickable so that clicks on the content don't reach the container's listener
                inflatedContentView.setClickable(true)
                // A tap on the area around the content acts as back, which reaches the callback
                // registered below.
                viewGroup.setOnClickListener { activity.onBackPressed() }
                viewGroup.getViewTreeObserver().addOnGlobalLayoutListener(
                    GuidelineLayoutListener(
                        viewGroup,
                        percentage,
                        inflatedContentView,
                    ),
                )
                Pair(viewGroup, inflatedContentView)
            } else {
                val viewGroup = inflater.inflate(contentLayoutId, container, false)
                Pair(viewGroup, viewGroup)
            }
        // The theme background and the subclass hook apply to the content view only, never to the
        // overlay container.
        setBackgroundFromTheme(activity, contentView)
        onContentViewCreated(contentView)

        // Tied to the view lifecycle, so the callback is dropped with the view. It records
        // USER_CLOSE and removes itself first, so the repeated onBackPressed goes to the next
        // handler instead of coming back here.
        activity.onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.updateState(
                        TrackingCampaignViewModel.State.USER_CLOSE,
                    )
                    remove()
                    this@BaseCampaignFragment.activity?.onBackPressed()
                }
            },
        )
        return fragmentView
    }

    protected abstract fun onArgumentsRead(args: Bundle)

    abstract fun setScreenListener(listener: ScreenListener)

    /**
     * Returns true when the fragment cannot run, not when its requirements are met.
     */
    protected fun checkRequirements(): Boolean {
        val exit = !injectionSucceeded || !initialized || !::messagingKey.isInitialized

        if (!injectionSucceeded) {
            CampaignsLogger.warn("Injection of campaigns fragment failed due to null component. Finishing activity.")
        }
        if (!initialized) {
            CampaignsLogger.error(IllegalStateException("Missing key parameters"), "Fragment was not initialized.")
        }
        if (exit) {
            CampaignsLogger.warn("Requirements to instantiate fragment not fulfilled. Finishing activity.")
            activity?.finish()
        }

        return exit
    }

    protected abstract fun onContentViewCreated(contentView: View)

    /**
     * Builds the action's intent and attaches new screen parameters. A blank campaign id becomes
     * null, a blank category becomes "default", and the origin type comes from placement.
     */
    protected fun createActionIntent(action: Action): Intent {
        val context = requireContext()
        val intent = action.createIntent(context)

        val key = messagingKey.campaignKey
        val campaign = key.campaignId.takeIf { it.isNotBlank() }
        val group = key.category.takeIf { it.isNotBlank() } ?: "default"
        val messageId = messagingKey.messagingId

        val params =
            CampaignScreenParameters(
                messageId,
                OriginType.fromId(computeOriginType()).id,
                analyticsTrackingSession,
                group,
                campaign,
            )
        intent
            .putParcelableExtraCompat("com.avast.android.campaigns.screen_parameters", params)

        return intent
    }

    fun interface CampaignCallback {
        fun onEvent(
            state: CampaignState,
            action: CampaignAction,
            host: CampaignScreenHost,
        )
    }

    @Deprecated("Tracking should be implemented in TrackingCampaignViewModel")
    protected val trackingFunnel: TrackingFunnel by lazy { injectionHolder.trackingFunnel }

    /**
     * Runs once, after the overlay container's first layout, when its real width and height are
     * known. The container must be a ConstraintLayout, or the cast in the constructor throws
     * ClassCastException.
     */
    internal class GuidelineLayoutListener(
        private val container: View,
        private val percent: Int,
        private val contentView: View,
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        val layout = container as ConstraintLayout
        override fun onGlobalLayout() {
            // Removed before the guidelines are applied, because applying them triggers another
            // layout pass that would call this again.
            container.getViewTreeObserver().removeOnGlobalLayoutListener(this)
            BaseCampaignFragment.applyPercentGuidelines(
                layout.getResources().getConfiguration().orientation,
                layout,
                percent,
                layout.width,
                layout.height,
            )
            contentView.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Holds the dependencies obtained from the component through provideBaseCampaignFragmentHelper
     * in injectComponent.
     */
    class InjectionHolder
        @Inject
        constructor(
            @Deprecated("Descendants of [BaseCampaignFragment] should move tracking into [ViewModel].")
            val trackingFunnel: TrackingFunnel,
            val settings: CampaignSettings,
            val campaignsManager: CampaignsManager,
            val databaseManager: EventDatabaseManager,
        )

    companion object {
        // Scales the cross-axis size of the overlay content: it multiplies the ratio in portrait
        // and divides it in landscape.
        protected const val RATIO_FACTOR = 1.5f

        /*
        * Indicates origin of the request leading to this fragment.
        *
        * @see [ARG_ORIGIN_TYPE]
        * */
        const val ARG_ORIGIN = "origin"

        /**
         * Indicates the origin of the request that led to opening this fragment.
         *
         * @see [ARG_PLACEMENT]
         * @see [ARG_ORIGIN]
         * @see OriginType
         */
        const val ARG_ORIGIN_TYPE = "origin_type"

        /**
         * Session tracking data.
         */
        const val ARG_ANALYTICS = "analytics"

        /**
         * Messaging id placement.
         */
        const val ARG_PLACEMENT = "messaging_placement"

        /**
         * Additional information about the campaigns and how they should be displayed.
         */
        const val ARG_MESSAGING_OPTIONS = "messaging_options"

        /**
         * Messaging id.
         */
        const val ARG_SCREEN_ID = "screen_id"

        const val ARG_IPM_TEST = "ipm_test"

        // Used for saved state, and read from arguments too; resolveMessagingKey prefers it over
        // the screen parameters.
        private const val ARG_MESSAGING_KEY = "messaging_key"

        /**
         * Sets view background according to `background` color from current theme.
         */
        private fun setBackgroundFromTheme(
            activity: Activity,
            view: View,
        ) {
            // Get color from theme and set it to the applied view
            val typedValue = TypedValue()
            val theme = activity.theme
            // Resolves references, so the result is either a color value in data or a resource id,
            // which is then loaded as a drawable.
            theme.resolveAttribute(android.R.attr.colorBackground, typedValue, true)
            // Check whether the value is just a color or a drawable
            if (typedValue.type >= TypedValue.TYPE_FIRST_COLOR_INT &&
                typedValue.type <= TypedValue.TYPE_LAST_COLOR_INT
            ) {
                view.setBackgroundColor(typedValue.data)
            } else {
                ViewCompat.setBackground(view, ContextCompat.getDrawable(activity, typedValue.resourceId))
            }
        }

        /**
         * Places the four guidelines around the content according to the size percentage and orientation.
         */
        private fun applyPercentGuidelines(
            orientation: Int,
            constraintLayout: ConstraintLayout,
            percentageRaw: Int,
            width: Int,
            height: Int,
        ) {
            val set =
                ConstraintSet()
            set.clone(constraintLayout)

            // A percentage of 100 or more gives a zero border, which means full extent on that
            // axis.
            val percentageRatio = percentageRaw / 100f
            val borderPercentage = if (percentageRatio < 1f) (1f - percentageRatio) / 2f else 0f
            val centerPercentage: Float

            val minEdge = min(width, height)
            val maxEdge = max(width, height)
            // Portrait example, 80 percent at 1080x1920: the left and right guidelines sit at 0.1
            // and 0.9 (864 px wide). portraitRatio is 1080*0.8*1.5/1920 = 0.675, so top and bottom
            // sit at 0.1625 and 0.8375 (1296 px tall, which is 1.5 times the width).
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                val portraitRatio = minEdge * percentageRatio * RATIO_FACTOR / maxEdge
                centerPercentage = if (portraitRatio < 1f) (1f - portraitRatio) / 2f else 0f
                set.setGuidelinePercent(R.id.guideline_left, borderPercentage)
                set.setGuidelinePercent(R.id.guideline_right, 1f - borderPercentage)
                set.setGuidelinePercent(R.id.guideline_top, centerPercentage)
                set.setGuidelinePercent(R.id.guideline_bottom, 1f - centerPercentage)
            } else {
                // Landscape example, 80 percent at 1920x1080: landscapeRatio is 1080*0.8/1.5/1920
                // = 0.3, so left and right sit at 0.35 and 0.65 (576 px wide). The top and bottom
                // borders are 0.1, giving 864 px tall, so here the width is the height divided by
                // 1.5.
                val landscapeRatio = minEdge * percentageRatio / RATIO_FACTOR / maxEdge
                centerPercentage = if (landscapeRatio < 1f) (1f - landscapeRatio) / 2f else 0f
                set.setGuidelinePercent(R.id.guideline_left, centerPercentage)
                set.setGuidelinePercent(R.id.guideline_right, 1f - centerPercentage)
                set.setGuidelinePercent(R.id.guideline_top, borderPercentage)
                set.setGuidelinePercent(R.id.guideline_bottom, 1f - borderPercentage)
            }
            // Applying the set to the layout changes its constraints and leads to a new layout
            // pass.
            set.applyTo(constraintLayout)
        }
    }
}
