/*
 * Binds a form-field layout that is inflated straight into a caller's container instead of
 * standing alone. inflate() attaches the views to parent and then binds parent itself, so
 * getRoot() returns the caller's container. bind() then resolves the description, entry, tip and
 * input-layout views by id in that order and throws naming the first one absent.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.weldera.memberapp.R;

public final class ViewMonitoringFormFieldBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final TextInputEditText entryEt;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final TextInputLayout viewTil;

  private ViewMonitoringFormFieldBinding(@NonNull View rootView,
      @NonNull TextView descriptionTv, @NonNull TextInputEditText entryEt,
      @NonNull TextView tipTv, @NonNull TextInputLayout viewTil) {
    this.rootView = rootView;
    this.descriptionTv = descriptionTv;
    this.entryEt = entryEt;
    this.tipTv = tipTv;
    this.viewTil = viewTil;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMonitoringFormFieldBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This overload needs a container because the inflated views go into it and it becomes the
    // binding's root, so null is refused before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so calling this twice on one parent adds the
    // views twice.
    inflater.inflate(R.layout.view_monitoring_form_field, parent);
    return bind(parent);
  }

  /**
   * rootView is kept without a cast, so any View works as root as long as the four ids are found
   * below it.
   */
  @NonNull
  public static ViewMonitoringFormFieldBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.description_tv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.entry_et;
      TextInputEditText entryEt = ViewBindings.findChildViewById(rootView, id);
      if (entryEt == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      id = R.id.view_til;
      // view_til is checked last, so a layout lacking both entry_et and view_til reports entry_et.
      TextInputLayout viewTil = ViewBindings.findChildViewById(rootView, id);
      if (viewTil == null) {
        break missingId;
      }

      return new ViewMonitoringFormFieldBinding(rootView, descriptionTv, entryEt, tipTv, viewTil);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
