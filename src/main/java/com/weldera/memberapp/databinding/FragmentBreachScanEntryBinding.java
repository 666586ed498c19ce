/*
 * Binds the breach scan entry screen (back arrow, title, disclaimer, an email TextInputLayout with
 * its edit text, and a results button) under a ConstraintLayout. Both inflate overloads reach
 * bind, which resolves six child ids in order and throws on the first absent one. The root itself
 * is exposed twice, once through getRoot and once as rootCl.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.weldera.memberapp.R;

public final class FragmentBreachScanEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final TextView disclaimerTv;

  @NonNull
  public final TextInputLayout emailTil;

  @NonNull
  public final TextInputEditText emailTv;

  /**
   * rootCl is not looked up by id. It is the same object as the root, so changes made through it
   * and through getRoot affect one view.
   */
  @NonNull
  public final ConstraintLayout rootCl;

  @NonNull
  public final MaterialButton seeYourResultsBtn;

  @NonNull
  public final TextView titleTv;

  private FragmentBreachScanEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrow, @NonNull TextView disclaimerTv,
      @NonNull TextInputLayout emailTil, @NonNull TextInputEditText emailTv,
      @NonNull ConstraintLayout rootCl, @NonNull MaterialButton seeYourResultsBtn,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.disclaimerTv = disclaimerTv;
    this.emailTil = emailTil;
    this.emailTv = emailTv;
    this.rootCl = rootCl;
    this.seeYourResultsBtn = seeYourResultsBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBreachScanEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBreachScanEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params only. When attachToParent is true the view is
    // added after inflation, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_breach_scan_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBreachScanEntryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.back_arrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.disclaimer_tv;
      TextView disclaimerTv = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerTv == null) {
        break missingId;
      }

      // emailTil and emailTv are resolved independently from the root, so bind does not confirm
      // that the edit text is the one inside this TextInputLayout.
      id = R.id.email_til;
      TextInputLayout emailTil = ViewBindings.findChildViewById(rootView, id);
      if (emailTil == null) {
        break missingId;
      }

      id = R.id.email_tv;
      TextInputEditText emailTv = ViewBindings.findChildViewById(rootView, id);
      if (emailTv == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here only when back_arrow through email_tv were all found; otherwise an
      // earlier missing id is reported instead.
      ConstraintLayout rootCl = (ConstraintLayout) rootView;

      id = R.id.see_your_results_btn;
      MaterialButton seeYourResultsBtn = ViewBindings.findChildViewById(rootView, id);
      if (seeYourResultsBtn == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new FragmentBreachScanEntryBinding((ConstraintLayout) rootView, backArrow, disclaimerTv,
          emailTil, emailTv, rootCl, seeYourResultsBtn, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
