package com.avast.android.ui.view.list;

/**
 * Told when a checkable row changes its checked state.
 *
 * @param <T> the row type
 */
public interface ICheckedChangeListener<T> {
    void onCheckedChanged(T view, boolean isChecked);
}
