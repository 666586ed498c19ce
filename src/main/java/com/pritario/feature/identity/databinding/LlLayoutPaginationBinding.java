/*
 * Holds typed references to the views of the pagination layout: a LinearLayout root with four
 * TextViews for previous, current, next and total. Both inflate overloads end in bind, which looks
 * up each child by id and either returns a complete binding or throws naming the first id it could
 * not find. The root LinearLayout is exposed twice, through getRoot and as llPaginationLl, and
 * both refer to the same object.
 */
package com.pritario.feature.identity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritario.feature.identity.R;

public final class LlLayoutPaginationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView llCurrentTv;

  @NonNull
  public final TextView llNextTv;

  /**
   * Same object as rootView, because bind casts the root itself rather than searching for a child
   * with this id.
   */
  @NonNull
  public final LinearLayout llPaginationLl;

  @NonNull
  public final TextView llPrevTv;

  @NonNull
  public final TextView llTotalTv;

  private LlLayoutPaginationBinding(@NonNull LinearLayout rootView, @NonNull TextView llCurrentTv,
      @NonNull TextView llNextTv, @NonNull LinearLayout llPaginationLl,
      @NonNull TextView llPrevTv, @NonNull TextView llTotalTv) {
    this.rootView = rootView;
    this.llCurrentTv = llCurrentTv;
    this.llNextTv = llNextTv;
    this.llPaginationLl = llPaginationLl;
    this.llPrevTv = llPrevTv;
    this.llTotalTv = llTotalTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LlLayoutPaginationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root gets no layout params from a container and is
    // attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlLayoutPaginationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand below, so parent only supplies layout params;
    // when attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.ll_layout_pagination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LlLayoutPaginationBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource that was not found.
    int id;
    // Each lookup sets id before searching, so breaking out of this block leaves id at the first
    // missing view, checked in the order ll_current_tv, ll_next_tv, ll_prev_tv, ll_total_tv.
    missingId: {
      id = R.id.ll_current_tv;
      TextView llCurrentTv = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentTv == null) {
        break missingId;
      }

      id = R.id.ll_next_tv;
      TextView llNextTv = ViewBindings.findChildViewById(rootView, id);
      if (llNextTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, not with the
      // missing-view exception.
      LinearLayout llPaginationLl = (LinearLayout) rootView;

      id = R.id.ll_prev_tv;
      TextView llPrevTv = ViewBindings.findChildViewById(rootView, id);
      if (llPrevTv == null) {
        break missingId;
      }

      id = R.id.ll_total_tv;
      TextView llTotalTv = ViewBindings.findChildViewById(rootView, id);
      if (llTotalTv == null) {
        break missingId;
      }

      return new LlLayoutPaginationBinding((LinearLayout) rootView, llCurrentTv, llNextTv,
          llPaginationLl, llPrevTv, llTotalTv);
    }
    // Reached only through break; it turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
