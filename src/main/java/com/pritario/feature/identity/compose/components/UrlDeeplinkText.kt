/*
 * Renders alert text in which each ${name} placeholder becomes a tappable link built from the
 * alert parameter with that name. The parameters are indexed by name, the text is split around the
 * placeholders, and the pieces are rebuilt with each link's display text tagged by URL and
 * analytics annotations. The Text stores its layout on every layout pass, and the tap handler uses
 * that layout to find the tapped character.
 */
package com.pritario.feature.identity.compose.components

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle

import com.avast.android.ui.compose.UiTheme
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.weldera.util.analytics.AnalyticsTracker
import com.rendavia.weldera.util.openBrowser
import com.pritario.feature.identity.compose.theme.AlertColors
import com.pritario.feature.identity.networking.api.models.AlertParamV2

import java.util.HashMap

@Composable
fun UrlDeepLinkText(
    text: String,
    alertParams: List<AlertParamV2>?,
    alertTypeName: String,
    modifier: Modifier,
    analyticsTracker: AnalyticsTracker,
    style: TextStyle = UiTheme.typography.body2,
    color: Color = AlertColors.textColorPrimary
) {
    val params: HashMap<String, AlertParamV2> = HashMap()

    // Parameters with a null name are skipped. A later parameter with the same name replaces an
    // earlier one.
    alertParams?.forEach { param ->
        param.paramName?.let {
            params[it] = param
        }
    }
    // This is null until the first layout, so taps before then do nothing. remember keeps it
    // across recompositions.
    val layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
    // Placeholders of the form ${name} are replaced by the linked display text of the matching parameter
    val regex = Regex("\\$\\{.[^{}]*\\}")
    val matchResult = regex.findAll(text)
    val matches = matchResult.toList()
    // For n placeholders, the split gives n + 1 pieces. parts[0] precedes the first placeholder,
    // and parts[i] follows the i-th one.
    val parts: List<String> = regex.split(text)

    val annotatedString = AnnotatedString.Builder("")
    annotatedString.apply {
        var parameterValue: AlertParamV2? = null
        pushStyle(SpanStyle(color = color))
        append(parts[0])
        var i = 1
        for (item in matches) {
            // The substring strips the leading "${" and trailing "}", so "${help}" looks up
            // "help". An unknown name adds nothing, so the placeholder vanishes from the output.
            parameterValue = params[item.value.substring(2, item.value.length -1)]
            parameterValue?.let { param ->
                val start = toAnnotatedString().length
                val end = toAnnotatedString().length + param.displayText.orEmpty().length
                pushStyle(SpanStyle(color = UiTheme.colors.accentHighContrast))
                addStringAnnotation(tag = "URL", annotation = param.articleUrl.orEmpty(), start, end)
                // The label joins the alert type and parameter name, so "breach" and "help" give
                // "breach_help".
                addStringAnnotation(tag = "ANALYTICS_LABEL", annotation = "${alertTypeName}_${param.paramName}", start, end)
                append(param.displayText.orEmpty())
                // Pushing the base color again makes the text after the link take the normal
                // color.
                pushStyle(SpanStyle(color = color))
            }
            append(parts[i])
            i++
        }
    }

    val context = LocalContext.current

    Text(
        text = annotatedString.toAnnotatedString(),
        modifier = modifier.pointerInput(text, alertParams, alertTypeName, analyticsTracker, context) {
            detectTapGestures(
                onTap = { offset ->
                    layoutResult.value?.let { layoutResult ->
                        val position = layoutResult.getOffsetForPosition(offset)
                        annotatedString
                            .toAnnotatedString()
                            .getStringAnnotations(start = position, end = position)
                            .forEach {
                                // Both annotations share one range, so a single tap on a link both
                                // opens the URL and records the event.
                                when (it.tag) {
                                    "URL" -> context.openBrowser(
                                        it.item
                                    )
                                    "ANALYTICS_LABEL" -> analyticsTracker.trackEvent(
                                        WeldeRaIdentityConstants.EventName.ALERT_DETAILS_NATIVE_NEXT_STEPS,
                                        mapOf(WeldeRaIdentityConstants.EventParametersName.ALERT_TYPE.value to it.item))
                                }
                            }
                    }
                }
            )
        },
        color = color,
        onTextLayout = { layoutResult.value = it },
        style = style
    )
}
