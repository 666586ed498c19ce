/*
 * Binds the account main screen: a CoordinatorLayout root holding a scroll view, its content
 * container, a header, a switch row, four section views and a PulsingLoader. Both inflate
 * overloads end in bind, which resolves the nine child ids in a fixed order and stops at the first
 * that is absent. The resulting object hands out the views it found, so code using it reaches the
 * screen's widgets without further lookups.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldera.memberapp.R;
import com.weldera.memberapp.ui.customview.AccountHeaderView;
import com.weldera.memberapp.ui.customview.AccountSectionView;
import com.weldera.memberapp.ui.customview.LLSwitchRow;
import com.weldera.memberapp.ui.customview.PulsingLoader;

public final class FragmentAccountMainScreenBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LLSwitchRow accountExperienceSwitch;

  @NonNull
  public final AccountHeaderView accountMainViewHeader;

  /**
   * Four fields share the AccountSectionView type and are told apart only by their ids. Swapping
   * two of these ids in the layout would bind each field to the other's section without any error.
   */
  @NonNull
  public final AccountSectionView accountProtectionSection;

  @NonNull
  public final AccountSectionView accountSubscriptionDetailsSection;

  @NonNull
  public final AccountSectionView accountSubscriptionSection;

  @NonNull
  public final AccountSectionView accountSupportSection;

  /**
   * Typed as PulsingLoader and found through the progressBar id.
   */
  @NonNull
  public final PulsingLoader progressBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayoutCompat scrollViewContent;

  private FragmentAccountMainScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LLSwitchRow accountExperienceSwitch,
      @NonNull AccountHeaderView accountMainViewHeader,
      @NonNull AccountSectionView accountProtectionSection,
      @NonNull AccountSectionView accountSubscriptionDetailsSection,
      @NonNull AccountSectionView accountSubscriptionSection,
      @NonNull AccountSectionView accountSupportSection, @NonNull PulsingLoader progressBar,
      @NonNull NestedScrollView scrollView, @NonNull LinearLayoutCompat scrollViewContent) {
    this.rootView = rootView;
    this.accountExperienceSwitch = accountExperienceSwitch;
    this.accountMainViewHeader = accountMainViewHeader;
    this.accountProtectionSection = accountProtectionSection;
    this.accountSubscriptionDetailsSection = accountSubscriptionDetailsSection;
    this.accountSubscriptionSection = accountSubscriptionSection;
    this.accountSupportSection = accountSupportSection;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.scrollViewContent = scrollViewContent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountMainScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountMainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the root take layout params suited to parent without
    // being added. When attachToParent is true, the add happens on the next line, so a null parent
    // fails there.
    View root = inflater.inflate(R.layout.fragment_account_main_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountMainScreenBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The lookup order decides which id is reported when several are absent. If both
    // account_support_section and scroll_view are missing, the block breaks at
    // account_support_section, and scroll_view is never checked.
    missingId: {
      id = R.id.account_experience_switch;
      LLSwitchRow accountExperienceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (accountExperienceSwitch == null) {
        break missingId;
      }

      id = R.id.account_main_view_header;
      AccountHeaderView accountMainViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (accountMainViewHeader == null) {
        break missingId;
      }

      id = R.id.account_protection_section;
      AccountSectionView accountProtectionSection = ViewBindings.findChildViewById(rootView, id);
      if (accountProtectionSection == null) {
        break missingId;
      }

      id = R.id.account_subscription_details_section;
      AccountSectionView accountSubscriptionDetailsSection = ViewBindings.findChildViewById(rootView, id);
      if (accountSubscriptionDetailsSection == null) {
        break missingId;
      }

      id = R.id.account_subscription_section;
      AccountSectionView accountSubscriptionSection = ViewBindings.findChildViewById(rootView, id);
      if (accountSubscriptionSection == null) {
        break missingId;
      }

      id = R.id.account_support_section;
      AccountSectionView accountSupportSection = ViewBindings.findChildViewById(rootView, id);
      if (accountSupportSection == null) {
        break missingId;
      }

      id = R.id.progressBar;
      PulsingLoader progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // scroll_view and scroll_view_content are both resolved from the root, so bind does not
      // check that the content container actually sits inside the scroll view.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.scroll_view_content;
      LinearLayoutCompat scrollViewContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewContent == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout happens only after all nine lookups succeed. A missing child
      // is therefore reported before a wrong root type would throw ClassCastException.
      return new FragmentAccountMainScreenBinding((CoordinatorLayout) rootView,
          accountExperienceSwitch, accountMainViewHeader, accountProtectionSection,
          accountSubscriptionDetailsSection, accountSubscriptionSection, accountSupportSection,
          progressBar, scrollView, scrollViewContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
