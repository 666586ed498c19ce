/*
 * A QuickReplyButton subtype that passes only its title to the parent.
 */
package co.lorbemex.android.commons.domain.chat.message

class EscalationButton(title: String) : QuickReplyButton(title)
