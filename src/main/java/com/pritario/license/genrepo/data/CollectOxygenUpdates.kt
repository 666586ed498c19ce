/*
 * Runs the repository's oxygen update flow to completion and discards its values.
 */
package com.pritario.license.genrepo.data

import kotlinx.coroutines.flow.collect

internal suspend fun collectOxygenUpdates(repository: LicenseRepository) {
    repository.updateOxygenFlow().collect()
}
