/*
 * Holds two fixed composable lambdas. The first draws the close icon, tinted with the theme's
 * onBackground colour and sized to the grid_6 dimension. The second renders
 * FMActivationContentView with set copy, three sample providers and callbacks that do nothing.
 */
package com.rendavia.feature.credit.ui.homedialog

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.avast.android.ui.compose.UiTheme
import com.rendavia.feature.credit.R
import com.rendavia.itps.networking.api.models.TransactionProvider
import kotlinx.collections.immutable.persistentListOf

internal val `lambda-1`: @Composable () -> Unit = @Composable {
    val painter: Painter = painterResource(com.avast.android.ui.R.drawable.ui_ic_close)
    val contentDescription: String = stringResource(R.string.credit_fm_activation_close)
    val tint: Color = UiTheme.colors.onBackground
    val modifier: Modifier = Modifier.size(
        dimensionResource(com.avast.android.ui.R.dimen.grid_6)
    )
    // Icon takes painter, contentDescription, modifier and tint positionally, so these arguments
    // must stay in Icon's parameter order.
    Icon(
        painter,
        contentDescription,
        modifier,
        tint
    )
}

internal val `lambda-2`: @Composable () -> Unit = @Composable {
    // The providers are passed as an immutable persistentListOf list, with ids 1 to 3 in display
    // order.
    val providers = persistentListOf(
        TransactionProvider(1, "Mastercard International", null, false),
        TransactionProvider(2, "Bank of America Cash R...", null, false),
        TransactionProvider(3, "American Express Card", null, false)
    )
    // Each of the three trailing empty lambdas makes one callback of the view do nothing, so this
    // content only displays.
    FMActivationContentView(
        "Protect your money by connecting your account today.",
        "We found these accounts in your credit report. Link them to get alerts for unusual, large, or unexpected transactions.",
        "Showing most recent accounts",
        providers,
        {},
        {},
        {}
    )
}
