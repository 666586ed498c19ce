/*
 * Shows a titled list of BottomSheetSelectionItem options in a bottom sheet dialog and reports the
 * user's pick through ItemSelectedListener. getInstance packs the title, options, preselected item
 * and per-text handlers into arguments and sets the listener on the instance. onCreate resolves
 * the preselected position, onViewCreated styles the header and wires list clicks, and onResume
 * pushes the selection into both the ListView and the adapter. A click on the current row only
 * cancels the dialog, a row whose text has a handler leaves completion to that handler, and any
 * other row is reported at once before the dialog closes.
 */
package com.pritario.feature.identity.screens.customview

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView

import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf

import com.rendavia.weldera.util.AvastLog
import com.rendavia.weldera.util.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pritario.feature.identity.R
import com.pritario.feature.identity.databinding.LlBottomsheetListFragmentBinding
import com.pritario.feature.identity.util.OptionHandler

/**
 * SelectListItemBottomSheetFragment: Common bottom sheet fragment class for selection items.
 * Takes input as data model [BottomSheetSelectionItem] , list view type item selected listener.
 */
class SelectListItemBottomSheetFragment : BottomSheetDialogFragment() {

    companion object {
        private const val EXTRA_TITLE = "extra_title"
        private const val EXTRA_OPTIONS = "extra_options"
        private const val EXTRA_SELECTED_ITEM = "extra_selected_item"
        private const val EXTRA_LAMBDAS = "extra_lambdas"

        /**
         * @param title Header title for the bottom sheet
         * @param options Options which need to be displayed
         * @param selectedItem Already selected item for highlighting
         * @param lambdas Handlers keyed by option text, invoked instead of a direct selection
         * @param callback Listener which fires when an option is selected by the user.
         */
        fun getInstance(
            title: String,
            options: Array<BottomSheetSelectionItem>,
            selectedItem: BottomSheetSelectionItem? = null,
            lambdas: Map<String, OptionHandler<BottomSheetSelectionItem>>? = null,
            callback: ItemSelectedListener
        ) = SelectListItemBottomSheetFragment().apply {
            // bundleOf picks the storage type from each value's runtime type, so the options array
            // is stored as Parcelables and the map as a Serializable, while a null selectedItem or
            // lambdas is stored as null.
            arguments = bundleOf(
                EXTRA_TITLE to title,
                EXTRA_OPTIONS to options,
                EXTRA_SELECTED_ITEM to selectedItem,
                EXTRA_LAMBDAS to lambdas
            )
            // The listener is kept on the instance rather than in the arguments, so it must be
            // assigned before any item click reaches it.
            listener = callback
        }
    }

    /**
     * Bound to the fragment's view, so it is usable only from onViewCreated onward.
     */
    private val binding: LlBottomsheetListFragmentBinding by viewBinding(LlBottomsheetListFragmentBinding::bind)
    @StyleRes
    var textAppearanceHeadline4: Int = 0
    @ColorRes
    private var colorSurface: Int = 0
    @ColorRes
    private var textColorSecondary: Int = 0
    /**
     * The argument is cast without a null check and each element is cast to
     * BottomSheetSelectionItem, so the arguments from getInstance must exist on first access.
     */
    private val options: Array<BottomSheetSelectionItem> by lazy {
        (arguments?.getParcelableArray(EXTRA_OPTIONS) as Array<*>).map { it as BottomSheetSelectionItem }.toTypedArray()
    }

    /**
     * The safe cast yields null when the argument is absent or not a map, and the adapter then
     * receives an empty map.
     */
    private val lambdas: Map<String, OptionHandler<BottomSheetSelectionItem>>? by lazy {
        arguments?.getSerializable(EXTRA_LAMBDAS) as? Map<String, OptionHandler<BottomSheetSelectionItem>>
    }

    lateinit var listener: ItemSelectedListener
    /**
     * -1 means nothing is preselected, and it stays -1 until a row is clicked.
     */
    private var selectedItemPosition: Int = -1
    private var selectedItem: BottomSheetSelectionItem? = null
    private var behavior: BottomSheetBehavior<View>? = null

    /**
     * Lazy, so requireContext runs only on first use in onViewCreated, after the fragment is
     * attached.
     */
    private val adapter: SelectListItemBottomSheetAdapter by lazy {
        SelectListItemBottomSheetAdapter(
            requireContext(),
            R.layout.ll_filter_list_item_single_choice,
            options.toList(),
            lambdas ?: mapOf()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        selectedItem = arguments?.getParcelable<BottomSheetSelectionItem>(EXTRA_SELECTED_ITEM)
        // Matches by text and header rather than by identity, because the unparcelled item is a
        // separate object. For example, a selected item with text "B" and a null header, among
        // options [A, B], gives 1. No match gives -1.
        selectedItemPosition = selectedItem?.let { item ->
            options.indexOfFirst { it.text == item.text && it.header == item.header }
        } ?: -1
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.ll_bottomsheet_list_fragment, container, false)
    }

    @Suppress("MagicNumber")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The indices 0, 1 and 2 read below follow the order of this attribute array, and 0 is the
        // fallback when the theme lacks an attribute.
        val customization =
            requireContext().obtainStyledAttributes(
                null,
                intArrayOf(
                    com.avast.android.ui.R.attr.colorSurface,
                    com.avast.android.ui.R.attr.colorOnExtraBrandSecondary,
                    com.avast.android.ui.R.attr.textAppearanceHeadline4
                ),
                0,
                0
            )
        colorSurface = customization.getResourceId(0, 0)
        textColorSecondary = customization.getResourceId(1, 0)
        textAppearanceHeadline4 = customization.getResourceId(2, 0)
        // The TypedArray is recycled only after all three values have been read.
        customization.recycle()

        val llBttomsheetItemSeparator = binding.llBttomsheetItemSeparator
        llBttomsheetItemSeparator.visibility = View.GONE
        val llBttomsheetCloseButton = binding.llBttomsheetCloseButton
        llBttomsheetCloseButton.visibility = View.VISIBLE
        binding.llBttomsheetCloseButton.setOnClickListener {
            dialog?.cancel()
        }
        binding.llBttomsheetCloseButton.setPadding(
            0,
            context?.resources?.getDimensionPixelSize(R.dimen.ll_dp_16) ?: 0,
            0,
            0
        )

        binding.llBttomsheetTitleTv.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        binding.llBttomsheetTitleTv.setPadding(
            context?.resources?.getDimensionPixelSize(R.dimen.ll_dp_16) ?: 0,
            context?.resources?.getDimensionPixelSize(R.dimen.ll_dp_16) ?: 0,
            0,
            0
        )

        // Uses the style id resolved above, which is 0 if the theme does not define it.
        binding.llBttomsheetTitleTv.setTextAppearance(textAppearanceHeadline4)
        binding.llBttomsheetTitleTv.text = arguments?.getString(EXTRA_TITLE)
        binding.llBttomsheetTitleTv.background = ContextCompat.getDrawable(requireContext(), R.drawable.ll_bg_white_top_rounded_edges)

        binding.llBttomsheetListView.adapter = adapter
        binding.llBttomsheetListView.choiceMode = ListView.CHOICE_MODE_SINGLE
        binding.llBttomsheetListView.divider = null
        binding.llBttomsheetListView.setOnItemClickListener { _, _, position, _ ->
            if (selectedItemPosition == position) {
                dialog?.cancel()
            } else if (lambdas?.containsKey(options[position].text) == true) {
                // The block runs only if invokeLambda calls it. Its argument it is passed to the
                // listener in place of the tapped option.
                lambdas?.get(options[position].text)?.invokeLambda {
                    selectedItemPosition = position
                    val item = adapter.getItem(selectedItemPosition)
                    AvastLog.app.d("SelectListItemBottomSheetFragment: Selected item: $item, position: $position")
                    listener.onItemSelected(options[position].value, it)
                    dialog?.cancel()
                }
            } else {
                selectedItemPosition = position
                val item = adapter.getItem(selectedItemPosition)
                AvastLog.app.d("SelectListItemBottomSheetFragment: Selected item: $item, position: $position")
                // Reports the option's value together with the option itself.
                listener.onItemSelected(options[position].value, options[position])
                dialog?.cancel()
            }
        }
        binding.llBttomsheetListView.setPadding(
            0,
            0,
            0,
            context?.resources?.getDimensionPixelSize(R.dimen.ll_dp_16) ?: 0
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs after onViewCreated has attached the adapter. The adapter call redraws the rows so
        // the bold and checked styling matches.
        binding.llBttomsheetListView.setItemChecked(selectedItemPosition, true)
        adapter.selectedItemPosition(selectedItemPosition)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.LL_ThemeBottomSheetDialog).apply {
            setOnShowListener {
                // The sheet view is looked up only once the dialog is shown, when it exists. The
                // !! throws if Material's design_bottom_sheet container is missing.
                val bottomSheet = (it as BottomSheetDialog).findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                this@SelectListItemBottomSheetFragment.behavior = BottomSheetBehavior.from(bottomSheet!!)
                // The toolbar's navigation button hides the sheet through its behavior instead of
                // cancelling the dialog as the close button does.
                binding.llBttomsheetToolbar.setNavigationOnClickListener {
                    this@SelectListItemBottomSheetFragment.behavior?.state = BottomSheetBehavior.STATE_HIDDEN
                }
            }
        }
    }
}
