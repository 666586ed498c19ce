/*
 * Central place where this package obtains its collaborators. Each getter builds a new instance on
 * every call, except the analytics dispatcher, which comes from AnalyticsDispatcher.instance.
 */
package com.evtevo.authenticator.authentication

import android.content.Context
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.Fragment
import com.pritario.analytics.AnalyticsDispatcher

internal object Provider {
    fun getSecondaryAuthenticationManager(context: Context): SecondaryAuthenticationManager {
        return SecondaryAuthenticationManager(context)
    }

    fun getBiometricPromptInfoBuilder(): BiometricPrompt.PromptInfo.Builder {
        return BiometricPrompt.PromptInfo.Builder()
    }

    fun getBiometricPrompt(fragment: Fragment, callback: BiometricPrompt.AuthenticationCallback): BiometricPrompt {
        return BiometricPrompt(fragment, callback)
    }

    fun getAnalyticsDispatcher(): AnalyticsDispatcher {
        return AnalyticsDispatcher.instance
    }

    /**
     * Without this JvmName, the property getter would have the same JVM signature as
     * getAnalyticsDispatcher() above, so Java callers reach it as analyticsDispatcher().
     */
    @get:JvmName("analyticsDispatcher")
    val analyticsDispatcher: AnalyticsDispatcher
        get() = getAnalyticsDispatcher()

    fun getPINManager(context: Context): PINManager {
        return PINManager(context)
    }
}
