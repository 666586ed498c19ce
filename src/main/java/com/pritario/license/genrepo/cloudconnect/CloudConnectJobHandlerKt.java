/*
 * Wraps one store receipt in the receipt-list form by copying its original JSON and signature into
 * a single PurchaseReceipt.
 */
package com.pritario.license.genrepo.cloudconnect;

import com.pritario.license.genclient.model.PurchaseReceipt;
import com.pritario.license.genclient.model.PurchaseReceiptList;
import com.pritario.license.provider.model.StoreReceipt;

import kotlin.collections.CollectionsKt;

public final class CloudConnectJobHandlerKt {
    /**
     * Transforms a [StoreReceipt] into a [PurchaseReceiptList]
     */
    static final PurchaseReceiptList toPurchaseReceiptList(StoreReceipt receipt) {
        PurchaseReceipt purchaseReceipt = new PurchaseReceipt(receipt.getStorePurchase().getOriginalJson(), receipt.getStorePurchase().getSignature());
        // listOf with one argument yields a one-element list, so the result holds exactly this
        // receipt.
        return new PurchaseReceiptList(CollectionsKt.listOf(purchaseReceipt));
    }
}
