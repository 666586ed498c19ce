/*
 * Binds a card layout to its type icon, type label and count label, inflating into a required
 * parent. The parent passed to inflate receives the layout's views and is then searched by bind,
 * so getRoot returns that parent. bind checks the three IDs in order and throws on the first one
 * not found.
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

public final class ViewBreachSummaryCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView breachTypeIv;

  @NonNull
  public final AppCompatTextView breachTypeTv;

  @NonNull
  public final AppCompatTextView countTv;

  private ViewBreachSummaryCardBinding(@NonNull View rootView,
      @NonNull AppCompatImageView breachTypeIv, @NonNull AppCompatTextView breachTypeTv,
      @NonNull AppCompatTextView countTv) {
    this.rootView = rootView;
    this.breachTypeIv = breachTypeIv;
    this.breachTypeTv = breachTypeTv;
    this.countTv = countTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBreachSummaryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root) {
    // Null is rejected because inflation must attach to a container that bind can then search.
    if (root == null) {
      throw new NullPointerException("parent");
    }
    // The inflater's return value is unused; the new views are reached through root.
    inflater.inflate(R.layout.view_breach_summary_card, root);
    return ViewBreachSummaryCardBinding.bind(root);
  }

  @NonNull
  public static ViewBreachSummaryCardBinding bind(@NonNull View view) {
    // Updated before every lookup so the exception can name whichever view is missing.
    int id;
    missingId: {
      id = R.id.breach_type_iv;
      AppCompatImageView breachTypeIv = view.findViewById(id);
      if (breachTypeIv == null) {
        break missingId;
      }

      id = R.id.breach_type_tv;
      AppCompatTextView breachTypeTv = view.findViewById(id);
      if (breachTypeTv == null) {
        break missingId;
      }

      id = R.id.count_tv;
      AppCompatTextView countTv = view.findViewById(id);
      if (countTv == null) {
        break missingId;
      }

      // Built only when all three views exist.
      return new ViewBreachSummaryCardBinding(view, breachTypeIv, breachTypeTv, countTv);
    }
    // Maps the numeric ID to its resource name; for example, a missing count label is reported by
    // its count_tv entry.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
