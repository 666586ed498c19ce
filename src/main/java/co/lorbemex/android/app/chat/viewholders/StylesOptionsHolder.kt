package co.lorbemex.android.app.chat.viewholders

import co.lorbemex.android.internal.Configuration
import co.lorbemex.android.modulemanager.common.ui.UjetStylesOptions

/**
 * The styles options of the current configuration, read by the chat view holders when they bind.
 */
internal object StylesOptionsHolder {
    val stylesOptions: UjetStylesOptions?
        get() = Configuration.getInstance().stylesOptions

    val ujetStylesOptions: UjetStylesOptions?
        get() = stylesOptions
}
