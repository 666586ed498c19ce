/*
 * Binds the API error view, an icon, a title and a message inside a LinearLayout. inflate creates
 * the layout, either detached or attached to a parent, and passes its root to bind. bind looks up
 * the three children and either returns a binding or throws an exception naming the first missing
 * ID. The root LinearLayout is exposed twice, through getRoot and as llErrorRl.
 */
package com.pritario.feature.identity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritario.feature.identity.R;

public final class LlViewApiErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView llErrorIcon;

  @NonNull
  public final TextView llErrorMessageTv;

  @NonNull
  public final LinearLayout llErrorRl;

  @NonNull
  public final TextView llErrorTitleTv;

  private LlViewApiErrorBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView llErrorIcon, @NonNull TextView llErrorMessageTv,
      @NonNull LinearLayout llErrorRl, @NonNull TextView llErrorTitleTv) {
    this.rootView = rootView;
    this.llErrorIcon = llErrorIcon;
    this.llErrorMessageTv = llErrorMessageTv;
    this.llErrorRl = llErrorRl;
    this.llErrorTitleTv = llErrorTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LlViewApiErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlViewApiErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so root is the inflated LinearLayout and not
    // parent. When attachment is asked for, addView does it below, and that needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.ll_view_api_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LlViewApiErrorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.ll_error_icon;
      AppCompatImageView llErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (llErrorIcon == null) {
        break missingId;
      }

      id = R.id.ll_error_message_tv;
      TextView llErrorMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (llErrorMessageTv == null) {
        break missingId;
      }

      // llErrorRl is the root itself, cast rather than searched for, because the child lookup
      // skips the root. This cast sits between the lookups, so a root of the wrong type fails only
      // after the icon and message have been found.
      LinearLayout llErrorRl = (LinearLayout) rootView;

      id = R.id.ll_error_title_tv;
      TextView llErrorTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (llErrorTitleTv == null) {
        break missingId;
      }

      return new LlViewApiErrorBinding((LinearLayout) rootView, llErrorIcon, llErrorMessageTv,
          llErrorRl, llErrorTitleTv);
    }
    // The break leaves id on the lookup that failed, for example R.id.ll_error_title_tv when only
    // the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
