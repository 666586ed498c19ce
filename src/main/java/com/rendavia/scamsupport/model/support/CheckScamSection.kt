/*
 * Holds the text, call card and link for the scam check section; the AI assistant and label fields
 * default to null, so they can be omitted.
 */
package com.rendavia.scamsupport.model.support

import dev.icerock.moko.resources.desc.StringDesc

data class CheckScamSection(
    val title: StringDesc,
    val suspiciousText: StringDesc,
    val speakWithLiveAgentText: StringDesc,
    val callAgentCard: CallAgentCard,
    val howSupportWorksLink: NavigationLink,
    val aiAssistantButton: ActionButton? = null,
    val aiAssistantDescription: StringDesc? = null,
    val recommendedText: StringDesc? = null,
    val orText: StringDesc? = null,
)
