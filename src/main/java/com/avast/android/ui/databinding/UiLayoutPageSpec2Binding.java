/*
 * Holds typed references to a page layout's title bar text, close button, step progress bar,
 * image, three texts and two buttons. inflate builds the tree and passes its top view to bind.
 * bind looks up nine children in order and either returns the holder or throws for the first
 * missing id. Unlike the card bindings, no field refers to the root itself.
 */
package com.avast.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.avast.android.ui.R;
import com.avast.android.ui.view.StepProgressBar;

public final class UiLayoutPageSpec2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionBarTitleTv;

  @NonNull
  public final ImageView circleIv;

  @NonNull
  public final ImageButton modalCloseBtn;

  @NonNull
  public final Button primaryBtn;

  /**
   * Of type StepProgressBar, so bind fails if the view under progress_bar has a different class.
   */
  @NonNull
  public final StepProgressBar progressBar;

  @NonNull
  public final Button secondaryBtn;

  @NonNull
  public final TextView subTitle2Tv;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final TextView titleTv;

  private UiLayoutPageSpec2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionBarTitleTv, @NonNull ImageView circleIv,
      @NonNull ImageButton modalCloseBtn, @NonNull Button primaryBtn,
      @NonNull StepProgressBar progressBar, @NonNull Button secondaryBtn,
      @NonNull TextView subTitle2Tv, @NonNull TextView subTitleTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.actionBarTitleTv = actionBarTitleTv;
    this.circleIv = circleIv;
    this.modalCloseBtn = modalCloseBtn;
    this.primaryBtn = primaryBtn;
    this.progressBar = progressBar;
    this.secondaryBtn = secondaryBtn;
    this.subTitle2Tv = subTitle2Tv;
    this.subTitleTv = subTitleTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiLayoutPageSpec2Binding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate. The returned root must be added to a hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiLayoutPageSpec2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching false here and adding by hand keeps the layout's own top view as the value that
    // bind receives. parent still supplies layout params. attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.ui_layout_page_spec2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiLayoutPageSpec2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each null result breaks out with id holding the view that was not found. The order of the
    // checks decides which id gets reported when several are missing.
    missingId: {
      id = R.id.action_bar_title_tv;
      TextView actionBarTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (actionBarTitleTv == null) {
        break missingId;
      }

      id = R.id.circle_iv;
      ImageView circleIv = ViewBindings.findChildViewById(rootView, id);
      if (circleIv == null) {
        break missingId;
      }

      id = R.id.modal_close_btn;
      ImageButton modalCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (modalCloseBtn == null) {
        break missingId;
      }

      id = R.id.primary_btn;
      Button primaryBtn = ViewBindings.findChildViewById(rootView, id);
      if (primaryBtn == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      StepProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.secondary_btn;
      Button secondaryBtn = ViewBindings.findChildViewById(rootView, id);
      if (secondaryBtn == null) {
        break missingId;
      }

      id = R.id.sub_title_2_tv;
      TextView subTitle2Tv = ViewBindings.findChildViewById(rootView, id);
      if (subTitle2Tv == null) {
        break missingId;
      }

      id = R.id.sub_title_tv;
      TextView subTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast only here, after all nine lookups succeed, so a non-ConstraintLayout root
      // with every child present throws ClassCastException at this point.
      return new UiLayoutPageSpec2Binding((ConstraintLayout) rootView, actionBarTitleTv, circleIv,
          modalCloseBtn, primaryBtn, progressBar, secondaryBtn, subTitle2Tv, subTitleTv, titleTv);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
