/*
 * Gives implementers a default getKoin that returns the container held by
 * ScamProtectKoinContext.INSTANCE, so their dependency lookups resolve from that container.
 */
package com.rendavia.scamprotect.koin;

import org.jetbrains.annotations.NotNull;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public interface ScamProtectKoinComponent extends KoinComponent {

    /**
     * The default method delegates to this static holder, which ignores its argument.
     */
    public static final class DefaultImpls {
        @NotNull
        public static Koin getKoin(@NotNull ScamProtectKoinComponent scamProtectKoinComponent) {
            return ScamProtectKoinContext.INSTANCE.getKoin();
        }
    }

    @Override
    @NotNull
    default Koin getKoin() {
        return DefaultImpls.getKoin(this);
    }
}
