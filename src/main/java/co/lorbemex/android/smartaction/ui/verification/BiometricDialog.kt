/*
 * Builds the system biometric prompt and its texts for the verify smart action.
 * BiometricsVerification creates it lazily and calls prompt.authenticate(promptInfo). Prompt
 * events reach the given callback on the main thread.
 */
package co.lorbemex.android.smartaction.ui.verification

import android.content.Context
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import co.lorbemex.android.R
import co.lorbemex.android.smartaction.data.SmartActionType
import co.lorbemex.android.smartaction.manager.SmartActionManager

internal class BiometricDialog(
    context: Context,
    fragment: Fragment,
    callback: BiometricsVerification.BiometricCallback
) {
    val prompt: BiometricPrompt
    val promptInfo: BiometricPrompt.PromptInfo

    init {
        prompt = BiometricPrompt(
            fragment,
            ContextCompat.getMainExecutor(context),
            callback
        )

        // Title and description come from the VERIFY pre-session action when present, otherwise
        // from default strings. Confirmation is required even after a passive match.
        promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(
                SmartActionManager.getPreSessionActionDetail(SmartActionType.VERIFY) ?: context.getString(R.string.ujet_verification_title)
            )
            .setDescription(
                SmartActionManager.getPreSessionActionLabel(SmartActionType.VERIFY) ?: context.getString(R.string.ujet_verification_description)
            )
            .setNegativeButtonText(context.getString(R.string.ujet_common_cancel))
            .setConfirmationRequired(true)
            .build()
    }
}
