package com.pritario.feature.identity.di;

import org.jetbrains.annotations.NotNull;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

/**
 * A component that holds a Koin instance.
 */
public interface ItpsSdkKoinComponent extends KoinComponent {
    @NotNull
    @Override
    default Koin getKoin() {
        return DefaultImpls.getKoin(this);
    }

    /**
     * Default implementation that takes the Koin instance from ItpsSdkKoinContext.
     */
    final class DefaultImpls {
        @NotNull
        public static Koin getKoin(@NotNull ItpsSdkKoinComponent component) {
            // The component argument is ignored. Every component gets the one Koin instance held
            // by ItpsSdkKoinContext.
            return ItpsSdkKoinContext.INSTANCE.getKoin();
        }
    }
}
