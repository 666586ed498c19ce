package com.pritario.feature.licensing.iap

import android.os.Parcelable
import com.pritario.license.provider.LicenseAction
import com.pritario.license.provider.model.BillingError
import com.pritario.license.provider.model.LicenseResult
import com.pritario.license.provider.model.StoreCatalogAction
import com.pritario.license.provider.model.StoreCatalogItem
import com.pritario.license.provider.model.StorePurchase
import kotlinx.parcelize.Parcelize

/**
 * Represents the result of performing a [licenseAction].
 *
 * @property licenseAction The [LicenseAction] that was requested to be performed.
 * @property licenseResult The [LicenseResult] that contains data about the attempt.
 */
@Parcelize
sealed class LicenseActionResult(
    open val licenseAction: LicenseAction,
    open val licenseResult: LicenseResult
) : Parcelable {
    /**
     * Represents the result of a license activation [licenseAction].
     *
     * @see Purchase
     */
    @Parcelize
    data class Activate(
        override val licenseAction: LicenseAction,
        override val licenseResult: LicenseResult
    ) : LicenseActionResult(licenseAction, licenseResult)

    /**
     * Base for in-app purchase results; always reported as
     * [LicenseAction.GET_STORE_LICENSE].
     *
     * @property storeCatalogAction The [StoreCatalogAction] that was requested.
     */
    @Parcelize
    open class Purchase(
        override val licenseResult: LicenseResult,
        open val storeCatalogAction: StoreCatalogAction
    ) : LicenseActionResult(LicenseAction.GET_STORE_LICENSE, licenseResult)

    /**
     * Represents a successful in-app product purchase.
     *
     * @property storeCatalogAction The [StoreCatalogAction] that represents the
     * in-app product purchase attempt.
     */
    @Parcelize
    data class PurchaseSuccess(
        override val storeCatalogAction: StoreCatalogAction,
        val product: StoreCatalogItem,
        val storePurchase: StorePurchase
    ) : Purchase(
        licenseResult = LicenseResult.Success,
        storeCatalogAction = storeCatalogAction
    )

    /**
     * Represents a failed in-app product purchase.
     *
     * @property licenseResult The [LicenseResult] that contains the error that
     * describes the failed purchase attempt.
     * @property storeCatalogAction The [StoreCatalogAction] that represents the
     * in-app product purchase attempt.
     */
    @Parcelize
    data class PurchaseFailed(
        override val licenseResult: LicenseResult,
        override val storeCatalogAction: StoreCatalogAction,
        val product: StoreCatalogItem,
        val storePurchase: StorePurchase
    ) : LicenseActionResult.Purchase(
        licenseResult = licenseResult,
        storeCatalogAction = storeCatalogAction
    )

    /**
     * Represents a purchase attempt that the user canceled.
     *
     * @see BillingError.USER_CANCELED
     */
    @Parcelize
    data class PurchaseCanceled(
        override val storeCatalogAction: StoreCatalogAction
    ) : Purchase(
        licenseResult = LicenseResult.Failure(
            LicenseResult.Failure.Billing(BillingError.USER_CANCELED)
        ),
        storeCatalogAction = storeCatalogAction
    )

    /**
     * Represents a successful purchase result that carries only the
     * [StoreCatalogAction].
     */
    @Parcelize
    data class PurchaseSingleton(
        override val storeCatalogAction: StoreCatalogAction
    ) : Purchase(
        licenseResult = LicenseResult.Success,
        storeCatalogAction = storeCatalogAction
    )
}
