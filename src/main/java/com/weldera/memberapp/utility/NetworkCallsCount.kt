/*
 * Holds a mutable map from string keys to integer counts, which callers read or replace.
 */
package com.weldera.memberapp.utility

class NetworkCallsCount {
    var networkCallsCount = mutableMapOf<String, Int>()

    fun clearNetworkCallsCount() {
    }
}
