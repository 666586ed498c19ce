/*
 * Keeps two prebuilt composable lambdas for the details screen: an info icon and a bottom sheet
 * body. Each is created once when the object initializes and is then reused, so every
 * recomposition receives the same instance. The second lambda takes a ColumnScope receiver that it
 * ignores, which lets it fill a slot whose content runs inside a column.
 */
package com.rendavia.idvault.compose.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import com.rendavia.idvault.R
import com.avast.android.ui.R as UiR

/**
 * Holds the cached composable lambdas used by the ID vault details screen.
 */
object `ComposableSingletons$IDVaultDetailsScreenKt` {
    /**
     * The getter has a fixed JVM name, while Kotlin code still refers to it as lambda1. The cast
     * at the end gives it the two-argument function type that callers invoke.
     */
    @Suppress("UNCHECKED_CAST")
    @get:JvmName("getLambda_1\$id_vault_release")
    internal val lambda1: (Composer, Int) -> Unit = composableLambdaInstance(-1845670475, false, @Composable {
        Icon(
            imageVector = ImageVector.vectorResource(
                id = R.drawable.id_vault_info,
            ),
            contentDescription = "",
        )
    }) as (Composer, Int) -> Unit

    // Content of the bottom sheet recommending deletion of the item.
    @Suppress("UNCHECKED_CAST")
    @get:JvmName("getLambda_2\$id_vault_release")
    internal val lambda2: (ColumnScope, Composer, Int) -> Unit = composableLambdaInstance(-1701753705, false, @Composable { _: ColumnScope ->
        Row(
            modifier = Modifier
                .padding(
                    horizontal = dimensionResource(UiR.dimen.grid_5),
                )
                .padding(bottom = dimensionResource(UiR.dimen.grid_7)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Passing a count of 1 selects the plural form for a single item. Center alignment
            // only takes effect within the text's own width, because the row places its content at
            // the start.
            Text(
                text = pluralStringResource(id = R.plurals.id_vault_recommend_delete, count = 1),
                textAlign = TextAlign.Center,
            )
        }
    }) as (ColumnScope, Composer, Int) -> Unit
}
