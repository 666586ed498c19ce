package com.weldera.memberapp.businesslogic.domain.creditscores

import com.weldera.memberapp.apimiddletier.equifaxapi.model.Provider

/**
 * CreditReportViewModel only contains the corresponding sub models of a credit report
 * for one provider.
 */
class CreditReportViewModel(val provider: Provider) {
    /**
     * Starts null and may be reassigned, like every sub-model below, so each reader must
     * null-check before use.
     */
    var creditReportModel: CreditReportModel? = null
    var creditFreezeStatusModel: CreditFreezeStatusModel? = null
    var accountsViewModel: CreditAccountsTabViewModel? = null
    var inquiriesViewModel: CreditInquiriesTabViewModel? = null
    var utilizationViewModel: CreditUtilizationTabViewModel? = null
    var personalInfoViewModel: CreditPersonalInfoTabViewModel? = null
}
