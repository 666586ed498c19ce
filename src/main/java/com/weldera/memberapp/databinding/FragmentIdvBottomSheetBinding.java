/*
 * Gives typed access to the views of the fragment_idv_bottom_sheet layout, so callers skip
 * repeated ID lookups. Either inflate overload builds the view tree and passes its root to bind.
 * bind finds each required child by ID and throws at the first one that is absent; when all are
 * found it passes them, with the root, to the private constructor. The result keeps these
 * references in final fields, and getRoot exposes the ConstraintLayout root.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.weldera.memberapp.R;

public final class FragmentIdvBottomSheetBinding implements ViewBinding {
  /**
   * Returned only through getRoot, and it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final ImageView idvIcon;

  @NonNull
  public final TextView idvMessage;

  @NonNull
  public final TextView idvWelcomeGreeting;

  @NonNull
  public final Barrier welcomeIconBarrier;

  @NonNull
  public final Barrier welcomeTextBarrier;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument it
   * passes in.
   */
  private FragmentIdvBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull ImageView closeIcon,
      @NonNull BottomSheetDragHandleView dragHandle, @NonNull ImageView idvIcon,
      @NonNull TextView idvMessage, @NonNull TextView idvWelcomeGreeting,
      @NonNull Barrier welcomeIconBarrier, @NonNull Barrier welcomeTextBarrier) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.closeIcon = closeIcon;
    this.dragHandle = dragHandle;
    this.idvIcon = idvIcon;
    this.idvMessage = idvMessage;
    this.idvWelcomeGreeting = idvWelcomeGreeting;
    this.welcomeIconBarrier = welcomeIconBarrier;
    this.welcomeTextBarrier = welcomeTextBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIdvBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to build LayoutParams from, and
    // nothing is attached; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIdvBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches below instead, so the binding's root is the inflated layout
    // rather than parent; a non-null parent still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.fragment_idv_bottom_sheet, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIdvBottomSheetBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block, skips the return and falls through to the throw,
    // with id still holding the view that was not found; IDs after it are never checked. For
    // example, if btn_continue is found but close_icon is not, id is R.id.close_icon and the
    // message names close_icon.
    missingId: {
      id = R.id.btn_continue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.drag_handle;
      BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.idv_icon;
      ImageView idvIcon = ViewBindings.findChildViewById(rootView, id);
      if (idvIcon == null) {
        break missingId;
      }

      id = R.id.idv_message;
      TextView idvMessage = ViewBindings.findChildViewById(rootView, id);
      if (idvMessage == null) {
        break missingId;
      }

      id = R.id.idv_welcome_greeting;
      TextView idvWelcomeGreeting = ViewBindings.findChildViewById(rootView, id);
      if (idvWelcomeGreeting == null) {
        break missingId;
      }

      id = R.id.welcome_icon_barrier;
      Barrier welcomeIconBarrier = ViewBindings.findChildViewById(rootView, id);
      if (welcomeIconBarrier == null) {
        break missingId;
      }

      id = R.id.welcome_text_barrier;
      Barrier welcomeTextBarrier = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTextBarrier == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new FragmentIdvBottomSheetBinding((ConstraintLayout) rootView, btnContinue, closeIcon,
          dragHandle, idvIcon, idvMessage, idvWelcomeGreeting, welcomeIconBarrier,
          welcomeTextBarrier);
    }
    // getResourceName turns the int id into its full package:type/name text for the message; it
    // throws Resources.NotFoundException instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
