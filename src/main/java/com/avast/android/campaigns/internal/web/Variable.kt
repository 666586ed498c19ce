/*
 * Parses a token such as @#(name=value)#@ into a name and value, flagging the offerId and offerSku
 * names.
 */
package com.avast.android.campaigns.internal.web

data class Variable(val name: String, val value: String) {
    val isOfferSku: Boolean = name == OFFER_SKU
    val isOfferId: Boolean = name == OFFER_ID

    companion object {
        @JvmStatic
        fun parse(input: String): Variable {
            // Each delimiter is stripped only when present, so "a=b" parses the same as
            // "@#(a=b)#@".
            val startOffset = if (input.startsWith(VARIABLE_START)) VARIABLE_START.length else 0
            val endOffset = if (input.endsWith(VARIABLE_END)) VARIABLE_END.length else 0

            // Every "=" splits, so "k=v=w" gives value "v" and drops "w". With no "=", the value
            // is empty.
            val rawParts = input.substring(
                startIndex = startOffset,
                endIndex = input.length - endOffset
            ).split(EQUALS_SIGN)

            return Variable(
                name = rawParts[0],
                value = if (rawParts.size > 1) rawParts[1] else ""
            )
        }

        private const val VARIABLE_START = "@#("
        private const val VARIABLE_END = ")#@"
        private const val EQUALS_SIGN = "="
        private const val OFFER_ID = "offerId"
        private const val OFFER_SKU = "offerSku"
    }
}
