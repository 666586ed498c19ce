/*
 * Hosts the pre-session smart actions screen, where a user can verify identity or send photos,
 * screenshots, video or text before a support channel starts. onCreate rebuilds its settings from
 * the arguments bundle, or from shared preferences when no bundle is present, and wires a
 * ChannelRouter into a PsaPresenter that drives the view callbacks. The presenter calls showList
 * to build one row per enabled action, then showAction to mark rows done and setLoading to toggle
 * the next button. Static SmartActionManager and AccessibilityUtil flags are shared with other
 * screens and are set or cleared across onCreate, onResume and onDestroy. Leaving goes through
 * confirmExit and closePsa, which clear the saved config and pending uploads.
 */
package co.lorbemex.android.clean.presentation.psa

import android.app.Activity
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.accessibility.AccessibilityEvent
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.annotation.Keep
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import co.lorbemex.android.R
import co.lorbemex.android.app.channel.ChannelRouter
import co.lorbemex.android.app.common.BaseFragment
import co.lorbemex.android.app.confirmation.ConfirmationDialogFragment
import co.lorbemex.android.app.loadingstate.ChannelType
import co.lorbemex.android.clean.domain.audiblemessage.usecase.GetAudibleMessages
import co.lorbemex.android.clean.domain.company.usecase.GetCompany
import co.lorbemex.android.clean.domain.language.usecase.ChooseLanguage
import co.lorbemex.android.clean.domain.menu.usecase.GetMenuPath
import co.lorbemex.android.clean.domain.menu.usecase.GetMenus
import co.lorbemex.android.clean.domain.menu.usecase.GetSelectedMenu
import co.lorbemex.android.common.util.PsaUtil
import co.lorbemex.android.commons.domain.MediaFile
import co.lorbemex.android.commons.util.AccessibilityUtil
import co.lorbemex.android.commons.util.ResizeTextAccessibilityUtil
import co.lorbemex.android.data.LocalRepository
import co.lorbemex.android.extensions.registerNavigationBarMenu
import co.lorbemex.android.internal.Configuration
import co.lorbemex.android.internal.Injection
import co.lorbemex.android.libs.materialcamera.util.Degrees
import co.lorbemex.android.smartaction.data.SmartActionType
import co.lorbemex.android.smartaction.factory.SmartActionsFactory
import co.lorbemex.android.smartaction.helper.SmartActionHelper
import co.lorbemex.android.smartaction.manager.SmartActionManager
import co.lorbemex.android.smartaction.presession.PhotoPreSessionSmartAction
import co.lorbemex.android.smartaction.presession.TextPreSessionSmartAction
import co.lorbemex.android.smartaction.presession.VerificationPreSessionSmartAction
import co.lorbemex.android.smartaction.presession.VideoPreSessionSmartAction
import co.lorbemex.android.smartaction.routers.SmartActionRouter
import co.lorbemex.android.smartaction.ui.verification.BiometricsVerification
import co.lorbemex.android.ui.button.FancyButton
import co.lorbemex.android.ui.style.UjetViewStyler
import co.lorbemex.android.ui.util.DesignUtil
import java.util.Locale
import co.lorbemex.android.ui.R as UiR

/**
 * Implements PsaContract.View so the presenter can drive the UI; the no-argument constructor keeps
 * the class instantiable by the fragment manager, and configuration arrives through newInstance
 * arguments.
 */
internal class PsaFragment @Keep constructor() : BaseFragment(), PsaContract.View {
    /**
     * Created in onCreate and used by every later callback, so no lifecycle method here may run
     * before onCreate finishes.
     */
    private lateinit var presenter: PsaPresenter

    private lateinit var channelType: ChannelType
    /**
     * Int.MIN_VALUE marks "no menu selected" and is the same default used when reading arguments
     * and preferences.
     */
    private var menuId = Int.MIN_VALUE
    private var voiceMailReason: String? = null
    private var deflectionType: String? = null
    private var email: String? = null
    /**
     * When false, the next button starts disabled and each row's spoken text says the action is
     * required.
     */
    private var skipEnabled = false
    /**
     * Ordered list of enabled actions; it sizes the landscape padding in onCreateView and is
     * handed to the presenter.
     */
    private var smartActions: ArrayList<SmartActionType> = ArrayList()

    /**
     * The last smart action row tapped; onResume moves accessibility focus back to it after
     * returning from that action's screen.
     */
    private var focusedView: View? = null

    private var titleView: TextView? = null
    private var descriptionView: TextView? = null
    private var nextButton: FancyButton? = null
    private var smartActionsContainer: LinearLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Returns early without a context, leaving presenter uninitialised; later lifecycle calls
        // would then fail on the lateinit field.
        val appContext = activity?.applicationContext ?: return

        arguments?.let {
            // enumValueOf throws IllegalArgumentException if the stored name is not a ChannelType
            // constant; a missing key falls back to ChannelNone.
            channelType = enumValueOf(it.getString("psa_channel_type") ?: ChannelType.ChannelNone.name)
            menuId = it.getInt("psa_menu_id", Int.MIN_VALUE)
            voiceMailReason = it.getString("psa_voice_mail_reason")
            deflectionType = it.getString("psa_deflection_type")
            val emailSubject = it.getString("psa_email_title") ?: ""
            email = it.getString("psa_email")
            // skipEnabled and smartActions come from the global SmartActionManager, not from the
            // bundle, so newInstance never needs to pass them.
            skipEnabled = SmartActionManager.smartActionFlag
            smartActions =
                SmartActionManager.enabledSmartActions

            // Persists the current setup so a later instance created without arguments can restore
            // it in the fallback branch below.
            PsaUtil.saveConfig(
                appContext,
                channelType.name,
                menuId,
                voiceMailReason,
                deflectionType,
                email,
                emailSubject,
                skipEnabled,
                smartActions.map { sa -> sa.name }.toSet()
            )
        } ?: run {
            // This reads "channel_selected" from PsaUtil.getPreferences, while the other fields
            // come from the "co.lorbemex.android.preferences.psa.config" file.
            channelType = enumValueOf(
                PsaUtil.getPreferences(appContext)
                    .getString("channel_selected", ChannelType.ChannelNone.name)
                    ?: ChannelType.ChannelNone.name
            )
            // Each field is read back with the same default its argument would have had: MIN_VALUE
            // for the menu, null for strings, false for skip.
            menuId = appContext.getSharedPreferences("co.lorbemex.android.preferences.psa.config", Context.MODE_PRIVATE)
                .getInt(
                    "menu_id",
                    Int.MIN_VALUE
                )
            voiceMailReason = appContext.getSharedPreferences("co.lorbemex.android.preferences.psa.config", Context.MODE_PRIVATE)
                .getString(
                    "voice_mail_reason",
                    null
                )
            deflectionType = appContext.getSharedPreferences("co.lorbemex.android.preferences.psa.config", Context.MODE_PRIVATE)
                .getString(
                    "deflection_type", null
                )
            email = appContext.getSharedPreferences("co.lorbemex.android.preferences.psa.config", Context.MODE_PRIVATE).getString(
                "email",
                null
            )
            skipEnabled = appContext.getSharedPreferences(
                "co.lorbemex.android.preferences.psa.config",
                Context.MODE_PRIVATE
            ).getBoolean("skip_enabled", false)
            // The enabled action list is restored through PsaUtil rather than read directly from
            // the config preferences.
            smartActions =
                PsaUtil.getEnabledSmartActions(appContext)
        }

        // The router receives this fragment, the activity and a set of use cases for company,
        // menus and language; the presenter later reaches it through presenter.channelRouter.
        val channelRouter = ChannelRouter(
            this,
            activity,
            Configuration.getInstance(),
            ujetContext,
            LocalRepository.getInstance(appContext, Configuration.getInstance()),
            Injection.provideUploadRepository(appContext),
            GetCompany(Injection.provideCompanyRepository(appContext)),
            apiManager,
            Injection.provideUseCaseHandler(),
            GetMenus(Injection.provideMenuRepository(appContext), Injection.provideLanguageChooser(appContext)),
            GetMenuPath(Injection.provideMenuRepository(appContext), Injection.provideLanguageChooser(appContext)),
            GetSelectedMenu(
                Injection.provideMenuRepository(appContext),
                Injection.provideLanguageChooser(appContext)
            ),
            ChooseLanguage(Injection.provideLanguageChooser(appContext)),
            Injection.provideDeflectedEventManager(appContext)
        )
        // BiometricsVerification falls back to the application context when the activity is gone,
        // although onCreate has already returned in that case.
        presenter = PsaPresenter(
            this,
            BiometricsVerification(activity ?: appContext, this),
            Injection.provideUseCaseHandler(),
            GetAudibleMessages(
                Injection.provideAudibleMessageRepository(appContext), Injection.provideLanguageChooser(appContext)
            ),
            LocalRepository.getInstance(appContext, Configuration.getInstance()),
            Injection.provideUploadRepository(appContext),
            smartActions,
            skipEnabled,
            channelRouter
        )
        // A single global callback slot; onDestroy resets it to null so a destroyed fragment's
        // presenter stops receiving results.
        SmartActionManager.smartActionResultCallback = presenter
        // The router reports back to the presenter, closing the loop fragment → presenter → router
        // → presenter.
        presenter.channelRouter.attach(presenter)
        // Resets the shared back flag that closePsa sets when it pops the back stack.
        AccessibilityUtil.isBackButtonClicked = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.ujet_fragment_psa, container, false)
        UjetViewStyler.styleFragmentBackground(ujetStyle, view)

        val nextButton = view.findViewById<FancyButton>(R.id.next_button)
        // Margins are replaced from dimension resources, overriding whatever the layout file
        // declared.
        nextButton.layoutParams = (nextButton.layoutParams as ViewGroup.MarginLayoutParams).apply {
            bottomMargin = resources.getDimensionPixelSize(UiR.dimen.ujet_psa_next_button_bottom_margin)
            marginEnd = resources.getDimensionPixelSize(UiR.dimen.ujet_psa_next_button_end_margin)
            marginStart = resources.getDimensionPixelSize(UiR.dimen.ujet_psa_next_button_start_margin)
        }

        UjetViewStyler.stylePrimaryButton(ujetStyle, nextButton)
        nextButton.setOnClickListener {
            onNextButtonClicked(it)
        }
        this.nextButton = nextButton
        // Starts disabled when skipping is not allowed; setLoading later enables or disables it on
        // the presenter's request.
        if (!skipEnabled) {
            nextButton.isEnabled = false
        }

        titleView = view.findViewById<TextView>(R.id.title_view).apply {
            UjetViewStyler.overrideTypeface(ujetStyle, this)
            UjetViewStyler.stylePrimaryText(ujetStyle, this)
        }

        descriptionView = view.findViewById<TextView>(R.id.description).apply {
            UjetViewStyler.overrideTypeface(ujetStyle, this)
            UjetViewStyler.styleSecondaryText(ujetStyle, this)
        }

        val context = view.context
        // With large accessibility text, the scroll view gets dedicated top and bottom margins
        // from resources.
        if (ResizeTextAccessibilityUtil.isLargeTextAccessibilityEnabled(context)) {
            val psaScrollViewMatrixParam: ViewGroup.MarginLayoutParams = view.findViewById<ScrollView>(R.id.action_list_view).layoutParams as ViewGroup.MarginLayoutParams
            psaScrollViewMatrixParam.bottomMargin = resources.getDimensionPixelSize(UiR.dimen.ujet_psa_scroll_view_bottom_margin)
            psaScrollViewMatrixParam.topMargin = resources.getDimensionPixelSize(UiR.dimen.ujet_psa_scroll_view_top_margin)
            view.findViewById<ScrollView>(R.id.action_list_view).apply {
                layoutParams = psaScrollViewMatrixParam
            }
        }

        // Setting dynamic layout height and padding in landscape orientation
        if (Degrees.a(Degrees.a(this.context))) {
            val mainContainer = view.findViewById<RelativeLayout>(R.id.main_container)
            val params = mainContainer.layoutParams
            // Only actions beyond the second add height; for example five actions give 3 × 64 + 40
            // = 232 dp of extra height, while one or two actions give just 40 dp.
            var smartActionsCount = smartActions.size - 2
            if (smartActionsCount < 0)
                smartActionsCount = 0

            val paddingValueInDp = 50
            var paddingTopBottom = smartActionsCount * 64 + 40
            paddingTopBottom = DesignUtil.dpToPx(mainContainer.context, paddingTopBottom).toInt()
            // The container is made taller than the screen by that padding, converted to pixels,
            // so the scrolling list can reach every row.
            params.height = mainContainer.resources.displayMetrics.heightPixels + paddingTopBottom
            mainContainer.layoutParams = params

            // Adjust Padding Right
            val rightPadding = view.paddingRight + DesignUtil.dpToPx(mainContainer.context, paddingValueInDp).toInt()

            // Adjust Padding Left
            val leftPadding = view.paddingLeft + DesignUtil.dpToPx(mainContainer.context, paddingValueInDp).toInt()
            mainContainer.setPadding(
                leftPadding, mainContainer.paddingTop,
                rightPadding, mainContainer.paddingBottom
            )
        }
        // Adds the exit menu; the first lambda announces the tapped item's title for
        // accessibility, the second handles clicks and returns true only for the exit item or the
        // toolbar's home button.
        registerNavigationBarMenu(R.menu.ujet_menu_exit, { item ->
            postTitleAnnouncement(item.title.toString())
        }, { id ->
            if (id == R.id.ujet_menu_item_exit || id == android.R.id.home) {
                // Exit finishes the activity, while home only pops this fragment; both may first
                // show the confirmation dialog.
                confirmExit(id == R.id.ujet_menu_item_exit)
                return@registerNavigationBarMenu true
            }
            false
        })
        return view
    }

    /**
     * Rebuilds the action list from scratch; it quietly does nothing if the fragment has no
     * context, view or container.
     */
    override fun showList(smartActions: MutableList<SmartActionType>) {
        val context = context ?: return
        val actionListView = view ?: return
        val actionListContainer = actionListView.findViewById<LinearLayout>(R.id.smart_actions_container) ?: return
        smartActionsContainer = actionListContainer
        // Clearing first keeps repeated calls from stacking duplicate rows.
        actionListContainer.removeAllViews()
        for ((index, smartAction) in smartActions.withIndex()) {
            if (index > 0) {
                // A divider goes before every row but the first, so n actions produce n − 1
                // dividers.
                LayoutInflater.from(context).inflate(R.layout.ujet_psa_list_divider, smartActionsContainer, true)
            }

            // Inflated without a parent and added to the container at the end of the loop body,
            // after its id, listener and styling are set.
            val smartActionLayout = LayoutInflater.from(context).inflate(R.layout.ujet_psa_list_item, null)
            val smartActionIcon = smartActionLayout.findViewById<ImageView>(R.id.smart_action_icon)
            val smartActionTextView = smartActionLayout.findViewById<TextView>(R.id.smart_action_name)
            smartActionTextView.setTextColor(DesignUtil.getColorStateList(ujetStyle.colorPrimary, DesignUtil.getColor(context, UiR.color.ujet_white)))

            // Maps each action to its row id, icon and fallback label; any other type throws
            // IllegalArgumentException and stops the whole list from being built.
            val values = when (smartAction) {
                SmartActionType.PHOTO -> Triple(R.id.ujet_psa_photo_layout, R.drawable.ujet_psa_photo_request_icon, "Send Photo(s)")
                SmartActionType.SCREENSHOT -> Triple(R.id.ujet_psa_screenshot_layout, R.drawable.ujet_psa_screenshot_request_icon, "Send Screenshot")
                SmartActionType.VIDEO -> Triple(R.id.ujet_psa_video_layout, R.drawable.ujet_psa_video_request_icon, "Send Video(s)")
                SmartActionType.TEXT -> Triple(R.id.ujet_psa_text_layout, R.drawable.ujet_psa_text_request_icon, "Send Text Input")
                SmartActionType.VERIFY -> Triple(R.id.ujet_psa_verification_layout, R.drawable.ujet_psa_verification_request_icon, "Verification")
                else -> {
                    throw IllegalArgumentException("Invalid smart action type: $smartAction")
                }
            }
            val actionViewId = values.first
            val icon = values.second
            val tvString = values.third

            val drawable = this.context?.let { ContextCompat.getDrawable(it, icon) }
            val constantState = drawable?.constantState

            // Two drawables are made from one constant state, one untouched and one tinted with
            // the channel icon colour, and combined into a state list; without a constant state
            // the icon gets no drawable.
            val backgroundSelector = if (constantState != null) {
                val selectedDrawable = constantState.newDrawable()
                val presDrawable = constantState.newDrawable()
                val presTint = ujetStyle.channelIconColor
                presDrawable.colorFilter = PorterDuffColorFilter(presTint, PorterDuff.Mode.SRC_ATOP)
                DesignUtil.getStateListDrawable(selectedDrawable, presDrawable)
            } else null
            smartActionIcon.setImageDrawable(backgroundSelector)
            val iconDr = smartActionIcon.drawable
            DrawableCompat.setTint(iconDr, ujetStyle.imageTintColor)

            // A name supplied by the presenter takes priority over the built-in English label.
            val text = PsaPresenter.getSmartActionName(smartAction) ?: tvString
            smartActionTextView.text = text
            UjetViewStyler.overrideTypeface(ujetStyle, smartActionTextView)
            AccessibilityUtil.addButtonRole(smartActionTextView)

            // The row id set here is what showAction uses to find this row again.
            smartActionLayout.id = actionViewId
            smartActionLayout.setOnClickListener(View.OnClickListener {
                onSmartActionClicked(smartAction, it)
            })

            if (!skipEnabled) {
                // Appends the required-action string to the spoken text; showAction rewrites this
                // description when the state changes.
                smartActionTextView.contentDescription = smartActionTextView.text.toString() + ". " + getString(R.string.ujet_survey_required_text)
            }

            // At a combined font and display scale of 2.75 or more the icon is removed from the
            // layout so the label keeps its room.
            smartActionIcon.visibility = if (ResizeTextAccessibilityUtil.getFontAndDisplaySize(context) >= 2.75f) {
                View.GONE
            } else View.VISIBLE

            if (ResizeTextAccessibilityUtil.isLargeTextAccessibilityEnabled(context)) {
                val psaListItemParam = smartActionTextView.layoutParams as ViewGroup.MarginLayoutParams
                psaListItemParam.marginEnd = resources.getDimensionPixelSize(UiR.dimen.ujet_psa_scroll_view_container_end_margin)
                psaListItemParam.marginStart = resources.getDimensionPixelSize(UiR.dimen.ujet_psa_scroll_view_container_start_margin)
                smartActionTextView.apply {
                    layoutParams = psaListItemParam
                }
            }
            smartActionsContainer?.addView(smartActionLayout)
        }
        // Height can only be measured after layout, so the final sizing runs in a global layout
        // listener.
        val mainContainer = view?.findViewById<RelativeLayout>(R.id.main_container) ?: return
        mainContainer.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed on first call so the height is adjusted once per showList rather than on
                // every layout pass.
                mainContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)

                val params = mainContainer.layoutParams
                val smartActionsContainer =
                    mainContainer.findViewById<LinearLayout>(R.id.smart_actions_container)

                // Sums top padding, toolbar height, bottom padding and bottom margin; topHeight is
                // carried into bottomHeight, so each part is counted once.
                fun calculateHeight(): Int {
                    val topPadding = resources.getDimensionPixelSize(UiR.dimen.ujet_psa_top_padding)
                    val toolbarHeight =
                        resources.getDimensionPixelSize(UiR.dimen.ujet_psa_toolbar_height)
                    val topHeight = topPadding + toolbarHeight

                    val bottomPadding =
                        resources.getDimensionPixelSize(UiR.dimen.ujet_psa_bottom_padding)
                    val bottomHeight = topHeight + bottomPadding

                    val bottomMargin =
                        resources.getDimensionPixelSize(UiR.dimen.ujet_psa_bottom_margin)

                    return bottomHeight + bottomMargin
                }

                val displayHeight = mainContainer.context.resources.displayMetrics.heightPixels
                // Only half of the chrome height is taken off the display height to give the
                // limit.
                val heightOffset: Int = calculateHeight() / 2
                val maximumDisplayHeight = displayHeight - heightOffset
                val headersHeight = (titleView?.height ?: 0) + (descriptionView?.height ?: 0)
                val nextButtonHeight: Int = nextButton?.height ?: 0

                val descriptionHeight: Int = headersHeight + nextButtonHeight

                val totalHeight =
                    smartActionsContainer.height + descriptionHeight + calculateHeight()

                // Example: display 2000, chrome 400 gives a limit of 2000 − 200 = 1800; list 1200
                // plus headers and button 450 plus chrome 400 is 2050, so the height becomes 1800
                // + 250 = 2050, the full total. Below the limit the existing params are set back
                // unchanged.
                if (totalHeight >= maximumDisplayHeight) {
                    val diff = totalHeight - maximumDisplayHeight
                    params.height = maximumDisplayHeight + diff
                }
                mainContainer.layoutParams = params
            }
        })
    }

    override fun onDestroy() {
        // Detaches the presenter from the global callback and drops queued router work before the
        // view references are released.
        SmartActionManager.smartActionResultCallback = null
        presenter.channelRouter.mainHandler.removeCallbacksAndMessages(null)
        focusedView = null
        // Clearing the shared flag keeps the next instance from restoring focus to a row it never
        // showed.
        AccessibilityUtil.isPsaActionClicked = false

        titleView = null
        descriptionView = null
        nextButton = null
        smartActionsContainer = null
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // The network receiver is unregistered only while the router still has an activity.
        presenter.channelRouter.let {
            val activity = it.getActivity()
            if (activity != null) {
                it.networkReceiver.unregister(activity)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The title is the support string upper-cased with the default locale.
        val support = getString(R.string.ujet_common_support).uppercase(Locale.getDefault())
        setActionBarTitle(support)
        presenter.channelRouter.onBackPressed()
        // After returning from an action screen, focus and a focus event go back to the row that
        // was tapped.
        if (AccessibilityUtil.isPsaActionClicked) {
            focusedView?.requestFocus()
            focusedView?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }
        // Keyboard wiring is redone on every resume because the toolbar and list views may have
        // been recreated.
        scheduleKeyboardAccessibility()
    }

    fun confirmExit(finish: Boolean) {
        // The dialog is shown only when some smart action ids are recorded; otherwise closing
        // happens at once.
        if (SmartActionManager.smartActionIds.isNotEmpty()) {
            val requestCode =
                if (finish) 1 else 2
            ConfirmationDialogFragment.newInstance("PSA Fragment",
                requestCode,
                getString(R.string.ujet_psa_end_dialog_title),
                getString(R.string.ujet_psa_end_dialog_message),
                getString(R.string.ujet_common_yes),
                getString(R.string.ujet_common_no))
                .show(parentFragmentManager, "Confirmation Dialog Fragment")
        } else closePsa(finish)
    }

    /**
     * Receives the confirmation dialog result; only an OK result with the first button ("yes")
     * clicked for code 1 or 2 closes the screen.
     */
    override fun navigateTo(requestKey: String, result: Bundle) {
        if ("PSA Fragment" == requestKey) {
            val requestCode = result.getInt("request_code")
            val resultCode = result.getInt("result_code")
            if ((requestCode == 1 || requestCode == 2) && resultCode == Activity.RESULT_OK) {
                val isPositive = result.getBoolean("extras_first_button_clicked", false)
                if (isPositive) {
                    // Code 1 is turned back into finish = true, code 2 into finish = false.
                    closePsa(requestCode == 1)
                }
            }
        }
    }

    fun closePsa(finish: Boolean) {
        val activity = activity
        // Does nothing when detached, since the cleanup below needs both the activity and the
        // fragment manager.
        if (activity == null || !isAdded) {
            return
        }

        // Clears the saved config so a later instance without arguments cannot restore this
        // session, then drops selected and pending uploads and resets pre-session actions.
        PsaUtil.clearConfig(activity.applicationContext)
        presenter.localRepository.setOngoingPsa(false)
        presenter.uploadRepository.removeByStatus(MediaFile.Status.Selected)
        presenter.uploadRepository.removeByStatus(MediaFile.Status.Pending)
        SmartActionManager.resetPreSessionActions()
        if (finish) {
            activity.finish()
        } else {
            // Sets the shared back flag before popping, the flag that onCreate resets for a new
            // instance.
            AccessibilityUtil.isBackButtonClicked = true
            parentFragmentManager.popBackStack()
        }
    }

    /**
     * Connects keyboard navigation between the toolbar exit item, the first smart action row and
     * the up button; returns early if the activity or toolbar is missing.
     */
    private fun setupKeyboardAccessibility() {

        val activity = activity ?: return
        val toolbar = activity.findViewById<Toolbar?>(R.id.toolbar)
        toolbar ?: return

        val exitMenuItemView = getMenuItemView(toolbar, R.id.ujet_menu_item_exit)

        // On the exit item, one handler moves focus to the first row and another asks to exit with
        // finish = true; each handler returns true to consume the key.
        AccessibilityUtil.setupKeyboardAccessibility(exitMenuItemView, null, null,
            {
                smartActionsContainer?.getChildAt(0)?.requestFocus()
                true
            }, null, {
                confirmExit(true)
                true
            }, null, null)

        // From the first row, a handler moves focus back up to the up button.
        AccessibilityUtil.setupKeyboardAccessibility(smartActionsContainer?.getChildAt(0), null,
            null, null, { upButton?.requestFocus(); true },
            null, null, null)
        // On the up button, one handler moves focus to the first row and another asks to exit by
        // popping the fragment.
        AccessibilityUtil.setupKeyboardAccessibility(upButton, {
            smartActionsContainer?.getChildAt(0)?.requestFocus()
            true
        }, null, null, null, { confirmExit(false); true }, null, null)
    }

    fun scheduleKeyboardAccessibility() {
        // Posting to the view's queue defers the wiring until pending UI work is done; with no
        // view nothing is scheduled.
        view?.post { setupKeyboardAccessibility() }
    }

    private fun onNextButtonClicked(view: View) {
        // Clears the ongoing flag before any cancellation or sharing happens.
        presenter.localRepository.setOngoingPsa(false)

        // When everything is selected by default, each of the four pre-session actions not yet
        // completed is cancelled before moving on.
        if (presenter.selectAllByDefault) {
            val preSessionVerify = SmartActionsFactory.getInstance(VerificationPreSessionSmartAction::class.java)
            if (!preSessionVerify.isCompleted) {
                SmartActionHelper.cancelPreSessionSmartAction("verification")
            }
            val preSessionPhoto = SmartActionsFactory.getInstance(PhotoPreSessionSmartAction::class.java)
            if (!preSessionPhoto.isCompleted) {
                SmartActionHelper.cancelPreSessionSmartAction("photo")
            }
            val preSessionVideo = SmartActionsFactory.getInstance(VideoPreSessionSmartAction::class.java)
            if (!preSessionVideo.isCompleted) {
                SmartActionHelper.cancelPreSessionSmartAction("video")
            }
            val preSessionText = SmartActionsFactory.getInstance(TextPreSessionSmartAction::class.java)
            if (!preSessionText.isCompleted) {
                SmartActionHelper.cancelPreSessionSmartAction("text")
            }
        }

        // The router then shares the prepared files and carries on to the channel.
        presenter.channelRouter.shareUsingFileProvider()
    }

    private fun onSmartActionClicked(smartActionType: SmartActionType, view: View) {
        // Stored before any early return so onResume can restore focus even for a completed
        // verification row.
        this.focusedView = view
        val channelType = channelType

        if (smartActionType == SmartActionType.VERIFY) {
            // first() throws NoSuchElementException if no VERIFY action is registered with the
            // manager.
            val smartActionVerification =
                SmartActionManager.filterActionsByType(listOf(SmartActionType.VERIFY)).first()
            // if presession verification completed, do not allow user to re-visit
            if (smartActionVerification.isCompleted) return
        }
        // Goes through the presenter's view reference, which is this fragment, passing true for
        // the last flag only on the chat channel.
        presenter.view.showVerification(
            presenter.biometricsVerification,
            smartActionType,
            channelType === ChannelType.ChannelChat
        )
    }

    override fun showVerification(
        biometricsVerification: BiometricsVerification,
        smartActionType: SmartActionType,
        completed: Boolean
    ) {
        // Skipped when detached because parentFragmentManager would throw.
        if (!isAdded) return
        parentFragmentManager.let {
            SmartActionRouter.showSmartAction(
                biometricsVerification,
                it,
                smartActionType,
                completed
            )
        }
    }

    override fun showAction(smartActionType: SmartActionType, completed: Boolean) {
        // Looks the row up inside the container by the id given in showList; a missing view or row
        // makes every step below a no-op.
        val view = view?.findViewById<View?>(R.id.smart_actions_container)
        val layoutId = when (smartActionType) {
            SmartActionType.PHOTO -> R.id.ujet_psa_photo_layout
            SmartActionType.SCREENSHOT -> R.id.ujet_psa_screenshot_layout
            SmartActionType.VIDEO -> R.id.ujet_psa_video_layout
            SmartActionType.TEXT -> R.id.ujet_psa_text_layout
            SmartActionType.VERIFY -> R.id.ujet_psa_verification_layout
            else -> {
                throw IllegalArgumentException("Invalid smart action type: $smartActionType")
            }
        }
        val layout = view?.findViewById<View?>(layoutId)
        val checkView = layout?.findViewById<View>(R.id.smart_action_completed)
        // INVISIBLE rather than GONE keeps the row width stable when the check mark toggles.
        checkView?.visibility = if (completed) View.VISIBLE else View.INVISIBLE

        val tv = layout?.findViewById<TextView>(R.id.smart_action_name)

        if (completed) {
            // When completed, the done string is joined directly to the label and the row stays
            // focusable for accessibility.
            val contentDescription = tv?.text?.toString()?.plus(getString(R.string.ujet_common_done))
            tv?.contentDescription = contentDescription
            layout?.isFocusable = true
            layout?.let { AccessibilityUtil.updateAccessibilityAction(it, true, null) }
        } else {
            // The not-completed description mirrors showList: it includes the required text only
            // when skipping is off.
            if (!skipEnabled) {
                tv?.contentDescription = tv?.text?.toString()?.plus(". ")?.plus(getString(R.string.ujet_survey_required_text))
            } else tv?.contentDescription = tv?.text?.toString()
            layout?.let { AccessibilityUtil.updateAccessibilityAction(it, false, null) }
        }
        // The presenter is told after the UI update so its selection state matches what is shown.
        presenter.setSmartActionSelected(smartActionType, completed)
    }

    override fun showMessage(title: String?, description: String?) {
        val titleView = view?.findViewById<TextView?>(R.id.title_view)
        // Null title or description falls back to fixed English text.
        titleView?.text = title ?: "Presession Smart Actions"
        val descriptionView = view?.findViewById<TextView?>(R.id.description)
        descriptionView?.text = description ?: "Verify and send us necessary documents in advance while waiting."
    }

    override fun setLoading(enabled: Boolean) {
        val nextButton = view?.findViewById<FancyButton?>(R.id.next_button)
        // The flag is applied as given, so true enables the button and false disables it.
        nextButton?.isEnabled = enabled
    }

    companion object {
        const val placeholderId = 0

        /**
         * Only channel type, menu id and a null voicemail reason are put in the bundle; other
         * fields read back as null, and skip and action settings come from SmartActionManager in
         * onCreate.
         */
        fun newInstance(channelType: ChannelType, menuId: Int) =
            PsaFragment().apply {
                arguments = Bundle().apply {
                    putString("psa_channel_type", channelType.name)
                    putInt("psa_menu_id", menuId)
                    putString("psa_voice_mail_reason", null)
                }
            }
    }
}
