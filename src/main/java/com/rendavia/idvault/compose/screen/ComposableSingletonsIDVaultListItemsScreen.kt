/*
 * Holds twelve composable lambda instances for the ID Vault list items screen as fields of one
 * internal object, so call sites reuse one stored instance instead of building a new lambda on
 * each composition. Each field wraps a separately defined lambda object through
 * composableLambdaInstance with a fixed integer key and the tracked flag set to false. The result
 * is then cast to the receiver type its call site expects: LazyItemScope for list items, RowScope
 * for row content, or no receiver. Field numbers do not follow the wrapped object's suffix:
 * lambda_2 wraps IDVaultListItemsScreenLambda5 and lambda_10 wraps IDVaultListItemsScreenLambda2,
 * so look up a slot by its field name.
 */
package com.rendavia.idvault.compose.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambda instances used by the ID Vault list items screen.
@Suppress("ClassName", "MagicNumber", "FunctionName")
internal object ComposableSingletonsIDVaultListItemsScreen {
    internal var lambda_1: @Composable() (LazyItemScope.() -> Unit) = composableLambdaInstance(417728791, false, IDVaultListItemsScreenLambda1) as @Composable() (LazyItemScope.() -> Unit)
    internal var lambda_2: @Composable() (LazyItemScope.() -> Unit) = composableLambdaInstance(976053950, false, IDVaultListItemsScreenLambda5) as @Composable() (LazyItemScope.() -> Unit)
    internal var lambda_3: @Composable() (LazyItemScope.() -> Unit) = composableLambdaInstance(1243227772, false, IDVaultListItemsScreenLambda6) as @Composable() (LazyItemScope.() -> Unit)
    /**
     * From here the receiver is RowScope, so lambda_4, lambda_5 and lambda_9 fit only where row
     * content is expected.
     */
    internal var lambda_4: @Composable() (RowScope.() -> Unit) = composableLambdaInstance(-841122834, false, IDVaultListItemsScreenLambda7) as @Composable() (RowScope.() -> Unit)
    internal var lambda_5: @Composable() (RowScope.() -> Unit) = composableLambdaInstance(-157162128, false, IDVaultListItemsScreenLambda8) as @Composable() (RowScope.() -> Unit)
    internal var lambda_6: @Composable() (() -> Unit) = composableLambdaInstance(-696272459, false, IDVaultListItemsScreenLambda9) as @Composable() (() -> Unit)
    internal var lambda_7: @Composable() (() -> Unit) = composableLambdaInstance(1793191542, false, IDVaultListItemsScreenLambda10) as @Composable() (() -> Unit)
    internal var lambda_8: @Composable() (() -> Unit) = composableLambdaInstance(-934282995, false, IDVaultListItemsScreenLambda11) as @Composable() (() -> Unit)
    internal var lambda_9: @Composable() (RowScope.() -> Unit) = composableLambdaInstance(967055016, false, IDVaultListItemsScreenLambda12) as @Composable() (RowScope.() -> Unit)
    internal var lambda_10: @Composable() (() -> Unit) = composableLambdaInstance(135757576, false, IDVaultListItemsScreenLambda2) as @Composable() (() -> Unit)
    internal var lambda_11: @Composable() (() -> Unit) = composableLambdaInstance(-1322723728, false, IDVaultListItemsScreenLambda3) as @Composable() (() -> Unit)
    internal var lambda_12: @Composable() (() -> Unit) = composableLambdaInstance(-210877473, false, IDVaultListItemsScreenLambda4) as @Composable() (() -> Unit)
}
