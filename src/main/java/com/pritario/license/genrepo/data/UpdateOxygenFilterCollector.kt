/*
 * Forwards a Data item downstream only when its change source is NEW_LICENSE, REFRESH_LICENSE or
 * CLEAR_DATA. Every other item is dropped silently.
 */
package com.pritario.license.genrepo.data

import com.pritario.license.genrepo.data.LicenseRepository.ChangeSource
import com.pritario.license.genrepo.data.LicenseRepository.Data
import kotlinx.coroutines.flow.FlowCollector

internal class UpdateOxygenFilterCollector constructor(
    private val downstream: FlowCollector<Data>,
) : FlowCollector<Data> {
    override suspend fun emit(value: Data) {
        // contains compares the item's change source by equality.
        listOf(
            ChangeSource.NEW_LICENSE,
            ChangeSource.REFRESH_LICENSE,
            ChangeSource.CLEAR_DATA,
        ).contains(value.changeSource).run {
            if (this) {
                downstream.emit(value)
            }
        }
    }
}
