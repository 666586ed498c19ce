/*
 * Renders a single-choice list built from an alert's content entries and, once an option is
 * picked, shows that option's instruction and a confirm button. RadioButtonContent turns the first
 * text of each parsed content entry into a parameter name. It resolves that name to an
 * AlertParamV2 record with getParamData, which supplies the titles, colours and labels. One
 * remembered string holds the chosen name, and every part of the layout reads it. Choosing an
 * option scrolls the supplied ScrollState, and the confirm button reports "disposition_yes" or
 * "disposition_no" through clickAction. PreviewRadioButtonContent builds a two-option sample to
 * render it.
 */
package com.pritario.feature.identity.compose.components

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import com.avast.android.ui.compose.UiTheme
import com.pritario.feature.identity.R
import com.pritario.feature.identity.networking.api.models.AlertContentV2
import com.pritario.feature.identity.networking.api.models.AlertParamV2
import com.pritario.feature.identity.viewmodel.getParsedData
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

@Composable
fun RadioButtonContent(
    radioButtonContent: AlertContentV2,
    clickAction: (String, String) -> Unit,
    scrollState: ScrollState
) {
    // Holds the paramName of the chosen option. The empty string means nothing is chosen, which
    // hides the action section and lets every row show its detail text.
    var selected by remember { mutableStateOf("") }
    val notesListItems = getParsedData(radioButtonContent)
    val scope = rememberCoroutineScope()
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Each parsed entry is indexed at 0 without a check, so every entry must be non-empty. For
        // example, "${radioButton1}" becomes "radioButton1", and any other "}" in the text is
        // removed too.
        notesListItems.forEach { _item ->
            // Strip the "${...}" placeholder wrapper to get the param name
            val item = _item[0].text?.replace(
                "\${",
                ""
            )?.replace("}", "")
            // The params!! call throws if the content has no params list. A name with no matching
            // record gives null, and that row then shows an empty title.
            val param =
                getParamData(item, radioButtonContent.params!!)
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = dimensionResource(id = com.avast.android.ui.R.dimen.grid_1))
                        .background(
                            colorResource(id = R.color.ll_shadow_start)
                        )
                        .heightIn(min = dimensionResource(id = R.dimen.ll_dp_80)),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .padding(
                                start = dimensionResource(id = com.avast.android.ui.R.dimen.grid_4),
                                top = dimensionResource(id = com.avast.android.ui.R.dimen.grid_3),
                                bottom = dimensionResource(id = com.avast.android.ui.R.dimen.grid_3)
                            ),
                        verticalArrangement = Arrangement.SpaceBetween,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The title falls back to displayText when displayTitle is null or empty.
                        // In the preview, the second option has displayTitle "" and so shows "None
                        // of the above" as its title.
                        Text(
                            text = param?.displayTitle?.takeIf { !param.displayTitle.isNullOrEmpty() }
                                ?: param?.displayText ?: "",
                            style = UiTheme.typography.body1
                        )
                        Spacer(modifier = Modifier.size(2.dp))
                        // Detail text is shown only when a real title exists, so displayText is
                        // never printed twice. It is also shown only while nothing is selected or
                        // this row is the selected one, so other rows shrink to their title once a
                        // choice is made.
                        if (
                            param?.displayTitle != null &&
                            !param.displayTitle.isNullOrEmpty() &&
                            (selected.isEmpty() || (item == selected))
                        ) {
                            // The displayText!! call assumes that any record with a non-empty
                            // title also has detail text, and it throws otherwise.
                            Text(
                                text = param.displayText!!,
                                modifier = Modifier.clickable(
                                    onClick = {
                                    }
                                ),
                                style = UiTheme.typography.body2
                            )
                        }
                    }
                    // This button's onClick lambda is remembered per item, scope and scrollState,
                    // so recomposition reuses it. The item!! call throws if the entry had no text.
                    RadioButton(
                        selected = (selected == item),
                        onClick = remember(item, scope, scrollState) {
                            {
                                selected = item!!
                                // The scroll runs in the remembered coroutine scope because
                                // animateScrollTo suspends.
                                scope.launch {
                                    scrollState.animateScrollTo(10000)
                                }
                            }
                        },
                        modifier = Modifier.testTag("radioButton"),
                        colors = RadioButtonDefaults.colors(
                            selectedColor = UiTheme.colors.onExtraBrand,
                            unselectedColor = UiTheme.colors.onExtraBrand
                        )
                    )
                }
            }
        }
        Spacer(modifier = Modifier.size(dimensionResource(id = com.avast.android.ui.R.dimen.grid_4)))
        // The action section exists only after a choice, so every lookup below uses a non-empty
        // selected name.
        if (selected.isNotEmpty()) {
            Row(
                modifier = Modifier.wrapContentWidth(Alignment.CenterHorizontally),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The cast throws if the selected name has no record or the record has no
                // actionInstruction.
                val actionInstruction =
                    getParamData(selected, radioButtonContent.params!!)?.actionInstruction as String
                Text(
                    text = actionInstruction,
                    modifier = Modifier
                        .fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = UiTheme.typography.h4,
                )
            }
            Spacer(
                modifier =
                Modifier.size(dimensionResource(id = com.avast.android.ui.R.dimen.grid_4))
            )
            val modifier: Modifier = Modifier.fillMaxWidth()
                .zIndex(0f)
            val elevation: ButtonElevation = ButtonDefaults.elevation()
            // The success colour is used only for the action "show-disposition-yes". Any other
            // action value, including a missing record, gets the critical colour, which matches
            // the else branch of the click handler.
            val color =
                if (getParamData(selected, radioButtonContent.params!!)?.action ==
                    "show-disposition-yes"
                ) {
                    UiTheme.colors.success
                } else {
                    UiTheme.colors.critical
                }
            val colors: ButtonColors =
                ButtonDefaults.textButtonColors(
                    backgroundColor = color,
                    contentColor = UiTheme.colors.onPrimary
                )
            // This lambda reads selected through the state delegate when it is clicked, so it sees
            // the current choice even though selected is not one of the remember keys.
            TextButton(
                onClick = remember(radioButtonContent, clickAction) {
                    {
                        val param = getParamData(selected, radioButtonContent.params!!)
                        // The button sends "disposition_yes" only for "show-disposition-yes", and
                        // sends "disposition_no" for everything else, including null. The second
                        // argument is always empty here.
                        if (param?.action ==
                            "show-disposition-yes"
                        ) {
                            clickAction("disposition_yes", "")
                        } else {
                            clickAction("disposition_no", "")
                        }
                    }
                },
                modifier = modifier,
                elevation = elevation,
                colors = colors
            ) {
                // The button label is the record's actionLabel, or empty text when it is missing.
                Text(
                    text = getParamData(selected, radioButtonContent.params!!)?.actionLabel
                        ?: "",
                    color = UiTheme.colors.background,
                    letterSpacing = 2.sp,
                    textAlign = TextAlign.Center,
                    style = UiTheme.typography.button
                )
            }
        }
    }
}

/**
 * Scans the whole list and keeps overwriting the result, so it returns the last record whose
 * paramName equals item, or null if none match. A null item matches only a record whose paramName
 * is null.
 */
private fun getParamData(item: String?, params: List<AlertParamV2>): AlertParamV2? {
    var param: AlertParamV2? = null
    params.forEach {
        if (it.paramName == item) {
            param = it
        }
    }
    return param
}

/**
 * Gives a sample rendering with two options, one for each action branch.
 */
@ExperimentalAnimationApi
@Composable
@Preview(showBackground = true)
fun PreviewRadioButtonContent() {
    val params = mutableListOf<AlertParamV2>()
    // The backslash before $ stops Kotlin string templating, so the JSON holds literal
    // placeholders in the same wrapper form that RadioButtonContent strips.
    val args = "[ {\"text\": \"\${radioButton1}\" }, {\"text\": \"\${radioButton2}\" } ]"
    val json = Json
    // Decodes into a list of String-to-JsonElement maps, which is the form AlertContentV2.content
    // is given here.
    val arg = json.decodeFromString(
        ListSerializer(MapSerializer(String.serializer(), JsonElement.serializer())),
        args
    )
    // The paramName "radioButton1" matches the first placeholder. Its non-empty displayTitle shows
    // the title plus detail layout, and its "show-disposition-yes" action gives the success
    // colour.
    params.add(
        AlertParamV2(
            action = "show-disposition-yes",
            attachmentFileName = null,
            actionInstruction = "We have noted your " +
                "response regarding the activity, " +
                "detailed above." +
                "  Do you want to dismiss this alert?",
            actionLabel = "Yes, Dismiss This Alert",
            attachmentData = null,
            displayText = "Applied for credit cards, " +
                "gas cards or retail cards in the past two weeks",
            displayTitle = "Applied for new cards",
            paramName = "radioButton1",
            appStore = null,
            deeplinkUrl = null,
            packageId = null,
            remoteContentUrl = null,
            removeFromActiveList = null,
            subTitle = null
        )
    )
    // The empty displayTitle exercises the fallback where displayText becomes the title. The
    // "show-disposition-no" action takes the critical colour and the disposition_no path.
    params.add(
        AlertParamV2(
            action = "show-disposition-no",
            attachmentFileName = null,
            actionInstruction = "We have noted your " +
                "response regarding the activity, " +
                "detailed above.  Do you want to continue and open an investigation into this case?",
            actionLabel = "Yes, Investigate This Alert",
            attachmentData = null,
            displayText = "None of the above",
            displayTitle = "",
            paramName = "radioButton2",
            appStore = null,
            deeplinkUrl = null,
            packageId = null,
            remoteContentUrl = null,
            removeFromActiveList = null,
            subTitle = null
        )
    )
    val data = AlertContentV2(
        type = "radiobutton",
        content = arg,
        params = params,
        elevation = null
    )
    // The click action does nothing, so pressing the button in the preview has no effect.
    val clickAction: (String, String) -> Unit = { _, _ -> }
    val scrollState = rememberScrollState()
    // The component reads UiTheme colours and typography, so it must be composed inside UiTheme.
    UiTheme {
        RadioButtonContent(data, clickAction, scrollState)
    }
}
