/*
 * Gives typed access to the title, subtitle, close icon, separator and barrier of the
 * ui_view_bottom_sheet_header layout, whose root must be a ConstraintLayout. The inflate overloads
 * build the layout as its own view tree, optionally add it to a parent, and pass that new root to
 * bind. bind finds each required child by ID and, if one is absent, throws with that ID's resource
 * name.
 */
package com.avast.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.avast.android.ui.R;
import com.google.android.material.textview.MaterialTextView;

public final class UiViewBottomSheetHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier uiBottomSheetHeaderBarrierIcon;

  @NonNull
  public final ImageButton uiBottomSheetHeaderCloseIcon;

  @NonNull
  public final View uiBottomSheetHeaderSeparator;

  @NonNull
  public final MaterialTextView uiBottomSheetHeaderSubtitle;

  @NonNull
  public final MaterialTextView uiBottomSheetHeaderTitle;

  private UiViewBottomSheetHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier uiBottomSheetHeaderBarrierIcon,
      @NonNull ImageButton uiBottomSheetHeaderCloseIcon,
      @NonNull View uiBottomSheetHeaderSeparator, @NonNull MaterialTextView uiBottomSheetHeaderSubtitle,
      @NonNull MaterialTextView uiBottomSheetHeaderTitle) {
    this.rootView = rootView;
    this.uiBottomSheetHeaderBarrierIcon = uiBottomSheetHeaderBarrierIcon;
    this.uiBottomSheetHeaderCloseIcon = uiBottomSheetHeaderCloseIcon;
    this.uiBottomSheetHeaderSeparator = uiBottomSheetHeaderSeparator;
    this.uiBottomSheetHeaderSubtitle = uiBottomSheetHeaderSubtitle;
    this.uiBottomSheetHeaderTitle = uiBottomSheetHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiViewBottomSheetHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout parameters from, so the root's own
    // layout attributes take effect only once the caller gives it parameters or adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiViewBottomSheetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create layout parameters that suit parent, while
    // attachment is left to the explicit addView below.
    View root = inflater.inflate(R.layout.ui_view_bottom_sheet_header, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiViewBottomSheetHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out with id left on the missing view's ID, which the code after the
    // block reports.
    missingId: {
      id = R.id.ui_bottom_sheet_header_barrier_icon;
      Barrier uiBottomSheetHeaderBarrierIcon = ViewBindings.findChildViewById(rootView, id);
      if (uiBottomSheetHeaderBarrierIcon == null) {
        break missingId;
      }

      id = R.id.ui_bottom_sheet_header_close_icon;
      ImageButton uiBottomSheetHeaderCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (uiBottomSheetHeaderCloseIcon == null) {
        break missingId;
      }

      id = R.id.ui_bottom_sheet_header_separator;
      View uiBottomSheetHeaderSeparator = ViewBindings.findChildViewById(rootView, id);
      if (uiBottomSheetHeaderSeparator == null) {
        break missingId;
      }

      id = R.id.ui_bottom_sheet_header_subtitle;
      MaterialTextView uiBottomSheetHeaderSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (uiBottomSheetHeaderSubtitle == null) {
        break missingId;
      }

      id = R.id.ui_bottom_sheet_header_title;
      MaterialTextView uiBottomSheetHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (uiBottomSheetHeaderTitle == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout; it runs only after all five
      // children were found, so a missing child is reported before any cast can fail.
      return new UiViewBottomSheetHeaderBinding((ConstraintLayout) rootView,
          uiBottomSheetHeaderBarrierIcon, uiBottomSheetHeaderCloseIcon,
          uiBottomSheetHeaderSeparator, uiBottomSheetHeaderSubtitle, uiBottomSheetHeaderTitle);
    }
    // Converts the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
