/*
 * Lazily builds a bind log line that reports only the connection token's length.
 */
package com.pritario.oxygenclient

internal class ConnectTokenLog(private val connectToken: String) : () -> String {
  override fun invoke(): String = "bindDevice: binding device with ConnectionToken length: ${connectToken.length}"
}
