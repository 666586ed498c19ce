/*
 * Shows a list of countries in a bottom-sheet dialog and passes the tapped country to a callback.
 * getInstance puts the preselected country's code into the arguments and keeps the callback in a
 * field. onViewCreated fills the adapter from Countries.all with that code. Once the dialog is
 * shown, its BottomSheetBehavior gets a callback that cross-fades the app bar and title while the
 * sheet slides and cancels the dialog when the sheet is hidden. Cancelling removes that callback.
 */
package com.pritario.feature.identity.screens.monitoring

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.os.bundleOf
import com.rendavia.itps.networking.api.models.Countries
import com.rendavia.itps.networking.api.models.Country
import com.rendavia.weldera.util.getTypedValueData
import com.rendavia.weldera.util.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pritario.feature.identity.R
import com.pritario.feature.identity.databinding.LlBottomsheetListFragmentBinding

@StabilityInferred(parameters = 0)
class CountryPickerBottomSheetFragment : BottomSheetDialogFragment() {
    /**
     * Stays null until the dialog has been shown, so the safe calls on it do nothing before then.
     */
    private var behavior: BottomSheetBehavior<View>? = null
    private var listener: ((Country) -> Unit)? = null

    companion object {
        private const val EXTRA_SELECTED_COUNTRY = "EXTRA_SELECTED_COUNTRY"

        fun getInstance(
            country: Country? = null,
            onSelectCountry: (Country) -> Unit
        ) = CountryPickerBottomSheetFragment().apply {
            // Only the code is stored; a null country stores null under the key.
            arguments = bundleOf(
                EXTRA_SELECTED_COUNTRY to country?.code
            )
            listener = onSelectCountry
        }
    }

    private val binding: LlBottomsheetListFragmentBinding by viewBinding(LlBottomsheetListFragmentBinding::bind)
    private val interpolator = DecelerateInterpolator()
    /**
     * Lazy, so the single instance added in the show listener is the same one removed in onCancel.
     */
    private val bottomSheetCallback by lazy {
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) dialog?.cancel()
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // With the default DecelerateInterpolator, 1-(1-t)^2, an offset of 0.5 gives 0.75,
                // so the app bar gets alpha 0.75 and the title 0.25. Offsets of 0 or below leave
                // both unchanged.
                if (slideOffset > 0.0f) {
                    val interpolation = interpolator.getInterpolation(slideOffset)
                    binding.llBttomsheetAppbar.alpha = interpolation
                    binding.llBttomsheetTitleTv.alpha = 1 - interpolation
                }
            }
        }
    }

    private val adapter by lazy {
        object : ArrayAdapter<Country>(requireContext(), android.R.layout.simple_list_item_1) {
            override fun getView(
                position: Int,
                convertView: View?,
                parent: android.view.ViewGroup
            ): View {
                // The root of simple_list_item_1 is a TextView, so this cast holds for that
                // layout.
                val view = super.getView(position, convertView, parent) as TextView
                val country = getItem(position)!!
                view.tag = country
                view.text = country.displayString().toString(requireContext())
                view.setTextAppearance(
                    context.getTypedValueData(com.avast.android.ui.R.attr.textAppearanceBody1)
                )
                return view
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: android.view.ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.ll_bottomsheet_list_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The adapter is first touched here, after attach, so its requireContext call finds a
        // context.
        adapter.addAll(Countries.all(arguments?.getString(EXTRA_SELECTED_COUNTRY)))
        binding.llBttomsheetListView.adapter = adapter
        // The callback runs before the dialog is cancelled; with no listener set, the dialog just
        // closes.
        binding.llBttomsheetListView.setOnItemClickListener { _, _, position, _ ->
            listener?.invoke(adapter.getItem(position)!!)
            dialog?.cancel()
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        behavior?.removeBottomSheetCallback(bottomSheetCallback)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(
            requireContext(),
            R.style.LL_ThemeBottomSheetDialog
        ).apply {
            // The sheet view and its behavior are looked up in the show listener, after the dialog
            // is shown.
            setOnShowListener { di ->
                val bottomSheet =
                    (di as BottomSheetDialog).findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!!
                this@CountryPickerBottomSheetFragment.behavior = BottomSheetBehavior.from(bottomSheet)
                this@CountryPickerBottomSheetFragment.behavior?.addBottomSheetCallback(bottomSheetCallback)
                binding.llBttomsheetToolbar.setNavigationOnClickListener {
                    // Hiding the sheet makes bottomSheetCallback cancel the dialog, so the toolbar
                    // button closes it through the same path as swiping it down.
                    this@CountryPickerBottomSheetFragment.behavior?.state = BottomSheetBehavior.STATE_HIDDEN
                }
            }
        }
    }
}
