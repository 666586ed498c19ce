/*
 * Read-only checks on a lock's status variant. Only Locked and Unlocked can report pending, and
 * every other status counts as not pending.
 */
package com.rendavia.locksfreezes.model.locks

internal val LockStatus.isPending: Boolean
  get() = when (this) {
    is LockStatus.Locked -> pending
    is LockStatus.Unlocked -> pending
    else -> false
  }

/**
 * A null status makes this check and the three below false.
 */
internal val LockViewModel.isLocked: Boolean
  get() = status is LockStatus.Locked

internal val LockViewModel.isUnlocked: Boolean
  get() = status is LockStatus.Unlocked

internal val LockViewModel.isFrozen: Boolean
  get() = status is LockStatus.Frozen

internal val LockViewModel.isError: Boolean
  get() = status is LockStatus.Error
