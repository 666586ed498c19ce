/*
 * A horizontal layout that acts as a button, holding a centred TextView label and a ProgressBar
 * that swap visibility. Background, border and text colors are kept in fields for three states;
 * each setter stores its value and rebuilds either the StateListDrawable background or the
 * ColorStateList text colors, so the order of setter calls does not matter. XML attributes are
 * read once in the constructor, before the first rebuild. The enabled state is passed on to the
 * label so its text color follows the disabled entry.
 */
package co.lorbemex.android.ui.button;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import co.lorbemex.android.ui.R;

/**
 * The SDK's button: a label on a rounded background with a border, each with its own colors for
 * the normal, focused (pressed) and disabled states, and a progress indicator that can stand in
 * for the label while an action runs.
 */
public class FancyButton extends LinearLayout {
    private final TextView textView;
    private final ProgressBar indicator;
    /**
     * Defaults used when neither an XML attribute nor a setter supplies a color.
     */
    private int defaultBackgroundColor = Color.BLACK;
    private int focusBackgroundColor = Color.DKGRAY;
    private int disabledBackgroundColor = Color.LTGRAY;
    private int textColor = Color.WHITE;
    private int focusTextColor = Color.WHITE;
    private int disabledTextColor = Color.GRAY;
    private int borderColor = Color.TRANSPARENT;
    private int focusBorderColor = Color.TRANSPARENT;
    private int disabledBorderColor = Color.TRANSPARENT;
    /**
     * Border width and corner radius in pixels; 0 means no border and square corners.
     */
    private int borderWidth;
    private int radius;
    @Nullable private Typeface customTypeFace;

    public FancyButton(Context context) {
        this(context, null);
    }

    public FancyButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Clickable and focusable let the layout take presses and focus like a button, which the
        // pressed and focused drawable states rely on.
        setGravity(Gravity.CENTER);
        setClickable(true);
        setFocusable(true);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        indicator = new ProgressBar(context);
        indicator.setVisibility(GONE);
        addView(textView);
        addView(indicator);
        if (attrs != null) {
            // Each value read falls back to the field's current default when its attribute is
            // absent.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.UjetFancyButtonsAttrs);
            textView.setText(a.getString(R.styleable.UjetFancyButtonsAttrs_ujet_fb_text));
            defaultBackgroundColor = a.getColor(R.styleable.UjetFancyButtonsAttrs_ujet_fb_defaultColor, defaultBackgroundColor);
            focusBackgroundColor = a.getColor(R.styleable.UjetFancyButtonsAttrs_ujet_fb_focusColor, focusBackgroundColor);
            textColor = a.getColor(R.styleable.UjetFancyButtonsAttrs_ujet_fb_textColor, textColor);
            focusTextColor = a.getColor(R.styleable.UjetFancyButtonsAttrs_ujet_fb_focusTextColor, focusTextColor);
            disabledTextColor = a.getColor(R.styleable.UjetFancyButtonsAttrs_ujet_fb_disabledTextColor, disabledTextColor);
            borderColor = a.getColor(R.styleable.UjetFancyButtonsAttrs_ujet_fb_borderColor, borderColor);
            focusBorderColor = a.getColor(R.styleable.UjetFancyButtonsAttrs_ujet_fb_focusBorderColor, focusBorderColor);
            borderWidth = a.getDimensionPixelSize(R.styleable.UjetFancyButtonsAttrs_ujet_fb_borderWidth, 0);
            radius = a.getDimensionPixelSize(R.styleable.UjetFancyButtonsAttrs_ujet_fb_radius, 0);
            // Going through setIndicatorVisible also hides the label when the indicator starts
            // visible.
            setIndicatorVisible(a.getBoolean(R.styleable.UjetFancyButtonsAttrs_ujet_fb_indicator_visible, false));
            // recycle releases the TypedArray and must come after the last read.
            a.recycle();
        }
        // Also runs when there are no attributes, so a button built in code gets the default look.
        updateBackground();
        updateTextColor();
    }

    public CharSequence getText() { return textView.getText(); }

    public void setText(CharSequence text) { textView.setText(text); }

    /**
     * The size is in scaled pixels, so it follows the user's font size setting.
     */
    public void setTextSize(int size) { textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size); }

    @Nullable public Typeface getCustomTypeFace() { return customTypeFace; }

    public void setCustomTypeFace(@Nullable Typeface typeface) {
        customTypeFace = typeface;
        textView.setTypeface(typeface);
    }

    public void setTextColor(int color) { textColor = color; updateTextColor(); }

    public void setFocusTextColor(int color) { focusTextColor = color; updateTextColor(); }

    public void setDisabledTextColor(int color) { disabledTextColor = color; updateTextColor(); }

    /**
     * The override keeps the color inside the state list instead of setting a plain color with no
     * pressed or disabled look.
     */
    @Override
    public void setBackgroundColor(int color) { defaultBackgroundColor = color; updateBackground(); }

    public void setFocusBackgroundColor(int color) { focusBackgroundColor = color; updateBackground(); }

    public void setDisabledBackgroundColor(int color) { disabledBackgroundColor = color; updateBackground(); }

    public void setBorderColor(int color) { borderColor = color; updateBackground(); }

    public void setFocusBorderColor(int color) { focusBorderColor = color; updateBackground(); }

    public void setDisabledBorderColor(int color) { disabledBorderColor = color; updateBackground(); }

    public void setBorderWidth(int width) { borderWidth = width; updateBackground(); }

    public void setRadius(int radius) { this.radius = radius; updateBackground(); }

    /**
     * Rounds to the nearest pixel, so 7.5f becomes 8.
     */
    public void setRadius(float radius) { setRadius(Math.round(radius)); }

    /** Colors the progress indicator: color normally, focusColor while pressed or focused. */
    public void setIconColor(int color, int focusColor) {
        // A state list uses the first entry that matches, so the empty set, placed last, covers
        // every other state.
        indicator.setIndeterminateTintList(new ColorStateList(
                new int[][]{{android.R.attr.state_pressed}, {android.R.attr.state_focused}, {}},
                new int[]{focusColor, focusColor, color}));
    }

    public boolean isIndicatorVisible() { return indicator.getVisibility() == VISIBLE; }

    /** While the indicator shows, it replaces the label. */
    public void setIndicatorVisible(boolean visible) {
        indicator.setVisibility(visible ? VISIBLE : GONE);
        textView.setVisibility(visible ? GONE : VISIBLE);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // The label needs the state too; without it the text would keep its enabled color while
        // the background shows the disabled one.
        super.setEnabled(enabled);
        textView.setEnabled(enabled);
    }

    private void updateTextColor() {
        // First match wins, so a disabled button that is also focused still shows
        // disabledTextColor; the negated state_enabled entry matches only when disabled.
        textView.setTextColor(new ColorStateList(
                new int[][]{{-android.R.attr.state_enabled}, {android.R.attr.state_pressed}, {android.R.attr.state_focused}, {}},
                new int[]{disabledTextColor, focusTextColor, focusTextColor, textColor}));
    }

    private void updateBackground() {
        StateListDrawable states = new StateListDrawable();
        // Same first-match order as the text colors: disabled beats pressed, pressed beats
        // focused, and the empty set is the fallback.
        states.addState(new int[]{-android.R.attr.state_enabled}, shape(disabledBackgroundColor, disabledBorderColor));
        states.addState(new int[]{android.R.attr.state_pressed}, shape(focusBackgroundColor, focusBorderColor));
        states.addState(new int[]{android.R.attr.state_focused}, shape(focusBackgroundColor, focusBorderColor));
        states.addState(new int[]{}, shape(defaultBackgroundColor, borderColor));
        setBackground(states);
    }

    private GradientDrawable shape(int color, int strokeColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        // A radius of 0 gives square corners.
        drawable.setCornerRadius(radius);
        // With a width of 0 no stroke is drawn, so the border colors have no effect.
        if (borderWidth > 0) {
            drawable.setStroke(borderWidth, strokeColor);
        }
        return drawable;
    }
}
