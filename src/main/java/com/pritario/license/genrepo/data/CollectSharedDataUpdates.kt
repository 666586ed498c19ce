/*
 * Runs the repository's shared-data update flow to completion and discards its values.
 */
package com.pritario.license.genrepo.data

import kotlinx.coroutines.flow.collect

internal suspend fun collectSharedDataUpdates(repository: LicenseRepository) {
    repository.updateSharedDataFlow().collect()
}
