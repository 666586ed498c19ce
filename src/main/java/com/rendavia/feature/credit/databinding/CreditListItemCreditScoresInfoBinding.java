/*
 * Binds a bullet and a text view that are inflated straight into a caller-supplied parent, and the
 * parent itself becomes the binding's root. inflate requires that parent, inflates into it and
 * binds the parent. bind can also be given any view that already contains both ids.
 */
package com.rendavia.feature.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavia.feature.credit.R;

/**
 * ViewBinding for layout "credit_list_item_credit_scores_info".
 */
public final class CreditListItemCreditScoresInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView bullet;

  @NonNull
  public final AppCompatTextView creditTextTv;

  private CreditListItemCreditScoresInfoBinding(@NonNull View rootView,
      @NonNull AppCompatTextView bullet, @NonNull AppCompatTextView creditTextTv) {
    this.rootView = rootView;
    this.bullet = bullet;
    this.creditTextTv = creditTextTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditListItemCreditScoresInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so this explicit check fails fast with
    // the message "parent" before the inflater is called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this overload attaches the inflated views to it. That is why bind
    // receives parent, not a separate root, and why getRoot() returns the caller's own container.
    inflater.inflate(R.layout.credit_list_item_credit_scores_info, parent);
    return bind(parent);
  }

  @NonNull
  public static CreditListItemCreditScoresInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bullet;
      AppCompatTextView bullet = ViewBindings.findChildViewById(rootView, id);
      if (bullet == null) {
        break missingId;
      }

      id = R.id.credit_text_tv;
      AppCompatTextView creditTextTv = ViewBindings.findChildViewById(rootView, id);
      if (creditTextTv == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View type is accepted as long as both children
      // are found under it.
      return new CreditListItemCreditScoresInfoBinding(rootView, bullet, creditTextTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
