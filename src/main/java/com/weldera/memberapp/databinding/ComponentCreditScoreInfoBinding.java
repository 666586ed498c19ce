/*
 * Binds the credit score component layout, whose only looked-up child is a CreditScoreInfoView
 * under a LinearLayout root. inflate() builds the layout and passes its root to bind(). bind()
 * returns the binding, or throws NullPointerException with the resource name of credit_score_view
 * when that view is missing.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.weldera.memberapp.ui.creditscores.CreditScoreInfoView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.weldera.memberapp.R;

/** Typed references to the views of {@code component_credit_score_info.xml} that the screen looks up. */
public final class ComponentCreditScoreInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CreditScoreInfoView creditScoreView;

  private ComponentCreditScoreInfoBinding(@NonNull LinearLayout rootView, @NonNull CreditScoreInfoView creditScoreView) {
    this.rootView = rootView;
    this.creditScoreView = creditScoreView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentCreditScoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentCreditScoreInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent can provide LayoutParams. addView attaches only when asked,
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.component_credit_score_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentCreditScoreInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The one required id. With no match, the block is left and the throw after it reports this
      // id.
      id = R.id.credit_score_view;
      CreditScoreInfoView creditScoreView = ViewBindings.findChildViewById(rootView, id);
      if (creditScoreView == null) {
        break missingId;
      }
      // Casting the root fails with ClassCastException if the layout's top view is not a
      // LinearLayout.
      return new ComponentCreditScoreInfoBinding((LinearLayout) rootView, creditScoreView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
