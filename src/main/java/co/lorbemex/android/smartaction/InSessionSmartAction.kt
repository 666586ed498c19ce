package co.lorbemex.android.smartaction

import android.content.Context

/**
 * A smart action requested during a chat or call; launch opens its screen.
 */
abstract class InSessionSmartAction : SmartAction() {
    abstract fun launch(context: Context)
}
