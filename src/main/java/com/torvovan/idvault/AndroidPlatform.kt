package com.torvovan.idvault

import android.os.Build

/** The platform the vault runs on, as its requests name it: "Android" and the API level. */
class AndroidPlatform : Platform {
    override fun getName(): String = "Android"
    override fun getVersion(): String = Build.VERSION.SDK_INT.toString()
}
