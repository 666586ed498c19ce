package co.lorbemex.android.modulemanager;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface Configurable {
    void configure(@NotNull Map<String, ? extends Object> map);

    boolean isEnabled();

    public final static class DefaultImpls {
        /**
         * Returns true, so a module counts as enabled unless its implementation overrides
         * isEnabled.
         */
        public static boolean isEnabled(@NotNull Configurable $this) {
            return true;
        }
    }
}
