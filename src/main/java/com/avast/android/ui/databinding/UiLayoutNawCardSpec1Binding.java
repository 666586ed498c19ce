/*
 * Binds the spec-one card layout's nine views to typed fields: title and subtitle texts, three
 * icons, an image list, a subtitle row, and bar and circle progress views. inflate puts the
 * layout's views straight into the required parent and binds that parent, so getRoot returns the
 * caller's own view group. bind resolves each view under the root in a fixed order and throws,
 * naming the id, at the first one it cannot find.
 */
package com.avast.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.avast.android.ui.R;

public final class UiLayoutNawCardSpec1Binding implements ViewBinding {
  /**
   * The caller's parent when built through inflate, or whatever view was given to bind; it is
   * never cast to a layout type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView nawCardIcon;

  @NonNull
  public final LinearLayout nawCardImageList;

  @NonNull
  public final ImageView nawCardNewTagIcon;

  @NonNull
  public final ProgressBar nawCardProgressBar;

  /**
   * Same class as nawCardProgressBar; only the id tells the two progress views apart.
   */
  @NonNull
  public final ProgressBar nawCardProgressCircle;

  @NonNull
  public final TextView nawCardSubtitle;

  @NonNull
  public final ImageView nawCardSubtitleIcon;

  @NonNull
  public final LinearLayout nawCardSubtitleLayout;

  @NonNull
  public final TextView nawCardTitle;

  private UiLayoutNawCardSpec1Binding(@NonNull View rootView, @NonNull ImageView nawCardIcon,
      @NonNull LinearLayout nawCardImageList, @NonNull ImageView nawCardNewTagIcon,
      @NonNull ProgressBar nawCardProgressBar, @NonNull ProgressBar nawCardProgressCircle,
      @NonNull TextView nawCardSubtitle, @NonNull ImageView nawCardSubtitleIcon,
      @NonNull LinearLayout nawCardSubtitleLayout, @NonNull TextView nawCardTitle) {
    this.rootView = rootView;
    this.nawCardIcon = nawCardIcon;
    this.nawCardImageList = nawCardImageList;
    this.nawCardNewTagIcon = nawCardNewTagIcon;
    this.nawCardProgressBar = nawCardProgressBar;
    this.nawCardProgressCircle = nawCardProgressCircle;
    this.nawCardSubtitle = nawCardSubtitle;
    this.nawCardSubtitleIcon = nawCardSubtitleIcon;
    this.nawCardSubtitleLayout = nawCardSubtitleLayout;
    this.nawCardTitle = nawCardTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UiLayoutNawCardSpec1Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflating, because the views are inflated into it and it is
    // the view that gets bound.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent. The return value is unused since parent itself is
    // bound next, so getRoot never yields a separate child root.
    inflater.inflate(R.layout.ui_layout_naw_card_spec1, parent);
    return bind(parent);
  }

  @NonNull
  public static UiLayoutNawCardSpec1Binding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. For example, if naw_card_subtitle is absent, the five
    // views before it are found, id is left at R.id.naw_card_subtitle, and the exception names
    // that resource.
    int id;
    missingId: {
      id = R.id.naw_card_icon;
      ImageView nawCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (nawCardIcon == null) {
        break missingId;
      }

      id = R.id.naw_card_image_list;
      LinearLayout nawCardImageList = ViewBindings.findChildViewById(rootView, id);
      if (nawCardImageList == null) {
        break missingId;
      }

      id = R.id.naw_card_new_tag_icon;
      ImageView nawCardNewTagIcon = ViewBindings.findChildViewById(rootView, id);
      if (nawCardNewTagIcon == null) {
        break missingId;
      }

      id = R.id.naw_card_progress_bar;
      ProgressBar nawCardProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (nawCardProgressBar == null) {
        break missingId;
      }

      id = R.id.naw_card_progress_circle;
      ProgressBar nawCardProgressCircle = ViewBindings.findChildViewById(rootView, id);
      if (nawCardProgressCircle == null) {
        break missingId;
      }

      id = R.id.naw_card_subtitle;
      TextView nawCardSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (nawCardSubtitle == null) {
        break missingId;
      }

      id = R.id.naw_card_subtitle_icon;
      ImageView nawCardSubtitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (nawCardSubtitleIcon == null) {
        break missingId;
      }

      id = R.id.naw_card_subtitle_layout;
      LinearLayout nawCardSubtitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (nawCardSubtitleLayout == null) {
        break missingId;
      }

      id = R.id.naw_card_title;
      TextView nawCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (nawCardTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root goes in uncast, so any view type is
      // accepted as root.
      return new UiLayoutNawCardSpec1Binding(rootView, nawCardIcon, nawCardImageList,
          nawCardNewTagIcon, nawCardProgressBar, nawCardProgressCircle, nawCardSubtitle,
          nawCardSubtitleIcon, nawCardSubtitleLayout, nawCardTitle);
    }
    // Converts the failing id into its resource name for the message; an id unknown to these
    // resources makes getResourceName throw NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
