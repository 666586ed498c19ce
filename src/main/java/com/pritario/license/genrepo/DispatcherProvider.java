/*
 * Abstracts the four coroutine dispatchers that code runs on. DefaultImpls supplies a default for
 * each method as a static that takes the provider, ignores it, and returns the matching shared
 * dispatcher from Dispatchers.
 */
package com.pritario.license.genrepo;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import org.jetbrains.annotations.NotNull;

public interface DispatcherProvider {

    @NotNull
    CoroutineDispatcher main();

    @NotNull
    CoroutineDispatcher io();

    /**
     * Named default_ because default is a Java keyword.
     */
    @NotNull
    CoroutineDispatcher default_();

    @NotNull
    CoroutineDispatcher unconfined();


    final class DefaultImpls {
        @NotNull
        public static CoroutineDispatcher main(@NotNull DispatcherProvider provider) {
            // Dispatchers.getMain depends on a main dispatcher being present at runtime; without
            // one the returned dispatcher fails when used.
            return Dispatchers.getMain();
        }

        @NotNull
        public static CoroutineDispatcher io(@NotNull DispatcherProvider provider) {
            return Dispatchers.getIO();
        }

        @NotNull
        public static CoroutineDispatcher default_(@NotNull DispatcherProvider provider) {
            return Dispatchers.getDefault();
        }

        @NotNull
        public static CoroutineDispatcher unconfined(@NotNull DispatcherProvider provider) {
            return Dispatchers.getUnconfined();
        }
    }
}
