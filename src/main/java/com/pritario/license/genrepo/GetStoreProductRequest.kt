/*
 * Sends a product query to the XLS API and returns its response, using a receipt-based body when a
 * receipt list is present and otherwise a body carrying the PSN and product id. Both branches send
 * the provider's user agent, tenant id and application id, a fresh random UUID, the chosen action
 * and the current country.
 */
package com.pritario.license.genrepo

import com.pritario.license.genclient.http.ApiResponse
import com.pritario.license.genclient.model.PurchaseReceiptList
import com.pritario.license.genclient.model.XlsAction
import com.pritario.license.genclient.model.XlsQuery
import com.pritario.license.genclient.model.XlsQueryWithReceipt
import com.pritario.license.genclient.model.XlsResponse

/**
 * psn and productId are read only when purchaseReceiptList is null, so a given receipt list takes
 * precedence over them.
 */
internal class GetStoreProductRequest(
    private val purchaseReceiptList: PurchaseReceiptList?,
    private val provider: GenLicenseProvider,
    private val xlsAction: XlsAction,
    private val psn: String?,
    private val productId: String?
) {
    suspend operator fun invoke(): ApiResponse<XlsResponse> {
        // A null country is sent as an empty string in either query body.
        val country = Provider.getCountry()
        return if (this.purchaseReceiptList == null) {
            // Each invocation generates a new random UUID for its third argument, so repeated
            // calls never share one.
            provider.getXlsApi().queryProducts(
                this.provider.getStaticProperties().userAgent,
                this.provider.getStaticProperties().tenantId,
                Provider.getRandomUuid(),
                XlsQuery(
                    applicationId = this.provider.getStaticProperties().applicationId,
                    action = this.xlsAction,
                    isoCountry = country.orEmpty(),
                    psn = psn,
                    inappproductId = productId
                )
            )
        } else provider.getXlsApi().queryProducts(
            this.provider.getStaticProperties().userAgent,
            this.provider.getStaticProperties().tenantId,
            Provider.getRandomUuid(),
            XlsQueryWithReceipt(
                applicationId = this.provider.getStaticProperties().applicationId,
                action = this.xlsAction,
                isoCountry = country.orEmpty(),
                purchaseReceiptList = this.purchaseReceiptList
            )
        )
    }
}
