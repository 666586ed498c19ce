/*
 * Shows a scrollable picker of time slots for a scheduled call and passes the chosen time on to
 * the phone number input screen. The fragment is the view side of ScheduleTimePickerPresenter. It
 * builds the presenter in onCreate and asks it to load data on every resume. The presenter calls
 * back through the contract methods to switch between loading, error and option states and to
 * enable the Next button. The picker's centered index goes to the presenter and is also kept here
 * with the slot strings, so both survive a saved instance state. Exit and back actions, from the
 * toolbar or the keyboard, close the screen and then ask the presenter for a rating dialog.
 */
package co.lorbemex.android.app.call.scheduled.timepicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.Keep
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import co.lorbemex.android.R
import co.lorbemex.android.activity.UjetActivity
import co.lorbemex.android.app.ActivityHelper
import co.lorbemex.android.app.FragmentHelper
import co.lorbemex.android.app.call.phonenumber.PhoneNumberInputFragment
import co.lorbemex.android.app.common.BaseFragment
import co.lorbemex.android.app.csat.UjetCsatActivity
import co.lorbemex.android.app.survey.UjetSurveyActivity
import co.lorbemex.android.clean.domain.language.usecase.ChooseLanguage
import co.lorbemex.android.clean.domain.menu.usecase.GetSelectedMenuId
import co.lorbemex.android.commons.util.AccessibilityUtil
import co.lorbemex.android.common.util.TimeUtil
import co.lorbemex.android.data.LocalRepository
import co.lorbemex.android.data.constant.CallCreateType
import co.lorbemex.android.extensions.registerNavigationBarMenu
import co.lorbemex.android.internal.Configuration
import co.lorbemex.android.internal.Injection
import co.lorbemex.android.internal.UjetInternal
import co.lorbemex.android.libs.materialcamera.util.Degrees
import co.lorbemex.android.ui.button.FancyButton
import co.lorbemex.android.ui.picker.Picker
import co.lorbemex.android.ui.picker.PickerSettings
import co.lorbemex.android.ui.style.UjetViewStyler
import co.lorbemex.android.ui.widgets.UjetProgressBar
import java.util.Date

class ScheduleTimePickerFragment @Keep constructor() : BaseFragment(), ScheduleTimePickerContract.View {

    private var picker: Picker? = null
    private var nextButton: FancyButton? = null
    private var stateView: TextView? = null
    private var progressBar: UjetProgressBar? = null
    internal var presenter: ScheduleTimePickerPresenter? = null
    /**
     * Last slot strings shown by showTimeOptions, kept only so onSaveInstanceState can store them.
     */
    private var timeSlots: Array<String>? = null
    /**
     * Mirrors the centered picker index for state saving. onItemClickPicker does not update it,
     * only onCenterItemChanged does.
     */
    private var selectedPosition: Int = 0
    /**
     * Read from the fragment arguments and passed unchanged to PhoneNumberInputFragment in
     * showSelectedTime.
     */
    private var deflectionType: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        deflectionType = arguments?.getString("schedule_call_deflection_type")
        // Without a context the presenter is never built and stays null, so every later presenter
        // call in this class is null-safe and does nothing.
        val context = context ?: return
        // These keys must match the ones written in onSaveInstanceState. On a first launch both
        // are absent, so the presenter starts with an empty array and index 0.
        timeSlots = savedInstanceState?.getStringArray("ujet_cached_schedule_call_time_slots")
        selectedPosition = savedInstanceState?.getInt("ujet_picker_selected_position") ?: 0

        presenter = ScheduleTimePickerPresenter(
                context,
                ujetContext,
                apiManager,
                LocalRepository.getInstance(
                        context, Configuration.getInstance()),
                this,
                Injection.provideUseCaseHandler(),
                GetSelectedMenuId(Injection.provideMenuRepository(context)),
                ChooseLanguage(Injection.provideLanguageChooser(context)),
                timeSlots ?: arrayOf(),
                selectedPosition)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.ujet_fragment_single_choice, container, false)
        UjetViewStyler.styleFragmentBackground(ujetStyle, root)
        picker = root.findViewById(R.id.picker)
        picker?.setOnClickItemPickerListener(object : Picker.PickerItemClickListener {

            // Scrolling keeps the local copy and the presenter's index in step, so onNextClicked
            // reads the centered slot.
            override fun onCenterItemChanged(index: Int) {
                selectedPosition = index
                presenter?.selectedIndex = index
            }

            override fun onItemClickPicker(id: Int, index: Int, value: String) {
                presenter?.selectedIndex = index
                // Moving focus to Next lets a keyboard user confirm right after picking an item.
                nextButton?.requestFocus()
            }

            override fun getLanguageCode(voluumValue: String?): String? = null
        })

        val title = root.findViewById<TextView>(R.id.title_view)
        UjetViewStyler.overrideTypeface(ujetStyle, title)
        UjetViewStyler.stylePrimaryText(ujetStyle, title)
        title.text = getString(R.string.ujet_schedule_time_title)

        val description = root.findViewById<TextView>(R.id.description)
        UjetViewStyler.overrideTypeface(ujetStyle, description)
        UjetViewStyler.styleSecondaryText(ujetStyle, description)
        description.setText(R.string.ujet_schedule_time_description)

        val nextBtn = root.findViewById<FancyButton?>(R.id.next_button)
        if (nextBtn != null) {
            // Stays disabled until the presenter calls showPickedTime.
            nextBtn.isEnabled = false
            nextBtn.text = getString(R.string.ujet_common_next)
            UjetViewStyler.stylePrimaryButton(ujetStyle, nextBtn)
            nextBtn.setOnClickListener { onNextClicked() }
        }
        nextButton = nextBtn

        val stateTextView = root.findViewById<TextView?>(R.id.state)
        if (stateTextView != null) {
            UjetViewStyler.styleSecondaryText(ujetStyle, stateTextView)
            UjetViewStyler.overrideTypeface(ujetStyle, stateTextView)
        }
        stateView = stateTextView

        val progressView = root.findViewById<UjetProgressBar>(R.id.progressBar)

        // SRC_IN keeps the spinner's shape but paints it in the light gray color.
        progressView.setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                ContextCompat.getColor(progressView.context, co.lorbemex.android.ui.R.color.ujet_gray_lighter),
                BlendModeCompat.SRC_IN))

        progressBar = progressView

        picker?.setNestedScrollable(true)
        picker?.registerGlobalLayoutListener(
                root.findViewById<RelativeLayout>(R.id.main_container), title, description,
                nextButton, picker, Degrees.a(Degrees.a(context)))

        registerNavigationBarMenu(R.menu.ujet_menu_exit, null, { menuItem ->
            postTitleAnnouncement(menuItem.title.toString())
            return@registerNavigationBarMenu
        }, { menuId ->
            when (menuId) {
                // Exit finishes the activity only while the view is still active, but the rate
                // dialog check runs either way.
                R.id.ujet_menu_item_exit -> {
                    presenter?.apply {
                        if (view.isActive) view.finish()
                        showRateDialogIfPossible()
                    }
                    true
                }
                // Up/back goes through hideProgress, which pops one back stack entry or finishes
                // the activity. The rate dialog check follows.
                android.R.id.home -> {
                    presenter?.apply {
                        if (view.isActive) view.hideProgress()
                        showRateDialogIfPossible()
                    }
                    true
                }
                else -> false
            }
        })

        return root
    }

    override fun showSelectedTime(selectedTime: Date?) {
        val args = Bundle()
                .apply {
                    // The phone number screen reads these three keys. The Date goes in as a
                    // Serializable and may be null if parsing failed.
                    putString("call_create_type", CallCreateType.Scheduled.name)
                    putString("phone_deflection_type", deflectionType)
                    putSerializable("scheduled_date", selectedTime)
                }
        val fragment = PhoneNumberInputFragment().apply {
            arguments = args
        }
        // Replaces this fragment, tagged with the class's simple name.
        FragmentHelper.replaceFragment(this, fragment, PhoneNumberInputFragment::class.java.simpleName)
    }

    override fun showLoadingState() {
        stateView?.visibility = View.VISIBLE
        stateView?.setText(R.string.ujet_common_loading)
        progressBar?.visibility = View.VISIBLE
        // INVISIBLE rather than GONE keeps the picker's layout space, so the screen does not shift
        // when the options arrive.
        picker?.visibility = View.INVISIBLE
    }

    /**
     * Shows the error text with no spinner and no picker, so the screen stays empty of choices.
     */
    override fun showTimePickerDialog() {
        stateView?.visibility = View.VISIBLE
        stateView?.setText(R.string.ujet_common_error)
        progressBar?.visibility = View.INVISIBLE
        picker?.visibility = View.INVISIBLE
    }

    override fun showTimeOptions(options: Array<String>, selectedIndex: Int) {
        // Stored before the picker is filled, so a rotation after this point restores the same
        // slots.
        timeSlots = options
        val settings = PickerSettings.Builder()
                .withBackgroundColor(ujetStyle.pickerBackgroundColor)
                .withItems(options, selectedIndex)
                .build()
        picker?.apply {
            setSettings(settings, nextButton)
            UjetViewStyler.stylePickerView(ujetStyle, this)
            visibility = View.VISIBLE
        }

        stateView?.visibility = View.INVISIBLE
        progressBar?.visibility = View.INVISIBLE
    }

    override fun showPickedTime() {
        nextButton?.isEnabled = true
    }

    /**
     * Sets up arrow-key handling to match the toolbar actions: Down on the exit item acts like the
     * exit menu, and Down on the up button acts like back. Up or Right move focus to the picker.
     */
    fun setupKeyboardAccessibility() {
        // The toolbar's exit item only exists once the menu has been laid out
        view?.post {
            val toolbar = activity?.findViewById<Toolbar>(R.id.toolbar) ?: return@post
            val exitMenuItem = BaseFragment.getMenuItemView(toolbar, R.id.ujet_menu_item_exit)
            AccessibilityUtil.setupKeyboardAccessibility(
                    view = exitMenuItem,
                    onUp = {
                        picker?.requestFocus()
                        return@setupKeyboardAccessibility true
                    },
                    onDown = {
                        presenter?.apply {
                            if (view.isActive) view.finish()
                            showRateDialogIfPossible()
                        }
                        return@setupKeyboardAccessibility true
                    })
        }

        AccessibilityUtil.setupKeyboardAccessibility(
                view = upButton,
                onRight = {
                    picker?.requestFocus()
                    return@setupKeyboardAccessibility true
                },
                onDown = {
                    presenter?.apply {
                        if (view.isActive) view.hideProgress()
                        showRateDialogIfPossible()
                    }
                    return@setupKeyboardAccessibility true
                })
    }

    override fun showEmptyState() {
        // Finishes the current activity, then starts a fresh screen. A UjetActivity is relaunched
        // with its own intent, and any other host goes through UjetInternal.startUjetActivity.
        val activity = activity ?: return
        val intent = activity.intent

        activity.finish()
        if (activity is UjetActivity) {
            startActivity(intent)
        } else {
            UjetInternal.startUjetActivity()
        }
    }

    override fun clearSelection() {
        val activity = activity ?: return
        // A fragment that has been detached does not finish or launch anything, even if its
        // activity is still known.
        if (!isAdded) {
            return
        }

        ActivityHelper.finishActivity(activity)
        // Finishes the host before opening the survey screen.
        UjetSurveyActivity.start(activity)
    }

    override fun confirmSelection() {
        val context = activity ?: return
        Toast.makeText(context, R.string.ujet_menu_updated_alert, Toast.LENGTH_LONG).show()
    }

    override fun showProgress() {
        val activity = activity ?: return
        if (!isAdded) {
            return
        }

        ActivityHelper.finishActivity(activity)
        // Same guard and order as clearSelection, but opens the CSAT screen.
        UjetCsatActivity.start(activity)
    }

    override fun hideProgress() {
        // With 2 entries the stack pops back to the previous fragment. With 1 or 0 the whole
        // activity is finished.
        if (parentFragmentManager.backStackEntryCount > BACK_STACK_EMPTY_SIZE) {
            parentFragmentManager.popBackStack()
        } else {
            finish()
        }
    }

    override fun finish() {
        activity?.finish()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the picker's resources and drops view references so they are not held past the
        // view. Presenter, timeSlots and selectedPosition survive for the next onCreateView.
        picker?.clearResources()

        picker = null
        nextButton = null
        stateView = null
        progressBar = null
    }

    override fun onResume() {
        super.onResume()
        // The reload runs on every resume, including a return from the next screen, and the
        // presenter may call back into any show method.
        presenter?.loadCachedData()
        setupKeyboardAccessibility()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written under the same keys that onCreate reads back.
        outState.putStringArray("ujet_cached_schedule_call_time_slots", timeSlots)
        outState.putInt("ujet_picker_selected_position", selectedPosition)
    }

    private fun onNextClicked() {
        presenter?.apply {
            // Uses the presenter's time slots and selection
            val selectedTimeString = this.timeSlots?.get(this.selectedIndex)
            val selectedTime = TimeUtil.parseTime(selectedTimeString)
            // Skips navigation when the view is no longer active, for example after the activity
            // has finished.
            if (view.isActive) {
                view.showSelectedTime(selectedTime)
            }
        }
    }

    companion object {

        /**
         * hideProgress compares the back stack count against this value. A count above 1 pops,
         * otherwise the activity finishes.
         */
        private const val BACK_STACK_EMPTY_SIZE = 1
        const val INITIAL_INDEX = 0
    }
}
