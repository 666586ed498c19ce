/*
 * Holds typed references to the link bottom sheet layout under a FrameLayout root: a link control,
 * a scroll view and two linear layouts. inflate creates the layout, attaches it to a parent only
 * on request, and passes the root to bind. bind looks up the four children by ID and builds the
 * binding only when all are found. Otherwise it throws with the resource name of the first missing
 * one.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.weldera.memberapp.R;

public final class LayoutSmmLinkBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView linkBtn;

  @NonNull
  public final LinearLayout smmAccountsLl;

  @NonNull
  public final ScrollView smmAccountsSv;

  @NonNull
  public final LinearLayout smmAccountsSvLl;

  private LayoutSmmLinkBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView linkBtn, @NonNull LinearLayout smmAccountsLl,
      @NonNull ScrollView smmAccountsSv, @NonNull LinearLayout smmAccountsSvLl) {
    this.rootView = rootView;
    this.linkBtn = linkBtn;
    this.smmAccountsLl = smmAccountsLl;
    this.smmAccountsSv = smmAccountsSv;
    this.smmAccountsSvLl = smmAccountsSvLl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSmmLinkBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSmmLinkBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so its return value is the layout's own FrameLayout
    // root; attaching happens below only when asked.
    View root = inflater.inflate(R.layout.layout_smm_link_bottom_sheet, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSmmLinkBottomSheetBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its resource name.
    int id;
    // id keeps the ID of the lookup that broke out, for example R.id.smm_accounts_sv if the scroll
    // view is missing.
    missingId: {
      id = R.id.link_btn;
      AppCompatTextView linkBtn = rootView.findViewById(id);
      if (linkBtn == null) {
        break missingId;
      }

      id = R.id.smm_accounts_ll;
      LinearLayout smmAccountsLl = rootView.findViewById(id);
      if (smmAccountsLl == null) {
        break missingId;
      }

      id = R.id.smm_accounts_sv;
      ScrollView smmAccountsSv = rootView.findViewById(id);
      if (smmAccountsSv == null) {
        break missingId;
      }

      id = R.id.smm_accounts_sv_ll;
      LinearLayout smmAccountsSvLl = rootView.findViewById(id);
      if (smmAccountsSvLl == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException.
      return new LayoutSmmLinkBottomSheetBinding((FrameLayout) rootView, linkBtn, smmAccountsLl,
          smmAccountsSv, smmAccountsSvLl);
    }
    // The failing ID is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
