/*
 * Binds ll_fragment_email_verification, whose root is a NestedScrollView. Its fields cover a
 * code-entry layout, a custom pin pad, a verify button, a progress bar, a request-new-code text,
 * an email icon with its background view, monitoring header texts, a form card, and a
 * ConstraintLayout container with a Barrier. bind resolves thirteen children by id in field order
 * and builds the instance only when all exist; otherwise it throws NullPointerException naming the
 * first absent id. The class only stores references and sets no listeners, so connecting the pin
 * pad, the code layout and the verify button happens outside it.
 */
package com.pritario.feature.identity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pritario.feature.identity.R;
import com.pritario.feature.identity.screens.customview.otp.CodeVerificationInputLayout;
import com.pritario.feature.identity.screens.customview.pinpad.CustomPinPad;

@SuppressWarnings("all")
public final class LlFragmentEmailVerificationBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CodeVerificationInputLayout llCodeVerificationLayout;

  @NonNull
  public final AppCompatImageView llEmailIcon;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View llEmailIconBackground;

  @NonNull
  public final ConstraintLayout llEmailVerificationContainer;

  @NonNull
  public final CardView llFormCard;

  /**
   * A ConstraintLayout Barrier positions other views from the outer edge of the views it
   * references. It draws nothing itself, but it is still a required child here.
   */
  @NonNull
  public final Barrier llIconBarrier;

  /**
   * Also a plain View and not wrapped in a binding, so none of its children are exposed as fields.
   */
  @NonNull
  public final View llMonitoredListHeader;

  @NonNull
  public final AppCompatTextView llMonitoringItemCount;

  @NonNull
  public final AppCompatTextView llMonitoringItemTitle;

  /**
   * CustomPinPad and CodeVerificationInputLayout are separate fields; this binding does not link
   * them, so input from the pad reaches the code layout only through caller code.
   */
  @NonNull
  public final CustomPinPad llPinPad;

  @NonNull
  public final ProgressBar llProgress;

  @NonNull
  public final TextView llRequestNewCodeTv;

  @NonNull
  public final MaterialButton llVerifyButton;

  private LlFragmentEmailVerificationBinding(@NonNull NestedScrollView rootView,
      @NonNull CodeVerificationInputLayout llCodeVerificationLayout,
      @NonNull AppCompatImageView llEmailIcon, @NonNull View llEmailIconBackground,
      @NonNull ConstraintLayout llEmailVerificationContainer, @NonNull CardView llFormCard,
      @NonNull Barrier llIconBarrier, @NonNull View llMonitoredListHeader,
      @NonNull AppCompatTextView llMonitoringItemCount,
      @NonNull AppCompatTextView llMonitoringItemTitle, @NonNull CustomPinPad llPinPad,
      @NonNull ProgressBar llProgress, @NonNull TextView llRequestNewCodeTv,
      @NonNull MaterialButton llVerifyButton) {
    this.rootView = rootView;
    this.llCodeVerificationLayout = llCodeVerificationLayout;
    this.llEmailIcon = llEmailIcon;
    this.llEmailIconBackground = llEmailIconBackground;
    this.llEmailVerificationContainer = llEmailVerificationContainer;
    this.llFormCard = llFormCard;
    this.llIconBarrier = llIconBarrier;
    this.llMonitoredListHeader = llMonitoredListHeader;
    this.llMonitoringItemCount = llMonitoringItemCount;
    this.llMonitoringItemTitle = llMonitoringItemTitle;
    this.llPinPad = llPinPad;
    this.llProgress = llProgress;
    this.llRequestNewCodeTv = llRequestNewCodeTv;
    this.llVerifyButton = llVerifyButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LlFragmentEmailVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is attached nowhere and gets no parent-derived layout params until
    // a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlFragmentEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with parent only to derive layout params; it is attached by addView
    // when requested. A null parent combined with attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.ll_fragment_email_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child surfaces as the exception from bind, after the root may already sit inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static LlFragmentEmailVerificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the error below.
    int id;
    // id is updated before each lookup, so a break leaves it pointing at the failed one. With both
    // ll_pin_pad and ll_verify_button absent, ll_pin_pad is reported because it is checked
    // earlier.
    missingId: {
      id = R.id.ll_code_verification_layout;
      CodeVerificationInputLayout llCodeVerificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCodeVerificationLayout == null) {
        break missingId;
      }

      id = R.id.ll_email_icon;
      AppCompatImageView llEmailIcon = ViewBindings.findChildViewById(rootView, id);
      if (llEmailIcon == null) {
        break missingId;
      }

      id = R.id.ll_email_icon_background;
      View llEmailIconBackground = ViewBindings.findChildViewById(rootView, id);
      if (llEmailIconBackground == null) {
        break missingId;
      }

      id = R.id.ll_email_verification_container;
      ConstraintLayout llEmailVerificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (llEmailVerificationContainer == null) {
        break missingId;
      }

      id = R.id.ll_form_card;
      CardView llFormCard = ViewBindings.findChildViewById(rootView, id);
      if (llFormCard == null) {
        break missingId;
      }

      id = R.id.ll_icon_barrier;
      // The Barrier needs its id in the layout like any other child; if it is absent, bind fails
      // even though the Barrier is invisible.
      Barrier llIconBarrier = ViewBindings.findChildViewById(rootView, id);
      if (llIconBarrier == null) {
        break missingId;
      }

      id = R.id.ll_monitored_list_header;
      View llMonitoredListHeader = ViewBindings.findChildViewById(rootView, id);
      if (llMonitoredListHeader == null) {
        break missingId;
      }

      id = R.id.ll_monitoring_item_count;
      AppCompatTextView llMonitoringItemCount = ViewBindings.findChildViewById(rootView, id);
      if (llMonitoringItemCount == null) {
        break missingId;
      }

      id = R.id.ll_monitoring_item_title;
      AppCompatTextView llMonitoringItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (llMonitoringItemTitle == null) {
        break missingId;
      }

      id = R.id.ll_pin_pad;
      CustomPinPad llPinPad = ViewBindings.findChildViewById(rootView, id);
      if (llPinPad == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      ProgressBar llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.ll_request_new_code_tv;
      TextView llRequestNewCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (llRequestNewCodeTv == null) {
        break missingId;
      }

      id = R.id.ll_verify_button;
      MaterialButton llVerifyButton = ViewBindings.findChildViewById(rootView, id);
      if (llVerifyButton == null) {
        break missingId;
      }

      // The root must be a NestedScrollView or this cast throws ClassCastException, and only after
      // all thirteen lookups have passed.
      return new LlFragmentEmailVerificationBinding((NestedScrollView) rootView,
          llCodeVerificationLayout, llEmailIcon, llEmailIconBackground,
          llEmailVerificationContainer, llFormCard, llIconBarrier, llMonitoredListHeader,
          llMonitoringItemCount, llMonitoringItemTitle, llPinPad, llProgress, llRequestNewCodeTv,
          llVerifyButton);
    }
    // The message is the fixed prefix followed by the id's full resource name, so the failing view
    // can be found in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
