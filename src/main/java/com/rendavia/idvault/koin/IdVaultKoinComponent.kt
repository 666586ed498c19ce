package com.rendavia.idvault.koin

import org.koin.core.Koin
import org.koin.core.component.KoinComponent

/**
 * Every implementer resolves from the single IdVaultKoinContext Koin and not the global one.
 */
interface IdVaultKoinComponent : KoinComponent {
    override fun getKoin(): Koin = IdVaultKoinContext.koin
}
