/*
 * Whenever the owner's lifecycle reaches the given state, shows the license-activation failure
 * handling on the plans fragment. Retry activates again with the first store purchase, and the
 * other two callbacks leave purchase plans through the view model. With repeat false, the calling
 * scope's job is cancelled after the first pass.
 */
package com.pritario.feature.licensing.iap

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.pritario.feature.licensing.R
import com.pritario.feature.licensing.handleLicenseActionFailure
import com.pritario.license.provider.model.LicenseResult
import com.pritario.license.provider.model.StorePurchaseResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job

/**
 * Suspends the caller until the lifecycle is destroyed or the receiver scope is cancelled, so the
 * caller does not continue past this call before then.
 */
internal suspend inline fun CoroutineScope.repeatLifecycleActionPurchaseActivate(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    repeat: Boolean,
    fragment: PlansFragment,
    result: LicenseResult,
    action: PlansViewModel.PurchaseAction.Purchase,
    success: StorePurchaseResult.Success
) {
    // The block restarts each time the lifecycle re-enters state and is cancelled when it drops
    // below it, so without the cancel below the failure handling would appear again after every
    // stop and start.
    owner.lifecycle.repeatOnLifecycle(state) {
                        // Activation failed
                        val licenseFailure = result as LicenseResult.Failure
                        // onRetryCallback expects success.storePurchases to be non-empty, since
                        // first() throws otherwise; a null webActivation is passed on as false.
                        fragment.handleLicenseActionFailure(
                            messageResId = R.string.license_activation_failed,
                            failure = licenseFailure,
                            onRetry = {
                                fragment.viewModel.onActionPurchasePlansExit()
                            },
                            onRetryCallback = {
                                fragment.activate(
                                    fradAvailable = action.webActivation ?: false,
                                    storeProduct = action.product.storeProduct,
                                    purchase = success.storePurchases.first()
                                )
                            },
                            onPrivacyAccepted = {
                                fragment.viewModel.onActionPurchasePlansExit()
                            }
                        )
        // Without repeat, stop the launching coroutine after the first run
        if(!repeat)this@repeatLifecycleActionPurchaseActivate.coroutineContext.job.cancel()
                    }
}
