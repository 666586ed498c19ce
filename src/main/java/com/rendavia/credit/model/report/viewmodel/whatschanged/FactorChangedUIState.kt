/*
 * Holds one factor's name and its list of change texts, both as unresolved StringDesc values.
 */
package com.rendavia.credit.model.report.viewmodel.whatschanged

import dev.icerock.moko.resources.desc.StringDesc

data class FactorChangedUIState(
    val factorName: StringDesc,
    val factorChanged: List<StringDesc>
)
