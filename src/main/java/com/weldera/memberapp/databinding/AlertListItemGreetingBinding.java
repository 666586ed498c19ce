/*
 * Binds a layout whose root is itself the greeting TextView, so bind does no child lookup. It only
 * checks for null and casts the root, and both fields end up pointing at the same view.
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

public final class AlertListItemGreetingBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView greetingTv;

  private AlertListItemGreetingBinding(@NonNull TextView rootView, @NonNull TextView greetingTv) {
    this.rootView = rootView;
    this.greetingTv = greetingTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertListItemGreetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static AlertListItemGreetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_list_item_greeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertListItemGreetingBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java and nothing here dereferences rootView. Without this check, a
    // null root would produce a binding with null fields instead of failing.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the greeting view itself, so a root that is not a TextView throws
    // ClassCastException here.
    TextView greetingTv = (TextView) rootView;

    return new AlertListItemGreetingBinding((TextView) rootView, greetingTv);
  }
}
