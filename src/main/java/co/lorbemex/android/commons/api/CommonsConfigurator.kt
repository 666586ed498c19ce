/*
 * Satisfies the Configurable contract while ignoring every configuration map passed to configure.
 */
package co.lorbemex.android.commons.api

import androidx.annotation.Keep
import co.lorbemex.android.modulemanager.Configurable

@Keep
class CommonsConfigurator : Configurable {

    override fun configure(configurationsMap: Map<String, Any>) {
        // Do nothing
    }

}
