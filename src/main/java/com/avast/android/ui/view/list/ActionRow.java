/*
 * A list-row view that binds child views from a multi-line layout and configures them from BaseRow
 * styled attributes or from setters. It manages a subtitle with an optional leading image, a
 * label, a text badge or an icon badge (only one is shown at a time), a title badge and an icon
 * background. Text setters hide their view when given null or empty text. Badge colors come from
 * theme attributes chosen by a ColorStatus. The end-margin space is shown only when nothing else
 * takes the end of the row. When the row is multi-line, vertical margins come from multiline
 * dimension resources.
 */
package com.avast.android.ui.view.list;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.widget.TextViewCompat;

import com.avast.android.ui.R;
import com.avast.android.ui.enums.ColorStatus;
import com.avast.android.ui.utils.ColorUtils;

import java.util.Locale;

/**
 * The most simple implementation of the {@link BaseRow}. It allows to set subtitle and label, and many boolean
 * conditions. For more info see:
 *
 * @attr ref R.styleable#BaseRow_uiListRowSubtitle
 * @attr ref R.styleable#BaseRow_uiListRowSubtitleImage
 * @attr ref R.styleable#BaseRow_uiListRowSubtitleImagePaddingEnd
 * @attr ref R.styleable#BaseRow_uiListRowSubtitleTextAppearance
 * @attr ref R.styleable#BaseRow_uiListRowLabel
 * @attr ref R.styleable#BaseRow_uiListRowLabelStatus
 * @attr ref R.styleable#BaseRow_uiListRowBadge
 * @attr ref R.styleable#BaseRow_uiListRowBadgeVisible
 * @attr ref R.styleable#BaseRow_uiListRowIconBadge
 * @attr ref R.styleable#BaseRow_uiListRowIconBadgeVisible
 * @attr ref R.styleable#BaseRow_uiListRowIconBadgeContentDescription
 * @attr ref R.styleable#BaseRow_uiListRowSubtitleImage
 * @attr ref R.styleable#BaseRow_uiListRowTitleBadge
 */
public class ActionRow extends BaseRow {

    @Nullable
    private ViewGroup mSubtitleLayout;
    @Nullable
    private ImageView mSubtitleImage;
    protected TextView mLabel;
    private TextView mBadge;
    private ImageView mBadgeImage;
    private TextView mTitleBadge;
    private View mTitleContainer;
    protected ViewGroup mMiddleActionContainer;
    /**
     * Row type from uiListRowType: 1 makes isRowMultiLine return true, and any other value is
     * treated as single line.
     */
    protected int mType;

    public ActionRow(Context context) {
        this(context, null);
    }

    public ActionRow(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.uiListRowStyle);
    }

    public ActionRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ActionRow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    @Override
    protected void initViews(Context context) {
        // Looks up every child from the layout returned by getLayoutResId; any id missing from
        // that layout leaves its field null, which the null checks in the setters allow for.
        mTitle = findViewById(R.id.action_row_title);
        mSubtitle = findViewById(R.id.action_row_subtitle);
        mSubtitleImage = findViewById(R.id.action_row_subtitle_image);
        mSubtitleLayout = findViewById(R.id.action_row_subtitle_layout);
        mSeparator = findViewById(R.id.action_row_separator);
        mFocusedOverlay = findViewById(R.id.action_row_focused_overlay);
        mLabel = findViewById(R.id.action_row_label);
        mBadge = findViewById(R.id.action_row_badge);
        mBadgeImage = findViewById(R.id.action_row_icon_badge);
        mTitleBadge = findViewById(R.id.action_row_title_badge);
        mTitleContainer = findViewById(R.id.action_row_title_container);
        mEndViewContainer = findViewById(R.id.ui_view_action_row_end_container);
        mEndMarginSpace = findViewById(R.id.action_row_end_margin_space);
        mSecondaryActionIcon = findViewById(R.id.action_row_secondary_action_icon);
        mMiddleActionContainer = findViewById(R.id.action_row_middle_action_container);
    }

    @Override
    protected void initFromAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        super.initFromAttributes(context, attrs, defStyleAttr);

        // Reads the same BaseRow styleable as the superclass, with 0 as the default style
        // resource.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BaseRow, defStyleAttr, 0);

        // 0 = single line, 1 = multi line
        mType = typedArray.getInt(R.styleable.BaseRow_uiListRowType, 0);

        // mType is assigned first, so any call this makes to isRowMultiLine sees the styled value
        // rather than the field's default of 0.
        applyRowHeightSettings();

        // This pattern repeats below: getResourceId returns 0 when the attribute is a literal
        // string or is absent, so the literal or null is read instead, and null then hides the
        // view.
        int resId = typedArray.getResourceId(R.styleable.BaseRow_uiListRowSubtitle, 0);
        if (resId != 0) {
            setSubtitle(context.getString(resId));
        } else {
            setSubtitle(typedArray.getString(R.styleable.BaseRow_uiListRowSubtitle));
        }

        Drawable drawable = typedArray.getDrawable(R.styleable.BaseRow_uiListRowSubtitleImage);

        if (drawable != null) {
            setSubtitleImage(drawable);
        }

        // Falls back to the library's default end padding, truncated to whole pixels, when the
        // attribute is not set.
        int subtitleImagePaddingEnd = typedArray.getDimensionPixelSize(R.styleable.BaseRow_uiListRowSubtitleImagePaddingEnd,
                (int) context.getResources().getDimension(R.dimen.ui_action_row_subtitle_icon_padding_end));
        setSubtitleImagePaddingEnd(subtitleImagePaddingEnd);

        resId = typedArray.getResourceId(R.styleable.BaseRow_uiListRowLabel, 0);
        if (resId != 0) {
            setLabel(context.getString(resId));
        } else {
            setLabel(typedArray.getString(R.styleable.BaseRow_uiListRowLabel));
        }

        // -1 is the value used when the attribute is absent; it is converted by ColorStatus.forId
        // only at the end.
        int labelStatus = typedArray.getInt(R.styleable.BaseRow_uiListRowLabelStatus, -1);

        resId = typedArray.getResourceId(R.styleable.BaseRow_uiListRowBadge, 0);
        if (resId != 0) {
            setBadge(context.getString(resId));
        } else {
            setBadge(typedArray.getString(R.styleable.BaseRow_uiListRowBadge));
        }

        // Applied after setBadge so that an explicit flag overrides the visibility implied by the
        // text; it is skipped when unset, so the text alone decides.
        if (typedArray.hasValue(R.styleable.BaseRow_uiListRowBadgeVisible)) {
            setBadgeVisible(typedArray.getBoolean(R.styleable.BaseRow_uiListRowBadgeVisible, false));
        }

        // Handled after the text badge, so if both are styled the icon wins:
        // setIconBadgeVisible(true) hides the text badge.
        drawable = typedArray.getDrawable(R.styleable.BaseRow_uiListRowIconBadge);
        if (drawable != null) {
            setIconBadgeDrawable(drawable);
        }

        if (typedArray.hasValue(R.styleable.BaseRow_uiListRowIconBadgeVisible)) {
            setIconBadgeVisible(typedArray.getBoolean(R.styleable.BaseRow_uiListRowIconBadgeVisible, false));
        }

        // Must run after setIconBadgeDrawable, which clears the content description by passing
        // null.
        resId = typedArray.getResourceId(R.styleable.BaseRow_uiListRowIconBadgeContentDescription, 0);
        if (resId != 0) {
            setIconBadgeContentDescription(context.getString(resId));
        } else {
            setIconBadgeContentDescription(typedArray.getString(R.styleable.BaseRow_uiListRowIconBadgeContentDescription));
        }

        int iconBackground = typedArray.getResourceId(R.styleable.BaseRow_uiListRowIconBackground, 0);
        if (iconBackground != 0) {
            setIconBackground(iconBackground);
        }

        int statusIcon = typedArray.getResourceId(R.styleable.BaseRow_uiListRowStatusIcon, 0);
        if (statusIcon != 0) {
            setStatusIconResource(statusIcon);
        } else {
            // With no status icon attribute, any status icon is explicitly cleared.
            setStatusIconDrawable(null);
        }

        int subtitleTextAppearance = typedArray.getResourceId(R.styleable.BaseRow_uiListRowSubtitleTextAppearance, -1);
        // The appearance is skipped when subtitleStatus is anything other than -1; requiring a
        // value above 0 also rejects the -1 default.
        if (subtitleTextAppearance > 0 && subtitleStatus == -1) { // only applied when the subtitle has no status
            setSubtitleTextAppearance(subtitleTextAppearance);
        }

        int subtitleMaxLines = typedArray.getInt(R.styleable.BaseRow_uiListRowSubtitleMaxLines, -1);
        if (subtitleMaxLines > 0) {
            mSubtitle.setMaxLines(subtitleMaxLines);
        }

        // Applied after max lines, so when both are set, setLines fixes the minimum and maximum to
        // the exact count and replaces the earlier max-lines value.
        int subtitleExactNumberOfLines = typedArray.getInt(R.styleable.BaseRow_uiListRowSubtitleExactNumberOfLines, -1);
        if (subtitleExactNumberOfLines > 0) {
            mSubtitle.setLines(subtitleExactNumberOfLines);
        }

        resId = typedArray.getResourceId(R.styleable.BaseRow_uiListRowTitleBadge, 0);
        if (resId != 0) {
            setTitleBadge(context.getString(resId));
        } else {
            setTitleBadge(typedArray.getString(R.styleable.BaseRow_uiListRowTitleBadge));
        }

        // The label color is applied last, after the label text has been set above.
        setLabelStatus(ColorStatus.forId(labelStatus));

        // Releases the TypedArray; no attribute can be read from it after this call.
        typedArray.recycle();
    }

    @Override
    protected int getLayoutResId() {
        // The same multi-line layout is used whatever mType is; the type only changes height and
        // margins.
        return R.layout.ui_view_action_row_multi_line;
    }

    /**
     * @param resId String resource to show in the subtitle {@link TextView}.
     */
    public void setSubtitle(@StringRes int resId) {
        setSubtitle(getContext().getString(resId));
    }

    @Override
    public void setSubtitle(@Nullable CharSequence subtitle) {
        // Null and empty text both hide the subtitle with GONE, so it takes no space in the
        // layout.
        boolean subtitleIsEmpty = TextUtils.isEmpty(subtitle);
        if (mSubtitle != null) {
            int visibility = subtitleIsEmpty ? View.GONE : View.VISIBLE;
            mSubtitle.setText(subtitle);
            mSubtitle.setVisibility(visibility);
        }
    }

    public void setSubtitle(@Nullable CharSequence subtitle, @Nullable CharSequence contentDescription) {
        if (mSubtitle != null) {
            // The content description is set after the text, and only when the subtitle view
            // exists.
            setSubtitle(subtitle);
            mSubtitle.setContentDescription(contentDescription);
        }
    }

    /**
     * Sets the subtitle icon
     *
     * @param resId icon resource
     */
    public void setSubtitleImage(@DrawableRes int resId) {
        // AppCompatResources loads the drawable through the compat loader, so vector drawable
        // resources also work.
        setSubtitleImage(AppCompatResources.getDrawable(getContext(), resId));
    }

    /**
     * Sets the subtitle icon
     *
     * @param drawable icon
     */
    public void setSubtitleImage(@Nullable Drawable drawable) {
        if (mSubtitleImage != null) {
            mSubtitleImage.setImageDrawable(drawable);
            // A null drawable hides the image with GONE, so the subtitle text moves to the start.
            mSubtitleImage.setVisibility(drawable != null ? VISIBLE : GONE);
        }
    }

    public void setSubtitleImagePaddingEnd(int paddingEnd) {
        if (mSubtitleImage != null) {
            // A relative padding places the gap after the image in both LTR and RTL layouts;
            // start, top and bottom padding are reset to 0.
            mSubtitleImage.setPaddingRelative(0, 0, paddingEnd, 0);
        }
    }

    /**
     * @param resId String resource to show in the label.
     */
    public void setLabel(@StringRes int resId) {
        setLabel(getContext().getString(resId));
    }

    public void setLabel(@Nullable CharSequence label) {
        // Passing null clears any content description set earlier.
        setLabel(label, null);
    }

    public void setLabel(@Nullable CharSequence label, @Nullable CharSequence contentDescription) {
        mLabel.setText(label);

        boolean visible = !TextUtils.isEmpty(label);
        mLabel.setVisibility(visible ? View.VISIBLE : View.GONE);
        // The label's width depends on its text, so the layout is redone after the text changes.
        mLabel.requestLayout();
        mLabel.setContentDescription(contentDescription);
    }

    public void setBadge(@StringRes int resId) {
        setBadge(getContext().getString(resId));
    }

    public void setBadge(@StringRes int resId, @NonNull ColorStatus colorStatus) {
        setBadge(getContext().getString(resId));
        setBadgeColorStatus(colorStatus);
    }

    public void setBadge(@Nullable CharSequence badge) {
        mBadge.setText(badge);
        // Visibility follows the text, so showing a text badge also hides the icon badge.
        setBadgeVisible(!TextUtils.isEmpty(badge));
    }

    public void setBadgeCount(int count) {
        // The count is formatted with the default locale, so its digits may be localized; 0 gives
        // "0", which is non-empty, so the badge is still shown.
        setBadge(String.format(Locale.getDefault(), "%d", count));
    }

    public void setBadgeCount(int count, @NonNull ColorStatus colorStatus) {
        setBadge(String.format(Locale.getDefault(), "%d", count));
        setBadgeColorStatus(colorStatus);
    }

    private void setBadgeColorStatus(@NonNull ColorStatus colorStatus) {
        // The background is tinted with the status color, and the text uses the matching on-color
        // so it stays readable on that tint.
        mBadge.setBackgroundTintList(getColorStateList(colorStatus.getColorAttr()));
        mBadge.setTextColor(getColorStateList(colorStatus.getOnColorAttr()));
    }

    private ColorStateList getColorStateList(@AttrRes int colorAttr) {
        // Resolves a theme color attribute, with R.color.__ui_undef as the fallback, and wraps it
        // as a single-color list, so every view state uses the same color.
        return ColorStateList.valueOf(ColorUtils.resolveColor(getContext(), colorAttr, R.color.__ui_undef));
    }

    /**
     * Add badge
     *
     * @param visible if true shows badge view, if false hides badge view
     */
    public void setBadgeVisible(boolean visible) {
        // Hiding the badge does not reveal the icon badge; the caller must show it.
        mBadge.setVisibility(visible ? VISIBLE : GONE);
        //hide icon badge when badge is visible
        if (visible) {
            mBadgeImage.setVisibility(GONE);
        }
    }

    public void setIconBadgeVisible(boolean visible) {
        // Mirrors setBadgeVisible: showing the icon badge hides the text badge, so at most one of
        // the two is visible.
        mBadgeImage.setVisibility(visible ? VISIBLE : GONE);
        //hide badge when icon badge is visible
        if (visible) {
            mBadge.setVisibility(GONE);
        }
    }

    public void setIconBadgeDrawable(@Nullable Drawable drawable) {
        setIconBadgeDrawable(drawable, null);
    }

    public void setIconBadgeDrawable(@Nullable Drawable drawable, @Nullable CharSequence contentDescription) {
        mBadgeImage.setImageDrawable(drawable);
        // A null drawable hides the icon badge.
        setIconBadgeVisible(drawable != null);
        setIconBadgeContentDescription(contentDescription);
    }

    public void setIconBadgeContentDescription(@Nullable CharSequence badgeDrawableContentDescription) {
        if (mBadgeImage != null) {
            mBadgeImage.setContentDescription(badgeDrawableContentDescription);
        }
    }

    public void setTitleBadge(@StringRes int resId) {
        setTitleBadge(getContext().getString(resId));
    }

    public void setTitleBadge(@StringRes int resId, @NonNull ColorStatus colorStatus) {
        setTitleBadge(getContext().getString(resId));
        setTitleBadgeColorStatus(colorStatus);
    }

    public void setTitleBadge(@Nullable CharSequence badge) {
        mTitleBadge.setText(badge);
        // Unlike the text badge, the title badge has no counterpart to hide, so only its own
        // visibility changes.
        setTitleBadgeVisible(!TextUtils.isEmpty(badge));
    }

    public void setTitleBadge(@Nullable CharSequence badge, @NonNull ColorStatus colorStatus) {
        mTitleBadge.setText(badge);
        setTitleBadgeVisible(!TextUtils.isEmpty(badge));
        setTitleBadgeColorStatus(colorStatus);
    }

    private void setTitleBadgeColorStatus(@NonNull ColorStatus colorStatus) {
        mTitleBadge.setBackgroundTintList(getColorStateList(colorStatus.getColorAttr()));
        mTitleBadge.setTextColor(getColorStateList(colorStatus.getOnColorAttr()));
    }

    public void setTitleBadgeVisible(boolean visible) {
        mTitleBadge.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Set a background for icon of {@link ActionRow}.
     *
     * @param resId id of a drawable to set as a background
     */
    public void setIconBackground(@DrawableRes int resId) {
        if (mIcon != null) {
            mIcon.getMainImageView().setBackgroundResource(resId);
            // CENTER_INSIDE shrinks a large image to fit inside the background and never scales a
            // small one up.
            mIcon.getMainImageView().setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        }
    }

    /**
     * Update margin of the end of the row - the space.
     */
    @Override
    protected void updateEndMargin() {
        if (mEndMarginSpace == null) {
            return;
        }

        // The space is shown only when nothing else occupies the end of the row.
        mEndMarginSpace.setVisibility(!isSecondaryActionVisible() && !hasVisibleChild(mMiddleActionContainer) && (mEndViewContainer == null
                || mEndViewContainer.getVisibility() != VISIBLE) ? VISIBLE : GONE);
    }

    /**
     * Checks only direct children, returns at the first VISIBLE one, and returns false for an
     * empty group; INVISIBLE children do not count.
     */
    private boolean hasVisibleChild(@NonNull ViewGroup viewGroup) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            if (viewGroup.getChildAt(i).getVisibility() == VISIBLE) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Passes the state on to the subtitle, label and text badge so their state-dependent
        // colors follow the row.
        super.setEnabled(enabled);

        if (mSubtitle != null) {
            mSubtitle.setEnabled(enabled);
        }

        if (mLabel != null) {
            mLabel.setEnabled(enabled);
        }

        if (mBadge != null) {
            mBadge.setEnabled(enabled);
        }
    }

    public final void setSubtitleTextAppearance(@StyleRes int textAppearanceResId) {
        if (mSubtitle != null) {
            // TextViewCompat applies the appearance in a way that works across API levels.
            TextViewCompat.setTextAppearance(mSubtitle, textAppearanceResId);
        }
    }

    public final void setSubtitleMaxLines(@Nullable Integer lines) {
        if (mSubtitle == null) {
            return;
        }

        // Null, zero or a negative value removes the limit by using Integer.MAX_VALUE.
        if (lines == null || lines <= 0) {
            mSubtitle.setMaxLines(Integer.MAX_VALUE);
        } else {
            mSubtitle.setMaxLines(lines);
        }
    }

    public final void setSubtitleExactNumberOfLines(int lines) {
        // Values of zero or less are ignored and leave the current line count unchanged.
        if (mSubtitle != null && lines > 0) {
            mSubtitle.setLines(lines);
        }
    }

    @NonNull
    @Override
    public String toString() {
        // getClass() reports the runtime subclass name, for example "ActionRowLoading{mTitle='A',
        // mSubtitle='B'}".
        StringBuilder stringBuilder = new StringBuilder(this.getClass().getSimpleName());
        stringBuilder.append("{");
        if (mTitle != null) {
            stringBuilder.append("mTitle='").append(mTitle.getText()).append("'");
        }
        if (mSubtitle != null) {
            stringBuilder.append(", mSubtitle='").append(mSubtitle.getText()).append("'");
        }

        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    public void setLabelStatus(@NonNull ColorStatus colorStatus) {
        if (mLabel != null) {
            // The text color comes from the status's body2 color attribute.
            ColorStateList titleColor = getColorStateList(colorStatus.getBody2Color());
            mLabel.setTextColor(titleColor);
        }
    }

    @Override
    protected boolean isRowMultiLine() {
        return mType == 1;
    }

    @Override
    protected void handleMultiline() {
        // The multi-line minimum height is set before the child margins are adjusted.
        setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.ui_list_row_min_height_multi_line));

        final Resources resources = getResources();

        adjustMargin(resources, mSmallIcon, R.dimen.ui_list_row_small_icon_margin_top_multiline, R.dimen.ui_list_row_small_icon_margin_top_multiline);
        adjustMargin(resources, mIconContainer, R.dimen.ui_list_row_large_icon_margin_vertical_multiline, R.dimen.ui_list_row_large_icon_margin_vertical_multiline);
        adjustMargin(resources, mSmallThumbnail, R.dimen.ui_list_row_thumbnail_margin_top_multiline, R.dimen.ui_list_row_thumbnail_margin_top_multiline);
        adjustMargin(resources, mLargeThumbnail, R.dimen.ui_list_row_thumbnail_margin_top_multiline, R.dimen.ui_list_row_thumbnail_margin_top_multiline);
        // Only the top margin of the title container and only the bottom margin of the subtitle
        // layout are changed; null leaves the other side as it is.
        adjustMargin(resources, mTitleContainer, R.dimen.ui_list_row_title_margin_top_multiline, null);
        adjustMargin(resources, mSubtitleLayout, null, R.dimen.ui_list_row_subtitle_margin_bottom_multiline);
    }

    private void adjustMargin(Resources resources, @Nullable View view, @Nullable @DimenRes Integer topMarginRes, @Nullable @DimenRes Integer bottomMarginRes) {
        if (view != null) {
            // Assumes each child's layout params are MarginLayoutParams; the margins are changed
            // in place on the existing params object.
            final ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

            if (topMarginRes != null) {
                // When mUseMultilineHeight is false, the margin is set to 0 rather than left at
                // the layout value.
                marginLayoutParams.topMargin = mUseMultilineHeight
                        ? resources.getDimensionPixelSize(topMarginRes)
                        : 0;
            }

            if (bottomMarginRes != null) {
                marginLayoutParams.bottomMargin = mUseMultilineHeight
                        ? resources.getDimensionPixelSize(bottomMarginRes)
                        : 0;
            }
        }
    }
}
