/*
 * Gives typed access to the PIN edit text layout: a ConstraintLayout root with a LinearLayout dot
 * group and an AppCompatEditText input. Both inflate overloads end in bind. bind looks up the two
 * children by ID and returns the binding, or throws naming the first ID it could not find.
 */
package com.evtevo.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtevo.authenticator.R;

public final class ViewPinEditTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout viewPinEditDotGroup;

  @NonNull
  public final AppCompatEditText viewPinEditInput;

  private ViewPinEditTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout viewPinEditDotGroup, @NonNull AppCompatEditText viewPinEditInput) {
    this.rootView = rootView;
    this.viewPinEditDotGroup = viewPinEditDotGroup;
    this.viewPinEditInput = viewPinEditInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPinEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPinEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand. Passing attachToParent as true
    // with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.view_pin_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPinEditTextBinding bind(@NonNull View rootView) {
    int id;
    // The dot group is checked before the input. If both are missing, the dot group's ID is the
    // one named in the exception thrown after the block.
    missingId: {
      id = R.id.view_pin_edit_dot_group;
      LinearLayout viewPinEditDotGroup = ViewBindings.findChildViewById(rootView, id);
      if (viewPinEditDotGroup == null) {
        break missingId;
      }

      id = R.id.view_pin_edit_input;
      AppCompatEditText viewPinEditInput = ViewBindings.findChildViewById(rootView, id);
      if (viewPinEditInput == null) {
        break missingId;
      }

      return new ViewPinEditTextBinding((ConstraintLayout) rootView, viewPinEditDotGroup,
          viewPinEditInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
