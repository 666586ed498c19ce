/*
 * Shows the countries from Countries.all in a bottom sheet, passing on the preselected country's
 * code through the fragment arguments. Tapping a row gives that Country to the callback from
 * getInstance and cancels the dialog. While the sheet slides up, the app bar fades in and the
 * large title fades out. Dragging the sheet hidden, or pressing the toolbar's navigation button,
 * also cancels the dialog.
 */
package com.weldera.memberapp.ui.txm

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ArrayAdapter
import android.widget.TextView
import com.rendavia.itps.networking.api.models.Countries
import com.rendavia.itps.networking.api.models.Country
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.weldera.memberapp.R
import com.weldera.memberapp.databinding.BottomsheetListFragmentBinding
import com.weldera.memberapp.ui.util.viewBinding

class CountryPickerBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Set only by getInstance; when it is null, a tap just closes the sheet.
     */
    private var listener: ((Country) -> Unit)? = null

    /**
     * Binds to the view that onCreateView inflates instead of inflating its own.
     */
    private val binding by viewBinding(BottomsheetListFragmentBinding::bind)

    /**
     * Shapes the slide offset; with the default factor, 0.5 maps to 0.75.
     */
    private val interpolator = DecelerateInterpolator()

    /**
     * Lazy because requireContext needs an attached fragment; it is first built in onViewCreated.
     */
    private val adapter by lazy {
        object : ArrayAdapter<Country>(requireContext(), android.R.layout.simple_list_item_1) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                // The cast holds because simple_list_item_1 is a single TextView; the row's tag
                // keeps its Country.
                return (super.getView(position, convertView, parent) as TextView).apply {
                    val country = getItem(position)
                    tag = country
                    // A null item leaves the text null.
                    text = country?.displayString()?.toString(super.getContext())
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottomsheet_list_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val title = getString(R.string.select_country)

        binding.toolbar.title = title
        binding.titleTv.text = title

        // Gets the selected code, or null when no country was given.
        adapter.addAll(Countries.all(arguments?.getString(EXTRA_SELECTED_COUNTRY)))

        binding.listView.adapter = adapter
        // The !! assumes the clicked position is within the adapter's items.
        binding.listView.setOnItemClickListener { _, _, position, _ ->
            listener?.invoke(adapter.getItem(position)!!)
            dialog?.cancel()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.LLThemeBottomSheetDialog).apply {
            // The sheet container is looked up after the dialog is shown, and the !! throws if it
            // is absent.
            setOnShowListener { dialog ->
                val behavior = BottomSheetBehavior.from(
                    (dialog as BottomSheetDialog).findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!!
                )
                behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        // Only positive offsets fade; for example, 0.5 gives the app bar alpha
                        // 0.75 and the title 0.25.
                        if (slideOffset > 0.0f) {
                            val interpolation = interpolator.getInterpolation(slideOffset)
                            binding.appbar.alpha = interpolation
                            binding.titleTv.alpha = 1f - interpolation
                        }
                    }

                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        // Dragging the sheet fully down cancels the dialog rather than leaving an
                        // invisible one.
                        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                            cancel()
                        }
                    }
                })

                binding.toolbar.setNavigationOnClickListener {
                    // Hiding the sheet leads to STATE_HIDDEN in the callback above, which cancels
                    // the dialog.
                    behavior.state = BottomSheetBehavior.STATE_HIDDEN
                }
            }
        }
    }

    companion object {
        private const val EXTRA_SELECTED_COUNTRY = "CountryPickerBottomSheetFragment.EXTRA_SELECTED_COUNTRY"

        /**
         * Only the country's code is stored in the arguments, not the Country object.
         */
        fun getInstance(country: Country? = null, onSelectCountry: (Country) -> Unit): CountryPickerBottomSheetFragment {
            return CountryPickerBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_SELECTED_COUNTRY, country?.code)
                }
                listener = onSelectCountry
            }
        }
    }
}
