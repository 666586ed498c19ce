package com.avast.android.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.widget.TextViewCompat;

import com.avast.android.ui.R;
import com.avast.android.ui.utils.AttrsUtils;
import com.avast.android.ui.utils.ColorUtils;
import com.google.android.material.button.MaterialButton;

/**
 * ProgressBanner is intended to be placed on the top of the screen; it shows the progress of an operation
 * and lets users decide whether to proceed or dismiss it.<br>
 */
public class ProgressBanner extends LinearLayout {

    private TextView mLabelLeft;
    private TextView mLabelRight;
    private LinearLayout mButtonContainer;
    private AnimatedProgressBar mProgressBar;
    private TextView mText;

    /**
     * Created in setBannerType, not in createViews. They are null until it runs.
     */
    private Button mButtonDismissive;
    private Button mButtonConfirming;

    private BannerType mBannerType;

    public ProgressBanner(Context context) {
        this(context, null);
    }

    public ProgressBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        createViews(context);
        initFromAttributes(context, attrs, defStyleAttr, 0);
    }

    /**
     * The four-argument LinearLayout constructor exists only from API 21 on.
     */
    @TargetApi(21)
    public ProgressBanner(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        createViews(context);
        initFromAttributes(context, attrs, defStyleAttr, defStyleRes);
    }

    private void initFromAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ProgressBanner, defStyleAttr, defStyleRes);

        // Set BannerType first, so that it sets the proper action button on it
        BannerType bannerType = BannerType.forId(a.getInt(R.styleable.ProgressBanner_uiBannerType, -1));
        // Creates both action buttons, so it must run before the button setter below, which would
        // otherwise dereference null.
        setBannerType(bannerType);
        setOrientation(LinearLayout.VERTICAL);
        setLabelLeft(a.getString(R.styleable.ProgressBanner_uiProgressBannerLabelLeft));
        setLabelRight(a.getString(R.styleable.ProgressBanner_uiProgressBannerLabelRight));
        setText(a.getString(R.styleable.ProgressBanner_uiProgressBannerText));
        // Only the confirming button is configured from attributes. The dismissive one stays
        // GONE until setButtonActionDismissive is called.
        setButtonActionConfirming(a.getString(R.styleable.ProgressBanner_uiProgressBannerButtonTitle), null);

        a.recycle();
    }

    private void createViews(Context context) {
        inflate(context, R.layout.ui_view_progress_banner, this);
        mLabelLeft = findViewById(R.id.progress_banner_label_left);
        mLabelRight = findViewById(R.id.progress_banner_label_right);
        mProgressBar = findViewById(R.id.progress_banner_progress_bar);
        mText = findViewById(R.id.progress_banner_text);
        mButtonContainer = findViewById(R.id.progress_banner_action_button_container);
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
     * Sets label text in the left upper corner
     */
    public void setLabelLeft(@Nullable final CharSequence text) {
        mLabelLeft.setText(text);
    }

    /**
     * Sets label text in the right upper corner
     */
    public void setLabelRight(@Nullable final CharSequence text) {
        mLabelRight.setText(text);
    }

    /**
     * Sets the confirming button; it is hidden by setting its text to null or empty string.
     */
    public void setButtonActionConfirming(@Nullable final CharSequence text, final @Nullable OnClickListener clickListener) {
        mButtonConfirming.setText(text);
        // Null or empty text hides it with GONE.
        mButtonConfirming.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
        mButtonConfirming.setOnClickListener(clickListener);
    }

    /**
     * Set new click listener for the confirming button.
     * Call this only after the buttons are set up with {@link #setButtonActionConfirming(CharSequence, OnClickListener)}.
     *
     * @param listener the new listener.
     */
    public void setButtonActionConfirming(final @Nullable OnClickListener listener) {
        // Keeps the current text. With empty text the button stays hidden.
        setButtonActionConfirming(mButtonConfirming.getText(), listener);
    }

    /**
     * Sets the dismissive button; it is hidden by setting its text to null or empty string.
     */
    public void setButtonActionDismissive(@Nullable final CharSequence text, final @Nullable OnClickListener clickListener) {
        mButtonDismissive.setText(text);
        mButtonDismissive.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
        mButtonDismissive.setOnClickListener(clickListener);
    }

    /**
     * Set new click listener for the dismissive button.
     * Call this only after the buttons are set up with {@link #setButtonActionDismissive(CharSequence, OnClickListener)}.
     *
     * @param listener the new listener.
     */
    public void setButtonActionDismissive(final @Nullable OnClickListener listener) {
        setButtonActionDismissive(mButtonDismissive.getText(), listener);
    }

    /**
     * Sets the current progress value.
     */
    public void setProgressBarValue(@IntRange(from = 0) int progress) {
        mProgressBar.setProgressBarValue(progress);
    }

    /**
     * Sets the current progress value, animated from the current progress to the new value.
     */
    public void setProgressBarValueAnimated(@IntRange(from = 0) int progress) {
        mProgressBar.setProgressBarValueAnimated(progress, null);
    }

    /**
     * Sets the current progress value, animated from the current progress to the new value.
     */
    public void setProgressBarValueAnimated(@IntRange(from = 0) int progress, @Nullable AnimatedProgressBar.OnProgressChangeListener listener) {
        mProgressBar.setProgressBarValueAnimated(progress, listener);
    }

    /**
     * Getter for current progress value
     */
    @IntRange(from = 0)
    public int getProgressBarValue() {
        return mProgressBar.getProgressBarValue();
    }

    /**
     * Sets the maximum progress value.
     */
    public void setProgressBarMax(@IntRange(from = 0) int max) {
        mProgressBar.setProgressBarMax(max);
    }

    /**
     * Getter for maximum progress value
     */
    @IntRange(from = 0)
    public int getProgressBarMax() {
        return mProgressBar.getProgressBarMax();
    }

    /**
     * Rebuilds the buttons on every call. The old ones are removed along with any text and
     * listeners they had.
     */
    private void setBannerType(@NonNull BannerType bannerType) {
        this.mBannerType = bannerType;
        setBackgroundColor(ColorUtils.resolveColor(getContext(), bannerType.getBackgroundAttr()));

        // The message and both labels share the type's text appearance.
        int textAppearance = AttrsUtils.resolveStyle(getContext(), bannerType.getMessageTextAppearanceAttr(), 0);
        TextViewCompat.setTextAppearance(mText, textAppearance);
        TextViewCompat.setTextAppearance(mLabelLeft, textAppearance);
        TextViewCompat.setTextAppearance(mLabelRight, textAppearance);

        mButtonContainer.removeAllViews();
        int actionButtonStyle;
        int foregroundColorAttr;
        int backgroundColorAttr;
        switch (bannerType) {
            case URGENT:
                actionButtonStyle = R.attr.uiBannerUrgentButtonStyle;
                foregroundColorAttr = R.attr.colorOnAttention;
                backgroundColorAttr = R.attr.colorOnAttentionLight;
                break;
            case DEFAULT:
            // Any type other than URGENT gets the default styling.
            default:
                actionButtonStyle = R.attr.uiBannerDefaultButtonStyle;
                foregroundColorAttr = R.attr.colorAccentHighContrast;
                backgroundColorAttr = R.attr.colorOnBackgroundLight;
        }

        mProgressBar.setProgressColor(ColorUtils.resolveColor(getContext(), foregroundColorAttr));
        mProgressBar.setProgressBackgroundColor(ColorUtils.resolveColor(getContext(), backgroundColorAttr));

        // Create dismissive button
        mButtonDismissive = new MaterialButton(getContext(), null, actionButtonStyle);
        // GONE takes no space in the container until a title decides its
        // visibility.
        mButtonDismissive.setVisibility(GONE);
        mButtonContainer.addView(mButtonDismissive);

        // Create confirming button
        mButtonConfirming = new MaterialButton(getContext(), null, actionButtonStyle);
        // Added second, so it follows the dismissive button in the container.
        mButtonContainer.addView(mButtonConfirming);
    }
}
