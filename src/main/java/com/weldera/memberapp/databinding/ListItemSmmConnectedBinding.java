/*
 * Binds a connected-account row holding six views: a LinearLayout, two AppCompatImageViews for an
 * image and a next arrow, two AppCompatTextViews for title and count, and a divider held as a
 * plain View. inflate attaches R.layout.list_item_smm_connected to a required parent and then
 * binds that parent, so getRoot is the parent. bind checks the six IDs in order and throws on the
 * first absent one, so every field of a built instance is set.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.weldera.memberapp.R;

public final class ListItemSmmConnectedBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout llAccountsLl;

  @NonNull
  public final AppCompatImageView llSmmAccountImage;

  @NonNull
  public final View llSmmDivider;

  @NonNull
  public final AppCompatTextView llSmmItemCount;

  @NonNull
  public final AppCompatTextView llSmmItemTitle;

  @NonNull
  public final AppCompatImageView llSmmNext;

  private ListItemSmmConnectedBinding(@NonNull View rootView, @NonNull LinearLayout llAccountsLl,
      @NonNull AppCompatImageView llSmmAccountImage, @NonNull View llSmmDivider,
      @NonNull AppCompatTextView llSmmItemCount, @NonNull AppCompatTextView llSmmItemTitle,
      @NonNull AppCompatImageView llSmmNext) {
    this.rootView = rootView;
    this.llAccountsLl = llAccountsLl;
    this.llSmmAccountImage = llSmmAccountImage;
    this.llSmmDivider = llSmmDivider;
    this.llSmmItemCount = llSmmItemCount;
    this.llSmmItemTitle = llSmmItemTitle;
    this.llSmmNext = llSmmNext;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSmmConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException that names parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflates into parent and attaches. bind below works on parent, so these views are found
    // among the parent's children.
    inflater.inflate(R.layout.list_item_smm_connected, parent);
    return bind(parent);
  }

  @NonNull
  public static ListItemSmmConnectedBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.ll_accounts_ll;
      // Each typed assignment also checks the found view's class; a view that matches the ID but
      // has the wrong class throws ClassCastException.
      LinearLayout llAccountsLl = rootView.findViewById(id);
      if (llAccountsLl == null) {
        break missingId;
      }

      id = R.id.ll_smm_account_image;
      AppCompatImageView llSmmAccountImage = rootView.findViewById(id);
      if (llSmmAccountImage == null) {
        break missingId;
      }

      id = R.id.ll_smm_divider;
      // The divider is typed only as View, so any view class with this ID passes.
      View llSmmDivider = rootView.findViewById(id);
      if (llSmmDivider == null) {
        break missingId;
      }

      id = R.id.ll_smm_item_count;
      AppCompatTextView llSmmItemCount = rootView.findViewById(id);
      if (llSmmItemCount == null) {
        break missingId;
      }

      id = R.id.ll_smm_item_title;
      AppCompatTextView llSmmItemTitle = rootView.findViewById(id);
      if (llSmmItemTitle == null) {
        break missingId;
      }

      id = R.id.ll_smm_next;
      AppCompatImageView llSmmNext = rootView.findViewById(id);
      if (llSmmNext == null) {
        break missingId;
      }

      // rootView goes in without a cast, and no check is made on its own type.
      return new ListItemSmmConnectedBinding(rootView, llAccountsLl, llSmmAccountImage, llSmmDivider,
          llSmmItemCount, llSmmItemTitle, llSmmNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
