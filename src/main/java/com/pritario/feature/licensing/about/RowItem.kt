package com.pritario.feature.licensing.about

import androidx.annotation.StringRes

/**
 * Represents an item row.
 * @property titleRes Title resource.
 * @property onClick Function that executes on click.
 */
internal data class RowItem(@StringRes val titleRes: Int, val onClick: () -> Unit)
