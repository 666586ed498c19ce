/*
 * Fixed message saying binding is skipped because account or PSN matches.
 */
package com.pritario.oxygenclient

internal object SameAccountLog : () -> String {
  override fun invoke(): String =
      "bindDevice: account is same or PSN is same. No need to do OxygenBind."
}
