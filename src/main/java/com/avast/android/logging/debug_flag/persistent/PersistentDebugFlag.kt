package com.avast.android.logging.debug_flag.persistent

import com.avast.android.logging.debug_flag.DebugFlag

/**
 * A debug flag whose value outlives the process.
 */
interface PersistentDebugFlag : DebugFlag
