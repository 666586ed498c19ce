/*
 * Looks up the toolbar, three case text views and the documents container in the restoration case
 * details layout, and holds them as typed fields. inflate() builds the layout and hands its root
 * to bind(). bind() checks each id in turn and either returns a binding or throws, naming the
 * first missing view. getRoot() returns the LinearLayout at the top of the layout.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.weldera.memberapp.R;

/** Typed references to the views of {@code activity_id_restoration_case_details.xml} that the screen looks up. */
public final class ActivityIdRestorationCaseDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView caseTypeTv;

  @NonNull
  public final TextView caseStatusTv;

  @NonNull
  public final TextView caseStartDateTv;

  @NonNull
  public final LinearLayout documentsContainer;

  private ActivityIdRestorationCaseDetailsBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull TextView caseTypeTv, @NonNull TextView caseStatusTv, @NonNull TextView caseStartDateTv, @NonNull LinearLayout documentsContainer) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.caseTypeTv = caseTypeTv;
    this.caseStatusTv = caseStatusTv;
    this.caseStartDateTv = caseStartDateTv;
    this.documentsContainer = documentsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdRestorationCaseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no LayoutParams from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdRestorationCaseDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when asked to, so the parent only supplies LayoutParams; the
    // addView below does the attach. With attachToParent true the parent must not be null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_id_restoration_case_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdRestorationCaseDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id still set to the view that was missing,
    // and the error after the block names that id. For example, it names id_case_status_tv when
    // the status text is absent.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.id_case_type_tv;
      TextView caseTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (caseTypeTv == null) {
        break missingId;
      }
      id = R.id.id_case_status_tv;
      TextView caseStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (caseStatusTv == null) {
        break missingId;
      }
      id = R.id.id_case_start_date_tv;
      TextView caseStartDateTv = ViewBindings.findChildViewById(rootView, id);
      if (caseStartDateTv == null) {
        break missingId;
      }
      id = R.id.id_case_documents_container;
      LinearLayout documentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (documentsContainer == null) {
        break missingId;
      }
      // The cast requires the layout's root to be a LinearLayout; any other root fails here with
      // ClassCastException.
      return new ActivityIdRestorationCaseDetailsBinding((LinearLayout) rootView, toolbar, caseTypeTv, caseStatusTv, caseStartDateTv, documentsContainer);
    }
    // getResourceName gives the id in package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
