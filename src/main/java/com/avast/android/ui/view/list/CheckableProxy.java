package com.avast.android.ui.view.list;

import android.content.Context;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.avast.android.ui.R;

/**
 * Class area of CheckableRow, which is responsible for proxying checkable methods to underlying compound button.
 *
 * @param <T> type of the list row (BaseRow and Checkable)
 */
@SuppressWarnings("WeakerAccess")
class CheckableProxy<T extends BaseRow> {

    /**
     * Reference back to the row
     */
    private final T mCheckableRow;

    /**
     * Reference back to the compound button
     */
    private final CompoundButton mCompoundButton;

    /**
     * Reference to container, where the compound button is contained
     */
    private final ViewGroup mContainer;

    /**
     * Click listener for checking changes
     */
    private ICheckedChangeListener<T> mOnCheckedChangeListener;

    /**
     * Click listener for checking changes
     */
    private ICheckedChangeListener<T> mOnCheckedChangeWidgetListener;

    /**
     * Click listener for click events
     */
    private View.OnClickListener mOnClickListener;

    /**
     * Checked state
     */
    private boolean mChecked;

    /**
     * Indicates if row should be highlighted when checked
     */
    private boolean mHighlightCheckedRow;

    /**
     * Indicates if checked state changed broadcast is in progress
     */
    private boolean mBroadcastingCheckChange;

    /**
     * Indicates if the checked state should be changed without notifying onChangeListener.
     */
    private boolean mCheckChangeWithoutListener;

    /**
     * The proxy does not add the button itself; addCompoundButton must run before the button is
     * shown or clicks are routed to it.
     */
    CheckableProxy(T checkableRow, CompoundButton compoundButton, ViewGroup container) {
        mCheckableRow = checkableRow;
        mCompoundButton = compoundButton;
        mContainer = container;
    }

    /**
     * Adds compound button to the container with default properties.
     *
     * @param params         layout params to be applied to the compound button
     */
    void addCompoundButton(Context context, FrameLayout.LayoutParams params) {
        // set compound button properties
        mCompoundButton.setId(R.id.compound_row_compound_button);
        // delegate click to whole row
        this.delegateCompoundButtonClickToParent(context, v -> {
            // A disabled row ignores clicks on the button area, because toggle() does not check
            // the enabled state.
            if (mCheckableRow.isEnabled()) {
                // toggle() still skips an already checked radio row, so a tap on its button area
                // never unchecks it.
                toggle();
            }
        });
        // only container must be clickable
        this.setCompoundButtonActive(false);

        // add compound button behind the label text view
        mContainer.addView(mCompoundButton, params);
    }

    /**
     * Compound button will no longer keep the click event and its behaviour will be delegated to parent view.
     *
     * @param parentClickListener will be assigned to the parent and will be called instead of compound button's
     *                            onClick
     * @see #addCompoundButton(Context, FrameLayout.LayoutParams)
     * @see RadioButtonRow
     */
    private void delegateCompoundButtonClickToParent(@NonNull Context context,
                                                     @NonNull View.OnClickListener parentClickListener) {
        // The button only mirrors mChecked. Without these two calls it would take the touch, flip
        // its own state and get out of sync with the proxy.
        mCompoundButton.setFocusable(false);
        mCompoundButton.setClickable(false);
        // Gives the button area a minimum touch target of grid_12 in both directions, even when
        // the button itself is smaller.
        mContainer.setMinimumWidth(context.getResources().getDimensionPixelSize(R.dimen.grid_12));
        mContainer.setMinimumHeight(context.getResources().getDimensionPixelSize(R.dimen.grid_12));
        // View.setOnClickListener also makes the container clickable. That is why
        // addCompoundButton turns it off again afterwards.
        mContainer.setOnClickListener(parentClickListener);
    }

    /**
     * Sets the active part of CheckableRow. Keep in mind, that container is clickable by default (that's the
     * responsibility of the parent class).
     *
     * @param active should the compound button part is active
     */
    void setCompoundButtonActive(boolean active) {
        // When the container is not clickable, taps on the button area fall through to the row,
        // whose performClick toggles. When it is clickable, the container's own listener toggles.
        mContainer.setClickable(active);
        mContainer.setFocusable(active);
    }

    void setEnabled(boolean enabled) {
        mContainer.setEnabled(enabled);
        mCompoundButton.setEnabled(enabled);
    }

    /**
     * Changes the checked state of this button.
     *
     * @param checked The new checked state
     */
    void setChecked(boolean checked) {
        // Setting the current state again does nothing, so listeners never get a call that is not
        // a change.
        if (mChecked != checked) {
            mChecked = checked;
            // The button and mChecked are updated before any listener runs, so listeners read the
            // new state.
            mCompoundButton.setChecked(mChecked);

            // The activated state changes only while highlighting is on. Switching highlighting
            // off later leaves the row activated until the next change.
            if (isHighlightCheckedRow()) {
                // changes background color
                mCheckableRow.setActivated(mChecked);
            }

            // Avoid infinite recursions if setChecked() is called from a listener
            if (mBroadcastingCheckChange) {
                // A nested call still updates the state. The outer broadcast then passes the newer
                // mChecked to the listeners it has not called yet.
                return;
            }

            mBroadcastingCheckChange = true;
            // The "without listener" flag suppresses only this public listener. The widget
            // listener below is still notified.
            if (mOnCheckedChangeListener != null && !mCheckChangeWithoutListener) {
                // non-null value (e.g. CheckableRow) to be used in place of mCheckableProxy instance
                //noinspection ConstantConditions
                mOnCheckedChangeListener.onCheckedChanged(mCheckableRow, mChecked);
            }
            if (mOnCheckedChangeWidgetListener != null) {
                // non-null value (e.g. CheckableRow) to be used in place of mCheckableProxy instance
                //noinspection ConstantConditions
                mOnCheckedChangeWidgetListener.onCheckedChanged(mCheckableRow, mChecked);
            }
            mBroadcastingCheckChange = false;
        }
    }

    /**
     * Changes the checked state of this button without using listener.
     *
     * @param checked The new checked state
     */
    void setCheckedWithoutListener(boolean checked) {
        // The flag covers only this synchronous call. Any listener-triggered setChecked inside it
        // also skips the public listener.
        mCheckChangeWithoutListener = true;
        setChecked(checked);
        mCheckChangeWithoutListener = false;
    }

    /**
     * Returns if compound button part of the row is clicked.
     *
     * @return true, if the compound button is checked/clicked
     * @see android.widget.Checkable#isChecked()
     */
    boolean isChecked() {
        // mChecked, not the button's own state, is the source of truth.
        return mChecked;
    }

    /**
     * Toggle compound button and fires onChangeListener's onCheckedChanged() method. Does nothing, if
     * a row is Radio Button and it is already checked. This method is here because CompoundButtonRow.toggle()
     * is public and can be used by user.
     */
    void toggle() {
        // A radio row cannot be unchecked by toggling; only setChecked(false) unchecks it.
        if (mCheckableRow instanceof RadioButtonRow) {
            // Do nothing, if Radio and already checked
            if (mChecked) {
                return;
            }
        }
        setChecked(!mChecked);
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
    boolean performClick() {
        final boolean handled;
        // With a click listener, the row is not toggled; checking is left to the listener. A click
        // sound is played only on this path.
        if (mOnClickListener != null) {
            mCheckableRow.playSoundEffect(SoundEffectConstants.CLICK);
            mOnClickListener.onClick(mCheckableRow);
            handled = true;
        } else {
            handled = false;
            toggle();
        }
        // Sent on both paths, so a click is announced even when only the state toggled.
        mCheckableRow.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_CLICKED);
        return handled;
    }

    /**
     * Register a callback to be invoked when the checked state of this row
     * has changed.
     * <p>
     * Setting listener will not override basic row's {@link View#setOnClickListener(View.OnClickListener)}
     * behaviour.
     * <p>
     * If you want to set explicit listener to represent the whole row click, use instead {@link
     * #setOnClickListener(View.OnClickListener)}
     *
     * @param listener the callback to call on checked state change
     */
    void setOnCheckedChangeListener(@Nullable ICheckedChangeListener<T> listener) {
        mOnCheckedChangeListener = listener;
    }

    /**
     * Register a widget listener to be invoked when the checked state of this row
     * has changed. Both onChange listeners are called, if they are registered.
     * <p>
     * For internal use only.
     *
     * @param listener the callback to call on checked state change
     */
    void setOnCheckedChangeWidgetListener(@Nullable ICheckedChangeListener<T> listener) {
        mOnCheckedChangeWidgetListener = listener;
    }

    CompoundButton getCompoundButton() {
        return mCompoundButton;
    }

    /**
     * Register a callback to be invoked when the whole compound row is clicked.
     *
     * @param onClickListener the callback that will run after all click handling has been performed.
     * @see View#setOnClickListener(View.OnClickListener)
     */
    void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        // make the row itself clickable
        if (!mCheckableRow.isClickable()) {
            // The row is made clickable even when the listener is cleared with null, and it stays
            // clickable.
            mCheckableRow.setClickable(true);
        }

        // A non-null listener takes over row clicks, so the container must become clickable for
        // the button area to keep toggling. With null, the whole row toggles through performClick.
        mOnClickListener = onClickListener;

        // listener overrides click events and container must be clickable
        setCompoundButtonActive(mOnClickListener != null);
    }

    /**
     * Returns true, if this row has onClickListener set
     */
    boolean hasOnClickListeners() {
        return mOnClickListener != null;
    }

    /**
     * Content description to be attached to a CompoundButton.
     *
     * @param contentDescription message to be announced to accessibility service
     */
    void setCompoundButtonContentDescription(@Nullable CharSequence contentDescription) {
        // Null clears the description.
        mCompoundButton.setContentDescription(contentDescription);
    }

    boolean isHighlightCheckedRow() {
        return mHighlightCheckedRow;
    }

    public void setHighlightCheckedRow(boolean highlightCheckedRow) {
        // Only affects later checked changes. The current activated state is not updated here.
        mHighlightCheckedRow = highlightCheckedRow;
    }
}
