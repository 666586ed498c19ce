/*
 * Binds the number TextView and the description AppCompatTextView of a numbered list row whose
 * views are inflated straight into a caller's parent. inflate attaches the layout to parent and
 * binds parent as root. bind finds number_row_description, then number_text, and throws a
 * NullPointerException naming the first one absent.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldera.memberapp.R;

public final class LayoutRowNumberedListItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView numberRowDescription;

  @NonNull
  public final TextView numberText;

  private LayoutRowNumberedListItemBinding(@NonNull View rootView,
      @NonNull AppCompatTextView numberRowDescription, @NonNull TextView numberText) {
    this.rootView = rootView;
    this.numberRowDescription = numberRowDescription;
    this.numberText = numberText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRowNumberedListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws here with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Each call attaches another copy of the row to parent. After two calls on one parent, bind
    // still returns a single holder that refers to only one of each duplicated view.
    inflater.inflate(R.layout.layout_row_numbered_list_item, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutRowNumberedListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.number_row_description;
      AppCompatTextView numberRowDescription = ViewBindings.findChildViewById(rootView, id);
      if (numberRowDescription == null) {
        break missingId;
      }

      id = R.id.number_text;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      // rootView is kept uncast, so any View is accepted as root.
      return new LayoutRowNumberedListItemBinding(rootView, numberRowDescription, numberText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
