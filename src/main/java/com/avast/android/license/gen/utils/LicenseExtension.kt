/*
 * Extension helpers on License that read subscription and install state and turn day counts into
 * times measured from the current UTC clock.
 */
package com.avast.android.license.gen.utils

import com.lanretro.nlt.License
import java.time.Clock
import java.time.Instant
import java.time.temporal.ChronoUnit

fun License.isSubscribed(): Boolean =
    state.autoRenew

fun License.isFreshInstalled(): Boolean =
    productState == License.ProductState.FreshInstalled

/**
 * For example, 30 remaining days gives now plus 30 days, so the value moves with each call.
 */
fun License.getEndTimestamp(): Instant =
    Instant.now(clockUTC).plus(state.remainingDays.toLong(), ChronoUnit.DAYS)

fun License.getActivationTimestamp(): Long =
    Instant.now(clockUTC).minus(device.daysSinceActivation.toLong(), ChronoUnit.DAYS).epochSecond


private val clockUTC: Clock
    get() = Clock.systemUTC()
