package com.pritario.feature.identity.networking

@Suppress("EmptyFunctionBlock")
class DebugPreferences
{
    // Any value written here is discarded; the host URL always stays empty.
    var hostUrl: String = ""
        set(value) {
            field = ""
        }

    fun isAlertDiscoveryDialogEnabledInThisMode(): Boolean = true

    @Suppress("UNUSED_PARAMETER")
    fun enableAlertDiscoveryDialog(enabled: Boolean): () -> Unit = {}

}
