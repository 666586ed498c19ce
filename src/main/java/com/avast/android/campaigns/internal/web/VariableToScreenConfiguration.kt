/*
 * Replaces each screenConfiguration placeholder in the input with a JSON object whose theme field
 * holds the resolved theme's value.
 */
package com.avast.android.campaigns.internal.web

import com.avast.android.campaigns.config.ResolvedScreenTheme

object VariableToScreenConfiguration : (String, ResolvedScreenTheme) -> String {

    private const val SCREEN_CONFIGURATION_VARIABLE = "@#(screenConfiguration)#@"

    override fun invoke(input: String, screenTheme: ResolvedScreenTheme): String =
        input.replace(SCREEN_CONFIGURATION_VARIABLE, """{"theme":"${screenTheme.value}"}""")
}
