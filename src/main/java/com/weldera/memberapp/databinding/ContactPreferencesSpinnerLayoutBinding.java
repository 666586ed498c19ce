/*
 * Binds a labelled spinner row, a LinearLayout root with a TextView and a Spinner, to typed
 * fields. Either inflate method funnels into bind, which finds the label first and then the
 * spinner. It returns a binding only if both exist.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldera.memberapp.R;

public final class ContactPreferencesSpinnerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView labelTv;

  @NonNull
  public final Spinner spinner;

  private ContactPreferencesSpinnerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView labelTv, @NonNull Spinner spinner) {
    this.rootView = rootView;
    this.labelTv = labelTv;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactPreferencesSpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactPreferencesSpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached but with the parent's layout params. The addView below
    // attaches it and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.contact_preferences_spinner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactPreferencesSpinnerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If the label is missing, the spinner is never looked up, so the error names the label's id
    // even when both are absent.
    missingId: {
      id = R.id.label_tv;
      TextView labelTv = (TextView) rootView.findViewById(id);
      if (labelTv == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = (Spinner) rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both lookups
      // succeed.
      return new ContactPreferencesSpinnerLayoutBinding((LinearLayout) rootView, labelTv, spinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
