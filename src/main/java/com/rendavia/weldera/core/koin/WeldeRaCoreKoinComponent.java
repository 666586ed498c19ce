/*
 * Lets any implementer resolve dependencies from one shared Koin instance held by
 * WeldeRaCoreKoinContext, instead of the global Koin that KoinComponent uses by default.
 */
package com.rendavia.weldera.core.koin;

import org.jetbrains.annotations.NotNull;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public interface WeldeRaCoreKoinComponent extends KoinComponent {

    @NotNull
    @Override
    default Koin getKoin() {
        // Delegates to DefaultImpls, so one place decides which Koin instance is used.
        return DefaultImpls.getKoin(this);
    }

    /**
     * Default getKoin body: every implementer shares the Koin held by WeldeRaCoreKoinContext.
     */
    final class DefaultImpls {
        @NotNull
        public static Koin getKoin(@NotNull WeldeRaCoreKoinComponent weldeRaCoreKoinComponent) {
            // Ignores its argument, so the result depends only on the shared context.
            return WeldeRaCoreKoinContext.INSTANCE.getKoin();
        }
    }
}
