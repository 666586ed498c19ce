/*
 * Supplies TimeProvider's current time from the device's wall clock, as epoch milliseconds.
 */
package com.rendavia.weldera.core.koin

import com.rendavia.weldera.core.TimeProvider

/** The system clock. */
internal class SystemTimeProvider : TimeProvider {
    override fun currentTimeMillis(): Long = System.currentTimeMillis()
}
