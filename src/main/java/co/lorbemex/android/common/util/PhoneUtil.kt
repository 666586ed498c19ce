/*
 * Opens the dialer with the number prefilled. ACTION_DIAL places no call, and NEW_TASK lets a
 * non-activity context start it.
 */
package co.lorbemex.android.common.util

import android.content.Context
import android.content.Intent
import android.net.Uri

internal object PhoneUtil {
  fun dialPhoneNumber(context: Context, phoneNumber: String?) {
    val telNumber: String = String.format("tel:%s", phoneNumber)
    val uri = Uri.parse(telNumber)
    val dialIntent = Intent(Intent.ACTION_DIAL, uri).apply {
      flags = Intent.FLAG_ACTIVITY_NEW_TASK
    }
    context.startActivity(dialIntent)
  }
}
