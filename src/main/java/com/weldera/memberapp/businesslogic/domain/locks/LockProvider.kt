package com.weldera.memberapp.businesslogic.domain.locks

/**
 * Providers by which credit locks can be managed.
 */
enum class LockProvider {
    /**
     * Inserting a constant before existing ones shifts their ordinal values.
     */
    TRANSUNION,
    PAYDAY
}
