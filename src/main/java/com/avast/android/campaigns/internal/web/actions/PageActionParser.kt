/*
 * Turns JSON strings sent by a web page into PageAction values, with one method for each kind of
 * action, using the injected string format to decode them. No method throws. A null input or a
 * failure during decoding is logged to both the campaigns and ipmDev loggers and replaced by a
 * PageActionUnknown whose text includes the raw JSON. The methods share no state, so they can be
 * called in any order.
 */
package com.avast.android.campaigns.internal.web.actions

import com.avast.android.campaigns.internal.core.LH
import com.avast.android.campaigns.model.Action

import javax.inject.Inject

import kotlinx.serialization.StringFormat
import kotlinx.serialization.decodeFromString

class PageActionParser @Inject constructor(
    private val jsonSerialization: StringFormat
) {
    /**
     * Prefers the full offer object over a bare SKU. A payload with both yields PurchaseV2 and
     * ignores offerSku. A payload with neither yields PageActionUnknown without any log entry.
     */
    fun parsePurchaseEvent(json: String?): PageAction {
        return json?.let {
            runCatching {
                val actionPurchase = jsonSerialization.decodeFromString<ActionPurchase>(json)

                when {
                    actionPurchase.offer != null -> PageActionPurchase.PurchaseV2(
                        actionPurchase.offer,
                        actionPurchase.section
                    )

                    actionPurchase.offerSku != null -> PageActionPurchase.PurchaseV1(actionPurchase.offerSku)
                    else -> PageActionUnknown("Purchase action has no offer: $json")
                }
            }.onFailure {
                // Unlike the other parsers, this one passes the throwable to the logger, so the
                // log keeps the exception as well as the message.
                LH.campaigns.e(it, "Can't parse purchase action: $json")
                LH.ipmDev.e(it, "Can't parse purchase action: $json")
            }.getOrNull()
        } ?: PageActionUnknown("Can't parse purchase action: $json")
    }

    fun parseLinkEvent(json: String?): PageAction {
        return json?.let {
            runCatching {
                PageActionLink(
                    with(Action) {
                        // Decodes into the data-layer Action first. It is then converted to the
                        // model Action inside the with(Action) scope, where toModel is resolved.
                        jsonSerialization.decodeFromString<com.avast.android.campaigns.data.pojo.Action>(json).toModel()
                    },
                )
            }.onFailure {
                LH.campaigns.e("Can't parse link action event: $json")
                LH.ipmDev.e("Can't parse link action event: $json")
            }.getOrNull()
        } ?: PageActionUnknown("Can't parse link action event: $json")
    }

    fun parsePageEvent(json: String?): PageAction {
        return json?.let {
            runCatching {
                PageActionEvent(
                    jsonSerialization.decodeFromString<ActionPageEvent>(json),
                )
            }.onFailure {
                LH.campaigns.e("Can't parse page event: $json")
                LH.ipmDev.e("Can't parse page event: $json")
            }.getOrNull()
        } ?: PageActionUnknown("Can't parse page event: $json")
    }

    /**
     * An empty string or JSON that fails to decode both become a default ActionClose. As a result,
     * a null input is what normally ends in PageActionUnknown. For example, "" yields
     * PageActionClose(ActionClose()).
     */
    fun parsePageActionClose(json: String?): PageAction {
        return json
            ?.runCatching {
                PageActionClose(
                    // an empty or malformed payload falls back to the default close action
                    this.takeIf { it.isNotEmpty() }
                        ?.let {
                            // Decoding errors here are swallowed without logging, unlike in the
                            // other parsers.
                            runCatching { jsonSerialization.decodeFromString<ActionClose>(json) }
                                .getOrDefault(ActionClose())
                        }
                        ?: ActionClose(),
                )
            }
            ?.onFailure {
                LH.campaigns.e( "Can't parse page close event: $json")
                LH.ipmDev.e("Can't parse page close event: $json")
            }
            ?.getOrNull()
            ?: PageActionUnknown("Can't parse page close event: $json")
    }

    fun parsePageSubview(json: String?): PageAction {
        return json?.let {
            runCatching {
                PageActionSubview(
                    jsonSerialization.decodeFromString<ActionPageSubview>(json),
                )
            }.onFailure {
                LH.campaigns.e("Can't parse page action subview: $json")
                LH.ipmDev.e("Can't parse page action subview: $json")
            }.getOrNull()
        } ?: PageActionUnknown("Can't parse page action subview: $json")
    }
}
