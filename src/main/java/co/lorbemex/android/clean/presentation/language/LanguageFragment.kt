/*
 * Lets the user pick a display language from a scrolling picker and hands the choice to a
 * LanguagePresenter built in onCreate. On each resume the presenter loads data and calls back
 * showLanguages, which sorts the codes by their localized names before filling the picker. Picker
 * clicks and centering keep selectedLanguageCode and the presenter's currentLanguageCode in step.
 * The next button asks the presenter to save the choice, after which showSelectedLanguage applies
 * the locale and showLoading relaunches the activity and returns to the entry screen. The code and
 * name collections are rebuilt together on every showLanguages call, and picker positions are
 * looked up in languageCodes.
 */
package co.lorbemex.android.clean.presentation.language

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import co.lorbemex.android.R
import co.lorbemex.android.app.FragmentHelper
import co.lorbemex.android.app.common.BaseFragment
import co.lorbemex.android.clean.domain.enduser.usecase.SaveUserPreferredLanguage
import co.lorbemex.android.clean.domain.language.usecase.ChooseLanguage
import co.lorbemex.android.clean.domain.language.usecase.GetAvailableLanguages
import co.lorbemex.android.clean.presentation.UjetBaseActivity
import co.lorbemex.android.clean.presentation.entry.EntryFragment
import co.lorbemex.android.common.util.LocaleUtil
import co.lorbemex.android.commons.util.AccessibilityUtil
import co.lorbemex.android.data.LocalRepository
import co.lorbemex.android.internal.Configuration
import co.lorbemex.android.internal.Injection
import co.lorbemex.android.libs.materialcamera.util.Degrees
import co.lorbemex.android.ui.button.FancyButton
import co.lorbemex.android.ui.picker.Picker
import co.lorbemex.android.ui.picker.PickerSettings
import co.lorbemex.android.ui.style.UjetViewStyler
import java.text.Collator
import java.util.ArrayList
import java.util.LinkedHashMap

class LanguageFragment : BaseFragment(), LanguageContract.View {

    private var picker: Picker? = null

    private var nextButton: FancyButton? = null

    /**
     * Last code picked or centered in the picker; saved in onSaveInstanceState and read back in
     * onCreate.
     */
    private var selectedLanguageCode: String? = null

    /**
     * Sorted codes from the presenter; picker positions and centered indexes are resolved against
     * this list.
     */
    private val languageCodes = ArrayList<String>()
    private val languageNames = ArrayList<String>()
    /**
     * Code-to-name pairs from the resource arrays, kept in resource order; getLanguageCode also
     * searches it in reverse, from name to code.
     */
    private val languageNamesByCode = LinkedHashMap<String, String>()

    private var presenter: LanguagePresenter? = null

    override fun showLoading() {
        // Without an attached activity nothing happens, not even the switch to the entry screen.
        val activity = activity ?: return
        activity.apply {
            val intent = activity.intent
            // Finishes and relaunches the hosting activity with its own intent; the presenter
            // calls this right after showSelectedLanguage has applied the chosen locale.
            finish()
            this@LanguageFragment.startActivity(intent)
        }

        // show entry
        FragmentHelper.replaceFragmentClearingBackStack(
            this, EntryFragment(), "EntryFragment"
        )
    }

    /**
     * Copies the given codes, sorts them by display name with a Collator for the current locale,
     * and rebuilds languageNames in that order; for example, codes named Français, Deutsch and
     * English end up in the order Deutsch, English, Français.
     */
    private fun setupSortedLanguages(languages: List<String>) {
        languageNames.clear()
        languageCodes.clear()
        languageCodes.addAll(languages)

        // build the language names
        val languageCodes = resources.getStringArray(R.array.ujet_language_codes)
        val languageNames = resources.getStringArray(R.array.ujet_language_names)

        languageNamesByCode.clear()
        languageCodes.forEachIndexed { i, s ->
            val languageName = languageNames.getOrNull(i) ?: s
            languageNamesByCode.put(s, languageName)
        }

        // If the fragment is detached, it returns here, leaving languageCodes unsorted and
        // languageNames empty.
        val activity = this.activity ?: return
        val currentLocale = LocaleUtil.getCurrentLocale(activity)
        val collator = Collator.getInstance(currentLocale)
        this.languageCodes.sortWith(compareBy(collator) { code ->
            languageNamesByCode[code]
        })

        this.languageCodes.forEach {
            // Codes with no display name add no entry to languageNames.
            val name = languageNamesByCode[it] ?: return@forEach
            this.languageNames.add(name)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val context = this.context ?: return

        // restore the selected language code if we have a saved instance
        val prevLanguageCode = savedInstanceState?.getString(SELECTED_LANGUAGE_INDEX_KEY, null)
        this.selectedLanguageCode = prevLanguageCode

        val localRepository =
            LocalRepository.getInstance(context, Configuration.getInstance())
        val useCaseHandler = Injection.provideUseCaseHandler()
        val getAvailableLanguages = GetAvailableLanguages(
            Injection.provideCompanyRepository(context),
            Injection.provideDeviceRepository(context)
        )
        val chooseLanguage = ChooseLanguage(Injection.provideLanguageChooser(context))
        val changeLanguage = SaveUserPreferredLanguage(
            Injection.provideEndUserRepository(context)
        )

        // The restored code becomes the presenter's initial currentLanguageCode, so after
        // recreation the picker shows that code rather than the stored preference.
        presenter = LanguagePresenter(
            localRepository,
            useCaseHandler,
            getAvailableLanguages,
            chooseLanguage,
            changeLanguage,
            this, prevLanguageCode
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.ujet_fragment_single_choice, container, false)

        // Style the background
        UjetViewStyler.styleFragmentBackground(ujetStyle, view)

        picker = view.findViewById(R.id.picker)

        picker!!.setOnClickItemPickerListener(object : Picker.PickerItemClickListener {
            override fun onItemClickPicker(pos: Int, valueFake: Int, valueResult: String) {
                // valueFake is used as the index into languageCodes, and getOrNull gives null when
                // it is out of range.
                selectedLanguageCode = languageCodes.getOrNull(valueFake)
                presenter?.currentLanguageCode = languageCodes.getOrNull(valueFake)!!
                nextButton?.requestFocus()
            }

            override fun getLanguageCode(valueResult: String?): String? {
                // Reverse lookup by displayed name: the first entry in resource order wins, and
                // the result is null when no entry matches.
                return languageNamesByCode.entries.find { it.value == valueResult }?.key
            }

            override fun onCenterItemChanged(centeredValueIndex: Int) {
                // Indexes past the end of the list are ignored, so a stale picker index leaves the
                // selection unchanged.
                if (centeredValueIndex < languageCodes.size) {
                    selectedLanguageCode = languageCodes[centeredValueIndex]
                    presenter?.currentLanguageCode = languageCodes[centeredValueIndex]
                }
            }
        })

        val titleView = view.findViewById<TextView>(R.id.title_view)
        UjetViewStyler.overrideTypeface(ujetStyle, titleView)
        UjetViewStyler.stylePrimaryText(ujetStyle, titleView)
        titleView.text = getString(R.string.ujet_language_title)

        val descriptionView = view.findViewById<TextView>(R.id.description)
        UjetViewStyler.overrideTypeface(ujetStyle, descriptionView)
        UjetViewStyler.styleSecondaryText(ujetStyle, descriptionView)
        descriptionView.setText(R.string.ujet_language_description)

        // If the layout has no next button, it gets no styling or click listener and stays null.
        nextButton = view.findViewById<FancyButton>(R.id.next_button)?.also {
            UjetViewStyler.stylePrimaryButton(ujetStyle, it)
            it.setOnClickListener { onNextButtonClicked() }
        }

        picker?.setNestedScrollable(true)

        picker?.registerGlobalLayoutListener(
            view.findViewById<RelativeLayout>(R.id.main_container), titleView, descriptionView, nextButton, picker,
            Degrees.a(Degrees.a(context))
        )

        return view
    }

    private fun onNextButtonClicked() {
        presenter?.onSelectClicked()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // save the selected language code
        outState.putString(SELECTED_LANGUAGE_INDEX_KEY, selectedLanguageCode)
        super.onSaveInstanceState(outState)
    }

    override fun showLanguages(languageCodes: List<String>, selectedCode: String?) {
        this.setupSortedLanguages(languageCodes)

        // The result is -1 when selectedCode is null or not in the list, and the picker then
        // starts on the first item.
        val position = this.languageCodes.indexOf(selectedCode)

        picker?.setSettings(
            PickerSettings.Builder()
                .withItems(languageNames, if (position != -1) position else 0)
                .withBackgroundColor(this.ujetStyle.pickerBackgroundColor)
                .build(), nextButton
        )

        val style = this.ujetStyle
        // Styling runs only while the picker still exists, and only after its settings are
        // applied.
        val picker = picker ?: return
        UjetViewStyler.stylePickerView(style, picker)
    }

    override fun showSelectedLanguage(languageCode: String) {
        val activity = activity ?: return
        // Only this activity type can apply a locale; any other host leaves the language unchanged
        // here.
        if (activity is UjetBaseActivity) {
            activity.applyLocale(languageCode)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the view references so the destroyed view is not kept alive; the presenter
        // survives view recreation.
        picker?.clearResources()
        picker = null

        nextButton = null
    }

    override fun onResume() {
        super.onResume()

        // Runs every time the fragment resumes, so returning to the screen queries both use cases
        // again.
        presenter?.loadData()

        handleKeyboardAccessibility()
    }

    private fun handleKeyboardAccessibility() {
        // Posted to the view's queue so it runs after onResume has returned.
        view?.post {
            AccessibilityUtil.setupKeyboardAccessibility(
                upButton,
                null,
                null,
                {
                    picker?.requestFocus()
                    true
                },
                null,
                {
                    // The flag is set before the back press is dispatched, so it is already set
                    // while the back press is handled.
                    AccessibilityUtil.isBackButtonClicked = true

                    val dispatcher = activity?.onBackPressedDispatcher
                    dispatcher?.onBackPressed()

                    true
                }
            )
        }
    }

    companion object {

        const val SELECTED_LANGUAGE_INDEX_KEY = "SELECTED_LANGUAGE_INDEX_KEY"
    }
}
