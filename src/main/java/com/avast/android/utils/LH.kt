package com.avast.android.utils

import com.avast.android.logging.Alf

internal object LH {
    /**
     * Built on first access; the utility classes of this library log through it.
     */
    val utils by lazy { Alf("utils") }
}
