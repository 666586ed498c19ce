/*
 * Turns the links MessageUtil finds into blue, underlined, tappable spans in a TextView. When a
 * span is tapped, it reports the link to the deflected-event manager (only for a non-empty
 * sourceId) and to the event notification manager. It then opens the link with a mailto or view
 * intent.
 */
package co.lorbemex.android.common.util

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import co.lorbemex.android.UjetEventType
import co.lorbemex.android.internal.Injection

internal object TextViewUtil {
  fun setLinkifiedText(textView: TextView, message: String, sourceId: String?) {
    val elements = MessageUtil.findLinkableElements(message)
    val spannable = SpannableStringBuilder(message)
    // Advances past each match so repeated link text maps to successive occurrences. For example,
    // the same URL written twice gets spans at its first and then its second position.
    var searchFrom = 0
    elements.forEach { element ->
      val text = element.text
      // Falls back to the first occurrence when the text is not found after searchFrom.
      val start = message.indexOf(text, searchFrom).takeIf { it >= 0 } ?: message.indexOf(text)
      val end = start + text.length
      searchFrom = end

      spannable.replace(start, end, text)
      spannable.setSpan(object : ClickableSpan() {

        override fun onClick(view: View) {
          val context = view.context
          // Menu events go out only for a non-null, non-empty sourceId; the notification and the
          // intent below run regardless.
          sourceId?.let {
            if (it.isNotEmpty()) {
              val deflectedEventManager = Injection.provideDeflectedEventManager(context)
              deflectedEventManager.sendMenuEvent(element.text, it)
            }
          }
          val eventNotificationManager = Injection.provideUjetEventNotificationManager()
          co.lorbemex.android.internal.UjetEventNotificationManager.notifyMessageLinkClicked(
            EventNotificationDataHelper.buildLinkEventMap(
              UjetEventType.MessageLinkClicked, element.text
            )
          )
          val uriStr = element.text
          val linkIntent: Intent = when (element.type) {
            // Type 2 is an e-mail address
            2 -> {
              val senderUri = Uri.fromParts("mailto", uriStr, null)
              Intent(Intent.ACTION_SENDTO, senderUri).apply {
                putExtra(Intent.EXTRA_TEXT, "")
              }
            }
            else -> {
              Intent(Intent.ACTION_VIEW, Uri.parse(uriStr))
            }
          }
          try {
            context.startActivity(linkIntent)
          } catch (e: ActivityNotFoundException) {
            // No installed app can handle this link.
          }
        }
      }, start, end, SPAN_EXCLUSIVE_EXCLUSIVE)

      spannable.setSpan(ForegroundColorSpan(Color.BLUE), start, end, SPAN_EXCLUSIVE_EXCLUSIVE)
      spannable.setSpan(UnderlineSpan(), start, end, SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    textView.text = spannable
    textView.isClickable = true
    // LinkMovementMethod routes taps to the ClickableSpans; without it, onClick never fires.
    textView.movementMethod = LinkMovementMethod.getInstance()
  }
}
