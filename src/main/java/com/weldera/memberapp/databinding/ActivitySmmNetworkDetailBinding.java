/*
 * Exposes the views of the activity_smm_network_detail layout through typed fields; the layout's
 * root is a SwipeRefreshLayout. inflate produces the view tree and passes it to bind. bind finds
 * thirteen children by id and takes the fourteenth reference, swipeRefresh, from the root itself,
 * so only the child lookups can fail. A missing child ends binding with a NullPointerException
 * naming its id; otherwise bind returns one instance holding every reference.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.weldera.memberapp.R;

public final class ActivitySmmNetworkDetailBinding implements ViewBinding {
  /**
   * Same object as the public swipeRefresh field, because bind passes the root for both.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppCompatTextView smmAccountCount;

  @NonNull
  public final CardView smmAccountListCard;

  @NonNull
  public final LinearLayout smmAccountsLl;

  @NonNull
  public final ExtendedFloatingActionButton smmAddBtn;

  @NonNull
  public final AppCompatTextView smmBenefitDescription;

  @NonNull
  public final AppCompatImageView smmBenefitHeaderIv;

  @NonNull
  public final AppCompatTextView smmInformationEncrypted;

  @NonNull
  public final AppCompatImageView smmLock;

  /**
   * A ConstraintLayout found by id under the root, separate from the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout smmNetworkDetailLayout;

  @NonNull
  public final AppCompatImageView smmNetworkIcon;

  @NonNull
  public final AppCompatTextView smmNetworkTitle;

  @NonNull
  public final ProgressBar smmProgress;

  @NonNull
  public final View smmUpdatingOverlay;

  /**
   * Not looked up by id: bind fills it with the root view, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Takes rootView and swipeRefresh as separate parameters, although bind supplies the same object
   * for both.
   */
  private ActivitySmmNetworkDetailBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppCompatTextView smmAccountCount, @NonNull CardView smmAccountListCard,
      @NonNull LinearLayout smmAccountsLl, @NonNull ExtendedFloatingActionButton smmAddBtn,
      @NonNull AppCompatTextView smmBenefitDescription,
      @NonNull AppCompatImageView smmBenefitHeaderIv,
      @NonNull AppCompatTextView smmInformationEncrypted, @NonNull AppCompatImageView smmLock,
      @NonNull ConstraintLayout smmNetworkDetailLayout, @NonNull AppCompatImageView smmNetworkIcon,
      @NonNull AppCompatTextView smmNetworkTitle, @NonNull ProgressBar smmProgress,
      @NonNull View smmUpdatingOverlay, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.smmAccountCount = smmAccountCount;
    this.smmAccountListCard = smmAccountListCard;
    this.smmAccountsLl = smmAccountsLl;
    this.smmAddBtn = smmAddBtn;
    this.smmBenefitDescription = smmBenefitDescription;
    this.smmBenefitHeaderIv = smmBenefitHeaderIv;
    this.smmInformationEncrypted = smmInformationEncrypted;
    this.smmLock = smmLock;
    this.smmNetworkDetailLayout = smmNetworkDetailLayout;
    this.smmNetworkIcon = smmNetworkIcon;
    this.smmNetworkTitle = smmNetworkTitle;
    this.smmProgress = smmProgress;
    this.smmUpdatingOverlay = smmUpdatingOverlay;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmmNetworkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmmNetworkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for that container,
    // while still returning the layout's own root. When attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_smm_network_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmmNetworkDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; id holds the one that was not found.
    int id;
    // Any break jumps to the throw after this block. For example, if smm_progress is absent, the
    // eleven lookups before it succeed, id stays at R.id.smm_progress, and that name is reported.
    missingId: {
      id = R.id.smm_account_count;
      AppCompatTextView smmAccountCount = rootView.findViewById(id);
      if (smmAccountCount == null) {
        break missingId;
      }

      id = R.id.smm_account_list_card;
      CardView smmAccountListCard = rootView.findViewById(id);
      if (smmAccountListCard == null) {
        break missingId;
      }

      id = R.id.smm_accounts_ll;
      LinearLayout smmAccountsLl = rootView.findViewById(id);
      if (smmAccountsLl == null) {
        break missingId;
      }

      id = R.id.smm_add_btn;
      ExtendedFloatingActionButton smmAddBtn = rootView.findViewById(id);
      if (smmAddBtn == null) {
        break missingId;
      }

      id = R.id.smm_benefit_description;
      AppCompatTextView smmBenefitDescription = rootView.findViewById(id);
      if (smmBenefitDescription == null) {
        break missingId;
      }

      id = R.id.smm_benefit_header_iv;
      AppCompatImageView smmBenefitHeaderIv = rootView.findViewById(id);
      if (smmBenefitHeaderIv == null) {
        break missingId;
      }

      id = R.id.smm_information_encrypted;
      AppCompatTextView smmInformationEncrypted = rootView.findViewById(id);
      if (smmInformationEncrypted == null) {
        break missingId;
      }

      id = R.id.smm_lock;
      AppCompatImageView smmLock = rootView.findViewById(id);
      if (smmLock == null) {
        break missingId;
      }

      id = R.id.smm_network_detail_layout;
      ConstraintLayout smmNetworkDetailLayout = rootView.findViewById(id);
      if (smmNetworkDetailLayout == null) {
        break missingId;
      }

      id = R.id.smm_network_icon;
      AppCompatImageView smmNetworkIcon = rootView.findViewById(id);
      if (smmNetworkIcon == null) {
        break missingId;
      }

      id = R.id.smm_network_title;
      AppCompatTextView smmNetworkTitle = rootView.findViewById(id);
      if (smmNetworkTitle == null) {
        break missingId;
      }

      id = R.id.smm_progress;
      ProgressBar smmProgress = rootView.findViewById(id);
      if (smmProgress == null) {
        break missingId;
      }

      id = R.id.smm_updating_overlay;
      View smmUpdatingOverlay = rootView.findViewById(id);
      if (smmUpdatingOverlay == null) {
        break missingId;
      }

      // The root doubles as this field. This cast comes after all lookups, so a missing child is
      // reported before any ClassCastException from a root that is not a SwipeRefreshLayout.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      // Casts the same root again, which cannot fail once the cast above has succeeded.
      return new ActivitySmmNetworkDetailBinding((SwipeRefreshLayout) rootView, smmAccountCount,
          smmAccountListCard, smmAccountsLl, smmAddBtn, smmBenefitDescription, smmBenefitHeaderIv,
          smmInformationEncrypted, smmLock, smmNetworkDetailLayout, smmNetworkIcon, smmNetworkTitle,
          smmProgress, smmUpdatingOverlay, swipeRefresh);
    }
    // getResourceName maps the numeric id to its package-qualified resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
