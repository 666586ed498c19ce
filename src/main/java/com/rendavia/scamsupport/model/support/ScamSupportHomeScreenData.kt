/*
 * Holds everything one scam support home screen shows: an illustration, header and footer text,
 * and two section objects.
 */
package com.rendavia.scamsupport.model.support

import dev.icerock.moko.resources.ImageResource
import dev.icerock.moko.resources.desc.StringDesc

data class ScamSupportHomeScreenData(
    val illustration: ImageResource,
    val header: StringDesc,
    val checkScamSection: CheckScamSection,
    val postScamHelpSection: PostScamHelpSection,
    val footer: StringDesc,
)
