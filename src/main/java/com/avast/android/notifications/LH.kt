/*
 * Holds one lazily created Alf logger, tagged "notifications", for this package's error logging.
 */
package com.avast.android.notifications

import com.avast.android.logging.Alf

internal object LH {
    val notifications by lazy { Alf("notifications") }
}
