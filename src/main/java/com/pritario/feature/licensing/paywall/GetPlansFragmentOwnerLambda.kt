/*
 * Wraps a producer as a source of store owners; a result that is not an owner fails the cast.
 */
package com.pritario.feature.licensing.paywall

import androidx.lifecycle.ViewModelStoreOwner

class GetPlansFragmentOwnerLambda(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun `invoke`(): ViewModelStoreOwner = ownerProducer.`invoke`() as ViewModelStoreOwner
}
