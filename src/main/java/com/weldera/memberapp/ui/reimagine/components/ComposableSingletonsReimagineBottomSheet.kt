/*
 * Holds stored composable lambdas so that demo content can be passed around as a value, for
 * example as a sheet's content slot. Each lambda only calls its target with no arguments.
 */
package com.weldera.memberapp.ui.reimagine.components

import androidx.compose.runtime.Composable

/**
 * Contains demo content composables for ReimagineBottomSheet
 */
internal object ComposableSingletonsReimagineBottomSheet {
    
    // Demo content blocks
    internal val lambda_1: @Composable () -> Unit = { ComposableSingletonsReimagineBottomSheet1() }
    /**
     * DeleteConfirmationSheet is an object, so this call runs its invoke operator.
     */
    internal val lambda_2: @Composable () -> Unit = { DeleteConfirmationSheet() }
    internal val lambda_3: @Composable () -> Unit = { FirstNumberedRowItem() }
}
