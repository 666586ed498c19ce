/*
 * Runs a block on a connection, then disconnects even if the block throws.
 */
package com.lanretro.nlt.internal.productinstance

import java.net.HttpURLConnection

internal fun HttpURLConnection.use(block: (HttpURLConnection) -> Unit) {
    try {
        block(this)
    } finally {
        this.disconnect()
    }
}
