package com.pritario.feature.licensing

import com.pritario.license.logger.Logger

/**
 * The licensing feature's logger, the licence library's [com.pritario.license.logger.LH.lf].
 */
object LH {
    val lf: Logger = com.pritario.license.logger.LH.lf
}
