/*
 * Gives typed access to the four views of the activity_notification_info layout (title, subtitle,
 * content text and a settings button) under a LinearLayout root. Both inflate overloads build the
 * layout and end in bind. bind can also be used on an existing tree, and it either returns a
 * complete binding or throws, naming the first view it could not find.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldera.memberapp.R;

public final class ActivityNotificationInfoBinding implements ViewBinding {
  /**
   * LinearLayout root, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final Button openSettingsBtn;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances only come from bind after every view is checked.
   */
  private ActivityNotificationInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView content, @NonNull Button openSettingsBtn, @NonNull TextView subTitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.openSettingsBtn = openSettingsBtn;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, which keeps the returned view the layout root for bind.
    // Attaching happens in the step below.
    View root = inflater.inflate(R.layout.activity_notification_info, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationInfoBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means a null result breaks out with id naming that view.
    // Lookups run content, openSettingsBtn, subTitle, then title.
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.openSettingsBtn;
      Button openSettingsBtn = rootView.findViewById(id);
      if (openSettingsBtn == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Every lookup succeeded. The root must be a LinearLayout for the cast to pass.
      return new ActivityNotificationInfoBinding((LinearLayout) rootView, content, openSettingsBtn,
          subTitle, title);
    }
    // Names the missing view in the message. For example, if openSettingsBtn was absent, the
    // message ends in id/openSettingsBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
