/*
 * Binds the credit score access screen layout to typed references, so a screen can reach its
 * buttons, cards, text and image views, scroll view, loader and an embedded error view without
 * repeated lookups. Either inflate overload creates the view tree from the layout resource and
 * hands its root to bind. bind finds every required child by id, then either builds an instance
 * holding them all or throws when one is absent. Instances cannot change once built, and each
 * reference points into the single tree whose root getRoot returns.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.weldera.memberapp.R;
import com.weldera.memberapp.ui.customview.PulsingLoader;

public final class FragmentCreditScoreAccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton accessCreditBtn;

  @NonNull
  public final MaterialCardView alertContainer;

  @NonNull
  public final LinearLayout alertSection;

  @NonNull
  public final ConstraintLayout containerCredit;

  @NonNull
  public final TextView creditAlertDescriptionTv;

  @NonNull
  public final TextView creditAlertTitleTv;

  @NonNull
  public final LinearLayout creditBottomsheet;

  @NonNull
  public final AppCompatImageView creditHelpIv;

  @NonNull
  public final TextView creditHelpTv;

  @NonNull
  public final AppCompatImageView creditIv;

  @NonNull
  public final TextView creditReportDescriptionTv;

  @NonNull
  public final TextView creditReportTitleTv;

  @NonNull
  public final ScrollView creditScroll;

  @NonNull
  public final TextView creditSubtitleTv;

  @NonNull
  public final TextView creditTitleTv;

  @NonNull
  public final LinearLayout helperSection;

  @NonNull
  public final PulsingLoader pulsingLoader;

  @NonNull
  public final MaterialCardView reportContainer;

  @NonNull
  public final LinearLayout reportSection;

  @NonNull
  public final MaterialCardView simulatorContainer;

  @NonNull
  public final TextView simulatorDescriptionTv;

  @NonNull
  public final LinearLayout simulatorSection;

  @NonNull
  public final TextView simulatorTitleTv;

  /**
   * Holds a nested binding for the included error layout rather than a raw View, so the views
   * inside it are reached as fields of viewApiError.
   */
  @NonNull
  public final ViewApiErrorBinding viewApiError;

  /**
   * Only bind calls this, after confirming every argument is non-null, so each public field is
   * present; the constructor copies references and does no checking of its own.
   */
  private FragmentCreditScoreAccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton accessCreditBtn, @NonNull MaterialCardView alertContainer,
      @NonNull LinearLayout alertSection, @NonNull ConstraintLayout containerCredit,
      @NonNull TextView creditAlertDescriptionTv, @NonNull TextView creditAlertTitleTv,
      @NonNull LinearLayout creditBottomsheet, @NonNull AppCompatImageView creditHelpIv,
      @NonNull TextView creditHelpTv, @NonNull AppCompatImageView creditIv,
      @NonNull TextView creditReportDescriptionTv, @NonNull TextView creditReportTitleTv,
      @NonNull ScrollView creditScroll, @NonNull TextView creditSubtitleTv,
      @NonNull TextView creditTitleTv, @NonNull LinearLayout helperSection,
      @NonNull PulsingLoader pulsingLoader, @NonNull MaterialCardView reportContainer,
      @NonNull LinearLayout reportSection, @NonNull MaterialCardView simulatorContainer,
      @NonNull TextView simulatorDescriptionTv, @NonNull LinearLayout simulatorSection,
      @NonNull TextView simulatorTitleTv, @NonNull ViewApiErrorBinding viewApiError) {
    this.rootView = rootView;
    this.accessCreditBtn = accessCreditBtn;
    this.alertContainer = alertContainer;
    this.alertSection = alertSection;
    this.containerCredit = containerCredit;
    this.creditAlertDescriptionTv = creditAlertDescriptionTv;
    this.creditAlertTitleTv = creditAlertTitleTv;
    this.creditBottomsheet = creditBottomsheet;
    this.creditHelpIv = creditHelpIv;
    this.creditHelpTv = creditHelpTv;
    this.creditIv = creditIv;
    this.creditReportDescriptionTv = creditReportDescriptionTv;
    this.creditReportTitleTv = creditReportTitleTv;
    this.creditScroll = creditScroll;
    this.creditSubtitleTv = creditSubtitleTv;
    this.creditTitleTv = creditTitleTv;
    this.helperSection = helperSection;
    this.pulsingLoader = pulsingLoader;
    this.reportContainer = reportContainer;
    this.reportSection = reportSection;
    this.simulatorContainer = simulatorContainer;
    this.simulatorDescriptionTv = simulatorDescriptionTv;
    this.simulatorSection = simulatorSection;
    this.simulatorTitleTv = simulatorTitleTv;
    this.viewApiError = viewApiError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received, so attaching it to a container shows every view this
    // binding refers to.
    return rootView;
  }

  @NonNull
  public static FragmentCreditScoreAccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no layout parameters from a container and is not
    // attached anywhere, which suits callers that add the view themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditScoreAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout parameters be built for that container, while attach
    // stays false so the inflater returns the layout root itself rather than the parent; attaching
    // is left to addView below.
    View root = inflater.inflate(R.layout.fragment_credit_score_access, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly and a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does the child lookups, so a layout missing any required id fails here rather than
    // later, when a field is first used.
    return bind(root);
  }

  @NonNull
  public static FragmentCreditScoreAccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before searching, so leaving the labelled block with break leaves id
    // holding the first view that was not found. Checks run in this fixed order, so with both
    // credit_iv and pulsing_loader missing, credit_iv is the one reported. findChildViewById
    // searches the descendants of rootView and returns null when none matches.
    missingId: {
      id = R.id.access_credit_btn;
      MaterialButton accessCreditBtn = ViewBindings.findChildViewById(rootView, id);
      if (accessCreditBtn == null) {
        break missingId;
      }

      id = R.id.alert_container;
      MaterialCardView alertContainer = ViewBindings.findChildViewById(rootView, id);
      if (alertContainer == null) {
        break missingId;
      }

      id = R.id.alert_section;
      LinearLayout alertSection = ViewBindings.findChildViewById(rootView, id);
      if (alertSection == null) {
        break missingId;
      }

      id = R.id.container_credit;
      ConstraintLayout containerCredit = ViewBindings.findChildViewById(rootView, id);
      if (containerCredit == null) {
        break missingId;
      }

      id = R.id.credit_alert_description_tv;
      TextView creditAlertDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (creditAlertDescriptionTv == null) {
        break missingId;
      }

      id = R.id.credit_alert_title_tv;
      TextView creditAlertTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (creditAlertTitleTv == null) {
        break missingId;
      }

      id = R.id.credit_bottomsheet;
      LinearLayout creditBottomsheet = ViewBindings.findChildViewById(rootView, id);
      if (creditBottomsheet == null) {
        break missingId;
      }

      id = R.id.credit_help_iv;
      AppCompatImageView creditHelpIv = ViewBindings.findChildViewById(rootView, id);
      if (creditHelpIv == null) {
        break missingId;
      }

      id = R.id.credit_help_tv;
      TextView creditHelpTv = ViewBindings.findChildViewById(rootView, id);
      if (creditHelpTv == null) {
        break missingId;
      }

      id = R.id.credit_iv;
      AppCompatImageView creditIv = ViewBindings.findChildViewById(rootView, id);
      if (creditIv == null) {
        break missingId;
      }

      id = R.id.credit_report_description_tv;
      TextView creditReportDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (creditReportDescriptionTv == null) {
        break missingId;
      }

      id = R.id.credit_report_title_tv;
      TextView creditReportTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (creditReportTitleTv == null) {
        break missingId;
      }

      id = R.id.credit_scroll;
      ScrollView creditScroll = ViewBindings.findChildViewById(rootView, id);
      if (creditScroll == null) {
        break missingId;
      }

      id = R.id.credit_subtitle_tv;
      TextView creditSubtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (creditSubtitleTv == null) {
        break missingId;
      }

      id = R.id.credit_title_tv;
      TextView creditTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (creditTitleTv == null) {
        break missingId;
      }

      id = R.id.helper_section;
      LinearLayout helperSection = ViewBindings.findChildViewById(rootView, id);
      if (helperSection == null) {
        break missingId;
      }

      id = R.id.pulsing_loader;
      PulsingLoader pulsingLoader = ViewBindings.findChildViewById(rootView, id);
      if (pulsingLoader == null) {
        break missingId;
      }

      id = R.id.report_container;
      MaterialCardView reportContainer = ViewBindings.findChildViewById(rootView, id);
      if (reportContainer == null) {
        break missingId;
      }

      id = R.id.report_section;
      LinearLayout reportSection = ViewBindings.findChildViewById(rootView, id);
      if (reportSection == null) {
        break missingId;
      }

      id = R.id.simulator_container;
      MaterialCardView simulatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (simulatorContainer == null) {
        break missingId;
      }

      id = R.id.simulator_description_tv;
      TextView simulatorDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (simulatorDescriptionTv == null) {
        break missingId;
      }

      id = R.id.simulator_section;
      LinearLayout simulatorSection = ViewBindings.findChildViewById(rootView, id);
      if (simulatorSection == null) {
        break missingId;
      }

      id = R.id.simulator_title_tv;
      TextView simulatorTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (simulatorTitleTv == null) {
        break missingId;
      }

      // Looked up as a plain View because it is an included layout; the views inside it are
      // resolved by ViewApiErrorBinding.bind, not by the checks in this method.
      id = R.id.view_api_error;
      View viewApiError = ViewBindings.findChildViewById(rootView, id);
      if (viewApiError == null) {
        break missingId;
      }
      ViewApiErrorBinding binding_viewApiError = ViewApiErrorBinding.bind(viewApiError);

      // Reached only when all lookups succeeded; the cast throws ClassCastException if the root
      // passed in is not a ConstraintLayout, even though every child was found.
      return new FragmentCreditScoreAccessBinding((ConstraintLayout) rootView, accessCreditBtn,
          alertContainer, alertSection, containerCredit, creditAlertDescriptionTv,
          creditAlertTitleTv, creditBottomsheet, creditHelpIv, creditHelpTv, creditIv,
          creditReportDescriptionTv, creditReportTitleTv, creditScroll, creditSubtitleTv,
          creditTitleTv, helperSection, pulsingLoader, reportContainer, reportSection,
          simulatorContainer, simulatorDescriptionTv, simulatorSection, simulatorTitleTv,
          binding_viewApiError);
    }
    // Turns the numeric id left by the failed step into its resource name, of the form
    // package:id/credit_iv, so the message names the absent layout element instead of showing a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is caught here, so a layout that does not match this binding makes the exception
    // reach whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
