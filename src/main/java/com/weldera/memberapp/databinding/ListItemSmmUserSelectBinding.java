/*
 * Binds a user-select row whose only child is an AppCompatRadioButton. inflate attaches
 * R.layout.list_item_smm_user_select to a required parent and binds that parent, so getRoot
 * returns the parent rather than the inflated content.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

import com.weldera.memberapp.R;

public final class ListItemSmmUserSelectBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatRadioButton llSmmUsernameRbtn;

  private ListItemSmmUserSelectBinding(@NonNull View rootView,
      @NonNull AppCompatRadioButton llSmmUsernameRbtn) {
    this.rootView = rootView;
    this.llSmmUsernameRbtn = llSmmUsernameRbtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSmmUserSelectBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This explicit check makes a null parent fail with a NullPointerException that names it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This inflate attaches to parent; its return value is ignored because the parent is what gets
    // bound.
    inflater.inflate(R.layout.list_item_smm_user_select, parent);
    return bind(parent);
  }

  @NonNull
  public static ListItemSmmUserSelectBinding bind(@NonNull View rootView) {
    // Look up the required view; if it is missing, it is reported by its ID.
    int id;
    missingId: {
      id = R.id.ll_smm_username_rbtn;
      AppCompatRadioButton llSmmUsernameRbtn = rootView.findViewById(id);
      if (llSmmUsernameRbtn == null) {
        // With a single lookup, this break always reports ll_smm_username_rbtn. A view with that
        // ID that is not an AppCompatRadioButton throws ClassCastException instead.
        break missingId;
      }

      return new ListItemSmmUserSelectBinding(rootView, llSmmUsernameRbtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
