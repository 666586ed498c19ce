/*
 * Adds extension helpers for License and FirebaseRemoteConfigFetcher, exposed to Java under the
 * class name ProviderKt. The timestamp helpers count days from the current time on Provider's UTC
 * clock, so their results move with the time of the call.
 */
@file:JvmName("ProviderKt")

package com.weldera.memberapp

import com.pritario.analytics.firebaseremoteconfig.FirebaseRemoteConfigFetcher
import com.lanretro.nlt.License
import java.time.Instant
import java.time.temporal.ChronoUnit

fun License.isSubscribed(): Boolean {
    return state.autoRenew
}

fun License.isFreshInstalled(): Boolean {
    return this.productState == License.ProductState.FreshInstalled
}

/**
 * For example, remainingDays of 30 gives the current instant plus 30 days.
 */
fun License.getEndTimestamp(): Instant {
    return Instant.now(Provider.getClockUTC()).plus(
        state.remainingDays.toLong(),
        ChronoUnit.DAYS
    )
}

/**
 * For example, daysSinceActivation of 10 gives the current instant minus 10 days, in epoch
 * seconds.
 */
fun License.getActivationTimestamp(): Long {
    return Instant.now(Provider.getClockUTC()).minus(
        device.daysSinceActivation.toLong(),
        ChronoUnit.DAYS
    ).epochSecond
}

fun FirebaseRemoteConfigFetcher.getAndroidNativeOnBoardFlow(): Boolean =
    getBoolean("android_native_onboard_flow")
