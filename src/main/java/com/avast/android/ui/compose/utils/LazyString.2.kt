package com.avast.android.ui.compose.utils

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import com.avast.android.ui.R
import com.avast.android.ui.compose.utils.LazyString.AnnotatedStr
import com.avast.android.ui.compose.utils.LazyString.Factory
import com.avast.android.ui.compose.utils.LazyString.Res
import com.avast.android.ui.compose.utils.LazyString.Str

@Composable
fun LazyString.string(): String = when (this) {
    is Str -> value
    is Res -> if (args.isEmpty()) stringResource(res) else stringResource(res, *args)
    is Factory -> func(LocalContext.current)
    is AnnotatedStr -> value.toString()
}

@Composable
fun LazyString.annotatedString(): AnnotatedString = when (this) {
    is AnnotatedStr -> value
    else -> AnnotatedString(string())
}

/**
 * Composable because Res and Factory values only know whether they are empty after their text is
 * resolved. Str and AnnotatedStr are checked directly without resolving anything.
 */
@Composable
fun LazyString?.isNullOrEmpty(): Boolean = when (this) {
    null -> true
    is Str -> value.isEmpty()
    is AnnotatedStr -> value.isEmpty()
    is Res, is Factory -> string().isEmpty()
}

/**
 * Null stays null. An empty string still goes through the fallback, so
 * "".toLazyStringOrNull("N/A") yields Str("N/A").
 */
fun String?.toLazyStringOrNull(fallback: String? = null): LazyString? = if (this != null) {
    toLazyString(fallback)
} else {
    null
}

// Empty strings are replaced by the fallback, or by an empty string when there is none.
fun String.toLazyString(fallback: String? = null): LazyString = if (isEmpty()) {
    Str(fallback ?: "")
} else {
    Str(this)
}

@Composable
private fun LazyStringUsageExampleHeader(
    headerModel: LazyStringUsageExampleHeaderModel,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(text = headerModel.title.annotatedString())
        Text(text = headerModel.subtitle.annotatedString())
    }
}

@Preview
@Composable
private fun PreviewStr() {
    val header = LazyStringUsageExampleHeaderModel(
        title = "Title".toLazyString(),
        subtitle = "LazyString.String usage example subtitle".toLazyString(),
    )
    LazyStringUsageExampleHeader(header)
}

@Preview
@Composable
private fun PreviewRes() {
    val header = LazyStringUsageExampleHeaderModel(
        title = "Title".toLazyString(),
        subtitle = Res(R.string.close_button_content_desc),
    )
    LazyStringUsageExampleHeader(header)
}

@Preview
@Composable
private fun PreviewResFormat() {
    val header = LazyStringUsageExampleHeaderModel(
        title = "Title".toLazyString(),
        subtitle = Res(
            R.string.action_icon_content_description,
            "string format arg",
            55,
        ),
    )
    LazyStringUsageExampleHeader(header)
}

@Preview
@Composable
@SuppressLint("DefaultLocale")
private fun PreviewFactory() {
    val stringResId = R.string.close_button_content_desc
    val factory = Factory(
        identifier = "${stringResId.toString()}99",
        func = {
            "LazyString Factory Usage example. String: %s. Int %d".format(
                stringResource(stringResId),
                99,
            )
        }
    )
    val header = LazyStringUsageExampleHeaderModel(
        title = "Title".toLazyString(),
        subtitle = factory,
    )
    LazyStringUsageExampleHeader(header)
}

@Immutable
private data class LazyStringUsageExampleHeaderModel(
    val title: LazyString,
    val subtitle: LazyString,
)
