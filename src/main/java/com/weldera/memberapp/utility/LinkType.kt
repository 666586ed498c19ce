/*
 * Lists five link kinds as constants, with NONE among them.
 */
package com.weldera.memberapp.utility

enum class LinkType {
    URL,
    TEL,
    MAILTO,
    MEMBERAPP,
    NONE
}
