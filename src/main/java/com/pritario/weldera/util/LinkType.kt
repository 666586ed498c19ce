/*
 * Lists the kinds of link, with NONE meaning no link.
 */
package com.pritario.weldera.util

enum class LinkType {
    URL,
    TEL,
    MAILTO,
    MEMBERAPP,
    NONE,
}
