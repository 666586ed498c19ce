/*
 * Binds an account detail row: two AppCompatImageViews and two AppCompatTextViews inflated into a
 * parent the caller supplies. inflate rejects a null parent, attaches
 * R.layout.list_item_smm_account_detail to it, and binds against the parent, which becomes the
 * root returned by getRoot. bind looks up the four views in a fixed order and builds the object
 * only when all of them are found.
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

public final class ListItemSmmAccountDetailBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView smmAccountMore;

  @NonNull
  public final AppCompatImageView smmAccountStatusIv;

  @NonNull
  public final AppCompatTextView smmAccountTitle;

  @NonNull
  public final AppCompatTextView smmStatusIndicator;

  private ListItemSmmAccountDetailBinding(@NonNull View rootView,
      @NonNull AppCompatImageView smmAccountMore, @NonNull AppCompatImageView smmAccountStatusIv,
      @NonNull AppCompatTextView smmAccountTitle, @NonNull AppCompatTextView smmStatusIndicator) {
    this.rootView = rootView;
    this.smmAccountMore = smmAccountMore;
    this.smmAccountStatusIv = smmAccountStatusIv;
    this.smmAccountTitle = smmAccountTitle;
    this.smmStatusIndicator = smmStatusIndicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSmmAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The null check is explicit, so the failure names the parameter rather than surfacing from
    // the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This inflate attaches the content; the parent, not the inflated content, is what gets passed
    // to bind.
    inflater.inflate(R.layout.list_item_smm_account_detail, parent);
    return bind(parent);
  }

  @NonNull
  public static ListItemSmmAccountDetailBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // If a view with this ID exists but is not an AppCompatImageView, the typed assignment
      // throws ClassCastException rather than reaching the missing-ID path.
      id = R.id.smm_account_more;
      AppCompatImageView smmAccountMore = rootView.findViewById(id);
      if (smmAccountMore == null) {
        break missingId;
      }

      id = R.id.smm_account_status_iv;
      AppCompatImageView smmAccountStatusIv = rootView.findViewById(id);
      if (smmAccountStatusIv == null) {
        break missingId;
      }

      id = R.id.smm_account_title;
      AppCompatTextView smmAccountTitle = rootView.findViewById(id);
      if (smmAccountTitle == null) {
        break missingId;
      }

      id = R.id.smm_status_indicator;
      AppCompatTextView smmStatusIndicator = rootView.findViewById(id);
      if (smmStatusIndicator == null) {
        break missingId;
      }

      // rootView is passed without a cast, so getRoot stays a plain View.
      return new ListItemSmmAccountDetailBinding(rootView, smmAccountMore, smmAccountStatusIv,
          smmAccountTitle, smmStatusIndicator);
    }
    // The name comes from the last ID tried. For example, it is smm_account_title if the first two
    // views were found and that one was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
