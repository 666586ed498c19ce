/*
 * A closed set of catalog actions that can cross process boundaries. CrossGrade carries a product
 * id, the other five are singletons, and an exhaustive when can cover all six.
 */
package com.pritario.license.provider.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class StoreCatalogAction : Parcelable {
    @Deprecated("unused")
    @Parcelize
    data class CrossGrade(val productId: String) : StoreCatalogAction()

    @Parcelize
    data object CrossSell : StoreCatalogAction()

    @Parcelize
    data object Purchase : StoreCatalogAction()

    @Parcelize
    data object Renew : StoreCatalogAction()

    @Parcelize
    data object Restore : StoreCatalogAction()

    @Parcelize
    data object Upsell : StoreCatalogAction()
}
