/*
 * Holds platformAutoInitIfPossible, whose body is empty, so calling it does nothing.
 */
package com.rendavia.financialmonitoring.network.client;

public final class AutoInit_androidKt {
    public static final void platformAutoInitIfPossible() {
    }
}
