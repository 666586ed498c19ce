/*
 * General-purpose extensions: a null-checked two-value let, a time-limited fixed-rate timer and a
 * conditional value picker.
 */
package co.lorbemex.android.commons.extensions

import java.util.Timer
import java.util.TimerTask
import kotlin.concurrent.fixedRateTimer as concurrentFixedRateTimer

inline fun <A : Any, B : Any, R> Any.let(o1: A?, o2: B?, block: (A, B) -> R): R? {
    return if (o1 != null && o2 != null) {
        block(o1, o2)
    } else {
        null
    }
}

fun Any.fixedRateTimer(
    period: Long,
    duration: Long,
    action: (TimerTask) -> Unit,
    onTimeout: () -> Unit
): Timer {
    // Integer division: period 1000 and duration 5000 give maxLoops 5, so action runs on ticks 0
    // to 4, starting immediately, and the sixth tick calls onTimeout and cancels.
    val maxLoops = duration / period
    var loopCount = 0

    return concurrentFixedRateTimer(
        name = null,
        initialDelay = 0,
        period = period
    ) {
        if (loopCount++ >= maxLoops) {
            onTimeout()
            this.cancel()
            return@concurrentFixedRateTimer
        }

        action(this)
    }
}

fun <T> Any.getValueOrDefault(condition: Boolean, ifTrue: T, ifFalse: T) =
    if (condition) {
        ifTrue
    } else {
        ifFalse
    }
