package com.rendavia.weldera.core

/** The clock the authenticator reads token expiry against. */
interface TimeProvider {
    fun currentTimeMillis(): Long
}
