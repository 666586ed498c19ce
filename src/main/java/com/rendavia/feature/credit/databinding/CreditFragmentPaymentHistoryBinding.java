/*
 * Wraps the views of the payment-history layout in one object whose public final fields give typed
 * access to each required child. A caller gets an instance in one of two ways: from inflate, which
 * builds the layout and hands its root to bind, or by passing an already built view to bind. bind
 * looks up twenty-five children under the root and then casts the root to ScrollView. The private
 * constructor only stores what bind found, so every field of a returned instance is non-null and
 * refers to the same view objects as the live hierarchy.
 */
package com.rendavia.feature.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavia.feature.credit.R;
import com.google.android.material.card.MaterialCardView;

public final class CreditFragmentPaymentHistoryBinding implements ViewBinding {
  /**
   * The layout's root, kept private and returned by getRoot; it is a ScrollView because bind casts
   * the given root to that type before calling the constructor.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final MaterialCardView cardViewBg2;

  @NonNull
  public final Space gridTopSpace;

  @NonNull
  public final TextView historySinceTv;

  @NonNull
  public final View legendBgView;

  /**
   * Twelve month labels follow, one field per month. Their fields and lookups run in alphabetical
   * order of name (Apr, Aug, Dec, Feb, and so on) rather than calendar order, and bind checks them
   * in that same order.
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

  /**
   * The only list view in this binding; nothing here sets its adapter or layout manager, so
   * callers must do that after binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Receives every view that bind found and stores it as-is; the constructor is private, so
   * instances come only from bind, which reaches this call only after all lookups have returned
   * views.
   */
  private CreditFragmentPaymentHistoryBinding(@NonNull ScrollView rootView,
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
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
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
  }

  /**
   * Returns the same ScrollView instance passed to the constructor, narrowing ViewBinding's View
   * return type so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditFragmentPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout parameters from a
    // container; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditFragmentPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than
    // parent, which is what bind needs. parent is still passed so that the root's layout
    // parameters are built for that container type.
    View root = inflater.inflate(R.layout.credit_fragment_payment_history, parent, false);
    // Attaching is done by hand after inflation, so bind below receives the layout root whether or
    // not the view was added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditFragmentPaymentHistoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labelled block lets any failed lookup skip the constructor call and fall through to the
    // error code below, with id still holding the id that failed. The label shares its name with
    // the String declared after the block, which Java allows because labels have their own
    // namespace.
    missingId: {
      id = R.id.bottom_space;
      // findChildViewById searches beneath rootView, so a view with this id must be a descendant
      // of the root, not the root itself.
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
      View legendBgView = ViewBindings.findChildViewById(rootView, id);
      if (legendBgView == null) {
        break missingId;
      }

      // Example of the check order: if both month_label_feb and month_label_jan were absent, the
      // error would name month_label_feb, because Feb is looked up before Jan here.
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

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeed. The cast throws ClassCastException if
      // rootView is not a ScrollView, so bind must be given this layout's root.
      return new CreditFragmentPaymentHistoryBinding((ScrollView) rootView, bottomSpace,
          cardViewBg2, gridTopSpace, historySinceTv, legendBgView, monthLabelApr, monthLabelAug,
          monthLabelDec, monthLabelFeb, monthLabelJan, monthLabelJul, monthLabelJun, monthLabelMar,
          monthLabelMay, monthLabelNov, monthLabelOct, monthLabelSep, noDataTv, onTimeCountTv,
          onTimePaymentsLabel, paidOnTimeTv, pastDueCountTv, pastDueDelinquentTv,
          pastDuePaymentsLabel, recyclerView);
    }
    // id still holds the last id tried, which is the one whose lookup returned null;
    // getResourceName turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException at bind time, naming the id, rather than
    // later when the field would first be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
