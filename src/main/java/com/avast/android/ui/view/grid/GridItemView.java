/*
 * Builds a grid cell on a RelativeLayout with an image, title, icon, subtitle row, a bottom bar
 * holding a checkbox, and an overlay whose background marks selection. The Style attribute, read
 * once, decides the mode: EXTENDED shows the bottom bar and lets the checkbox drive selection,
 * SIMPLE hides it and leaves selection to setChecked. Constructors run createViews,
 * initFromAttributes and initViews in that order, since initViews needs both the bound views and
 * the style and action icon values. mIsSelected is shared by setChecked and the checkbox listener,
 * and changeCheckedOverlay turns it into either the checked overlay or the normal one.
 */
package com.avast.android.ui.view.grid;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IntDef;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.avast.android.ui.R;
import com.avast.android.utils.android.GUIUtils;
import com.avast.android.utils.android.UIUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class GridItemView extends RelativeLayout {

    private static final int GRID_ELEVATION = 4;

    /**
     * Alpha passed to GUIUtils.changeColorAlpha for the checked overlay fill; the 2 dp stroke uses
     * the accent color unchanged.
     */
    private static final int CHECKED_OVERLAY_ALPHA = 51;

    private ImageView mImage;

    private TextView mTitle;

    private ImageView mIcon;

    private TextView mSubtitle;

    private ViewGroup mSubtitleContainer;

    private ViewGroup mBottomLayout;

    private CheckBox mCheckbox;

    private ViewGroup mOverlay;

    private int mStyle;

    @DrawableRes
    private int mActionIconRes;

    /**
     * Written by setChecked and by the checkbox listener, read by changeCheckedOverlay.
     */
    private boolean mIsSelected;

    /**
     * Stays null when the theme lacks colorAccentHighContrast, in which case a selected item gets
     * no overlay background.
     */
    private Drawable mOverlayChecked;

    private Drawable mOverlayNormal;

    public GridItemView(Context context) {
        this(context, null);
    }

    public GridItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GridItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        createViews(context);
        initFromAttributes(context, attrs, defStyleAttr, 0);
        initViews();
    }

    public GridItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        createViews(context);
        initFromAttributes(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    private void initFromAttributes(
            Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {

        TypedArray typedArray = context.obtainStyledAttributes(
                attrs, R.styleable.GridItemView, defStyleAttr, defStyleRes);

        mStyle = typedArray.getInt(R.styleable.GridItemView_uiGridItemInsideStyle, Style.SIMPLE);

        mActionIconRes = typedArray.getResourceId(R.styleable.GridItemView_uiGridItemActionIcon, 0);

        typedArray.recycle();
    }

    private void createViews(Context context) {
        inflate(context, R.layout.ui_grid_item, this);

        mImage = findViewById(R.id.grid_image);
        mTitle = findViewById(R.id.grid_title);
        mIcon = findViewById(R.id.grid_icon);
        mSubtitle = findViewById(R.id.grid_info);
        mSubtitleContainer = findViewById(R.id.subtitle_container);
        mCheckbox = findViewById(R.id.grid_check);
        mOverlay = findViewById(R.id.grid_overlay);
        mBottomLayout = findViewById(R.id.grid_layout_bottom);
        mOverlayNormal = ContextCompat.getDrawable(getContext(), R.drawable.ui_grid_overlay_normal);
    }

    private void initViews() {
        // Taps anywhere on the bottom bar toggle the checkbox, which then fires the listener set
        // in setOnCheckedChangeListener and updates the overlay.
        mBottomLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                mCheckbox.setChecked(!mCheckbox.isChecked());
            }
        });

        mBottomLayout.setVisibility(hasExtendedLayout() ? View.VISIBLE : View.GONE);

        // The custom action icon replaces the checkbox button only in EXTENDED mode, where the
        // checkbox is visible.
        if (mActionIconRes != 0 && hasExtendedLayout()) {
            Drawable drawable = ContextCompat.getDrawable(getContext(), mActionIconRes);
            mCheckbox.setButtonDrawable(drawable);
        }

        final TypedValue outValue = new TypedValue();
        // If the theme lacks the attribute, the method returns here, leaving mOverlayChecked null
        // and no checkbox listener installed.
        if (!getContext().getTheme().resolveAttribute(R.attr.colorAccentHighContrast, outValue, true)) {
            return;
        }

        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setColor(GUIUtils.changeColorAlpha(outValue.data, CHECKED_OVERLAY_ALPHA));
        gradientDrawable.setStroke(UIUtils.getPxFromDpi(getContext(), 2), outValue.data);

        mOverlayChecked = gradientDrawable;
        // Installs the internal checkbox listener with no caller callback, so mIsSelected and the
        // overlay follow checkbox toggles from the start.
        setOnCheckedChangeListener(null);
    }

    /**
     * Runs only after inflation from XML, so a view built in code gets no elevation from here.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // setElevation is available in API 21. We are using ViewCompat to provide the same
        // functionality in the lower versions.
        ViewCompat.setElevation(this, UIUtils.getPxFromDpi(getContext(), GRID_ELEVATION));
    }

    public void setImage(@Nullable Drawable drawable) {
        mImage.setImageDrawable(drawable);
    }

    public void setImage(@DrawableRes int imageRes) {
        setImage(AppCompatResources.getDrawable(getContext(), imageRes));
    }

    public ImageView getImage() {
        return mImage;
    }

    public void setTitleText(@StringRes int title) {
        setTitle(getResources().getString(title));
    }

    public void setTitle(@Nullable String title) {
        mTitle.setText(title);
    }

    public void setIcon(@Nullable Drawable drawable) {
        mIcon.setImageDrawable(drawable);
    }

    public void setIcon(@DrawableRes int iconRes) {
        setIcon(AppCompatResources.getDrawable(getContext(), iconRes));
    }

    public void setSubtitle(@StringRes int subtitleRes) {
        setSubtitle(getResources().getString(subtitleRes));
    }

    public void setSubtitle(@Nullable String subtitle) {
        // Only null hides the subtitle row; an empty string keeps it visible with no text.
        mSubtitleContainer.setVisibility(subtitle != null ? View.VISIBLE : View.GONE);
        mSubtitle.setText(subtitle);
    }

    public void hideAction() {
        // Hides the checkbox only; the bottom bar stays visible and its click still toggles the
        // hidden checkbox.
        mCheckbox.setVisibility(GONE);
    }

    public void setChecked(boolean isChecked) {
        mIsSelected = isChecked;

        if (hasExtendedLayout()) {
            // If the state changes, this fires the checkbox listener, which sets mIsSelected again
            // and redraws the overlay; the direct call below covers SIMPLE mode and an unchanged
            // state.
            mCheckbox.setChecked(isChecked);
        }

        changeCheckedOverlay();
    }

    private void changeCheckedOverlay() {
        mOverlay.setBackground(mIsSelected ? mOverlayChecked : mOverlayNormal);
    }

    public boolean hasExtendedLayout() {
        return mStyle == Style.EXTENDED;
    }

    public void setOnCheckedChangeListener(@Nullable CompoundButton.OnCheckedChangeListener listener) {
        // In SIMPLE mode the listener is ignored and selection changes only through setChecked;
        // each call replaces the previous checkbox listener while keeping the overlay in sync.
        if (hasExtendedLayout()) {
            mCheckbox.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                mIsSelected = isChecked;
                if (listener != null) {
                    listener.onCheckedChanged(compoundButton, isChecked);
                }

                changeCheckedOverlay();
            });
        }
    }

    /**
     * The constants must match the integers stored by uiGridItemInsideStyle, since mStyle is
     * compared to them directly.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({Style.SIMPLE, Style.EXTENDED})
    public @interface Style {

        int SIMPLE = 0;

        int EXTENDED = 1;
    }
}
