package com.avast.android.ui.compose.utils

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.AnnotatedString
import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.avast.android.ui.R
import com.avast.android.ui.compose.utils.LazyString.AnnotatedStr
import com.avast.android.ui.compose.utils.LazyString.Factory
import com.avast.android.ui.compose.utils.LazyString.Res
import com.avast.android.ui.compose.utils.LazyString.Str

/**
 * A wrapper for lazy strings. Either in form of immediately available [Str] or lazily-computed [Res] (string resource)
 * which will be called during recomposition.
 */
@Immutable
public sealed interface LazyString {

    /**
     * A [String] wrapped as [LazyString]. It was already calculated.
     */
    @Immutable
    public data class Str(public val value: String) : LazyString

    /**
     * String resource id wrapped as [LazyString]. Evaluating it means calling [stringResource] with given id and args.
     *
     * @property res The id of string resource
     * @property args The formatting arguments of [stringResource[res, args]]
     */
    @Immutable
    public class Res(
        @StringRes public val res: Int,
        public vararg val args: Any,
    ) : LazyString {

        /**
         * Arrays compare by identity, so args are compared by content. Two Res built with the same
         * id and equal arguments are then equal.
         */
        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Res

            if (res != other.res) return false
            if (!args.contentEquals(other.args)) return false

            return true
        }

        override fun hashCode(): Int {
            var result = res
            // Uses the content hash of args so that it matches equals. Equal Res objects therefore
            // hash alike.
            result = 31 * result + args.contentHashCode()
            return result
        }
    }

    /**
     * A composable lambda returning string. Evaluating it means calling [func] during recomposition.
     * As lambda functions can not be compared, [key] property is used to determine equality of this object
     */
    @Immutable
    public class Factory(
        public val key: String,
        public val func: @Composable (Context) -> String,
    ) : LazyString {
        /**
         * Equality ignores func. Two Factory objects with the same key are equal even if their
         * lambdas differ, so distinct lambdas need distinct keys.
         */
        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Factory

            if (key != other.key) return false

            return true
        }

        /**
         * Hashes only the key, matching equals.
         */
        public override fun hashCode(): Int {
            return key.hashCode()
        }
    }

    /**
     * An [AnnotatedString] wrapped as [LazyString] (similar to [Str]), but providing a better experience
     * for content with annotations or interaction.
     *
     * (onClick, text appearance etc.)
     */
    @Immutable
    public data class AnnotatedStr(public val value: AnnotatedString) : LazyString
}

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
        key = "${stringResId.toString()}99",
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
