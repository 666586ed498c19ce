package com.rendavia.scamprotect

import com.rendavia.weldera.core.WeldeRaAuthenticator

/**
 * Where scam protect takes the signed-in account from, as the ID vault's provider does.
 */
open class ProviderImpl {
    internal open val accountInstance: WeldeRaAuthenticator
        get() = WeldeRaAuthenticator.instance
}

internal val provider: ProviderImpl = ProviderImpl()
