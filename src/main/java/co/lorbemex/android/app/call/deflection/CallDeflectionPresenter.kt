/*
 * Decides which deflection channels the dialog shows. loadChannels dismisses the view when the
 * menu id is 0. Then, while the view is active, it calls showChannel for each channel the
 * CallDeflection enables, in the order email, instant call, voicemail, scheduled call. A null
 * CallDeflection enables none.
 */
package co.lorbemex.android.app.call.deflection

import android.content.Context

import co.lorbemex.android.R
import co.lorbemex.android.internal.Injection
import co.lorbemex.android.data.model.CallDeflection
import co.lorbemex.android.data.model.CallDeflectionType

internal class CallDeflectionPresenter constructor(
        val context: Context,
        val menuId: Int,
        val callDeflection: CallDeflection?,
        val view: CallDeflectionContract.View
) : CallDeflectionContract.Presenter {

    override fun start() {
        loadChannels()
    }

    override fun loadChannels() {
        // Dismiss the fragment if the menu id is invalid
        if (menuId == 0 && view.isActive()) {
            view.dismissFragment()
        }

        if (view.isActive()) {
            // Email

            if (callDeflection?.isEmailEnabled == true) {
                // Names use Kotlin's locale-independent uppercase(); only the scheduled call also
                // gets a subtitle.
                val channelNameEmail = context.getString(R.string.ujet_channel_menu_email).uppercase()
                view.showChannel(
                    R.id.channel_email,
                    channelNameEmail,
                    null,
                    CallDeflectionType.EMAIL
                )
            }

            // Instant call

            if (callDeflection?.isPhoneEnabled == true) {
                val channelNameCall = context.getString(R.string.ujet_channel_menu_instant_call).uppercase()
                view.showChannel(
                    R.id.channel_phone,
                    channelNameCall,
                    null,
                    CallDeflectionType.PHONE
                )
            }

            // Voicemail

            if (callDeflection?.isVoicemailEnabled == true) {
                val channelNameVoicemail = context.getString(R.string.ujet_channel_menu_voicemail).uppercase()

                view.showChannel(
                    R.id.channel_voicemail,
                    channelNameVoicemail,
                    null,
                    CallDeflectionType.VOICEMAIL
                )
            }

            // Scheduled call

            if (callDeflection?.isScheduledCallEnabled == true) {
                val channelNameScheduledCall = context.getString(R.string.ujet_channel_menu_scheduled_call).uppercase()

                view.showChannel(
                    R.id.channel_scheduled_call,
                    channelNameScheduledCall,
                    context.getString(R.string.ujet_channel_menu_scheduled_call_subtitle),
                    CallDeflectionType.SCHEDULED_CALL
                )
            }
        }

        // Runs on every call, even when the view is inactive or was just dismissed.
        Injection.provideDeflectedEventManager(context).refreshState()
    }
}
