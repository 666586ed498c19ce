/*
 * Maps each Data item to the seconds left on its license's subscription, or to null. Active state
 * uses endTime and grace state uses endTimeWithGrace. Any other state, a missing lifecycle or a
 * non-license item gives null.
 */
package com.pritario.license.genrepo.data

import com.pritario.license.genrepo.Provider
import com.pritario.license.genrepo.data.LicenseRepository.Data
import com.pritario.license.provider.model.active
import com.pritario.license.provider.model.grace
import kotlinx.coroutines.flow.FlowCollector

internal class UpdateSharedDataCollector constructor(
    private val downstream: FlowCollector<Long?>,
) : FlowCollector<Data> {
    override suspend fun emit(value: Data) {
        (value as? Data.LicenseData)?.license
            .run {
                when {
                    // Active is tested first, so grace is only reached when active is false.
                    this?.subscription?.lifecycle?.state.active -> {
                        this?.subscription?.lifecycle?.endTime
                    }
                    this?.subscription?.lifecycle?.state.grace -> {
                        this?.subscription?.lifecycle?.endTimeWithGrace
                    }
                    else -> null
                }
            }.apply {
                // Seconds from now until the end time, plus one
                Provider
                    .getClockUtc()
                    .run {
                        // A null end time stays null. Otherwise the result is end minus now plus
                        // one: end 1000 and now 940 give 61, and end 939 gives 0.
                        this@apply
                            ?.epochSeconds
                            ?.minus(epochSeconds)
                            ?.plus(
                                1L,
                            )
                    }.run {
                        downstream.emit(this)
                    }
            }
    }
}
