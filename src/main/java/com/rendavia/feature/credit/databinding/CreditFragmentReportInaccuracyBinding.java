/*
 * Gives typed access to the ten required children of the report-inaccuracy layout, whose root is a
 * ConstraintLayout. inflate builds the layout and passes its root to bind. bind finds each child
 * below the root and throws at the first one that is absent; otherwise it hands all ten to the
 * private constructor, so a returned instance never holds a null field.
 */
package com.rendavia.feature.credit.databinding;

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

import com.rendavia.feature.credit.R;

public final class CreditFragmentReportInaccuracyBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; bind obtains it by casting the view it was given to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressLine1Tv;

  @NonNull
  public final TextView addressLine2Tv;

  @NonNull
  public final TextView addressLine3Tv;

  @NonNull
  public final TextView bureauContactTv;

  /**
   * The only ImageView in this binding; every other child field is a TextView.
   */
  @NonNull
  public final ImageView bureauIv;

  @NonNull
  public final TextView contactNameTv;

  @NonNull
  public final TextView contactTv;

  @NonNull
  public final TextView disputeDisclaimerTv;

  @NonNull
  public final TextView disputeMessageTv;

  @NonNull
  public final TextView orTv;

  /**
   * Only bind calls this constructor, and only once every argument has been found.
   */
  private CreditFragmentReportInaccuracyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressLine1Tv, @NonNull TextView addressLine2Tv,
      @NonNull TextView addressLine3Tv, @NonNull TextView bureauContactTv,
      @NonNull ImageView bureauIv, @NonNull TextView contactNameTv, @NonNull TextView contactTv,
      @NonNull TextView disputeDisclaimerTv, @NonNull TextView disputeMessageTv,
      @NonNull TextView orTv) {
    this.rootView = rootView;
    this.addressLine1Tv = addressLine1Tv;
    this.addressLine2Tv = addressLine2Tv;
    this.addressLine3Tv = addressLine3Tv;
    this.bureauContactTv = bureauContactTv;
    this.bureauIv = bureauIv;
    this.contactNameTv = contactNameTv;
    this.contactTv = contactTv;
    this.disputeDisclaimerTv = disputeDisclaimerTv;
    this.disputeMessageTv = disputeMessageTv;
    this.orTv = orTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditFragmentReportInaccuracyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditFragmentReportInaccuracyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false makes the returned view the layout's root, which bind
    // needs, while still shaping its layout parameters for parent.
    View root = inflater.inflate(R.layout.credit_fragment_report_inaccuracy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditFragmentReportInaccuracyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Lookups run in field order, and the first id whose lookup returns null ends the block. At
    // most one missing view is reported, even if several are absent.
    missingId: {
      id = R.id.address_line1_tv;
      TextView addressLine1Tv = ViewBindings.findChildViewById(rootView, id);
      if (addressLine1Tv == null) {
        break missingId;
      }

      id = R.id.address_line2_tv;
      TextView addressLine2Tv = ViewBindings.findChildViewById(rootView, id);
      if (addressLine2Tv == null) {
        break missingId;
      }

      id = R.id.address_line3_tv;
      TextView addressLine3Tv = ViewBindings.findChildViewById(rootView, id);
      if (addressLine3Tv == null) {
        break missingId;
      }

      id = R.id.bureau_contact_tv;
      TextView bureauContactTv = ViewBindings.findChildViewById(rootView, id);
      if (bureauContactTv == null) {
        break missingId;
      }

      // bureau_iv is found the same way as the text views. If a view with that id exists but is
      // not an ImageView, the assignment fails with ClassCastException rather than being reported
      // as missing.
      id = R.id.bureau_iv;
      ImageView bureauIv = ViewBindings.findChildViewById(rootView, id);
      if (bureauIv == null) {
        break missingId;
      }

      id = R.id.contact_name_tv;
      TextView contactNameTv = ViewBindings.findChildViewById(rootView, id);
      if (contactNameTv == null) {
        break missingId;
      }

      id = R.id.contact_tv;
      TextView contactTv = ViewBindings.findChildViewById(rootView, id);
      if (contactTv == null) {
        break missingId;
      }

      id = R.id.dispute_disclaimer_tv;
      TextView disputeDisclaimerTv = ViewBindings.findChildViewById(rootView, id);
      if (disputeDisclaimerTv == null) {
        break missingId;
      }

      id = R.id.dispute_message_tv;
      TextView disputeMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (disputeMessageTv == null) {
        break missingId;
      }

      id = R.id.or_tv;
      TextView orTv = ViewBindings.findChildViewById(rootView, id);
      if (orTv == null) {
        break missingId;
      }

      // The ConstraintLayout cast requires the given root to be this layout's root; any other root
      // type throws ClassCastException.
      return new CreditFragmentReportInaccuracyBinding((ConstraintLayout) rootView, addressLine1Tv,
          addressLine2Tv, addressLine3Tv, bureauContactTv, bureauIv, contactNameTv, contactTv,
          disputeDisclaimerTv, disputeMessageTv, orTv);
    }
    // Converts the failing id into its resource name so the message says which view the layout
    // lacks; if or_tv alone were absent, the name would end in id/or_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
