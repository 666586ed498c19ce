/*
 * Builds and updates the icon tiles, images, animations and link text used by this feature's
 * screens. addHorizontalTile looks up a tile by id: it refreshes an existing tile, or builds one
 * with createTileView and adds it as an equal-weight column. loadImage picks an SVG-capable Coil
 * loader by the URL suffix. startDeleteAnimation fades the colour filter and then hands off to
 * startTransition to cross-fade to a check icon. The String overload of linkifyPartial finds the
 * link range, and the SpannableString overload applies the click and bold spans.
 */
package com.rendavia.feature.financialmonitoring.ui.custom

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import com.avast.android.ui.R
import com.avast.android.ui.view.TileView
import com.rendavia.weldera.util.ClickSpan
import com.rendavia.weldera.util.getTypedValueData

/**
 * The id is the lookup key, so calling again with the same id updates that tile instead of adding
 * a second one. On reuse only the title and icon are applied; every other argument is used only
 * when the tile is first created.
 */
internal fun LinearLayout.addHorizontalTile(
    id: Int = 0,
    title: String? = null,
    @DrawableRes icon: Int? = 0,
    @DrawableRes iconBackgroundRes: Int? = 0,
    @StyleRes titleTextAppearance: Int? = 0,
    isClickable: Boolean = false,
    onClickListener: OnClickListener? = null,
    subtitleVisible: Boolean = false,
    subtitle: String? = null,
    iconSize: Int? = null,
    marginEnd: Int = 0,
) {
    val currentTileView = findViewById<TileView>(id)
    if (currentTileView != null) setTitleView(currentTileView, title, icon)
    else {
        val tileView =
            createTileView(
                context,
                id,
                icon,
                title,
                iconSize,
                iconBackgroundRes,
                titleTextAppearance,
                isClickable,
                subtitleVisible,
                subtitle,
                onClickListener)
        // A width of 0 with weight 1 gives each tile an equal share of the row's width, and
        // marginEnd sets the gap after the tile.
        addView(
            tileView,
            LinearLayout.LayoutParams(
                    0, ViewGroup.LayoutParams.WRAP_CONTENT)
                .apply { weight = 1f; this.marginEnd = marginEnd })
    }
}

private fun createTileView(
    context: Context,
    id: Int = 0,
    @DrawableRes icon: Int? = 0,
    title: String? = null,
    iconSize: Int? = null,
    @DrawableRes iconBackgroundRes: Int? = 0,
    @StyleRes titleTextAppearance: Int? = 0,
    isClickable: Boolean = false,
    subtitleVisible: Boolean = false,
    subtitle: String? = null,
    onClickListener: OnClickListener? = null,
): TileView {
    return TileView(context).apply {
        // Resizing runs first, on the freshly built TileView, before the icon and title are set.
        resizeIconImage(this, iconSize)
        setId(id)
        setTitleText(title, this)
        icon?.let { setIconResource(it) }
        iconBackgroundRes?.let { setIconBackgroundResource(it) }
        titleTextAppearance?.let { setTitleTextAppearance(it) }
        setClickable(isClickable)
        setFocusable(isClickable)
        setFocusableInTouchMode(isClickable)
        // Tiles that can't be clicked lose their default background, while clickable tiles keep
        // it.
        background = if (isClickable) background else null
        setTitleMaxLines(2)
        // Visibility is applied even when subtitle is null. The text is only set when the subtitle
        // is visible and non-null.
        setSubtitleVisible(subtitleVisible)
        if (subtitleVisible && subtitle != null) setSubtitle(subtitle)
        onClickListener?.let { setOnClickListener(it) }
    }
}

/**
 * A null field is left unchanged. The default icon of 0 is not null, though, so it still reaches
 * setIconResource.
 */
private fun setTitleView(
    currentTileView: TileView,
    title: String? = null,
    @DrawableRes icon: Int? = 0,
) {
    title?.let { currentTileView.setTitle(it) }
    icon?.let { currentTileView.setIconResource(it) }
}

private fun setTitleText(
    title: String? = null,
    tileView: TileView,
) {
    title?.let { tileView.setTitle(it) }
}

/**
 * With a null iconSize the layout is left as it is. For example, iconSize 48 sets the container
 * height to 48 and makes the icon a centred 48×48 image that FIT_XY stretches to fill.
 */
private fun resizeIconImage(
    tileView: TileView,
    iconSize: Int? = null,
) {
    iconSize?.let {
        // The TileView's first child must be a FrameLayout that holds the icon.
        val container = tileView.getChildAt(0) as FrameLayout
        container.layoutParams = container.layoutParams.apply { height = iconSize }

        tileView.iconImageView.layoutParams =
            FrameLayout.LayoutParams(iconSize, iconSize).apply { gravity = Gravity.CENTER }
        tileView.iconImageView.scaleType = ImageView.ScaleType.FIT_XY
    }
}

/**
 * A new ImageLoader is built on every call. The SVG decoder is registered only when the URL ends
 * in ".svg", ignoring case, so "logo.SVG" qualifies. A null URL gives a null isTypeSvg and no
 * decoder.
 */
internal fun ImageView.loadImage(
    url: String?,
    imageRequestBuilder: ImageRequest.Builder.() -> Unit = {},
) {
    val isTypeSvg = url?.endsWith(".svg", true)

    ImageLoader.Builder(context)
        .apply {
            if (true == isTypeSvg) {
                val componentRegistry = ComponentRegistry.Builder().add(SvgDecoder.Factory()).build()
                components(componentRegistry)
            }
        }
        .build()
        .enqueue(
            ImageRequest.Builder(context)
                .data(url)
                .run {
                    // The caller's options run before the target is set, so this ImageView is
                    // always the final target.
                    imageRequestBuilder(this)
                    target(this@loadImage).build()
                },
        )
}

/**
 * Animates the colorFilter property from colorSuccess to colorSecondary over 800 ms, with
 * ArgbEvaluator blending the two colours. When it ends, the view cross-fades to fm_ic_check, using
 * startTransition's default 300 ms.
 */
internal fun ImageView.startDeleteAnimation(startDrawable: Drawable) {
    setImageDrawable(startDrawable)
    val colorAnimation =
        ObjectAnimator.ofObject(
            this,
            "colorFilter",
            ArgbEvaluator(),
            context.getTypedValueData(R.attr.colorSuccess),
            context.getTypedValueData(R.attr.colorSecondary),
        )
    colorAnimation.duration = 800
    colorAnimation.addListener(
        object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                // If the check drawable can't be loaded, no transition runs.
                ContextCompat.getDrawable(
                        context,
                        com.rendavia.feature.financialmonitoring.R.drawable.fm_ic_check)
                    ?.let {
                        // `drawable` is the ImageView's current drawable at the end of the
                        // animation. Both it and the check icon are tinted colorSecondary.
                        startTransition(
                            drawable,
                            context.getTypedValueData(R.attr.colorSecondary),
                            it,
                            context.getTypedValueData(R.attr.colorSecondary),
                        )
                    }
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
    colorAnimation.start()
}

/**
 * Both drawables are tinted in place, then layered into a TransitionDrawable. Cross-fade makes the
 * start drawable fade out while the end drawable fades in over `duration` milliseconds.
 */
internal fun ImageView.startTransition(
    startDrawable: Drawable,
    @ColorInt startTint: Int = context.getTypedValueData(R.attr.colorSuccess),
    endDrawable: Drawable,
    @ColorInt endTint: Int = context.getTypedValueData(R.attr.colorSecondary),
    duration: Int = 300,
) {
    startDrawable.setTint(startTint)
    endDrawable.setTint(endTint)

    val transitionDrawable = TransitionDrawable(arrayOf(startDrawable, endDrawable))
    transitionDrawable.isCrossFadeEnabled = true

    setImageDrawable(transitionDrawable)
    transitionDrawable.startTransition(duration)
}

internal fun TextView.linkifyPartial(
    @StringRes clickTextRes: Int?,
    url: String,
    fullString: String,
    @StringRes textRes: Int,
    list: List<String>? = null,
    onClickAction: (() -> Unit)? = null,
) {
    val termOfUseText = context.getString(textRes)
    // Only the first occurrence counts. For example, in "Read Terms of Use" with the text "Terms
    // of Use", the start is 5 and the end is 17. If the text is not found, the start is -1 and the
    // other overload leaves the TextView untouched.
    val indexForLinkify = fullString.indexOf(termOfUseText)

    linkifyPartial(
        clickTextRes = clickTextRes,
        url = url,
        fullString = SpannableString(fullString),
        indexForLinkStart = indexForLinkify,
        indexForLinkEnd = indexForLinkify + termOfUseText.length,
        boldList = list,
        onClickAction = onClickAction)
}

internal fun TextView.linkifyPartial(
    @StringRes clickTextRes: Int?,
    url: String,
    fullString: SpannableString,
    indexForLinkStart: Int,
    indexForLinkEnd: Int,
    boldList: List<String>? = null,
    onClickAction: (() -> Unit)? = null,
) {
    val clickSpan =
        ClickSpan { clickTextRes?.run { context.getString(clickTextRes) }.also { onClickAction?.invoke() } }

    // Every span and the text assignment depend on a valid link start. With a negative start, the
    // text, movement method and link colour are all left unchanged.
    if (indexForLinkStart >= 0) {
        boldList?.forEach {
            // Only the first occurrence of each bold phrase is bolded, and phrases that are not
            // found are skipped.
            val start = fullString.indexOf(it)
            if (start >= 0) {
                val end = start + it.length
                // EXCLUSIVE_EXCLUSIVE keeps a span from growing when text is inserted at its
                // edges.
                fullString.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        fullString.setSpan(
            clickSpan,
            indexForLinkStart,
            indexForLinkEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        fullString.setSpan(
            StyleSpan(Typeface.BOLD),
            indexForLinkStart,
            indexForLinkEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        text = fullString
        // Without LinkMovementMethod the TextView does not pass taps to the click span.
        movementMethod = LinkMovementMethod.getInstance()
        val typedArray = context.obtainStyledAttributes(null, intArrayOf(R.attr.colorAccent), 0, 0)
        // Link color comes from the theme's accent color.
        setLinkTextColor(typedArray.getColor(0, 0))
        // If the attribute is missing, the link colour falls back to 0. The array is recycled once
        // the colour has been read.
        typedArray.recycle()
    }
}
