/*
 * Binds a ConstraintLayout-rooted screen holding a scroll view, a button, an image and two text
 * views, giving callers typed fields instead of repeated lookups. Callers either inflate, which
 * loads the layout and hands the root to bind, or call bind on an existing view, as the main
 * fragment binding does for its nested empty-accounts view. bind looks up each child in a fixed
 * order and stops at the first absent one.
 */
package com.rendavia.feature.financialmonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavia.feature.financialmonitoring.R;
import com.google.android.material.button.MaterialButton;

public final class FmLayoutEmptyAccountsHomeScreenViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollView emptySv;

  @NonNull
  public final MaterialButton fmLinkAccountsBtn;

  @NonNull
  public final ImageView phoneIv;

  @NonNull
  public final TextView subtitleTv;

  @NonNull
  public final TextView titleTv;

  private FmLayoutEmptyAccountsHomeScreenViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView emptySv, @NonNull MaterialButton fmLinkAccountsBtn,
      @NonNull ImageView phoneIv, @NonNull TextView subtitleTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.emptySv = emptySv;
    this.fmLinkAccountsBtn = fmLinkAccountsBtn;
    this.phoneIv = phoneIv;
    this.subtitleTv = subtitleTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmLayoutEmptyAccountsHomeScreenViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmLayoutEmptyAccountsHomeScreenViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching false lets the parent supply layout parameters; addView
    // then attaches when asked, so a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.fm_layout_empty_accounts_home_screen_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmLayoutEmptyAccountsHomeScreenViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so on any break it names the view that was missing; with
    // no button present, for example, id holds R.id.fm_link_accounts_btn and the message ends in
    // id/fm_link_accounts_btn.
    missingId: {
      id = R.id.empty_sv;
      ScrollView emptySv = ViewBindings.findChildViewById(rootView, id);
      if (emptySv == null) {
        break missingId;
      }

      id = R.id.fm_link_accounts_btn;
      MaterialButton fmLinkAccountsBtn = ViewBindings.findChildViewById(rootView, id);
      if (fmLinkAccountsBtn == null) {
        break missingId;
      }

      id = R.id.phone_iv;
      ImageView phoneIv = ViewBindings.findChildViewById(rootView, id);
      if (phoneIv == null) {
        break missingId;
      }

      id = R.id.subtitle_tv;
      TextView subtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all five children were found; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FmLayoutEmptyAccountsHomeScreenViewBinding((ConstraintLayout) rootView, emptySv,
          fmLinkAccountsBtn, phoneIv, subtitleTv, titleTv);
    }
    // Resolves the integer id to its full resource name so the exception message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
