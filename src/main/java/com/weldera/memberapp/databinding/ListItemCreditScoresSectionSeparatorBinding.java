/*
 * Binds the list_item_credit_scores_section_separator layout, whose root is a single TextView.
 * bind looks up no child IDs, so it never reports a missing ID; it only checks for null and casts
 * the root.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldera.memberapp.R;

public final class ListItemCreditScoresSectionSeparatorBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same object as the root: bind passes the cast root for both constructor arguments.
   */
  @NonNull
  public final TextView sectionTitleTv;

  private ListItemCreditScoresSectionSeparatorBinding(@NonNull TextView rootView,
      @NonNull TextView sectionTitleTv) {
    this.rootView = rootView;
    this.sectionTitleTv = sectionTitleTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCreditScoresSectionSeparatorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCreditScoresSectionSeparatorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_credit_scores_section_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCreditScoresSectionSeparatorBinding bind(@NonNull View rootView) {
    // Rejects null with an error naming the argument; otherwise the cast would let null through
    // and the binding would hold null views.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    TextView textView = (TextView) rootView;

    return new ListItemCreditScoresSectionSeparatorBinding((TextView) rootView, textView);
  }
}
