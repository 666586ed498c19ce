/*
 * Builds a clickable, focusable tile: a vertical, centered LinearLayout that inflates ui_tile_view
 * and keeps references to its icon, title, subtitle, badge, icon badge and circular progress
 * indicator. Each constructor runs initRootView, createViews and initFromAttributes in that order,
 * because the attribute pass works through the public setters, which dereference the child fields.
 * Color status flows from setStatus into two independent paths, the subtitle text color and the
 * icon background tint. The per-part status attributes are applied afterwards so they override it.
 * setEnabled forwards the enabled state to every child and fades either the icon background or,
 * lacking one, the icon image.
 */
package com.avast.android.ui.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.StringRes;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.avast.android.ui.R;
import com.avast.android.ui.enums.ColorStatus;
import com.avast.android.ui.utils.ColorUtils;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public class TileView extends LinearLayout {

    /**
     * Used when the uiTileViewTitleMaxLines attribute is absent; setTitleMaxLines also falls back
     * to one line for any value below 1.
     */
    private static final int DEFAULT_TITLE_MAX_LINES = 1;

    /**
     * Tinted by setIconStatus through its background, hidden with INVISIBLE rather than GONE when
     * it has no drawable, and faded by setEnabled.
     */
    private ImageView mIcon;

    private TextView mTitle;

    private TextView mSubtitle;

    private ImageView mIconBadge;

    private TextView mBadge;

    private CircularProgressIndicator mProgress;

    public TileView(Context context) {
        this(context, null);
    }

    /**
     * Uses R.attr.uiTileViewStyle as the default style attribute, so a theme can style every tile
     * inflated from XML without per-view attributes.
     */
    public TileView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.uiTileViewStyle);
    }

    public TileView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Order matters: createViews must bind the child fields before initFromAttributes calls
        // setters such as setTitle, which dereference them without null checks.
        initRootView();
        createViews(context);
        initFromAttributes(context, attrs, defStyleAttr, 0);
    }

    /**
     * The four-argument LinearLayout constructor exists only from API 21, hence the annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public TileView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        initRootView();
        createViews(context);
        initFromAttributes(context, attrs, defStyleAttr, defStyleRes);
    }

    private void initRootView() {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setClickable(true);
        setFocusable(true);
    }

    private void createViews(Context context) {
        // Inflates with this view as parent and attaches the children directly, so the ids below
        // are looked up inside the tile.
        inflate(context, R.layout.ui_tile_view, this);

        mIcon = findViewById(R.id.secondary_dashboard_tile_icon);
        mTitle = findViewById(R.id.secondary_dashboard_tile_title);
        mSubtitle = findViewById(R.id.secondary_dashboard_tile_subtitle);
        mBadge = findViewById(R.id.secondary_dashboard_tile_badge);
        mIconBadge = findViewById(R.id.secondary_dashboard_tile_icon_badge);
        mProgress = findViewById(R.id.secondary_dashboard_tile_progress);
    }

    private void initFromAttributes(
            Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {

        // Values come from the XML attributes first, then the style referenced by defStyleAttr,
        // then defStyleRes; the array must be recycled once all reads are done.
        TypedArray typedArray = context.obtainStyledAttributes(
                attrs, R.styleable.TileView, defStyleAttr, defStyleRes);

        int iconResourceId = typedArray.getResourceId(R.styleable.TileView_uiTileViewIcon, 0);
        // 0 is the getResourceId default, so an absent icon attribute leaves the icon in its
        // inflated state.
        if (iconResourceId != 0) {
            setIconResource(iconResourceId);
        }


        // Accepts either a string resource reference or a literal: a literal has no resource id,
        // so getResourceId returns 0 and getString reads it instead, yielding null when the
        // attribute is absent.
        int titleStringId = typedArray.getResourceId(R.styleable.TileView_uiTileViewTitle, 0);
        if (titleStringId != 0) {
            setTitle(context.getResources().getString(titleStringId));
        } else {
            setTitle(typedArray.getString(R.styleable.TileView_uiTileViewTitle));
        }

        setTitleMaxLines(typedArray.getInt(R.styleable.TileView_uiTileViewTitleMaxLines, DEFAULT_TITLE_MAX_LINES));


        int subtitleStringId = typedArray.getResourceId(R.styleable.TileView_uiTileViewSubtitle, 0);
        if (subtitleStringId != 0) {
            setSubtitle(context.getResources().getString(subtitleStringId));
        } else {
            setSubtitle(typedArray.getString(R.styleable.TileView_uiTileViewSubtitle));
        }

        int badgeStringId = typedArray.getResourceId(R.styleable.TileView_uiTileViewBadgeText, 0);
        if (badgeStringId != 0) {
            setBadge(context.getResources().getString(badgeStringId));
        } else {
            setBadge(typedArray.getString(R.styleable.TileView_uiTileViewBadgeText));
        }

        setBadgeVisible(typedArray.getBoolean(R.styleable.TileView_uiTileViewBadgeVisible, false));

        setTitleVisible(typedArray.getBoolean(R.styleable.TileView_uiTileViewTitleVisible, true));

        setSubtitleVisible(typedArray.getBoolean(R.styleable.TileView_uiTileViewSubtitleVisible, true));

        // Progress is not visible by default. Only when it is set it becomes visible.
        setProgressVisible(typedArray.getBoolean(R.styleable.TileView_uiTileViewProgressVisible, false));

        // Set both subtitle and icon to specified status color
        setStatus(ColorStatus.forId(typedArray.getInt(R.styleable.TileView_uiTileViewStatus, -1)));

        // Override subtitle status color if set
        int subtitleStatusColor = typedArray.getInt(R.styleable.TileView_uiTileViewSubtitleStatus, -1);
        // -1 is the getInt default, so it marks an absent attribute; this runs after setStatus so
        // only the subtitle color is replaced.
        if (subtitleStatusColor != -1) {
            setSubtitleStatus(ColorStatus.forId(subtitleStatusColor));
        }

        // Override icon status color if set
        int iconStatusColor = typedArray.getInt(R.styleable.TileView_uiTileViewIconStatus, -1);
        // Same rule as the subtitle override: applied last so it wins over uiTileViewStatus for
        // the icon alone.
        if (iconStatusColor != -1) {
            setIconStatus(ColorStatus.forId(iconStatusColor));
        }

        typedArray.recycle();
    }

    /**
     * Set both the icon background and subtitle to the specified colour status
     *
     * @param status {@link ColorStatus} of the tile
     */
    public void setStatus(@NonNull ColorStatus status) {
        setSubtitleStatus(status);
        setIconStatus(status);
    }

    /**
     * Change the colour of the tile's subtitle
     *
     * @param status {@link ColorStatus} of the tile
     */
    public void setSubtitleStatus(@NonNull ColorStatus status) {
        if (mSubtitle != null) {
            int color = status.getCaptionColor();
            // The caption color goes through ColorUtils.resolveColor with R.color.__ui_undef as
            // the fallback, and ColorStateList.valueOf applies that one color to every state, so
            // the subtitle color does not change when disabled or pressed.
            color = ColorUtils.resolveColor(getContext(), color, R.color.__ui_undef);
            mSubtitle.setTextColor(ColorStateList.valueOf(color));
        }
    }

    /**
     * Change the colour of icon's background
     *
     * @param status {@link ColorStatus} of the tile
     */
    public void setIconStatus(@NonNull ColorStatus status) {
        if (mIcon != null) {
            int colorAttr = status.getColorAttr();
            // A status with no color attribute (0) removes the icon background instead of tinting
            // it, which also drops any background set through setIconBackgroundResource;
            // setEnabled then fades the image drawable instead.
            if (colorAttr != 0) {
                int color = ColorUtils.resolveColor(getContext(), colorAttr, R.color.__ui_undef);
                mIcon.setBackgroundTintList(ColorStateList.valueOf(color));
            } else {
                mIcon.setBackground(null);
            }
        }
    }

    public void setSubtitleVisible(boolean visible) {
        // GONE removes the subtitle from layout so it takes no space.
        mSubtitle.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setTitleVisible(boolean visible) {
        mTitle.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setBadge(@StringRes int text) {
        // The id must name a string resource; TextView.setText(int) throws
        // Resources.NotFoundException otherwise.
        mBadge.setText(text);
    }

    public void setBadge(@Nullable String text) {
        mBadge.setText(text);
    }

    public void setBadgeVisible(boolean visible) {
        mBadge.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public boolean isBadgeVisible() {
        // False for both INVISIBLE and GONE.
        return mBadge.getVisibility() == View.VISIBLE;
    }

    public void setBadgeBackground(@DrawableRes int badge) {
        mBadge.setBackgroundResource(badge);
    }

    public void setIconBadgeVisible(boolean visible) {
        mIconBadge.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setIconBadgeResource(@DrawableRes int iconRes) {
        mIconBadge.setImageResource(iconRes);
    }

    public void setTitle(@StringRes int text) {
        mTitle.setText(text);
    }

    public void setTitle(@Nullable String text) {
        mTitle.setText(text);
    }

    public void setTitleTextAppearance(int textAppearance) {
        mTitle.setTextAppearance(textAppearance);
    }

    /**
     * Example: 0 or -2 become one line, 3 stays 3.
     */
    public void setTitleMaxLines(int maxLines) {
        // 0 -> maxLines is an invalid value
        if (maxLines < 1) {
            mTitle.setMaxLines(1);
        } else {
            mTitle.setMaxLines(maxLines);
        }
    }

    public void setSubtitle(@StringRes int text) {
        mSubtitle.setText(text);
    }

    public void setSubtitle(@Nullable String text) {
        mSubtitle.setText(text);
    }

    public void setProgressVisible(boolean visible) {
        mProgress.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public ImageView getIconImageView() {
        return mIcon;
    }

    public void setIconVisible(boolean visible) {
        // Unlike the other visibility setters this uses INVISIBLE, so a missing icon still keeps
        // its space in the layout.
        mIcon.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public void setIconResource(@DrawableRes int resource) {
        setIconDrawable(AppCompatResources.getDrawable(getContext(), resource));
    }

    public void setIconDrawable(@Nullable Drawable drawable) {
        mIcon.setImageDrawable(drawable);
        // Visibility follows the drawable: passing null hides the icon but keeps its space.
        setIconVisible(drawable != null);
    }

    public void setIconColorResource(@ColorRes int colorRes) {
        setIconColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void setIconColor(@ColorInt int color) {
        // Tints the image content with setColorFilter (SRC_ATOP by default), not the background
        // tinted by setIconStatus.
        mIcon.setColorFilter(color);
    }

    public void setTitleAllCaps(boolean allCaps) {
        mTitle.setAllCaps(allCaps);
    }

    public void setIconBackgroundResource(@DrawableRes int bgResource) {
        mIcon.setBackgroundResource(bgResource);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // The base call only updates this view; ViewGroup does not pass the enabled state to
        // children, so each child is updated below.
        super.setEnabled(enabled);

        if (mIcon != null) {
            // Only one drawable is faded: the background when present, otherwise the image; the
            // drawable returned by ColorUtils.setAlphaForDrawable is set back on the view.
            Drawable background = mIcon.getBackground();
            if (background != null) {
                background = ColorUtils.setAlphaForDrawable(background, enabled);
                mIcon.setBackground(background);
            } else {
                // There is no background set, check if the main icon is set instead.
                Drawable iconDrawable = mIcon.getDrawable();
                if (iconDrawable != null) {
                    iconDrawable = ColorUtils.setAlphaForDrawable(iconDrawable, enabled);
                    mIcon.setImageDrawable(iconDrawable);
                }
            }
            // Every child reference is null-checked, so parts that createViews has not bound are
            // skipped.
            mIcon.setEnabled(enabled);
        }
        if (mTitle != null) {
            mTitle.setEnabled(enabled);
        }
        if (mSubtitle != null) {
            mSubtitle.setEnabled(enabled);
        }
        if (mBadge != null) {
            mBadge.setEnabled(enabled);
        }
        if (mIconBadge != null) {
            mIconBadge.setEnabled(enabled);
        }
        if (mProgress != null) {
            mProgress.setEnabled(enabled);
        }
    }
}
