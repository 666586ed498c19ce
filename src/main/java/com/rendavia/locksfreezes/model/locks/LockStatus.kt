/*
 * Closed set of lock states: Locked and Unlocked carry a pending flag, and Error carries a
 * localized message.
 */
package com.rendavia.locksfreezes.model.locks

import dev.icerock.moko.resources.desc.StringDesc

sealed class LockStatus {
  data class Locked(val pending: Boolean) : LockStatus()
  data class Unlocked(val pending: Boolean) : LockStatus()
  object Frozen : LockStatus()
  data class Error(val message: StringDesc, val errorCode: String? = null) : LockStatus()
}
