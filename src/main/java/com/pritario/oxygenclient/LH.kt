package com.pritario.oxygenclient

import com.avast.android.logging.Alf

object LH {
    // One shared logger tagged "OxygenClient", created once when the object loads.
    val oxygenClient = Alf("OxygenClient")
}
