/*
 * Wraps an inflated PickerListView with colors, separators, a background panel, padding sized from
 * measured views, TalkBack descriptions and saved state. setSettings is the main entry point: it
 * resolves colors, loads the items, stores the position, shows the panel and builds the first
 * content description. Clicks and center changes from the list view reach the caller through a
 * bridge listener installed by setOnClickItemPickerListener. position, pickerUISettings,
 * previousPickerViewContent and announcedContent are shared between click handling and
 * onInitializeAccessibilityNodeInfo, and together they decide when the description changes. Saving
 * keeps the settings and the centered index, and restoring replays setSettings with that index.
 */
package co.lorbemex.android.ui.picker

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.LocaleSpan
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import co.lorbemex.android.commons.util.AccessibilityUtil
import co.lorbemex.android.ui.R
import co.lorbemex.android.ui.button.FancyButton
import java.util.Locale
import kotlin.math.ceil

/**
 * Wheel-style picker for choosing one item from a list of strings.
 *
 * @see [PickerListView]
 *
 * The center item is the selected one; changes are reported to the [PickerItemClickListener]
 * set with `setOnClickItemPickerListener()`.
 * Items, colors and the initial position are passed with `setSettings()`.
 * Text colors and typeface can also be changed with `setColorTextCenter()`,
 * `setColorTextNoCenter()` and `setTypeFace()`.
 */
class Picker : RelativeLayout {
    /**
     * Stays null in layout preview, where only the layout is inflated and nothing is bound, so
     * every use goes through safe calls.
     */
    private var pickerListView: PickerListView? = null
    private var pickerListener: PickerItemClickListener? = null
    /**
     * Hold resolved colors when read from attributes; setColorTextCenter and setColorTextNoCenter
     * also store resolved values, while setBackgroundColorPanel stores whatever the settings give.
     */
    private var colorTextCenterListView = 0
    private var colorTextNoCenterListView = 0
    private var backgroundColorPanel = 0
    private var hiddenPanelView: View? = null
    private var topSeparator: View? = null
    private var bottomSeparator: View? = null
    private var separatorColor = 0
    /**
     * Its accessibility focus gates the description update in onInitializeAccessibilityNodeInfo;
     * set by setSettings, and null after clearResources or a state restore.
     */
    private var nextView: View? = null
    /**
     * Index into the settings items, written by setSettings and by item clicks, and read for
     * selection and both content descriptions.
     */
    private var position = 0
    /**
     * Description captured when settings are applied; a later description equal to it is not
     * assigned again.
     */
    private var previousPickerViewContent: String? = null
    /**
     * Limits the description update to once per click; each item click resets it to false.
     */
    private var announcedContent = false
    private var pickerUISettings: PickerSettings? = null

    /**
     * Without attrs the styled attributes are not read, so the three colors stay 0 until
     * setSettings or the setters supply them.
     */
    constructor(context: Context) : super(context) {
        if (isInEditMode) {
            createEditModeView()
        } else {
            createView(null)
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs
    ) {
        if (isInEditMode) {
            createEditModeView()
        } else {
            // createView must come first because getAttributes may push entries into
            // pickerListView, which only createView binds.
            createView(attrs)
            getAttributes(attrs)
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        if (isInEditMode) {
            createEditModeView()
        } else {
            createView(attrs)
            getAttributes(attrs)
        }
    }

    private fun createEditModeView() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.ujet_picker, this, true)
    }

    /**
     * Pads the list by half the screen height on top and by that minus three item heights at the
     * bottom. Example: heightPixels 2000 and item height 100 give top 1000 and bottom 1000 - 300 =
     * 700.
     */
    private fun createView(attrs: AttributeSet?) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val rootView: View = inflater.inflate(R.layout.ujet_picker, this, true)
        hiddenPanelView = rootView.findViewById(R.id.hidden_panel)
        pickerListView = rootView.findViewById<View>(R.id.picker_ui_listview) as PickerListView
        val screenHeight: Int = context.resources.displayMetrics.heightPixels
        val itemHeight = getPixelSize(R.dimen.ujet_picker_height)
        val paddingTop = screenHeight / 2
        val paddingBottom = screenHeight / 2 - 3 * itemHeight
        // While AccessibilityUtil.isBackButtonClicked is set this padding is skipped;
        // registerGlobalLayoutListener then hides the frame and sets padding from the frame height
        // after layout.
        if (!AccessibilityUtil.isBackButtonClicked) {
            pickerListView?.setPadding(0, paddingTop, 0, paddingBottom)
        }
        topSeparator = rootView.findViewById(R.id.tv_top_separator)
        bottomSeparator = rootView.findViewById(R.id.tv_bottom_separator)
    }

    /**
     * Sets the frame's side margins at once, then after the next layout pass may enlarge the white
     * root layout and centers one item row in the frame; every argument may be null, and a null
     * view counts as height 0.
     */
    fun registerGlobalLayoutListener(
        whiteRootLayout: RelativeLayout? = null,
        pickerTitleTV: TextView? = null,
        pickerDescriptionTV: TextView? = null,
        nextButton: FancyButton? = null,
        pickerListViewFrame: View? = null,
        isLandscapeMode: Boolean = false
    ) {
        var layoutParams: ViewGroup.MarginLayoutParams? = null
        var startEndMargin = getPixelSize(R.dimen.ujet_picker_white_background_start_end_margin)
        if (isLandscapeMode) {
            startEndMargin =
                getPixelSize(R.dimen.ujet_picker_white_background_start_end_margin_landscape)
        }

        val frameParam: ViewGroup.LayoutParams? = pickerListViewFrame?.layoutParams
        // Margins apply only when the frame's parameters are RelativeLayout ones; any other type
        // leaves layoutParams null and both margin writes do nothing.
        if (frameParam is RelativeLayout.LayoutParams) {
            layoutParams = frameParam
        }
        layoutParams?.marginStart = startEndMargin
        layoutParams?.marginEnd = startEndMargin

        // INVISIBLE rather than GONE keeps the frame's size, so its measured height is still
        // available to the layout pass below.
        if (AccessibilityUtil.isBackButtonClicked) {
            pickerListViewFrame?.visibility = INVISIBLE
        }
        viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                @Suppress("DEPRECATION")
                override fun onGlobalLayout() {
                    val itemHeight = getPixelSize(R.dimen.ujet_picker_height)
                    val topBottomMargin =
                        getPixelSize(R.dimen.ujet_picker_white_background_top_bottom_margin) * 2
                    val titleTopMargin = getPixelSize(R.dimen.ujet_picker_title_top_margin)
                    val descriptionTopMargin =
                        getPixelSize(R.dimen.ujet_picker_description_top_margin)
                    val nextButtonMarginBottom =
                        getPixelSize(R.dimen.ujet_picker_next_button_bottom_margin)

                    // Inner height of the white background; topBottomMargin is already the single
                    // margin doubled.
                    val rootLayoutHeightWithoutMargin =
                        if (whiteRootLayout != null) {
                            whiteRootLayout.height - topBottomMargin
                        } else {
                            0
                        }
                    val pickerTitleTVHeight = pickerTitleTV?.height ?: 0
                    val pickerDescriptionTVHeight =
                        pickerDescriptionTV?.height ?: 0
                    val nextButtonHeight = nextButton?.height ?: 0
                    val pickerListViewOriginHeight =
                        if (pickerListViewFrame != null) pickerListViewFrame.height else 0
                    // Height the content needs. Example: title 60, description 80, margins 16 and
                    // 8, item 100, button 48 and bottom margin 24 sum to 336.
                    val gap =
                        pickerTitleTVHeight + pickerDescriptionTVHeight +
                            titleTopMargin +
                            descriptionTopMargin +
                            itemHeight +
                            nextButtonHeight +
                            nextButtonMarginBottom
                    // When the inner height is smaller than gap, the root gets new FrameLayout
                    // parameters: MATCH_PARENT width and gap plus both margins as height, e.g. 336
                    // + 32 = 368 with 16 per margin.
                    if (rootLayoutHeightWithoutMargin < gap) {
                        // Account for top bottom padding
                        if (whiteRootLayout != null) {
                            val rootLayoutParams = FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                gap + topBottomMargin
                            )
                            whiteRootLayout.layoutParams = rootLayoutParams
                        }
                    }
                    // Equal top and bottom padding leave one item row in the middle of the frame.
                    // Example: frame 500 and item 100 give (500 - 100) / 2 = 200; a frame shorter
                    // than one item gives a negative value that is clamped to 0.
                    var pickerListViewPadding =
                        ceil(((pickerListViewOriginHeight - itemHeight) / 2).toDouble()).toInt()
                    if (pickerListViewPadding < 0) {
                        pickerListViewPadding = 0
                    }
                    pickerListView?.setPadding(
                        0,
                        pickerListViewPadding,
                        0,
                        pickerListViewPadding
                    )
                    // The listener removes itself, so the sizing runs once per registration.
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
    }

    fun setNestedScrollable(scrollable: Boolean) {
        pickerListView?.isNestedScrollingEnabled = scrollable
    }

    private fun getPixelSize(id: Int): Int {
        return resources.getDimensionPixelSize(id)
    }

    /**
     * Colors fall back to the library's color resources when the attribute is missing; an entries
     * array, if given, is loaded at once. Any exception is only logged, and the typed array is
     * recycled in every case.
     */
    private fun getAttributes(attrs: AttributeSet?) {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.UjetPickerUI, 0, 0)
        try {
            backgroundColorPanel = typedArray.getColor(
                R.styleable.UjetPickerUI_backgroundColor, ContextCompat.getColor(
                    context, R.color.ujet_background
                )
            )
            colorTextCenterListView = typedArray.getColor(
                R.styleable.UjetPickerUI_textCenterColor, ContextCompat.getColor(
                    context, R.color.ujet_primary
                )
            )
            colorTextNoCenterListView = typedArray.getColor(
                R.styleable.UjetPickerUI_textNoCenterColor, ContextCompat.getColor(
                    context, R.color.ujet_disabled
                )
            )
            val pickerListArrayId = typedArray.getResourceId(R.styleable.UjetPickerUI_entries, -1)
            if (pickerListArrayId != -1) {
                // Entries from attributes start at the middle index, size / VIEW_TOP_BOTTOM_COUNT;
                // for example 7 entries select index 3.
                setItems(context, resources.getStringArray(pickerListArrayId).asList())
            }
        } catch (e: Exception) {
            Log.e(LOG_TAG, "Error while creating the view PickerUI: " + e.message)
        } finally {
            typedArray.recycle()
        }
    }

    private fun setBackgroundColorPanel(color: Int) {
        backgroundColorPanel = color
    }

    /**
     * Runs after each item load so the adapter receives the stored colors again.
     */
    private fun setTextColorsListView() {
        setColorTextCenter(colorTextCenterListView)
        setColorTextNoCenter(colorTextNoCenterListView)
    }

    private fun isPanelShown(): Boolean {
        return hiddenPanelView?.visibility == VISIBLE
    }

    private fun setItems(context: Context, centerListItem: List<String>) {
        setItems(context, centerListItem, 0, centerListItem.size / VIEW_TOP_BOTTOM_COUNT)
    }

    /**
     * A null list returns early and leaves the current items in place.
     */
    private fun setItems(
        context: Context,
        centerListItem: List<String>?,
        selectedIndex: Int
    ) {
        if (centerListItem == null) return
        setItems(context, centerListItem, 0, selectedIndex)
    }

    /**
     * Every caller shown passes top as 0; colors are reapplied after the list view takes the
     * items.
     */
    private fun setItems(
        context: Context,
        centerListItem: List<String>,
        top: Int,
        selectedIndex: Int
    ) {
        pickerListView?.setItems(context, centerListItem.filterNotNull(), top, selectedIndex)
        setTextColorsListView()
    }

    /**
     * Accepts a color resource id or a color int: the value is first looked up as a resource and
     * kept as it is when the lookup throws Resources.NotFoundException. Nothing is stored while
     * pickerListView is null.
     */
    fun setColorTextCenter(color: Int) {
        if (pickerListView != null) {
            var colorTextCenter = color
            try {
                colorTextCenter = ContextCompat.getColor(context, colorTextCenter)
            } catch (ex: Resources.NotFoundException) {
                // not a resource id: use the value as a color
            }
            this.colorTextCenterListView = colorTextCenter
            pickerListView?.pickerUIAdapter?.setColorTextCenter(colorTextCenter)
        }
    }

    /**
     * Same resolution and null rule as setColorTextCenter, for the items away from the center.
     */
    fun setColorTextNoCenter(color: Int) {
        if (pickerListView != null) {
            var colorTextNoTextCenter = color
            try {
                colorTextNoTextCenter = ContextCompat.getColor(
                    context,
                    colorTextNoTextCenter
                )
            } catch (ex: Resources.NotFoundException) {
                // not a resource id: use the value as a color
            }
            this.colorTextNoCenterListView = colorTextNoTextCenter
            pickerListView?.pickerUIAdapter?.setColorTextNoCenter(colorTextNoTextCenter)
        }
    }

    fun setTypeFace(typeFace: Typeface?) {
        pickerListView?.pickerUIAdapter?.setTypeFace(typeFace)
    }

    /**
     * Uses the same resource-or-color resolution, but stores the color even when the separators
     * are missing.
     */
    fun setSeparatorColor(color: Int) {
        var separator = color
        try {
            separator = ContextCompat.getColor(context, separator)
        } catch (ex: Resources.NotFoundException) {
            // not a resource id: use the value as a color
        }
        separatorColor = separator
        topSeparator?.setBackgroundColor(separator)
        bottomSeparator?.setBackgroundColor(separator)
    }

    /**
     * The adapter index is offset by 2 while the list selection uses position itself; for position
     * 3 the adapter gets 5 and the list selects 3.
     */
    private fun showPanelPicker() {
        hiddenPanelView?.visibility = VISIBLE
        setBackgroundPanel()
        pickerListView?.pickerUIAdapter?.handleSelectEvent(position + 2)
        pickerListView?.setSelection(position)
    }

    /**
     * backgroundColorPanel may hold a resource id from settings, so it is resolved here; a failed
     * lookup keeps the raw value.
     */
    private fun setBackgroundPanel() {
        var colorFromResorce = backgroundColorPanel
        try {
            colorFromResorce = ContextCompat.getColor(context, colorFromResorce)
        } catch (ex: Resources.NotFoundException) {
            // not a resource id: use the value as a color
        }
        hiddenPanelView?.setBackgroundColor(colorFromResorce)
    }

    /**
     * The bridge reads pickerListener when each event arrives, so the listener can be swapped
     * later, but if it is null when an event arrives, an IllegalStateException is thrown.
     */
    fun setOnClickItemPickerListener(listener: PickerItemClickListener?) {
        pickerListener = listener
        pickerListView?.setOnClickItemPickerUIListener(object :
                PickerListView.PickerUIItemClickListener {
                override fun onItemClickItemPickerUI(
                    index: Int,
                    position: Int,
                    itemText: String?
                ) {
                    if (pickerListener == null) {
                        throw IllegalStateException("You must assign a valid PickerUI.PickerUIItemClickListener first!")
                    } else {
                        // The click position becomes the selected position before the description
                        // is rebuilt from it.
                        this@Picker.position = position
                        // Allow announcement of new focused content for TalkBack
                        announcedContent = false
                        setFocusedPickerItemContent()
                        // When itemText is null the click still updates position and the
                        // description but is not forwarded.
                        pickerListener?.let { listener ->
                            itemText?.let { listener.onItemClickPicker(index, position, it) }
                        }
                    }
                }

                override fun onCenterItemChanged(index: Int) {
                    if (pickerListener == null) {
                        throw IllegalStateException("You must assign a valid PickerUI.PickerUIItemClickListener first!")
                    } else {
                        pickerListener?.onCenterItemChanged(index)
                    }
                }
            })
    }

    /**
     * Order matters: colors are resolved before setItems reapplies them, position is stored before
     * showPanelPicker selects it, and the description is built last from the new position. A
     * missing position in settings falls back to 0.
     */
    fun setSettings(setting: PickerSettings, nextView: View?) {
        pickerUISettings = setting
        setColorTextCenter(setting.colorTextCenter)
        setColorTextNoCenter(setting.colorTextNoCenter)
        setItems(
            context,
            pickerUISettings?.items,
            pickerUISettings?.position ?: 0
        )
        setBackgroundColorPanel(pickerUISettings?.backgroundColor ?: 0)
        position = pickerUISettings?.position ?: 0
        showPanelPicker()
        setSeparatorColor(pickerUISettings?.separatorColor ?: 0)
        this.nextView = nextView
        previousPickerViewContent = getFocusedPickerViewContent()
        contentDescription = previousPickerViewContent
    }

    /**
     * After this call onInitializeAccessibilityNodeInfo no longer changes the description.
     */
    fun clearResources() {
        nextView = null
    }

    /**
     * Returns an empty string when there are no settings or the position is past the last item.
     * Example: "Blue" at position 2 of 5 items gives "Blue picker item adjustable 3 of 5 use two
     * fingers…".
     */
    private fun getFocusedPickerViewContent(): String {
        val maxIndex: Int = pickerUISettings?.items?.size ?: 0
        val pickerItemContent =
            if (position < maxIndex) pickerUISettings?.items?.get(position) else null
        var contentDescription = ""
        if (pickerItemContent != null) {
            val focusedIndex: Int = position + 1
            val maxIndexSuffix: Int? = pickerUISettings?.items?.size
            val suffix: String =
                " picker item adjustable $focusedIndex of $maxIndexSuffix use two fingers to swipe up or down to adjust"
            contentDescription = "$pickerItemContent$suffix"
        }
        return contentDescription
    }

    /**
     * Puts a shorter "item n of total" description on the list view and announces it with
     * TYPE_VIEW_SELECTED. With a language code from the listener, a LocaleSpan covers only the
     * item text; for "Bonjour 1 of 3" only "Bonjour" is marked.
     */
    private fun setFocusedPickerItemContent() {
        var pickerItemContent: String? = pickerUISettings?.items?.get(position)
        val languageCode: String? = pickerListener?.getLanguageCode(pickerItemContent)
        if (pickerItemContent != null) {
            val focusedIndex: Int = position + 1
            val indexSuffix: Int? = pickerUISettings?.items?.size
            var contentDescription: CharSequence = "$pickerItemContent $focusedIndex of $indexSuffix"
            pickerListView?.let {
                if (!languageCode.isNullOrEmpty()) {
                    val locale: Locale = Locale.forLanguageTag(languageCode)
                    val languageSpan: LocaleSpan = LocaleSpan(locale)
                    val spannableString: SpannableString =
                        SpannableString(contentDescription)
                    spannableString.setSpan(languageSpan, 0, pickerItemContent.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                    contentDescription = spannableString
                }
                it.contentDescription = contentDescription
            }
            pickerListView?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED)
        }
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo?) {
        super.onInitializeAccessibilityNodeInfo(info)
        // Only announce the new focused picker view content if focus already moves away,
        // and it is the first time when the new focused content consists of
        // both picker content and item index and valid picker view content changes
        val newPickerFocusedContent: String = getFocusedPickerViewContent()
        val isPickerContentUnchanged: Boolean =
            newPickerFocusedContent == previousPickerViewContent
        // With nextView null, for example after a restore or clearResources, the description is
        // left as it is here.
        nextView?.let {
            if (it.isAccessibilityFocused && !isPickerContentUnchanged && !announcedContent) {
                contentDescription = newPickerFocusedContent
                announcedContent = true
            }
        }
    }

    /**
     * Saves the list view's centered index rather than position, so a scroll that produced no
     * click is still kept; the keys must match those read in onRestoreInstanceState.
     */
    override fun onSaveInstanceState(): Parcelable {
        val bundle = Bundle()
        bundle.putParcelable("instanceState", super.onSaveInstanceState())
        bundle.putParcelable("stateSettings", pickerUISettings)
        bundle.putBoolean("stateIsPanelShown", isPanelShown())
        bundle.putInt("statePosition", pickerListView?.itemInListCenter ?: 0)
        return bundle
    }

    /**
     * If the inner state cannot be read, the whole bundle goes to the superclass. Any exception
     * while settings are reapplied is swallowed, and the superclass still receives the inner
     * state.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        var newState: Parcelable? = state
        if (state is Bundle) {
            val bundle: Bundle = state
            newState = try {
                bundle.getParcelable("instanceState")
            } catch (e: Exception) {
                super.onRestoreInstanceState(state)
                return
            }
            try {
                val settings = bundle.getParcelable<PickerSettings>("stateSettings")
                if (settings != null) {
                    // Example: a saved center of 4 becomes settings position 4 and a last position
                    // of 4 + 2 = 6 in the list view.
                    val position = bundle.getInt("statePosition", 0)
                    settings.position = position
                    // change lastPosition before config changed with +2 the right position selected
                    pickerListView?.setLastPositionBeforeConfigChanged(position + VIEW_TOP_BOTTOM_COUNT)
                    setSettings(settings, null)
                }
                val isPanelShown: Boolean = bundle.getBoolean("stateIsPanelShown")
                if (isPanelShown) {
                    viewTreeObserver.addOnGlobalLayoutListener(object :
                            ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                viewTreeObserver.removeOnGlobalLayoutListener(this)
                            }
                        })
                }
            } catch (ignored: Exception) {
            }
        }
        super.onRestoreInstanceState(newState)
    }

    /**
     * getLanguageCode is called with each focused item's text, and a null or empty result means no
     * LocaleSpan is added; onItemClickPicker is called only when the text is non-null.
     */
    interface PickerItemClickListener {
        fun getLanguageCode(itemTitle: String?): String?

        fun onItemClickPicker(index: Int, position: Int, itemText: String)
        fun onCenterItemChanged(index: Int)
    }

    /**
     * VIEW_TOP_BOTTOM_COUNT is the divisor for the default middle selection and the offset added
     * to the restored position.
     */
    companion object {
        private val LOG_TAG = Picker::class.java.simpleName
        private const val EMPTY_ROWS_COUNT = 2
        private const val VIEW_TOP_BOTTOM_COUNT = 2
    }
}
