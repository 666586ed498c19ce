/*
 * Pairs a lock type with its status, which the mapper leaves null when no status was reported.
 */
package com.rendavia.locksfreezes.model.locks

import com.rendavia.itps.networking.api.models.LockType

data class LockViewModel(
  val lockType: LockType,
  val status: LockStatus?
)
