/*
 * Makes implementers resolve dependencies from the Koin held by IdVaultKoinContext rather than
 * from Koin's global context.
 */
package com.rendavia.idvault.koin;

import org.jetbrains.annotations.NotNull;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public interface IdVaultKoinComponent extends KoinComponent {

    public static final class DefaultImpls {
        @NotNull
        public static Koin getKoin(@NotNull IdVaultKoinComponent component) {
            // The component argument is not used, so every implementer gets the same shared Koin.
            return IdVaultKoinContext.INSTANCE.getKoin();
        }
    }

    @Override
    @NotNull
    Koin getKoin();
}
