/*
 * Pairs a lock type with its provider and an optional status, and exposes boolean checks on that
 * status; the companion factories fix which provider goes with each type.
 */
package com.weldera.memberapp.businesslogic.domain.locks

import com.weldera.memberapp.apimiddletier.memapi.model.LockType

data class LockViewModel(
    val lockType: LockType,
    val provider: LockProvider,
    val status: LockStatus?
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it; the phone factory
     * sets it after construction.
     */
    var phoneNumber: String? = null

    /**
     * With a null status, every check below is false.
     */
    val isLocked: Boolean
        get() = status is LockStatus.LOCKED

    val isUnlocked: Boolean
        get() = status is LockStatus.UNLOCKED

    val isFrozen: Boolean
        get() = status == LockStatus.FROZEN

    val isError: Boolean
        get() = status is LockStatus.Error

    companion object {
        fun credit(status: LockStatus?): LockViewModel =
            LockViewModel(
                LockType.CREDIT,
                LockProvider.TRANSUNION,
                status
            )

        fun phone(status: LockStatus?, phone: String? = null): LockViewModel {
            val lock = LockViewModel(
                LockType.PHONE,
                LockProvider.PROVE,
                status
            )
            lock.phoneNumber = phone
            return lock
        }

        fun payday(status: LockStatus?) =
            LockViewModel(
                LockType.PAYDAY,
                LockProvider.PAYDAY,
                status
            )
    }
}
