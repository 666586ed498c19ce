/*
 * Holds an analytics event name and an optional bundle of parameters.
 */
package com.avast.android.tracking2.firebase

import android.os.Bundle

data class FirebaseEvent(
    val name: String,
    val params: Bundle?
)
