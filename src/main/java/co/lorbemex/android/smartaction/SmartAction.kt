package co.lorbemex.android.smartaction

import co.lorbemex.android.smartaction.data.SmartActionType
import java.io.Serializable

/**
 * A smart action the agent can request; passed to the host screen as a Serializable extra.
 */
abstract class SmartAction : Serializable {
    abstract val type: SmartActionType

    /** File under which a pre-session action caches its state; in-session actions keep none. */
    open val cacheFilePath: String? = null
}
