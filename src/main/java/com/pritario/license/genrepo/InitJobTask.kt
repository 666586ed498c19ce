/*
 * Invoking it initializes the provider's license repository from a coroutine.
 */
package com.pritario.license.genrepo

internal class InitJobTask(
    private val provider: GenLicenseProvider
) {
    suspend operator fun invoke() {
        provider.licenseRepository.init()
    }
}
