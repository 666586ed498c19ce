/*
 * Binds views that the layout places straight into a parent supplied by the caller, instead of
 * into a root of its own. The single inflate method adds the layout's content to parent and then
 * binds with parent as the root, so getRoot returns the caller's container. There is no parentless
 * inflate and no attach flag. bind runs six lookups in order and throws on the first missing
 * child.
 */
package com.rendavia.feature.financialmonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavia.feature.financialmonitoring.R;
import com.rendavia.itps.ui.PulsingLoader;
import com.google.android.material.button.MaterialButton;

public final class FmDeleteSuccessInstitutionLayoutBinding implements ViewBinding {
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

  private FmDeleteSuccessInstitutionLayoutBinding(@NonNull View rootView,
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
  public static FmDeleteSuccessInstitutionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails here with the message "parent" rather than somewhere inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent and returns parent. The return value
    // is therefore ignored, and bind is called on parent directly.
    inflater.inflate(R.layout.fm_delete_success_institution_layout, parent);
    // The lookups run over every child of parent, including the views just added, so the ids must
    // be present there after inflating.
    return bind(parent);
  }

  @NonNull
  public static FmDeleteSuccessInstitutionLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out to the error below.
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

      // rootView is passed uncast. Unlike the other bindings here, any parent type is accepted as
      // the root.
      return new FmDeleteSuccessInstitutionLayoutBinding(rootView, deleteSuccessHeader,
          deleteSuccessIcon, institutionDeleteSuccessMessage, institutionDeleteSuccessRl,
          institutionDoneBtn, pulsingLoader);
    }
    // id names the failed lookup. For example, if everything through institution_done_btn is found
    // but the loader is missing, the message names pulsingLoader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
