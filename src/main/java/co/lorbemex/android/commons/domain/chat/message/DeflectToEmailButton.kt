/*
 * Quick reply button for email deflection with type, menuPath and escalationId.
 */
package co.lorbemex.android.commons.domain.chat.message

class DeflectToEmailButton(
    title: String,
    val deflectionType: String,
    val menuPath: String?,
    val escalationId: Int
) : QuickReplyButton(title)
