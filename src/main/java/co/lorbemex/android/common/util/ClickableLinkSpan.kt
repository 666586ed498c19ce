package co.lorbemex.android.common.util

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.style.ClickableSpan
import android.view.View
import co.lorbemex.android.UjetEventType
import co.lorbemex.android.app.chat.LinkableElement
import co.lorbemex.android.internal.UjetEventNotificationManager
import co.lorbemex.android.libs.logger.Logger

/**
 * Opens a link found in a chat message: a web address in the browser, an email address in the
 * mail app. The click is reported like any message link. Links of an after-hours message stay
 * inert, as that message offers its own ways on.
 */
class ClickableLinkSpan(
    private val errorTrigger: String?,
    private val element: LinkableElement
) : ClickableSpan() {
    override fun onClick(view: View) {
        if (errorTrigger == "after_hours") return
        val uri = if (element.type == LinkableElement.Type.EMAIL.value) {
            "mailto:" + element.text
        } else if (element.text.contains("://")) {
            element.text
        } else {
            "http://" + element.text
        }
        UjetEventNotificationManager.notifyMessageLinkClicked(
            EventNotificationDataHelper.buildLinkEventMap(UjetEventType.MessageLinkClicked, uri)
        )
        try {
            view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            Logger.warningWithThrowable(e, "No app opens %s", uri)
        }
    }
}
