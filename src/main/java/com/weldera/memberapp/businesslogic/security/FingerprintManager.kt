package com.weldera.memberapp.businesslogic.security

/**
 * Created on first call and then shared by every caller.
 */
private val noFingerprintAuth = lazy { NoFingerprintAuth() }

fun getNoFingerprintAuth() : NoFingerprintAuth = noFingerprintAuth.value
