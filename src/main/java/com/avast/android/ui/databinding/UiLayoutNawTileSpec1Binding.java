/*
 * Binds the tile's icons, texts, progress circle and two inner linear layouts, which are placed
 * directly into a caller-supplied parent. The layout gets no top view of its own. inflate adds the
 * layout's views to parent and then binds against parent, so rootView and getRoot are the caller's
 * parent. bind requires all nine child ids and throws for the first one it cannot find. The only
 * entry points are inflate with a non-null parent or bind on a view that already contains these
 * children.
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

public final class UiLayoutNawTileSpec1Binding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever container the tile was inflated or bound into,
   * not a view the layout creates.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView nawTileActionIcon;

  @NonNull
  public final TextView nawTileActionText;

  @NonNull
  public final ImageView nawTileIcon;

  @NonNull
  public final LinearLayout nawTileIconLayout;

  @NonNull
  public final ProgressBar nawTileProgressCircle;

  @NonNull
  public final TextView nawTileSubtitle;

  @NonNull
  public final TextView nawTileTitle;

  @NonNull
  public final ImageView nawTileTitleIcon;

  @NonNull
  public final LinearLayout nawTileTitleLayout;

  private UiLayoutNawTileSpec1Binding(@NonNull View rootView,
      @NonNull ImageView nawTileActionIcon, @NonNull TextView nawTileActionText,
      @NonNull ImageView nawTileIcon, @NonNull LinearLayout nawTileIconLayout,
      @NonNull ProgressBar nawTileProgressCircle, @NonNull TextView nawTileSubtitle,
      @NonNull TextView nawTileTitle, @NonNull ImageView nawTileTitleIcon,
      @NonNull LinearLayout nawTileTitleLayout) {
    this.rootView = rootView;
    this.nawTileActionIcon = nawTileActionIcon;
    this.nawTileActionText = nawTileActionText;
    this.nawTileIcon = nawTileIcon;
    this.nawTileIconLayout = nawTileIconLayout;
    this.nawTileProgressCircle = nawTileProgressCircle;
    this.nawTileSubtitle = nawTileSubtitle;
    this.nawTileTitle = nawTileTitle;
    this.nawTileTitleIcon = nawTileTitleIcon;
    this.nawTileTitleLayout = nawTileTitleLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the parent passed to inflate, or the view passed to bind, not a view of this layout.
    return rootView;
  }

  @NonNull
  public static UiLayoutNawTileSpec1Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A runtime check backing the @NonNull annotation, so a null parent fails at once with the
    // argument name instead of deeper inside inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent because parent is non-null. Its return value is
    // parent, not a new root, so it is ignored.
    inflater.inflate(R.layout.ui_layout_naw_tile_spec1, parent);
    // Binding against parent is required because the tile's views now sit under parent and there
    // is no separate top view to search from.
    return bind(parent);
  }

  @NonNull
  public static UiLayoutNawTileSpec1Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // On the first null lookup control leaves this block with id still naming that view. Nine
    // lookups must all succeed before the constructor runs.
    missingId: {
      id = R.id.naw_tile_action_icon;
      ImageView nawTileActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (nawTileActionIcon == null) {
        break missingId;
      }

      id = R.id.naw_tile_action_text;
      TextView nawTileActionText = ViewBindings.findChildViewById(rootView, id);
      if (nawTileActionText == null) {
        break missingId;
      }

      id = R.id.naw_tile_icon;
      ImageView nawTileIcon = ViewBindings.findChildViewById(rootView, id);
      if (nawTileIcon == null) {
        break missingId;
      }

      id = R.id.naw_tile_icon_layout;
      LinearLayout nawTileIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (nawTileIconLayout == null) {
        break missingId;
      }

      id = R.id.naw_tile_progress_circle;
      ProgressBar nawTileProgressCircle = ViewBindings.findChildViewById(rootView, id);
      if (nawTileProgressCircle == null) {
        break missingId;
      }

      id = R.id.naw_tile_subtitle;
      TextView nawTileSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (nawTileSubtitle == null) {
        break missingId;
      }

      id = R.id.naw_tile_title;
      TextView nawTileTitle = ViewBindings.findChildViewById(rootView, id);
      if (nawTileTitle == null) {
        break missingId;
      }

      id = R.id.naw_tile_title_icon;
      ImageView nawTileTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (nawTileTitleIcon == null) {
        break missingId;
      }

      id = R.id.naw_tile_title_layout;
      LinearLayout nawTileTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (nawTileTitleLayout == null) {
        break missingId;
      }

      // rootView is stored as given with no cast, so any container holding the nine ids can back
      // this holder.
      return new UiLayoutNawTileSpec1Binding(rootView, nawTileActionIcon, nawTileActionText,
          nawTileIcon, nawTileIconLayout, nawTileProgressCircle, nawTileSubtitle, nawTileTitle,
          nawTileTitleIcon, nawTileTitleLayout);
    }
    // Maps the failing id to its resource name so the thrown message identifies which of the nine
    // views was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
