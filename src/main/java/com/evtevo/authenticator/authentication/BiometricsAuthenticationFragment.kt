package com.evtevo.authenticator.authentication

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.biometric.BiometricPrompt as AndroidBiometricPrompt
import androidx.fragment.app.Fragment
import com.pritario.analytics.logScreen
import com.evtevo.authenticator.LH
import com.evtevo.authenticator.R
import com.evtevo.authenticator.databinding.FragmentBiometricsAuthenticationBinding
import kotlinx.parcelize.Parcelize

/**
 * Asks for the enrolled biometric through the system prompt and reports the outcome to the
 * hosting activity as a SecondaryAuthenticationResult.
 */
class BiometricsAuthenticationFragment : Fragment(R.layout.fragment_biometrics_authentication) {

    private lateinit var binding: FragmentBiometricsAuthenticationBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBiometricsAuthenticationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created by newInstance with non-null Arguments, else this throws.
        val arguments = requireArguments().getParcelable<Arguments>(EXTRA_ARGUMENTS)!!
        binding.authenticatorBiometricsAuthenticationTitle.text = arguments.stringResourceMessage
        binding.authenticatorBiometricsAuthenticationImage.setImageResource(arguments.iconResourceId)
        binding.authenticatorBiometricsAuthenticationButton.setOnClickListener { showPrompt(arguments.biometricPrompt) }

        Provider.analyticsDispatcher.logScreen("authenticator:biometrics authentication")
        showPrompt(arguments.biometricPrompt)
    }

    private fun showPrompt(prompt: Arguments.BiometricPrompt) {
        val callback = object : AndroidBiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: AndroidBiometricPrompt.AuthenticationResult) {
                LH.authentication.d("Biometric authentication succeeded.")
                requireActivity().setResult(SecondaryAuthenticationResult.Success(SecondaryAuthenticationType.Biometric))
            }

            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                LH.authentication.w("Biometric authentication error $errorCode.")
                requireActivity().setResult(SecondaryAuthenticationResult.Error.BiometricError(errorCode))
            }
        }
        val info = Provider.getBiometricPromptInfoBuilder()
            .setTitle(prompt.title)
            .setSubtitle(prompt.subtitle)
            .setDescription(prompt.description)
            .setNegativeButtonText(prompt.negativeButtonText ?: getString(android.R.string.cancel))
            .setConfirmationRequired(prompt.isConfirmationRequired)
            .setAllowedAuthenticators(androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG)
            .build()
        val biometricPrompt = Provider.getBiometricPrompt(this, callback)
        val cryptoObject = Provider.getSecondaryAuthenticationManager(requireContext()).generateBiometricCryptoObject()
        if (cryptoObject != null) biometricPrompt.authenticate(info, cryptoObject) else biometricPrompt.authenticate(info)
    }

    @Parcelize
    data class Arguments(
        val stringResourceMessage: String,
        @DrawableRes val iconResourceId: Int,
        val biometricPrompt: BiometricPrompt
    ) : Parcelable {
        @Parcelize
        data class BiometricPrompt(
            val title: String,
            val subtitle: String?,
            val description: String?,
            val negativeButtonText: String?,
            val isConfirmationRequired: Boolean
        ) : Parcelable
    }

    companion object {
        private const val EXTRA_ARGUMENTS = "EXTRA_ARGUMENTS"

        /**
         * Passing null sets no arguments bundle, which onViewCreated does not accept.
         */
        fun newInstance(arguments: Arguments?): BiometricsAuthenticationFragment {
            return BiometricsAuthenticationFragment().apply {
                if (arguments != null) {
                    this.arguments = Bundle().apply { putParcelable(EXTRA_ARGUMENTS, arguments) }
                }
            }
        }
    }
}
