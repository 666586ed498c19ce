/*
 * Collects a new PIN in two steps and hands the confirmed value to the hosting activity. The first
 * entry is checked on its own by the PIN manager, and only a valid entry reveals the second group,
 * whose entry is checked against the first. A match puts the PIN in a Bundle under "key_pin" and
 * calls either the reset or the setup callback of the activity, chosen by the isReset flag in
 * Arguments. A failed check at either step clears both inputs, hides the second group and shows
 * the mapped error text. Listeners are attached while the view is set up and removed in onDestroy
 * through the same binding.
 */
package com.evtevo.authenticator.authentication

import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import androidx.transition.Slide
import androidx.transition.TransitionManager
import com.pritario.analytics.logScreen
import com.evtevo.authenticator.R
import com.evtevo.authenticator.databinding.FragmentPinSetupBinding
import kotlinx.parcelize.Parcelize

internal class PINSetupFragment : Fragment(R.layout.fragment_pin_setup) {
    private lateinit var binding: FragmentPinSetupBinding
    /**
     * Assigned in onViewCreated; its isReset flag is only read when the re-entry succeeds, which
     * decides which activity callback receives the PIN.
     */
    private lateinit var setupArguments: Arguments
    /**
     * The listeners are kept as fields so onDestroy can remove the exact instances that
     * setUpLayout added.
     */
    private lateinit var firstEnterInputListener: PINInputLayout.Listener
    private lateinit var reEnterInputListener: PINInputLayout.Listener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPinSetupBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs before setupArguments is assigned on the next line, which works only because
        // the listeners read it later, when input completes.
        setUpLayout()
        // When no arguments are present, as with newInstance(null), the defaults apply: no image,
        // no title and setup mode instead of reset.
        setupArguments = arguments?.getParcelable<Arguments>(EXTRA_ARGUMENTS) ?: Arguments()
        setupArguments.image?.let {
            view.findViewById<ImageView>(R.id.pin_setup_iv)
                .setImageResource(it)
        }

        setupArguments.title?.let {
            view.findViewById<TextView>(R.id.pin_setup_title_tv)
                .setText(it)
        }
        Provider.getAnalyticsDispatcher().logScreen("authenticator:pin setup")
    }

    private fun setUpLayout() {
        val pinManager = Provider.getPINManager(requireContext())
        firstEnterInputListener = object : PINInputLayout.Listener {
            override fun onPINChanged(text: String) {
                binding.pinSetupError.visibility = View.GONE
            }

            override fun onPINInputComplete(text: String) {
                // The first entry is judged alone. VALID moves focus to the re-entry group, and
                // any other status restarts both inputs through handleInputError.
                when (val status = pinManager.validatePinInput(text)) {
                    PINManager.PINStatus.VALID -> {
                        setReEnterGroupVisibility(View.VISIBLE)
                        binding.pinSetupFirstGroupInput.setFocus(false)
                        binding.pinSetupSecondGroupInput.setFocus(true)
                        binding.pinSetupError.visibility = View.GONE
                    }
                    else -> handleInputError(status.toUIString())
                }
            }
        }
        reEnterInputListener = object : PINInputLayout.Listener {
            override fun onPINChanged(text: String) {
                binding.pinSetupError.visibility = View.GONE
            }

            override fun onPINInputComplete(text: String) {
                // The re-entry is compared with the text still held by the first input, so the
                // first input must keep its PIN until this check.
                when (val status = pinManager.validatePinReInput(
                    binding.pinSetupFirstGroupInput.getPinText(), text)) {
                    PINManager.PINStatus.VALID -> {
                        val bundle = Bundle().apply {
                            putString("key_pin", text)
                        }
                        // With as? and let, an activity that does not implement the matching
                        // interface receives nothing, and the screen stays as it is.
                        if (setupArguments.isReset) {
                            (activity as? ResetCallBack)?.let { callback ->
                                val type = SecondaryAuthenticationType.Pin
                                callback.onResetComplete(type, SecondaryAuthenticationResult.Success(type), bundle)
                            }
                        }
                        else {
                            (activity as? SetupCallBack)?.let { callback ->
                                val type = SecondaryAuthenticationType.Pin
                                callback.onSetupComplete(type, SecondaryAuthenticationSetupResult.Success(type), bundle)
                            }
                        }
                    }
                    else -> handleInputError(status.toUIString())
                }
            }
        }

        binding.run {
            // Both the error and the second group start hidden; the second group is shown only
            // after a valid first entry.
            pinSetupError.visibility = View.GONE
            pinSetupSecondGroup.visibility = View.GONE
            pinSetupFirstGroupInput.addPINChangeListener(firstEnterInputListener)
            pinSetupSecondGroupInput.addPINChangeListener(reEnterInputListener)
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume puts focus back on the first input and asks for the soft keyboard to stay
        // visible.
        binding.pinSetupFirstGroupInput.setFocus(true)
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }

    override fun onDestroy() {
        binding.apply {
            pinSetupFirstGroupInput.removePINChangeListener(firstEnterInputListener)
            pinSetupSecondGroupInput.removePINChangeListener(reEnterInputListener)
        }
        super.onDestroy()
    }

    private fun handleInputError(errorMessage: String) {
        // Without animation the group disappears at once, before the inputs are cleared below.
        setReEnterGroupVisibility(View.GONE, animate = false)
        binding.run {
            // Both inputs are cleared and focus returns to the first, so after any error the user
            // enters both PINs again.
            pinSetupSecondGroupInput.resetPIN()
            pinSetupSecondGroupInput.setFocus(false)

            pinSetupFirstGroupInput.resetPIN()
            pinSetupFirstGroupInput.setFocus(true)

            pinSetupError.visibility = View.VISIBLE
            pinSetupError.text = errorMessage
        }
    }

    private fun setReEnterGroupVisibility(visibility: Int, animate: Boolean = true) {

        if (animate) {
            // The 200 ms slide from the bottom targets only the second group, and
            // beginDelayedTransition animates the visibility change made after it.
            val slideTransaction = Slide(Gravity.BOTTOM).apply {
                duration = INPUT_ANIMATION_DURATION
            }
            slideTransaction.addTarget(R.id.pin_setup_second_group)
            TransitionManager.beginDelayedTransition(binding.root, slideTransaction)
        }

        binding.pinSetupSecondGroup.visibility = visibility
    }

    /**
     * Any status not listed here, VALID included, maps to an empty string, although the listeners
     * only pass statuses other than VALID.
     */
    private fun PINManager.PINStatus.toUIString(): String {
        return when (this) {
            PINManager.PINStatus.INVALID_OTHER -> requireContext().getString(R.string.authenticator_setup_pin_error_other)
            PINManager.PINStatus.INVALID_NOT_MATCH -> requireContext().getString(R.string.authenticator_setup_pin_error_not_match)
            PINManager.PINStatus.INVALID_REPEAT -> requireContext().getString(R.string.authenticator_setup_pin_error_repeat)
            PINManager.PINStatus.INVALID_SEQUENCE -> requireContext().getString(R.string.authenticator_setup_pin_error_sequence)
            else -> ""
        }
    }

    /**
     * Parcelable so newInstance can store it in the fragment's argument Bundle and onViewCreated
     * can read it back.
     */
    @Parcelize
    internal data class Arguments (
        @DrawableRes val image: Int? = null,
        val title: String? = null,
        val isReset: Boolean = false
    ): Parcelable

    companion object {
        private const val EXTRA_ARGUMENTS = "EXTRA_ARGUMENTS"
        private const val INPUT_ANIMATION_DURATION = 200L

        /**
         * A null args leaves arguments unset, so onViewCreated falls back to the default
         * Arguments.
         */
        fun newInstance(args: Arguments?) = PINSetupFragment().apply {
            if (args != null) {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_ARGUMENTS, args)
                }
            }
        }
    }
}
