/*
 * Gives typed access to the views of the institution error screen, with the shared API error view
 * wrapped in its own nested binding. Both inflate overloads end in bind. Bind finds twelve
 * children by id in declaration order, wraps the last one in that nested binding and returns the
 * holder. The first id not found stops the search and is named in a thrown NullPointerException.
 * The root is reachable only through getRoot.
 */
package com.rendavia.feature.financialmonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavia.feature.financialmonitoring.R;
import com.rendavia.itps.ui.PulsingLoader;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class FmActivityInstitutionErrorDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView disclaimerTv;

  @NonNull
  public final MaterialCardView errorInfoCardView;

  @NonNull
  public final PulsingLoader fmConnectionErrorPulsingLoader;

  @NonNull
  public final MaterialButton fmCtaBtn;

  @NonNull
  public final LinearLayout fmErrorInfoLl;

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
   * A nested binding built from the view found under view_api_error, not a view itself.
   */
  @NonNull
  public final FmTransactionErrorViewBinding viewApiError;

  private FmActivityInstitutionErrorDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull TextView disclaimerTv,
      @NonNull MaterialCardView errorInfoCardView,
      @NonNull PulsingLoader fmConnectionErrorPulsingLoader, @NonNull MaterialButton fmCtaBtn,
      @NonNull LinearLayout fmErrorInfoLl, @NonNull ImageView iconIv,
      @NonNull TextView institutionErrorDescTv, @NonNull TextView institutionLinkTv,
      @NonNull TextView institutionNameTv, @NonNull Toolbar toolbar,
      @NonNull FmTransactionErrorViewBinding viewApiError) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.disclaimerTv = disclaimerTv;
    this.errorInfoCardView = errorInfoCardView;
    this.fmConnectionErrorPulsingLoader = fmConnectionErrorPulsingLoader;
    this.fmCtaBtn = fmCtaBtn;
    this.fmErrorInfoLl = fmErrorInfoLl;
    this.iconIv = iconIv;
    this.institutionErrorDescTv = institutionErrorDescTv;
    this.institutionLinkTv = institutionLinkTv;
    this.institutionNameTv = institutionNameTv;
    this.toolbar = toolbar;
    this.viewApiError = viewApiError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmActivityInstitutionErrorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmActivityInstitutionErrorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the parent only shapes layout params. The manual addView below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fm_activity_institution_error_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmActivityInstitutionErrorDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its id before searching, so a break leaves the failing id behind. If
    // fm_cta_btn were missing, the four lookups before it would succeed and the exception would
    // name fm_cta_btn.
    missingId: {
      id = R.id.appbar;
      // Views are searched under rootView in declaration order. Every field is @NonNull, so a
      // layout without any one of these ids cannot be bound at all.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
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

      id = R.id.fm_connection_error_pulsing_loader;
      PulsingLoader fmConnectionErrorPulsingLoader = ViewBindings.findChildViewById(rootView, id);
      if (fmConnectionErrorPulsingLoader == null) {
        break missingId;
      }

      id = R.id.fm_cta_btn;
      MaterialButton fmCtaBtn = ViewBindings.findChildViewById(rootView, id);
      if (fmCtaBtn == null) {
        break missingId;
      }

      id = R.id.fm_error_info_ll;
      LinearLayout fmErrorInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (fmErrorInfoLl == null) {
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

      id = R.id.view_api_error;
      // Looked up as a plain View and then handed to the nested binding's own bind.
      View viewApiError = ViewBindings.findChildViewById(rootView, id);
      if (viewApiError == null) {
        break missingId;
      }
      FmTransactionErrorViewBinding binding_viewApiError = FmTransactionErrorViewBinding.bind(viewApiError);

      // The root is cast only here, after every lookup succeeds. A ViewGroup root that is not a
      // ConstraintLayout fails with a ClassCastException rather than a missing-id error.
      return new FmActivityInstitutionErrorDetailBinding((ConstraintLayout) rootView, appbar,
          disclaimerTv, errorInfoCardView, fmConnectionErrorPulsingLoader, fmCtaBtn, fmErrorInfoLl,
          iconIv, institutionErrorDescTv, institutionLinkTv, institutionNameTv, toolbar,
          binding_viewApiError);
    }
    // The id still in the variable is the one whose lookup failed, and it is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
