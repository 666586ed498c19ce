/*
 * Kinds of link a string is sorted into; NONE means no pattern matched.
 */
package com.pritario.feature.identity.extension

enum class LinkType {
    URL,
    TEL,
    MAILTO,
    MEMBERAPP,
    NONE
}
