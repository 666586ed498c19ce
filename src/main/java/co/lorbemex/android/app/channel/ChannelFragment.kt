/*
 * Shows the support channel menu, with one tappable row for each enabled channel or enabled
 * external deflection link, and pads the title so the content sits vertically balanced after
 * layout. onCreate builds a ChannelRouter and a ChannelPresenter from the same repositories and
 * use cases, then attaches the presenter to the router. The presenter then drives the screen
 * through the ChannelContract.View overrides here, such as showChannelList, showChannelTitle,
 * setSelectedChannel and showErrorState. The title, description and channel container start
 * invisible and are shown only after the first layout pass in showChannelList has set the padding.
 * The companion object handles row clicks and keyboard focus by reaching into the fragment's
 * presenter and views.
 */
package co.lorbemex.android.app.channel

import co.lorbemex.android.app.loadingstate.LoadingStateInteractor
import android.app.Activity
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.LayoutDirection
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.Keep
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.lifecycleScope

import co.lorbemex.android.R
import co.lorbemex.android.activity.UjetActivity
import co.lorbemex.android.app.FragmentHelper
import co.lorbemex.android.app.chat.MarkdownUtil
import co.lorbemex.android.app.common.BaseFragment
import co.lorbemex.android.app.error.AlertDialogFragment
import co.lorbemex.android.app.loadingstate.ChannelType
import co.lorbemex.android.app.loadingstate.LoadingStateFragment
import co.lorbemex.android.clean.domain.audiblemessage.usecase.GetAudibleMessages
import co.lorbemex.android.clean.domain.company.usecase.GetCompany
import co.lorbemex.android.clean.domain.language.usecase.ChooseLanguage
import co.lorbemex.android.clean.domain.menu.usecase.GetMenuPath
import co.lorbemex.android.clean.domain.menu.usecase.GetMenus
import co.lorbemex.android.clean.domain.menu.usecase.GetSelectedMenu
import co.lorbemex.android.clean.domain.menu.usecase.SaveSelectedMenu
import co.lorbemex.android.clean.entity.common.Quadruple
import co.lorbemex.android.clean.entity.menu.channel.Channel
import co.lorbemex.android.clean.entity.menu.channel.ChatChannel
import co.lorbemex.android.clean.entity.menu.channel.EmailChannel
import co.lorbemex.android.clean.entity.menu.channel.ExternalDeflectionLinks
import co.lorbemex.android.clean.entity.menu.channel.InstantCallChannel
import co.lorbemex.android.clean.entity.menu.channel.PstnCallChannel
import co.lorbemex.android.clean.entity.menu.channel.ScheduledCallChannel
import co.lorbemex.android.clean.entity.menu.channel.VoicemailChannel
import co.lorbemex.android.common.util.LocaleUtil
import co.lorbemex.android.common.util.TimeUtil
import co.lorbemex.android.clean.util.VoipAvailability
import co.lorbemex.android.commons.domain.ExternalDeflectionLink
import co.lorbemex.android.commons.util.AccessibilityUtil
import co.lorbemex.android.commons.util.ResizeTextAccessibilityUtil
import co.lorbemex.android.data.LocalRepository
import co.lorbemex.android.extensions.registerNavigationBarMenu
import co.lorbemex.android.internal.Configuration
import co.lorbemex.android.internal.Injection
import co.lorbemex.android.libs.logger.Logger
import co.lorbemex.android.libs.materialcamera.util.Degrees
import co.lorbemex.android.ui.style.UjetViewStyler
import co.lorbemex.android.ui.util.DesignUtil

import cx.ujet.android.markdown.widgets.MarkdownTextView

import java.util.ArrayList
import java.util.Locale

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Keep on the no-argument constructor stops code shrinking from removing it, so the framework can
 * still re-create the fragment by reflection.
 */
internal class ChannelFragment @Keep constructor() : BaseFragment(), ChannelContract.View, LoadingStateInteractor {

    /**
     * Assigned only in onCreate, and only when an activity is present; any member that touches it
     * before then throws UninitializedPropertyAccessException.
     */
    private lateinit var presenter: ChannelPresenter

    /**
     * Set in onCreateView and cleared in onDestroyView, so these references live only as long as
     * the fragment's view.
     */
    private var titleView: TextView? = null

    private var descriptionView: MarkdownTextView? = null
    private var channelsContainer: LinearLayout? = null

    /**
     * Last top padding applied to the title; 0 means it has not been computed yet, and the layout
     * listener in showChannelList skips recomputing while it is positive unless forceLayout is
     * set.
     */
    private var topPadding = 0

    /**
     * Reacts to a fragment result. Only key "ChannelFragment" with request code 1000 and RESULT_OK
     * ends the screen; these are the key and code that showChannelMenu and showErrorState pass to
     * AlertDialogFragment.
     */
    override fun openChannel(requestKey: String, result: Bundle) {
        if ("ChannelFragment" == requestKey) {
            val requestCode = result.getInt("request_code")
            val resultCode = result.getInt("result_code")
            if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
                // presenter.view is this fragment, because onCreate passes `this` as the view, so
                // this checks the fragment's own active state before finishing.
                if (presenter.view.isActive) {
                    presenter.view.finish()
                }
            }
        }
    }

    /**
     * Restarts the screen by finishing the host activity and launching it again with the same
     * intent; it does nothing once the fragment is detached.
     */
    override fun showEmptyChannels() {
        val activity = activity
        if (activity == null || !isAdded) return
        val intent = activity.intent
        activity.finish()
        startActivity(intent)
    }

    override fun finish() {
        val activity = activity
        if (activity == null || !isAdded) return
        activity.finish()
    }

    /**
     * The dialog uses request code 1000 under key "ChannelFragment", so its result is routed back
     * through openChannel.
     */
    override fun showChannelMenu() {
        val menuDisabledText = getString(R.string.ujet_menu_disabled)
        if (!isAdded) return
        AlertDialogFragment.newInstance("ChannelFragment", 1000, menuDisabledText, true)
            .show(parentFragmentManager, "AlertDialogFragment")
    }

    /**
     * Writes the wait-time line into the row with id ujet_channel_instant_call. It returns quietly
     * if fallback is required or if the root, the container, the row or its description view is
     * missing.
     */
    override fun showUnreadCount(waitTime: Int) {
        if (presenter.isFallbackRequired()) {
            return
        }

        val root = view
        val channelsContainer = root?.findViewById<View>(R.id.channels_container)
        val chatChannel = channelsContainer?.findViewById<View>(R.id.ujet_channel_instant_call)
        val description = chatChannel?.findViewById<TextView>(R.id.channel_description) ?: return
        var desc = ""
        // A wait time of 0 or more is formatted by TimeUtil into the placeholder, while a negative
        // value such as -1 fills it with an empty string. If the activity is gone, desc stays ""
        // and the line is blanked.
        if (waitTime >= 0) {
            val activity = activity
            if (activity != null) {
                desc = getString(
                    R.string.ujet_channel_menu_waiting_time,
                    TimeUtil.formatDuration(activity, waitTime)
                )
                // fromHtml(...).toString() renders the string resource's markup and keeps only its
                // plain text.
                desc = HtmlCompat.fromHtml(desc, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
            }
        } else {
            desc = getString(
                R.string.ujet_channel_menu_waiting_time,
                ""
            )
            desc = HtmlCompat.fromHtml(desc, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
        }
        description.text = desc
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without an activity, onCreate returns before the presenter exists, which leaves
        // `presenter` uninitialised for every later call.
        val context = activity?.applicationContext ?: return
        // Defaults to false when the fragment has no arguments or the key is missing.
        val fetchMenuDetails = arguments?.getBoolean("fetch_menu_details", false) ?: false
        // The router is built first because the presenter takes it as its last argument. Each use
        // case here is a separate instance built from the same Injection providers the presenter
        // uses.
        val router = ChannelRouter(
            this, activity,
            Configuration.getInstance(),
            ujetContext,
            LocalRepository.getInstance(
                context,
                Configuration.getInstance()
            ),
            Injection.provideUploadRepository(context),
            GetCompany(
                Injection.provideCompanyRepository(
                    context
                )
            ),
            apiManager,
            Injection.provideUseCaseHandler(),
            GetMenus(
                Injection.provideMenuRepository(
                    context
                ), Injection.provideLanguageChooser(context)
            ),
            GetMenuPath(
                Injection.provideMenuRepository(
                    context
                ), Injection.provideLanguageChooser(context)
            ),
            GetSelectedMenu(
                Injection.provideMenuRepository(
                    context
                ), Injection.provideLanguageChooser(context)
            ),
            ChooseLanguage(Injection.provideLanguageChooser(context)),
            Injection.provideDeflectedEventManager(context)
        )
        // The fragment itself is passed twice; it implements both ChannelContract.View and
        // LoadingStateInteractor.
        presenter =
            ChannelPresenter(
                Configuration.getInstance(), ujetContext,
                LocalRepository.getInstance(
                    context,
                    Configuration.getInstance()
                ),
                apiManager,
                this,
                Injection.provideUseCaseHandler(),
                GetCompany(
                    Injection.provideCompanyRepository(
                        context
                    )
                ),
                GetMenus(
                    Injection.provideMenuRepository(
                        context
                    ),
                    Injection.provideLanguageChooser(context)
                ),
                GetMenuPath(
                    Injection.provideMenuRepository(
                        context
                    ), Injection.provideLanguageChooser(context)
                ),
                GetSelectedMenu(
                    Injection.provideMenuRepository(
                        context
                    ), Injection.provideLanguageChooser(context)
                ),
                GetAudibleMessages(
                    Injection.provideAudibleMessageRepository(context),
                    Injection.provideLanguageChooser(context)
                ),
                SaveSelectedMenu(Injection.provideMenuRepository(context)),
                this,
                fetchMenuDetails,
                router)
        // Attaching has to wait until both objects exist, because each one refers to the other.
        router.attach(presenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching, since the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.ujet_fragment_channels, container, false)
        UjetViewStyler.styleFragmentBackground(ujetStyle, view)

        with(view) {
            titleView = findViewById(R.id.title_view)
            with(titleView) {
                // return@with leaves only this `with` block, so the rest of onCreateView still
                // runs when the title view is absent.
                if (this == null) {
                    return@with
                }
                UjetViewStyler.overrideTypeface(ujetStyle, this)
                UjetViewStyler.stylePrimaryText(ujetStyle, this)
                text = getString(R.string.ujet_channel_title)
                // The title is kept centered while the list is empty; showChannelList removes this
                // rule once rows are laid out.
                setTitleVerticallyCentered(true)
                // Hidden until the delayed reveal at the end of showChannelList's layout pass, so
                // the padding jump is not visible.
                this.visibility = View.INVISIBLE
            }

            val channelsLayout = findViewById<LinearLayout>(R.id.channels_container)
            channelsLayout.visibility = View.INVISIBLE
            channelsContainer = channelsLayout

            descriptionView = findViewById(R.id.description)
            with(descriptionView) {
                if (this == null) {
                    return@with
                }

                gravity = Gravity.CENTER_HORIZONTAL

                UjetViewStyler.overrideTypeface(ujetStyle, this)
                UjetViewStyler.styleSecondaryText(ujetStyle, this)
                this.setText(R.string.ujet_channel_description)
                this.visibility = View.INVISIBLE
            }
        }

        // Adds the exit menu. The first callback passes the item's title to postTitleAnnouncement,
        // and the second finishes the activity and returns true only for the exit item, returning
        // false for every other id.
        registerNavigationBarMenu(
            R.menu.ujet_menu_exit,
            { menuItem ->
                postTitleAnnouncement(menuItem.title.toString())
            },
            { itemId ->
                when (itemId) {
                    R.id.ujet_menu_item_exit -> {
                        finish()
                        true
                    }
                    else -> false
                }
            }
        )

        // When Degrees.a(Degrees.a(context)) holds, the channel scroll view gets 50 dp of padding
        // on its left and right and none on its top and bottom.
        if (Degrees.a(Degrees.a(context))) {
            val scrollView = view.findViewById<ScrollView>(R.id.channel_list_view)

            val horizontalPadding = DesignUtil.dpToPx(scrollView.context, 50).toInt()

            scrollView.setPadding(
                horizontalPadding, 0,
                DesignUtil.dpToPx(scrollView.context, 50).toInt(), 0
            )
        }

        return view
    }

    override fun onDestroy() {
        // A null token removes every pending callback and message on the router's main handler, so
        // nothing posted earlier runs against a destroyed fragment.
        presenter.channelRouter.mainHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()

        // The router keeps its own activity reference; the network receiver is unregistered only
        // while that reference is still set.
        val router = presenter.channelRouter
        val activity = router.getActivity()
        if (activity != null) {
            router.networkReceiver.unregister(activity)
        }
    }

    override fun onResume() {
        super.onResume()

        // The action bar title is upper-cased with the device's default locale.
        setActionBarTitle(getString(R.string.ujet_common_support).uppercase(Locale.getDefault()))
        presenter.channelRouter.onBackPressed()

        // Runs on each resume, so focus wiring is re-applied whenever the screen comes back.
        setupKeyboardAccessibility()
    }

    override fun refreshChannels() {
        val activity = activity
        if (activity == null || !isAdded) return
        Toast.makeText(activity, R.string.ujet_menu_updated_alert, Toast.LENGTH_LONG).show()
    }

    /**
     * Mirrors showUnreadCount but targets the chat row (ujet_channel_chat) and has no fallback
     * check. A negative wait time gives an empty placeholder, and a missing row or view makes it a
     * no-op.
     */
    override fun setSelectedChannel(waitTime: Int) {
        val root = view
        val channelsContainer = root?.findViewById<View>(R.id.channels_container)
        val chatChannel = channelsContainer?.findViewById<View>(R.id.ujet_channel_chat)
        val description = chatChannel?.findViewById<TextView>(R.id.channel_description) ?: return
        var desc = ""
        if (waitTime >= 0) {
            val activity = activity
            if (activity != null) {
                desc = getString(
                    R.string.ujet_channel_menu_waiting_time,
                    TimeUtil.formatDuration(activity, waitTime)
                )
                desc = HtmlCompat.fromHtml(desc, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
            }
        } else {
            desc = getString(
                R.string.ujet_channel_menu_waiting_time,
                ""
            )
            desc = HtmlCompat.fromHtml(desc, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
        }
        description.text = desc
    }

    private fun setupKeyboardAccessibility() {
        // Posting to the view's queue defers the wiring until pending layout has run; with no
        // view, nothing is scheduled.
        view?.post {
            handleKeyboardAccessibility(this)
        }
    }

    /**
     * Same key and request code as showChannelMenu, so confirming this connectivity error also
     * reaches openChannel.
     */
    override fun showErrorState() {
        if (!isAdded) return
        val errorMsg = getString(R.string.ujet_error_insufficient_data_connectivity)
        AlertDialogFragment.newInstance("ChannelFragment", 1000, errorMsg, true)
            .show(parentFragmentManager, "AlertDialogFragment")
    }

    /**
     * Returns true when there is no activity, when the fragment is not added, or when the host is
     * a UjetActivity whose voipAvailability is null or whose shouldRunTest(minimum) returns true.
     * It returns false in every other case, including any host that is not a UjetActivity.
     */
    override fun isWithinThreshold(minimum: Double): Boolean {
        val activity = activity ?: return true

        if (!isAdded) return true

        if (activity is UjetActivity) {
            val voipAvailability: VoipAvailability? = activity.voipAvailability
            if (voipAvailability?.shouldRunTest(minimum) ?: true) return true
        }

        return false
    }

    override fun onMenusLoaded(response: GetMenus.ResponseValue) {
        // Looks up the loading fragment by the same tag that showChannel uses; if it is absent or
        // its presenter is null, the menus are dropped.
        val fragment = parentFragmentManager.findFragmentByTag("LoadingStateFragment") as LoadingStateFragment?
        if (fragment != null) {
            fragment.presenter?.handleRootMenus(response)
        }
    }

    /**
     * Builds one channel row and appends it to the container. The Quadruple holds the row's view
     * id, drawable resource, title and description. Either `channel` or `link` is non-null, and
     * that one decides what a click does.
     */
    private fun addChannelView(
        pair: Quadruple<Int?, Int?, String?, String?>,
        enabled: Boolean, fallbackRequired: Boolean,
        channel: Channel?, link: ExternalDeflectionLink?
    ) {
        val context = context
        if (context == null || !isAdded) {
            return
        }

        val root = view
        val channelsContainer = root?.findViewById<LinearLayout>(R.id.channels_container)
            ?: return

        // Inflated with a null parent, so the layout params are supplied later, when the row is
        // added to the container.
        val item = LayoutInflater.from(context).inflate(R.layout.ujet_channel_list_item, null)

        val iconView = item.findViewById<ImageView>(R.id.channel_icon)
        val titleView = item.findViewById<TextView>(R.id.channel_name)
        val descriptionView = item.findViewById<TextView>(R.id.channel_description)

        // A row with no id or no icon resource is skipped entirely, with nothing added.
        val id = pair.first ?: return
        val icon = pair.second ?: return

        val title = pair.third
        val description = pair.fourth

        item.id = id
        // The click is handed to the companion's onChannelClicked together with this fragment, so
        // the presenter can act on the channel or the link.
        item.setOnClickListener { v -> onChannelClicked(channel, this, link, v) }
        item.visibility = View.VISIBLE

        // Rows for real channels get a two-state icon built from two copies of the same drawable,
        // with the second copy tinted with channelIconColor using SRC_ATOP. If the drawable or its
        // constant state is null, the image is cleared. Link rows use the plain resource.
        if (channel != null) {
            var stateListDrawable: StateListDrawable? = null
            val sourceDrawable = ContextCompat.getDrawable(context, icon)
            val constantState = sourceDrawable?.constantState
            sourceDrawable?.let {
                constantState?.let {
                    val drawable1 = constantState.newDrawable()
                    val drawable2 = constantState.newDrawable()
                    drawable2.colorFilter = PorterDuffColorFilter(
                        ujetStyle.channelIconColor,
                        PorterDuff.Mode.SRC_ATOP
                    )
                    stateListDrawable = DesignUtil.getStateListDrawable(drawable1, drawable2)
                }
            }

            iconView.setImageDrawable(stateListDrawable)
        } else {
            iconView.setImageResource(icon)
        }
        // At large accessibility scaling the icon is dropped to give text room: a combined font
        // and display size of 3.0 hides it, and 2.5 keeps it.
        iconView.visibility =
            if (ResizeTextAccessibilityUtil.getFontAndDisplaySize(context) >= 2.75f) View.GONE else View.VISIBLE

        // A null or empty title or description hides that text view instead of leaving a blank
        // line.
        if (!title.isNullOrEmpty()) {
            titleView.text = title
            AccessibilityUtil.addButtonRole(titleView)
            titleView.visibility = View.VISIBLE
        } else {
            titleView.visibility = View.GONE
        }

        if (!description.isNullOrEmpty()) {
            descriptionView.text = description
            descriptionView.visibility = View.VISIBLE
        } else {
            descriptionView.visibility = View.GONE
        }

        UjetViewStyler.overrideTypeface(ujetStyle, titleView)
        UjetViewStyler.overrideTypeface(ujetStyle, descriptionView)

        val background: StateListDrawable?
        if (enabled && !fallbackRequired) {
            item.background = createChannelButtonBackground(true)
            item.isClickable = false
            titleView.setTextColor(ujetStyle.disabledTextColor)
            descriptionView.setTextColor(ujetStyle.textLoadingViewColor)
            val strokeWidth =
                resources.getDimensionPixelSize(co.lorbemex.android.ui.R.dimen.ujet_channel_button_stroke)
            val cornerRadius = ujetStyle.buttonRadius
            background = DesignUtil.getStateListDrawable(
                DesignUtil.createRoundedRectangleDrawable(
                    ujetStyle.textLoadingViewColor,
                    ujetStyle.textLoadingViewColor,
                    strokeWidth,
                    cornerRadius
                ),
                DesignUtil.createRoundedRectangleDrawable(
                    ujetStyle.textFocusBackgroundColor,
                    ujetStyle.pickerSeparatorColor,
                    strokeWidth,
                    cornerRadius
                )
            )
        } else {
            // Instant-call rows are shown greyed out and unclickable with the connectivity error
            // while the presenter reports fallback is required; every other row gets the enabled
            // background and primary-colored text.
            val isFallback =
                channel is InstantCallChannel && presenter.isFallbackRequired()
            if (isFallback) {
                item.background = createChannelButtonBackground(true)
                // This must come after setOnClickListener, which marks the view clickable; setting
                // it earlier would be undone.
                item.isClickable = false
                titleView.setTextColor(ujetStyle.disabledTextColor)
                descriptionView.setText(R.string.ujet_error_insufficient_data_connectivity)
                descriptionView.setTextColor(ujetStyle.disabledTextColor)
            } else {
                item.background = createChannelButtonBackground(false)
                item.isClickable = true
                titleView.setTextColor(
                    DesignUtil.getColorStateList(
                        ujetStyle.colorPrimary,
                        DesignUtil.getColor(context, co.lorbemex.android.ui.R.color.ujet_white)
                    )
                )
                UjetViewStyler.styleSecondaryText(ujetStyle, descriptionView)
            }
            // No highlighted description background in this branch; the line below clears any
            // earlier one.
            background = null
        }
        descriptionView.background = background

        // The cast requires the container's parent to use FrameLayout params, and it throws
        // ClassCastException otherwise. The margin is read from a dimension resource on every row.
        val layoutParams = channelsContainer.layoutParams as FrameLayout.LayoutParams
        layoutParams.setMargins(
            0, 0, 0, resources.getDimensionPixelSize(
                co.lorbemex.android.ui.R.dimen.ujet_channel_list_view_bottom_margin
            )
        )
        channelsContainer.addView(
            item,
            layoutParams
        )
    }

    override fun showChannel(channelType: ChannelType) {
        // The channel type goes to the loading screen by enum name under "channel_type", and the
        // fragment is registered with the tag that onMenusLoaded looks for.
        val fragment = LoadingStateFragment()
        var args = Bundle()
        args.putString("channel_type", channelType.name)
        fragment.arguments = args
        FragmentHelper.replaceFragment(this, fragment, "LoadingStateFragment")
    }

    override fun showChannelTitle(title: String?, description: String?) {
        val activity = activity
        if (activity == null || !isAdded) {
            return
        }

        // A null title keeps the current text, which by default is the ujet_channel_title set in
        // onCreateView.
        if (title != null) {
            titleView?.text = title
        }

        // Remote-chat text and link styles are applied even when description is null; only
        // non-null text is rendered as markdown through MarkdownUtil.
        descriptionView?.let {
            UjetViewStyler.styleRemoteChatText(ujetStyle, it)
            UjetViewStyler.styleRemoteChatLinkText(ujetStyle, it)
            description?.let { descr ->
                MarkdownUtil.setMarkdownText(
                    activity.applicationContext,
                    it,
                    descr,
                    "after_hours",
                    false
                )
            }
        }
    }

    /**
     * Rebuilds the whole list on every call: it clears the container, then adds rows in the order
     * given, skipping disabled channels. An unknown Channel subtype throws
     * IllegalArgumentException. A one-shot layout listener then sets the padding and reveals the
     * views.
     */
    override fun showChannelList(enabledChannels: ArrayList<Channel>, enabled: Boolean, fallbackRequired: Boolean, forceLayout: Boolean) {
        val context = context
        if (context == null || !isAdded) {
            return
        }

        val root = view
        val channelsContainer = root?.findViewById<LinearLayout>(R.id.channels_container)
            ?: return

        channelsContainer.removeAllViews()

        for (channel in enabledChannels) {
            if (!channel.isEnabled()) {
                continue
            }

            val pair: Quadruple<Int?, Int?, String?, String?>

            // An ExternalDeflectionLinks channel expands into one row per enabled link, with the
            // link's display name and call-to-action as title and description.
            if (channel is ExternalDeflectionLinks) {
                val links = channel.externalLinks
                if (links != null) {
                    for (link in links) {
                        if (!link.enabled) {
                            continue
                        }

                        var icon = 0
                        var iconName = link.mobileIconId

                        if (iconName != null) {
                            // The file extension after the last dot is dropped before the lookup:
                            // "help_icon.png" becomes "help_icon", and a name with no dot is used
                            // as is.
                            val trimOffset = iconName.lastIndexOf('.')
                            if (trimOffset >= 0) {
                                iconName = iconName.substring(0, trimOffset)
                            }
                            icon = resources.getIdentifier(
                                iconName,
                                "drawable",
                                context.packageName
                            )
                        }

                        // getIdentifier returns 0 when no drawable has that name, and a null icon
                        // name also leaves 0; both fall back to the default links icon.
                        if (icon == 0) {
                            icon = R.drawable.ujet_ic_external_deflection_links
                        }

                        val linkPair = Quadruple<Int?, Int?, String?, String?>(
                            R.id.ujet_channel_external_deflection_links,
                            icon,
                            link.displayName,
                            link.callToAction
                        )

                        addChannelView(linkPair, enabled, fallbackRequired, null, link)
                    }
                }
                // Link rows are already added above, so this skips the shared addChannelView call
                // at the end of the loop.
                continue
            } else if (channel is EmailChannel) {
                pair = Quadruple(
                    R.id.ujet_channel_email,
                    R.drawable.ujet_ic_email,
                    getString(R.string.ujet_channel_menu_email), null
                )
            } else if (channel is ChatChannel) {
                // The description is the raw waiting-time resource; setSelectedChannel later
                // replaces it with a formatted value in the row that has this id.
                pair = Quadruple(
                    R.id.ujet_channel_chat,
                    R.drawable.ujet_ic_chat,
                    getString(R.string.ujet_channel_menu_chat),
                    getString(R.string.ujet_channel_menu_waiting_time)
                )
            } else if (channel is InstantCallChannel) {
                pair = Quadruple(
                    R.id.ujet_channel_instant_call,
                    R.drawable.ujet_ic_call_now,
                    getString(R.string.ujet_channel_menu_instant_call),
                    getString(R.string.ujet_channel_menu_waiting_time)
                )
            } else if (channel is PstnCallChannel) {
                pair = Quadruple(
                    R.id.ujet_channel_phone_call,
                    R.drawable.ujet_ic_call_now,
                    getString(R.string.ujet_channel_menu_instant_call),
                    null
                )
            } else if (channel is ScheduledCallChannel) {
                pair = Quadruple(
                    R.id.ujet_channel_scheduled_call,
                    R.drawable.ujet_ic_scheduled,
                    getString(R.string.ujet_channel_menu_scheduled_call),
                    getString(R.string.ujet_channel_menu_scheduled_call_subtitle)
                )
            } else if (channel is VoicemailChannel) {
                pair = Quadruple(
                    R.id.ujet_channel_voicemail,
                    R.drawable.ujet_ic_voicemail,
                    getString(R.string.ujet_channel_menu_voicemail), null
                )
            } else {
                // Reaching here means a Channel subtype this menu has no row for; the whole
                // rebuild stops, with the rows added so far left in place.
                throw IllegalArgumentException("Invalid channel type: $channel")
            }

            addChannelView(pair, enabled, fallbackRequired, channel, null)
        }

        val viewTreeObserver = channelsContainer.viewTreeObserver
        // Fires after the new rows have been measured and laid out, so the heights read below
        // include them.
        viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed first so the listener runs exactly once for each showChannelList call.
                channelsContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)

                // Frees the title from vertical centering so the computed top padding decides
                // where it sits.
                setTitleVerticallyCentered(false)

                // Without forceLayout, a padding computed earlier is kept and the method returns
                // before the reveal below.
                if (!forceLayout
                    && topPadding > 0
                ) {
                    return // padding is already set
                }

                // Reset top padding first for actual view height calculation
                titleView?.let {
                    it.setPadding(
                        it.paddingLeft, 0, it.paddingRight, it.paddingBottom
                    )
                }

                val titleHeight = titleView?.height ?: 0
                val descriptionHeight = descriptionView?.height ?: 0
                val channelsHeight = channelsContainer.height
                // Total content height is the title, description and channel list, plus the text
                // start margin and the list's top margin.
                val contentHeight = channelsHeight + titleHeight + descriptionHeight +
                        resources.getDimensionPixelSize(co.lorbemex.android.ui.R.dimen.ujet_channel_text_start_margin) +
                        resources.getDimensionPixelSize(co.lorbemex.android.ui.R.dimen.ujet_channel_list_view_top_margin)
                val topMargin =
                    resources.getDimensionPixelSize(co.lorbemex.android.ui.R.dimen.ujet_channel_top_margin)
                // The space available is the root height minus topMargin above and below; it is 0
                // when the view is gone.
                val containerHeight = view?.height?.minus(topMargin * 2) ?: 0

                var topPadding: Int
                var bottomPadding: Int
                val extraScrollableMargin =
                    resources.getDimensionPixelSize(co.lorbemex.android.ui.R.dimen.ujet_channel_extra_scrollable_margin) + topMargin

                // Adjust the top padding so that there is been an equal gap between the:
                // - top of this view and the title view and
                // - bottom of this view's content and its containing view
                // But keeps at least base bottom margin between this view's content and
                // its containing view.
                val freeContent = (containerHeight - contentHeight) / 2

                // Example with root height 1000, topMargin 40 and extraScrollableMargin 60:
                // containerHeight is 920. Content of 600 gives freeContent 160, which is not below
                // 120, so topPadding is 200. Content of 800 gives 60, which falls between 40 and
                // 120, so topPadding is 20 + 60 = 80. Content of 900 gives 10, so topPadding is
                // 60.
                when {
                    freeContent < topMargin -> {
                        // If there isn't enough room to center the title vertically or
                        // to have content at its center, use minimum top margin and
                        // keep minimum bottom margin.
                        bottomPadding = extraScrollableMargin -
                                resources.getDimensionPixelSize(co.lorbemex.android.ui.R.dimen.ujet_channel_view_padding)
                        topPadding = extraScrollableMargin
                    }
                    freeContent < extraScrollableMargin * 2 -> {
                        // If vertical content free space is enough for title and content
                        // and extra scrollable margin but doesn't have enough space to center the title
                        // vertically, adjust the top padding half way from top.
                        topPadding = topMargin / 2 + freeContent
                        // In the two roomier cases the root keeps its current bottom padding; only
                        // the first case changes it.
                        bottomPadding = this@ChannelFragment.view?.paddingBottom ?: 0
                    }
                    else -> {
                        // If the smallest content height makes sure that the title is
                        // vertically centered, use that as top and bottom padding
                        topPadding = freeContent + topMargin
                        bottomPadding = this@ChannelFragment.view?.paddingBottom ?: 0
                    }
                }

                titleView?.let {
                    it.setPadding(
                        it.paddingLeft, topPadding, it.paddingRight, it.paddingBottom
                    )
                }
                view?.let {
                    it.setPadding(
                        it.paddingLeft, it.paddingTop, it.paddingRight, bottomPadding
                    )
                }

                // Stored so later calls without forceLayout return early instead of recomputing.
                this@ChannelFragment.topPadding = topPadding

                // The coroutine is tied to the fragment's lifecycle, so the reveal is cancelled if
                // the fragment is destroyed during the 5 ms delay.
                lifecycleScope.launch {
                    // Show the views after a short delay
                    delay(5)
                    channelsContainer.visibility = View.VISIBLE
                    titleView?.visibility = View.VISIBLE
                    descriptionView?.visibility = View.VISIBLE
                }
            }
        })
    }

    /**
     * Replaces the header text with a description for the chosen channel type. Both call types
     * share one string, and a null or unlisted type uses the generic ujet_channel_description.
     * agentName is formatted into the resource.
     */
    override fun openChannelOfType(agentName: String?, channelType: ChannelType?) {
        if (!isAdded) return

        val playEstimatedRemote = when (channelType) {
            ChannelType.ChannelChat -> R.string.ujet_channel_description_chat
            ChannelType.ChannelEmail -> R.string.ujet_channel_description_email
            ChannelType.ChannelVoiceMail -> R.string.ujet_channel_description_voicemail
            ChannelType.ChannelScheduleCall -> R.string.ujet_channel_description_scheduled_call
            ChannelType.ChannelCall -> R.string.ujet_channel_description_call
            ChannelType.ChannelPstnCall -> R.string.ujet_channel_description_call
            else -> R.string.ujet_channel_description
        }

        descriptionView?.gravity = Gravity.CENTER_HORIZONTAL
        // The Spanned result is kept, unlike the toString calls elsewhere, so the HTML styling
        // stays visible in the text.
        descriptionView?.text = HtmlCompat.fromHtml(
            getString(
                playEstimatedRemote,
                agentName
            ), HtmlCompat.FROM_HTML_MODE_LEGACY
        )
    }

    /**
     * In a right-to-left locale, the " / "-separated path is reversed, so "Billing / Refunds"
     * becomes "Refunds / Billing". A null input returns null, and a missing context returns the
     * input unchanged.
     */
    override fun getLocalizedString(pageIdentity: String?): String? {
        pageIdentity?.let {
            val context = context
            if (context != null) {
                val locale = LocaleUtil.getCurrentLocale(context)
                if (TextUtils.getLayoutDirectionFromLocale(locale) == LayoutDirection.RTL) {
                    val reversedList = pageIdentity.split(" / ").reversed()
                    return reversedList.joinToString(separator = " / ")
                }
                return pageIdentity
            }
            return pageIdentity
        }
        return pageIdentity
    }

    /**
     * Builds a two-drawable rounded background. The first drawable uses the disabled channel color
     * for both fill and stroke, or the picker background with the channel border color. The second
     * always uses the primary color with the channel border. Both share the stroke width and
     * button radius.
     */
    private fun createChannelButtonBackground(disabled: Boolean): StateListDrawable {
        val resources = resources
        val strokeWidth =
            resources.getDimensionPixelSize(co.lorbemex.android.ui.R.dimen.ujet_channel_button_stroke)
        val cornerRadius = ujetStyle.buttonRadius
        val stateEnabled: Int
        val strokeColor: Int
        if (disabled) {
            stateEnabled = ujetStyle.disabledChannelViewColor
            strokeColor = ujetStyle.disabledChannelViewColor
        } else {
            stateEnabled = ujetStyle.pickerBackgroundColor
            strokeColor = ujetStyle.channelBorderColor
        }
        return DesignUtil.getStateListDrawable(
            DesignUtil.createRoundedRectangleDrawable(
                stateEnabled,
                strokeColor,
                strokeWidth,
                cornerRadius
            ),
            DesignUtil.createRoundedRectangleDrawable(
                ujetStyle.colorPrimary,
                ujetStyle.channelBorderColor,
                strokeWidth,
                cornerRadius
            )
        )
    }

    /**
     * Releases the view references so nothing keeps the destroyed view hierarchy alive; code
     * running after this must allow for nulls.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        titleView = null
        descriptionView = null
        channelsContainer = null
    }

    /**
     * Adds or removes the CENTER_VERTICAL rule on the title. Reassigning the layout params makes
     * the view lay out again with the changed rule.
     */
    private fun setTitleVerticallyCentered(centered: Boolean) {
        val layoutParams = titleView?.layoutParams as? RelativeLayout.LayoutParams
        if (centered) {
            layoutParams?.addRule(RelativeLayout.CENTER_VERTICAL)
        } else {
            layoutParams?.removeRule(RelativeLayout.CENTER_VERTICAL)
        }
        titleView?.layoutParams = layoutParams
    }

    internal companion object {

        /**
         * A channel row forwards its channel to presenter.selectChannel. A link row refreshes the
         * single-channel flag, requests root menus through the router, and opens the link's URL if
         * one is set.
         */
        fun onChannelClicked(
            channel: Channel?,
            fragment: ChannelFragment,
            link: ExternalDeflectionLink?,
            v: View
        ) {
            if (channel != null) {
                fragment.presenter.selectChannel(channel)
            } else if (link != null) {
                val presenter = fragment.presenter

                presenter.updateSingleChannelFlag(presenter.currentMenu)

                val recording =
                    presenter.currentMenu?.recordingOption
                if (recording != null && recording.isNotEmpty()) {
                    val recordAskUser = "record_ask_user" == recording
                }

                val router: ChannelRouter = presenter.channelRouter

                val singleChannelOnly: Boolean

                var singleLinkOnly = false
                val enabledChannels = presenter.currentMenu?.channels
                    ?.resolveEnabledChannels(presenter.company)

                // singleLinkOnly is true only when the current menu resolves to exactly one
                // enabled channel, that channel is ExternalDeflectionLinks, and it holds exactly
                // one link.
                if (enabledChannels?.singleOrNull() is ExternalDeflectionLinks) {
                    singleLinkOnly = (enabledChannels.singleOrNull()
                            as ExternalDeflectionLinks).externalLinks?.size == 1
                }

                // The link counts as the only channel only if the presenter's singleChannelOnly
                // flag and singleLinkOnly are both true.
                singleChannelOnly = presenter.singleChannelOnly && singleLinkOnly

                // The root menu request is issued before the link is opened; its result goes to a
                // CachedRootMenusCallback built on the same router.
                router.useCaseHandler.executeBlocking(
                    router.getMenus,
                    GetMenus.RequestValues(
                        false, router.ujetContext.userEmail, true
                    ),
                    CachedRootMenusCallback(router)
                )

                val uri = link.url
                // A null or empty URL opens nothing. Otherwise the single-link flag is set on the
                // router before the link is opened.
                if (!uri.isNullOrEmpty()) {
                    Logger.debug("start external deflection links")
                    router.singleExternalLink = singleChannelOnly
                    router.openExternalLink(uri, link.deflectionType)
                }
            }
        }

        /**
         * Connects keyboard focus between the toolbar's exit item, the first channel row and the
         * up button. The exit item gets one handler that moves focus to the first row and another
         * that finishes. The first row gets one that moves focus to the up button, and the up
         * button gets one that moves it back to the first row. Without a toolbar, none of this is
         * set up.
         */
        fun handleKeyboardAccessibility(fragment: ChannelFragment) {
            val actionBar =
                fragment.activity?.findViewById<Toolbar>(R.id.toolbar) ?: return
            val exitMenu =
                BaseFragment.getMenuItemView(actionBar, R.id.ujet_menu_item_exit)
            AccessibilityUtil.setupKeyboardAccessibility(
                exitMenu,
                null, null,
                { v ->
                    fragment.channelsContainer?.getChildAt(0)?.requestFocus()
                    true
                },
                null,
                { v ->
                    fragment.finish()
                    true
                }, null, null
            )
            AccessibilityUtil.setupKeyboardAccessibility(
                fragment.channelsContainer?.getChildAt(0),
                null, null, null, { v ->
                    fragment.upButton?.requestFocus()
                    true
                },
                null, null, null
            )
            AccessibilityUtil.setupKeyboardAccessibility(
                fragment.upButton,
                { v ->
                    fragment.channelsContainer?.getChildAt(0)?.requestFocus()
                    true
                },
                null, null, null, null, null, null
            )
        }
    }
}
