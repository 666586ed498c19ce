/*
 * Holds one handler reply: a success flag, payload text and an optional exception.
 */
package com.lanretro.nlt.internal.cloudconnect

class HandlerResult(val success: Boolean, val data: String = "", val exception: Exception? = null)
