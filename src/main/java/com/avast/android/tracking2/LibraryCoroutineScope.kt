/*
 * Shared default scope; SupervisorJob keeps one failing child from cancelling the others.
 */
package com.avast.android.tracking2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

internal val libraryCoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
