/*
 * Sets Volley retry rules for NAG requests and rethrows client and auth errors so they are not
 * retried.
 */
package com.pritario.nagclient.internal.nag

import com.android.volley.AuthFailureError
import com.android.volley.ClientError
import com.android.volley.DefaultRetryPolicy
import com.android.volley.VolleyError
import com.lanretro.symlog.SymLog

// 30 s timeout, two retries, constant timeout; client and auth errors are not retried.
internal class NagRetryPolicy : DefaultRetryPolicy(30000,
    2, 1.0f) {
  override fun retry(error: VolleyError) {
    // super.retry counts the attempt and doubles the timeout, giving 30 s, 60 s, then 120 s, and
    // throws after two retries.
    super.retry(error)

    if(error is ClientError) {
      SymLog.e(NagConnection.TAG, "Don't retry on client error")
      throw error
    }

    if(error is AuthFailureError) {
      SymLog.e(NagConnection.TAG, "Don't retry for auth failure errors")
      throw error
    }
  }
}
