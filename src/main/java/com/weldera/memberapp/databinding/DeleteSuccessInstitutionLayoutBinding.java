/*
 * Binds the delete_success_institution_layout views (header, icon, message, Group, done button and
 * PulsingLoader) to typed fields. Unlike the other bindings, its views are inflated directly into
 * a caller-supplied parent, and that parent becomes the binding's root. bind checks the six ids in
 * a fixed order and either builds the binding or throws naming the first one it could not find.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.weldera.memberapp.R;
import com.weldera.memberapp.ui.customview.PulsingLoader;

public final class DeleteSuccessInstitutionLayoutBinding implements ViewBinding {
  /**
   * Holds whatever view bind received. When built through inflate this is the parent rather than a
   * view from the layout, which is why it is typed as plain View.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView deleteSuccessHeader;

  @NonNull
  public final ImageView deleteSuccessIcon;

  @NonNull
  public final TextView institutionDeleteSuccessMessage;

  @NonNull
  public final Group institutionDeleteSuccessRl;

  @NonNull
  public final MaterialButton institutionDoneBtn;

  @NonNull
  public final PulsingLoader pulsingLoader;

  private DeleteSuccessInstitutionLayoutBinding(@NonNull View rootView,
      @NonNull TextView deleteSuccessHeader, @NonNull ImageView deleteSuccessIcon,
      @NonNull TextView institutionDeleteSuccessMessage, @NonNull Group institutionDeleteSuccessRl,
      @NonNull MaterialButton institutionDoneBtn, @NonNull PulsingLoader pulsingLoader) {
    this.rootView = rootView;
    this.deleteSuccessHeader = deleteSuccessHeader;
    this.deleteSuccessIcon = deleteSuccessIcon;
    this.institutionDeleteSuccessMessage = institutionDeleteSuccessMessage;
    this.institutionDeleteSuccessRl = institutionDeleteSuccessRl;
    this.institutionDoneBtn = institutionDoneBtn;
    this.pulsingLoader = pulsingLoader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteSuccessInstitutionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check fails clearly when a caller ignores the @NonNull annotation, because
    // without a parent there is nothing to inflate into or bind against.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's content to parent, and its return value is
    // discarded. bind then searches parent for the six ids.
    inflater.inflate(R.layout.delete_success_institution_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static DeleteSuccessInstitutionLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.delete_success_header;
      TextView deleteSuccessHeader = ViewBindings.findChildViewById(rootView, id);
      if (deleteSuccessHeader == null) {
        break missingId;
      }

      id = R.id.delete_success_icon;
      ImageView deleteSuccessIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteSuccessIcon == null) {
        break missingId;
      }

      id = R.id.institution_delete_success_message;
      TextView institutionDeleteSuccessMessage = ViewBindings.findChildViewById(rootView, id);
      if (institutionDeleteSuccessMessage == null) {
        break missingId;
      }

      id = R.id.institution_delete_success_rl;
      // A missing Group aborts binding just like a missing visible view; none of the six fields is
      // optional.
      Group institutionDeleteSuccessRl = ViewBindings.findChildViewById(rootView, id);
      if (institutionDeleteSuccessRl == null) {
        break missingId;
      }

      id = R.id.institution_done_btn;
      MaterialButton institutionDoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (institutionDoneBtn == null) {
        break missingId;
      }

      id = R.id.pulsingLoader;
      PulsingLoader pulsingLoader = ViewBindings.findChildViewById(rootView, id);
      if (pulsingLoader == null) {
        break missingId;
      }

      // No cast is applied, so any View whose subtree holds all six ids can be bound, including
      // the parent passed to inflate.
      return new DeleteSuccessInstitutionLayoutBinding(rootView, deleteSuccessHeader,
          deleteSuccessIcon, institutionDeleteSuccessMessage, institutionDeleteSuccessRl,
          institutionDoneBtn, pulsingLoader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
