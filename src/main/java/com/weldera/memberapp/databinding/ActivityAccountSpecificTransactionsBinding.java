/*
 * Binds the account transactions layout to typed view fields. inflate builds the view tree from
 * the layout and passes it to bind, which looks up each required child by id. bind then either
 * returns a binding holding all seven views and the RelativeLayout root, or throws with the name
 * of the first id it cannot find. Because the constructor is private, bind is the only way to get
 * an instance, so every public field is non-null once one exists.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.weldera.memberapp.R;
import com.weldera.memberapp.ui.customview.PulsingLoader;

public final class ActivityAccountSpecificTransactionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accountInfoTv;

  @NonNull
  public final TextView accountNameTv;

  @NonNull
  public final TextView emptyMessageTv;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView lastUpdatedTv;

  @NonNull
  public final PulsingLoader pulsingLoader;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityAccountSpecificTransactionsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView accountInfoTv, @NonNull TextView accountNameTv,
      @NonNull TextView emptyMessageTv, @NonNull ImageView iconIv, @NonNull TextView lastUpdatedTv,
      @NonNull PulsingLoader pulsingLoader, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.accountInfoTv = accountInfoTv;
    this.accountNameTv = accountNameTv;
    this.emptyMessageTv = emptyMessageTv;
    this.iconIv = iconIv;
    this.lastUpdatedTv = lastUpdatedTv;
    this.pulsingLoader = pulsingLoader;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment, so the caller must add getRoot() to a view hierarchy.
   */
  @NonNull
  public static ActivityAccountSpecificTransactionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSpecificTransactionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from it.
    // Attaching is done by hand below, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_account_specific_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSpecificTransactionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so when a view is missing, the break leaves id
    // holding that view's id for the error below. For example, if icon_iv is absent, the first
    // three lookups succeed and the message names icon_iv.
    missingId: {
      id = R.id.account_info_tv;
      TextView accountInfoTv = rootView.findViewById(id);
      if (accountInfoTv == null) {
        break missingId;
      }

      id = R.id.account_name_tv;
      TextView accountNameTv = rootView.findViewById(id);
      if (accountNameTv == null) {
        break missingId;
      }

      id = R.id.empty_message_tv;
      TextView emptyMessageTv = rootView.findViewById(id);
      if (emptyMessageTv == null) {
        break missingId;
      }

      id = R.id.icon_iv;
      ImageView iconIv = rootView.findViewById(id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.last_updated_tv;
      TextView lastUpdatedTv = rootView.findViewById(id);
      if (lastUpdatedTv == null) {
        break missingId;
      }

      id = R.id.pulsingLoader;
      PulsingLoader pulsingLoader = rootView.findViewById(id);
      if (pulsingLoader == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a view of another type throws
      // ClassCastException here even when every child was found.
      return new ActivityAccountSpecificTransactionsBinding((RelativeLayout) rootView,
          accountInfoTv, accountNameTv, emptyMessageTv, iconIv, lastUpdatedTv, pulsingLoader,
          recyclerView);
    }
    // Turns the numeric id into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
