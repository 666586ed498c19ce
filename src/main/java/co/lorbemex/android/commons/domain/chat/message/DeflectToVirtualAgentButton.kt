/*
 * Quick reply button for virtual agent deflection, holding an escalation id.
 */
package co.lorbemex.android.commons.domain.chat.message

class DeflectToVirtualAgentButton(
    title: String,
    val escalationId: Int
) : QuickReplyButton(title)
