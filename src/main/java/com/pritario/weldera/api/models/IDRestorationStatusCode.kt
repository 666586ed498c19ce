/*
 * Lists eight restoration status codes as plain enum constants, without behaviour or
 * serialized-name mappings.
 */
package com.pritario.weldera.api.models

enum class IDRestorationStatusCode {
    LLS_RESTORATION,
    LLS_RESTORATIONASST,
    LLS_RESTORATIONLITE,
    LLS_RESTORATIONLITE_NOCASES,
    LLS_RESTORATION_HOMETITLE,
    LLS_RESTORATION_ANZ,
    LLS_RESTORATION_IND,
    LLS_RESTORATION_INTL
}
