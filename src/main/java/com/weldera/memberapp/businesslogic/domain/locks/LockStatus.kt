/*
 * Models a lock's state as a closed set of states: locked and unlocked carry a pending-change
 * flag, frozen carries no flag, and Error carries a message and an optional code. The companion's
 * of parses status strings into these states.
 */
package com.weldera.memberapp.businesslogic.domain.locks

sealed class LockStatus {
    companion object {
        private const val STATUS_UNLOCKED = "UNLOCKED"
        private const val STATUS_LOCKED = "LOCKED"
        private const val STATUS_FROZEN = "FROZEN"
        private const val STATUS_PENDING_LOCK = "PENDING_LOCK"
        private const val STATUS_PENDING_UNLOCK = "PENDING_UNLOCK"
        const val STATUS_ERROR = "ERROR"

        // Pending states map to the current state with a change pending.
        fun of(status: String?): LockStatus? {
            // Only the two pending strings set the flag, so PENDING_LOCK gives UNLOCKED(true) and
            // plain LOCKED gives LOCKED(false).
            val isPendingChange = status in listOf(STATUS_PENDING_LOCK, STATUS_PENDING_UNLOCK)
            // Null and unknown strings give null, and no string is parsed into Error.
            return when (status) {
                STATUS_LOCKED -> LOCKED(isPendingChange)
                STATUS_UNLOCKED, STATUS_PENDING_LOCK -> UNLOCKED(isPendingChange)
                STATUS_FROZEN -> FROZEN
                STATUS_PENDING_UNLOCK -> LOCKED(isPendingChange)
                else -> null
            }
        }
    }

    data class LOCKED(val isChangePending: Boolean) : LockStatus()
    data class UNLOCKED(val isChangePending: Boolean) : LockStatus()
    object FROZEN : LockStatus()
    data class Error(val message: String, val errorCode: String? = null) : LockStatus()

    /**
     * FROZEN and Error always report false.
     */
    fun isPending(): Boolean =
        when (this) {
            is LOCKED -> this.isChangePending
            is UNLOCKED -> this.isChangePending
            else -> false
        }
}
