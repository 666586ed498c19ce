/*
 * Function object that always returns null, usable as a provider lambda.
 */
package com.pritario.license.genrepo.cloudconnect

internal object NullProvider : () -> Void? {
    override fun invoke(): Nothing? {
        return null
    }
}
