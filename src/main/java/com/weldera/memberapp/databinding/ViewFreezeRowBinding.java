/*
 * Exposes the four child views of a freeze row layout as typed final fields. inflate puts the
 * layout's views directly into a non-null parent and binds against that parent, so the parent
 * becomes the root. bind resolves freeze_info_tv, freeze_open_iv, freeze_provider_icon_tv and
 * freeze_provider_title_tv in that order. It throws on the first absent one without looking up the
 * rest.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.weldera.memberapp.R;

public final class ViewFreezeRowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView freezeInfoTv;

  @NonNull
  public final AppCompatImageView freezeOpenIv;

  /**
   * Holds an AppCompatImageView; the lookup in bind casts to that type, so the view under this ID
   * must be an image view.
   */
  @NonNull
  public final AppCompatImageView freezeProviderIconTv;

  @NonNull
  public final AppCompatTextView freezeProviderTitleTv;

  private ViewFreezeRowBinding(@NonNull View rootView, @NonNull AppCompatTextView freezeInfoTv,
      @NonNull AppCompatImageView freezeOpenIv, @NonNull AppCompatImageView freezeProviderIconTv,
      @NonNull AppCompatTextView freezeProviderTitleTv) {
    this.rootView = rootView;
    this.freezeInfoTv = freezeInfoTv;
    this.freezeOpenIv = freezeOpenIv;
    this.freezeProviderIconTv = freezeProviderIconTv;
    this.freezeProviderTitleTv = freezeProviderTitleTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFreezeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root) {
    // A null parent throws before inflation, since the views must be attached to a container that
    // bind can search.
    if (root == null) {
      throw new NullPointerException("parent");
    }
    // The returned view is discarded; bind reads the attached children from root.
    inflater.inflate(R.layout.view_freeze_row, root);
    return ViewFreezeRowBinding.bind(root);
  }

  @NonNull
  public static ViewFreezeRowBinding bind(@NonNull View view) {
    // Carries the ID of the lookup in progress so the exception after a break names the right
    // view.
    int id;
    missingId: {
      id = R.id.freeze_info_tv;
      AppCompatTextView freezeInfoTv = view.findViewById(id);
      if (freezeInfoTv == null) {
        break missingId;
      }

      id = R.id.freeze_open_iv;
      AppCompatImageView freezeOpenIv = view.findViewById(id);
      if (freezeOpenIv == null) {
        break missingId;
      }

      id = R.id.freeze_provider_icon_tv;
      AppCompatImageView freezeProviderIconTv = view.findViewById(id);
      if (freezeProviderIconTv == null) {
        break missingId;
      }

      id = R.id.freeze_provider_title_tv;
      AppCompatTextView freezeProviderTitleTv = view.findViewById(id);
      if (freezeProviderTitleTv == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed.
      return new ViewFreezeRowBinding(view, freezeInfoTv, freezeOpenIv, freezeProviderIconTv,
          freezeProviderTitleTv);
    }
    // Converts the failing ID to its resource name for a readable message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
