/*
 * Holds typed references to the five child views of the freeze row layout, so callers avoid
 * repeated lookups. inflate adds the layout's views to a parent supplied by the caller and passes
 * that parent to bind. bind looks up each view by ID and builds the binding only when every one of
 * them is found.
 */
package com.rendavia.feature.locksfreezes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavia.feature.locksfreezes.R;

public final class LfViewFreezeRowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView freezeInfoExtraTv;

  @NonNull
  public final AppCompatTextView freezeInfoTv;

  @NonNull
  public final AppCompatImageView freezeOpenIv;

  @NonNull
  public final AppCompatImageView freezeProviderIconTv;

  @NonNull
  public final AppCompatTextView freezeProviderTitleTv;

  /**
   * Private, so instances come only from bind after all five lookups succeed, which is why every
   * field can be non-null.
   */
  private LfViewFreezeRowBinding(@NonNull View rootView,
      @NonNull AppCompatTextView freezeInfoExtraTv, @NonNull AppCompatTextView freezeInfoTv,
      @NonNull AppCompatImageView freezeOpenIv, @NonNull AppCompatImageView freezeProviderIconTv,
      @NonNull AppCompatTextView freezeProviderTitleTv) {
    this.rootView = rootView;
    this.freezeInfoExtraTv = freezeInfoExtraTv;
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
  public static LfViewFreezeRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so a null parent is rejected here before the inflater
    // runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so parent itself becomes the
    // binding's root.
    inflater.inflate(R.layout.lf_view_freeze_row, parent);
    return bind(parent);
  }

  @NonNull
  public static LfViewFreezeRowBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the latest lookup, so a break leaves it naming the first missing
    // view; any views after it are not searched.
    missingId: {
      id = R.id.freeze_info_extra_tv;
      AppCompatTextView freezeInfoExtraTv = ViewBindings.findChildViewById(rootView, id);
      if (freezeInfoExtraTv == null) {
        break missingId;
      }

      id = R.id.freeze_info_tv;
      AppCompatTextView freezeInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (freezeInfoTv == null) {
        break missingId;
      }

      id = R.id.freeze_open_iv;
      AppCompatImageView freezeOpenIv = ViewBindings.findChildViewById(rootView, id);
      if (freezeOpenIv == null) {
        break missingId;
      }

      id = R.id.freeze_provider_icon_tv;
      AppCompatImageView freezeProviderIconTv = ViewBindings.findChildViewById(rootView, id);
      if (freezeProviderIconTv == null) {
        break missingId;
      }

      id = R.id.freeze_provider_title_tv;
      AppCompatTextView freezeProviderTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (freezeProviderTitleTv == null) {
        break missingId;
      }

      return new LfViewFreezeRowBinding(rootView, freezeInfoExtraTv, freezeInfoTv, freezeOpenIv,
          freezeProviderIconTv, freezeProviderTitleTv);
    }
    // getResourceName gives a package:type/entry name, so a missing info text view yields a
    // message ending in id/freeze_info_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
