/*
 * Summary of lock counts and per-type availability and locked flags, all defaulting to zero or
 * false.
 */
package com.rendavia.locksfreezes.model.locks

data class LocksCard(
  val lockedCount: Int = 0,
  val totalLocks: Int = 0,
  val isCreditLockAvailable: Boolean = false,
  val isPaydayLockAvailable: Boolean = false,
  val creditIsLocked: Boolean = false,
  val paydayIsLocked: Boolean = false
)
