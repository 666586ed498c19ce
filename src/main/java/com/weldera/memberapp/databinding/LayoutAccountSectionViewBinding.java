/*
 * Keeps typed references to the four views of the account section layout after its views are
 * inflated straight into a caller-supplied parent. inflate attaches the layout to that parent and
 * then passes the parent to bind, so the parent itself becomes the root that getRoot returns. bind
 * looks up each view below that root in a fixed order. It builds the object only when all four are
 * found, and otherwise throws with the name of the first id that is absent.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldera.memberapp.R;
import com.weldera.memberapp.ui.customview.AccountSectionViewHeader;
import com.weldera.memberapp.ui.customview.PulsingLoader;

public final class LayoutAccountSectionViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayoutCompat accountItemContainer;

  @NonNull
  public final AccountSectionViewHeader accountSectionViewHeader;

  @NonNull
  public final AppCompatTextView accountSectionViewTitle;

  @NonNull
  public final PulsingLoader pulsingLoader;

  private LayoutAccountSectionViewBinding(@NonNull View rootView,
      @NonNull LinearLayoutCompat accountItemContainer,
      @NonNull AccountSectionViewHeader accountSectionViewHeader,
      @NonNull AppCompatTextView accountSectionViewTitle, @NonNull PulsingLoader pulsingLoader) {
    this.rootView = rootView;
    this.accountItemContainer = accountItemContainer;
    this.accountSectionViewHeader = accountSectionViewHeader;
    this.accountSectionViewTitle = accountSectionViewTitle;
    this.pulsingLoader = pulsingLoader;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the parent given to inflate, or the view given to bind, not a container created by
    // this layout.
    return rootView;
  }

  @NonNull
  public static LayoutAccountSectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front, because the inflated views need somewhere to attach and
    // bind uses the parent as its root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing the parent attaches the inflated views to it; the returned view is discarded and the
    // parent is bound instead.
    inflater.inflate(R.layout.layout_account_section_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutAccountSectionViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of this block leaves id pointing
    // at the first view not found, and the later lookups are skipped.
    missingId: {
      id = R.id.account_item_container;
      LinearLayoutCompat accountItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (accountItemContainer == null) {
        break missingId;
      }

      id = R.id.account_section_view_header;
      AccountSectionViewHeader accountSectionViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (accountSectionViewHeader == null) {
        break missingId;
      }

      id = R.id.account_section_view_title;
      AppCompatTextView accountSectionViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountSectionViewTitle == null) {
        break missingId;
      }

      id = R.id.pulsingLoader;
      PulsingLoader pulsingLoader = ViewBindings.findChildViewById(rootView, id);
      if (pulsingLoader == null) {
        break missingId;
      }

      return new LayoutAccountSectionViewBinding(rootView, accountItemContainer,
          accountSectionViewHeader, accountSectionViewTitle, pulsingLoader);
    }
    // For example, if account_section_view_title is absent, id still holds
    // R.id.account_section_view_title here, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
