/*
 * Binds the personal-info row. inflate builds recycler_item_personal_info, and bind resolves the
 * header icon, header text and name text beneath the root, throwing with the first missing view's
 * resource name. The root ConstraintLayout is exposed both through getRoot and as personalInfoRow.
 */
package com.weldera.memberapp.databinding;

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

import com.weldera.memberapp.R;

public final class RecyclerItemPersonalInfoBinding implements ViewBinding {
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

  private RecyclerItemPersonalInfoBinding(@NonNull ConstraintLayout rootView,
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
  public static RecyclerItemPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the item root while parent still supplies its layout
    // params. Attaching, when asked, is done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemPersonalInfoBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out here with id left at the failing ID. The checks go icon, header,
    // name, so with only name_tv absent the message names name_tv.
    missingId: {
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

      // The row is cast rather than looked up because it is the root itself, which
      // findChildViewById does not search. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout personalInfoRow = (ConstraintLayout) rootView;

      return new RecyclerItemPersonalInfoBinding((ConstraintLayout) rootView, headerIconIv,
          headerTv, nameTv, personalInfoRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
