/*
 * Groups a help heading and subtitle with a get-help action button and a financial protection
 * link.
 */
package com.rendavia.scamsupport.model.support

import dev.icerock.moko.resources.desc.StringDesc

data class PostScamHelpSection(
    val title: StringDesc,
    val subTitle: StringDesc,
    val getHelpButton: ActionButton,
    val financialProtectionLink: NavigationLink
)
