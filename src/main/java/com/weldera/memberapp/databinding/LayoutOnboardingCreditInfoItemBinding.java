/*
 * Binds a title and a subtitle AppCompatTextView whose layout adds its views straight into a
 * caller's parent. inflate inflates into that parent and then binds the parent itself, so getRoot
 * returns the parent, not a view made by the layout. bind looks up the subtitle, then the title,
 * beneath whatever root it gets.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldera.memberapp.R;

public final class LayoutOnboardingCreditInfoItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView creditInfoItemSubtitle;

  @NonNull
  public final AppCompatTextView creditInfoItemTitle;

  private LayoutOnboardingCreditInfoItemBinding(@NonNull View rootView,
      @NonNull AppCompatTextView creditInfoItemSubtitle,
      @NonNull AppCompatTextView creditInfoItemTitle) {
    this.rootView = rootView;
    this.creditInfoItemSubtitle = creditInfoItemSubtitle;
    this.creditInfoItemTitle = creditInfoItemTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnboardingCreditInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly despite the annotation, so a null parent fails with the message parent
    // before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, inflate attaches the new views to parent. bind then
    // searches the parent's whole subtree, including views it already held.
    inflater.inflate(R.layout.layout_onboarding_credit_info_item, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutOnboardingCreditInfoItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.credit_info_item_subtitle;
      AppCompatTextView creditInfoItemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (creditInfoItemSubtitle == null) {
        break missingId;
      }

      id = R.id.credit_info_item_title;
      AppCompatTextView creditInfoItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (creditInfoItemTitle == null) {
        break missingId;
      }

      return new LayoutOnboardingCreditInfoItemBinding(rootView, creditInfoItemSubtitle,
          creditInfoItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
