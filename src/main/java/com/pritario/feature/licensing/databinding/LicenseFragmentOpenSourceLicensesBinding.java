/*
 * Binds the open-source licenses layout, a ScrollView root wrapping one text view. Both inflate
 * overloads end in bind. bind finds that text view by id and hands the root in twice, once as the
 * root and once as openSourceDialog.
 */
package com.pritario.feature.licensing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritario.feature.licensing.R;

public final class LicenseFragmentOpenSourceLicensesBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView openSourceContent;

  /**
   * Same object as the root returned by getRoot, taken from the root instead of found by id.
   */
  @NonNull
  public final ScrollView openSourceDialog;

  private LicenseFragmentOpenSourceLicensesBinding(@NonNull ScrollView rootView,
      @NonNull TextView openSourceContent, @NonNull ScrollView openSourceDialog) {
    this.rootView = rootView;
    this.openSourceContent = openSourceContent;
    this.openSourceDialog = openSourceDialog;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LicenseFragmentOpenSourceLicensesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LicenseFragmentOpenSourceLicensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params here; the addView below attaches, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.license_fragment_open_source_licenses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LicenseFragmentOpenSourceLicensesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    // Only the text view can be missing, so a failure always reports R.id.open_source_content.
    missingId: {
      id = R.id.open_source_content;
      TextView openSourceContent = ViewBindings.findChildViewById(rootView, id);
      if (openSourceContent == null) {
        break missingId;
      }

      // A root that is not a ScrollView fails here with ClassCastException before the binding is
      // built.
      ScrollView openSourceDialog = (ScrollView) rootView;

      return new LicenseFragmentOpenSourceLicensesBinding((ScrollView) rootView, openSourceContent,
          openSourceDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
