/*
 * Gives typed access to the three required child views of the ll_view_monitoring_form_field
 * layout: a description text view, a text entry field and the input layout around it. inflate puts
 * the layout's views straight into the caller's parent and binds that parent, so the parent
 * becomes the root. bind also works on a tree that is already inflated. Instances come only from
 * bind, which looks each view up by id and fails if any is absent.
 */
package com.pritario.feature.identity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pritario.feature.identity.R;

import java.util.Objects;

public final class LlViewMonitoringFormFieldBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView descriptionTv;

  @NonNull
  public final TextInputEditText llEntryEt;

  @NonNull
  public final TextInputLayout llViewTil;

  private LlViewMonitoringFormFieldBinding(@NonNull View rootView,
      @NonNull AppCompatTextView descriptionTv, @NonNull TextInputEditText llEntryEt,
      @NonNull TextInputLayout llViewTil) {
    this.rootView = rootView;
    this.descriptionTv = descriptionTv;
    this.llEntryEt = llEntryEt;
    this.llViewTil = llViewTil;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LlViewMonitoringFormFieldBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.ll_view_monitoring_form_field, parent);
    // inflate(int, ViewGroup) with a non-null parent attaches the new views to it, so the lookups
    // run against parent and getRoot returns parent.
    return bind(parent);
  }

  @NonNull
  public static LlViewMonitoringFormFieldBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out with id still set to the view that was not found; the method
    // returns from inside the block only when all three are found.
    missingId: {
      id = R.id.description_tv;
      AppCompatTextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.ll_entry_et;
      TextInputEditText llEntryEt = ViewBindings.findChildViewById(rootView, id);
      if (llEntryEt == null) {
        break missingId;
      }

      id = R.id.ll_view_til;
      TextInputLayout llViewTil = ViewBindings.findChildViewById(rootView, id);
      if (llViewTil == null) {
        break missingId;
      }

      return new LlViewMonitoringFormFieldBinding(rootView, descriptionTv, llEntryEt, llViewTil);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
