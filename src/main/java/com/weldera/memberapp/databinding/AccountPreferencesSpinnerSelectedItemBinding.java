/*
 * Wraps the spinner selected-item layout, a single TextView that serves as both the root and
 * text1. inflate creates the view and optionally adds it to a parent, then bind checks it for null
 * and casts it; no child lookup is involved.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldera.memberapp.R;

public final class AccountPreferencesSpinnerSelectedItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private AccountPreferencesSpinnerSelectedItemBinding(@NonNull TextView rootView,
      @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountPreferencesSpinnerSelectedItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountPreferencesSpinnerSelectedItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind runs the same way in both cases; the addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.account_preferences_spinner_selected_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountPreferencesSpinnerSelectedItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 and rootView are the same TextView, so a root of any other type fails here with
    // ClassCastException.
    TextView text1 = (TextView) rootView;

    return new AccountPreferencesSpinnerSelectedItemBinding((TextView) rootView, text1);
  }
}
