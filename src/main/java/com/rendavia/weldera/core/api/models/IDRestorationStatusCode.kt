package com.rendavia.weldera.core.api.models

/** The kind of identity restoration a plan carries. */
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
