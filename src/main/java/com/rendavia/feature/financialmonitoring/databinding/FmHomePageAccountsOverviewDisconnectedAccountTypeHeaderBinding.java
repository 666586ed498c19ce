/*
 * Binds a small header layout with a single text view, fmDisconnectedTitleTv, under a
 * ConstraintLayout root. inflate creates the tree and passes its root to bind. bind fails with a
 * NullPointerException naming fm_disconnected_title_tv if that view is absent.
 */
package com.rendavia.feature.financialmonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavia.feature.financialmonitoring.R;

/**
 * An immutable wrapper class for the layout file at
 * res/layout/fm_home_page_accounts_overview_disconnected_account_type_header.xml
 *
 * <p>An instance holds references to the views of the
 * fm_home_page_accounts_overview_disconnected_account_type_header.xml file that have an
 * {@code android:id} attribute.
 */
public final class FmHomePageAccountsOverviewDisconnectedAccountTypeHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fmDisconnectedTitleTv;

  private FmHomePageAccountsOverviewDisconnectedAccountTypeHeaderBinding(
      @NonNull ConstraintLayout rootView, @NonNull TextView fmDisconnectedTitleTv) {
    this.rootView = rootView;
    this.fmDisconnectedTitleTv = fmDisconnectedTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmHomePageAccountsOverviewDisconnectedAccountTypeHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmHomePageAccountsOverviewDisconnectedAccountTypeHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the header root, not the parent. The parent is
    // used only for layout parameters, and the root is added manually when requested.
    View root = inflater.inflate(R.layout.fm_home_page_accounts_overview_disconnected_account_type_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmHomePageAccountsOverviewDisconnectedAccountTypeHeaderBinding bind(
      @NonNull View rootView) {
    int id;
    // With a single lookup, the break can only leave id at fm_disconnected_title_tv, so any
    // failure names that view.
    missingId: {
      id = R.id.fm_disconnected_title_tv;
      TextView fmDisconnectedTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (fmDisconnectedTitleTv == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FmHomePageAccountsOverviewDisconnectedAccountTypeHeaderBinding((ConstraintLayout) rootView,
          fmDisconnectedTitleTv);
    }
    // Converts the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
