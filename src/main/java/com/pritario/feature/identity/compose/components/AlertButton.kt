/*
 * Draws alert action buttons by scanning the first segment of each alert row for `${name}`
 * placeholders and looking each name up among the alert params. Each placeholder with a matching
 * param produces one TextButton. The highlighted flag picks one of two styles. The first is filled
 * and fixed-size, with colors chosen by the param's action. The second is outlined and full-width.
 * On click, the caller's clickAction receives two strings, and which two depends on the style. A
 * preview runs one placeholder and one param through an AlertCard.
 */
package com.pritario.feature.identity.compose.components

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidthIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex

import com.avast.android.ui.compose.UiTheme
import com.pritario.feature.identity.R
import com.pritario.feature.identity.compose.theme.AlertColors
import com.pritario.feature.identity.networking.api.models.AlertParamV2
import com.pritario.feature.identity.viewmodel.AlertDataV2Parsed

import java.util.Locale

/**
 * Renders a button for every `${paramName}` placeholder in the alert data
 * that matches one of the given alert params.
 */
@Composable
fun AlertButton(
    alertData: List<List<AlertDataV2Parsed>>?,
    alertParams: List<AlertParamV2>?,
    highlighted: Boolean? = false,
    clickAction: (String, String) -> Unit
)
{
    // Assigned only when params are non-empty; null or empty params return before anything is
    // composed, so alert data alone renders no buttons.
    val alertParamList: List<AlertParamV2>

    // alert data for API V2
    if(!alertParams.isNullOrEmpty())
        alertParamList = alertParams

    else return

    // Java regex to parse (${action_1})
    val pattern = """\$\{.[^{}]*\}"""
    // Prefix 2 and postfix 1 strip `${` and `}` from a match: `${action_1}` has length 11, and
    // substring(2, 10) gives "action_1".
    val validateActionParamPrefix = 2
    val validateActionParamPostfix = 1


    // Params with a null paramName are skipped; for duplicate names the later param in list order
    // overwrites the earlier one.
    val alertParamNameHashMap : HashMap<String, AlertParamV2> = HashMap();
    for (data in alertParamList) {
        if ((data.paramName) != null) {
            alertParamNameHashMap[data.paramName!!] = data
        }
    }

    val regex = Regex(pattern)

    //iterating over nested list
    for (nestedList in alertData.orEmpty()) {
        // Only the first element of each row is scanned, and index 0 is read unconditionally, so
        // every row must hold at least one element.
        val action = nestedList[0].text
        if (action != null) {
            regex.findAll(action).forEach {
                // Placeholders whose name has no param in the map produce no button.
                val data = alertParamNameHashMap[it.value.substring(validateActionParamPrefix, it.value.length - validateActionParamPostfix)]

                if (data != null) {
                    var backgroundColor = UiTheme.colors.primary
                    var borderColor: BorderStroke
                    var content = UiTheme.colors.onExtraBrand
                    var letterSpaceStyle = 0.sp
                    var clickText = ""
                    var buttonService:String
                    var buttonModifier: Modifier = Modifier.fillMaxWidth().zIndex(0f)

                    // Highlighted buttons report the param's action with an empty service, use 2sp
                    // letter spacing and a 172dp-wide, 51dp-tall size with a transparent border.
                    if(highlighted == true) {
                        clickText = data.action.orEmpty()
                        buttonService = ""
                        letterSpaceStyle = 2.sp
                        content = UiTheme.colors.critical
                        buttonModifier = Modifier
                            .padding(dimensionResource(com.avast.android.ui.R.dimen.grid_1),
                                dimensionResource(com.avast.android.ui.R.dimen.grid_4),
                                dimensionResource(com.avast.android.ui.R.dimen.grid_1),
                                0.dp)
                            .height(51.dp)
                            .requiredWidthIn(min = 150.dp, max = 172.dp)
                            .width(172.dp)

                        borderColor = BorderStroke(0.dp, AlertColors.transparent)

                        // An action equal to none of the three constants keeps the primary
                        // background with critical-colored text set above.
                        when(data.action) {
                           YES -> {
                                backgroundColor = UiTheme.colors.success
                                content = UiTheme.colors.onAccent }
                            NO -> {
                                backgroundColor = UiTheme.colors.critical
                                content = UiTheme.colors.onAccent }
                            NAVIGATE -> {
                                backgroundColor = UiTheme.colors.critical
                                content = UiTheme.colors.onAccent}
                        }
                    } else {
                        // Outlined style: a 1dp primary border on the extraBrand background, with
                        // the default onExtraBrand text.
                        borderColor = BorderStroke(1.dp, UiTheme.colors.primary)
                        backgroundColor = UiTheme.colors.extraBrand

                        // A null network compares as an empty string, so style "button" reports
                        // ("button", action) unless the network is X or Twitter in any letter
                        // case. Any other style, or those networks, reports (userAvailableAction,
                        // network).
                        if(nestedList[0].style == "button" &&
                            ((data.network ?: "").lowercase(Locale.ROOT) != "X".lowercase(Locale.ROOT) &&
                            (data.network ?: "").lowercase(Locale.ROOT) != "TWITTER".lowercase(Locale.ROOT)))
                        {
                            clickText = "button"
                            buttonService = data.action.orEmpty()
                        }
                        else {
                            clickText = data.userAvailableAction.orEmpty()
                            buttonService = data.network.orEmpty()
                        }
                    }

                    // Resolved here because stringResource is composable and the semantics block
                    // is not.
                    val buttonName = stringResource(R.string.ll_cd_alert_button_btn)

                    TextButton(
                        onClick = { clickAction(clickText, buttonService)},
                        border = borderColor,
                        shape = RoundedCornerShape(32.dp),
                        colors = ButtonDefaults.textButtonColors(backgroundColor, content),
                        modifier = buttonModifier.semantics {
                            contentDescription = buttonName
                        },
                        elevation = ButtonDefaults.elevation()
                    ) {
                        // Resolved inside the composable content lambda for the same reason,
                        // before the non-composable semantics block.
                        val buttonNameText = stringResource(R.string.ll_cd_alert_button_btn_text)
                        Text(text = data.displayText.orEmpty(),
                            modifier = Modifier.semantics {
                                contentDescription = buttonNameText
                            },
                            color = content,
                            textAlign = TextAlign.Center,
                            letterSpacing = letterSpaceStyle,
                            style = UiTheme.typography.button)
                    }
                }
            }
        }
    }
}

@ExperimentalAnimationApi
@Preview(showBackground = true)
@Composable
fun PreviewAlertButton() {
    // One row holding the placeholder `${action_1}`, which extracts to the "action_1" string
    // carried in the param below.
    val alertData = mutableListOf<MutableList<AlertDataV2Parsed>>()
    alertData.add(mutableListOf(AlertDataV2Parsed("\${action_1}")))

    val alertParams = mutableListOf<AlertParamV2>()
    alertParams.add(AlertParamV2("button",
        null,
        null,
        null,
        null,
        "Remove the content",
        "",
        "action_1",
        "",
        "",
        null,
        null,
        "",
        ""
    ))

    val alertBodyModifier = Modifier.fillMaxWidth().zIndex(0f)
    AlertCard {
        // highlighted defaults to false, so the preview shows the outlined style; the click lambda
        // ignores both strings.
        AlertButton(alertData, alertParams) { _, _ ->  }
    }
}


// button actions
private const val YES = "disposition_yes"
/**
 * Compared with the param's action only in the highlighted branch; NO and NAVIGATE select the same
 * critical background.
 */
private const val NO = "disposition_no"
private const val NAVIGATE = "navigate"
