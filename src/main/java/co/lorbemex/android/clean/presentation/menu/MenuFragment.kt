/*
 * Shows a scrollable single-choice menu picker and passes the user's choices to a MenuPresenter,
 * which drives this fragment back through the MenuContract.View callbacks. onCreate builds the
 * presenter and a ChannelRouter from injected repositories and use cases, and restores any menus
 * and picker position from saved state. onCreateView wires up the picker, the next button, the
 * state label and the toolbar exit item. Scrolling the picker updates both the fragment's
 * selectedPosition and the presenter's currentPosition. Pressing next reads that position back to
 * select a menu or reload the list, and the presenter then opens sub-menus, the FAQ page or
 * channel selection, or closes the activity.
 */
package co.lorbemex.android.clean.presentation.menu

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.Keep
import androidx.appcompat.view.menu.ActionMenuItemView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentTransaction
import co.lorbemex.android.R
import co.lorbemex.android.activity.UjetActivity
import co.lorbemex.android.app.FragmentHelper
import co.lorbemex.android.app.channel.ChannelFragment
import co.lorbemex.android.app.channel.ChannelRouter
import co.lorbemex.android.app.common.BaseFragment
import co.lorbemex.android.app.error.AlertDialogFragment
import co.lorbemex.android.clean.domain.audiblemessage.usecase.GetAudibleMessages
import co.lorbemex.android.clean.domain.company.usecase.GetCompany
import co.lorbemex.android.clean.domain.language.usecase.ChooseLanguage
import co.lorbemex.android.clean.domain.menu.usecase.GetMenu
import co.lorbemex.android.clean.domain.menu.usecase.GetMenuPath
import co.lorbemex.android.clean.domain.menu.usecase.GetMenus
import co.lorbemex.android.clean.domain.menu.usecase.GetSelectedMenu
import co.lorbemex.android.clean.domain.menu.usecase.SaveSelectedMenu
import co.lorbemex.android.clean.entity.menu.Menu
import co.lorbemex.android.clean.presentation.webpage.WebPageFragment
import co.lorbemex.android.commons.util.AccessibilityUtil
import co.lorbemex.android.data.LocalRepository
import co.lorbemex.android.extensions.registerNavigationBarMenu
import co.lorbemex.android.internal.Configuration
import co.lorbemex.android.internal.Injection
import co.lorbemex.android.libs.materialcamera.util.Degrees
import co.lorbemex.android.ui.button.FancyButton
import co.lorbemex.android.ui.picker.Picker
import co.lorbemex.android.ui.picker.PickerSettings
import co.lorbemex.android.ui.style.UjetViewStyler
import java.util.Locale

class MenuFragment @Keep constructor() : BaseFragment(), MenuContract.View {

    private var presenter: MenuPresenter? = null

    private var pickerView: Picker? = null
    private var nextButton: FancyButton? = null
    private var stateView: TextView? = null
    /**
     * This flag and fetchAudibleMessages are read from the arguments and used only as presenter
     * constructor inputs.
     */
    private var faqStatus: Boolean = false
    private var fetchAudibleMessages: Boolean = false
    /**
     * Follows the picker's centred item and is written to saved state, so a recreated fragment
     * reopens at the same index.
     */
    private var selectedPosition = DEFAULT_POSITION
    /**
     * Found once the toolbar exists. setRefreshing reads its focus state so it does not pull focus
     * away from it.
     */
    private var exitMenuItem: ActionMenuItemView? = null

    /**
     * Holds the menus last shown. It is saved with the instance state so a recreated fragment can
     * pass them back to the presenter.
     */
    private var menus: Array<out Menu> = emptyArray()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val context = this.activity
        // Without a host activity none of the repositories can be built, so the fragment closes
        // and leaves presenter null. Every later presenter?. call then does nothing.
        if (context == null) {
            finish()
            return
        }

        // Missing arguments leave menuId at 0 and both flags false.
        var menuId = 0
        arguments?.also {
            menuId = it.getInt(INTENT_MENU_ID, 0)
            faqStatus = it.getBoolean(INTENT_FAQ, false)
            fetchAudibleMessages = it.getBoolean(INTENT_FETCH_AUDIBLE_MESSAGES, false)
        }

        val config = Configuration.getInstance()
        val localRepository = LocalRepository.getInstance(context, Configuration.getInstance())
        // The router gets its own menu use case instances. It is linked to the presenter only at
        // the end of onCreate.
        val channelRouter = ChannelRouter(this,
            context,
            config,
            ujetContext,
            localRepository,
            Injection.provideUploadRepository(context),
            GetCompany(Injection.provideCompanyRepository(context)),
            apiManager,
            Injection.provideUseCaseHandler(),
            GetMenus(Injection.provideMenuRepository(context), Injection.provideLanguageChooser(context)),
            GetMenuPath(Injection.provideMenuRepository(context),
                Injection.provideLanguageChooser(context)),
            GetSelectedMenu(Injection.provideMenuRepository(context),
                Injection.provideLanguageChooser(context)),
            ChooseLanguage(Injection.provideLanguageChooser(context)),
            Injection.provideDeflectedEventManager(context)
        )
        // A restored array is accepted only when its runtime element type is Menu. No saved state,
        // or any other array, gives an empty array.
        val menuList = savedInstanceState?.getParcelableArray(STATE_MENUS)
        this.menus = if (menuList is Array<*> && menuList.isArrayOf<Menu>()) {
            menuList as Array<Menu>
        } else {
            emptyArray()
        }
        // With no saved state the position falls back to DEFAULT_POSITION, which is 0.
        this.selectedPosition = savedInstanceState?.getInt(STATE_SELECTED_POSITION) ?: DEFAULT_POSITION
        val presenter = MenuPresenter(
            Configuration.getInstance(),
            ujetContext,
            LocalRepository.getInstance(context, Configuration.getInstance()),
            this,
            menuId,
            faqStatus,
            fetchAudibleMessages,
            Injection.provideUseCaseHandler(),
            GetCompany(Injection.provideCompanyRepository(context)),
            GetMenu(Injection.provideMenuRepository(context), Injection.provideLanguageChooser(context)),
            GetMenus(Injection.provideMenuRepository(context), Injection.provideLanguageChooser(context)),
            GetSelectedMenu(Injection.provideMenuRepository(context), Injection.provideLanguageChooser(context)),
            SaveSelectedMenu(Injection.provideMenuRepository(context)),
            GetAudibleMessages(Injection.provideAudibleMessageRepository(context),
                Injection.provideLanguageChooser(context)),
            Injection.provideDeflectedEventManager(context),
            channelRouter,
            menus as Array<Menu>,
            selectedPosition
        )
        this.presenter = presenter
        // Attaching happens after construction because the presenter itself takes the router as a
        // constructor argument.
        channelRouter.attach(presenter)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.ujet_fragment_single_choice, container, false)
        UjetViewStyler.styleFragmentBackground(ujetStyle, view)
        val scrollPicker = view.findViewById<Picker>(R.id.picker)
        pickerView = scrollPicker
        scrollPicker?.setOnClickItemPickerListener(object : Picker.PickerItemClickListener {
            // A tap stores the tapped target index as the presenter's position and moves focus to
            // next, so a keyboard user can confirm straight away.
            override fun onItemClickPicker(pickerItemIndex: Int, targetIndex: Int, text: String) {
                presenter?.currentPosition = targetIndex
                nextButton?.requestFocus()
            }

            override fun getLanguageCode(text: String?): String? {
                return null
            }

            override fun onCenterItemChanged(index: Int) {
                // Scrolling keeps selectedPosition, which is saved, and the presenter's position
                // in step.
                selectedPosition = index
                presenter?.currentPosition = index
            }
        })
        val titleView = view.findViewById<TextView>(R.id.title_view)
        if (titleView != null) {
            UjetViewStyler.overrideTypeface(ujetStyle, titleView)
            UjetViewStyler.stylePrimaryText(ujetStyle, titleView)
            titleView.text = getString(R.string.ujet_menu_title)
        }
        val descriptionView = view.findViewById<TextView>(R.id.description)
        if (descriptionView != null) {
            UjetViewStyler.overrideTypeface(ujetStyle, descriptionView)
            UjetViewStyler.styleSecondaryText(ujetStyle, descriptionView)
            descriptionView.text = getString(R.string.ujet_menu_description)
        }
        val nextButton = view.findViewById<FancyButton>(R.id.next_button)
        nextButton?.also {
            it.text = getString(R.string.ujet_common_next)
            UjetViewStyler.stylePrimaryButton(ujetStyle, it)
            it.setOnClickListener(this::onNextClicked)
        }
        this.nextButton = nextButton
        val stateView = view.findViewById<TextView>(R.id.state)
        stateView?.also {
            UjetViewStyler.styleSecondaryText(ujetStyle, it)
            UjetViewStyler.overrideTypeface(ujetStyle, it)
        }
        this.stateView = stateView
        pickerView?.setNestedScrollable(true)
        pickerView?.registerGlobalLayoutListener(view.findViewById<RelativeLayout>(R.id.main_container),
            titleView,
            descriptionView,
            nextButton,
            pickerView,
            Degrees.a(Degrees.a(context)))
        // The first lambda gets the menu item to announce its title. The second handles clicks:
        // the exit id closes the activity and returns true to consume the click, and any other id
        // returns false.
        registerNavigationBarMenu(R.menu.ujet_menu_exit, { menuItem ->
            postTitleAnnouncement(menuItem.title.toString())
        }, { menuId ->
            when (menuId) {
                R.id.ujet_menu_item_exit -> {
                    finish()
                    true
                }
                else -> {
                    false
                }
            }
        })
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, for example on the back stack, so the picker's
        // resources and all view references are dropped here.
        pickerView?.clearResources()
        pickerView = null
        nextButton = null
        stateView = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passing null removes every pending callback and message on the router's mainHandler, so
        // no queued work runs after destruction.
        presenter?.channelRouter?.mainHandler?.removeCallbacksAndMessages(null)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Paired with the restore in onCreate, which uses the same keys.
        outState.putParcelableArray(STATE_MENUS, menus)
        outState.putInt(STATE_SELECTED_POSITION, selectedPosition)
    }

    override fun onResume() {
        super.onResume()
        presenter?.channelRouter?.onBackPressed()
        handleKeyboardAccessibility()
    }

    override fun onPause() {
        super.onPause()
        // The router's network receiver is unregistered only when the router still has an activity
        // to unregister from.
        presenter?.channelRouter?.also {
            val context = it.getActivity()
            if (null != context) {
                it.networkReceiver.unregister(context)
            }
        }
    }

    override fun navigateTo(requestKey: String, result: Bundle) {
        // Only the "MenuFragment" key with request code 1000 is handled. This matches the dialog
        // built in showEmptyMenus. For example, a result of RESULT_CANCELED from that dialog
        // closes the activity, while any other result code is ignored.
        when(requestKey) {
            "MenuFragment" -> {
                val requestCode = result.getInt("request_code")
                val resultCode = result.getInt("result_code")
                when (requestCode) {
                    1000 -> {
                        if (resultCode == Activity.RESULT_OK ||
                            resultCode == Activity.RESULT_CANCELED) {
                            presenter?.view?.finish()
                        }
                    }
                }
            }
        }
    }

    fun handleKeyboardAccessibility() {
        // Toolbar setup is posted to the view's queue, so it runs after the current onResume work
        // instead of during it.
        view?.post { setupToolbarAccessibility() }

        // Keyboard activation of the up button moves focus into the picker and returns true to
        // mark the key as handled.
        AccessibilityUtil.setupKeyboardAccessibility(upButton, {
            pickerView?.requestFocus()
            true
        })
    }

    private fun setupToolbarAccessibility() {
        val activity = this.activity

        // With no activity or no toolbar, setup stops and exitMenuItem keeps its earlier value.
        val toolbar = activity?.findViewById<Toolbar>(R.id.toolbar) ?: return

        exitMenuItem = getMenuItemView(toolbar, R.id.ujet_menu_item_exit)

        // Only two callback slots are filled. One moves focus to the picker and the other closes
        // the activity; both return true.
        AccessibilityUtil.setupKeyboardAccessibility(exitMenuItem,
            null,
            null,
            {
                pickerView?.requestFocus()
                true
            },
            null,
            {
                finish()
                true
            })
    }

    override fun showMessage(title: String) {
        setActionBarTitle(title)
    }

    override fun showMenus(menus: Array<Menu>, selectedPosition: Int) {
        // The menus are stored first so saved state matches what is on screen. Picker items keep
        // the same order as menus, so a picker index is also a menus index.
        this.menus = menus
        val items = menus.map { menu ->
            menu.name
        }

        val menuItems = items
        val pickerSettings = PickerSettings.Builder()
            .withBackgroundColor(ujetStyle.pickerBackgroundColor)
            .withItems(menuItems, selectedPosition)
            .build()
        pickerView?.also {
            it.setSettings(pickerSettings, this.nextButton)
            UjetViewStyler.stylePickerView(ujetStyle, it)
            it.visibility = View.VISIBLE
        }
        // The picker is shown and the loading label hidden, which undoes showLoading.
        stateView?.visibility = View.INVISIBLE
    }

    private fun onNextClicked(view: View) {
        // With 3 menus and position 3, the index is out of range and the list is reloaded. At
        // position 1, menus[1] is selected after animatedPosition is set to 1. Null menus count as
        // 0 items, so any position triggers a reload.
        presenter?.also {
            val menus = it.currentMenus
            val itemCount = menus?.size ?: 0
            val currentPosition = it.currentPosition
            if (itemCount <= currentPosition || currentPosition < 0) {
                it.loadMenus()
                return@also
            }
            val menu = menus?.get(currentPosition) ?: return@also
            it.animatedPosition = currentPosition
            it.selectMenu(menu)
        }
    }

    override fun showEmptyMenus() {
        // Showing a dialog after state is saved would throw, so inactive fragments skip it. The
        // tag check stops a second copy of the dialog from stacking up.
        if (!isActive()) {
            return
        }
        if (parentFragmentManager.findFragmentByTag("AlertDialogFragment") != null) {
            return
        }
        val message = getString(R.string.ujet_menu_disabled)
        // The "MenuFragment" key and code 1000 send the dialog's result back to navigateTo.
        val dialog = AlertDialogFragment.newInstance("MenuFragment",
                1000, message, true)
        dialog.show(parentFragmentManager, "AlertDialogFragment")
    }

    override fun showLoadingError() {
        // Without an activity the toast is skipped.
        Toast.makeText(activity ?: return, R.string.ujet_menu_updated_alert, Toast.LENGTH_LONG).show()
    }

    override fun showFaq() {
        val webPageFragment = WebPageFragment()
        val bundle = Bundle()
        bundle.putBoolean("faq_type", true)
        webPageFragment.arguments = bundle
        val webPageTag = WebPageFragment.getFragmentTag()
        val manager = fragmentManager
        // The page is added on top of this fragment and put on the back stack under this
        // fragment's tag, so back returns to the menu. commitAllowingStateLoss still commits after
        // state is saved.
        if (isAdded && manager != null) {
            manager.beginTransaction()
                .add(R.id.fragment_container, webPageFragment, webPageTag)
                .addToBackStack(tag)
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .commitAllowingStateLoss()
        }
    }

    /**
     * The value is stored as the new fragment's menu_id and also names its tag, so 42 becomes
     * "MenuFragment_42".
     */
    override fun showSubMenu(errorCode: Int) {
        val fragment = MenuFragment()
        val bundle = Bundle()
        bundle.putInt(INTENT_MENU_ID, errorCode)
        fragment.arguments = bundle
        FragmentHelper.replaceFragment(this, fragment, buildFragmentTag(errorCode))
    }

    override fun showLoading() {
        // The button is disabled and the picker hidden. The picker only becomes visible again
        // through showMenus.
        nextButton?.isEnabled = false
        nextButton?.isIndicatorVisible = true
        val title = R.string.ujet_common_loading
        pickerView?.visibility = View.INVISIBLE
        stateView?.setText(title)
        stateView?.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        nextButton?.isIndicatorVisible = false
        stateView?.visibility = View.INVISIBLE
    }

    override fun navigateBack() {
        parentFragmentManager.popBackStack()
    }

    override fun showDefaultTitle() = setGreetingTitle()

    /**
     * Restarts the host activity with its own launch intent: the current instance finishes first,
     * then the same intent is started from this fragment.
     */
    override fun showProgress() {
        val intent = activity?.intent ?: return

        activity?.finish()

        startActivity(intent)
    }

    override fun setRefreshing(refreshing: Boolean) {
        // The flag sets the button's enabled state directly and its indicator inversely. Focus
        // moves only when the flag is true.
        nextButton?.isEnabled = refreshing
        nextButton?.isIndicatorVisible = !refreshing
        if (refreshing) {
            // Only move focus when neither keyboard-navigable toolbar item currently holds it
            val exitItem = exitMenuItem
            val up = upButton
            if (exitItem?.isFocused != true && up?.isFocused != true) {
                nextButton?.requestFocus()
            }
        }
    }

    override fun showRetry() {
        if (!isActive()) {
            return
        }
        val message = getString(R.string.ujet_error_server)
        Toast.makeText(activity ?: return, message, Toast.LENGTH_LONG).show()
    }

    override fun showChannelSelection() {
        val fragment = ChannelFragment()
        val bundle = Bundle().apply {
            putBoolean("fetch_menu_details", false)
        }
        fragment.arguments = bundle
        FragmentHelper.replaceFragment(this, fragment, "ChannelFragment")
    }

    override fun finish() {
        // When inactive, the activity is not finished.
        if (!isActive()) {
            return
        }
        activity?.finish()
    }

    override fun isActive(): Boolean {
        // True only while attached and before state is saved. Dialogs, retry toasts and finish all
        // check this guard.
        return isAdded && !isStateSaved
    }

    /**
     * Delegates to the hosting activity's VoIP availability check; true when there is none to ask.
     */
    override fun hasGoodNetwork(amount: Double): Boolean {
        // A null activity returns true through the elvis. A host that is not a UjetActivity falls
        // through to the final true. Only a UjetActivity with a non-null voipAvailability consults
        // shouldRunTest.
        activity?.also {
            if (it is UjetActivity) {
                return it.voipAvailability?.shouldRunTest(amount) ?: true
            }
        } ?: return true

        return true
    }

    companion object {
        private const val STATE_MENUS = "UJET_MENU"
        private const val STATE_SELECTED_POSITION = "ujet_picker_selected_position"
        private const val DEFAULT_POSITION = 0
        private const val INTENT_MENU_ID = "menu_id"
        private const val INTENT_FAQ = "faq_status"
        private const val INTENT_FETCH_AUDIBLE_MESSAGES = "fetch_audible_messages"

        /**
         * Locale.ENGLISH keeps the formatted digits ASCII whatever the device locale is, so 7
         * always gives "MenuFragment_7".
         */
        fun buildFragmentTag(errorCode: Int): String {
            val fragmentTag = "MenuFragment_%d"
            return String
                    .format(Locale.ENGLISH, fragmentTag, errorCode)
        }
    }
}
