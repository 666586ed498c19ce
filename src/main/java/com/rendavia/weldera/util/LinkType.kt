package com.rendavia.weldera.util

/**
 * The kind of link a string holds (see getLinkType).
 */
enum class LinkType {
    URL,
    TEL,
    MAILTO,
    MEMBERAPP,
    NONE,
}
