/*
 * Builds an abstract list row on a FrameLayout: the constructor inflates the subclass layout,
 * collects child views into fields and then applies XML attributes through the same public setters
 * that callers use. Icon views and secondary action views may sit inside ViewStubs, which are
 * inflated on first use by any setter that needs them, and after inflation the fields are
 * re-pointed at the inflated children. Each setter null-checks its view, so a layout that lacks a
 * view makes the matching setter do nothing. Subclasses supply the layout, may pre-assign view
 * fields in initViews, and report multi-line state that drives row height. The secondary action
 * shows one of four widgets at a time, and its clicks go through one container listener that
 * forwards to a replaceable field.
 */
package com.avast.android.ui.view.list;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.TextViewCompat;

import com.avast.android.ui.R;
import com.avast.android.ui.enums.ColorStatus;
import com.avast.android.ui.enums.TitleStyle;
import com.avast.android.ui.utils.ColorUtils;
import com.avast.android.ui.view.ImageWithBadge;

/**
 * Subclasses must supply getLayoutResId, initViews and isRowMultiLine, and all three can run
 * inside this class's constructor.
 */
public abstract class BaseRow extends FrameLayout {

    public BaseRow(Context context) {
        // Delegates with no attributes, so the theme's uiListRowStyle and then the library row
        // style provide the defaults.
        this(context, null);
    }

    public BaseRow(Context context, AttributeSet attrs) {
        // Uses the theme attribute uiListRowStyle as the default style, so a theme can restyle
        // every row at once.
        this(context, attrs, R.attr.uiListRowStyle);
    }

    public BaseRow(Context context, AttributeSet attrs, int defStyleAttr) {
        // Falls back to the library style UI_View_List_Row when the theme attribute does not point
        // to a style.
        this(context, attrs, defStyleAttr, R.style.UI_View_List_Row);
    }

    /**
     * The order matters: views must exist before initFromAttributes, because every attribute is
     * applied through a setter that writes to a view. Everything here runs before the field
     * initializers of any subclass.
     */
    public BaseRow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        final Resources res = context.getResources();
        // Icon height, in pixels, from which onMeasure treats the main icon as large and raises
        // the row's minimum height.
        mLargeIconSizeThreshold = res.getDimensionPixelSize(R.dimen.ui_list_row_large_icon_size);
        mRowHeightLargeIconSize = res.getDimensionPixelSize(R.dimen.ui_list_row_min_height_large_icon);
        createViews(context);
        initFromAttributes(context, attrs, defStyleAttr);
    }

    private void createViews(Context context) {
        // Inflates the subclass layout and attaches it to this row, so the findViewById calls
        // below search the merged hierarchy.
        inflate(context, getLayoutResId(), this);
        // initViews runs before the lookups, so a field that a subclass assigns here is kept, and
        // only fields it leaves null are looked up by id.
        initViews(context);

        // When the layout has no icons stub, this field stays null, and inflateIconContainer then
        // searches the row itself.
        if (mIconsViewStub == null)
            mIconsViewStub = (ViewStub) findViewById(R.id.ui_view_action_row_icons);
        if (mSmallIcon == null)
            mSmallIcon = (ImageView) findViewById(R.id.action_row_small_icon);
        if (mIcon == null)
            mIcon = (ImageWithBadge) findViewById(R.id.action_row_icon);
        if (mSmallThumbnail == null)
            mSmallThumbnail = (ImageView) findViewById(R.id.action_row_small_thumbnail);
        if (mLargeThumbnail == null)
            mLargeThumbnail = (ImageView) findViewById(R.id.action_row_large_thumbnail);
        if (mTitle == null)
            mTitle = (TextView) findViewById(R.id.action_row_title);
        if (mSeparator == null)
            mSeparator = findViewById(R.id.action_row_separator);
        if (mFocusedOverlay == null)
            mFocusedOverlay = findViewById(R.id.action_row_focused_overlay);
        if (mEndViewContainer == null)
            mEndViewContainer = (ViewGroup) findViewById(R.id.ui_view_action_row_end_container);
        if (mEndMarginSpace == null)
            mEndMarginSpace = (Space) findViewById(R.id.action_row_end_margin_space);
        if (mSecondaryActionViewStub == null)
            mSecondaryActionViewStub = (ViewStub) findViewById(R.id.action_row_secondary_action_container);
        if (mSecondaryActionTextStyleAccent == null)
            mSecondaryActionTextStyleAccent = (TextView) findViewById(R.id.action_row_secondary_action_text);
        if (mSecondaryActionTextStyleCritical == null)
            mSecondaryActionTextStyleCritical = (TextView) findViewById(R.id.action_row_secondary_action_critical_text);
        if (mSecondaryActionTextStyleSecondary == null)
            mSecondaryActionTextStyleSecondary = (TextView) findViewById(R.id.action_row_secondary_action_secondary_text);
        if (mSecondaryActionIcon == null)
            mSecondaryActionIcon = (ImageView) findViewById(R.id.action_row_secondary_action_icon);
        // Must run after mFocusedOverlay has been resolved above; otherwise the overlay gets no
        // outline.
        initFocusedState(context);
    }

    /**
     * Inits the colorAccent and sets it to the mFocusedOverlay background.
     */
    private void initFocusedState(Context context) {
        // Gives the overlay a stroke-only rectangle in the theme's accent color, so focus shows as
        // an outline over the row. When colorAccent cannot be resolved, the overlay keeps its
        // layout background.
        if (mFocusedOverlay != null) {
            final TypedValue value = new TypedValue();
            if (context.getTheme().resolveAttribute(R.attr.colorAccent, value, true)) {
                ShapeDrawable sd = new ShapeDrawable(new RectShape());
                sd.getPaint().setStyle(Paint.Style.STROKE);
                sd.getPaint().setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.ui_list_row_focus_stroke_width));
                // With reference resolution enabled, value.data holds the resolved attribute
                // value, which is used here directly as the paint color.
                sd.getPaint().setColor(value.data);
                ViewCompat.setBackground(mFocusedOverlay, sd);
            }
        }
    }

    /**
     * Subclasses that override this must call super. It runs during construction and reads
     * attributes in an order that matters, because some setters depend on earlier ones.
     */
    @CallSuper
    protected void initFromAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        // Passes 0 as the default style resource, so only attrs and the style resolved from
        // defStyleAttr feed these values.
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BaseRow, defStyleAttr, 0);

        // Stored raw, with -1 meaning unset, and converted through ColorStatus.forId near the end
        // of this method.
        subtitleStatus = a.getInt(R.styleable.BaseRow_uiListRowSubtitleStatus, -1);

        // The title can be a string resource reference or a literal. A literal yields resource id
        // 0 and is read with getString, which gives null when absent and so clears the title.
        final int titleId = a.getResourceId(R.styleable.BaseRow_uiListRowTitle, 0);
        if (titleId != 0) {
            setTitle(context.getString(titleId));
        } else {
            setTitle(a.getString(R.styleable.BaseRow_uiListRowTitle));
        }

        // An explicit text appearance takes precedence, and uiListRowTitleStyle is consulted only
        // without one, defaulting to style id 0.
        final int titleTextAppearanceResId = a.getResourceId(R.styleable.BaseRow_uiListRowTitleTextAppearance, 0);
        if (titleTextAppearanceResId != 0) {
            setTitleTextAppearance(titleTextAppearanceResId);
        } else {
            setTitleStyle(TitleStyle.forId(a.getInt(R.styleable.BaseRow_uiListRowTitleStyle, 0)));
        }

        // The small icon is set only when the attribute is given. This also inflates the icon stub
        // and must precede the tint below.
        final int smallIconResId = a.getResourceId(R.styleable.BaseRow_uiListRowSmallIcon, 0);
        if (smallIconResId != 0) {
            setSmallIconResource(smallIconResId, a.getBoolean(R.styleable.BaseRow_uiListRowSmallIconSmallMargin, false));
        }

        // The color can be a color resource or a literal color. The literal branch is guarded by
        // hasValue, so its -1 default is never used. Tinting is skipped silently when the small
        // icon has no drawable.
        final int smallIconColorResId = a.getResourceId(R.styleable.BaseRow_uiListRowSmallIconColor, 0);
        if (smallIconColorResId != 0) {
            setSmallIconTintColor(ContextCompat.getColor(context, smallIconColorResId));
        } else if (a.hasValue(R.styleable.BaseRow_uiListRowSmallIconColor)) {
            setSmallIconTintColor(a.getColor(R.styleable.BaseRow_uiListRowSmallIconColor, -1));
        }

        // Without an icon attribute, the code hides only the icon views that have already been
        // resolved. mIconContainer may still be null here if no earlier setter inflated the icon
        // stub.
        final int iconResId = a.getResourceId(R.styleable.BaseRow_uiListRowIcon, 0);
        if (iconResId != 0) {
            setIconResource(iconResId);
        } else {
            if (mIcon != null) mIcon.setVisibility(View.GONE);
            if (mIconContainer != null) mIconContainer.setVisibility(GONE);
        }

        // Comes after the icon is set because setIconTintColor returns early when the icon has no
        // drawable yet.
        final int iconColorResId = a.getResourceId(R.styleable.BaseRow_uiListRowIconColor, 0);
        if (iconColorResId != 0) {
            setIconTintColor(ContextCompat.getColor(context, iconColorResId));
        } else if (a.hasValue(R.styleable.BaseRow_uiListRowIconColor)) {
            setIconTintColor(a.getColor(R.styleable.BaseRow_uiListRowIconColor, -1));
        }

        // Accepts a boolean resource reference, for example a configuration-dependent bool, or a
        // literal. A literal yields id 0 and falls to getBoolean with the subclass default.
        final int separatorVisible = a.getResourceId(R.styleable.BaseRow_uiListRowSeparatorVisible, 0);
        if (separatorVisible != 0) {
            setSeparatorVisible(context.getResources().getBoolean(separatorVisible));
        } else {
            setSeparatorVisible(a.getBoolean(R.styleable.BaseRow_uiListRowSeparatorVisible, isSeparatorVisibleByDefault()));
        }

        // 0 means unset. setSeparatorGravity maps 1 to bottom and 2 to top, so the layout's
        // gravity stays in place otherwise.
        final int separatorGravity = a.getInt(R.styleable.BaseRow_uiListRowSeparatorGravity, 0);
        if (separatorGravity != 0) {
            setSeparatorGravity(separatorGravity);
        }

        // Accepts a dimension resource reference or a literal dimension, and falls back to
        // ui_separator_height in both the absent and literal cases.
        final int separatorHeight = a.getResourceId(R.styleable.BaseRow_uiListRowSeparatorHeight, 0);
        if (separatorHeight != 0) {
            setSeparatorHeightInPixels(context.getResources().getDimensionPixelSize(separatorHeight));
        } else {
            setSeparatorHeightInPixels(a.getDimensionPixelSize(R.styleable.BaseRow_uiListRowSeparatorHeight,
                    context.getResources().getDimensionPixelSize(R.dimen.ui_separator_height)));
        }

        final int separatorIndented = a.getResourceId(R.styleable.BaseRow_uiListRowSeparatorIndented, 0);
        if (separatorIndented != 0) {
            setSeparatorIndented(context.getResources().getBoolean(separatorIndented));
        } else {
            setSeparatorIndented(a.getBoolean(R.styleable.BaseRow_uiListRowSeparatorIndented, false));
        }

        // Only positive values are applied, so the -1 default leaves the layout's own maxLines
        // untouched.
        final int maxLines = a.getInt(R.styleable.BaseRow_uiListRowTitleMaxLines, -1);
        if (maxLines > 0) {
            setTitleMaxLines(maxLines);
        }

        final int endViewVisible = a.getResourceId(R.styleable.BaseRow_uiListRowEndViewVisible, 0);
        if (endViewVisible != 0) {
            showEndView(context.getResources().getBoolean(endViewVisible));
        } else {
            // CompoundRow instances hide the end view unless the attribute says otherwise; all
            // other rows show it.
            boolean defaultEndViewVisibility = !(this instanceof CompoundRow);
            showEndView(a.getBoolean(R.styleable.BaseRow_uiListRowEndViewVisible, defaultEndViewVisibility));
        }

        // createViews never looks up mSubtitle, so this does nothing unless the subclass assigned
        // it in initViews.
        setSubtitleStatus(ColorStatus.forId(subtitleStatus));

        // Reads a second styleable from the same attributes and default style, so badge attributes
        // can be set directly on the row. Both arrays are recycled before returning.
        final TypedArray badge = context.obtainStyledAttributes(attrs, R.styleable.ImageWithBadge, defStyleAttr, 0);
        final boolean showBorder = badge.getBoolean(R.styleable.ImageWithBadge_uiImageWithBadgeMainIconShowBorder, false);

        // This call always inflates the icon stub during construction, even for rows without an
        // icon. The status id defaults to -1 when absent.
        setMainIconStatus(ImageWithBadge.StatusType.forId(badge.getInt(R.styleable.ImageWithBadge_uiImageWithBadgeStatus, -1)), showBorder);

        // The fallback padding is truncated by the int cast, while an explicit value is rounded by
        // getDimensionPixelSize.
        setMainIconPadding(badge.getDimensionPixelSize(R.styleable.ImageWithBadge_uiImageWithBadgeMainIconPadding,
                (int) context.getResources().getDimension(R.dimen.ui_list_row_large_icon_padding)));
        badge.recycle();

        a.recycle();
    }

    /**
     * Hook for rows that need to adjust their layout to multi-line content.
     */
    protected void handleMultiline() {
        // Do nothing in default implementation. Overrides will do their implementations if necessary
    }

    /**
     * Applies necessary row height or minimum height to the design.
     */
    protected void applyRowHeightSettings() {
        // A subclass handles height only when the row reports multi-line and multi-line height is
        // enabled; every other case gets the fixed ui_list_row_min_height as a minimum.
        if (isRowMultiLine() && mUseMultilineHeight) {
            handleMultiline();
        } else {
            setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.ui_list_row_min_height));
        }
    }

    /**
     * Override to hide the separator when neither the XML nor a resource sets
     * uiListRowSeparatorVisible.
     */
    protected boolean isSeparatorVisibleByDefault() {
        return true;
    }

    /**
     * Returns this for chaining and applies the height rule at once, so a later flag change takes
     * effect without any re-measure trigger.
     */
    public BaseRow setUseMultilineHeight(boolean useMultilineHeight) {
        mUseMultilineHeight = useMultilineHeight;

        applyRowHeightSettings();

        return this;
    }

    public void setMainIconStatus(ImageWithBadge.StatusType statusType, boolean showBorder) {
        // Inflates the icon stub first, because mIcon may exist only inside it.
        inflateIconContainer();
        if (mIcon != null) {
            mIcon.setStatusType(statusType, showBorder);
        }
    }

    public void setMainIconPadding(int padding) {
        inflateIconContainer();
        if (mIcon != null) {
            mIcon.setMainIconPadding(padding);
        }
    }

    /**
     * Sets equal top and bottom margins on the icon container. This is skipped silently when its
     * layout params carry no margins, and setLayoutParams triggers a new layout.
     */
    public void setMainIconContainerVerticalMargin(int margin) {
        inflateIconContainer();
        if (mIconContainer != null) {
            ViewGroup.LayoutParams params = mIconContainer.getLayoutParams();
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) params).topMargin = margin;
                ((ViewGroup.MarginLayoutParams) params).bottomMargin = margin;
                mIconContainer.setLayoutParams(params);
            }
        }
    }

    /**
     * Unlike getIconImageView, this does not inflate the stub. Since the constructor already calls
     * setMainIconStatus, after construction it returns the stub's icon when the layout has one.
     */
    @Nullable
    public ImageWithBadge getMainIcon() {
        return mIcon;
    }

    /**
     * Takes a string resource id and passes it to TextView.setText, which loads the string.
     */
    public void setTitle(final @StringRes int stringId) {
        if (mTitle != null) {
            mTitle.setText(stringId);
        }
    }

    public final void setTitleTextAppearance(@StyleRes int titleTextAppearanceResId) {
        if (mTitle != null) {
            TextViewCompat.setTextAppearance(mTitle, titleTextAppearanceResId);
        }
    }

    public void setTitle(final @Nullable CharSequence title) {
        if (mTitle != null) {
            mTitle.setText(title);
        }
    }

    @Nullable
    public CharSequence getTitle() {
        // Returns null only when the row has no title view; an empty title returns the view's
        // empty text.
        return mTitle != null ? mTitle.getText() : null;
    }

    @Nullable
    public CharSequence getSubtitle() {
        return mSubtitle != null ? mSubtitle.getText() : null;
    }

    /**
     * The subtitle is hidden for null or empty text: "" gives GONE, while "a" gives VISIBLE with
     * that text.
     */
    public void setSubtitle(@Nullable CharSequence status) {

        if (mSubtitle != null) {
            mSubtitle.setText(status);
            mSubtitle.setVisibility(TextUtils.isEmpty(status) ? GONE : VISIBLE);
        }
    }

    /**
     * Inflates the icon stub so the inner ImageView of the badge view can be returned.
     */
    @Nullable
    public ImageView getIconImageView() {
        inflateIconContainer();
        return mIcon != null ? mIcon.getMainImageView() : null;
    }

    /**
     * Toggles both the icon and its container, so a hidden icon leaves no empty slot in the
     * layout.
     */
    public void setIconVisible(final boolean iconVisible) {
        inflateIconContainer();
        if (mIcon != null) {
            mIcon.setVisibility(iconVisible ? VISIBLE : GONE);
        }
        if (mIconContainer != null) {
            mIconContainer.setVisibility(iconVisible ? VISIBLE : GONE);
        }
    }

    /**
     * Loads through AppCompatResources so that vector and themed drawables also resolve on older
     * platform versions.
     */
    public void setIconResource(@DrawableRes int iconResourceId) {
        setIconDrawable(AppCompatResources.getDrawable(getContext(), iconResourceId));
    }

    /**
     * Visibility follows the argument, so passing null both clears and hides the icon.
     */
    public void setIconDrawable(final @Nullable Drawable iconDrawable) {
        inflateIconContainer();
        if (mIcon != null) {
            mIcon.setImage(iconDrawable);
        }
        setIconVisible(iconDrawable != null);
    }

    public void setIconBitmap(final @Nullable Bitmap bitmap) {
        inflateIconContainer();
        if (mIcon != null) {
            mIcon.setImage(bitmap);
        }
        setIconVisible(bitmap != null);
    }

    /**
     * The drawable is mutated before tinting so the tint does not reach other users of the same
     * cached drawable state. When no icon is set yet, the call does nothing and the tint is not
     * kept for later.
     */
    public void setIconTintColor(final @ColorInt int color) {
        inflateIconContainer();
        if (mIcon != null) {
            Drawable drawable = mIcon.getDrawable();
            if (drawable == null) {
                return;
            }
            drawable.mutate();
            DrawableCompat.setTint(drawable, color);
        }
    }

    public void setSmallIconResource(@DrawableRes int smallIconResourceId) {
        setSmallIconResource(smallIconResourceId, false);
    }

    /**
     * With smallMargin set, the small icon's width becomes ui_list_row_small_icon_size. With
     * false, the width stays as it is, so a width set earlier remains.
     */
    public void setSmallIconResource(@DrawableRes int smallIconResourceId, boolean smallMargin) {
        setSmallIconDrawable(AppCompatResources.getDrawable(getContext(), smallIconResourceId), smallMargin);
    }

    /**
     * A null drawable hides the small icon, while a non-null one shows it.
     */
    public void setSmallIconDrawable(final @Nullable Drawable smallIconDrawable, boolean smallMargin) {
        inflateIconContainer();

        if (mSmallIcon != null) {
            mSmallIcon.setImageDrawable(smallIconDrawable);
            mSmallIcon.setVisibility(smallIconDrawable != null ? VISIBLE : GONE);
            if (smallMargin)
                mSmallIcon.getLayoutParams().width = (int) getResources().getDimension(R.dimen.ui_list_row_small_icon_size);
        }
    }

    /**
     * Works like setIconTintColor but on the small icon: the drawable is mutated first, and
     * nothing happens when no drawable is set.
     */
    public void setSmallIconTintColor(final @ColorInt int color) {
        inflateIconContainer();
        if (mSmallIcon != null) {
            Drawable drawable = mSmallIcon.getDrawable();
            if (drawable == null) {
                return;
            }
            drawable.mutate();
            DrawableCompat.setTint(drawable, color);
        }
    }

    public void setSmallThumbnailResource(@DrawableRes int smallThumbnailResourceId) {
        setSmallThumbnailDrawable(AppCompatResources.getDrawable(getContext(), smallThumbnailResourceId));
    }

    /**
     * Inflates the icon stub, because the thumbnails live there. A null drawable hides the
     * thumbnail.
     */
    public void setSmallThumbnailDrawable(final @Nullable Drawable smallThumbnailDrawable) {
        inflateIconContainer();
        if (mSmallThumbnail != null) {
            mSmallThumbnail.setImageDrawable(smallThumbnailDrawable);
            mSmallThumbnail.setVisibility(smallThumbnailDrawable != null ? VISIBLE : GONE);
        }
    }

    public void setLargeThumbnailResource(@DrawableRes int largeThumbnailResourceId) {
        setLargeThumbnailDrawable(AppCompatResources.getDrawable(getContext(), largeThumbnailResourceId));
    }

    /**
     * Same rule as the small thumbnail: the drawable is set and visibility follows whether it is
     * null.
     */
    public void setLargeThumbnailDrawable(final @Nullable Drawable largeThumbnailDrawable) {
        inflateIconContainer();
        if (mLargeThumbnail != null) {
            mLargeThumbnail.setImageDrawable(largeThumbnailDrawable);
            mLargeThumbnail.setVisibility(largeThumbnailDrawable != null ? VISIBLE : GONE);
        }
    }

    public void setStatusIconResource(@DrawableRes int baseIconResId) {
        setStatusIconDrawable(AppCompatResources.getDrawable(getContext(), baseIconResId));
    }

    /**
     * A null drawable is ignored, so a badge set earlier cannot be cleared through this method.
     */
    public void setStatusIconDrawable(final @Nullable Drawable statusDrawable) {
        inflateIconContainer();
        if (mIcon != null && statusDrawable != null) {
            mIcon.setBadgeIcon(statusDrawable);
        }
    }

    /**
     * Inflates view stub for main icon and other icons if exists.
     */
    private void inflateIconContainer() {
        // mIconContainer serves as the "already inflated" marker. The stub is inflated at most
        // once while the container lookup succeeds; without a stub, the icon views are searched in
        // the row itself.
        if (mIconContainer == null) {
            View icons = mIconsViewStub != null ? mIconsViewStub.inflate() : this;
            tryInitializeIconViews(icons);
        }
    }

    /**
     * Initializes icon views.
     */
    private void tryInitializeIconViews(View icons) {
        // The lookups overwrite any icon fields found earlier, so after this the fields point at
        // the inflated children, or at null where an id is missing.
        mSmallIcon = (ImageView) icons.findViewById(R.id.action_row_small_icon);
        mIconContainer = (ViewGroup) icons.findViewById(R.id.action_row_icon_container);
        mIcon = (ImageWithBadge) icons.findViewById(R.id.action_row_icon);
        mSmallThumbnail = (ImageView) icons.findViewById(R.id.action_row_small_thumbnail);
        mLargeThumbnail = (ImageView) icons.findViewById(R.id.action_row_large_thumbnail);

        // The icon views have only just appeared, so multi-line handling is run again for
        // subclasses that adjust them.
        if (isRowMultiLine()) {
            handleMultiline();
        }
    }

    /**
     * Null, zero or negative lift the limit to Integer.MAX_VALUE; for example 0 gives unlimited
     * lines and 2 caps the title at two lines.
     */
    public final void setTitleMaxLines(@Nullable Integer lines) {
        if (mTitle == null)
            return;

        if (lines != null && lines > 0) {
            mTitle.setMaxLines(lines);
        } else {
            mTitle.setMaxLines(Integer.MAX_VALUE);
        }
    }

    public void setSeparatorHeightInPixels(int pixels) {
        if (mSeparator == null)
            return;

        // The height is changed in place on the existing params, so requestLayout is needed for it
        // to take effect.
        mSeparator.getLayoutParams().height = pixels;
        mSeparator.requestLayout();
    }

    public void setSeparatorVisible(boolean separatorVisible) {
        if (mSeparator == null)
            return;

        // Hides the separator with INVISIBLE rather than GONE, so the row keeps the separator's
        // space and its height stays the same whether or not the line shows.
        mSeparator.setVisibility(separatorVisible ? View.VISIBLE : View.INVISIBLE);
    }

    public void setSeparatorGravity(final int gravity) {
        if (mSeparator == null)
            return;

        ViewGroup.LayoutParams params = mSeparator.getLayoutParams();
        // Only FrameLayout params carry gravity, and any value other than 1 or 2 leaves the
        // current gravity unchanged.
        if (params instanceof FrameLayout.LayoutParams) {
            // 1 = bottom, 2 = top
            if (gravity == 1) {
                ((FrameLayout.LayoutParams) params).gravity = Gravity.BOTTOM;
            } else if (gravity == 2) {
                ((FrameLayout.LayoutParams) params).gravity = Gravity.TOP;
            }
        }
    }

    public void setSeparatorIndented(boolean separatorIndented) {
        if (mSeparator == null) {
            return;
        }

        // Indented means a start margin of grid_18, and not indented resets it to 0. The top,
        // right and bottom margins are copied back unchanged.
        int leftMargin = 0;
        if (separatorIndented) {
            leftMargin = getContext().getResources().getDimensionPixelSize(R.dimen.grid_18);
        }

        ViewGroup.LayoutParams params = mSeparator.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).setMargins(leftMargin, ((ViewGroup.MarginLayoutParams) params).topMargin,
                    ((ViewGroup.MarginLayoutParams) params).rightMargin, ((ViewGroup.MarginLayoutParams) params).bottomMargin);
        }
    }

    public void showEndView(boolean showEndView) {
        // Does nothing when the layout has no end view container.
        if (mEndViewContainer != null)
            mEndViewContainer.setVisibility(showEndView ? VISIBLE : GONE);
    }

    public void setSecondaryActionVisible(boolean isVisible) {
        // Inflates the action stub first, so showing the action before any setter has run still
        // works.
        inflateActionContainer();

        if (mSecondaryActionContainer != null)
            mSecondaryActionContainer.setVisibility(isVisible ? VISIBLE : GONE);
    }

    /**
     * For secondary action consists of a start drawable and add contentDescription
     *
     * @param startDrawable      Secondary action icon
     * @param contentDescription Content description
     * @param onClickListener    Secondary action click listener
     */
    public void setSecondaryAction(Drawable startDrawable, @Nullable CharSequence contentDescription, @Nullable View.OnClickListener onClickListener) {
        // Shows the icon form of the action: the three text forms are cleared and hidden, and the
        // icon, the container's clickability and its enabled state all follow whether a listener
        // is given.
        inflateActionContainer();

        // Hide the other action view elements
        hideAndNullifyViews(mSecondaryActionTextStyleAccent, mSecondaryActionTextStyleCritical, mSecondaryActionTextStyleSecondary);

        if (mSecondaryActionIcon != null) {
            mSecondaryActionIcon.setImageDrawable(startDrawable);
            mSecondaryActionIcon.setContentDescription(contentDescription);
            mSecondaryActionIcon.setVisibility(VISIBLE);
            mSecondaryActionIcon.setEnabled(onClickListener != null);
        }

        // Stored rather than set on a view: the container's single listener, installed in
        // inflateActionContainer, forwards to whatever this field holds when clicked.
        mSecondaryOnClickListener = onClickListener;
        if (mSecondaryActionContainer != null) {
            mSecondaryActionContainer.setClickable(onClickListener != null);
            mSecondaryActionContainer.setEnabled(onClickListener != null);
        }
        // Updated last, after visibility has changed, because isSecondaryActionVisible reads the
        // new visibility of the action widgets.
        updateEndMargin();
    }

    /**
     * For secondary action consists of a clickable text
     *
     * @param titleText       Secondary action click text
     * @param contentDesc     Content description
     * @param onClickListener Secondary action click listener
     */
    public void setSecondaryAction(CharSequence titleText, @Nullable CharSequence contentDesc, @Nullable View.OnClickListener onClickListener) {
        // Shows the accent text form. Unlike the icon form, this leaves the container's clickable
        // and enabled state as earlier calls left it.
        inflateActionContainer();

        // Hide the other action view elements
        hideAndNullifyViews(mSecondaryActionTextStyleCritical, mSecondaryActionIcon, mSecondaryActionTextStyleSecondary);

        if (mSecondaryActionTextStyleAccent != null) {
            mSecondaryActionTextStyleAccent.setText(titleText);
            //If there is no contentDescription then default will be the text
            if (!TextUtils.isEmpty(contentDesc)) {
                mSecondaryActionTextStyleAccent.setContentDescription(contentDesc);
            }
            mSecondaryActionTextStyleAccent.setVisibility(VISIBLE);
        }
        mSecondaryOnClickListener = onClickListener;
        updateEndMargin();
    }

    /**
     * For secondary action consists of a clickable text
     *
     * @param titleText       Secondary action click text
     * @param contentDesc     Content description
     * @param onClickListener Secondary action click listener
     */
    public void setSecondaryActionTextStyleCritical(CharSequence titleText, @Nullable CharSequence contentDesc, @Nullable View.OnClickListener onClickListener) {
        // Same flow as the accent text form, but it shows the critical text and hides the other
        // three widgets.
        inflateActionContainer();

        // Hide the other action view elements
        hideAndNullifyViews(mSecondaryActionIcon, mSecondaryActionTextStyleAccent, mSecondaryActionTextStyleSecondary);

        if (mSecondaryActionTextStyleCritical != null) {
            mSecondaryActionTextStyleCritical.setText(titleText);
            //If there is no contentDescription then default will be the text
            if (!TextUtils.isEmpty(contentDesc)) {
                mSecondaryActionTextStyleCritical.setContentDescription(contentDesc);
            }
            mSecondaryActionTextStyleCritical.setVisibility(VISIBLE);
        }
        mSecondaryOnClickListener = onClickListener;
        updateEndMargin();
    }

    /**
     * For secondary action consists of a clickable text
     *
     * @param titleText       Secondary action click text
     * @param contentDesc     Content description
     * @param onClickListener Secondary action click listener
     */
    public void setSecondaryActionTextStyleSecondary(CharSequence titleText, @Nullable CharSequence contentDesc, @Nullable View.OnClickListener onClickListener) {
        // Same flow again, showing the secondary-styled text and hiding the icon, the accent text
        // and the critical text.
        inflateActionContainer();

        // Hide the other action view elements
        hideAndNullifyViews(mSecondaryActionIcon, mSecondaryActionTextStyleAccent, mSecondaryActionTextStyleCritical);

        if (mSecondaryActionTextStyleSecondary != null) {
            mSecondaryActionTextStyleSecondary.setText(titleText);
            //If there is no contentDescription then default will be the text
            if (!TextUtils.isEmpty(contentDesc)) {
                mSecondaryActionTextStyleSecondary.setContentDescription(contentDesc);
            }
            mSecondaryActionTextStyleSecondary.setVisibility(VISIBLE);
        }
        mSecondaryOnClickListener = onClickListener;
        updateEndMargin();
    }

    /**
     * Clears the content so a later switch back shows no stale image or text. The fields keep
     * referring to the views, and views not yet resolved are skipped.
     */
    private void hideAndNullifyViews(@Nullable View... views) {
        if (views == null) {
            return;
        }
        for (View view : views) {
            if (view == null) {
                continue;
            }
            if (view instanceof ImageView) {
                ((ImageView) view).setImageDrawable(null);
            } else if (view instanceof TextView) {
                ((TextView) view).setText("");
            }
            view.setVisibility(GONE);
        }
    }

    /**
     * Inflates secondary action container.
     */
    private void inflateActionContainer() {
        // Inflates at most once, because once the container is found it is non-null. Without a
        // stub, the fields found by createViews stay in use.
        if (mSecondaryActionViewStub != null && mSecondaryActionContainer == null) {
            View actionView = mSecondaryActionViewStub.inflate();
            // View.findViewById also matches the view itself, so the inflated root can be the
            // container when it carries this id.
            mSecondaryActionContainer = (ViewGroup) actionView.findViewById(R.id.action_row_secondary_action_container);

            if (mSecondaryActionContainer != null) {
                // One listener is installed for good and reads mSecondaryOnClickListener on each
                // click, so setters can swap or clear the listener without touching the view.
                mSecondaryActionContainer.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mSecondaryOnClickListener != null)
                            mSecondaryOnClickListener.onClick(v);
                    }
                });
            }

            // These lookups replace any action fields found at construction with the children of
            // the inflated stub.
            mSecondaryActionTextStyleAccent = (TextView) actionView.findViewById(R.id.action_row_secondary_action_text);
            mSecondaryActionTextStyleCritical = (TextView) actionView.findViewById(R.id.action_row_secondary_action_critical_text);
            mSecondaryActionTextStyleSecondary = (TextView) actionView.findViewById(R.id.action_row_secondary_action_secondary_text);
            mSecondaryActionIcon = (ImageView) actionView.findViewById(R.id.action_row_secondary_action_icon);
        }
    }

    /**
     * @param textColor Text color of the accent secondary action
     * @deprecated Color of secondary action is set via XML.
     */
    @Deprecated
    public void setSecondaryActionTextColor(@ColorInt int textColor) {
        // Inflates only the icon stub, so the accent text receives the color only when it has
        // already been resolved.
        inflateIconContainer();
        if (mSecondaryActionTextStyleAccent != null) {
            mSecondaryActionTextStyleAccent.setTextColor(textColor);
        }
    }

    protected boolean isSecondaryActionVisible() {
        inflateIconContainer();

        // True when the container is not hidden (a null container counts as not hidden) and at
        // least one of the four action widgets is visible. For example, a VISIBLE container with
        // the icon GONE and the accent text VISIBLE gives true.
        return !(mSecondaryActionContainer != null && mSecondaryActionContainer.getVisibility() != View.VISIBLE)
                && ((mSecondaryActionIcon != null && mSecondaryActionIcon.getVisibility() == View.VISIBLE)
                || (mSecondaryActionTextStyleAccent != null && mSecondaryActionTextStyleAccent.getVisibility() == View.VISIBLE)
                || (mSecondaryActionTextStyleSecondary != null && mSecondaryActionTextStyleSecondary.getVisibility() == View.VISIBLE)
                || (mSecondaryActionTextStyleCritical != null && mSecondaryActionTextStyleCritical.getVisibility() == View.VISIBLE));
    }

    /**
     * Update the void space
     */
    protected void updateEndMargin() {
        // Without a space view, nothing changes.
        if (mEndMarginSpace == null)
            return;

        // The spacer fills the end gap only while no secondary action is showing; a visible action
        // takes the spacer's place.
        if (isSecondaryActionVisible()) {
            mEndMarginSpace.setVisibility(GONE);
        } else {
            mEndMarginSpace.setVisibility(VISIBLE);
        }
    }

    public void setSubtitleStatus(@NonNull ColorStatus colorStatus) {
        if (mSubtitle != null) {
            // Maps the status to a color attribute or resource, which ColorUtils resolves with
            // __ui_undef as the fallback.
            int colorId = colorStatus.getBody2Color();
            int color = ColorUtils.resolveColor(getContext(), colorId, R.color.__ui_undef);
            // ColorStateList.valueOf uses one color for every state, so enabling or disabling does
            // not change the subtitle's color.
            mSubtitle.setTextColor(ColorStateList.valueOf(color));
        }
    }

    public void setTitleStyle(TitleStyle titleStyle) {
        if (mTitle != null) {
            final TypedValue value = new TypedValue();
            // Resolves the style's theme attribute into a text appearance resource id held in
            // value.data. The boolean result is ignored.
            getContext().getTheme().resolveAttribute(titleStyle.getAttr(), value, true);
            TextViewCompat.setTextAppearance(mTitle, value.data);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Only views resolved so far are updated, so views inflated later from a stub start in
        // their default enabled state.
        super.setEnabled(enabled);
        if (mIcon != null) {
            // The main icon's drawable is replaced by what ColorUtils.setAlphaForDrawable returns
            // for this flag, and the same is done for the secondary icon below.
            Drawable disabledMainIcon = ColorUtils.setAlphaForDrawable(mIcon.getDrawable(), enabled);
            mIcon.setImage(disabledMainIcon);
            mIcon.setEnabled(enabled);
        }
        if (mTitle != null) {
            mTitle.setEnabled(enabled);
        }
        if (mSubtitle != null) {
            mSubtitle.setEnabled(enabled);
        }
        if (mSecondaryActionIcon != null) {
            Drawable disabledSecondaryActionIcon = ColorUtils.setAlphaForDrawable(mSecondaryActionIcon.getDrawable(), enabled);
            mSecondaryActionIcon.setImageDrawable(disabledSecondaryActionIcon);
            mSecondaryActionIcon.setEnabled(enabled);
        }
        if (mSecondaryActionTextStyleAccent != null) {
            mSecondaryActionTextStyleAccent.setEnabled(enabled);
        }
        if (mSecondaryActionTextStyleCritical != null) {
            mSecondaryActionTextStyleCritical.setEnabled(enabled);
        }
        if (mSecondaryActionTextStyleSecondary != null) {
            mSecondaryActionTextStyleSecondary.setEnabled(enabled);
        }
        if (mSecondaryActionContainer != null) {
            mSecondaryActionContainer.setEnabled(enabled);
        }
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);

        // The accent outline built in initFocusedState is shown only while the row holds focus.
        if (mFocusedOverlay != null) {
            int visibility = gainFocus ? View.VISIBLE : View.GONE;
            mFocusedOverlay.setVisibility(visibility);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measures once first, because the checks below read the children's measured sizes from
        // this pass.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (!isRowMultiLine()) {
            // Skipped for multi-line rows. A visible main icon at or above the threshold raises
            // the minimum height, for example an icon measured at 48px against a 40px threshold,
            // and the row is measured again so the new minimum applies in this pass.
            if (mIcon != null && mIcon.getVisibility() != GONE
                    && mIcon.getMeasuredHeight() >= mLargeIconSizeThreshold) {
                setMinimumHeight(mRowHeightLargeIconSize);
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }

            // A single-line row whose subtitle wraps to more than one line also gets multi-line
            // handling, here after measurement, when the line count is known.
            int count = (mSubtitle != null) ? mSubtitle.getLineCount() : 0;
            if (count > 1) {
                handleMultiline();
            }
        }
    }

    /**
     * Layout inflated into the row during construction.
     */
    @LayoutRes
    protected abstract int getLayoutResId();

    /**
     * Called right after inflation and before the id lookups, and any view field it assigns is
     * kept.
     */
    protected abstract void initViews(Context context);

    /**
     * Called from onMeasure, applyRowHeightSettings and icon initialization. Icon initialization
     * can run inside the constructor, before subclass field initializers.
     */
    protected abstract boolean isRowMultiLine();

    // Color status
    protected int subtitleStatus;

    // Private controlling views
    @Nullable
    private ViewStub mIconsViewStub;
    /**
     * Stub for the secondary action. It is null when the layout inlines the action views or has
     * none.
     */
    @Nullable
    private ViewStub mSecondaryActionViewStub;

    // Public views
    @Nullable
    protected ViewGroup mIconContainer;
    /**
     * The icon fields below may first come from createViews and are then re-pointed by
     * tryInitializeIconViews once the icon stub is inflated.
     */
    @Nullable
    protected ImageView mSmallIcon;
    /**
     * Main icon with a status badge, used by the icon, tint, status, padding and enable logic.
     */
    @Nullable
    protected ImageWithBadge mIcon;
    @Nullable
    protected ImageView mSmallThumbnail;
    @Nullable
    protected ImageView mLargeThumbnail;
    /**
     * Visibility set by showEndView, and hidden by default for CompoundRow.
     */
    @Nullable
    protected ViewGroup mEndViewContainer;
    @Nullable
    protected TextView mTitle;
    /**
     * Never looked up in this class, so only a subclass can set it, for example in initViews.
     */
    @Nullable
    protected TextView mSubtitle;
    @Nullable
    protected View mSeparator;
    /**
     * Gets its stroke background in initFocusedState, and its visibility follows focus.
     */
    @Nullable
    protected View mFocusedOverlay;
    /**
     * Set only by inflateActionContainer, so it stays null when the layout has no action stub.
     */
    @Nullable
    protected ViewGroup mSecondaryActionContainer;
    /**
     * Spacer shown only while no secondary action is visible.
     */
    @Nullable
    protected Space mEndMarginSpace;
    @Nullable
    protected TextView mSecondaryActionTextStyleAccent;
    @Nullable
    protected TextView mSecondaryActionTextStyleCritical;
    @Nullable
    protected TextView mSecondaryActionTextStyleSecondary;
    @Nullable
    protected ImageView mSecondaryActionIcon;
    /**
     * Target of the forwarding click listener. Null turns clicks into no-ops.
     */
    @Nullable
    protected View.OnClickListener mSecondaryOnClickListener;

    // Private properties
    private final int mLargeIconSizeThreshold;
    /**
     * Minimum row height, in pixels, used when a large main icon is shown.
     */
    private final int mRowHeightLargeIconSize;

    /**
     * Defaults to true, so a multi-line row uses handleMultiline for its height until this is
     * turned off.
     */
    protected boolean mUseMultilineHeight = true;
}
