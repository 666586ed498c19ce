package com.rendavia.weldera.core.api.models

/** A credit bureau, as the plan's credit features name it. */
enum class BureauName {
    EQUIFAX, TRANSUNION, EXPERIAN
}
