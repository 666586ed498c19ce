package com.pritario.appsdk

import com.avast.android.logging.Alf

internal object LH {
    /**
     * The app SDK's classes log through this one logger.
     */
    @JvmField
    val appSdk = Alf("appSdk")
}
