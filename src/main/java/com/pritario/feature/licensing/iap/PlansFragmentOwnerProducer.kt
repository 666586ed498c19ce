/*
 * Adapts an untyped producer into a ViewModelStoreOwner producer; a result of any other type
 * throws ClassCastException on the cast.
 */
package com.pritario.feature.licensing.iap

import androidx.lifecycle.ViewModelStoreOwner

class PlansFragmentOwnerProducer(private val ownerProducer: Function0<*>) :
    Function0<ViewModelStoreOwner> {
        override fun invoke(): ViewModelStoreOwner {
            return ownerProducer() as ViewModelStoreOwner
        }
    }
