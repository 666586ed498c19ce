/*
 * Shows a pop-up warning that the license is about to expire, and keeps it in step with the active
 * license state flow while the view is at least started. onCreateView supplies a PopUpViewSpec2,
 * which onViewCreated casts back and fills again on each emission. If the state is no longer
 * expiring, the dialog dismisses itself. Otherwise it sets the title, icon, header colour,
 * description and two vertical buttons: Renew navigates to licensing home and Close dismisses.
 * Each dismissal removes the expiring pop-up entry point from the licensing feature.
 */
package com.pritario.feature.licensing.prompt

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.avast.android.ui.R as UiR
import com.avast.android.ui.view.PopUpViewSpec2
import com.avast.android.ui.view.PopUpViewSpec2ButtonType
import com.google.android.material.color.MaterialColors
import com.pritario.feature.licensing.EntryPointHandler
import com.pritario.feature.licensing.Provider
import com.pritario.feature.licensing.R
import com.pritario.feature.licensing.navigateToLicensingHome
import kotlinx.coroutines.launch

class ExpiringDialogFragment : DialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // onViewCreated casts the returned view to PopUpViewSpec2, so this must stay that type or
        // the cast throws.
        return PopUpViewSpec2(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A transparent window background means the dialog window paints nothing behind the pop-up
        // view.
        dialog?.window?.setBackgroundDrawable(
            ColorDrawable(
                requireContext().getColor(android.R.color.transparent)
            )
        )

        val popupView = view as PopUpViewSpec2
        val activeStateFlow = Provider.getActiveStateFlow(requireContext())

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts each time the view reaches STARTED and is cancelled when it drops
            // below, so a stopped dialog is not updated. When it starts again, collection begins
            // anew on the flow.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                activeStateFlow.collect {
                    if (!it.expiring()) {
                        // Dismissing here also goes through onDismiss, so the entry point is
                        // removed once the license leaves the expiring state.
                        dismiss()
                    } else {
                        // The day count both picks the plural form and fills the placeholder; for
                        // example, 1 selects the singular form and 5 the plural one.
                        popupView.setTitle(
                            popupView.resources.getQuantityString(
                                R.plurals.license_popup_renewal_expiring_title,
                                it.remainingDays(),
                                it.remainingDays()
                            ))
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.license_ic_caution
                        )
                            ?.let { icon ->
                                popupView.setTitleIcon(icon)
                            }
                        popupView.setHeaderBackgroudColor(
                            MaterialColors.getColor(popupView, UiR.attr.colorAttention)
                        )

                        // The range is inclusive: 2 and 15 get the first text, while 0, 1 or 16
                        // and above get the second.
                        popupView.setDescription(if (it.remainingDays() in 2..15) {
                            getString(R.string.license_popup_renewal_expiring_content)
                        } else {
                            getString(R.string.license_popup_renewal_expiring_content_2nd)
                        })

                        // Every emission sets the button layout again, hiding the horizontal pair
                        // and showing the vertical pair.
                        listOf(
                            PopUpViewSpec2ButtonType.H_BUTTON1,
                            PopUpViewSpec2ButtonType.H_BUTTON2
                        ).forEach { buttonType ->
                            popupView.setButtonVisibility(buttonType, View.GONE)
                        }

                        listOf(
                            PopUpViewSpec2ButtonType.V_BUTTON1,
                            PopUpViewSpec2ButtonType.V_BUTTON2
                        ).forEach { buttonType ->
                            popupView.setButtonVisibility(buttonType, View.VISIBLE)
                        }

                        with(popupView) {
                            setButtonTitle(
                                PopUpViewSpec2ButtonType.V_BUTTON1,
                                R.string.license_renew_btn
                            )
                            setButtonOnClickListener(
                                PopUpViewSpec2ButtonType.V_BUTTON1,
                                View.OnClickListener {
                                    // The qualified this is needed because inside with(popupView)
                                    // the receiver is the view, not the fragment.
                                    this@ExpiringDialogFragment.findNavController().navigateToLicensingHome()
                                }
                            )

                            setButtonTitle(
                                PopUpViewSpec2ButtonType.V_BUTTON2,
                                R.string.license_popup_close
                            )
                            setButtonOnClickListener(
                                PopUpViewSpec2ButtonType.V_BUTTON2,
                                View.OnClickListener {
                                    this@ExpiringDialogFragment.dismiss()
                                }
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Called for dismiss() from either place above and also when the dialog is cancelled, so the
     * entry point is removed however the pop-up closes.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        Provider.getLicensingFeature(requireContext())
            .removeEntryPoint(EntryPointHandler.expiringPopupEntryPoint)
    }
}
