/*
 * Binds a merge layout, whose views become children of the parent rather than of a root of their
 * own. inflate() therefore requires a parent, inflates straight into it and binds the parent
 * itself, so getRoot() returns that parent. bind() looks up the action button, the text and the
 * title in that order and throws NullPointerException naming the first id not found.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.weldera.memberapp.R;

/**
 * Binding for messages_view (a merge layout): the billing message's title, text and action button,
 * inflated into the billing messages view itself.
 */
public final class MessagesViewBinding implements ViewBinding {
  /**
   * A plain View, because the root is whichever parent the merge content was added to.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView billingMessageText;

  @NonNull
  public final TextView billingMessageTitle;

  private MessagesViewBinding(@NonNull View rootView, @NonNull MaterialButton actionButton,
      @NonNull TextView billingMessageText, @NonNull TextView billingMessageTitle) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.billingMessageText = billingMessageText;
    this.billingMessageTitle = billingMessageTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MessagesViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check despite @NonNull, since a merge layout cannot be inflated without a parent to
    // hold its views.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to the parent, which a merge layout needs, so there is no
    // detached form.
    inflater.inflate(R.layout.messages_view, parent);
    return bind(parent);
  }

  @NonNull
  public static MessagesViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action_button;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.billing_message_text;
      TextView billingMessageText = ViewBindings.findChildViewById(rootView, id);
      if (billingMessageText == null) {
        break missingId;
      }

      id = R.id.billing_message_title;
      TextView billingMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (billingMessageTitle == null) {
        break missingId;
      }

      return new MessagesViewBinding(rootView, actionButton, billingMessageText, billingMessageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
