/*
 * Binds the credit disclaimer content, a bureau trademark line, a disclaimer message and a
 * need-help text, added directly into a parent the caller supplies. inflate attaches the layout to
 * parent and binds parent itself. bind looks up the three texts by ID in a fixed order and throws
 * on the first missing one.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldera.memberapp.R;

public final class ViewCreditDisclaimerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView bureauTrademarkTv;

  @NonNull
  public final TextView disclaimerMessageTv;

  @NonNull
  public final TextView needHelp;

  private ViewCreditDisclaimerBinding(@NonNull View rootView, @NonNull TextView bureauTrademarkTv,
      @NonNull TextView disclaimerMessageTv, @NonNull TextView needHelp) {
    this.rootView = rootView;
    this.bureauTrademarkTv = bureauTrademarkTv;
    this.disclaimerMessageTv = disclaimerMessageTv;
    this.needHelp = needHelp;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCreditDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here with the message "parent", since the content is only ever
    // added into an existing container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_credit_disclaimer, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCreditDisclaimerBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.bureau_trademark_tv;
      TextView bureauTrademarkTv = ViewBindings.findChildViewById(rootView, id);
      if (bureauTrademarkTv == null) {
        break missingId;
      }

      // This ID is spelled disclaimerMessageTv, unlike the snake-case IDs around it, so a rename
      // in the layout must keep this reference matching.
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

      // The root is kept as the plain View passed in, so bind works for whatever container holds
      // these children.
      return new ViewCreditDisclaimerBinding(rootView, bureauTrademarkTv, disclaimerMessageTv,
          needHelp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
