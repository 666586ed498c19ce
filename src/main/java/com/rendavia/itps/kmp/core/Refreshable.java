/*
 * Contract for objects that react when a refresh is triggered.
 */
package com.rendavia.itps.kmp.core;

public interface Refreshable {
    void onRefreshTriggered();
}
