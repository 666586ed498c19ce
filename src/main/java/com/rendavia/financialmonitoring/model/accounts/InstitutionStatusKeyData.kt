package com.rendavia.financialmonitoring.model.accounts

import dev.icerock.moko.resources.desc.ResourceStringDesc
import dev.icerock.moko.resources.desc.StringDesc

/**
 *  A data class that represents an Institution's status key data.
 *  @property key The status key
 *  @property shortDisplayName The short display name of the status key
 *  @property longDisplayName The long display name of the status key
 */
data class InstitutionStatusKeyData (val key: InstitutionStatusKey, val shortDisplayName: ResourceStringDesc, val longDisplayName: StringDesc)
