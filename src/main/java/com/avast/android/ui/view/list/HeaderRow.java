/*
 * Builds a header list row from the ui_view_header_row layout. initViews looks up the title,
 * subtitle, separator, focused overlay, indent and end-margin views by that layout's ids, and
 * initFromAttributes then reads the HeaderRow styleable to pick the title text appearance and
 * minimum height, fill the title and subtitle, and switch the indent. The row reports itself as
 * single-line, starts with its separator hidden, and keeps its end-margin spacer only while no
 * secondary action is visible. The deprecated setAction and setActionTextColor methods forward to
 * their secondary-action counterparts.
 */
package com.avast.android.ui.view.list;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.widget.TextViewCompat;

import com.avast.android.ui.R;

/**
 * List row implementation which is used usually as a header.
 *
 * @see BaseRow
 */
@SuppressWarnings("unused")
public class HeaderRow extends BaseRow {

    /**
     * Space which serves as indentation when turned on
     */
    private Space mHeaderIndent;

    /**
     * Passes null attributes, so styling comes only from the default style attribute chosen by the
     * next constructor.
     */
    public HeaderRow(Context context) {
        this(context, null);
    }

    public HeaderRow(Context context, AttributeSet attrs) {
        // Uses the uiListHeaderRowStyle theme attribute as the default style, so header rows get
        // header styling without an explicit style in XML.
        this(context, attrs, R.attr.uiListHeaderRowStyle);
    }

    public HeaderRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public HeaderRow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void initViews(Context context) {
        // Views are found by the header layout's ids; initFromAttributes and the setters below
        // dereference mTitle, mSubtitle and mHeaderIndent, so those ids must exist in the layout
        // returned by getLayoutResId.
        mEndMarginSpace = (Space) findViewById(R.id.header_row_end_margin_space);
        mTitle = (TextView) findViewById(R.id.header_row_title);
        mSubtitle = (TextView) findViewById(R.id.header_row_subtitle);
        mFocusedOverlay = findViewById(R.id.header_row_focused_overlay);
        mHeaderIndent = (Space) findViewById(R.id.header_row_indent);
        mSeparator = findViewById(R.id.header_row_separator);
        mFocusedOverlay = findViewById(R.id.header_row_focused_overlay);
        mHeaderIndent = (Space) findViewById(R.id.header_row_indent);
    }

    @Override
    protected void initFromAttributes(Context context, AttributeSet attrs, int defStyle) {
        super.initFromAttributes(context, attrs, defStyle);
        // Check row specific attributes
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HeaderRow, defStyle, 0);

        // The title type enum is read by index in the order small 0, large 1, medium 2; any other
        // value leaves titleStyleAttr and minHeight at 0, so the row's minimum height becomes 0.
        int titleTypeIndex = a.getInt(R.styleable.HeaderRow_uiListRowTitleType, 0);
        int titleStyleAttr = 0;
        int minHeight = 0;
        switch (titleTypeIndex) {
            case 0: // small
                titleStyleAttr = R.attr.uiListRowHeaderTitleSmallTextAppearance;
                minHeight = getResources().getDimensionPixelSize(R.dimen.ui_header_row_min_height);
                break;
            case 1: // large
                titleStyleAttr = R.attr.uiListRowHeaderTitleLargeTextAppearance;
                minHeight = getResources().getDimensionPixelSize(R.dimen.ui_header_row_large_min_height);
                break;
            case 2: // medium
                titleStyleAttr = R.attr.uiListRowHeaderTitleMediumTextAppearance;
                minHeight = getResources().getDimensionPixelSize(R.dimen.ui_header_row_medium_min_height);
                break;
        }

        // from style, resolve text style resource id into value
        TypedValue tv = new TypedValue();
        // The theme attribute holds a style reference; with resolveRefs true its resource id lands
        // in tv.data, which setTextAppearance applies. If the theme does not define the attribute,
        // the title keeps the appearance from the layout.
        if (context.getTheme().resolveAttribute(titleStyleAttr, tv, true)) {
            TextViewCompat.setTextAppearance(mTitle, tv.data);
        }

        setMinimumHeight(minHeight);

        // title
        final int titleRes = a.getResourceId(R.styleable.HeaderRow_uiListRowTitle, 0);
        // A string resource reference is loaded through getString; otherwise the literal string is
        // used, which is null when the attribute is absent.
        if (titleRes != 0) {
            setTitle(context.getString(titleRes));
        } else {
            setTitle(a.getString(R.styleable.HeaderRow_uiListRowTitle));
        }

        // subtitle
        final int subtitleRes = a.getResourceId(R.styleable.HeaderRow_uiListRowSubtitle, 0);
        // Same reference-or-literal rule as the title; either branch goes through setSubtitle.
        if (subtitleRes != 0) {
            setSubtitle(context.getString(subtitleRes));
        } else {
            setSubtitle(a.getString(R.styleable.HeaderRow_uiListRowSubtitle));
        }

        // indent
        setIndentEnabled(a.getBoolean(R.styleable.HeaderRow_uiListRowIndent, false));

        a.recycle();
    }

    @Override
    protected boolean isRowMultiLine() {
        // Header rows are always treated as single-line, whatever their subtitle holds.
        return false;
    }

    @Override
    protected boolean isSeparatorVisibleByDefault() {
        // Headers start with the separator hidden, unlike rows that return true here.
        return false;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.ui_view_header_row;
    }

    /**
     * @see #setSubtitle(String)
     */
    public void setSubtitle(@StringRes int subtitle) {
        // Setting the text always makes the subtitle visible, even when the resource resolves to
        // an empty string.
        mSubtitle.setText(subtitle);
        mSubtitle.setVisibility(VISIBLE);
    }

    /**
     * Sets action view on right side of the row.
     *
     * @deprecated Please use {@link #setSecondaryAction(Drawable, CharSequence, OnClickListener)} instead.
     */
    @Deprecated
    public void setAction(Drawable action, @Nullable CharSequence actionContentDescription, OnClickListener listener) {
        // Kept for existing callers only; the behaviour is exactly that of setSecondaryAction.
        setSecondaryAction(action, actionContentDescription, listener);
    }

    /**
     * Sets action view on right side of the row.
     *
     * @deprecated Please use {@link #setSecondaryAction(CharSequence, CharSequence, OnClickListener)} instead.
     */
    @Deprecated
    public void setAction(CharSequence action, @Nullable CharSequence actionContentDescription, OnClickListener listener) {
        setSecondaryAction(action, actionContentDescription, listener);
    }

    /**
     * Shows or hides the indentation at the beginning of the row.
     * <p>
     * Default: Disabled
     *
     * @param indentEnabled true for indent
     */
    public void setIndentEnabled(boolean indentEnabled) {
        // GONE rather than INVISIBLE, so a disabled indent takes no horizontal space.
        mHeaderIndent.setVisibility(indentEnabled ? VISIBLE : GONE);
    }

    @Override
    protected void updateEndMargin() {
        // Guards calls that arrive before initViews has bound mEndMarginSpace.
        if (mEndMarginSpace == null) {
            // EndMargin view not existing yet.
            return;
        }

        // Only the secondary action is considered here: when it is shown the spacer is GONE,
        // otherwise the spacer is VISIBLE and keeps the end margin.
        if (isSecondaryActionVisible()) {
            mEndMarginSpace.setVisibility(GONE);
        } else {
            mEndMarginSpace.setVisibility(VISIBLE);
        }
    }

    @Override
    public String toString() {
        // The null checks keep toString usable before the views are bound; an unbound view prints
        // as an empty string.
        return "HeaderRow{" +
            "mTitle='" + (mTitle != null ? mTitle.getText().toString() : "") + "' " +
            "mSubtitle='" + (mSubtitle != null ? mSubtitle.getText().toString() : "") + "'}";
    }

    /**
     * @deprecated Please use {@link #setSecondaryActionTextColor(int)} instead.
     */
    @Deprecated
    public void setActionTextColor(@ColorInt int actionTextColor) {
        // Kept for existing callers; it forwards the colour unchanged to
        // setSecondaryActionTextColor.
        setSecondaryActionTextColor(actionTextColor);
    }
}
