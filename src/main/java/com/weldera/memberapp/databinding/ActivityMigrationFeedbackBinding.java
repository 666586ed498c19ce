/*
 * Holds typed references to the five child views of the activity_migration_feedback layout and to
 * its ConstraintLayout root. inflate creates the view tree and then calls bind, while bind alone
 * attaches to a tree built elsewhere. bind searches the root's subtree for each id in turn and
 * fails fast: the first absent view ends the search with a NullPointerException carrying that
 * view's resource name. A binding that is returned therefore never holds a null view.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.weldera.memberapp.R;

public final class ActivityMigrationFeedbackBinding implements ViewBinding {
  /**
   * Exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button feedbackBtn;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView migrationFeedbackSubTitle;

  @NonNull
  public final AppCompatTextView migrationFeedbackTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so callers must go through bind, which guarantees every argument is non-null.
   */
  private ActivityMigrationFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button feedbackBtn, @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView migrationFeedbackSubTitle,
      @NonNull AppCompatTextView migrationFeedbackTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.feedbackBtn = feedbackBtn;
    this.image = image;
    this.migrationFeedbackSubTitle = migrationFeedbackSubTitle;
    this.migrationFeedbackTitle = migrationFeedbackTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMigrationFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so no layout params come from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMigrationFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. When attachToParent is true, the root is added below instead, so
    // bind still gets the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_migration_feedback, parent, false);
    // Attaching requires a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMigrationFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves it pointing at the view that was not
    // found. Lookups run in this order, and only the first failure is reported.
    missingId: {
      id = R.id.feedback_btn;
      Button feedbackBtn = rootView.findViewById(id);
      if (feedbackBtn == null) {
        break missingId;
      }

      id = R.id.image;
      // Assigning to AppCompatImageView casts the found view. A view of a different class under
      // this id throws ClassCastException rather than reaching the null check.
      AppCompatImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.migration_feedback_subTitle;
      AppCompatTextView migrationFeedbackSubTitle = rootView.findViewById(id);
      if (migrationFeedbackSubTitle == null) {
        break missingId;
      }

      id = R.id.migration_feedback_title;
      AppCompatTextView migrationFeedbackTitle = rootView.findViewById(id);
      if (migrationFeedbackTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // All five views were found. The cast requires the layout root to be a ConstraintLayout.
      return new ActivityMigrationFeedbackBinding((ConstraintLayout) rootView, feedbackBtn, image,
          migrationFeedbackSubTitle, migrationFeedbackTitle, toolbar);
    }
    // The failing id is turned into its resource name. For example, a missing toolbar gives a
    // message ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
