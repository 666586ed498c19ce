/*
 * Binds the PIN keypad key group: ten digit keys and a delete key, held as final fields of one
 * immutable binding. inflate adds the layout's views into a parent supplied by the caller and then
 * binds that parent, so the parent itself becomes the root that getRoot returns. bind looks up
 * each key by ID in order, digits 0 to 9 and then delete, and throws with the first missing ID
 * instead of returning a partial binding.
 */
package com.pritario.feature.identity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritario.feature.identity.R;
import com.pritario.feature.identity.screens.customview.pinpad.PinButton;

public final class LlPinKeysGroupBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final PinButton llKey0;

  @NonNull
  public final PinButton llKey1;

  @NonNull
  public final PinButton llKey2;

  @NonNull
  public final PinButton llKey3;

  @NonNull
  public final PinButton llKey4;

  @NonNull
  public final PinButton llKey5;

  @NonNull
  public final PinButton llKey6;

  @NonNull
  public final PinButton llKey7;

  @NonNull
  public final PinButton llKey8;

  @NonNull
  public final PinButton llKey9;

  /**
   * Typed as a RelativeLayout, not a PinButton, so PinButton members cannot be reached through
   * this field.
   */
  @NonNull
  public final RelativeLayout llKeyDelete;

  private LlPinKeysGroupBinding(@NonNull View rootView, @NonNull PinButton llKey0,
      @NonNull PinButton llKey1, @NonNull PinButton llKey2, @NonNull PinButton llKey3,
      @NonNull PinButton llKey4, @NonNull PinButton llKey5, @NonNull PinButton llKey6,
      @NonNull PinButton llKey7, @NonNull PinButton llKey8, @NonNull PinButton llKey9,
      @NonNull RelativeLayout llKeyDelete) {
    this.rootView = rootView;
    this.llKey0 = llKey0;
    this.llKey1 = llKey1;
    this.llKey2 = llKey2;
    this.llKey3 = llKey3;
    this.llKey4 = llKey4;
    this.llKey5 = llKey5;
    this.llKey6 = llKey6;
    this.llKey7 = llKey7;
    this.llKey8 = llKey8;
    this.llKey9 = llKey9;
    this.llKeyDelete = llKeyDelete;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LlPinKeysGroupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked before inflating, so a null parent fails with the parameter name rather than
    // somewhere inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. Its return value is ignored
    // and parent is bound instead, since the keys are searched for among parent's descendants.
    inflater.inflate(R.layout.ll_pin_keys_group, parent);
    return bind(parent);
  }

  @NonNull
  public static LlPinKeysGroupBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its ID.
    int id;
    missingId: {
      // The first miss wins. If ll_key3 is absent, keys 0 to 2 are found, id is left as
      // R.id.ll_key3, the exception names that key, and the keys after it are never checked.
      id = R.id.ll_key0;
      PinButton llKey0 = ViewBindings.findChildViewById(rootView, id);
      if (llKey0 == null) {
        break missingId;
      }

      id = R.id.ll_key1;
      PinButton llKey1 = ViewBindings.findChildViewById(rootView, id);
      if (llKey1 == null) {
        break missingId;
      }

      id = R.id.ll_key2;
      PinButton llKey2 = ViewBindings.findChildViewById(rootView, id);
      if (llKey2 == null) {
        break missingId;
      }

      id = R.id.ll_key3;
      PinButton llKey3 = ViewBindings.findChildViewById(rootView, id);
      if (llKey3 == null) {
        break missingId;
      }

      id = R.id.ll_key4;
      PinButton llKey4 = ViewBindings.findChildViewById(rootView, id);
      if (llKey4 == null) {
        break missingId;
      }

      id = R.id.ll_key5;
      PinButton llKey5 = ViewBindings.findChildViewById(rootView, id);
      if (llKey5 == null) {
        break missingId;
      }

      id = R.id.ll_key6;
      PinButton llKey6 = ViewBindings.findChildViewById(rootView, id);
      if (llKey6 == null) {
        break missingId;
      }

      id = R.id.ll_key7;
      PinButton llKey7 = ViewBindings.findChildViewById(rootView, id);
      if (llKey7 == null) {
        break missingId;
      }

      id = R.id.ll_key8;
      PinButton llKey8 = ViewBindings.findChildViewById(rootView, id);
      if (llKey8 == null) {
        break missingId;
      }

      id = R.id.ll_key9;
      PinButton llKey9 = ViewBindings.findChildViewById(rootView, id);
      if (llKey9 == null) {
        break missingId;
      }

      id = R.id.ll_keyDelete;
      RelativeLayout llKeyDelete = ViewBindings.findChildViewById(rootView, id);
      if (llKeyDelete == null) {
        break missingId;
      }

      // rootView is kept as given, a plain View, so getRoot returns the container that was passed
      // to bind or inflate.
      return new LlPinKeysGroupBinding(rootView, llKey0, llKey1, llKey2, llKey3, llKey4, llKey5,
          llKey6, llKey7, llKey8, llKey9, llKeyDelete);
    }
    // Reached only through a break. getResourceName on the last assigned id gives the full
    // resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
