/*
 * Binds the phone-number entry layout to typed fields so callers reach its form input and country
 * label without repeated ID lookups. Either inflate overload builds the view tree and passes it to
 * bind. bind finds each required child under the root and throws if one is absent. A caller that
 * already has a tree can call bind directly.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldera.memberapp.R;
import com.weldera.memberapp.ui.customview.MonitoringFormInputView;

public final class ViewAddPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MonitoringFormInputView phoneNumberFiv;

  @NonNull
  public final TextView selectCountryTv;

  private ViewAddPhoneNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull MonitoringFormInputView phoneNumberFiv, @NonNull TextView selectCountryTv) {
    this.rootView = rootView;
    this.phoneNumberFiv = phoneNumberFiv;
    this.selectCountryTv = selectCountryTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static ViewAddPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params while false defers attaching;
    // when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.view_add_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddPhoneNumberBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.phone_number_fiv;
      MonitoringFormInputView phoneNumberFiv = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberFiv == null) {
        break missingId;
      }

      id = R.id.select_country_tv;
      TextView selectCountryTv = ViewBindings.findChildViewById(rootView, id);
      if (selectCountryTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a ConstraintLayout,
      // even when both children were found.
      return new ViewAddPhoneNumberBinding((ConstraintLayout) rootView, phoneNumberFiv,
          selectCountryTv);
    }
    // id holds the last ID tried, so if both children are missing only phone_number_fiv is named,
    // because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
