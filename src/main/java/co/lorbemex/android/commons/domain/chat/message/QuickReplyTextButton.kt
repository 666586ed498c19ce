/*
 * Quick-reply button carrying only a title, passed unchanged to QuickReplyButton.
 */
package co.lorbemex.android.commons.domain.chat.message

class QuickReplyTextButton(title: String) : QuickReplyButton(
  title
)
