package com.avast.android.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.widget.TextViewCompat;

import com.avast.android.ui.R;
import com.avast.android.ui.utils.AttrsUtils;
import com.avast.android.ui.utils.ColorUtils;

/**
 * Banner is intended to be placed on the top of the screen and users are expected to be able
 * to read the message, take imminent action or learn how to handle the current state.<br>
 * <br>
 * <p>Main features:</p>
 * Customizable text and text styles.<br>
 * Customizable action button titles.<br>
 * Optional left icon.<br>
 *
 */
public class Banner extends LinearLayout {

    private LinearLayout mRootContainer;
    private ImageView mIcon;

    private ViewGroup mTextContainer;
    private TextView mText;
    private View mSeparator;

    private Button mActionDefaultButton1;
    private Button mActionDefaultButton2;
    private Button mActionUrgentButton1;
    private Button mActionUrgentButton2;

    private BannerType mBannerType;

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Views must exist before attributes are applied, because every setter called from
     * initFromAttributes writes to them.
     */
    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        createViews(context);
        initFromAttributes(context, attrs, defStyleAttr, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        createViews(context);
        initFromAttributes(context, attrs, defStyleAttr, defStyleRes);
    }

    private void initFromAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Banner, defStyleAttr, defStyleRes);

        // Set BannerType first, so that it sets the proper action button on it
        BannerType bannerType = BannerType.forId(a.getInt(R.styleable.Banner_uiBannerType, -1));
        // Only DEFAULT and URGENT read a background drawable attribute. Any other type passes
        // null, and setBannerType then uses the color from the type's background attribute.
        Drawable backgroundDrawable;
        if (bannerType.equals(BannerType.DEFAULT)) {
            backgroundDrawable = a.getDrawable(R.styleable.Banner_uiBannerDefaultBackgroundDrawable);
        } else if (bannerType.equals(BannerType.URGENT)) {
            backgroundDrawable = a.getDrawable(R.styleable.Banner_uiBannerUrgentBackgroundDrawable);
        } else {
            backgroundDrawable = null;
        }
        // The action setters below compare against mBannerType, so it must be set before them.
        // While it is still null, both button variants would end up GONE.
        setBannerType(bannerType, backgroundDrawable);

        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.NO_GRAVITY);
        // A missing icon attribute yields null, which hides the icon.
        setIconDrawable(a.getDrawable(R.styleable.Banner_uiBannerIcon));
        setText(a.getString(R.styleable.Banner_uiBannerText));
        // Titles missing from the attributes come back null, so those buttons stay hidden. No
        // listener is attached yet.
        setPrimaryButtonAction(a.getString(R.styleable.Banner_uiBannerPrimaryButtonTitle), null);
        setSecondaryButtonAction(a.getString(R.styleable.Banner_uiBannerSecondaryButtonTitle), null);
        // The separator is shown unless the attribute says false.
        setSeparatorVisible(a.getBoolean(R.styleable.Banner_uiBannerSeparatorVisible, true));

        // The TypedArray is handed back once all values are read. Nothing may read from it after
        // this.
        a.recycle();
    }

    private void createViews(Context context) {
        // Inflates into this view, so the lookups below search the inflated children. Each id must
        // exist in the layout, or its field stays null.
        inflate(context, R.layout.ui_view_banner, this);
        mRootContainer = findViewById(R.id.banner_root_container);
        mTextContainer = findViewById(R.id.banner_text_container);
        mText = findViewById(R.id.banner_text);
        mIcon = findViewById(R.id.banner_icon);
        mSeparator = findViewById(R.id.banner_separator);

        mActionDefaultButton1 = findViewById(R.id.banner_default_action_button_1);
        mActionDefaultButton2 = findViewById(R.id.banner_default_action_button_2);
        mActionUrgentButton1 = findViewById(R.id.banner_urgent_action_button_1);
        mActionUrgentButton2 = findViewById(R.id.banner_urgent_action_button_2);
    }

    /**
     * Set a Drawable as the Banner's left icon.
     */
    public void setIconResource(@DrawableRes int resId) {
        setIconDrawable(AppCompatResources.getDrawable(getContext(), resId));
    }

    /**
     * Set a Drawable as the Banner's left icon.
     */
    public void setIconDrawable(@Nullable final Drawable drawable) {
        // A null drawable collapses the icon with GONE so the text takes its space. The previous
        // image is left on the view.
        if (drawable != null) {
            mIcon.setImageDrawable(drawable);
            mIcon.setVisibility(VISIBLE);
        } else {
            mIcon.setVisibility(GONE);
        }
    }

    /**
     * Sets the message text.
     */
    public void setText(@StringRes int resid) {
        mText.setText(resid);
    }

    /**
     * Sets the message text.
     */
    public void setText(@Nullable final CharSequence text) {
        mText.setText(text);
    }

    /**
     * Sets the visibility of the separator.
     *
     * @param visible whether to show the separator
     */
    public void setSeparatorVisible(final Boolean visible) {
        // The boxed argument is unboxed here, so null throws a NullPointerException.
        mSeparator.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Each slot has a DEFAULT and an URGENT button. The slot counts as hidden only when both are
     * GONE.
     */
    private boolean isActionButtonOneHidden() {
        return mActionDefaultButton1.getVisibility() == GONE && mActionUrgentButton1.getVisibility() == GONE;
    }

    private boolean isActionButtonTwoHidden() {
        return mActionDefaultButton2.getVisibility() == GONE && mActionUrgentButton2.getVisibility() == GONE;
    }

    private void setLayoutOrientation() {
        // A single visible button sits beside the text: width 0 with weight 1 gives the text all
        // the space the button leaves. With zero or two buttons, the buttons stack below a
        // full-width text.
        if (isExactlyOneActionButtonVisible()) {
            mRootContainer.setOrientation(LinearLayout.HORIZONTAL);
            mRootContainer.setGravity(Gravity.CENTER_VERTICAL);
            mTextContainer.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        } else {
            mRootContainer.setOrientation(LinearLayout.VERTICAL);
            mRootContainer.setGravity(Gravity.NO_GRAVITY);
            mTextContainer.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    private boolean isExactlyOneActionButtonVisible() {
        // True when exactly one of the two slots shows a button (an exclusive or).
        return (!(isActionButtonOneHidden()) && isActionButtonTwoHidden()) || ((isActionButtonOneHidden()) && !isActionButtonTwoHidden());
    }

    /**
     * Action buttons are shown by default, they are hidden by setting text of to null or empty string.
     * They are displayed in vertical layout by default, if only one button is shown it displays next to the message.
     */
    public void setPrimaryButtonAction(@Nullable final CharSequence text, final @Nullable OnClickListener clickListener) {
        // Both variants get the same text and listener, so the values survive a later change of
        // banner type. Only the variant matching mBannerType is shown.
        mActionDefaultButton1.setText(text);
        mActionUrgentButton1.setText(text);

        // Null or empty text hides the button. So does any mBannerType other than this variant's
        // type, including null.
        mActionDefaultButton1.setVisibility(TextUtils.isEmpty(text) || mBannerType != BannerType.DEFAULT ? GONE : VISIBLE);
        mActionUrgentButton1.setVisibility(TextUtils.isEmpty(text) || mBannerType != BannerType.URGENT ? GONE : VISIBLE);

        mActionDefaultButton1.setOnClickListener(clickListener);
        mActionUrgentButton1.setOnClickListener(clickListener);

        // Visibility may have changed, so the layout is chosen again.
        setLayoutOrientation();
    }

    /**
     * Set new click listener for the primary button.
     * Call this only after the buttons are set up with {@link #setPrimaryButtonAction(CharSequence, OnClickListener)}.
     *
     * @param listener the new listener.
     */
    public void setPrimaryButtonAction(final @Nullable OnClickListener listener) {
        // Reuses the current title. Both variants hold the same one, so reading the DEFAULT button
        // is enough. An empty title keeps the button hidden.
        setPrimaryButtonAction(mActionDefaultButton1.getText(), listener);
    }

    /**
     * Action buttons are shown by default, they are hidden by setting text of to null or empty string.
     * They are displayed in vertical layout by default, if only one button is shown it displays next to the message.
     */
    public void setSecondaryButtonAction(@Nullable final CharSequence text, final @Nullable OnClickListener clickListener) {
        mActionDefaultButton2.setText(text);
        mActionUrgentButton2.setText(text);
        mActionDefaultButton2.setVisibility(TextUtils.isEmpty(text) || mBannerType != BannerType.DEFAULT ? GONE : VISIBLE);
        mActionUrgentButton2.setVisibility(TextUtils.isEmpty(text) || mBannerType != BannerType.URGENT ? GONE : VISIBLE);
        mActionDefaultButton2.setOnClickListener(clickListener);
        mActionUrgentButton2.setOnClickListener(clickListener);
        setLayoutOrientation();
    }

    /**
     * Set new click listener for the secondary button.
     * Call this only after the buttons are set up with {@link #setSecondaryButtonAction(CharSequence, OnClickListener)}.
     *
     * @param listener the new listener.
     */
    public void setSecondaryButtonAction(final @Nullable OnClickListener listener) {
        setSecondaryButtonAction(mActionDefaultButton2.getText(), listener);
    }

    /**
     * Sets the Banner type.
     */
    public void setBannerType(@NonNull BannerType bannerType) {
        setBannerType(bannerType, null);
    }

    /**
     * Sets the Banner type.
     */
    public void setBannerType(@NonNull BannerType bannerType, @Nullable Drawable backgroundDrawable) {
        this.mBannerType = bannerType;
        if (backgroundDrawable != null) {
            setBackground(backgroundDrawable);
        } else {
            // Without a drawable, the background is the color resolved from the type's theme
            // attribute.
            setBackgroundColor(ColorUtils.resolveColor(getContext(), bannerType.getBackgroundAttr()));
        }

        int messageTextAppearance = AttrsUtils.resolveStyle(getContext(), bannerType.getMessageTextAppearanceAttr(), 0);
        TextViewCompat.setTextAppearance(mText, messageTextAppearance);
        // Shows the buttons of the chosen type that hold text, and hides the other pair.
        // Other types leave visibility as it was. Layout orientation is then recomputed.
        switch (bannerType) {
            case DEFAULT:
                mActionDefaultButton2.setVisibility(TextUtils.isEmpty(mActionDefaultButton2.getText()) ? GONE : VISIBLE);
                mActionDefaultButton1.setVisibility(TextUtils.isEmpty(mActionDefaultButton1.getText()) ? GONE : VISIBLE);
                mActionUrgentButton2.setVisibility(GONE);
                mActionUrgentButton1.setVisibility(GONE);
                break;
            case URGENT:
                mActionDefaultButton2.setVisibility(GONE);
                mActionDefaultButton1.setVisibility(GONE);
                mActionUrgentButton2.setVisibility(TextUtils.isEmpty(mActionUrgentButton2.getText()) ? GONE : VISIBLE);
                mActionUrgentButton1.setVisibility(TextUtils.isEmpty(mActionUrgentButton1.getText()) ? GONE : VISIBLE);
                break;
        }
        setLayoutOrientation();
    }
}
