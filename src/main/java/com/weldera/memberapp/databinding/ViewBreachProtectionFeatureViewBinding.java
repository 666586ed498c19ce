/*
 * Binds a breach-protection feature layout whose views are inflated straight into a parent the
 * caller supplies, exposing a type image and name and detail texts. The only inflate overload
 * requires that parent, adds the layout's content to it and then binds the same parent. So
 * getRoot() returns the caller's own container, typed only as View.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldera.memberapp.R;

public final class ViewBreachProtectionFeatureViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView breachTypeIv;

  @NonNull
  public final AppCompatTextView detailTv;

  @NonNull
  public final AppCompatTextView nameTv;

  private ViewBreachProtectionFeatureViewBinding(@NonNull View rootView,
      @NonNull AppCompatImageView breachTypeIv, @NonNull AppCompatTextView detailTv,
      @NonNull AppCompatTextView nameTv) {
    this.rootView = rootView;
    this.breachTypeIv = breachTypeIv;
    this.detailTv = detailTv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBreachProtectionFeatureViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is annotated NonNull but checked anyway, so a null fails here with the message
    // "parent" rather than somewhere inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the inflater attaches the content to parent, which
    // is why bind then runs on parent rather than on a detached view.
    inflater.inflate(R.layout.view_breach_protection_feature_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBreachProtectionFeatureViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.breach_type_iv;
      AppCompatImageView breachTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (breachTypeIv == null) {
        break missingId;
      }

      id = R.id.detail_tv;
      AppCompatTextView detailTv = ViewBindings.findChildViewById(rootView, id);
      if (detailTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      AppCompatTextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // rootView is stored as given, without a cast, so any View that holds these three children
      // can be bound.
      return new ViewBreachProtectionFeatureViewBinding(rootView, breachTypeIv, detailTv, nameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
