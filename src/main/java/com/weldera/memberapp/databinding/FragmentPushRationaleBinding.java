/*
 * Keeps typed references to the push-notification rationale layout: a ConstraintLayout root with a
 * logo image, a title, a skip text view and a confirm button. The inflate overloads inflate the
 * layout and hand its root to bind. bind looks each child up by id and fails fast with a
 * NullPointerException naming the first id it cannot find. Only a fully resolved set of views
 * reaches the private constructor.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.weldera.memberapp.R;

public final class FragmentPushRationaleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView pushRationaleLogo;

  @NonNull
  public final AppCompatTextView pushRationaleTitle;

  @NonNull
  public final AppCompatTextView skipBtn;

  @NonNull
  public final MaterialButton yesBtn;

  private FragmentPushRationaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView pushRationaleLogo,
      @NonNull AppCompatTextView pushRationaleTitle, @NonNull AppCompatTextView skipBtn,
      @NonNull MaterialButton yesBtn) {
    this.rootView = rootView;
    this.pushRationaleLogo = pushRationaleLogo;
    this.pushRationaleTitle = pushRationaleTitle;
    this.skipBtn = skipBtn;
    this.yesBtn = yesBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPushRationaleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPushRationaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the inflater returns the layout
    // root itself rather than the parent, and bind searches the right tree.
    View root = inflater.inflate(R.layout.fragment_push_rationale, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps the root, not the parent, as the view that bind receives
      // and getRoot later returns.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPushRationaleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in a fixed order: logo, title, skip, yes. If several views are absent, only the
    // first in this order is reported.
    missingId: {
      id = R.id.push_rationale_logo;
      AppCompatImageView pushRationaleLogo = ViewBindings.findChildViewById(rootView, id);
      if (pushRationaleLogo == null) {
        break missingId;
      }

      id = R.id.push_rationale_title;
      AppCompatTextView pushRationaleTitle = ViewBindings.findChildViewById(rootView, id);
      if (pushRationaleTitle == null) {
        break missingId;
      }

      id = R.id.skip_btn;
      AppCompatTextView skipBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipBtn == null) {
        break missingId;
      }

      id = R.id.yes_btn;
      MaterialButton yesBtn = ViewBindings.findChildViewById(rootView, id);
      if (yesBtn == null) {
        break missingId;
      }

      // The root must actually be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentPushRationaleBinding((ConstraintLayout) rootView, pushRationaleLogo,
          pushRationaleTitle, skipBtn, yesBtn);
    }
    // If id is not a known resource, getResourceName throws Resources.NotFoundException instead of
    // producing this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
