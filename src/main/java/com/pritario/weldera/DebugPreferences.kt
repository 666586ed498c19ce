package com.pritario.weldera

import org.koin.core.component.KoinComponent

class DebugPreferences : KoinComponent {
    // Assigned values are ignored; each property always falls back to its default.
    var debugTag: String = ""
        set(_) {
            field = ""
        }

    var debugLabel: String = ""
        set(_) {
            field = ""
        }

    var alertDiscoveryEnabled: Boolean = false
        set(_) {
            field = false
        }

    /**
     * Ignores enabled and returns a callback that does nothing.
     */
    fun enableAlertDiscoveryDialog(enabled: Boolean): () -> Unit {
        return {}
    }

    /**
     * Always true, independent of every property above.
     */
    fun isAlwaysEnabled(): Boolean {
        return true
    }
}
