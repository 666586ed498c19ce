/*
 * The class and its property are open, so a subclass can supply a different authenticator. The
 * companion instance is also reassignable.
 */
package com.rendavia.idvault

import com.rendavia.weldera.core.WeldeRaAuthenticator

open class ProviderImpl {
    internal open val accountInstance: WeldeRaAuthenticator
        get() = WeldeRaAuthenticator.instance

    companion object {
        var instance: ProviderImpl = ProviderImpl()
    }
}
