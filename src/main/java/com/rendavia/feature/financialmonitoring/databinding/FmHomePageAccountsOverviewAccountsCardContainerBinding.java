/*
 * Binds the accounts overview card, whose root is a MaterialCardView holding two included
 * sub-layouts and two LinearLayout containers. bind finds each included view by its id and
 * immediately passes it to the matching nested binding's bind, so the error view and header row
 * are resolved before this instance is built. A missing id at this level raises a
 * NullPointerException naming it. A missing child of the header row instead makes
 * FmHomePageAccountsOverviewAccountsHeaderRowBinding.bind throw with that child's id.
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

/**
 * An immutable wrapper class for the layout file at
 * res/layout/fm_home_page_accounts_overview_accounts_card_container.xml
 *
 * <p>An instance holds references to the views of the
 * fm_home_page_accounts_overview_accounts_card_container.xml file that have an
 * {@code android:id} attribute.
 */
public final class FmHomePageAccountsOverviewAccountsCardContainerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A nested binding rather than a view, so callers reach the included layout's children through
   * it, and its root through its getRoot.
   */
  @NonNull
  public final FmTransactionErrorViewBinding fmAccountsOverviewErrorView;

  /**
   * A nested binding for the included header row. Its title, add text and error icon are fields of
   * that object, not of this class.
   */
  @NonNull
  public final FmHomePageAccountsOverviewAccountsHeaderRowBinding fmAccountsOverviewHeader;

  @NonNull
  public final LinearLayout fmTransactionAccountsContainer;

  @NonNull
  public final LinearLayout fmTransactionAccountsOverviewContainer;

  private FmHomePageAccountsOverviewAccountsCardContainerBinding(@NonNull MaterialCardView rootView,
      @NonNull FmTransactionErrorViewBinding fmAccountsOverviewErrorView,
      @NonNull FmHomePageAccountsOverviewAccountsHeaderRowBinding fmAccountsOverviewHeader,
      @NonNull LinearLayout fmTransactionAccountsContainer,
      @NonNull LinearLayout fmTransactionAccountsOverviewContainer) {
    this.rootView = rootView;
    this.fmAccountsOverviewErrorView = fmAccountsOverviewErrorView;
    this.fmAccountsOverviewHeader = fmAccountsOverviewHeader;
    this.fmTransactionAccountsContainer = fmTransactionAccountsContainer;
    this.fmTransactionAccountsOverviewContainer = fmTransactionAccountsOverviewContainer;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FmHomePageAccountsOverviewAccountsCardContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmHomePageAccountsOverviewAccountsCardContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the card root; with true, LayoutInflater would
    // return the parent. The parent still supplies matching layout parameters.
    View root = inflater.inflate(R.layout.fm_home_page_accounts_overview_accounts_card_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmHomePageAccountsOverviewAccountsCardContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These ids use camelCase, unlike the child ids inside the included layouts.
      id = R.id.fmAccountsOverviewErrorView;
      View fmAccountsOverviewErrorView = ViewBindings.findChildViewById(rootView, id);
      if (fmAccountsOverviewErrorView == null) {
        break missingId;
      }
      // Called as soon as the included view is found. An exception thrown by this call leaves bind
      // directly instead of passing through the missingId handler, because it is not a break.
      FmTransactionErrorViewBinding binding_fmAccountsOverviewErrorView = FmTransactionErrorViewBinding.bind(fmAccountsOverviewErrorView);

      id = R.id.fmAccountsOverviewHeader;
      View fmAccountsOverviewHeader = ViewBindings.findChildViewById(rootView, id);
      if (fmAccountsOverviewHeader == null) {
        break missingId;
      }
      // If the included header lacks account_header_title_tv, this call throws a message naming
      // account_header_title_tv. The container lookups below never run.
      FmHomePageAccountsOverviewAccountsHeaderRowBinding binding_fmAccountsOverviewHeader = FmHomePageAccountsOverviewAccountsHeaderRowBinding.bind(fmAccountsOverviewHeader);

      id = R.id.fmTransactionAccountsContainer;
      LinearLayout fmTransactionAccountsContainer = ViewBindings.findChildViewById(rootView, id);
      if (fmTransactionAccountsContainer == null) {
        break missingId;
      }

      id = R.id.fmTransactionAccountsOverviewContainer;
      LinearLayout fmTransactionAccountsOverviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (fmTransactionAccountsOverviewContainer == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView without a check, so a different root type fails here
      // with ClassCastException.
      return new FmHomePageAccountsOverviewAccountsCardContainerBinding((MaterialCardView) rootView,
          binding_fmAccountsOverviewErrorView, binding_fmAccountsOverviewHeader,
          fmTransactionAccountsContainer, fmTransactionAccountsOverviewContainer);
    }
    // Reached only through a break, with id set to whichever top-level lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
