package com.rendavia.feature.marketplace.ui.components

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImage
import coil.request.ImageRequest

/**
 * The image of an offer (a card's picture), loaded from [imageUrl]; nothing is drawn while it
 * loads or when there is no URL.
 */
@Composable
fun OfferImage(
    modifier: Modifier = Modifier,
    imageUrl: String?,
    contentDescription: String?,
    contentScale: ContentScale = ContentScale.Fit,
    context: Context? = null,
) {
    AsyncImage(
        model = ImageRequest.Builder(context ?: LocalContext.current).data(imageUrl).build(),
        contentDescription = contentDescription,
        modifier = modifier,
        contentScale = contentScale,
    )
}
