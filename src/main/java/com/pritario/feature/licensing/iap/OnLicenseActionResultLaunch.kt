/*
 * Runs onLicenseActionResultBlock each time the owner's lifecycle reaches the given state,
 * suspending the caller until that lifecycle is destroyed or the caller cancelled.
 */
package com.pritario.feature.licensing.iap

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

internal suspend inline fun CoroutineScope.onLicenseActionResultLaunch(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    repeat: Boolean,
    result: LicenseActionResult,
    fragment: PlansFragment
) = owner.lifecycle.repeatOnLifecycle(state) {
    onLicenseActionResultBlock(repeat, result, fragment)
}
