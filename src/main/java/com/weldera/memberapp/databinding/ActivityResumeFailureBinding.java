package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.weldera.memberapp.R;

public final class ActivityResumeFailureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final ImageView llLogoIv;

  @NonNull
  public final MaterialButton pinBlockOkBtn;

  @NonNull
  public final TextView pinBlockViewTitle;

  /**
   * Reached only from bind, after every lookup has returned non-null.
   */
  private ActivityResumeFailureBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorTv, @NonNull ImageView llLogoIv, @NonNull MaterialButton pinBlockOkBtn,
      @NonNull TextView pinBlockViewTitle) {
    this.rootView = rootView;
    this.errorTv = errorTv;
    this.llLogoIv = llLogoIv;
    this.pinBlockOkBtn = pinBlockOkBtn;
    this.pinBlockViewTitle = pinBlockViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResumeFailureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResumeFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_resume_failure, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResumeFailureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id always holds the id of the lookup just tried, so the code after the block can report
    // which one failed.
    missingId: {
      id = R.id.error_tv;
      TextView errorTv = ViewBindings.findChildViewById(rootView, id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.ll_logo_iv;
      ImageView llLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (llLogoIv == null) {
        break missingId;
      }

      id = R.id.pin_block_ok_btn;
      MaterialButton pinBlockOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (pinBlockOkBtn == null) {
        break missingId;
      }

      id = R.id.pin_block_view_title;
      TextView pinBlockViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (pinBlockViewTitle == null) {
        break missingId;
      }

      // The cast needs the bound view itself to be a ConstraintLayout; when bind is called on a
      // nested view, that view must be one.
      return new ActivityResumeFailureBinding((ConstraintLayout) rootView, errorTv, llLogoIv,
          pinBlockOkBtn, pinBlockViewTitle);
    }
    // Resolves the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
