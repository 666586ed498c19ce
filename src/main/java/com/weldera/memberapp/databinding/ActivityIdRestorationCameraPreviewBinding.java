/*
 * Binds the activity_id_restoration_camera_preview layout, whose root is a ViewSwitcher, to a
 * holder of typed references. The holder covers the camera view, capture and switching controls,
 * the image preview area, a permission button and the retake and upload actions. Both inflate
 * overloads feed bind, which looks up nine children in a fixed order and exposes the root both as
 * rootView and as viewSwitcher. The holder is built only when every child is found; otherwise bind
 * throws a NullPointerException that names the first missing ID.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.weldera.memberapp.R;
import com.otaliastudios.cameraview.CameraView;

public final class ActivityIdRestorationCameraPreviewBinding implements ViewBinding {
  /**
   * getRoot returns this field typed as ViewSwitcher rather than plain View, so callers can use
   * switcher methods without a cast.
   */
  @NonNull
  private final ViewSwitcher rootView;

  @NonNull
  public final CameraView camera;

  @NonNull
  public final ImageView captureBtn;

  @NonNull
  public final ImageButton flashSwitchBtn;

  @NonNull
  public final ImageView imagePreview;

  @NonNull
  public final RelativeLayout imagePreviewContainer;

  @NonNull
  public final MaterialButton noPermissionBtn;

  @NonNull
  public final TextView retakeBtn;

  @NonNull
  public final ImageButton switchCameraBtn;

  @NonNull
  public final TextView uploadBtn;

  /**
   * The same object as rootView, taken from the root in bind rather than found as a child.
   */
  @NonNull
  public final ViewSwitcher viewSwitcher;

  private ActivityIdRestorationCameraPreviewBinding(@NonNull ViewSwitcher rootView,
      @NonNull CameraView camera, @NonNull ImageView captureBtn,
      @NonNull ImageButton flashSwitchBtn, @NonNull ImageView imagePreview,
      @NonNull RelativeLayout imagePreviewContainer, @NonNull MaterialButton noPermissionBtn,
      @NonNull TextView retakeBtn, @NonNull ImageButton switchCameraBtn,
      @NonNull TextView uploadBtn, @NonNull ViewSwitcher viewSwitcher) {
    this.rootView = rootView;
    this.camera = camera;
    this.captureBtn = captureBtn;
    this.flashSwitchBtn = flashSwitchBtn;
    this.imagePreview = imagePreview;
    this.imagePreviewContainer = imagePreviewContainer;
    this.noPermissionBtn = noPermissionBtn;
    this.retakeBtn = retakeBtn;
    this.switchCameraBtn = switchCameraBtn;
    this.uploadBtn = uploadBtn;
    this.viewSwitcher = viewSwitcher;
  }

  @Override
  @NonNull
  public ViewSwitcher getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdRestorationCameraPreviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdRestorationCameraPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built without attaching even when attachToParent is true; addView below then
    // attaches it, so bind always sees the same root.
    View root = inflater.inflate(R.layout.activity_id_restoration_camera_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdRestorationCameraPreviewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Order matters only for the error message: if both capture_btn and upload_btn are absent, the
    // break at capture_btn fires first and the message names it.
    missingId: {
      id = R.id.camera;
      CameraView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.capture_btn;
      // The capture control is typed as ImageView, not as a button; findChildViewById returns
      // whatever type this variable declares, so a view of an unrelated class would fail the
      // assignment with a ClassCastException.
      ImageView captureBtn = ViewBindings.findChildViewById(rootView, id);
      if (captureBtn == null) {
        break missingId;
      }

      id = R.id.flash_switch_btn;
      ImageButton flashSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (flashSwitchBtn == null) {
        break missingId;
      }

      id = R.id.image_preview;
      ImageView imagePreview = ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.image_preview_container;
      RelativeLayout imagePreviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (imagePreviewContainer == null) {
        break missingId;
      }

      id = R.id.no_permission_btn;
      MaterialButton noPermissionBtn = ViewBindings.findChildViewById(rootView, id);
      if (noPermissionBtn == null) {
        break missingId;
      }

      id = R.id.retake_btn;
      TextView retakeBtn = ViewBindings.findChildViewById(rootView, id);
      if (retakeBtn == null) {
        break missingId;
      }

      id = R.id.switch_camera_btn;
      ImageButton switchCameraBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchCameraBtn == null) {
        break missingId;
      }

      id = R.id.upload_btn;
      TextView uploadBtn = ViewBindings.findChildViewById(rootView, id);
      if (uploadBtn == null) {
        break missingId;
      }

      // No lookup is needed because the switcher is the root; the constructor call below casts the
      // same object again.
      ViewSwitcher viewSwitcher = (ViewSwitcher) rootView;

      return new ActivityIdRestorationCameraPreviewBinding((ViewSwitcher) rootView, camera,
          captureBtn, flashSwitchBtn, imagePreview, imagePreviewContainer, noPermissionBtn,
          retakeBtn, switchCameraBtn, uploadBtn, viewSwitcher);
    }
    // Reachable only through a break, with id still set to the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
