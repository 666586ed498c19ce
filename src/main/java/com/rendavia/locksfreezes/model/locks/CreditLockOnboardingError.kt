/*
 * Pairs a user-facing error message with the lock status to show with it.
 */
package com.rendavia.locksfreezes.model.locks

import dev.icerock.moko.resources.desc.StringDesc

data class CreditLockOnboardingError(
    val isLocked: Boolean,
    val message: StringDesc,
)
