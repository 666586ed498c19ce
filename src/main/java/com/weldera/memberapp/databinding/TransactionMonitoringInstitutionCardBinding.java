/*
 * Binds a card layout whose MaterialCardView root contains a LinearLayout, a FrameLayout and an
 * included header, which is bound through TransactionMonitoringInstitutionHeaderBinding. bind
 * looks up the three children in a fixed order, stops at the first missing one and reports its
 * resource name. The inflate overloads only create the tree and delegate to bind.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.weldera.memberapp.R;

public final class TransactionMonitoringInstitutionCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout monitoredAccountLl;

  /**
   * A nested binding rather than a view; its getRoot is the view with id monitored_account_name
   * inside this card.
   */
  @NonNull
  public final TransactionMonitoringInstitutionHeaderBinding monitoredAccountName;

  @NonNull
  public final FrameLayout monitoredAccountsHeader;

  private TransactionMonitoringInstitutionCardBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout monitoredAccountLl,
      @NonNull TransactionMonitoringInstitutionHeaderBinding monitoredAccountName,
      @NonNull FrameLayout monitoredAccountsHeader) {
    this.rootView = rootView;
    this.monitoredAccountLl = monitoredAccountLl;
    this.monitoredAccountName = monitoredAccountName;
    this.monitoredAccountsHeader = monitoredAccountsHeader;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionMonitoringInstitutionCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionMonitoringInstitutionCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.transaction_monitoring_institution_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionMonitoringInstitutionCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.monitored_account_ll;
      LinearLayout monitoredAccountLl = ViewBindings.findChildViewById(rootView, id);
      if (monitoredAccountLl == null) {
        break missingId;
      }

      id = R.id.monitored_account_name;
      // Looked up as a plain View because it is handed to the header binding, which casts it to
      // ConstraintLayout itself.
      View monitoredAccountName = ViewBindings.findChildViewById(rootView, id);
      if (monitoredAccountName == null) {
        break missingId;
      }
      // The nested bind checks its own five children and throws its own exception if one is
      // missing. That happens before monitored_accounts_header below is searched, so a view
      // missing inside the header is reported under the header's inner id.
      TransactionMonitoringInstitutionHeaderBinding binding__monitoredAccountName = TransactionMonitoringInstitutionHeaderBinding.bind(monitoredAccountName);

      id = R.id.monitored_accounts_header;
      FrameLayout monitoredAccountsHeader = ViewBindings.findChildViewById(rootView, id);
      if (monitoredAccountsHeader == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated layout's root is not a
      // MaterialCardView.
      return new TransactionMonitoringInstitutionCardBinding((MaterialCardView) rootView,
          monitoredAccountLl, binding__monitoredAccountName, monitoredAccountsHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
