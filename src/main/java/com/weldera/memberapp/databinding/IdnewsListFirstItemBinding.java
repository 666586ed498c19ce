/*
 * Wraps the idnews_list_first_item layout, whose LinearLayout root holds an article outline and a
 * thumbnail image that callers reach through two final fields. Inflation goes through bind, which
 * checks both IDs in turn and throws NullPointerException naming the first one absent.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldera.memberapp.R;

public final class IdnewsListFirstItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Shares its ID, idnews_normal_list_item_article_outline, with the same field in
   * IdnewsListNormalItemBinding, so both row types expose this view under one name.
   */
  @NonNull
  public final RelativeLayout idnewsNormalListItemArticleOutline;

  @NonNull
  public final ImageView idnewsNormalListItemThumbIv;

  private IdnewsListFirstItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout idnewsNormalListItemArticleOutline,
      @NonNull ImageView idnewsNormalListItemThumbIv) {
    this.rootView = rootView;
    this.idnewsNormalListItemArticleOutline = idnewsNormalListItemArticleOutline;
    this.idnewsNormalListItemThumbIv = idnewsNormalListItemThumbIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdnewsListFirstItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdnewsListFirstItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params during inflation, while addView below decides
    // attachment.
    View root = inflater.inflate(R.layout.idnews_list_first_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdnewsListFirstItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Checked before the thumbnail, so if both are absent the exception names the outline ID.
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

      // Casting to LinearLayout throws ClassCastException if the passed view is another type, even
      // when both children exist.
      return new IdnewsListFirstItemBinding((LinearLayout) rootView,
          idnewsNormalListItemArticleOutline, idnewsNormalListItemThumbIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
