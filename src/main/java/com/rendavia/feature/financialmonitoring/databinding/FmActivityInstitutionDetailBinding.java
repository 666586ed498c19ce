/*
 * Gives typed access to the views of the institution detail screen, including a nested binding for
 * the shared API error view. Both inflate overloads inflate the layout and end in bind. Bind finds
 * fourteen children by id in declaration order, wraps the error view in its own binding and
 * returns the holder. The first id not found ends the search and is named in a thrown
 * NullPointerException. The root must be a ConstraintLayout and is exposed twice, through getRoot
 * and through institutionConstraintLayout.
 */
package com.rendavia.feature.financialmonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavia.feature.financialmonitoring.R;
import com.rendavia.itps.ui.PulsingLoader;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

public final class FmActivityInstitutionDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final PulsingLoader fmConnectionDetailPulsingLoader;

  /**
   * A ConstraintLayout Group is a helper view rather than a container, so it holds no child views
   * of its own.
   */
  @NonNull
  public final Group fmContentLl;

  @NonNull
  public final TextView fmDisclaimer;

  @NonNull
  public final Space fmHeaderEndSpace;

  /**
   * Typed as a plain View, so callers get only View methods on it.
   */
  @NonNull
  public final View fmIconCircle;

  @NonNull
  public final ImageView fmIconIv;

  @NonNull
  public final RecyclerView fmInstitutionDetailRecyclerView;

  @NonNull
  public final TextView fmInstitutionDetailTitleLetterTv;

  @NonNull
  public final TextView fmInstitutionNameTv;

  @NonNull
  public final TextView fmLastUpdatedTv;

  @NonNull
  public final MaterialCardView fmMaterialCardView;

  /**
   * Not a child: bind assigns the root itself here, so this field and rootView are the same
   * object.
   */
  @NonNull
  public final ConstraintLayout institutionConstraintLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A nested binding built from the view found under view_api_error, not a view itself.
   */
  @NonNull
  public final FmTransactionErrorViewBinding viewApiError;

  private FmActivityInstitutionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull PulsingLoader fmConnectionDetailPulsingLoader,
      @NonNull Group fmContentLl, @NonNull TextView fmDisclaimer,
      @NonNull Space fmHeaderEndSpace, @NonNull View fmIconCircle, @NonNull ImageView fmIconIv,
      @NonNull RecyclerView fmInstitutionDetailRecyclerView,
      @NonNull TextView fmInstitutionDetailTitleLetterTv, @NonNull TextView fmInstitutionNameTv,
      @NonNull TextView fmLastUpdatedTv, @NonNull MaterialCardView fmMaterialCardView,
      @NonNull ConstraintLayout institutionConstraintLayout, @NonNull Toolbar toolbar,
      @NonNull FmTransactionErrorViewBinding viewApiError) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.fmConnectionDetailPulsingLoader = fmConnectionDetailPulsingLoader;
    this.fmContentLl = fmContentLl;
    this.fmDisclaimer = fmDisclaimer;
    this.fmHeaderEndSpace = fmHeaderEndSpace;
    this.fmIconCircle = fmIconCircle;
    this.fmIconIv = fmIconIv;
    this.fmInstitutionDetailRecyclerView = fmInstitutionDetailRecyclerView;
    this.fmInstitutionDetailTitleLetterTv = fmInstitutionDetailTitleLetterTv;
    this.fmInstitutionNameTv = fmInstitutionNameTv;
    this.fmLastUpdatedTv = fmLastUpdatedTv;
    this.fmMaterialCardView = fmMaterialCardView;
    this.institutionConstraintLayout = institutionConstraintLayout;
    this.toolbar = toolbar;
    this.viewApiError = viewApiError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmActivityInstitutionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent inflates the root without parent layout params and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmActivityInstitutionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout params. Attaching is done by
    // hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fm_activity_institution_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmActivityInstitutionDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id first, so breaking out leaves the failing id in place. For
    // example, with toolbar missing, the twelve lookups before it succeed and the exception names
    // toolbar.
    missingId: {
      // An absent view is reported, not skipped. Every field is @NonNull, so a layout variant
      // missing any of these ids cannot be bound.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.fm_connection_detail_pulsing_loader;
      PulsingLoader fmConnectionDetailPulsingLoader = ViewBindings.findChildViewById(rootView, id);
      if (fmConnectionDetailPulsingLoader == null) {
        break missingId;
      }

      id = R.id.fm_content_ll;
      Group fmContentLl = ViewBindings.findChildViewById(rootView, id);
      if (fmContentLl == null) {
        break missingId;
      }

      id = R.id.fm_disclaimer;
      TextView fmDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (fmDisclaimer == null) {
        break missingId;
      }

      id = R.id.fm_header_end_space;
      Space fmHeaderEndSpace = ViewBindings.findChildViewById(rootView, id);
      if (fmHeaderEndSpace == null) {
        break missingId;
      }

      id = R.id.fm_icon_circle;
      View fmIconCircle = ViewBindings.findChildViewById(rootView, id);
      if (fmIconCircle == null) {
        break missingId;
      }

      id = R.id.fm_icon_iv;
      ImageView fmIconIv = ViewBindings.findChildViewById(rootView, id);
      if (fmIconIv == null) {
        break missingId;
      }

      id = R.id.fm_institution_detail_recyclerView;
      RecyclerView fmInstitutionDetailRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fmInstitutionDetailRecyclerView == null) {
        break missingId;
      }

      id = R.id.fm_institution_detail_title_letter_tv;
      TextView fmInstitutionDetailTitleLetterTv = ViewBindings.findChildViewById(rootView, id);
      if (fmInstitutionDetailTitleLetterTv == null) {
        break missingId;
      }

      id = R.id.fm_institution_name_tv;
      TextView fmInstitutionNameTv = ViewBindings.findChildViewById(rootView, id);
      if (fmInstitutionNameTv == null) {
        break missingId;
      }

      id = R.id.fm_last_updated_tv;
      TextView fmLastUpdatedTv = ViewBindings.findChildViewById(rootView, id);
      if (fmLastUpdatedTv == null) {
        break missingId;
      }

      id = R.id.fm_material_card_view;
      MaterialCardView fmMaterialCardView = ViewBindings.findChildViewById(rootView, id);
      if (fmMaterialCardView == null) {
        break missingId;
      }

      // Only reached after twelve lookups succeed. A ViewGroup root that is not a ConstraintLayout
      // fails here with a ClassCastException instead of a missing-id error.
      ConstraintLayout institutionConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_api_error;
      // Looked up as a plain View, since only its id matters here, and then handed to the nested
      // binding's own bind.
      View viewApiError = ViewBindings.findChildViewById(rootView, id);
      if (viewApiError == null) {
        break missingId;
      }
      FmTransactionErrorViewBinding binding_viewApiError = FmTransactionErrorViewBinding.bind(viewApiError);

      // The root is cast again for rootView and passed alongside the alias from above, so both
      // fields point at the same layout.
      return new FmActivityInstitutionDetailBinding((ConstraintLayout) rootView, appbar,
          fmConnectionDetailPulsingLoader, fmContentLl, fmDisclaimer, fmHeaderEndSpace, fmIconCircle,
          fmIconIv, fmInstitutionDetailRecyclerView, fmInstitutionDetailTitleLetterTv,
          fmInstitutionNameTv, fmLastUpdatedTv, fmMaterialCardView, institutionConstraintLayout,
          toolbar, binding_viewApiError);
    }
    // Converts the numeric id left by the failed lookup into its resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
