/*
 * Binds a not-connected account row: an AppCompatImageView plus two AppCompatTextViews, one for
 * the title and one for an add action. inflate requires a parent, attaches
 * R.layout.list_item_smm_not_connected to it, and binds the parent, which getRoot then returns.
 * Two of its IDs, ll_smm_account_image and ll_smm_item_title, are the same ones the connected-row
 * binding looks up.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.weldera.memberapp.R;

public final class ListItemSmmNotConnectedBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView llSmmAccountImage;

  @NonNull
  public final AppCompatTextView llSmmAdd;

  @NonNull
  public final AppCompatTextView llSmmItemTitle;

  private ListItemSmmNotConnectedBinding(@NonNull View rootView,
      @NonNull AppCompatImageView llSmmAccountImage, @NonNull AppCompatTextView llSmmAdd,
      @NonNull AppCompatTextView llSmmItemTitle) {
    this.rootView = rootView;
    this.llSmmAccountImage = llSmmAccountImage;
    this.llSmmAdd = llSmmAdd;
    this.llSmmItemTitle = llSmmItemTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSmmNotConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This explicit null check gives a NullPointerException that names parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated content joins parent's children. The return value is dropped and parent is
    // bound instead.
    inflater.inflate(R.layout.list_item_smm_not_connected, parent);
    return bind(parent);
  }

  @NonNull
  public static ListItemSmmNotConnectedBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.ll_smm_account_image;
      AppCompatImageView llSmmAccountImage = rootView.findViewById(id);
      if (llSmmAccountImage == null) {
        break missingId;
      }

      id = R.id.ll_smm_add;
      AppCompatTextView llSmmAdd = rootView.findViewById(id);
      if (llSmmAdd == null) {
        break missingId;
      }

      id = R.id.ll_smm_item_title;
      AppCompatTextView llSmmItemTitle = rootView.findViewById(id);
      if (llSmmItemTitle == null) {
        break missingId;
      }

      // The object is built only once all three lookups have returned non-null views of the
      // expected classes.
      return new ListItemSmmNotConnectedBinding(rootView, llSmmAccountImage, llSmmAdd,
          llSmmItemTitle);
    }
    // Turns the last ID tried into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
