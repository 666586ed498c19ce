/*
 * Binds the activity_reset_pin_finish layout, a LinearLayout root holding one image and one text
 * view, to typed fields. inflate builds the tree and calls bind. bind looks both views up and
 * throws with the resource name of the first one missing, so a returned binding has both.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldera.memberapp.R;

public final class ActivityResetPinFinishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activitySetPinFinishIv;

  @NonNull
  public final TextView activitySetPinFinishTv;

  /**
   * Only bind calls this, after both views are confirmed non-null.
   */
  private ActivityResetPinFinishBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activitySetPinFinishIv, @NonNull TextView activitySetPinFinishTv) {
    this.rootView = rootView;
    this.activitySetPinFinishIv = activitySetPinFinishIv;
    this.activitySetPinFinishTv = activitySetPinFinishTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPinFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPinFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind gets the layout root. The parent, if any, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_reset_pin_finish, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPinFinishBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it naming the view that was missing. The
    // image is checked before the text.
    missingId: {
      id = R.id.activity_set_pin_finish_iv;
      ImageView activitySetPinFinishIv = rootView.findViewById(id);
      if (activitySetPinFinishIv == null) {
        break missingId;
      }

      id = R.id.activity_set_pin_finish_tv;
      TextView activitySetPinFinishTv = rootView.findViewById(id);
      if (activitySetPinFinishTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityResetPinFinishBinding((LinearLayout) rootView, activitySetPinFinishIv,
          activitySetPinFinishTv);
    }
    // For example, if the text view is missing, the message ends in id/activity_set_pin_finish_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
