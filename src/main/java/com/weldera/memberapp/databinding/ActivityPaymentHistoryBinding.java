/*
 * Binds the payment history screen, whose root is a ScrollView, to twenty-seven child views. These
 * are the bars, spacers, a card, twelve month labels, on-time and past-due texts, a no-data text
 * and a RecyclerView. inflate builds the view tree and hands it to bind. bind looks up every id in
 * a fixed order and calls the private constructor only after all twenty-seven are found. The first
 * id that cannot be found is named in a NullPointerException, and no binding is returned.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.weldera.memberapp.R;

public final class ActivityPaymentHistoryBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final MaterialCardView cardViewBg2;

  @NonNull
  public final Space gridTopSpace;

  @NonNull
  public final TextView historySinceTv;

  /**
   * Typed as plain View, so a widget of any class that carries this id satisfies the lookup.
   */
  @NonNull
  public final View legendBgView;

  /**
   * The twelve month labels are separate fields, ordered by name rather than by calendar. bind
   * checks them in this same alphabetical order.
   */
  @NonNull
  public final TextView monthLabelApr;

  @NonNull
  public final TextView monthLabelAug;

  @NonNull
  public final TextView monthLabelDec;

  @NonNull
  public final TextView monthLabelFeb;

  @NonNull
  public final TextView monthLabelJan;

  @NonNull
  public final TextView monthLabelJul;

  @NonNull
  public final TextView monthLabelJun;

  @NonNull
  public final TextView monthLabelMar;

  @NonNull
  public final TextView monthLabelMay;

  @NonNull
  public final TextView monthLabelNov;

  @NonNull
  public final TextView monthLabelOct;

  @NonNull
  public final TextView monthLabelSep;

  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final TextView onTimeCountTv;

  @NonNull
  public final TextView onTimePaymentsLabel;

  @NonNull
  public final TextView paidOnTimeTv;

  @NonNull
  public final TextView pastDueCountTv;

  @NonNull
  public final TextView pastDueDelinquentTv;

  @NonNull
  public final TextView pastDuePaymentsLabel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Receives the views in the order bind finds them. It only stores references and checks nothing,
   * so it relies on bind to pass views that all exist.
   */
  private ActivityPaymentHistoryBinding(@NonNull ScrollView rootView, @NonNull AppBarLayout appbar,
      @NonNull Space bottomSpace, @NonNull MaterialCardView cardViewBg2,
      @NonNull Space gridTopSpace, @NonNull TextView historySinceTv, @NonNull View legendBgView,
      @NonNull TextView monthLabelApr, @NonNull TextView monthLabelAug,
      @NonNull TextView monthLabelDec, @NonNull TextView monthLabelFeb,
      @NonNull TextView monthLabelJan, @NonNull TextView monthLabelJul,
      @NonNull TextView monthLabelJun, @NonNull TextView monthLabelMar,
      @NonNull TextView monthLabelMay, @NonNull TextView monthLabelNov,
      @NonNull TextView monthLabelOct, @NonNull TextView monthLabelSep, @NonNull TextView noDataTv,
      @NonNull TextView onTimeCountTv, @NonNull TextView onTimePaymentsLabel,
      @NonNull TextView paidOnTimeTv, @NonNull TextView pastDueCountTv,
      @NonNull TextView pastDueDelinquentTv, @NonNull TextView pastDuePaymentsLabel,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bottomSpace = bottomSpace;
    this.cardViewBg2 = cardViewBg2;
    this.gridTopSpace = gridTopSpace;
    this.historySinceTv = historySinceTv;
    this.legendBgView = legendBgView;
    this.monthLabelApr = monthLabelApr;
    this.monthLabelAug = monthLabelAug;
    this.monthLabelDec = monthLabelDec;
    this.monthLabelFeb = monthLabelFeb;
    this.monthLabelJan = monthLabelJan;
    this.monthLabelJul = monthLabelJul;
    this.monthLabelJun = monthLabelJun;
    this.monthLabelMar = monthLabelMar;
    this.monthLabelMay = monthLabelMay;
    this.monthLabelNov = monthLabelNov;
    this.monthLabelOct = monthLabelOct;
    this.monthLabelSep = monthLabelSep;
    this.noDataTv = noDataTv;
    this.onTimeCountTv = onTimeCountTv;
    this.onTimePaymentsLabel = onTimePaymentsLabel;
    this.paidOnTimeTv = paidOnTimeTv;
    this.pastDueCountTv = pastDueCountTv;
    this.pastDueDelinquentTv = pastDueDelinquentTv;
    this.pastDuePaymentsLabel = pastDuePaymentsLabel;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout attributes that need a parent's LayoutParams are not applied
    // to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, and parent only lends its layout params. The manual addView
    // below requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_payment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.appbar;
      // findChildViewById is generic, so a view with this id but a different class fails here with
      // ClassCastException instead of taking the missing-view path.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bottom_space;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.card_view_bg2;
      MaterialCardView cardViewBg2 = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBg2 == null) {
        break missingId;
      }

      id = R.id.grid_top_space;
      Space gridTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (gridTopSpace == null) {
        break missingId;
      }

      id = R.id.history_since_tv;
      TextView historySinceTv = ViewBindings.findChildViewById(rootView, id);
      if (historySinceTv == null) {
        break missingId;
      }

      id = R.id.legend_bg_view;
      // Only existence is checked here, because the declared type View accepts any widget.
      View legendBgView = ViewBindings.findChildViewById(rootView, id);
      if (legendBgView == null) {
        break missingId;
      }

      // Months are checked Apr, Aug, Dec, Feb, Jan and so on. If both Jan and Dec were missing,
      // the message would name month_label_dec, since Dec is checked first.
      id = R.id.month_label_apr;
      TextView monthLabelApr = ViewBindings.findChildViewById(rootView, id);
      if (monthLabelApr == null) {
        break missingId;
      }

      id = R.id.month_label_aug;
      TextView monthLabelAug = ViewBindings.findChildViewById(rootView, id);
      if (monthLabelAug == null) {
        break missingId;
      }

      id = R.id.month_label_dec;
      TextView monthLabelDec = ViewBindings.findChildViewById(rootView, id);
      if (monthLabelDec == null) {
        break missingId;
      }

      id = R.id.month_label_feb;
      TextView monthLabelFeb = ViewBindings.findChildViewById(rootView, id);
      if (monthLabelFeb == null) {
        break missingId;
      }

      id = R.id.month_label_jan;
      TextView monthLabelJan = ViewBindings.findChildViewById(rootView, id);
      if (monthLabelJan == null) {
        break missingId;
      }

      id = R.id.month_label_jul;
      TextView monthLabelJul = ViewBindings.findChildViewById(rootView, id);
      if (monthLabelJul == null) {
        break missingId;
      }

      id = R.id.month_label_jun;
      TextView monthLabelJun = ViewBindings.findChildViewById(rootView, id);
      if (monthLabelJun == null) {
        break missingId;
      }

      id = R.id.month_label_mar;
      TextView monthLabelMar = ViewBindings.findChildViewById(rootView, id);
      if (monthLabelMar == null) {
        break missingId;
      }

      id = R.id.month_label_may;
      TextView monthLabelMay = ViewBindings.findChildViewById(rootView, id);
      if (monthLabelMay == null) {
        break missingId;
      }

      id = R.id.month_label_nov;
      TextView monthLabelNov = ViewBindings.findChildViewById(rootView, id);
      if (monthLabelNov == null) {
        break missingId;
      }

      id = R.id.month_label_oct;
      TextView monthLabelOct = ViewBindings.findChildViewById(rootView, id);
      if (monthLabelOct == null) {
        break missingId;
      }

      id = R.id.month_label_sep;
      TextView monthLabelSep = ViewBindings.findChildViewById(rootView, id);
      if (monthLabelSep == null) {
        break missingId;
      }

      // The texts below are checked in alphabetical order of their ids. A missing
      // past_due_count_tv is reported only when every month label and the on-time views were
      // found.
      id = R.id.no_data_tv;
      TextView noDataTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataTv == null) {
        break missingId;
      }

      id = R.id.on_time_count_tv;
      TextView onTimeCountTv = ViewBindings.findChildViewById(rootView, id);
      if (onTimeCountTv == null) {
        break missingId;
      }

      id = R.id.on_time_payments_label;
      TextView onTimePaymentsLabel = ViewBindings.findChildViewById(rootView, id);
      if (onTimePaymentsLabel == null) {
        break missingId;
      }

      id = R.id.paid_on_time_tv;
      TextView paidOnTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (paidOnTimeTv == null) {
        break missingId;
      }

      id = R.id.past_due_count_tv;
      TextView pastDueCountTv = ViewBindings.findChildViewById(rootView, id);
      if (pastDueCountTv == null) {
        break missingId;
      }

      id = R.id.past_due_delinquent_tv;
      TextView pastDueDelinquentTv = ViewBindings.findChildViewById(rootView, id);
      if (pastDueDelinquentTv == null) {
        break missingId;
      }

      id = R.id.past_due_payments_label;
      TextView pastDuePaymentsLabel = ViewBindings.findChildViewById(rootView, id);
      if (pastDuePaymentsLabel == null) {
        break missingId;
      }

      // The list view is required like every text view. A layout without it cannot be bound at
      // all, even if it has no rows to show.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Last lookup, so the error names the toolbar only when all twenty-six earlier views were
      // present.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All twenty-seven lookups passed. The arguments follow the constructor's order, and the
      // cast throws ClassCastException if the root is not a ScrollView.
      return new ActivityPaymentHistoryBinding((ScrollView) rootView, appbar, bottomSpace,
          cardViewBg2, gridTopSpace, historySinceTv, legendBgView, monthLabelApr, monthLabelAug,
          monthLabelDec, monthLabelFeb, monthLabelJan, monthLabelJul, monthLabelJun, monthLabelMar,
          monthLabelMay, monthLabelNov, monthLabelOct, monthLabelSep, noDataTv, onTimeCountTv,
          onTimePaymentsLabel, paidOnTimeTv, pastDueCountTv, pastDueDelinquentTv,
          pastDuePaymentsLabel, recyclerView, toolbar);
    }
    // Reached only through a break. getResourceName returns a package:type/entry string, so a
    // missing no_data_tv yields a message that ends in id/no_data_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
