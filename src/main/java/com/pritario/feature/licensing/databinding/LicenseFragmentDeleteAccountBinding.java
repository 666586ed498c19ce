/*
 * Binds the delete-account layout: a LinearLayout root holding cancel and open-portal buttons and
 * a RecyclerView for the steps list. bind checks the three ids in that fixed order. It either
 * returns a holder with all of them or throws an exception naming the first one that is absent.
 * inflate feeds a detached root into the same path.
 */
package com.pritario.feature.licensing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritario.feature.licensing.R;

public final class LicenseFragmentDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button licenseDeleteAccountCancel;

  @NonNull
  public final Button licenseDeleteAccountOpenPortal;

  /**
   * Only looked up here; nothing here sets an adapter or layout manager, so the list shows no rows
   * until the caller configures it.
   */
  @NonNull
  public final RecyclerView licenseDeleteAccountStepsRecyclerView;

  private LicenseFragmentDeleteAccountBinding(@NonNull LinearLayout rootView,
      @NonNull Button licenseDeleteAccountCancel, @NonNull Button licenseDeleteAccountOpenPortal,
      @NonNull RecyclerView licenseDeleteAccountStepsRecyclerView) {
    this.rootView = rootView;
    this.licenseDeleteAccountCancel = licenseDeleteAccountCancel;
    this.licenseDeleteAccountOpenPortal = licenseDeleteAccountOpenPortal;
    this.licenseDeleteAccountStepsRecyclerView = licenseDeleteAccountStepsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LicenseFragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LicenseFragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate so that bind receives the LinearLayout root; attachToParent true requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.license_fragment_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LicenseFragmentDeleteAccountBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out with id still on that view. Example: if both buttons exist but
    // the list is absent, id is R.id.license_delete_account_steps_recycler_view when the break
    // fires, so the message names the list and not a button.
    missingId: {
      id = R.id.license_delete_account_cancel;
      Button licenseDeleteAccountCancel = ViewBindings.findChildViewById(rootView, id);
      if (licenseDeleteAccountCancel == null) {
        break missingId;
      }

      id = R.id.license_delete_account_open_portal;
      Button licenseDeleteAccountOpenPortal = ViewBindings.findChildViewById(rootView, id);
      if (licenseDeleteAccountOpenPortal == null) {
        break missingId;
      }

      id = R.id.license_delete_account_steps_recycler_view;
      RecyclerView licenseDeleteAccountStepsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (licenseDeleteAccountStepsRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all three
      // children were found.
      return new LicenseFragmentDeleteAccountBinding((LinearLayout) rootView,
          licenseDeleteAccountCancel, licenseDeleteAccountOpenPortal,
          licenseDeleteAccountStepsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
