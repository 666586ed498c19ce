/*
 * Declares a component that is set up from a string-keyed map. Its isEnabled defaults, through
 * DefaultImpls, to true.
 */
package co.lorbemex.android.modulemanager;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface Configurable {
    void configure(@NotNull Map<String, ? extends Object> map);

    default boolean isEnabled() {
        return DefaultImpls.isEnabled(this);
    }

    public final static class DefaultImpls {
        /**
         * Ignores its argument, so any implementer that does not override isEnabled reports itself
         * enabled.
         */
        public static boolean isEnabled(@NotNull Configurable $this) {
            return true;
        }
    }
}
