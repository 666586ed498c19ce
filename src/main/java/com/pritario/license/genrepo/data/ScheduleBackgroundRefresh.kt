/*
 * Calls schedule on the repository's backgroundRefresh and does nothing else.
 */
package com.pritario.license.genrepo.data

internal suspend fun scheduleBackgroundRefresh(repository: LicenseRepository) {
    repository.backgroundRefresh.schedule()
}
