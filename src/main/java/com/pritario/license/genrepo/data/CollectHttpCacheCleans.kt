/*
 * Runs the repository's cache-clean flow to completion and discards each value.
 */
package com.pritario.license.genrepo.data

import kotlinx.coroutines.flow.collect

internal suspend fun collectHttpCacheCleans(repository: LicenseRepository) {
    repository.httpCacheCleanFlow().collect()
}
