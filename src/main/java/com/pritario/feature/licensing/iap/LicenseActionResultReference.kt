/*
 * Wraps a PlansFragment as a one-argument function that forwards each LicenseActionResult to its
 * onLicenseActionResult, keeping reflection metadata for that method.
 */
package com.pritario.feature.licensing.iap

import kotlin.jvm.internal.FunctionReferenceImpl

/** A bound reference to PlansFragment.onLicenseActionResult */
internal class LicenseActionResultReference(
    boundReceiver: Any
) :
    FunctionReferenceImpl(
        1,
        boundReceiver,
        PlansFragment::class.java,
        "onLicenseActionResult",
        "onLicenseActionResult(Lcom/pritario/feature/licensing/iap/LicenseActionResult;)V",
        0
    ),
    Function1<LicenseActionResult, Unit> {
    /**
     * The bound receiver is cast back to PlansFragment, so binding any other type fails here.
     */
    override fun invoke(p0: LicenseActionResult) {
        (receiver as PlansFragment).onLicenseActionResult(p0)
    }
}
