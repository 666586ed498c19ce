/*
 * Quick reply button whose link is non-null; its event parameters may be null.
 */
package co.lorbemex.android.commons.domain.chat.message

class QuickReplyLinkButton(
    title: String,
    link: String,
    eventParams: HashMap<String, Any>?
) : QuickReplyButton(title, link, eventParams)
