/*
 * Binds the ll_fragment_alert_detail_adv_disposition_dialog layout: a LinearLayout root with one
 * required LinearLayout child, ll_bottom_sheet_content_ll. Both inflate overloads end in bind,
 * which checks that single child and throws before construction if it is absent.
 */
package com.pritario.feature.identity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritario.feature.identity.R;

@SuppressWarnings("all")
public final class LlFragmentAlertDetailAdvDispositionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottomSheetContentLl;

  private LlFragmentAlertDetailAdvDispositionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottomSheetContentLl) {
    this.rootView = rootView;
    this.llBottomSheetContentLl = llBottomSheetContentLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LlFragmentAlertDetailAdvDispositionDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlFragmentAlertDetailAdvDispositionDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that parent can supply layout params, and it is
    // attached afterwards by addView. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.ll_fragment_alert_detail_adv_disposition_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LlFragmentAlertDetailAdvDispositionDialogBinding bind(@NonNull View rootView) {
    // With only one required child there is no labelled block; the lookup, the null check and the
    // error are written inline.
    int id = R.id.ll_bottom_sheet_content_ll;
    LinearLayout llBottomSheetContentLl = ViewBindings.findChildViewById(rootView, id);
    if (llBottomSheetContentLl == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root view itself must be a LinearLayout, or this cast throws ClassCastException.
    return new LlFragmentAlertDetailAdvDispositionDialogBinding((LinearLayout) rootView,
        llBottomSheetContentLl);
  }
}
