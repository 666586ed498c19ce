/*
 * Bundles optional score tile, meter and card states; each defaults to null.
 */
package com.rendavia.credit.model.score.model.ui

data class CreditDashboardTileUiModel(
    val creditScoreTileState: CreditTileState? = null,
    val creditMeterInfo: CreditMeterInfo? = null,
    val cardState: CardState? = null,
)
