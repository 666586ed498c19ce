/*
 * Binds a card list item whose MaterialCardView root holds two text views, two icons and an
 * included divider. The inflate overloads inflate the card without attaching it, add it to the
 * parent only when asked, and then delegate to bind. bind resolves each child by id in a fixed
 * order and stops at the first missing one. It hands the divider's view to
 * CreditViewDividerBinding.bind, so a successful result also means the divider's own lookups
 * passed.
 */
package com.rendavia.feature.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavia.feature.credit.R;
import com.google.android.material.card.MaterialCardView;

/**
 * ViewBinding for layout "credit_list_item_credit_freeze_tu".
 */
public final class CreditListItemCreditFreezeTuBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView creditFreezeCaTu;

  @NonNull
  public final AppCompatTextView creditFreezeTxt;

  @NonNull
  public final AppCompatTextView creditManageFreezeTxt;

  @NonNull
  public final AppCompatImageView iconCreditFreeze;

  @NonNull
  public final AppCompatImageView iconCreditFreezeLearnMore;

  @NonNull
  public final CreditViewDividerBinding lineSeparator;

  private CreditListItemCreditFreezeTuBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView creditFreezeCaTu, @NonNull AppCompatTextView creditFreezeTxt,
      @NonNull AppCompatTextView creditManageFreezeTxt,
      @NonNull AppCompatImageView iconCreditFreeze,
      @NonNull AppCompatImageView iconCreditFreezeLearnMore,
      @NonNull CreditViewDividerBinding lineSeparator) {
    this.rootView = rootView;
    this.creditFreezeCaTu = creditFreezeCaTu;
    this.creditFreezeTxt = creditFreezeTxt;
    this.creditManageFreezeTxt = creditManageFreezeTxt;
    this.iconCreditFreeze = iconCreditFreeze;
    this.iconCreditFreezeLearnMore = iconCreditFreezeLearnMore;
    this.lineSeparator = lineSeparator;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditListItemCreditFreezeTuBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has nothing to resolve the root's layout_ attributes
    // against, so it drops them. The caller must add the view to a container that supplies params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditListItemCreditFreezeTuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the root's layout params. When
    // attachToParent is true, the addView call needs parent to be non-null.
    View root = inflater.inflate(R.layout.credit_list_item_credit_freeze_tu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditListItemCreditFreezeTuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This field is not looked up by id; it is the root itself cast to MaterialCardView. As a
      // result, creditFreezeCaTu and getRoot() return the same object, and a root of any other
      // type throws ClassCastException before any lookup runs.
      MaterialCardView creditFreezeCaTu = (MaterialCardView) rootView;

      id = R.id.credit_freeze_txt;
      AppCompatTextView creditFreezeTxt = ViewBindings.findChildViewById(rootView, id);
      if (creditFreezeTxt == null) {
        break missingId;
      }

      id = R.id.credit_manage_freeze_txt;
      AppCompatTextView creditManageFreezeTxt = ViewBindings.findChildViewById(rootView, id);
      if (creditManageFreezeTxt == null) {
        break missingId;
      }

      id = R.id.icon_credit_freeze;
      AppCompatImageView iconCreditFreeze = ViewBindings.findChildViewById(rootView, id);
      if (iconCreditFreeze == null) {
        break missingId;
      }

      id = R.id.icon_credit_freeze_learn_more;
      AppCompatImageView iconCreditFreezeLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (iconCreditFreezeLearnMore == null) {
        break missingId;
      }

      id = R.id.line_separator;
      // The divider is fetched as a plain View because it is the root of an included layout. Its
      // typed wrapper is built in the next step, and only after the null check passes.
      View lineSeparator = ViewBindings.findChildViewById(rootView, id);
      if (lineSeparator == null) {
        break missingId;
      }
      // The nested bind runs its own lookups and can throw its own missing-view exception, which
      // propagates out of this method unchanged.
      CreditViewDividerBinding binding_lineSeparator = CreditViewDividerBinding.bind(lineSeparator);

      return new CreditListItemCreditFreezeTuBinding((MaterialCardView) rootView, creditFreezeCaTu,
          creditFreezeTxt, creditManageFreezeTxt, iconCreditFreeze, iconCreditFreezeLearnMore,
          binding_lineSeparator);
    }
    // id holds the last id assigned before the break, which is the lookup that returned null. For
    // example, if icon_credit_freeze is missing, the two text lookups succeed, and the message
    // names icon_credit_freeze rather than a later view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
