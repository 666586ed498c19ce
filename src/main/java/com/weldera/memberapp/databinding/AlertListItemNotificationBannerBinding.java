/*
 * Binds a banner row, made of a RelativeLayout root and a single Button, to typed fields. The
 * inflate methods and bind share one path: inflation produces the root, and bind checks that the
 * button is present before wrapping both.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldera.memberapp.R;

public final class AlertListItemNotificationBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLearn;

  private AlertListItemNotificationBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnLearn) {
    this.rootView = rootView;
    this.btnLearn = btnLearn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertListItemNotificationBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertListItemNotificationBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root for that container,
    // while the addView below decides attachment. Parent must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.alert_list_item_notification_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertListItemNotificationBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_learn;
      Button btnLearn = (Button) rootView.findViewById(id);
      if (btnLearn == null) {
        break missingId;
      }

      return new AlertListItemNotificationBannerBinding((RelativeLayout) rootView, btnLearn);
    }
    // Reached only when the button lookup returned null; the id is turned into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
