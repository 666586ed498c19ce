/*
 * Turns networking responses into lock view models and onboarding flags. mapLocks and
 * mapSingleLock pick the credit or payday entry and hand it to mapLock, which converts the
 * server's status string into a LockStatus. A missing response or entry gives an empty list or a
 * null status instead of failing.
 */
package com.rendavia.locksfreezes.model.locks

import com.rendavia.itps.networking.Errors
import com.rendavia.itps.networking.api.models.Lock
import com.rendavia.itps.networking.api.models.LockOperation
import com.rendavia.itps.networking.api.models.LockType
import com.rendavia.itps.networking.api.models.LocksOnboardingStatusResponse
import com.rendavia.itps.networking.api.models.LocksStatusResponse

object LocksMapper {
  private const val STATUS_LOCKED = "LOCKED"
  private const val STATUS_PENDING_LOCK = "PENDING_LOCK"
  private const val STATUS_PENDING_UNLOCK = "PENDING_UNLOCK"
  private const val STATUS_UNLOCKED = "UNLOCKED"
  private const val STATUS_FROZEN = "FROZEN"
  private const val STATUS_ERROR = "ERROR"

  /**
   * A type needs onboarding only when enabled and not marked onboarded; for example, a null
   * response with creditEnabled true gives credit true.
   */
  fun mapOnboarding(
    response: LocksOnboardingStatusResponse?,
    creditEnabled: Boolean,
    paydayEnabled: Boolean
  ): OnboardingState =
    OnboardingState(
      !(response?.credit?.onboarded ?: false) && creditEnabled,
      !(response?.payday?.onboarded ?: false) && paydayEnabled
    )

  fun mapLocks(response: LocksStatusResponse?): List<LockViewModel> {
    if (response == null) return emptyList()
    // listOfNotNull drops missing entries, so the result holds zero to two locks, credit first.
    return listOfNotNull(
      response.credit?.let { mapLock(it, LockType.CREDIT) },
      response.payday?.let { mapLock(it, LockType.PAYDAY) },
    )
  }

  fun mapSingleLock(response: LocksStatusResponse, lockType: LockType): LockViewModel {
    // Any other lock type yields a null lock and so a null status.
    val lock = when (lockType) {
      LockType.CREDIT -> response.credit
      LockType.PAYDAY -> response.payday
      else -> null
    }
    return mapLock(lock, lockType)
  }

  fun mapLock(lock: Lock?, lockType: LockType): LockViewModel {
    val status = lock?.status?.let { status ->
      when (status) {
        STATUS_LOCKED -> LockStatus.Locked(pending = false)
        STATUS_UNLOCKED -> LockStatus.Unlocked(pending = false)
        // Pending states report the current state rather than the target, so PENDING_LOCK stays
        // Unlocked with pending true.
        STATUS_PENDING_LOCK -> LockStatus.Unlocked(pending = true)
        STATUS_PENDING_UNLOCK -> LockStatus.Locked(pending = true)
        STATUS_FROZEN -> LockStatus.Frozen
        STATUS_ERROR -> LockStatus.Error(
          message = Errors.get(lock.errorCode ?: "default"),
          errorCode = lock.errorCode
        )
        else -> LockStatus.Error(
          message = Errors.get(status),
          errorCode = lock.errorCode
        )
      }
    }
    return LockViewModel(
      lockType = lockType,
      status = status
    )
  }

  fun operationForTargetState(lockType: LockType, locked: Boolean): LockOperation =
    if (locked) LockOperation.LOCK else LockOperation.UNLOCK
}
