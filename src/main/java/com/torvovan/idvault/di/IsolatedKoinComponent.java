package com.torvovan.idvault.di;

import org.jetbrains.annotations.NotNull;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

/**
 * Base class for components that should use the isolated Koin instance.
 */
public abstract class IsolatedKoinComponent implements KoinComponent {

    @NotNull
    @Override
    public Koin getKoin() {
        // Resolves dependencies from the vault's own Koin instance instead of the default global
        // context, so subclasses never see bindings registered by the host app.
        return VaultIsolatedKoinContext.INSTANCE.getKoin();
    }
}
