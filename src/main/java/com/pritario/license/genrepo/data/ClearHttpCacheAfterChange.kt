/*
 * Clears the provider's HTTP cache, then writes a debug log line saying so.
 */
package com.pritario.license.genrepo.data

import com.pritario.license.genrepo.Provider
import com.pritario.license.logger.LH

internal suspend fun clearHttpCacheAfterChange(data: LicenseRepository.Data) {
    Provider.getHttpCacheCleaner().clearCache()
    LH.genRepo.d("Auto-cleared cache after subscription field changed.")
}
