/*
 * Binds a card whose root is a MaterialCardView holding an error view, a header and a LinearLayout
 * section. inflate loads the layout and passes the root to bind, which resolves the three children
 * in order. The first two are included sub-layouts wrapped in their own bindings, so callers reach
 * their children through those objects. A missing child stops binding with a NullPointerException
 * naming its id.
 */
package com.rendavia.feature.financialmonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavia.feature.financialmonitoring.R;
import com.google.android.material.card.MaterialCardView;

public final class FmRecentActivityCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Nested binding over the view with id fmAccountsOverviewErrorView, whose id is camel case while
   * the others here use underscores.
   */
  @NonNull
  public final FmTransactionErrorViewBinding fmAccountsOverviewErrorView;

  @NonNull
  public final FmTransactionMonitoringDetailsCardTitleBinding recentActivityHeader;

  /**
   * Plain view, not a binding: the only child here that is not wrapped.
   */
  @NonNull
  public final LinearLayout recentActivitySection;

  private FmRecentActivityCardBinding(@NonNull MaterialCardView rootView,
      @NonNull FmTransactionErrorViewBinding fmAccountsOverviewErrorView,
      @NonNull FmTransactionMonitoringDetailsCardTitleBinding recentActivityHeader,
      @NonNull LinearLayout recentActivitySection) {
    this.rootView = rootView;
    this.fmAccountsOverviewErrorView = fmAccountsOverviewErrorView;
    this.recentActivityHeader = recentActivityHeader;
    this.recentActivitySection = recentActivitySection;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FmRecentActivityCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmRecentActivityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation with the parent supplying layout parameters only; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fm_recent_activity_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmRecentActivityCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so a break leaves it naming the absent view, for example
    // R.id.recent_activity_header when the header is absent.
    missingId: {
      id = R.id.fmAccountsOverviewErrorView;
      View fmAccountsOverviewErrorView = ViewBindings.findChildViewById(rootView, id);
      if (fmAccountsOverviewErrorView == null) {
        break missingId;
      }
      // The error view is bound right after it is found, so its binding is built before the header
      // lookup runs.
      FmTransactionErrorViewBinding binding_fmAccountsOverviewErrorView = FmTransactionErrorViewBinding.bind(fmAccountsOverviewErrorView);

      id = R.id.recent_activity_header;
      View recentActivityHeader = ViewBindings.findChildViewById(rootView, id);
      if (recentActivityHeader == null) {
        break missingId;
      }
      FmTransactionMonitoringDetailsCardTitleBinding binding_recentActivityHeader = FmTransactionMonitoringDetailsCardTitleBinding.bind(recentActivityHeader);

      id = R.id.recent_activity_section;
      LinearLayout recentActivitySection = ViewBindings.findChildViewById(rootView, id);
      if (recentActivitySection == null) {
        break missingId;
      }

      // Reached only after all three lookups; the root must be a MaterialCardView or the cast
      // throws ClassCastException.
      return new FmRecentActivityCardBinding((MaterialCardView) rootView,
          binding_fmAccountsOverviewErrorView, binding_recentActivityHeader, recentActivitySection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
