/*
 * Binds a layout whose root is a NestedScrollView and whose one required child is the LinearLayout
 * with id sections. inflate loads the layout and passes its root to bind. bind builds the binding
 * only when that child exists, and otherwise throws a NullPointerException naming the id.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.weldera.memberapp.R;

public final class FragmentMyNortonBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout sections;

  private FragmentMyNortonBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout sections) {
    this.rootView = rootView;
    this.sections = sections;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyNortonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyNortonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated root; attaching happens by hand and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_norton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyNortonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      id = R.id.sections;
      LinearLayout sections = rootView.findViewById(id);
      if (sections == null) {
        break missingId;
      }

      // The root is cast only after sections is found, so a missing child is reported before a
      // wrongly typed root.
      return new FragmentMyNortonBinding((NestedScrollView) rootView, sections);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
