/*
 * Holds an optional localized message and optional code for a lock failure.
 */
package com.rendavia.locksfreezes.model.locks

import dev.icerock.moko.resources.desc.StringDesc

data class LockError(
  val message: StringDesc? = null,
  val code: String? = null
)
