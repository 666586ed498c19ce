/*
 * Hands out the account manager and a property manager through one shared instance; the open
 * members let a subclass return other objects.
 */
package com.rendavia.weldera.core

import com.rendavia.weldera.util.ExcludeFromCoverage
import com.evtevo.authenticator.account.AccountManager
import com.lanretro.propertymanager.PropertyManager

@ExcludeFromCoverage(reason = "Provider/Holder class, no logic to test")
open class Provider {

    companion object {
        val instance = Provider()
    }

    internal open val accountInstance: AccountManager
        get() = AccountManager.instance

    /**
     * Builds a new PropertyManager on each read.
     */
    internal open val propertyManager: PropertyManager
        get() = PropertyManager()
}
