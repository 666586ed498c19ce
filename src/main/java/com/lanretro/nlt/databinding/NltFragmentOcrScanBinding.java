/*
 * Binds the OCR scan fragment layout: a dismiss image, a camera overlay of the scan fragment's own
 * nested type, a camera preview and the root RelativeLayout. bind looks up the three children by
 * id in a fixed order and builds the binding only when all are present. Otherwise it throws with
 * the resource name of the first missing id. textScanRoot is the root itself, not a looked-up
 * child.
 */
package com.lanretro.nlt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretro.nlt.R;
import com.lanretro.nlt.internal.cloudconnect.OcrScanFragment;

public final class NltFragmentOcrScanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView textScanBtnDismiss;

  @NonNull
  public final OcrScanFragment.CameraOverlay textScanOverlay;

  @NonNull
  public final PreviewView textScanPreview;

  @NonNull
  public final RelativeLayout textScanRoot;

  private NltFragmentOcrScanBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView textScanBtnDismiss, @NonNull OcrScanFragment.CameraOverlay textScanOverlay,
      @NonNull PreviewView textScanPreview, @NonNull RelativeLayout textScanRoot) {
    this.rootView = rootView;
    this.textScanBtnDismiss = textScanBtnDismiss;
    this.textScanOverlay = textScanOverlay;
    this.textScanPreview = textScanPreview;
    this.textScanRoot = textScanRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NltFragmentOcrScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NltFragmentOcrScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards only on request, so bind always gets the layout's
    // own root.
    View root = inflater.inflate(R.layout.nlt_fragment_ocr_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NltFragmentOcrScanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each failed lookup exits the block with id naming that view, and the remaining lookups are
    // skipped.
    missingId: {
      id = R.id.text_scan_btn_dismiss;
      ImageView textScanBtnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (textScanBtnDismiss == null) {
        break missingId;
      }

      id = R.id.text_scan_overlay;
      OcrScanFragment.CameraOverlay textScanOverlay = ViewBindings.findChildViewById(rootView, id);
      if (textScanOverlay == null) {
        break missingId;
      }

      id = R.id.text_scan_preview;
      PreviewView textScanPreview = ViewBindings.findChildViewById(rootView, id);
      if (textScanPreview == null) {
        break missingId;
      }

      // The root needs no lookup; the cast reuses rootView, so textScanRoot and getRoot return the
      // same object. A root that is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout textScanRoot = (RelativeLayout) rootView;

      return new NltFragmentOcrScanBinding((RelativeLayout) rootView, textScanBtnDismiss,
          textScanOverlay, textScanPreview, textScanRoot);
    }
    // Reached only through a break, so id holds the missing view's id, and the message reports its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
