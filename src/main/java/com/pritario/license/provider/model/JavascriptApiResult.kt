package com.pritario.license.provider.model

/**
 * The result of invoking a JavaScript API function.
 *
 * @param success whether the function executed successfully or not.
 * @param dataJson a dataJson string containing the API result.
 */
public data class JavascriptApiResult(
    val success: Boolean,
    val dataJson: String?
)
