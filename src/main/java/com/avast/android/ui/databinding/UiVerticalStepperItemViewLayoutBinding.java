/*
 * Holds typed references to the views of the vertical stepper item layout, so callers skip
 * repeated id lookups. The inflate overloads build the layout from
 * R.layout.ui_vertical_stepper_item_view_layout and pass its root to bind. bind looks up each
 * required child by id, stops at the first one that is absent, and passes all found views to the
 * private constructor. The root must be a LinearLayout. getRoot and the
 * verticalStepperItemViewLayout field both expose that same object, and the fields are final, so
 * an instance never changes after construction.
 */
package com.avast.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.avast.android.ui.R;
import com.avast.android.ui.view.stepper.ClipOvalFrameLayout;
import com.google.android.material.textview.MaterialTextView;

public final class UiVerticalStepperItemViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout stepperCustomView;

  @NonNull
  public final ImageView stepperDoneIcon;

  @NonNull
  public final View stepperLine;

  @NonNull
  public final View stepperMarginBottom;

  @NonNull
  public final MaterialTextView stepperNumber;

  @NonNull
  public final View stepperPointBackground;

  @NonNull
  public final ClipOvalFrameLayout stepperPointFrame;

  @NonNull
  public final ConstraintLayout stepperRightLayout;

  @NonNull
  public final MaterialTextView stepperTitle;

  @NonNull
  public final ImageView stepperTitleIcon;

  /**
   * Refers to the same LinearLayout as rootView. ViewBindings.findChildViewById searches only the
   * root's children and their descendants, never the root itself, so bind fills this field by
   * casting the root instead of looking it up.
   */
  @NonNull
  public final LinearLayout verticalStepperItemViewLayout;

  private UiVerticalStepperItemViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout stepperCustomView, @NonNull ImageView stepperDoneIcon,
      @NonNull View stepperLine, @NonNull View stepperMarginBottom,
      @NonNull MaterialTextView stepperNumber, @NonNull View stepperPointBackground,
      @NonNull ClipOvalFrameLayout stepperPointFrame, @NonNull ConstraintLayout stepperRightLayout,
      @NonNull MaterialTextView stepperTitle, @NonNull ImageView stepperTitleIcon,
      @NonNull LinearLayout verticalStepperItemViewLayout) {
    this.rootView = rootView;
    this.stepperCustomView = stepperCustomView;
    this.stepperDoneIcon = stepperDoneIcon;
    this.stepperLine = stepperLine;
    this.stepperMarginBottom = stepperMarginBottom;
    this.stepperNumber = stepperNumber;
    this.stepperPointBackground = stepperPointBackground;
    this.stepperPointFrame = stepperPointFrame;
    this.stepperRightLayout = stepperRightLayout;
    this.stepperTitle = stepperTitle;
    this.stepperTitleIcon = stepperTitleIcon;
    this.verticalStepperItemViewLayout = verticalStepperItemViewLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiVerticalStepperItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes are not turned into LayoutParams and
    // nothing is attached, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiVerticalStepperItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This call always passes false for attaching, so the inflater returns the layout's own root
    // rather than the parent, which is what bind needs; the parent still supplies the root's
    // LayoutParams. Attaching happens afterwards by hand, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.ui_vertical_stepper_item_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiVerticalStepperItemViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id before the null check, so a break leaves id naming the first
    // missing view. The statements after this block run only after such a break, because success
    // returns from inside the block.
    missingId: {
      id = R.id.stepper_custom_view;
      FrameLayout stepperCustomView = ViewBindings.findChildViewById(rootView, id);
      if (stepperCustomView == null) {
        break missingId;
      }

      id = R.id.stepper_done_icon;
      ImageView stepperDoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (stepperDoneIcon == null) {
        break missingId;
      }

      id = R.id.stepper_line;
      View stepperLine = ViewBindings.findChildViewById(rootView, id);
      if (stepperLine == null) {
        break missingId;
      }

      id = R.id.stepper_margin_bottom;
      View stepperMarginBottom = ViewBindings.findChildViewById(rootView, id);
      if (stepperMarginBottom == null) {
        break missingId;
      }

      id = R.id.stepper_number;
      MaterialTextView stepperNumber = ViewBindings.findChildViewById(rootView, id);
      if (stepperNumber == null) {
        break missingId;
      }

      id = R.id.stepper_point_background;
      View stepperPointBackground = ViewBindings.findChildViewById(rootView, id);
      if (stepperPointBackground == null) {
        break missingId;
      }

      id = R.id.stepper_point_frame;
      ClipOvalFrameLayout stepperPointFrame = ViewBindings.findChildViewById(rootView, id);
      if (stepperPointFrame == null) {
        break missingId;
      }

      id = R.id.stepper_right_layout;
      ConstraintLayout stepperRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepperRightLayout == null) {
        break missingId;
      }

      id = R.id.stepper_title;
      MaterialTextView stepperTitle = ViewBindings.findChildViewById(rootView, id);
      if (stepperTitle == null) {
        break missingId;
      }

      id = R.id.stepper_title_icon;
      ImageView stepperTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (stepperTitleIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when every child was
      // found.
      LinearLayout verticalStepperItemViewLayout = (LinearLayout) rootView;

      return new UiVerticalStepperItemViewLayoutBinding((LinearLayout) rootView, stepperCustomView,
          stepperDoneIcon, stepperLine, stepperMarginBottom, stepperNumber, stepperPointBackground,
          stepperPointFrame, stepperRightLayout, stepperTitle, stepperTitleIcon,
          verticalStepperItemViewLayout);
    }
    // getResourceName returns the full package:type/entry form, so a missing stepper_line gives a
    // message ending in ':id/stepper_line'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
