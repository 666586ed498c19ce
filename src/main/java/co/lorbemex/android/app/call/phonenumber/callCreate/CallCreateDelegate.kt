package co.lorbemex.android.app.call.phonenumber.callCreate

import java.util.Date

/**
 * Creates the call that the phone number screen asks for: start() prepares it, create() is given
 * the numbers and, for a scheduled call, the time.
 */
interface CallCreateDelegate {
    fun start()

    fun create(dialedNumber: String?, ivrPhoneNumber: String?, scheduledTime: Date?)
}
