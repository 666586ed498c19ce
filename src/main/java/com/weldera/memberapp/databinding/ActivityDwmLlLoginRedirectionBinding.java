/*
 * Binds the activity_dwm_ll_login_redirection layout: an image, greeting and message text views,
 * and two MaterialButtons under a ConstraintLayout root. inflate builds the tree detached,
 * optionally adds it to a parent, and passes the root to bind. bind looks up the five children in
 * a fixed order and either returns a binding holding all of them or throws with the resource name
 * of the first id not found.
 */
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

public final class ActivityDwmLlLoginRedirectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dwmLlImg;

  @NonNull
  public final TextView dwmLlLoginGreetingTv;

  @NonNull
  public final TextView dwmLlLoginMsgTv;

  @NonNull
  public final MaterialButton welderaStoreDownloadBtn;

  @NonNull
  public final MaterialButton speakToAgentBtn;

  /**
   * Arguments are stored as given. The two MaterialButton parameters share a type, so swapping
   * welderaStoreDownloadBtn and speakToAgentBtn at the call in bind would still compile.
   */
  private ActivityDwmLlLoginRedirectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dwmLlImg, @NonNull TextView dwmLlLoginGreetingTv,
      @NonNull TextView dwmLlLoginMsgTv, @NonNull MaterialButton welderaStoreDownloadBtn,
      @NonNull MaterialButton speakToAgentBtn) {
    this.rootView = rootView;
    this.dwmLlImg = dwmLlImg;
    this.dwmLlLoginGreetingTv = dwmLlLoginGreetingTv;
    this.dwmLlLoginMsgTv = dwmLlLoginMsgTv;
    this.welderaStoreDownloadBtn = welderaStoreDownloadBtn;
    this.speakToAgentBtn = speakToAgentBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDwmLlLoginRedirectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDwmLlLoginRedirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the new root rather than
    // the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_dwm_ll_login_redirection, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDwmLlLoginRedirectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dwm_ll_img;
      ImageView dwmLlImg = ViewBindings.findChildViewById(rootView, id);
      if (dwmLlImg == null) {
        break missingId;
      }

      id = R.id.dwm_ll_login_greeting_tv;
      TextView dwmLlLoginGreetingTv = ViewBindings.findChildViewById(rootView, id);
      if (dwmLlLoginGreetingTv == null) {
        break missingId;
      }

      id = R.id.dwm_ll_login_msg_tv;
      TextView dwmLlLoginMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (dwmLlLoginMsgTv == null) {
        break missingId;
      }

      id = R.id.weldera_store_download_btn;
      MaterialButton welderaStoreDownloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (welderaStoreDownloadBtn == null) {
        break missingId;
      }

      id = R.id.speak_to_agent_btn;
      MaterialButton speakToAgentBtn = ViewBindings.findChildViewById(rootView, id);
      if (speakToAgentBtn == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new ActivityDwmLlLoginRedirectionBinding((ConstraintLayout) rootView, dwmLlImg,
          dwmLlLoginGreetingTv, dwmLlLoginMsgTv, welderaStoreDownloadBtn, speakToAgentBtn);
    }
    // A layout lacking speak_to_agent_btn, for example, fails only after the first four lookups
    // succeed, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
