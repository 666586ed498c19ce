/*
 * Enumerates actions, each paired with a fixed string id.
 */
package com.pritario.licensing.iap

enum class XlsAction(val id: String) {
    PURCHASE("PURCHASE"),
    RENEW("RENEW"),
    UPGRADE("UPGRADE"),
    CROSSSELL("CROSS_SELL"),
    CROSSGRADE("CROSSGRADE")
}
