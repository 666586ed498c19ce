/*
 * Binds the footer layout, a LinearLayout holding three required TextViews, in the same steps as
 * the other bindings. inflate creates the view tree, then bind checks that each child exists below
 * the root and builds the instance. A missing child ends in a NullPointerException that names its
 * id.
 */
package com.rendavia.feature.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavia.feature.credit.R;

public final class CreditHomeScreenFooterViewBinding implements ViewBinding {
  /**
   * The LinearLayout root exposed through getRoot; bind casts the given root to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bureauTrademarkTv;

  @NonNull
  public final TextView disclaimerMessageTv;

  @NonNull
  public final TextView needHelp;

  private CreditHomeScreenFooterViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bureauTrademarkTv, @NonNull TextView disclaimerMessageTv,
      @NonNull TextView needHelp) {
    this.rootView = rootView;
    this.bureauTrademarkTv = bureauTrademarkTv;
    this.disclaimerMessageTv = disclaimerMessageTv;
    this.needHelp = needHelp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditHomeScreenFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the footer is created detached, and the layout parameters on its XML
    // root are not applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditHomeScreenFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated footer root, not parent, is what bind receives.
    View root = inflater.inflate(R.layout.credit_home_screen_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditHomeScreenFooterViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.bureau_trademark_tv;
      TextView bureauTrademarkTv = ViewBindings.findChildViewById(rootView, id);
      if (bureauTrademarkTv == null) {
        break missingId;
      }

      // This id is camelCase while the others here are snake_case; the lookup uses
      // R.id.disclaimerMessageTv exactly as declared.
      id = R.id.disclaimerMessageTv;
      TextView disclaimerMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerMessageTv == null) {
        break missingId;
      }

      id = R.id.need_help;
      TextView needHelp = ViewBindings.findChildViewById(rootView, id);
      if (needHelp == null) {
        break missingId;
      }

      // Reached only after all three lookups return views; the LinearLayout cast fails for any
      // other root type.
      return new CreditHomeScreenFooterViewBinding((LinearLayout) rootView, bureauTrademarkTv,
          disclaimerMessageTv, needHelp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
