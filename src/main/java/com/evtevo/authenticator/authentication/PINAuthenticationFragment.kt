/*
 * Shows a PIN entry screen and reports the outcome of secondary PIN authentication to the host
 * activity. newInstance packs optional image and header resources into the fragment's arguments,
 * which onViewCreated reads back to customise the view. onViewCreated also wires a PINInputLayout
 * listener that checks each complete PIN with the PIN manager. It also launches a coroutine that
 * reports an error straight away when no PIN is saved or no retries remain. onResume focuses the
 * input and keeps the keyboard open, and onDestroy detaches the listener.
 */
package com.evtevo.authenticator.authentication

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.pritario.analytics.logScreen
import com.evtevo.authenticator.LH
import com.evtevo.authenticator.R
import com.evtevo.authenticator.databinding.FragmentPinAuthenticationBinding
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

class PINAuthenticationFragment : Fragment(R.layout.fragment_pin_authentication) {

    private lateinit var binding: FragmentPinAuthenticationBinding
    /**
     * Kept as a field so onDestroy can remove the same instance that onViewCreated registered.
     */
    private lateinit var listener: PINInputLayout.Listener
    lateinit var pinInput: PINInputLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPinAuthenticationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val pinManager = Provider.getPINManager(requireContext())

        pinInput = binding.pinAuthenticationInput
        listener = object : PINInputLayout.Listener {
            override fun onPINInputComplete(pin: String) {
                // Only a full-length PIN reaches here. VALID reports success, the
                // too-many-attempts status reports a PIN error, and any other status clears the
                // input for another try.
                when (pinManager.verifyPin(pin)) {
                    PINManager.PINStatus.VALID -> {
                        LH.authentication.d("Pin verified successfully, return success.")
                        requireActivity().setResult(SecondaryAuthenticationResult.Success(SecondaryAuthenticationType.Pin))
                    }
                    PINManager.PINStatus.INVALID_TOO_MANY_INCORRECT_ATTEMPTS -> {
                        val errorCode =
                            SecondaryAuthenticationResult.Error.PinError.PinErrorCode.TOO_MANY_INCORRECT_ATTEMPTS
                        LH.authentication.w("Too many incorrect attempts, return code $errorCode.")
                        requireActivity().setResult(SecondaryAuthenticationResult.Error.PinError(errorCode))
                    }
                    else -> {
                        LH.authentication.d("Incorrect pin attempt, clear input.")
                        pinInput.resetPIN()
                    }
                }
            }

            // Per-digit changes need no handling here; only complete PINs are verified.
            override fun onPINChanged(pin: String) {
            }
        }
        pinInput.addPINChangeListener(listener)

        // The non-null assertion means the fragment must be created through newInstance with
        // non-null arguments.
        val interactionArguments = requireArguments().getParcelable<Arguments>(EXTRA_ARGUMENTS)!!
        // A null image or text leaves what the layout already shows.
        interactionArguments.image?.let {
            binding.authenticatorPinAuthenticationImage.setImageResource(it)
        }
        interactionArguments.text?.let {
            binding.authenticatorPinAuthenticationHeader.setText(it)
        }

        // Runs after the view is set up. The saved-PIN check comes before the retry limit, so
        // NOT_SET_UP is reported when both apply.
        lifecycleScope.launch {
            if (!pinManager.isPinSavedAsync()) {
                val errorCode =
                    SecondaryAuthenticationResult.Error.GeneralError.GeneralErrorCode.NOT_SET_UP
                LH.authentication.w("No saved pin to authenticate, quit and return code $errorCode.")
                requireActivity().setResult(SecondaryAuthenticationResult.Error.GeneralError(errorCode))
            } else if (!pinManager.isPinRetryAllowed()) {
                val errorCode =
                    SecondaryAuthenticationResult.Error.PinError.PinErrorCode.TOO_MANY_INCORRECT_ATTEMPTS
                LH.authentication.w("Pin max retry limit reached, quit and return code $errorCode.")
                requireActivity().setResult(SecondaryAuthenticationResult.Error.PinError(errorCode))
            }
        }

        Provider.analyticsDispatcher.logScreen("authenticator:pin authentication")
    }

    override fun onResume() {
        super.onResume()
        pinInput.setFocus(true)
        // Reapplied on every resume so the keyboard comes back when the screen returns to the
        // foreground.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }

    override fun onDestroy() {
        // Unregisters before destruction so the input no longer calls into this fragment's
        // verification logic.
        pinInput.removePINChangeListener(listener)
        super.onDestroy()
    }


    @Parcelize
    data class Arguments(@DrawableRes val image: Int?, @StringRes val text: Int?) : Parcelable

    companion object {

        private const val EXTRA_ARGUMENTS = "EXTRA_ARGUMENTS"

        /**
         * A null argument leaves the fragment without arguments. Otherwise the value is stored
         * under EXTRA_ARGUMENTS for onViewCreated to read.
         */
        fun newInstance(arguments: Arguments?): PINAuthenticationFragment {

            return PINAuthenticationFragment().apply {
                if (arguments != null) {
                    val bundle = Bundle()
                    bundle.putParcelable(EXTRA_ARGUMENTS, arguments)
                    this.arguments = bundle
                }
            }
        }
    }
}
