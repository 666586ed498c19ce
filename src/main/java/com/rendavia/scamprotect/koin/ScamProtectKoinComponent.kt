/*
 * Routes Koin lookups to scam protect's own context rather than the global one.
 */
package com.rendavia.scamprotect.koin

import org.koin.core.Koin
import org.koin.core.component.KoinComponent

interface ScamProtectKoinComponent : KoinComponent {
    override fun getKoin(): Koin = ScamProtectKoinContext.koin
}
