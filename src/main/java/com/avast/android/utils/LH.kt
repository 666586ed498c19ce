package com.avast.android.utils

import com.avast.android.logging.Alf

internal object LH {
    /**
     * Built when the object loads; the utility classes of this library log through it.
     */
    @JvmField
    val utils = Alf("utils")
}
