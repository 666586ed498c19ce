/*
 * Wraps the idnews_list_normal_item layout, exposing its article outline and thumbnail image as
 * final fields over a ConstraintLayout root. The two inflate overloads feed the inflated root to
 * bind, which requires both IDs and otherwise throws NullPointerException with the first missing
 * one.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.weldera.memberapp.R;

public final class IdnewsListNormalItemBinding implements ViewBinding {
  /**
   * Held as ConstraintLayout, so getRoot returns that type; it differs from the LinearLayout root
   * of IdnewsListFirstItemBinding even though the child IDs match.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout idnewsNormalListItemArticleOutline;

  @NonNull
  public final ImageView idnewsNormalListItemThumbIv;

  private IdnewsListNormalItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout idnewsNormalListItemArticleOutline,
      @NonNull ImageView idnewsNormalListItemThumbIv) {
    this.rootView = rootView;
    this.idnewsNormalListItemArticleOutline = idnewsNormalListItemArticleOutline;
    this.idnewsNormalListItemThumbIv = idnewsNormalListItemThumbIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdnewsListNormalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdnewsListNormalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.idnews_list_normal_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdnewsListNormalItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.idnews_normal_list_item_article_outline;
      RelativeLayout idnewsNormalListItemArticleOutline = rootView.findViewById(id);
      if (idnewsNormalListItemArticleOutline == null) {
        break missingId;
      }

      id = R.id.idnews_normal_list_item_thumb_iv;
      ImageView idnewsNormalListItemThumbIv = rootView.findViewById(id);
      if (idnewsNormalListItemThumbIv == null) {
        break missingId;
      }

      // Throws ClassCastException instead of NullPointerException when both children exist but the
      // root is not a ConstraintLayout.
      return new IdnewsListNormalItemBinding((ConstraintLayout) rootView,
          idnewsNormalListItemArticleOutline, idnewsNormalListItemThumbIv);
    }
    // Reached only through a break; the name in the message comes from the view's own Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
