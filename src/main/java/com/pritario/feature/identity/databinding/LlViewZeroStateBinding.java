/*
 * Gives typed access to the icon, title and subtitle views of the ll_view_zero_state layout.
 * inflate adds the layout to the required parent and binds that parent, so the parent is the root.
 * bind checks each id and builds the instance only if all of them are found.
 */
package com.pritario.feature.identity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritario.feature.identity.R;

import java.util.Objects;

public final class LlViewZeroStateBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView llZeroStateIcon;

  @NonNull
  public final AppCompatTextView llZeroStateSubTitle;

  @NonNull
  public final AppCompatTextView llZeroStateTitle;

  private LlViewZeroStateBinding(@NonNull View rootView,
      @NonNull AppCompatImageView llZeroStateIcon,
      @NonNull AppCompatTextView llZeroStateSubTitle,
      @NonNull AppCompatTextView llZeroStateTitle) {
    this.rootView = rootView;
    this.llZeroStateIcon = llZeroStateIcon;
    this.llZeroStateSubTitle = llZeroStateSubTitle;
    this.llZeroStateTitle = llZeroStateTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LlViewZeroStateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the views are attached to it and then searched for inside it;
    // a null parent fails here with the message "parent".
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.ll_view_zero_state, parent);
    return bind(parent);
  }

  @NonNull
  public static LlViewZeroStateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view can be named in the error.
    int id;
    // The subtitle is looked up before the title, and whichever view is missing first is the one
    // named in the thrown NullPointerException.
    missingId: {
      id = R.id.ll_zero_state_icon;
      AppCompatImageView llZeroStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (llZeroStateIcon == null) {
        break missingId;
      }

      id = R.id.ll_zero_state_sub_title;
      AppCompatTextView llZeroStateSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (llZeroStateSubTitle == null) {
        break missingId;
      }

      id = R.id.ll_zero_state_title;
      AppCompatTextView llZeroStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (llZeroStateTitle == null) {
        break missingId;
      }

      return new LlViewZeroStateBinding(rootView, llZeroStateIcon, llZeroStateSubTitle,
          llZeroStateTitle);
    }
    // This is reached only through a break, so id is always the id of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
