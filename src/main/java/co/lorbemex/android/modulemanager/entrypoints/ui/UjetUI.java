/*
 * Turns an optional JSON string into ChatStyles. Companion offers a shared default implementation
 * that never builds styles.
 */
package co.lorbemex.android.modulemanager.entrypoints.ui;

import co.lorbemex.android.modulemanager.common.ui.domain.ChatStyles;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface UjetUI {

    @NotNull
    public final static Companion COMPANION = Companion.$$INSTANCE;

    @Nullable
    ChatStyles buildChatStylesFromJson(@Nullable String json);

    public final static class Companion {
        static final Companion $$INSTANCE = new Companion();
        @NotNull
        private static final UjetUI defaultImplementation = new UjetUI() {

            @Override
            @Nullable
            public ChatStyles buildChatStylesFromJson(@Nullable String json) {
                // Ignores the input and returns null for any json, including null, so callers must
                // treat null as meaning no styles.
                return null;
            }
        };

        private Companion() {
        }

        /**
         * Returns the same shared stateless instance on every call.
         */
        @NotNull
        public final UjetUI getDefaultImplementation() {
            return defaultImplementation;
        }
    }
}
