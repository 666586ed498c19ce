/*
 * Binds the biometrics reset layout, a LinearLayout root with a divider and two included
 * sub-layouts, to typed fields. Unlike the other bindings here, two children are exposed as nested
 * bindings. bind finds the root view of each include and passes it to that layout's own bind, so
 * the nested fields come from there. A successful bind yields the whole tree ready to use through
 * the public fields.
 */
package com.evtevo.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtevo.authenticator.R;

public final class FragmentBiometricsResetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View itemsDivider;

  @NonNull
  public final ViewBiometricToggleBinding viewBiometricToggle;

  @NonNull
  public final ViewPinItemBinding viewPinItem;

  /**
   * Takes the nested bindings, not raw views, for the two included layouts.
   */
  private FragmentBiometricsResetBinding(@NonNull LinearLayout rootView,
      @NonNull View itemsDivider, @NonNull ViewBiometricToggleBinding viewBiometricToggle,
      @NonNull ViewPinItemBinding viewPinItem) {
    this.rootView = rootView;
    this.itemsDivider = itemsDivider;
    this.viewBiometricToggle = viewBiometricToggle;
    this.viewPinItem = viewPinItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBiometricsResetBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout detached; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBiometricsResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it is added to the parent on the next line only
    // when asked.
    View root = inflater.inflate(R.layout.fragment_biometrics_reset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBiometricsResetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.items_divider;
      View itemsDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemsDivider == null) {
        break missingId;
      }

      id = R.id.view_biometric_toggle;
      // Looked up as a plain View because it is the root of an included layout;
      // ViewBiometricToggleBinding.bind then binds the views inside it.
      View viewBiometricToggle = ViewBindings.findChildViewById(rootView, id);
      if (viewBiometricToggle == null) {
        break missingId;
      }
      ViewBiometricToggleBinding binding_viewBiometricToggle = ViewBiometricToggleBinding.bind(viewBiometricToggle);

      id = R.id.view_pin_item;
      View viewPinItem = ViewBindings.findChildViewById(rootView, id);
      if (viewPinItem == null) {
        break missingId;
      }
      // Each include is bound right after its own null check, so its nested binding exists before
      // the next lookup runs.
      ViewPinItemBinding binding_viewPinItem = ViewPinItemBinding.bind(viewPinItem);

      return new FragmentBiometricsResetBinding((LinearLayout) rootView, itemsDivider,
          binding_viewBiometricToggle, binding_viewPinItem);
    }
    // Reached only via break, with id naming the first missing view among the divider, toggle and
    // pin item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
