/*
 * Builds the biometric reset screen from the parcelled Arguments: onViewCreated hides the
 * biometric row when the device cannot authenticate, and marks biometrics as the current selection
 * when it is already chosen. Turning the switch on reports a biometric reset to the hosting
 * activity, which must implement ResetCallBack, and the PIN button asks that activity to switch to
 * PIN.
 */
package com.evtevo.authenticator.authentication

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.pritario.analytics.logScreen
import com.evtevo.authenticator.R
import com.evtevo.authenticator.styledAttrs
import kotlinx.parcelize.Parcelize

/**
 * Screen that lets user modify their biometric settings
 */
internal class BiometricsResetFragment : Fragment(R.layout.fragment_biometrics_reset) {

    /**
     * authType decides whether biometrics is shown as the current choice, and
     * canBiometricAuthenticate decides whether the biometric row is shown at all.
     */
    @Parcelize
    data class Arguments(
            val featureName: String,
            val authType: SecondaryAuthenticationType = SecondaryAuthenticationType.None,
            val canBiometricAuthenticate: Boolean = false
    ) : Parcelable

    /**
     * Filled from the theme in onViewCreated before it is used as the text colour for the current
     * selection.
     */
    @ColorInt
    private var colorAccent = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if newInstance received null, since no bundle is then set, or if the bundle lacks
        // this key.
        val arguments = requireArguments().getParcelable<Arguments>(EXTRA_ARGUMENTS)!!

        // getColor(0, 0) reads the first and only requested attribute, falling back to 0 when the
        // theme does not define it.
        requireContext().styledAttrs(intArrayOf(R.attr.colorAccent)) {
            colorAccent = getColor(0, 0)
        }

        // With no biometric option left, the divider between the two rows would separate nothing,
        // so it is hidden as well.
        if (!arguments.canBiometricAuthenticate) {
            view.findViewById<ConstraintLayout>(R.id.view_biometric_toggle).visibility = View.GONE
            view.findViewById<View>(R.id.items_divider).visibility = View.GONE
        }

        // The switch is swapped for a check icon because biometrics is already active, and the PIN
        // row is relabelled as a switch to PIN, which also makes its click handler choose the
        // setup header over the reset header.
        if (arguments.authType == SecondaryAuthenticationType.Biometric) {
            view.findViewById<ImageView>(R.id.fingerprint_check_icon).visibility = View.VISIBLE
            with(view.findViewById<SwitchCompat>(R.id.fingerprint_switch)) {
                visibility = View.GONE
            }
            with(view.findViewById<TextView>(R.id.fingerprint_details_tv)) {
                text = resources.getString(R.string.authenticator_reset_current_selection)
                setTextColor(colorAccent)
            }
            view.findViewById<TextView>(R.id.pin_details_tv).visibility = View.GONE
            view.findViewById<TextView>(R.id.pin_launch_btn).text = resources.getString(R.string.authenticator_reset_switch_to_pin)
        }

        // Biometric switch on change listener
        view.findViewById<SwitchCompat>(R.id.fingerprint_switch).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                (requireActivity() as ResetCallBack).onResetComplete(SecondaryAuthenticationType.Biometric, SecondaryAuthenticationResult.Success(SecondaryAuthenticationType.Biometric))
            }
        }

        // Go to PIN launch button
        view.findViewById<TextView>(R.id.pin_launch_btn).setOnClickListener {
            (requireActivity() as ResetCallBack).onSwitchType(SecondaryAuthenticationType.Pin,
                    if (arguments.authType == SecondaryAuthenticationType.Biometric) R.string.authenticator_setup_pin_header else R.string.authenticator_reset_pin_header)
        }

        // Logs the screen view every time the view is created, so a recreated view is logged
        // again.
        Provider.analyticsDispatcher.logScreen("authenticator:biometrics reset")
    }

    companion object {
        private const val EXTRA_ARGUMENTS = "EXTRA_ARGUMENTS"

        /**
         * Null args leave the fragment without arguments, so onViewCreated fails.
         */
        fun newInstance(args: Arguments?): BiometricsResetFragment {
            return BiometricsResetFragment().apply {
                if (args != null) {
                    arguments = Bundle().apply { putParcelable(EXTRA_ARGUMENTS, args) }
                }
            }
        }
    }
}
