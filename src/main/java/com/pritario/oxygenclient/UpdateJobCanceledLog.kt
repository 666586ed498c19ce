/*
 * Fixed log message saying the app-node update job is canceled.
 */
package com.pritario.oxygenclient

internal object UpdateJobCanceledLog : () -> String {
  override fun invoke(): String = "bindDevice: job for updating app nodes is canceled"
}
