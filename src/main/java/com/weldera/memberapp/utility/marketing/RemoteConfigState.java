/*
 * Lists four states named pending, success, failure and cancelled. Each is a final class with a
 * private constructor and one shared INSTANCE. The states carry no data, so they can be told apart
 * by identity or by instanceof.
 */
package com.weldera.memberapp.utility.marketing;

import org.jetbrains.annotations.NotNull;

public interface RemoteConfigState {
    public static final class Cancelled implements RemoteConfigState {
        @NotNull
        public static final Cancelled INSTANCE = new Cancelled();

        private Cancelled() {
        }
    }

    public static final class Failure implements RemoteConfigState {
        @NotNull
        public static final Failure INSTANCE = new Failure();

        private Failure() {
        }
    }

    public static final class Pending implements RemoteConfigState {
        @NotNull
        public static final Pending INSTANCE = new Pending();

        private Pending() {
        }
    }

    public static final class Success implements RemoteConfigState {
        @NotNull
        public static final Success INSTANCE = new Success();

        private Success() {
        }
    }
}
