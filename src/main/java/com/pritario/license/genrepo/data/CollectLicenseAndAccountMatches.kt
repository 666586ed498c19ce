/*
 * Runs the repository's license-and-account match flow to completion and discards its values.
 */
package com.pritario.license.genrepo.data

import kotlinx.coroutines.flow.collect

internal suspend fun collectLicenseAndAccountMatches(repository: LicenseRepository) {
    repository.licenseAndAccountMatchFlow().collect()
}
