/*
 * Binds the personal info row: a ConstraintLayout root with a header icon, a header title and a
 * name text. inflate creates the tree and passes it to bind, which checks the three children in
 * order and either returns a binding or throws naming the first missing id. personalInfoRow and
 * getRoot return the same root.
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

public final class CreditRecyclerItemPersonalInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView headerIconIv;

  @NonNull
  public final TextView headerTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ConstraintLayout personalInfoRow;

  private CreditRecyclerItemPersonalInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView headerIconIv, @NonNull TextView headerTv, @NonNull TextView nameTv,
      @NonNull ConstraintLayout personalInfoRow) {
    this.rootView = rootView;
    this.headerIconIv = headerIconIv;
    this.headerTv = headerTv;
    this.nameTv = nameTv;
    this.personalInfoRow = personalInfoRow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditRecyclerItemPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditRecyclerItemPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the code below so the inflater returns the new root; with
    // attachToParent true a null parent throws at addView.
    View root = inflater.inflate(R.layout.credit_recycler_item_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditRecyclerItemPersonalInfoBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it below.
    int id;
    missingId: {
      // Order matters for the message: with header_tv and name_tv both missing, header_tv is the
      // one reported.
      id = R.id.header_icon_iv;
      ImageView headerIconIv = ViewBindings.findChildViewById(rootView, id);
      if (headerIconIv == null) {
        break missingId;
      }

      id = R.id.header_tv;
      TextView headerTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this throws ClassCastException, but only
      // after all three children were found.
      ConstraintLayout personalInfoRow = (ConstraintLayout) rootView;

      return new CreditRecyclerItemPersonalInfoBinding((ConstraintLayout) rootView, headerIconIv,
          headerTv, nameTv, personalInfoRow);
    }
    // id still holds the id of the lookup that returned null, because each step assigns it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
