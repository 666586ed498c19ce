/*
 * Binds the transaction monitoring section header: a count, a label and a view-all text view, plus
 * an included header-add view that gets its own binding. inflate expands
 * transaction_monitoring_section_header and hands the root to bind. bind checks the three text
 * views, then finds the included view and binds it through ViewHeaderAddBinding.bind. It then
 * wraps everything in an immutable instance. A missing ID at either level ends in an exception
 * instead of a partly filled binding.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldera.memberapp.R;

public final class TransactionMonitoringSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final TextView labelTv;

  @NonNull
  public final TextView viewAllTv;

  /**
   * A binding, not a view, so its children are reached through this object, and its root is the
   * view found under view_header_add.
   */
  @NonNull
  public final ViewHeaderAddBinding viewHeaderAdd;

  private TransactionMonitoringSectionHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countTv, @NonNull TextView labelTv, @NonNull TextView viewAllTv,
      @NonNull ViewHeaderAddBinding viewHeaderAdd) {
    this.rootView = rootView;
    this.countTv = countTv;
    this.labelTv = labelTv;
    this.viewAllTv = viewAllTv;
    this.viewHeaderAdd = viewHeaderAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionMonitoringSectionHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionMonitoringSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same attach pattern as the other bindings: inflate detached, add to the parent only when
    // asked, then bind; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.transaction_monitoring_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionMonitoringSectionHeaderBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.count_tv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.label_tv;
      TextView labelTv = ViewBindings.findChildViewById(rootView, id);
      if (labelTv == null) {
        break missingId;
      }

      id = R.id.view_all_tv;
      TextView viewAllTv = ViewBindings.findChildViewById(rootView, id);
      if (viewAllTv == null) {
        break missingId;
      }

      id = R.id.view_header_add;
      // Found as a plain View because only its presence is checked here; the typed children are
      // resolved by the nested binding.
      View viewHeaderAdd = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderAdd == null) {
        break missingId;
      }
      // The nested bind runs its own lookups and throws for its own missing IDs, so a complete
      // header here still fails if the included layout lacks one of its required views.
      ViewHeaderAddBinding binding_viewHeaderAdd = ViewHeaderAddBinding.bind(viewHeaderAdd);

      // Built only after the nested binding succeeds, so viewHeaderAdd is never null.
      return new TransactionMonitoringSectionHeaderBinding((ConstraintLayout) rootView, countTv,
          labelTv, viewAllTv, binding_viewHeaderAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
