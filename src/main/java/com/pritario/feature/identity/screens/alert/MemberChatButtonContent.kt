/*
 * Draws a floating member chat button on the alert detail screen; a click opens the member chat
 * web view with the current alert detail. Content extends AnimatedVisibilityScope, so it can only
 * be called inside an AnimatedVisibility block. The json instance, view model, tracker and the
 * activity that starts the new screen all come from the activity passed in.
 */
package com.pritario.feature.identity.screens.alert

import android.content.Intent
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.avast.android.ui.compose.components.UiButton
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.weldera.util.Either
import com.rendavia.weldera.util.getTypedValueData
import com.pritario.feature.identity.R
import com.pritario.feature.identity.networking.api.models.AlertDetail
import com.pritario.feature.identity.networking.api.models.AlertDetailResponse
import kotlinx.serialization.builtins.nullable

internal class MemberChatButtonContent(private val activity: AlertDetailViewActivityV2) {
    @Composable
    fun AnimatedVisibilityScope.Content() {
        val context = LocalContext.current

        // The secondary button style attribute is resolved through the context, and the result is
        // applied to that same context with setTheme on every composition, before UiButton is
        // drawn.
        val attr = com.avast.android.ui.R.attr.buttonStyleSecondary
        val static =
            context.getTypedValueData(attr)
        context.setTheme(static)

        // The layout ID lets the parent layout find the button, and the negative 75 dp offset
        // lifts it above its slot. On click, the view model's current state is read as its Right
        // value. Its nullable AlertDetail is encoded with the activity's json under the
        // "ALERT_DETAIL" extra. The member chat click event is tracked, and only then is
        // MemberChatWebViewActivity started.
        UiButton(
            modifier = Modifier
                .layoutId(R.id.ll_memberchat_button)
                .offset(y = (-75).dp)
                .padding(8.dp)
                .semantics {
                    // This semantics label is a fixed string rather than a string resource, so it
                    // does not change with the app's language.
                    contentDescription = "member_chat"
                },
            iconResourceId = R.drawable.ll_chat_support,
            onClick = {
                val intent = Intent(
                    activity.baseContext,
                    MemberChatWebViewActivity::class.java
                )

                val json = activity.json
                val alertDetailState = activity.alertDetailViewModel.alertDetail.value

                @Suppress("UNCHECKED_CAST")
                val alertDetailResponse = (alertDetailState as Either.Right<AlertDetailResponse>)
                val alertDetail = alertDetailResponse.value.alertDetail

                intent.putExtra(
                    "ALERT_DETAIL",
                    json.encodeToString(
                        serializer = AlertDetail.serializer().nullable,
                        value = alertDetail
                    )
                )

                activity.tracker.trackEvent(WeldeRaIdentityConstants.EventName.MEMBERCHAT_DWM_BUBBLE_CLICK)

                activity.startActivity(intent)
            }
        )
    }
}
