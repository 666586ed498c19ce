/*
 * Declares a source for the main, IO, default and unconfined coroutine dispatchers, so callers ask
 * an interface rather than the Dispatchers object. DefaultImpls holds static bodies that return
 * the standard kotlinx Dispatchers for each kind.
 */
package com.lanretro.nlt.internal;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import org.jetbrains.annotations.NotNull;

public interface DispatcherProvider {
    @NotNull
    CoroutineDispatcher main();

    @NotNull
    CoroutineDispatcher io();

    @NotNull
    CoroutineDispatcher default_();

    @NotNull
    CoroutineDispatcher unconfined();

    final class DefaultImpls {
        @NotNull
        public static CoroutineDispatcher main(@NotNull DispatcherProvider $this) {
            return Dispatchers.getMain();
        }

        @NotNull
        public static CoroutineDispatcher io(@NotNull DispatcherProvider $this) {
            return Dispatchers.getIO();
        }

        @NotNull
        public static CoroutineDispatcher default_(@NotNull DispatcherProvider $this) {
            return Dispatchers.getDefault();
        }

        @NotNull
        public static CoroutineDispatcher unconfined(@NotNull DispatcherProvider $this) {
            return Dispatchers.getUnconfined();
        }
    }
}
