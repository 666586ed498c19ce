/*
 * Wraps the inflated institution error detail layout and exposes each of its ten required child
 * views as a typed final field, so callers do not repeat lookups. Either inflate method loads
 * R.layout.activity_institution_error_detail and hands the root to bind. bind looks up every child
 * by id in a fixed order and only then calls the private constructor. An instance therefore exists
 * only when all ten views were found. The first absent id aborts with an exception naming it, and
 * a root that is not a ConstraintLayout fails at the cast.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.weldera.memberapp.R;

public final class ActivityInstitutionErrorDetailBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot(); it is private, so callers reach it only through that
   * ViewBinding method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * A ConstraintLayout Group does not contain views; it applies visibility and similar changes to
   * the views it references.
   */
  @NonNull
  public final Group contentLl;

  @NonNull
  public final MaterialButton ctaBtn;

  @NonNull
  public final TextView disclaimerTv;

  @NonNull
  public final MaterialCardView errorInfoCardView;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView institutionErrorDescTv;

  @NonNull
  public final TextView institutionLinkTv;

  @NonNull
  public final TextView institutionNameTv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to build an instance, and every field is set exactly once
   * from a view already checked for null.
   */
  private ActivityInstitutionErrorDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Group contentLl, @NonNull MaterialButton ctaBtn,
      @NonNull TextView disclaimerTv, @NonNull MaterialCardView errorInfoCardView,
      @NonNull ImageView iconIv, @NonNull TextView institutionErrorDescTv,
      @NonNull TextView institutionLinkTv, @NonNull TextView institutionNameTv,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.contentLl = contentLl;
    this.ctaBtn = ctaBtn;
    this.disclaimerTv = disclaimerTv;
    this.errorInfoCardView = errorInfoCardView;
    this.iconIv = iconIv;
    this.institutionErrorDescTv = institutionErrorDescTv;
    this.institutionLinkTv = institutionLinkTv;
    this.institutionNameTv = institutionNameTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstitutionErrorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstitutionErrorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView below does the attaching instead of the inflater, so this call returns the layout
    // root rather than the parent; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_institution_error_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstitutionErrorDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each id is set before its lookup, so on a break id names the view that was not found; if
    // several are absent, only the first in this order is reported.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.content_ll;
      Group contentLl = ViewBindings.findChildViewById(rootView, id);
      if (contentLl == null) {
        break missingId;
      }

      id = R.id.cta_btn;
      MaterialButton ctaBtn = ViewBindings.findChildViewById(rootView, id);
      if (ctaBtn == null) {
        break missingId;
      }

      id = R.id.disclaimer_tv;
      TextView disclaimerTv = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerTv == null) {
        break missingId;
      }

      id = R.id.error_info_card_view;
      MaterialCardView errorInfoCardView = ViewBindings.findChildViewById(rootView, id);
      if (errorInfoCardView == null) {
        break missingId;
      }

      id = R.id.icon_iv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.institution_error_desc_tv;
      TextView institutionErrorDescTv = ViewBindings.findChildViewById(rootView, id);
      if (institutionErrorDescTv == null) {
        break missingId;
      }

      id = R.id.institution_link_tv;
      TextView institutionLinkTv = ViewBindings.findChildViewById(rootView, id);
      if (institutionLinkTv == null) {
        break missingId;
      }

      id = R.id.institution_name_tv;
      TextView institutionNameTv = ViewBindings.findChildViewById(rootView, id);
      if (institutionNameTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityInstitutionErrorDetailBinding((ConstraintLayout) rootView, appbar,
          contentLl, ctaBtn, disclaimerTv, errorInfoCardView, iconIv, institutionErrorDescTv,
          institutionLinkTv, institutionNameTv, toolbar);
    }
    // getResourceName turns the int id into a readable name ending in id/ plus the entry, such as
    // id/cta_btn, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
