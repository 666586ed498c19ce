/*
 * Binds the link bottom sheet layout: a FrameLayout root holding a MaterialButton, two
 * LinearLayouts and a ScrollView. Both inflate overloads inflate detached, optionally attach to a
 * parent and then pass the root to bind. bind finds each of the four children by id and returns a
 * binding only when all are present; otherwise it throws a NullPointerException that names the
 * first missing id.
 */
package com.pritario.feature.identity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pritario.feature.identity.R;

public final class LlLayoutSmmLinkBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton llLinkBtn;

  @NonNull
  public final LinearLayout llSmmAccountsLl;

  @NonNull
  public final ScrollView llSmmAccountsSv;

  @NonNull
  public final LinearLayout llSmmAccountsSvLl;

  /**
   * Private, so instances exist only after bind has found every child, which keeps all four public
   * fields non-null.
   */
  private LlLayoutSmmLinkBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton llLinkBtn, @NonNull LinearLayout llSmmAccountsLl,
      @NonNull ScrollView llSmmAccountsSv, @NonNull LinearLayout llSmmAccountsSvLl) {
    this.rootView = rootView;
    this.llLinkBtn = llLinkBtn;
    this.llSmmAccountsLl = llSmmAccountsLl;
    this.llSmmAccountsSv = llSmmAccountsSv;
    this.llSmmAccountsSvLl = llSmmAccountsSvLl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LlLayoutSmmLinkBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params are taken from a container and the caller must add
    // the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlLayoutSmmLinkBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false; the manual addView below attaches it, and that step needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ll_layout_smm_link_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LlLayoutSmmLinkBottomSheetBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource that was not found.
    int id;
    // Checked in the order ll_link_btn, ll_smm_accounts_ll, ll_smm_accounts_sv,
    // ll_smm_accounts_sv_ll, with id updated before each search so a break leaves it on the
    // missing one.
    missingId: {
      id = R.id.ll_link_btn;
      MaterialButton llLinkBtn = ViewBindings.findChildViewById(rootView, id);
      if (llLinkBtn == null) {
        break missingId;
      }

      id = R.id.ll_smm_accounts_ll;
      LinearLayout llSmmAccountsLl = ViewBindings.findChildViewById(rootView, id);
      if (llSmmAccountsLl == null) {
        break missingId;
      }

      id = R.id.ll_smm_accounts_sv;
      ScrollView llSmmAccountsSv = ViewBindings.findChildViewById(rootView, id);
      if (llSmmAccountsSv == null) {
        break missingId;
      }

      id = R.id.ll_smm_accounts_sv_ll;
      LinearLayout llSmmAccountsSvLl = ViewBindings.findChildViewById(rootView, id);
      if (llSmmAccountsSvLl == null) {
        break missingId;
      }

      // The root is cast only once all children are found, so a non-FrameLayout root throws
      // ClassCastException at this point.
      return new LlLayoutSmmLinkBottomSheetBinding((FrameLayout) rootView, llLinkBtn,
          llSmmAccountsLl, llSmmAccountsSv, llSmmAccountsSvLl);
    }
    // Only reached by break; the message carries the resource name of the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
