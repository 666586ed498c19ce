/*
 * Shows the biometric setup screen, optionally with a custom picker image from the parcelled
 * Arguments. The hosting activity must implement SetupCallBack. The "use PIN" text switches setup
 * to PIN, and the confirm button reports a successful biometric setup.
 */
package com.evtevo.authenticator.authentication

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import com.pritario.analytics.logScreen
import com.evtevo.authenticator.R
import kotlinx.parcelize.Parcelize

/**
 * Screen that lets user setup biometric settings
 */
internal class BiometricsSetupFragment : Fragment(R.layout.fragment_biometrics_setup) {

    /**
     * A null image keeps whatever icon the layout already defines.
     */
    @Parcelize
    data class Arguments(
        @DrawableRes val image: Int? = null
    ) : Parcelable

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws when the fragment was built with null args or without the EXTRA_ARGUMENTS entry.
        val arguments = requireArguments().getParcelable<Arguments>(EXTRA_ARGUMENTS)!!

        arguments.image?.let {
            view.findViewById<ImageView>(R.id.authenticator_picker_icon).setImageResource(it)
        }

        // Use PIN button
        view.findViewById<TextView>(R.id.authenticator_use_pin_btn).setOnClickListener {
            (requireActivity() as SetupCallBack).onSwitchType(SecondaryAuthenticationType.Pin)
        }

        // Setup Complete button
        view.findViewById<Button>(R.id.authenticator_bio_setup_confirm_btn).setOnClickListener {
            (requireActivity() as SetupCallBack).onSetupComplete(SecondaryAuthenticationType.Biometric, SecondaryAuthenticationSetupResult.Success(SecondaryAuthenticationType.Biometric))
        }

        Provider.analyticsDispatcher.logScreen("authenticator:biometrics setup")
    }

    companion object {
        private const val EXTRA_ARGUMENTS = "EXTRA_ARGUMENTS"

        /**
         * Passing null stores no bundle, and onViewCreated then throws.
         */
        fun newInstance(args: Arguments?): BiometricsSetupFragment {
            return BiometricsSetupFragment().apply {
                if (args != null) {
                    arguments = Bundle().apply { putParcelable(EXTRA_ARGUMENTS, args) }
                }
            }
        }
    }
}
