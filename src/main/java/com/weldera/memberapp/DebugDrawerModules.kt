package com.weldera.memberapp

import android.content.Context
import com.weldera.memberapp.utility.DebugPreferences

/**
 * Write any method in this file that updates [DebugPreferences] to be used as a default value.
 */
fun setInitialDebugMDrawerModules(context: Context, debugPreferences: DebugPreferences) {
}
