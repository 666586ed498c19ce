package com.avast.android.ui.view.list;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.avast.android.ui.R;

/**
 * Basic abstract representation of a list row with a compound button (checkbox, switch or radio).
 * There are 3 possibilities how to react to interaction with the row:
 * <ul>
 * <li>clicking on the compound button changes its state</li>
 * <li>using {@link android.widget.Checkable} interface</li>
 * <li>(simple list item) path (onClickListener is set)</li>
 * </ul>
 *
 * @see SwitchRow
 * @see CheckboxRow
 * @see RadioButtonRow
 */
public abstract class CompoundRow extends ActionRow implements Checkable {

    /**
     * Represents backed functionality of Checkable interface
     */
    private CheckableProxy<CompoundRow> mCheckableProxy;

    /**
     * Uses the uiListRowStyle theme attribute as the default style.
     */
    public CompoundRow(Context context) {
        this(context, null);
    }

    public CompoundRow(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.uiListRowStyle);
    }

    public CompoundRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public CompoundRow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void initViews(Context context) {
        super.initViews(context);

        // super.initViews must run first because it provides mMiddleActionContainer. The proxy
        // must exist before addCompoundButton, which reads the button from it.
        mCheckableProxy = new CheckableProxy<>(this, prepareCompoundButton(context), mMiddleActionContainer);
        // add compound button to the middle action container
        addCompoundButton(context);
    }

    /**
     * Compound button is added to the middle area by default
     */
    protected void addCompoundButton(Context context) {
        // The end margin is recomputed because adding the button changes the row's end content.
        mCheckableProxy.addCompoundButton(context, generateCompoundButtonLayoutParams(context));
        updateEndMargin();
    }

    protected FrameLayout.LayoutParams generateCompoundButtonLayoutParams(Context context) {
        Resources res = context.getResources();
        int spaceMedium = res.getDimensionPixelSize(R.dimen.grid_3);
        int endSpace = spaceMedium;
        // switch touchable area is bigger than other checkable controls
        int startSpace = (mCheckableProxy.getCompoundButton() instanceof SwitchCompat) ? res.getDimensionPixelSize(R.dimen.grid_2) : res.getDimensionPixelSize(R.dimen.grid_3);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // Multi-line rows pin the button to the top with grid_3 above and below. Single-line rows
        // centre it with no vertical margin.
        params.gravity = isRowMultiLine() ? Gravity.TOP : Gravity.CENTER_VERTICAL;
        params.setMargins(startSpace, isRowMultiLine() ? spaceMedium : 0, endSpace, isRowMultiLine() ? spaceMedium : 0);
        // Start/end margins are set again after setMargins so they follow layout direction in RTL
        // locales.
        params.setMarginStart(startSpace);
        params.setMarginEnd(endSpace);
        return params;
    }

    /**
     * Sets the active part of CheckableRow. Keep in mind, that container is clickable by default (that's the
     * responsibility of the parent class).
     *
     * @param active should the compound button part is active
     */
    public void setCompoundButtonActive(boolean active) {
        // Avoid calling this on a RadioButtonRow from outside; use setOnClickListener instead.
        mCheckableProxy.setCompoundButtonActive(active);
    }

    @Override
    protected void initFromAttributes(Context context, AttributeSet attrs, int defStyle) {
        super.initFromAttributes(context, attrs, defStyle);
        // Check row specific attributes
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CompoundRow, defStyle, 0);

        // check state
        int checkedResource = a.getResourceId(R.styleable.CompoundRow_uiListRowChecked, 0);
        // A resource reference is read as a boolean resource, so the value can vary by
        // configuration; otherwise the literal value is used. The widget listener still fires, if
        // one is set.
        if (checkedResource != 0) {
            setCheckedWithoutListener(context.getResources().getBoolean(checkedResource));
        } else {
            setCheckedWithoutListener(a.getBoolean(R.styleable.CompoundRow_uiListRowChecked, false));
        }

        // accessibility - compound button content description
        int resourceRes = a.getResourceId(R.styleable.CompoundRow_uiListRowCompoundButtonContentDescription, 0);
        // A string resource is preferred. Otherwise the literal text is used, which may be null
        // and then clears the description.
        if (resourceRes != 0) {
            setCompoundButtonContentDescription(context.getString(resourceRes));
        } else {
            setCompoundButtonContentDescription(a.getString(R.styleable.CompoundRow_uiListRowCompoundButtonContentDescription));
        }

        // should we highlight checked row?
        setHighlightCheckedRow(a.getBoolean(R.styleable.CompoundRow_uiListRowCheckedHighlight, false));

        // The TypedArray must be recycled after its last read.
        a.recycle();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // The container and the button are enabled together with the row, so the button looks
        // disabled and its area ignores clicks.
        mCheckableProxy.setEnabled(enabled);
    }

    /**
     * @param checked The new checked state of this button
     * @see android.widget.Checkable#setChecked(boolean)
     */
    @Override
    public void setChecked(boolean checked) {
        mCheckableProxy.setChecked(checked);
    }

    /**
     * Changes the checked state of this button without using listener.
     *
     * @param checked The new checked state
     */
    public void setCheckedWithoutListener(boolean checked) {
        mCheckableProxy.setCheckedWithoutListener(checked);
    }

    public void setCompoundButtonContentDescription(@Nullable CharSequence compoundButtonContentDescription) {
        mCheckableProxy.setCompoundButtonContentDescription(compoundButtonContentDescription);
    }

    /**
     * @return true, if the compound button is checked/clicked
     * @see android.widget.Checkable#isChecked()
     */
    @Override
    public boolean isChecked() {
        return mCheckableProxy.isChecked();
    }

    /**
     * If compound button part of the row is clicked, fires onChangeListener's onCheckedChanged() method.
     * Does nothing, if a row is Radio Button and it is already checked. This method is here because CompoundButtonRow.toggle()
     * is public and can be used by user.
     *
     * @see android.widget.Checkable#toggle()
     */
    @Override
    public void toggle() {
        mCheckableProxy.toggle();
    }

    /**
     * Behaviour depends on onClickListener presence - if it's absent, compound button is toggled
     * and onChangeListener's onCheckedChanged() method will be fired. Otherwise onClickListener's
     * onClick() method will be fired.
     * <p>
     * Also this method calls interface methods other than onCheckedChanged:
     * <uL>
     * <li>{@link View#playSoundEffect(int)}</li>
     * <li>{@link View#sendAccessibilityEvent(int)}.</li>
     * </uL>
     *
     * @return true if onClickListener was fired
     * @see android.view.View#performClick()
     */
    @Override
    public boolean performClick() {
        // View.performClick is not called. Click handling lives only in the proxy, matching
        // setOnClickListener and hasOnClickListeners below.
        return mCheckableProxy.performClick();
    }

    /**
     * Register a callback to be invoked when the checked state of this row
     * has changed.
     * <p>
     * Modifying and setting this listener will not override basic row's {@link
     * #setOnClickListener(View.OnClickListener)} behaviour.
     * <p>
     * If you want to set explicit listener to represent the whole row click, use instead {@link
     * #setOnClickListener(View.OnClickListener)}
     *
     * @param listener the callback to call on checked state change
     * @see android.widget.CompoundButton#setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener)
     */
    public void setOnCheckedChangeListener(@Nullable ICheckedChangeListener<CompoundRow> listener) {
        mCheckableProxy.setOnCheckedChangeListener(listener);
    }

    /**
     * Register a widget listener to be invoked when the checked state of this row
     * has changed. Both onChange listeners are called, if they are registered.
     * <p>
     * For internal use only.
     *
     * @param listener the callback to call on checked state change
     */
    void setOnCheckedChangeWidgetListener(@Nullable ICheckedChangeListener<CompoundRow> listener) {
        mCheckableProxy.setOnCheckedChangeWidgetListener(listener);
    }

    void setHighlightCheckedRow(boolean highlight) {
        mCheckableProxy.setHighlightCheckedRow(highlight);
    }

    public CompoundButton getCompoundButton() {
        return mCheckableProxy.getCompoundButton();
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener onClickListener) {
        // The listener is kept in the proxy, not passed to View. View's own click listener stays
        // unset, and performClick decides what to run.
        mCheckableProxy.setOnClickListener(onClickListener);
    }

    @Override
    public boolean hasOnClickListeners() {
        // Reports the proxy's listener, because View never receives it.
        return mCheckableProxy.hasOnClickListeners();
    }

    /*
     * Following methods are overriden to implement saved state (necessary kind of action for checkable)
     */

    @Override
    protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        // Child state is not saved. Every row's button shares one view id, so several rows would
        // overwrite each other's child entries in the same container; the checked state goes
        // through SavedState instead.
        super.dispatchFreezeSelfOnly(container);
    }

    @Override
    protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        // Must match the save side, so children never look for state that was not stored.
        super.dispatchThawSelfOnly(container);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // Force our ancestor class to save its state
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);

        // Only the checked state is added; the other row settings are expected to be reapplied
        // from attributes or code.
        ss.mChecked = isChecked();
        return ss;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Expects the state produced by onSaveInstanceState above; any other Parcelable fails the
        // cast.
        SavedState ss = (SavedState) state;

        super.onRestoreInstanceState(ss.getSuperState());
        // setChecked, not the silent variant, so the listeners fire on restore when the restored
        // value differs.
        setChecked(ss.mChecked);
    }

    /**
     * Should back the class features by a compound button (checkbox, switch or radio) view.
     *
     * @return compound button view that enables the Checkable properties
     */
    protected abstract CompoundButton prepareCompoundButton(Context context);

    /**
     * Adds one boolean to the inherited view state.
     */
    private static class SavedState extends BaseSavedState {
        private boolean mChecked;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        public SavedState(Parcel in) {
            super(in);
            // Must read in the same order writeToParcel writes: superclass state first, then the
            // int.
            mChecked = in.readInt() == 1;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            // The boolean is stored as an int: 1 means checked and 0 means unchecked.
            out.writeInt(mChecked ? 1 : 0);
        }

        /**
         * Parcelable needs a static CREATOR to rebuild the state from a Parcel.
         */
        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}
