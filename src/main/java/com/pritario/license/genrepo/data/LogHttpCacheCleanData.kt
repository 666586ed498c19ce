/*
 * Prints the data to standard output with an httpCacheCleanFlow prefix.
 */
package com.pritario.license.genrepo.data

internal suspend fun logHttpCacheCleanData(data: LicenseRepository.Data) {
    println("httpCacheCleanFlow: data=$data")
}
