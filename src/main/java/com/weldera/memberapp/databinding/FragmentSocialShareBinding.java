/*
 * Gives typed access to the six floating action buttons of the fragment_social_share layout, each
 * a com.melnykov.fab FloatingActionButton. The inflate overloads create the tree and pass its root
 * to bind. bind looks the buttons up by ID in declaration order and builds the binding only when
 * all six exist; otherwise it throws with the first missing ID. The root must be a RelativeLayout.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldera.memberapp.R;
import com.melnykov.fab.FloatingActionButton;

public final class FragmentSocialShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton shareDialogCloseFab;

  @NonNull
  public final FloatingActionButton shareDialogEmailFab;

  @NonNull
  public final FloatingActionButton shareDialogLinkFab;

  @NonNull
  public final FloatingActionButton shareDialogLinkedinFab;

  @NonNull
  public final FloatingActionButton shareDialogTextFab;

  @NonNull
  public final FloatingActionButton shareDialogTwitterFab;

  /**
   * Only bind calls this, after each button has been found, so no argument is null.
   */
  private FragmentSocialShareBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton shareDialogCloseFab,
      @NonNull FloatingActionButton shareDialogEmailFab,
      @NonNull FloatingActionButton shareDialogLinkFab,
      @NonNull FloatingActionButton shareDialogLinkedinFab,
      @NonNull FloatingActionButton shareDialogTextFab,
      @NonNull FloatingActionButton shareDialogTwitterFab) {
    this.rootView = rootView;
    this.shareDialogCloseFab = shareDialogCloseFab;
    this.shareDialogEmailFab = shareDialogEmailFab;
    this.shareDialogLinkFab = shareDialogLinkFab;
    this.shareDialogLinkedinFab = shareDialogLinkedinFab;
    this.shareDialogTextFab = shareDialogTextFab;
    this.shareDialogTwitterFab = shareDialogTwitterFab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSocialShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the binding without a container, so the caller attaches getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSocialShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so the root is added exactly
    // once, by the addView call below.
    View root = inflater.inflate(R.layout.fragment_social_share, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSocialShareBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The close button is checked first, so a layout missing both the close and the twitter
      // button reports share_dialog_close_fab.
      id = R.id.share_dialog_close_fab;
      FloatingActionButton shareDialogCloseFab = rootView.findViewById(id);
      if (shareDialogCloseFab == null) {
        break missingId;
      }

      id = R.id.share_dialog_email_fab;
      FloatingActionButton shareDialogEmailFab = rootView.findViewById(id);
      if (shareDialogEmailFab == null) {
        break missingId;
      }

      id = R.id.share_dialog_link_fab;
      FloatingActionButton shareDialogLinkFab = rootView.findViewById(id);
      if (shareDialogLinkFab == null) {
        break missingId;
      }

      id = R.id.share_dialog_linkedin_fab;
      FloatingActionButton shareDialogLinkedinFab = rootView.findViewById(id);
      if (shareDialogLinkedinFab == null) {
        break missingId;
      }

      id = R.id.share_dialog_text_fab;
      FloatingActionButton shareDialogTextFab = rootView.findViewById(id);
      if (shareDialogTextFab == null) {
        break missingId;
      }

      id = R.id.share_dialog_twitter_fab;
      FloatingActionButton shareDialogTwitterFab = rootView.findViewById(id);
      if (shareDialogTwitterFab == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied view is not a RelativeLayout; the root
      // itself is never looked up by ID.
      return new FragmentSocialShareBinding((RelativeLayout) rootView, shareDialogCloseFab,
          shareDialogEmailFab, shareDialogLinkFab, shareDialogLinkedinFab, shareDialogTextFab,
          shareDialogTwitterFab);
    }
    // id keeps the value from the last assignment before the break, so the message names exactly
    // the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
