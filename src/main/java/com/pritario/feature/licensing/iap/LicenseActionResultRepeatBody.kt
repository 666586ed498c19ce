/*
 * Sends a license action result to the matching plans view model handler. Login and store-license
 * results reach their purchase handlers with only the license result. Wallet key, product key,
 * partner code and registered licenses all go to redeem with the whole result.
 */
package com.pritario.feature.licensing.iap

import com.pritario.license.provider.LicenseAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job

internal suspend inline fun CoroutineScope.launchLicenseActionResultRepeatBody(
    repeat: Boolean,
    result: LicenseActionResult,
    fragment: PlansFragment
) {
                    // Any other action is ignored, but the cancel at the end still runs.
                    when (result.licenseAction) {
                        LicenseAction.LOGIN -> { 
                            fragment.viewModel.onActionPurchaseLogin(
                                result.licenseResult
                            ) 
                        }

                        LicenseAction.GET_STORE_LICENSE -> { 
                            fragment.viewModel.onActionPurchaseActivate(
                                result.licenseResult
                            ) 
                        }

                        LicenseAction.GET_WALLET_KEY_LICENSE,
                        LicenseAction.GET_PRODUCT_KEY_LICENSE,
                        LicenseAction.GET_PARTNER_CODE_LICENSE,
                        LicenseAction.GET_REGISTERED_LICENSE -> { 
                            fragment.viewModel.onActionRedeem(result)
                        }

                        else -> {}
                    }
        // Unlike the lifecycle helpers, this body runs once per call; with repeat false, the
        // calling scope's coroutine stops after handling this result.
        if(!repeat)coroutineContext.job.cancel()
                }
