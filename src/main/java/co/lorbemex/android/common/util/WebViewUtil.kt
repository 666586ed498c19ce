package co.lorbemex.android.common.util

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.webkit.WebViewCompat
import co.lorbemex.android.R

/**
 * Reports a WebView failure at most once per process. It shows a toast and sends the close_sdk
 * local broadcast, and errorShown then blocks all later calls.
 */
internal object WebViewUtil {
  var errorShown = false

  @JvmStatic
  fun showWebViewError(context: Context) {
    if (errorShown) return
    Toast.makeText(context, context.getString(R.string.ujet_error_web_view_message), 1).show()
    val dismissIntent = Intent("co.lorbemex.broadcast.close_sdk")
    LocalBroadcastManager.getInstance(context).sendBroadcast(dismissIntent)
    errorShown = true
  }

  @JvmStatic
  fun isWebViewMissing(context: Context): Boolean {
    // A null package means no current WebView provider was found.
    return WebViewCompat.getCurrentWebViewPackage(context) == null
  }
}
