package com.rendavia.credit.model.utils

import com.rendavia.credit.model.resources.MR
import dev.icerock.moko.resources.desc.Resource
import dev.icerock.moko.resources.desc.StringDesc

/** The message shown for an error code the credit service (CSR) returns; other codes have none. */
internal object ServerErrorCodeMapper {
    private const val CSR_CODE_PREFIX = "CSR-API-"

    fun getLocalizedMessage(serverErrorCode: String?): StringDesc? =
        if (serverErrorCode?.startsWith(CSR_CODE_PREFIX) == true) StringDesc.Resource(MR.strings.csr_new_credit_report_error) else null
}
