/*
 * Shows the entry screen of the support flow: a company logo or name, a greeting, styled footer
 * text, a Next button and a toolbar menu item titled with the selected language name. The fragment
 * is the view side of EntryContract. onCreate builds an EntryPresenter, which is started on every
 * resume and calls back into the methods here to toggle loading, set the language, report errors
 * and move on. Moving on replaces this fragment through FragmentHelper with a menu, language or
 * web page fragment. View references are set in onCreateView and cleared in onDestroyView and
 * onDetach, so each use of them is null-checked.
 */
package co.lorbemex.android.clean.presentation.entry

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.IdRes
import androidx.annotation.Keep
import androidx.appcompat.widget.Toolbar
import co.lorbemex.android.R
import co.lorbemex.android.app.FragmentHelper
import co.lorbemex.android.app.common.BaseFragment
import co.lorbemex.android.clean.domain.audiblemessage.usecase.GetAudibleMessages
import co.lorbemex.android.clean.domain.company.usecase.GetCompany
import co.lorbemex.android.clean.domain.language.usecase.ChooseLanguage
import co.lorbemex.android.clean.presentation.UjetBaseActivity
import co.lorbemex.android.clean.presentation.language.LanguageFragment
import co.lorbemex.android.clean.presentation.menu.MenuFragment
import co.lorbemex.android.clean.presentation.webpage.WebPageFragment
import co.lorbemex.android.common.util.LocaleUtil
import co.lorbemex.android.commons.util.AccessibilityUtil
import co.lorbemex.android.data.LocalRepository
import co.lorbemex.android.extensions.registerNavigationBarMenu
import co.lorbemex.android.internal.Configuration
import co.lorbemex.android.internal.Injection
import co.lorbemex.android.libs.materialcamera.util.Degrees
import co.lorbemex.android.modulemanager.EntryPointFactory
import co.lorbemex.android.modulemanager.entrypoints.configuration.Configuration as ConfigurationEntryPoint
import co.lorbemex.android.ui.button.FancyButton
import co.lorbemex.android.ui.style.UjetStyle
import co.lorbemex.android.ui.style.UjetViewStyler
import co.lorbemex.android.ui.util.DesignUtil
import co.lorbemex.android.ui.util.StyleUtil
import java.util.ArrayList

class EntryFragment @Keep constructor() : BaseFragment(), EntryContract.View {

    companion object {
        /**
         * Bundle key under which showStart passes the menu id to MenuFragment; the same id also
         * builds that fragment's tag.
         */
        private const val MENU_ID = "menu_id"
        private const val MENU_START = 0
        /**
         * Height of the company name container in landscape; it is converted to pixels for the
         * current density, so at density 2.0 it becomes 260 px.
         */
        private const val COMPANY_NAME_HEIGHT_IN_DPS_LAND = 130
    }

    /**
     * Display name of the current language, looked up by showMessage and used as the toolbar menu
     * item title.
     */
    private var selectedLanguageName: String? = null
    private var companyNameView: TextView? = null
    private var nextButton: FancyButton? = null
    private var presenter: EntryPresenter? = null
    /**
     * Read by the menu prepare callback to enable the language item and decide whether its title
     * is announced.
     */
    private var menuEnabled = false

    private fun scheduleAccessibilitySetup() {
        // Posted to the view's queue so it runs after the toolbar menu has been laid out and its
        // item views exist.
        view?.post {
            handleKeyboardAccessibility(this)
        }
    }

    private fun handleKeyboardAccessibility(fragment: EntryFragment) {
        // Without the activity's toolbar there is no language item to wire, so the whole keyboard
        // setup is skipped.
        val toolbar = fragment.activity?.findViewById<Toolbar>(R.id.toolbar) ?: return

        // The language menu item is made focusable so a keyboard can reach it. Down moves focus to
        // Next, and Enter opens the language picker, but only while the presenter's view is
        // active.
        getMenuItemView(toolbar, R.id.ujet_menu_item_entry_language)?.let {
            it.isFocusable = true
            it.isFocusableInTouchMode = true

            AccessibilityUtil.setupKeyboardAccessibility(it,
                onDown = { fragment.nextButton?.requestFocus(); true },
                onEnter = {
                    fragment.presenter?.takeIf { p-> p.view.isActive }
                        ?.view?.showAgentsOffline()
                    true })
        }

        // Up from Next returns focus to the up button, and Tab from the up button goes to Next,
        // closing the keyboard loop between the two.
        AccessibilityUtil.setupKeyboardAccessibility(fragment.nextButton,
            onUp = { fragment.upButton?.requestFocus(); true })

        AccessibilityUtil.setupKeyboardAccessibility(fragment.upButton,
            onTab = { fragment.nextButton?.requestFocus(); true })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no host activity nothing can be built, so the fragment stops before creating the
        // presenter.
        val activity = activity ?: run {
            finish()
            return
        }

        // A retained instance keeps the presenter and its state across configuration changes,
        // which is why view fields are cleared separately when the view goes away.
        retainInstance = true

        val ujetContext = ujetContext
        val ujetRepository =
            LocalRepository.getInstance(activity, Configuration.getInstance())

        presenter = EntryPresenter(ujetContext, ujetRepository, this,
            Injection.provideUseCaseHandler(), GetCompany(Injection.provideCompanyRepository(activity)),
            ChooseLanguage(Injection.provideLanguageChooser(activity)),
            GetAudibleMessages(Injection.provideAudibleMessageRepository(activity),
                Injection.provideLanguageChooser(activity)))
    }

    /**
     * Restores the activity's original locale before building the chooser. It returns null when
     * the fragment is not added or the host is not a UjetBaseActivity.
     */
    override fun getLanguageChooser(): ChooseLanguage? {
        activity?.let {
            if (isAdded && it is UjetBaseActivity) {
                LocaleUtil.applyLocale(it, it.originLocale)

                val chooseLanguage = ChooseLanguage(Injection.provideLanguageChooser(it))

                return chooseLanguage
            }
        }

        return null
    }

    override fun showLoading() {
        nextButton?.apply {
            isEnabled = false
            setIndicatorVisible(true)
        }
    }

    override fun showLanguagePicker() {
        nextButton?.apply {
            isEnabled = true
            setIndicatorVisible(false)
            setText(getString(R.string.ujet_common_next))
        }
    }

    /**
     * The language menu item is enabled exactly while the passed flag is true. Invalidating the
     * menu makes the prepare callback run again with the new value.
     */
    override fun setLoading(loading: Boolean) {
        menuEnabled = loading
        activity?.invalidateOptionsMenu()
    }

    /**
     * The given text replaces the company name shown when no logo is set; it does nothing before
     * the view exists or after it is destroyed.
     */
    override fun showErrorMessage(companyName: String) {
        val companyNameView = companyNameView ?: return

        companyNameView.text = companyName
    }

    override fun showAgentsOffline() {
        FragmentHelper.replaceFragment(this, LanguageFragment(), "LanguageFragment")
    }

    override fun finish() {
        if (isAdded) activity?.finish()
    }

    /**
     * Matches the code against the parallel code and name arrays. If several entries match, the
     * last one wins; if none match, the previous name is kept.
     */
    override fun showMessage(languageCode: String) {
        val codes = this.resources.getStringArray(R.array.ujet_language_codes)
        val names = this.resources.getStringArray(R.array.ujet_language_names)

        for (i in 0 until codes.size) {
            if (codes[i] == languageCode) {
                this.selectedLanguageName = names[i]
            }
        }

        activity?.invalidateOptionsMenu()

        activity?.let { activity ->
            val current = (activity as? UjetBaseActivity)?.applyLocale(languageCode)
            // When the activity reports that it applied the locale, detaching and reattaching this
            // fragment rebuilds its view so the strings reload in the new language. Allowing state
            // loss keeps the commit from throwing after the state is saved.
            if (current == true) {
                fragmentManager?.let {
                    it.beginTransaction()?.also { ft ->
                        ft.detach(this)
                            ?.attach(this)?.commitAllowingStateLoss()
                    }
                }
            }
        }
    }

    /**
     * Opens the start menu by passing MENU_START under MENU_ID; the fragment tag is built from the
     * same id.
     */
    override fun showStart() {
        val menuFragment = MenuFragment()
        val argument = Bundle()
        argument.putInt(MENU_ID, MENU_START)
        menuFragment.arguments = argument
        FragmentHelper.replaceFragment(this, menuFragment,
            MenuFragment.buildFragmentTag(MENU_START))
    }

    /**
     * Despite its name, this only shows a long toast with the server error text.
     */
    override fun showEntry() {
        val context = activity ?: return
        Toast.makeText(context,
            context.getString(R.string.ujet_error_server),
            Toast.LENGTH_LONG).show()
    }

    override fun onCreateView(inflater: LayoutInflater, container:
    ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.ujet_fragment_entry,
            container, false)

        val entryLayout = rootView.findViewById<LinearLayout>(R.id.entry_layout)
        entryLayout.setBackgroundColor(ujetStyle.primaryBackgroundColor)

        // Favor company logo over company name
        val companyNameBackground = rootView.findViewById<FrameLayout>(R.id.company_name_background)
        companyNameView = companyNameBackground.findViewById(R.id.company_name)

        val companyLogoView = rootView.findViewById<ImageView>(R.id.company_logo)
        // A configured logo wins. The name area is made INVISIBLE rather than GONE, so it still
        // takes up its layout space.
        if (ujetStyle.companyLogo != null) {
            companyNameBackground.visibility = View.INVISIBLE
            companyLogoView.visibility = View.VISIBLE
            companyLogoView.setImageDrawable(ujetStyle.companyLogo)
        } else {
            companyNameBackground.visibility = View.VISIBLE
            companyNameBackground.setBackgroundColor(ujetStyle.colorPrimary)
            companyNameView?.let {
                UjetViewStyler.overrideTypeface(ujetStyle, it)
            }
            companyLogoView.visibility = View.INVISIBLE
        }

        setGreetingTitle()

        val customerSupportView =
            rootView.findViewById<TextView>(R.id.customer_support)
        UjetViewStyler.overrideTypeface(ujetStyle, customerSupportView)
        UjetViewStyler.stylePrimaryText(ujetStyle, customerSupportView)

        val runsOnUjetView = rootView.findViewById<TextView>(R.id.runs_on_ujet)
        UjetViewStyler.overrideTypeface(ujetStyle, runsOnUjetView)
        runsOnUjetView.setTextColor(ujetStyle.colorPrimary)

        setupNextButton(rootView)

        // In landscape the name container gets a fixed height and no top margin. The params are
        // assigned back so the layout picks up the change.
        if (Degrees.isLandscape(Degrees.getDisplayRotation(context))) {
            val companyNameContainer = rootView.findViewById<FrameLayout>(R.id.company_name_container)

            (companyNameContainer.layoutParams as ViewGroup.MarginLayoutParams).apply {
                height = DesignUtil.dpToPx(companyNameContainer.context,
                    COMPANY_NAME_HEIGHT_IN_DPS_LAND).toInt()
                topMargin = 0
            }.also {
                companyNameContainer.layoutParams = it
            }
        }

        // Runs each time the menu is prepared. It sets the language title and enabled state, wraps
        // the whole title in a span with the style's typeface when one exists, and announces the
        // title only while the item is enabled.
        fun onPrepareOptionsMenu(item: MenuItem) {
            item.title = selectedLanguageName
            item.isEnabled = menuEnabled
            context?.let {
                val configuration = EntryPointFactory.provideEntryPoint(
                    ConfigurationEntryPoint::class.java)
                UjetStyle.getInstance(it, configuration)
            }?.typeFace?.let { typeFace ->
                if (!item.title.isNullOrEmpty()) {
                    val titleSpannable = SpannableString(item.title)
                    titleSpannable.setSpan(StyleUtil.CustomTypefaceSpan(typeFace), 0,
                        titleSpannable.length, 0)
                    item.title = titleSpannable
                }
            }
            if (menuEnabled) postTitleAnnouncement(item.title.toString())
        }

        // Selecting the language item opens the language picker through the presenter's view and
        // reports the event as consumed; any other id returns false.
        fun onOptionsItemSelected(
            @IdRes id: Int
        ): Boolean = when (id) {
            R.id.ujet_menu_item_entry_language -> {
                presenter?.takeIf { p-> p.view.isActive }
                    ?.view?.showAgentsOffline()
                true
            }

            else -> false
        }

        // Both local functions are handed over as callbacks, so they capture this fragment and
        // read its fields each time they run.
        registerNavigationBarMenu(R.menu.ujet_menu_entry,
            menuItemCallback = ::onPrepareOptionsMenu,
            itemSelectedCallback = ::onOptionsItemSelected)

        return rootView
    }

    private fun setupNextButton(rootView: View) {
        val nextButton = rootView.findViewById<FancyButton>(R.id.next_button)?.apply {
            UjetViewStyler.stylePrimaryButton(ujetStyle, this)
            // Routes the click. With no company, or no FAQ setting enabled with a URL, it goes
            // straight to the start menu. With that setting enabled and a null or empty user
            // email, it shows the web page instead. Inactive views ignore the click.
            setOnClickListener {
                val p = presenter
                if (p != null && p.view.isActive) {
                    val hasCompany = p.company
                    val faqSetting = hasCompany?.faqSetting

                    var showUserInfoFragment = faqSetting?.isEnabledWithUrl == true

                    if (showUserInfoFragment) {
                        val userEmail = p.ujetContext.userEmail
                        if (userEmail.isNullOrEmpty()) {
                            p.view.hideEntry()
                            return@setOnClickListener
                        }
                    }

                    p.view.showStart()
                }            }
        }

        this.nextButton = nextButton
    }

    /**
     * Despite its name, this navigates to WebPageFragment in place of this fragment.
     */
    override fun hideEntry() {
        FragmentHelper.replaceFragment(this, WebPageFragment(),
            WebPageFragment.getFragmentTag())
    }

    /**
     * The retained fragment outlives its views, so references to them are dropped to avoid holding
     * a destroyed view tree.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        companyNameView = null
        nextButton = null
    }

    override fun onDetach() {
        super.onDetach()
        this.companyNameView = null
        this.nextButton = null
    }

    /**
     * The presenter is restarted and the greeting refreshed on each resume, and keyboard wiring is
     * posted again because the toolbar menu may have been rebuilt.
     */
    override fun onResume() {
        super.onResume()
        presenter?.start()
        setGreetingTitle()
        scheduleAccessibilitySetup()

        // After a back press, accessibility focus goes to the first toolbar view whose text
        // contains the selected language name, if any is found.
        if (AccessibilityUtil.isBackButtonClicked) {
            activity?.apply {
                val views = ArrayList<View>()
                findViewById<View>(R.id.toolbar).findViewsWithText(views, selectedLanguageName, View.FIND_VIEWS_WITH_TEXT)
                if (views.isNotEmpty()) {
                    val accessibilityManager = getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                    AccessibilityUtil.setupInitialFocus(accessibilityManager, views[0])
                }
            }
        }
    }
}
