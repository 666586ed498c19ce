/*
 * Gives callers typed, final references to the views of the breach-scan results layout, under a
 * ConstraintLayout root. These include a toolbar, a recycler view inside a card, feature views, a
 * constraint Group, and custom loader and progress views. The inflate overloads build the tree and
 * hand it to bind, which can also wrap a tree inflated elsewhere. bind looks up every child by id
 * in a fixed order and either returns a complete holder or throws for the first missing view, so a
 * caller never receives a holder with a null field. The holder keeps only these references and
 * adds no behaviour of its own.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.weldera.memberapp.R;
import com.weldera.memberapp.ui.customview.BreachProtectionFeatureView;
import com.weldera.memberapp.ui.customview.CircularProgress;
import com.weldera.memberapp.ui.customview.PulsingLoader;

public final class FragmentBreachScanResultsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView breachCountTv;

  /**
   * This is not a child lookup: it is the root itself, so it and rootView always refer to the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout breachScanResultRootCl;

  @NonNull
  public final RecyclerView breachScanResultRv;

  @NonNull
  public final CardView breachScanResultRvCard;

  @NonNull
  public final AppCompatTextView emailTv;

  @NonNull
  public final ConstraintLayout featuresCl;

  @NonNull
  public final ScrollView featuresScrollview;

  @NonNull
  public final CardView featuresScrollviewCard;

  @NonNull
  public final AppCompatTextView goodNewsTv;

  @NonNull
  public final AppCompatTextView headerTv;

  @NonNull
  public final BreachProtectionFeatureView livesupportFeatureTv;

  /**
   * A ConstraintLayout Group is a helper that applies its visibility to the views it references,
   * so changing this one view changes them together.
   */
  @NonNull
  public final Group noBreachesGroup;

  @NonNull
  public final BreachProtectionFeatureView notificationFeatureTv;

  @NonNull
  public final MaterialButton protectMyIdentityBtn;

  @NonNull
  public final PulsingLoader pulsingLoader;

  @NonNull
  public final CircularProgress redCircle;

  @NonNull
  public final BreachProtectionFeatureView restorationFeatureTv;

  @NonNull
  public final AppCompatTextView timesTv;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentBreachScanResultsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView breachCountTv,
      @NonNull ConstraintLayout breachScanResultRootCl, @NonNull RecyclerView breachScanResultRv,
      @NonNull CardView breachScanResultRvCard, @NonNull AppCompatTextView emailTv,
      @NonNull ConstraintLayout featuresCl, @NonNull ScrollView featuresScrollview,
      @NonNull CardView featuresScrollviewCard, @NonNull AppCompatTextView goodNewsTv,
      @NonNull AppCompatTextView headerTv,
      @NonNull BreachProtectionFeatureView livesupportFeatureTv, @NonNull Group noBreachesGroup,
      @NonNull BreachProtectionFeatureView notificationFeatureTv,
      @NonNull MaterialButton protectMyIdentityBtn, @NonNull PulsingLoader pulsingLoader,
      @NonNull CircularProgress redCircle,
      @NonNull BreachProtectionFeatureView restorationFeatureTv, @NonNull AppCompatTextView timesTv,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.breachCountTv = breachCountTv;
    this.breachScanResultRootCl = breachScanResultRootCl;
    this.breachScanResultRv = breachScanResultRv;
    this.breachScanResultRvCard = breachScanResultRvCard;
    this.emailTv = emailTv;
    this.featuresCl = featuresCl;
    this.featuresScrollview = featuresScrollview;
    this.featuresScrollviewCard = featuresScrollviewCard;
    this.goodNewsTv = goodNewsTv;
    this.headerTv = headerTv;
    this.livesupportFeatureTv = livesupportFeatureTv;
    this.noBreachesGroup = noBreachesGroup;
    this.notificationFeatureTv = notificationFeatureTv;
    this.protectMyIdentityBtn = protectMyIdentityBtn;
    this.pulsingLoader = pulsingLoader;
    this.redCircle = redCircle;
    this.restorationFeatureTv = restorationFeatureTv;
    this.timesTv = timesTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBreachScanResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot resolve the root's layout_ attributes against one, so
    // the root comes back without parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBreachScanResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When LayoutInflater attaches the view itself, it returns the parent rather than the inflated
    // root. So attach stays false here and addView is called separately, and bind always receives
    // the layout's own root. Parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_breach_scan_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBreachScanResultsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it. id is
    // written before each search, so after a break it holds the id that failed. If email_tv is
    // absent, for example, the three lookups before it succeed, the email_tv lookup breaks out,
    // and nothing after it is searched.
    missingId: {
      id = R.id.breach_count_tv;
      // The view class comes from the type of the variable it is assigned to. A view of another
      // class under this id fails with ClassCastException rather than being treated as missing.
      AppCompatTextView breachCountTv = ViewBindings.findChildViewById(rootView, id);
      if (breachCountTv == null) {
        break missingId;
      }

      // This cast runs after only the first lookup, so a root that is not a ConstraintLayout is
      // rejected before the remaining children are searched. That holds unless breach_count_tv is
      // already missing, in which case the missing-view error comes first.
      ConstraintLayout breachScanResultRootCl = (ConstraintLayout) rootView;

      id = R.id.breach_scan_result_rv;
      RecyclerView breachScanResultRv = ViewBindings.findChildViewById(rootView, id);
      if (breachScanResultRv == null) {
        break missingId;
      }

      id = R.id.breach_scan_result_rv_card;
      CardView breachScanResultRvCard = ViewBindings.findChildViewById(rootView, id);
      if (breachScanResultRvCard == null) {
        break missingId;
      }

      id = R.id.email_tv;
      AppCompatTextView emailTv = ViewBindings.findChildViewById(rootView, id);
      if (emailTv == null) {
        break missingId;
      }

      id = R.id.features_cl;
      ConstraintLayout featuresCl = ViewBindings.findChildViewById(rootView, id);
      if (featuresCl == null) {
        break missingId;
      }

      id = R.id.features_scrollview;
      ScrollView featuresScrollview = ViewBindings.findChildViewById(rootView, id);
      if (featuresScrollview == null) {
        break missingId;
      }

      id = R.id.features_scrollview_card;
      CardView featuresScrollviewCard = ViewBindings.findChildViewById(rootView, id);
      if (featuresScrollviewCard == null) {
        break missingId;
      }

      id = R.id.good_news_tv;
      AppCompatTextView goodNewsTv = ViewBindings.findChildViewById(rootView, id);
      if (goodNewsTv == null) {
        break missingId;
      }

      id = R.id.header_tv;
      AppCompatTextView headerTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTv == null) {
        break missingId;
      }

      id = R.id.livesupport_feature_tv;
      BreachProtectionFeatureView livesupportFeatureTv = ViewBindings.findChildViewById(rootView, id);
      if (livesupportFeatureTv == null) {
        break missingId;
      }

      id = R.id.no_breaches_group;
      Group noBreachesGroup = ViewBindings.findChildViewById(rootView, id);
      if (noBreachesGroup == null) {
        break missingId;
      }

      id = R.id.notification_feature_tv;
      BreachProtectionFeatureView notificationFeatureTv = ViewBindings.findChildViewById(rootView, id);
      if (notificationFeatureTv == null) {
        break missingId;
      }

      id = R.id.protect_my_identity_btn;
      MaterialButton protectMyIdentityBtn = ViewBindings.findChildViewById(rootView, id);
      if (protectMyIdentityBtn == null) {
        break missingId;
      }

      id = R.id.pulsingLoader;
      PulsingLoader pulsingLoader = ViewBindings.findChildViewById(rootView, id);
      if (pulsingLoader == null) {
        break missingId;
      }

      id = R.id.red_circle;
      CircularProgress redCircle = ViewBindings.findChildViewById(rootView, id);
      if (redCircle == null) {
        break missingId;
      }

      id = R.id.restoration_feature_tv;
      BreachProtectionFeatureView restorationFeatureTv = ViewBindings.findChildViewById(rootView, id);
      if (restorationFeatureTv == null) {
        break missingId;
      }

      id = R.id.times_tv;
      AppCompatTextView timesTv = ViewBindings.findChildViewById(rootView, id);
      if (timesTv == null) {
        break missingId;
      }

      // This is the last lookup: reaching the constructor means every id above resolved to a
      // non-null view of the declared class.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast again here for the rootView field. The same cast already succeeded for
      // breachScanResultRootCl, so it cannot fail at this point.
      return new FragmentBreachScanResultsBinding((ConstraintLayout) rootView, breachCountTv,
          breachScanResultRootCl, breachScanResultRv, breachScanResultRvCard, emailTv, featuresCl,
          featuresScrollview, featuresScrollviewCard, goodNewsTv, headerTv, livesupportFeatureTv,
          noBreachesGroup, notificationFeatureTv, protectMyIdentityBtn, pulsingLoader, redCircle,
          restorationFeatureTv, timesTv, toolbar);
    }
    // getResourceName turns the failing id into a full name of the form package:id/email_tv for a
    // readable message. The holder is never built in this case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
