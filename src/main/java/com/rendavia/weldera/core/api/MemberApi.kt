package com.rendavia.weldera.core.api

import com.rendavia.weldera.core.WeldeRaAuthenticator

fun getReferrerForNsl(): Referrer {
    val referrer = when {
        // Substring matches are checked in order, and any other host package gets STANDALONE.
        WeldeRaAuthenticator.hostAppPackageName.contains("com.lanretro.mobilesecurity") -> Referrer.SDK_NORTON_360
        WeldeRaAuthenticator.hostAppPackageName.contains("uk.co.ee.cybersecurity.suite") -> Referrer.SDK_BRITISH_TELECOM
        else -> Referrer.STANDALONE
    }
    return referrer
}
