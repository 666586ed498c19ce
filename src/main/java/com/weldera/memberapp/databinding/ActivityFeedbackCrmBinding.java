/*
 * Binds the activity_feedback_crm layout, a note form with labels, an input field, a floating
 * button, a loader and a submit button, to a holder of typed view references. Both inflate
 * overloads end in bind, which finds seven required children under the ConstraintLayout root in a
 * fixed order. The holder is constructed only when every child is present. The first absent child
 * aborts binding with a NullPointerException that names its resource ID.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.weldera.memberapp.R;
import com.weldera.memberapp.ui.customview.PulsingLoader;

public final class ActivityFeedbackCrmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView explainTv;

  @NonNull
  public final FloatingActionButton fabVr;

  @NonNull
  public final TextView instructTv;

  @NonNull
  public final TextView maxCountTv;

  @NonNull
  public final EditText noteEt;

  @NonNull
  public final PulsingLoader pulsingLoader;

  @NonNull
  public final MaterialButton submitBtn;

  private ActivityFeedbackCrmBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView explainTv, @NonNull FloatingActionButton fabVr,
      @NonNull TextView instructTv, @NonNull TextView maxCountTv, @NonNull EditText noteEt,
      @NonNull PulsingLoader pulsingLoader, @NonNull MaterialButton submitBtn) {
    this.rootView = rootView;
    this.explainTv = explainTv;
    this.fabVr = fabVr;
    this.instructTv = instructTv;
    this.maxCountTv = maxCountTv;
    this.noteEt = noteEt;
    this.pulsingLoader = pulsingLoader;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackCrmBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackCrmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never given to the inflater; the optional addView below does the
    // attaching, and bind runs on the root either way.
    View root = inflater.inflate(R.layout.activity_feedback_crm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackCrmBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each step sets id before searching, so whenever a break leaves the block, id names exactly
    // the view that was not found.
    missingId: {
      id = R.id.explain_tv;
      TextView explainTv = ViewBindings.findChildViewById(rootView, id);
      if (explainTv == null) {
        break missingId;
      }

      id = R.id.fab_vr;
      FloatingActionButton fabVr = ViewBindings.findChildViewById(rootView, id);
      if (fabVr == null) {
        break missingId;
      }

      id = R.id.instruct_tv;
      TextView instructTv = ViewBindings.findChildViewById(rootView, id);
      if (instructTv == null) {
        break missingId;
      }

      id = R.id.max_count_tv;
      TextView maxCountTv = ViewBindings.findChildViewById(rootView, id);
      if (maxCountTv == null) {
        break missingId;
      }

      id = R.id.note_et;
      // If explain_tv through max_count_tv were found but note_et is missing, the exception names
      // note_et and none of the later views.
      EditText noteEt = ViewBindings.findChildViewById(rootView, id);
      if (noteEt == null) {
        break missingId;
      }

      id = R.id.pulsingLoader;
      PulsingLoader pulsingLoader = ViewBindings.findChildViewById(rootView, id);
      if (pulsingLoader == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      MaterialButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a layout whose root is another type would
      // throw a ClassCastException at this point.
      return new ActivityFeedbackCrmBinding((ConstraintLayout) rootView, explainTv, fabVr,
          instructTv, maxCountTv, noteEt, pulsingLoader, submitBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
