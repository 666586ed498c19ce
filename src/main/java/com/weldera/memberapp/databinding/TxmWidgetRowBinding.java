/*
 * Binds a transaction monitoring widget row: a border image, an icon image and two text views,
 * credit score and history difference. inflate expands txm_widget_row and passes the root to bind.
 * bind finds the four children by ID, stopping at the first one missing, and wraps them with the
 * root in an immutable binding. The fields use AppCompat types, so the layout must declare views
 * of those classes.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldera.memberapp.R;

public final class TxmWidgetRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Though named border, it is an image view, so any frame it draws comes from its drawable, not
   * from the root's background.
   */
  @NonNull
  public final AppCompatImageView border;

  @NonNull
  public final AppCompatTextView creditScoreTv;

  @NonNull
  public final AppCompatTextView historyDiffTv;

  @NonNull
  public final AppCompatImageView iconIv;

  private TxmWidgetRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView border, @NonNull AppCompatTextView creditScoreTv,
      @NonNull AppCompatTextView historyDiffTv, @NonNull AppCompatImageView iconIv) {
    this.rootView = rootView;
    this.border = border;
    this.creditScoreTv = creditScoreTv;
    this.historyDiffTv = historyDiffTv;
    this.iconIv = iconIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxmWidgetRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxmWidgetRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the row's own layout params resolved against the parent while
    // letting the binding decide when to attach.
    View root = inflater.inflate(R.layout.txm_widget_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxmWidgetRowBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.border;
      // The generic result is cast to AppCompatImageView on assignment, so a plain ImageView with
      // this ID throws ClassCastException instead of breaking to the missing-view message.
      AppCompatImageView border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.credit_score_tv;
      AppCompatTextView creditScoreTv = ViewBindings.findChildViewById(rootView, id);
      if (creditScoreTv == null) {
        break missingId;
      }

      id = R.id.history_diff_tv;
      AppCompatTextView historyDiffTv = ViewBindings.findChildViewById(rootView, id);
      if (historyDiffTv == null) {
        break missingId;
      }

      // The last lookup; if it fails, the message names icon_iv even though the three earlier
      // views were found.
      id = R.id.icon_iv;
      AppCompatImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout is the final point where a mismatched layout can fail.
      return new TxmWidgetRowBinding((ConstraintLayout) rootView, border, creditScoreTv,
          historyDiffTv, iconIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
