/*
 * Holds typed references to the child views with ids in the activity_contact_preferences layout,
 * so screen code reads fields instead of repeating findViewById. Control enters through inflate,
 * which builds the view tree without attaching it, optionally adds it to a parent, and hands the
 * root to bind. bind looks up each child by id in a fixed order and either builds the binding from
 * all of them or throws on the first one missing. The two header includes and the API error
 * include are exposed as their own binding objects, built by their bind methods from the found
 * view. No field can be reassigned once the constructor has run.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.weldera.memberapp.R;
import com.weldera.memberapp.ui.customview.PulsingLoader;
import com.weldera.memberapp.ui.settings.contactpreferences.ContactPreferencesContentHeader;
import com.weldera.memberapp.ui.settings.contactpreferences.ContactPreferencesTxmBottomSheet;

/**
 * Only bind calls the private constructor, so each of the 26 public fields is set from a lookup
 * that bind has already checked against null.
 */
public final class ActivityContactPreferencesBinding implements ViewBinding {
  /**
   * Private so callers reach the layout root only through getRoot; it is the view passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout alertPrefsCl;

  @NonNull
  public final TextView alertPrefsErrTv;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ContactPreferencesContentHeader callContentHeader;

  @NonNull
  public final MaterialCardView dataPreferenceCardCl;

  @NonNull
  public final TextView dataPreferenceDescriptionTv;

  @NonNull
  public final MaterialSwitch dataPreferenceSwitch;

  @NonNull
  public final TextView dataPreferenceTitleTv;

  @NonNull
  public final TextView dummy1Tv;

  @NonNull
  public final TextView dummy3Tv;

  @NonNull
  public final ContactPreferencesContentHeader emailContentHeader;

  /**
   * Held as a nested binding rather than a View: bind wraps the found view with
   * ContactPreferencesHeaderBinding.bind, so the header's children are reached through header1's
   * own fields.
   */
  @NonNull
  public final ContactPreferencesHeaderBinding header1;

  @NonNull
  public final ContactPreferencesHeaderBinding header2;

  @NonNull
  public final PulsingLoader pulsingLoader;

  @NonNull
  public final ContactPreferencesTxmBottomSheet purchaseBottomSheetLl;

  /**
   * A child found by R.id.root_cl, separate from rootView; it is not the layout root.
   */
  @NonNull
  public final ConstraintLayout rootCl;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ContactPreferencesContentHeader smsContentHeader;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ContactPreferencesTxmBottomSheet transfersBottomSheetLl;

  @NonNull
  public final ConstraintLayout txmPrefsCl;

  @NonNull
  public final TextView txmPrefsErrTv;

  @NonNull
  public final MaterialButton txmUpdateBtn;

  /**
   * Also a nested binding, produced by ViewApiErrorBinding.bind from the view found under
   * R.id.view_api_error.
   */
  @NonNull
  public final ViewApiErrorBinding viewApiError;

  @NonNull
  public final ContactPreferencesTxmBottomSheet withdrawalBottomSheetLl;

  /**
   * Stores each argument unchanged in the field of the same name. The argument order must match
   * the call at the end of bind, because many parameters share a type (TextView, ConstraintLayout,
   * ContactPreferencesTxmBottomSheet) and a swap would still compile.
   */
  private ActivityContactPreferencesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout alertPrefsCl, @NonNull TextView alertPrefsErrTv,
      @NonNull AppBarLayout appbar, @NonNull ContactPreferencesContentHeader callContentHeader,
      @NonNull MaterialCardView dataPreferenceCardCl,
      @NonNull TextView dataPreferenceDescriptionTv, @NonNull MaterialSwitch dataPreferenceSwitch,
      @NonNull TextView dataPreferenceTitleTv, @NonNull TextView dummy1Tv,
      @NonNull TextView dummy3Tv, @NonNull ContactPreferencesContentHeader emailContentHeader,
      @NonNull ContactPreferencesHeaderBinding header1,
      @NonNull ContactPreferencesHeaderBinding header2, @NonNull PulsingLoader pulsingLoader,
      @NonNull ContactPreferencesTxmBottomSheet purchaseBottomSheetLl,
      @NonNull ConstraintLayout rootCl, @NonNull ScrollView scrollView,
      @NonNull ContactPreferencesContentHeader smsContentHeader,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar,
      @NonNull ContactPreferencesTxmBottomSheet transfersBottomSheetLl,
      @NonNull ConstraintLayout txmPrefsCl, @NonNull TextView txmPrefsErrTv,
      @NonNull MaterialButton txmUpdateBtn, @NonNull ViewApiErrorBinding viewApiError,
      @NonNull ContactPreferencesTxmBottomSheet withdrawalBottomSheetLl) {
    this.rootView = rootView;
    this.alertPrefsCl = alertPrefsCl;
    this.alertPrefsErrTv = alertPrefsErrTv;
    this.appbar = appbar;
    this.callContentHeader = callContentHeader;
    this.dataPreferenceCardCl = dataPreferenceCardCl;
    this.dataPreferenceDescriptionTv = dataPreferenceDescriptionTv;
    this.dataPreferenceSwitch = dataPreferenceSwitch;
    this.dataPreferenceTitleTv = dataPreferenceTitleTv;
    this.dummy1Tv = dummy1Tv;
    this.dummy3Tv = dummy3Tv;
    this.emailContentHeader = emailContentHeader;
    this.header1 = header1;
    this.header2 = header2;
    this.pulsingLoader = pulsingLoader;
    this.purchaseBottomSheetLl = purchaseBottomSheetLl;
    this.rootCl = rootCl;
    this.scrollView = scrollView;
    this.smsContentHeader = smsContentHeader;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.transfersBottomSheetLl = transfersBottomSheetLl;
    this.txmPrefsCl = txmPrefsCl;
    this.txmPrefsErrTv = txmPrefsErrTv;
    this.txmUpdateBtn = txmUpdateBtn;
    this.viewApiError = viewApiError;
    this.withdrawalBottomSheetLl = withdrawalBottomSheetLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params derived from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater returns the parent instead of
    // the inflated root, and bind would then search the wrong tree. Passing parent still lets the
    // inflater build the root's layout params from it.
    View root = inflater.inflate(R.layout.activity_contact_preferences, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, which needs a non-null parent; the root is added as
      // that parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactPreferencesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any break leaves this block and skips the return, falling through to the throw below. The
    // checks therefore run in the order written and the first absent id is reported; if both
    // appbar and toolbar are missing, the error names appbar.
    missingId: {
      id = R.id.alert_prefs_cl;
      // findChildViewById searches below rootView and does not return rootView itself, so null
      // means no descendant carries this id.
      ConstraintLayout alertPrefsCl = ViewBindings.findChildViewById(rootView, id);
      if (alertPrefsCl == null) {
        break missingId;
      }

      id = R.id.alert_prefs_err_tv;
      TextView alertPrefsErrTv = ViewBindings.findChildViewById(rootView, id);
      if (alertPrefsErrTv == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.call_content_header;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. If
      // the view under this id is of another class, a ClassCastException is thrown here rather
      // than the missing-view error.
      ContactPreferencesContentHeader callContentHeader = ViewBindings.findChildViewById(rootView, id);
      if (callContentHeader == null) {
        break missingId;
      }

      id = R.id.data_preference_card_cl;
      MaterialCardView dataPreferenceCardCl = ViewBindings.findChildViewById(rootView, id);
      if (dataPreferenceCardCl == null) {
        break missingId;
      }

      id = R.id.data_preference_description_tv;
      TextView dataPreferenceDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (dataPreferenceDescriptionTv == null) {
        break missingId;
      }

      id = R.id.data_preference_switch;
      MaterialSwitch dataPreferenceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (dataPreferenceSwitch == null) {
        break missingId;
      }

      id = R.id.data_preference_title_tv;
      TextView dataPreferenceTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dataPreferenceTitleTv == null) {
        break missingId;
      }

      id = R.id.dummy1_tv;
      TextView dummy1Tv = ViewBindings.findChildViewById(rootView, id);
      if (dummy1Tv == null) {
        break missingId;
      }

      id = R.id.dummy3_tv;
      TextView dummy3Tv = ViewBindings.findChildViewById(rootView, id);
      if (dummy3Tv == null) {
        break missingId;
      }

      id = R.id.email_content_header;
      ContactPreferencesContentHeader emailContentHeader = ViewBindings.findChildViewById(rootView, id);
      if (emailContentHeader == null) {
        break missingId;
      }

      id = R.id.header1;
      // Declared as a plain View because it is wrapped into a binding just below; a missing
      // include is caught by the null check before that bind runs.
      View header1 = ViewBindings.findChildViewById(rootView, id);
      if (header1 == null) {
        break missingId;
      }
      // header1 and header2 share the binding type, so both includes expose the same set of
      // fields.
      ContactPreferencesHeaderBinding binding_header1 = ContactPreferencesHeaderBinding.bind(header1);

      id = R.id.header2;
      View header2 = ViewBindings.findChildViewById(rootView, id);
      if (header2 == null) {
        break missingId;
      }
      ContactPreferencesHeaderBinding binding_header2 = ContactPreferencesHeaderBinding.bind(header2);

      id = R.id.pulsing_loader;
      PulsingLoader pulsingLoader = ViewBindings.findChildViewById(rootView, id);
      if (pulsingLoader == null) {
        break missingId;
      }

      id = R.id.purchase_bottom_sheet_ll;
      ContactPreferencesTxmBottomSheet purchaseBottomSheetLl = ViewBindings.findChildViewById(rootView, id);
      if (purchaseBottomSheetLl == null) {
        break missingId;
      }

      id = R.id.root_cl;
      ConstraintLayout rootCl = ViewBindings.findChildViewById(rootView, id);
      if (rootCl == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sms_content_header;
      ContactPreferencesContentHeader smsContentHeader = ViewBindings.findChildViewById(rootView, id);
      if (smsContentHeader == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.transfers_bottom_sheet_ll;
      ContactPreferencesTxmBottomSheet transfersBottomSheetLl = ViewBindings.findChildViewById(rootView, id);
      if (transfersBottomSheetLl == null) {
        break missingId;
      }

      id = R.id.txm_prefs_cl;
      ConstraintLayout txmPrefsCl = ViewBindings.findChildViewById(rootView, id);
      if (txmPrefsCl == null) {
        break missingId;
      }

      id = R.id.txm_prefs_err_tv;
      TextView txmPrefsErrTv = ViewBindings.findChildViewById(rootView, id);
      if (txmPrefsErrTv == null) {
        break missingId;
      }

      id = R.id.txm_update_btn;
      MaterialButton txmUpdateBtn = ViewBindings.findChildViewById(rootView, id);
      if (txmUpdateBtn == null) {
        break missingId;
      }

      id = R.id.view_api_error;
      View viewApiError = ViewBindings.findChildViewById(rootView, id);
      if (viewApiError == null) {
        break missingId;
      }
      // The error include is wrapped the same way as the headers, through
      // ViewApiErrorBinding.bind.
      ViewApiErrorBinding binding_viewApiError = ViewApiErrorBinding.bind(viewApiError);

      id = R.id.withdrawal_bottom_sheet_ll;
      ContactPreferencesTxmBottomSheet withdrawalBottomSheetLl = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalBottomSheetLl == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException after every lookup has passed.
      return new ActivityContactPreferencesBinding((ConstraintLayout) rootView, alertPrefsCl,
          alertPrefsErrTv, appbar, callContentHeader, dataPreferenceCardCl,
          dataPreferenceDescriptionTv, dataPreferenceSwitch, dataPreferenceTitleTv, dummy1Tv,
          dummy3Tv, emailContentHeader, binding_header1, binding_header2, pulsingLoader,
          purchaseBottomSheetLl, rootCl, scrollView, smsContentHeader, swipeRefreshLayout, toolbar,
          transfersBottomSheetLl, txmPrefsCl, txmPrefsErrTv, txmUpdateBtn, binding_viewApiError,
          withdrawalBottomSheetLl);
    }
    // Reached only through a break, so id still holds the lookup that failed. getResourceName
    // yields the "package:id/entry" form, e.g. "com.weldera.memberapp:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing catches this, so the exception reaches the caller of bind or inflate and no binding
    // is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
