package co.lorbemex.android.smartaction

import co.lorbemex.android.data.constant.CommunicationType
import co.lorbemex.android.smartaction.insession.PhotoSmartAction
import co.lorbemex.android.smartaction.insession.QuararaSmartAction
import co.lorbemex.android.smartaction.insession.ScreenshotSmartAction
import co.lorbemex.android.smartaction.insession.TextSmartAction
import co.lorbemex.android.smartaction.insession.VerificationSmartAction
import co.lorbemex.android.smartaction.insession.VideoSmartAction

interface SmartActionPushEvent {
    val communicationType: CommunicationType

    val id: Int

    val message: String

    /**
     * The type is a plain int code, kept separate from communicationType.
     */
    val type: Int
}

/**
 * The in-session action that a pushed request starts, null for a kind of push it doesn't know.
 */
internal fun SmartActionPushEvent.toInSessionSmartAction(): InSessionSmartAction? = when (this) {
    is PhotoSmartActionPushEvent -> PhotoSmartAction(communicationType)
    is VideoSmartActionPushEvent -> VideoSmartAction(communicationType)
    is TextSmartActionPushEvent -> TextSmartAction(communicationType)
    is ScreenshotSmartActionPushEvent -> ScreenshotSmartAction(communicationType)
    is QuararaSmartActionPushEvent -> QuararaSmartAction(communicationType)
    is VerificationSmartActionPushEvent -> VerificationSmartAction(communicationType)
    else -> null
}
