/*
 * Gives typed access to the PIN list item layout: a ConstraintLayout holding a title, a details
 * text and a launch control, all TextViews. inflate loads the layout and hands its root to bind.
 * bind resolves each view by ID and either builds the binding or throws, naming the missing ID.
 */
package com.evtevo.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtevo.authenticator.R;

public final class ViewPinItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView pinDetailsTv;

  @NonNull
  public final TextView pinLaunchBtn;

  @NonNull
  public final TextView pinTitleTv;

  private ViewPinItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView pinDetailsTv,
      @NonNull TextView pinLaunchBtn, @NonNull TextView pinTitleTv) {
    this.rootView = rootView;
    this.pinDetailsTv = pinDetailsTv;
    this.pinLaunchBtn = pinLaunchBtn;
    this.pinTitleTv = pinTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPinItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only provides layout parameters. Attaching happens
    // here, and a true attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.view_pin_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPinItemBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in this order: details, launch, title. The first null breaks out with id
    // pointing at that view, so only one missing ID is ever reported, even when several are
    // absent.
    missingId: {
      id = R.id.pin_details_tv;
      TextView pinDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (pinDetailsTv == null) {
        break missingId;
      }

      id = R.id.pin_launch_btn;
      TextView pinLaunchBtn = ViewBindings.findChildViewById(rootView, id);
      if (pinLaunchBtn == null) {
        break missingId;
      }

      id = R.id.pin_title_tv;
      TextView pinTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (pinTitleTv == null) {
        break missingId;
      }

      return new ViewPinItemBinding((ConstraintLayout) rootView, pinDetailsTv, pinLaunchBtn,
          pinTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
