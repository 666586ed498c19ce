/*
 * Builds a tracked Android notification whose collapsed and expanded bodies are RemoteViews
 * layouts. Those layouts are filled from the constructor's Parameters and from optional values
 * that the fluent setters only record. build() first validates the settings configuration, then
 * creates a TrackingNotificationData.Builder from Parameters and passes it to either the 2021 path
 * or the legacy path, depending on useNewDesign. Both paths fill a small view and delegate the
 * expanded view to setupBigRemoteViews and its button helpers. They register tracked click intents
 * by view ID and finish with auto-cancel flags. setNotificationTapIntent must be called before
 * build(), because both paths read its lateinit fields.
 */
package com.avast.android.campaigns.messaging.notification

import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.RemoteViews
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.IntDef
import androidx.core.app.NotificationCompat
import androidx.core.text.HtmlCompat
import com.avast.android.campaigns.R
import com.avast.android.campaigns.util.BitmapUtils
import com.avast.android.notifications.TrackingNotificationData
import com.avast.android.notifications.api.SafeguardInfo
import com.avast.android.notifications.api.TrackingInfo
import com.avast.android.notifications.api.TrackingNotification

class CustomNotificationBuilder(private val context: Context, private val parameters: Parameters) {

    /**
     * Source-retained IntDef that limits which Int values lint accepts for expandedLayout;
     * setupBigRemoteViews maps each constant to a layout, and any other value falls back to the
     * plain expanded layout that BUTTON also uses.
     */
    @IntDef(ExpandedLayout.BUTTON, ExpandedLayout.SETTINGS, ExpandedLayout.BIG_IMAGE, ExpandedLayout.DESIGN_2021)
    @Retention(AnnotationRetention.SOURCE)
    annotation class ExpandedLayout {
        companion object {
            const val BUTTON = 1
            const val SETTINGS = 2
            const val BIG_IMAGE = 3
            const val DESIGN_2021 = 4
        }
    }

    /**
     * Text for the expanded view only; setupBigRemoteViews uses it instead of parameters.subtitle
     * unless it is null or empty.
     */
    private var subtitleExpanded: String? = null
    /**
     * Shown on the legacy small view, and used as the expanded button text when
     * actionButtonLabelExpanded is null or empty.
     */
    private var actionButtonLabel: String? = null
    private var actionButtonLabelExpanded: String? = null
    /**
     * The legacy path passes this through BitmapUtils.toLargeIcon with largeIconBackgroundColor,
     * while the 2021 path uses it unchanged; when null, both paths fall back to
     * parameters.trayIcon.
     */
    private var largeIconBitmap: Bitmap? = null
    private var smallIconBitmap: Bitmap? = null
    /**
     * Placed in the expanded view only when expandedLayout is BIG_IMAGE or DESIGN_2021.
     */
    private var bigImageBitmap: Bitmap? = null
    private var settingsIconBitmap: Bitmap? = null
    /**
     * Null means no container tint and no builder.setColor call; only the legacy path reads this
     * field.
     */
    @ColorInt
    private var backgroundColor: Int? = null
    /**
     * Defaults to 0, which as an ARGB int is fully transparent; only setupLargeIconBitmap on the
     * legacy path reads it.
     */
    @ColorInt
    private var largeIconBackgroundColor = 0
    @ColorInt
    private var smallIconBackgroundColor: Int? = null
    @ColorInt
    private var actionButtonBackgroundColor: Int? = null
    @ColorInt
    private var settingsButtonBackgroundColor: Int? = null
    /**
     * Defaults to BUTTON, so without a setter call the expanded view uses the plain expanded
     * layout.
     */
    @ExpandedLayout
    private var expandedLayout = ExpandedLayout.BUTTON
    /**
     * lateinit, so calling build() before setNotificationTapIntent throws
     * UninitializedPropertyAccessException when either path reads it.
     */
    private lateinit var tapIntent: PendingIntent
    private lateinit var tapIntentScreenTrackingName: String
    /**
     * When null, both paths wire the first action button to tapIntent and its tracking name
     * instead.
     */
    private var actionButtonIntent: PendingIntent? = null

    private var actionButtonIntentScreenTrackingName: String? = null
    /**
     * Required by checkFields for the SETTINGS layout; under DESIGN_2021 it drives the second
     * action button, and elsewhere it is optional.
     */
    private var settingsIntent: PendingIntent? = null

    private var settingsIntentScreenTrackingName: String? = null
    /**
     * Each setter only stores its value and returns this through apply, so calls chain; nothing is
     * validated until build().
     */
    fun setSubtitleExpanded(subtitleExpanded: String?): CustomNotificationBuilder = apply { this.subtitleExpanded = subtitleExpanded }

    fun setActionButtonLabel(actionButtonLabel: String?): CustomNotificationBuilder = apply { this.actionButtonLabel = actionButtonLabel }

    fun setActionButtonLabelExpanded(actionButtonLabelExpanded: String?): CustomNotificationBuilder =
        apply { this.actionButtonLabelExpanded = actionButtonLabelExpanded }

    fun setLargeIconBitmap(bitmap: Bitmap): CustomNotificationBuilder = apply { this.largeIconBitmap = bitmap }

    fun setLargeIconBackgroundColor(@ColorInt largeIconBackgroundColor: Int): CustomNotificationBuilder = apply {
        this.largeIconBackgroundColor = largeIconBackgroundColor
    }

    fun setSmallIconBitmap(bitmap: Bitmap): CustomNotificationBuilder = apply { this.smallIconBitmap = bitmap }

    fun setSmallIconBackgroundColor(@ColorInt color: Int): CustomNotificationBuilder = apply { smallIconBackgroundColor = color }

    fun setActionButtonBackgroundColor(@ColorInt color: Int): CustomNotificationBuilder = apply { actionButtonBackgroundColor = color }

    fun setExpandedLayout(@ExpandedLayout expandedLayout: Int): CustomNotificationBuilder = apply { this.expandedLayout = expandedLayout }

    fun setSettingsIconBitmap(settingsIcon: Bitmap): CustomNotificationBuilder = apply { this.settingsIconBitmap = settingsIcon }

    fun setSettingsButtonBackgroundColor(@ColorInt color: Int): CustomNotificationBuilder = apply { settingsButtonBackgroundColor = color }

    fun setBigImageBitmap(bigImageBitmap: Bitmap?): CustomNotificationBuilder = apply { this.bigImageBitmap = bigImageBitmap }

    /**
     * The only place that initializes the two lateinit tap fields, which makes this call mandatory
     * before build().
     */
    fun setNotificationTapIntent(intent: PendingIntent, trackingName: String): CustomNotificationBuilder = apply {
        tapIntent = intent
        tapIntentScreenTrackingName = trackingName
    }

    fun setActionButtonIntent(intent: PendingIntent, trackingName: String): CustomNotificationBuilder = apply {
        actionButtonIntent = intent
        actionButtonIntentScreenTrackingName = trackingName
    }

    fun setSettingsIntent(intent: PendingIntent, trackingName: String): CustomNotificationBuilder = apply {
        settingsIntent = intent
        settingsIntentScreenTrackingName = trackingName
    }

    fun setBackgroundColor(@ColorInt color: Int): CustomNotificationBuilder = apply { this.backgroundColor = color }

    /**
     * True by default, so build() takes the 2021 path unless setNewDesign(false) was called.
     */
    var useNewDesign: Boolean = true
        private set

    fun setNewDesign(useNewDesign: Boolean): CustomNotificationBuilder = apply { this.useNewDesign = useNewDesign }

    private var actionButton2Label: String? = null

    fun getActionButton2Label(): String? = actionButton2Label

    fun setActionButton2Label(actionButton2Label: String?): CustomNotificationBuilder = apply { this.actionButton2Label = actionButton2Label }

    /**
     * checkFields runs first, so a SETTINGS layout without a settings intent fails before any
     * RemoteViews are created.
     */
    fun build(): TrackingNotification {
        checkFields()
        val builder = TrackingNotificationData.Builder(
            parameters.trayIcon,
            parameters.screenTrackingName,
            parameters.channelId, parameters.safeGuardInfo,
            parameters.trackingInfo
        )

        return if (useNewDesign) {
            build2021Notification(builder)
        } else {
            buildLegacyNotification(builder)
        }
    }

    private fun buildLegacyNotification(builder: TrackingNotification.Builder): TrackingNotification {
        // A small icon exists only when a bitmap was set; BitmapUtils converts it using
        // smallIconBackgroundColor, which may be null.
        val smallIcon = smallIconBitmap?.let {
            with(BitmapUtils) { it.toSmallIcon(context, smallIconBackgroundColor) }
        }

        val largeIcon = setupLargeIconBitmap()
        // setup basic (small) RemoteViews
        val smallRemoteViews = RemoteViews(
            context.packageName,
            R.layout.custom_notification
        )

        // Transparent stands for "not set" in this local copy, so an explicit Color.TRANSPARENT
        // also skips the container tint below; builder.setColor later reads the field, not this
        // copy.
        val backgroundColor = backgroundColor ?: Color.TRANSPARENT

        // The icon view is made visible only when an icon exists; otherwise it keeps whatever
        // visibility the layout defines.
        if (smallIcon != null) {
            smallRemoteViews.setViewVisibility(R.id.custom_ntf_small_icon_problem, View.VISIBLE)
            smallRemoteViews.setImageViewBitmap(R.id.custom_ntf_small_icon_problem, smallIcon)
        }
        if (largeIcon != null) {
            smallRemoteViews.setImageViewBitmap(R.id.custom_ntf_large_icon, largeIcon)
        }

        // Legacy mode keeps the HTML color spans, unlike the 2021 path, which strips them.
        smallRemoteViews.setTextViewText(R.id.custom_ntf_title, HtmlCompat.fromHtml(parameters.title, HtmlCompat.FROM_HTML_MODE_LEGACY))
        smallRemoteViews.setTextViewText(
            R.id.custom_ntf_subtitle,
            HtmlCompat.fromHtml(parameters.subtitle, HtmlCompat.FROM_HTML_MODE_LEGACY)
        )

        // Hides the small view's button container when actionButtonLabel is null or empty; click
        // wiring for that button happens further down.
        setupActionButton(smallRemoteViews)

        // setup advanced (big) RemoteViews
        val bigRemoteViews = setupBigRemoteViews(builder, smallIcon, largeIcon)

        // The same tint is applied to both views here, after the big view exists, so collapsed and
        // expanded states match.
        if (backgroundColor != Color.TRANSPARENT) {
            smallRemoteViews.setInt(R.id.custom_ntf_container, "setBackgroundColor", backgroundColor)
            bigRemoteViews.setInt(R.id.custom_ntf_container, "setBackgroundColor", backgroundColor)
        }

        builder.addRemoteViewsTrackedActionIntent(
            R.id.custom_ntf_container,
            tapIntent,
            tapIntentScreenTrackingName
        )

        // A local copy lets the mutable property smart-cast to non-null in the else branch.
        val actionButtonIntent = actionButtonIntent
        if (actionButtonIntent == null) {
            builder.addRemoteViewsTrackedActionIntent(
                R.id.custom_ntf_action1_button,
                tapIntent,
                tapIntentScreenTrackingName
            )
        } else {
            // Uses the button's own tracking name, or the tap tracking name if that is null.
            val actionButtonTrackingName = actionButtonIntentScreenTrackingName ?: tapIntentScreenTrackingName
            builder.addRemoteViewsTrackedActionIntent(R.id.custom_ntf_action1_button, actionButtonIntent, actionButtonTrackingName)
        }

        val settingsIntent = settingsIntent
        val settingsTrackingName = settingsIntentScreenTrackingName
        // The settings click is wired only when both the intent and its tracking name are present;
        // checkFields guarantees this only for the SETTINGS layout.
        if (settingsIntent != null && settingsTrackingName != null) {
            builder.addRemoteViewsTrackedActionIntent(R.id.custom_ntf_button_settings, settingsIntent, settingsTrackingName)
        }

        // apply final touches to the builder
        builder.setRemoteViewsAutoCancel(true)
        builder.setContent(smallRemoteViews)
        builder.setCustomBigContentView(bigRemoteViews)
        this.backgroundColor?.let { builder.setColor(it) }
        builder.setAutoCancel(true)
        builder.setActionAutoCancel(true)

        return builder.build()
    }

    /**
     * Unlike the legacy path, this path shows no small icon, applies no background color and puts
     * no action button on the collapsed view; it relies on DecoratedCustomViewStyle for the system
     * header.
     */
    fun build2021Notification(builder: TrackingNotification.Builder): TrackingNotification {
        // setup basic (small) RemoteViews
        val smallRemoteViews = RemoteViews(
            context.packageName,
            R.layout.amc_notification_2021
        )

        // if largeIconBitmap is set, use it as-is, otherwise decode the tray icon
        val largeIcon = largeIconBitmap ?: BitmapUtils.decodeBitmap(parameters.trayIcon, context)
        // decodeBitmap's result is nullable; when no bitmap is available, the icon view keeps the
        // layout's default visibility.
        if (largeIcon != null) {
            smallRemoteViews.setViewVisibility(R.id.custom_ntf_large_icon, View.VISIBLE)
            smallRemoteViews.setImageViewBitmap(R.id.custom_ntf_large_icon, largeIcon)
        }

        // Color spans are stripped so the system-decorated frame controls the text colors.
        smallRemoteViews.setTextViewText(R.id.custom_ntf_title, parseAsHtmlNoColor(parameters.title))
        smallRemoteViews.setTextViewText(R.id.custom_ntf_subtitle, parseAsHtmlNoColor(parameters.subtitle))

        builder.addRemoteViewsTrackedActionIntent(
            R.id.custom_ntf_container,
            tapIntent,
            tapIntentScreenTrackingName
        )

        // setup advanced (big) RemoteViews
        val bigRemoteViews = setupBigRemoteViews(builder, isNewDesign = true)

        builder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
        // apply final touches to the builder
        builder.setRemoteViewsAutoCancel(true)
        builder.setContent(smallRemoteViews)
        builder.setCustomBigContentView(bigRemoteViews)
        builder.setAutoCancel(true)
        builder.setActionAutoCancel(true)

        return builder.build()
    }

    private fun setupBigRemoteViews(
        builder: TrackingNotification.Builder,
        smallIcon: Bitmap? = null,
        largeIcon: Bitmap? = null,
        isNewDesign: Boolean = false
    ): RemoteViews {
        // Example: SETTINGS selects custom_notification_expanded_settings, while BUTTON or any
        // unknown Int selects custom_notification_expanded.
        val bigRemoteViews = when (expandedLayout) {
            ExpandedLayout.SETTINGS -> RemoteViews(context.packageName, R.layout.custom_notification_expanded_settings)
            ExpandedLayout.BIG_IMAGE -> RemoteViews(context.packageName, R.layout.custom_notification_expanded_big_image)
            ExpandedLayout.DESIGN_2021 -> RemoteViews(context.packageName, R.layout.amc_notification_2021_expanded)
            else -> RemoteViews(context.packageName, R.layout.custom_notification_expanded)
        }

        if (smallIcon != null) {
            bigRemoteViews.setViewVisibility(R.id.custom_ntf_small_icon_problem, View.VISIBLE)
            bigRemoteViews.setImageViewBitmap(R.id.custom_ntf_small_icon_problem, smallIcon)
        }
        if (largeIcon != null) {
            bigRemoteViews.setImageViewBitmap(R.id.custom_ntf_large_icon, largeIcon)
        }

        var parsedTitle = HtmlCompat.fromHtml(parameters.title, HtmlCompat.FROM_HTML_MODE_LEGACY)
        if (isNewDesign) {
            parsedTitle = removeColor(parsedTitle)
        }
        bigRemoteViews.setTextViewText(R.id.custom_ntf_title, parsedTitle)

        // Example: with subtitleExpanded set to "" or null, parameters.subtitle is shown in both
        // views.
        val subtitle = if (subtitleExpanded.isNullOrEmpty()) parameters.subtitle else subtitleExpanded!!
        var parsedSubtitle = HtmlCompat.fromHtml(subtitle, HtmlCompat.FROM_HTML_MODE_LEGACY)
        if (isNewDesign) {
            parsedSubtitle = removeColor(parsedSubtitle)
        }
        bigRemoteViews.setTextViewText(R.id.custom_ntf_subtitle, parsedSubtitle)

        // Example: with actionButtonLabelExpanded null and actionButtonLabel "Open", the text is
        // "Open"; if both are null or empty, the button container is hidden.
        val actionButtonText = actionButtonLabelExpanded.let { actionButtonLabelExpanded ->
            when {
                actionButtonLabelExpanded.isNullOrEmpty() -> actionButtonLabel
                else -> actionButtonLabelExpanded
            }
        }

        if (!actionButtonText.isNullOrEmpty()) {
            var actionButtonFormattedText = HtmlCompat.fromHtml(actionButtonText, HtmlCompat.FROM_HTML_MODE_LEGACY)
            if (isNewDesign) {
                actionButtonFormattedText = removeColor(actionButtonFormattedText)
            }
            // Under DESIGN_2021, setupBigRemoteButtons afterwards rewrites this view's text with
            // actionButtonLabel whenever that label is non-empty.
            bigRemoteViews.setTextViewText(R.id.custom_ntf_action1_button, actionButtonFormattedText)
        } else {
            bigRemoteViews.setViewVisibility(R.id.custom_ntf_button_container, View.GONE)
        }
        setupBigRemoteButtons(builder, bigRemoteViews)

        val bitmap = bigImageBitmap
        // Other layouts never receive the big image, even when a bitmap was set.
        if (expandedLayout == ExpandedLayout.BIG_IMAGE || expandedLayout == ExpandedLayout.DESIGN_2021) {
            if (bitmap != null) {
                bigRemoteViews.setImageViewBitmap(R.id.custom_ntf_big_image, bitmap)
            }
        }
        return bigRemoteViews
    }

    @Suppress("SameParameterValue")
    private fun parseAsHtmlNoColor(text: String) = removeColor(HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY))

    /**
     * Removes only foreground and background color spans and keeps other styling; for example,
     * <font color="red"><b>Hi</b></font> keeps the bold but drops the red.
     */
    private fun removeColor(text: Spanned): Spanned {
        val parsedText = SpannableString.valueOf(text)
        val length = parsedText.length
        // getSpans returns an array, so removing spans inside the loop does not disturb the
        // iteration.
        for (span in parsedText.getSpans(0, length, Any::class.java)) {
            // <font color=...'>...</font>
            // <span style="color: ...">
            if (span is ForegroundColorSpan || span is BackgroundColorSpan) {
                parsedText.removeSpan(span)
            }
        }
        return parsedText
    }

    private fun setupBigRemoteButtons(builder: TrackingNotification.Builder, bigRemoteViews: RemoteViews) {
        // DESIGN_2021 never gets a container tint, even when actionButtonBackgroundColor is set.
        if (expandedLayout != ExpandedLayout.DESIGN_2021) {
            val backgroundColor = actionButtonBackgroundColor ?: Color.TRANSPARENT
            if (backgroundColor != Color.TRANSPARENT) {
                bigRemoteViews.setInt(R.id.custom_ntf_button_container, "setBackgroundColor", backgroundColor)
            }
        }
        // BUTTON and BIG_IMAGE need no further button setup here.
        when (expandedLayout) {
            ExpandedLayout.SETTINGS -> {
                settingsIconBitmap?.let { settingsIconBitmap ->
                    bigRemoteViews.setImageViewBitmap(R.id.custom_ntf_button_settings, settingsIconBitmap)
                }

                val settingsButtonBackgroundColor = settingsButtonBackgroundColor ?: Color.TRANSPARENT
                if (settingsButtonBackgroundColor != Color.TRANSPARENT) {
                    bigRemoteViews.setInt(
                        R.id.custom_ntf_button_settings_container,
                        "setBackgroundColor",
                        settingsButtonBackgroundColor
                    )
                }
            }
            ExpandedLayout.DESIGN_2021 -> {
                // Because both the intent and the tracking name fall back to the tap values, this
                // button appears whenever actionButtonLabel is non-empty.
                setupActionButton(
                    builder,
                    bigRemoteViews,
                    R.id.custom_ntf_action1_button,
                    actionButtonLabel,
                    actionButtonIntent ?: tapIntent,
                    actionButtonIntentScreenTrackingName ?: tapIntentScreenTrackingName
                )
                // The second button appears only when actionButton2Label, settingsIntent and its
                // tracking name are all present.
                setupActionButton(
                    builder,
                    bigRemoteViews,
                    R.id.amc_ntf_action2_button,
                    actionButton2Label,
                    settingsIntent,
                    settingsIntentScreenTrackingName
                )
            }
        }
    }

    /**
     * Legacy small-view helper: it only sets the text, visibility and tint;
     * buildLegacyNotification registers the click.
     */
    @Suppress("Deprecation")
    private fun setupActionButton(smallRemoteViews: RemoteViews) {
        if (!actionButtonLabel.isNullOrEmpty()) {
            smallRemoteViews.setTextViewText(
                R.id.custom_ntf_action1_button,
                HtmlCompat.fromHtml(actionButtonLabel.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
            )
        } else {
            smallRemoteViews.setViewVisibility(R.id.custom_ntf_button_container, View.GONE)
        }

        val backgroundColor = actionButtonBackgroundColor ?: Color.TRANSPARENT
        if (backgroundColor != Color.TRANSPARENT) {
            smallRemoteViews.setInt(R.id.custom_ntf_button_container, "setBackgroundColor", backgroundColor)
        }
    }

    /**
     * Does nothing unless label, intent and tracking name are all usable; in that case the view
     * keeps its layout visibility and gets no click target. Visibility, the tracked click and the
     * color-stripped text are set together.
     */
    private fun setupActionButton(
        builder: TrackingNotification.Builder,
        bigRemoteViews: RemoteViews,
        @IdRes view: Int,
        label: String?,
        intent: PendingIntent?,
        screenTrackingName: String?
    ) {
        if (!label.isNullOrEmpty() && intent != null && screenTrackingName != null) {
            bigRemoteViews.setViewVisibility(view, View.VISIBLE)
            builder.addRemoteViewsTrackedActionIntent(view, intent, screenTrackingName)
            bigRemoteViews.setTextViewText(view, parseAsHtmlNoColor(label))
        }
    }

    /**
     * With no bitmap set, the large icon is built from the parameters.trayIcon drawable resource,
     * using the same background color.
     */
    private fun setupLargeIconBitmap(): Bitmap? {
        val largeIconBitmap = largeIconBitmap
        val intBackgroundColor = largeIconBackgroundColor

        return if (largeIconBitmap != null) {
            with(BitmapUtils) { largeIconBitmap.toLargeIcon(context, intBackgroundColor) }
        } else {
            BitmapUtils.toLargeIcon(parameters.trayIcon, context, intBackgroundColor)
        }
    }

    /**
     * Only the SETTINGS layout is validated; the other layouts treat the settings intent as
     * optional.
     */
    private fun checkFields() {
        if (expandedLayout == ExpandedLayout.SETTINGS) {
            if (settingsIntent == null || settingsIntentScreenTrackingName == null) {
                throw IllegalStateException("Set the intent if the settings icon is enabled. Use setSettingsIntent()")
            }
        }
    }

    /**
     * Values required for every notification; title and subtitle are HTML strings that are parsed
     * with FROM_HTML_MODE_LEGACY before display.
     */
    data class Parameters(
        internal val screenTrackingName: String,
        @DrawableRes internal val trayIcon: Int,
        internal val channelId: String,
        internal val safeGuardInfo: SafeguardInfo?,
        internal val trackingInfo: TrackingInfo?,
        internal val title: String,
        internal val subtitle: String
    )
}
