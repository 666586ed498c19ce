/*
 * Keeps direct references to the views of the onboarding credit-meter info screen: a ScrollView
 * root holding a MaterialButton, two OnboardingCreditInfoItemView rows and a header TextView. Both
 * inflate overloads end in bind, and callers that already hold an inflated root can call bind
 * directly. bind finds each child by id and passes them to the private constructor, which only
 * stores them. As a result, an instance never exists with a missing view, and every public field
 * is non-null.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.weldera.memberapp.R;
import com.weldera.memberapp.ui.customview.OnboardingCreditInfoItemView;

public final class FragmentOnboardingCreditMeterInfoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton creditInfoBtn;

  @NonNull
  public final OnboardingCreditInfoItemView creditInfoItem1;

  @NonNull
  public final OnboardingCreditInfoItemView creditInfoItem2;

  @NonNull
  public final TextView titleHeader;

  private FragmentOnboardingCreditMeterInfoBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton creditInfoBtn, @NonNull OnboardingCreditInfoItemView creditInfoItem1,
      @NonNull OnboardingCreditInfoItemView creditInfoItem2, @NonNull TextView titleHeader) {
    this.rootView = rootView;
    this.creditInfoBtn = creditInfoBtn;
    this.creditInfoItem1 = creditInfoItem1;
    this.creditInfoItem2 = creditInfoItem2;
    this.titleHeader = titleHeader;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingCreditMeterInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and stays detached, so
    // the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingCreditMeterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params suited to that
    // container. attachToRoot stays false so that bind always receives the layout's own root, not
    // the parent.
    View root = inflater.inflate(R.layout.fragment_onboarding_credit_meter_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingCreditMeterInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.credit_info_btn;
      MaterialButton creditInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (creditInfoBtn == null) {
        break missingId;
      }

      id = R.id.credit_info_item_1;
      OnboardingCreditInfoItemView creditInfoItem1 = ViewBindings.findChildViewById(rootView, id);
      if (creditInfoItem1 == null) {
        break missingId;
      }

      id = R.id.credit_info_item_2;
      OnboardingCreditInfoItemView creditInfoItem2 = ViewBindings.findChildViewById(rootView, id);
      if (creditInfoItem2 == null) {
        break missingId;
      }

      id = R.id.title_header;
      TextView titleHeader = ViewBindings.findChildViewById(rootView, id);
      if (titleHeader == null) {
        break missingId;
      }

      // The cast requires the root to be a ScrollView. Any other root type throws
      // ClassCastException even after all four children were found.
      return new FragmentOnboardingCreditMeterInfoBinding((ScrollView) rootView, creditInfoBtn,
          creditInfoItem1, creditInfoItem2, titleHeader);
    }
    // This line is reached only through a break, so id holds the first failed lookup in the order
    // above. For example, if both credit_info_item_2 and title_header are absent, the message
    // names credit_info_item_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
