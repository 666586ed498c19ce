package com.pritario.appsdk

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Parcelable

const val KEY_INTENT_VERIFY_EXTRA = "com.pritario.intent.extra.VERIFY"

/**
 * Callers to [Context.startActivity] and [Context.startService] that want the receiving component
 * to verify the identity of the sender must stamp the [Intent] with [putVerifyExtra].
 * Does nothing if the [Intent] is already stamped.
 *
 * @param context The [Context] used to obtain [PendingIntent].
 * @return This [Intent] with an extra so the receiving component can verify identity of sender.
 * @see [verify]
 * @see [removeVerifyExtra]
 */
fun Intent.putVerifyExtra(context: Context): Intent =
    apply {
        // Stamping is idempotent: an existing verify PendingIntent is left in place.
        if (getVerifyPendingIntent(this@apply) == null) {
            // With the same empty Intent and request code 0 each time, the system hands back a
            // matching existing PendingIntent. FLAG_IMMUTABLE is required when targeting Android
            // 12 and later.
            putExtra(KEY_INTENT_VERIFY_EXTRA, PendingIntent.getActivity(context, 0, Intent(), PendingIntent.FLAG_IMMUTABLE))
        }
    }

/**
 * Removes any intent extras stamped by [Intent.putVerifyExtra].
 */
fun Intent.removeVerifyExtra() = removeExtra(KEY_INTENT_VERIFY_EXTRA)

private fun getVerifyPendingIntent(intent: Intent) =
    (intent.getParcelableExtra<Parcelable>(KEY_INTENT_VERIFY_EXTRA) as? PendingIntent)

/**
 * Receiver components should [verify] the identity of the sender.
 *
 * @param context The [Context] used to obtain package name of current component.
 * @return true if the [Intent] was stamped by [putVerifyExtra] from this component's package.
 * @see [putVerifyExtra]
 */
fun Intent.verify(context: Context): Boolean {
    val verifyPendingIntent = getVerifyPendingIntent(this)
    // A missing extra, or one that is not a PendingIntent, yields null here, so the result is
    // false.
    val verify = verifyPendingIntent?.creatorPackage == context.packageName
    // The PendingIntent created by the caller should be canceled after use.
    if (verify) verifyPendingIntent?.cancel()
    return verify
}
