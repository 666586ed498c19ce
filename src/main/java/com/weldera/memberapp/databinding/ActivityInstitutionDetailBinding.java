/*
 * Finds and keeps six views of the institution detail layout: the toolbar, a ConstraintLayout, a
 * LinearLayout, the institution name and last-updated texts, and a RecyclerView. bind() checks the
 * ids in a fixed order and throws NullPointerException naming the first missing one. A layout edit
 * that drops or renames any of them therefore fails on the first inflate, not later. inflate()
 * always goes through bind(), and getRoot() gives back the LinearLayout root.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.weldera.memberapp.R;

/** Typed references to the views of {@code activity_institution_detail.xml} that the screen looks up. */
public final class ActivityInstitutionDetailBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot(); the public fields are its child views.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout institutionConstraintLayout;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final TextView institutionNameTv;

  @NonNull
  public final TextView lastUpdatedTv;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so instances come only from bind() and every field has passed its null check.
   */
  private ActivityInstitutionDetailBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull ConstraintLayout institutionConstraintLayout, @NonNull LinearLayout contentLl, @NonNull TextView institutionNameTv, @NonNull TextView lastUpdatedTv, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.institutionConstraintLayout = institutionConstraintLayout;
    this.contentLl = contentLl;
    this.institutionNameTv = institutionNameTv;
    this.lastUpdatedTv = lastUpdatedTv;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstitutionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstitutionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater. Passing false lets the parent supply
    // LayoutParams without attaching, and the separate addView does the attach.
    View root = inflater.inflate(R.layout.activity_institution_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstitutionDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves the block with id pointing at the missing view. For example, if
    // institution_name_tv is absent, the three earlier views were found and the message names
    // institution_name_tv.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.institution_constraint_layout;
      ConstraintLayout institutionConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (institutionConstraintLayout == null) {
        break missingId;
      }
      id = R.id.content_ll;
      LinearLayout contentLl = ViewBindings.findChildViewById(rootView, id);
      if (contentLl == null) {
        break missingId;
      }
      id = R.id.institution_name_tv;
      TextView institutionNameTv = ViewBindings.findChildViewById(rootView, id);
      if (institutionNameTv == null) {
        break missingId;
      }
      id = R.id.last_updated_tv;
      TextView lastUpdatedTv = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdatedTv == null) {
        break missingId;
      }
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      // The root view is cast, so the layout must begin with a LinearLayout.
      return new ActivityInstitutionDetailBinding((LinearLayout) rootView, toolbar, institutionConstraintLayout, contentLl, institutionNameTv, lastUpdatedTv, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
