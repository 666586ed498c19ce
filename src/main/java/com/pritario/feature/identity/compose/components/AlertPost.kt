/*
 * Draws a vertical run of alert posts, with one ConstraintLayout for each group in groupedPosts,
 * each holding a square image beside a text column. Only the first row of each group is read, and
 * whether its tag is empty decides the whole look. Untagged rows get a padded rectangular icon and
 * a text built by UrlDeepLinkText from params, alertTypeName and tracker. Tagged rows get a
 * circular profile image with a name line and the tag beneath it. Spacers of grid_3 height
 * separate the groups, and a null groupedPosts draws nothing.
 */
package com.pritario.feature.identity.compose.components

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil.compose.AsyncImage
import com.avast.android.ui.compose.UiTheme
import com.rendavia.weldera.util.analytics.AnalyticsTracker
import com.pritario.feature.identity.R
import com.pritario.feature.identity.networking.api.models.AlertParamV2
import com.pritario.feature.identity.screens.alert.SectionType
import com.pritario.feature.identity.viewmodel.AlertDataV2Parsed

private const val NORTHSTAR_IMAGE_PATH_NO_WHITE =
    "https://cdn.alerts-host.example/assets/secure/images/member_experience/img/alerts/%s@3x.png"

@Composable
fun PostContent(
    alertTypeName: String,
    onEvent: ((String, Map<String, String>) -> Unit)?,
    sectionType: SectionType,
    groupedPosts: List<List<AlertDataV2Parsed>>?,
    params: List<AlertParamV2>? = null,
    tracker: AnalyticsTracker,
    alertListIconPath: String,
) {
    // Read once, outside the loop, so the start and end padding of every text column use the same
    // grid_4 value.
    val dimGrid4 = dimensionResource(id = com.avast.android.ui.R.dimen.grid_4)

    // 1. one constraint layout per post group
    groupedPosts?.forEachIndexed { index, mergedRows ->
        // anchor row for static data (name, avatar, etc.)
        val anchor = mergedRows[0]

        // Only add spacer when there is no tag
        if (anchor.tag.isNullOrEmpty()) {
            Spacer(Modifier.height(dimensionResource(id = com.avast.android.ui.R.dimen.grid_3)))
        }

        // 2. build a post-specific tree
        ConstraintLayout(
            modifier = Modifier
                .wrapContentSize()
                .animateContentSize(),
        ) {
            // The two references constrain each other: the column sets the height and the image
            // box stretches to match it.
            val (image, content) = createRefs()
            val nameTestTag = stringResource(R.string.ll_cd_alert_post_name)

            // Left avatar
            val imageUrl = String.format(
                NORTHSTAR_IMAGE_PATH_NO_WHITE,
                anchor.displayImage
            )
            Box(
                modifier = Modifier.constrainAs(image) {
                    start.linkTo(parent.start)
                    top.linkTo(content.top)
                    bottom.linkTo(content.bottom)
                    // fillToConstraints makes the box exactly as tall as the text column, and
                    // aspectRatio(1f) below then makes the image a square whose side follows the
                    // text height plus its vertical padding.
                    height = Dimension.fillToConstraints
                }
            ) {
                AsyncImage(
                    // tagged posts use their own image, falling back to the alert icon
                    model = if (anchor.tag.isNullOrEmpty()) {
                        imageUrl
                    } else {
                        anchor.displayImage ?: imageUrl
                    },
                    contentDescription = stringResource(
                        id = if (anchor.tag.isNullOrEmpty()) {
                            R.string.ll_cd_alert_post_icon
                        } else {
                            R.string.ll_cd_alert_post_profile
                        }
                    ),
                    modifier = Modifier
                        .padding(if (anchor.tag.isNullOrEmpty()) 8.dp else 0.dp)
                        .clip(
                            if (anchor.tag.isNullOrEmpty()) RectangleShape
                            else CircleShape
                        )
                        .fillMaxHeight()
                        .aspectRatio(1f),
                    contentScale = ContentScale.Fit,
                    placeholder = painterResource(
                        id = if (anchor.tag.isNullOrEmpty()) {
                            R.drawable.ll_ic_feature_smm
                        } else {
                            R.drawable.ll_ic_social_person
                        }
                    ),
                    error = painterResource(
                        id = if (anchor.tag.isNullOrEmpty()) {
                            R.drawable.ll_ic_feature_smm
                        } else {
                            R.drawable.ll_ic_social_person
                        }
                    )
                )
            }

            // Text column
            val verticalPadding = if (anchor.tag.isNullOrEmpty()) 10.dp else 16.dp
            Column(
                modifier = Modifier
                    .wrapContentSize()
                    .animateContentSize()
                    .padding(
                        start = dimGrid4,
                        top = verticalPadding,
                        end = dimGrid4,
                        bottom = verticalPadding
                    )
                    .constrainAs(content) {
                        // The column sits after the image and is pinned to the parent's top. Only
                        // the image's vertical links refer to the column, so the two references do
                        // not depend on each other along the same axis.
                        start.linkTo(image.end)
                        top.linkTo(parent.top)
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                if (anchor.tag.isNullOrEmpty()) {
                    // deep-link text for non-tagged entries
                    val text = anchor.displayName ?: ""
                    // Untagged rows show only displayName, or an empty string when it is null; the
                    // params, alertTypeName and tracker are handed to UrlDeepLinkText with it.
                    UrlDeepLinkText(
                        text = text,
                        params = params,
                        alertTypeName = alertTypeName,
                        modifier = Modifier.semantics { contentDescription = nameTestTag },
                        tracker = tracker
                    )
                } else {
                    Text(
                        text = anchor.displayName ?: anchor.text ?: "",
                        color = UiTheme.colors.onSurface,
                        style = UiTheme.typography.body1,
                        modifier = Modifier.semantics { contentDescription = nameTestTag }
                    )
                    Spacer(Modifier.height(2.dp))
                    Text(
                        text = anchor.tag.toString(),
                        color = UiTheme.colors.onSurface,
                        style = UiTheme.typography.body2
                    )
                }
            }
        }
        // Spacing between posts, none after the last one
        if (groupedPosts.size > 1) {
            // With three groups, spacers follow indexes 0 and 1 only. A single group gets none,
            // which the outer size check already ensures.
            if (index < groupedPosts.size - 1) {

                Spacer(Modifier.height(dimensionResource(id = com.avast.android.ui.R.dimen.grid_3)))
            }
        }
    }
}

@ExperimentalAnimationApi
@Preview(showBackground = true)
@Composable
fun PreviewAlertPost() {
    UiTheme {
    }
}
