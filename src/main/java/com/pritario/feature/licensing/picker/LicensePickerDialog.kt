/*
 * Shows a bottom sheet where the user picks one registered license and sends the choice back as a
 * navigation result. The view model is built from a saved-state handle, which holds this
 * fragment's arguments, including the list put there by navigate. The fragment starts the view
 * model's state and then collects it while the view is started. A null state cancels the picker; a
 * non-null state fills the list and wires the buttons. Every way out goes through complete: back
 * press, dialog cancel, the cancel button or save.
 */
package com.pritario.feature.licensing.picker

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pritario.appsdk.setResult
import com.pritario.feature.licensing.LH
import com.pritario.feature.licensing.Provider
import com.pritario.feature.licensing.R
import com.pritario.feature.licensing.databinding.LicenseFragmentPickerBinding
import com.pritario.feature.licensing.onBackPressed
import com.pritario.feature.licensing.picker.LicensePickerResult.Canceled
import com.pritario.feature.licensing.picker.LicensePickerResult.Success
import com.pritario.feature.licensing.picker.LicensePickerViewModel.LicensePickerRequest
import com.pritario.license.provider.model.RegisteredLicense
import kotlinx.coroutines.launch

internal class LicensePickerDialog : BottomSheetDialogFragment() {

    /**
     * The factory passes a SavedStateHandle created from this fragment, so the view model can read
     * the arguments bundle that navigate supplied.
     */
    private val viewModel by viewModels<LicensePickerViewModel> {
        viewModelFactory {
            initializer { Provider.getLicensePickerViewModel(createSavedStateHandle()) }
        }
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so the binding never outlives its view;
     * showContent fails fast if it is null.
     */
    private var viewBinding: LicenseFragmentPickerBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        LicenseFragmentPickerBinding.inflate(inflater, container, false).apply {
            viewBinding = this
            return root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        onBackPressed {
            complete(Canceled)
            dismiss()
        }

        viewModel.initializeUIState()

        val uiState = viewModel.uiState
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and starts again on return, so each restart can call
            // showContent again and build a fresh adapter.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                uiState.collect {
                    if(it == null) {
                        complete(Canceled)
                    } else {
                        showContent(it)
                    }
                }
            }
        }
    }

    private fun showContent(request: LicensePickerRequest) {
        val adapter = LicensePickerAdapter(requireContext(), request.current, request.licenses)

        with(requireNotNull(viewBinding)) {
            (pickerItems.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            pickerItems.adapter = adapter
            pickerCancel.setOnClickListener {
                complete(Canceled)
            }

            pickerSave.setOnClickListener {
                // Saving with nothing selected reports Canceled rather than a Success.
                complete(adapter.selected?.let { returnValue -> Success(returnValue) } ?: Canceled)
            }

            progress.visibility = View.GONE
            content.visibility = View.VISIBLE
        }
    }

    private fun handleResult(result: LicensePickerResult) {
        LH.lf.d("LicensePickerDialog completed with: $result")
        when (result) {
            is Success -> {
                LH.lf.d("LicensePickerDialog completed with: ${result.result}")
            }
            Canceled -> {
                Toast.makeText(context, R.string.license_picker_toast_cancel, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Called when the dialog is canceled rather than dismissed in code, and reported the same way
     * as the cancel button.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        complete(Canceled)
    }

    /**
     * The order matters: first the log or toast, then the result is stored for the caller, and
     * only then is this destination popped.
     */
    private fun complete(result: LicensePickerResult) {
        handleResult(result)
        setResult(result, LicensePickerResult::class.java)
        findNavController().popBackStack()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

    companion object {
        const val ARG_LICENSE_PICKER = "arg_license_picker"

        fun navigate(navController: NavController, args: List<RegisteredLicense>) {
            val bundle = Bundle()
            // Copied into an ArrayList because putParcelableArrayList accepts only that type, not
            // a general List.
            bundle.putParcelableArrayList(ARG_LICENSE_PICKER, ArrayList(args))

            navController.navigate(R.id.fragment_license_picker, bundle)
        }
    }
}
