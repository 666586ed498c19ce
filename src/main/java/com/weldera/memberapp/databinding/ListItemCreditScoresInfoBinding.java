/*
 * Binds the list_item_credit_scores_info layout, a RelativeLayout row made of a bullet text view
 * and a second text view. inflate yields a detached root, adds it to a parent only when asked, and
 * passes it to bind. bind looks up the two children by ID and treats the root itself as the row.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldera.memberapp.R;

public final class ListItemCreditScoresInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bulletDotTv;

  /**
   * Refers to the root view, not a child; bind fills it with the root cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout reasonsRow;

  @NonNull
  public final TextView textTv;

  private ListItemCreditScoresInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bulletDotTv, @NonNull RelativeLayout reasonsRow,
      @NonNull TextView textTv) {
    this.rootView = rootView;
    this.bulletDotTv = bulletDotTv;
    this.reasonsRow = reasonsRow;
    this.textTv = textTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCreditScoresInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCreditScoresInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters only; attaching is done separately, so
    // the inflated row, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.list_item_credit_scores_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCreditScoresInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bullet_dot_tv;
      TextView bulletDotTv = ViewBindings.findChildViewById(rootView, id);
      if (bulletDotTv == null) {
        break missingId;
      }

      // The cast sits between the two lookups, so a root of the wrong type throws
      // ClassCastException only after bullet_dot_tv was found, while a missing bullet is reported
      // first.
      RelativeLayout reasonsRow = (RelativeLayout) rootView;

      id = R.id.text_tv;
      TextView textTv = ViewBindings.findChildViewById(rootView, id);
      if (textTv == null) {
        break missingId;
      }

      return new ListItemCreditScoresInfoBinding((RelativeLayout) rootView, bulletDotTv, reasonsRow,
          textTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
