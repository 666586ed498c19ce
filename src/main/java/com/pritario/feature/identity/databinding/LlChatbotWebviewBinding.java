/*
 * Binds the ll_chatbot_webview layout, whose root LinearLayout contains a Toolbar, an
 * AppCompatTextView, an AppCompatImageButton, a RelativeLayout, two TextViews and a WebView. The
 * inflate methods create the tree from the layout and pass its root to bind. bind reuses the root
 * as llChatbotLayout, finds the seven children by ID in field order, and either returns a binding
 * holding all of them or throws naming the first missing ID.
 */
package com.pritario.feature.identity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritario.feature.identity.R;

public final class LlChatbotWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself, not a child; it and getRoot() return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llChatbotLayout;

  @NonNull
  public final RelativeLayout llError;

  @NonNull
  public final TextView llErrorBodyTv;

  @NonNull
  public final TextView llErrorTitleTv;

  @NonNull
  public final AppCompatImageButton llToolbarActionTv;

  @NonNull
  public final Toolbar llToolbarChatbot;

  @NonNull
  public final AppCompatTextView llToolbarTitleTv;

  /**
   * Only the reference is exposed; nothing here loads content into the WebView or changes its
   * settings.
   */
  @NonNull
  public final WebView memberchatWebview;

  private LlChatbotWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llChatbotLayout, @NonNull RelativeLayout llError,
      @NonNull TextView llErrorBodyTv, @NonNull TextView llErrorTitleTv,
      @NonNull AppCompatImageButton llToolbarActionTv, @NonNull Toolbar llToolbarChatbot,
      @NonNull AppCompatTextView llToolbarTitleTv, @NonNull WebView memberchatWebview) {
    this.rootView = rootView;
    this.llChatbotLayout = llChatbotLayout;
    this.llError = llError;
    this.llErrorBodyTv = llErrorBodyTv;
    this.llErrorTitleTv = llErrorTitleTv;
    this.llToolbarActionTv = llToolbarActionTv;
    this.llToolbarChatbot = llToolbarChatbot;
    this.llToolbarTitleTv = llToolbarTitleTv;
    this.memberchatWebview = memberchatWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LlChatbotWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree without a parent, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlChatbotWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout parameters for the root
    // without adding it yet.
    View root = inflater.inflate(R.layout.ll_chatbot_webview, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LlChatbotWebviewBinding bind(@NonNull View rootView) {
    // A root that is not a LinearLayout fails here with ClassCastException, before any ID lookup.
    LinearLayout llChatbotLayout = (LinearLayout) rootView;

    // Tracks the ID being searched so a break identifies the missing view: if the toolbar title is
    // absent, id is R.id.ll_toolbar_title_tv and memberchat_webview is never checked.
    int id;
    missingId: {
      id = R.id.ll_error;
      RelativeLayout llError = ViewBindings.findChildViewById(rootView, id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.ll_error_body_tv;
      TextView llErrorBodyTv = ViewBindings.findChildViewById(rootView, id);
      if (llErrorBodyTv == null) {
        break missingId;
      }

      id = R.id.ll_error_title_tv;
      TextView llErrorTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (llErrorTitleTv == null) {
        break missingId;
      }

      id = R.id.ll_toolbar_action_tv;
      AppCompatImageButton llToolbarActionTv = ViewBindings.findChildViewById(rootView, id);
      if (llToolbarActionTv == null) {
        break missingId;
      }

      id = R.id.ll_toolbar_chatbot;
      Toolbar llToolbarChatbot = ViewBindings.findChildViewById(rootView, id);
      if (llToolbarChatbot == null) {
        break missingId;
      }

      id = R.id.ll_toolbar_title_tv;
      AppCompatTextView llToolbarTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (llToolbarTitleTv == null) {
        break missingId;
      }

      id = R.id.memberchat_webview;
      WebView memberchatWebview = ViewBindings.findChildViewById(rootView, id);
      if (memberchatWebview == null) {
        break missingId;
      }

      // The cast repeats the earlier one on the same object to fill the typed root field.
      return new LlChatbotWebviewBinding((LinearLayout) rootView, llChatbotLayout, llError,
          llErrorBodyTv, llErrorTitleTv, llToolbarActionTv, llToolbarChatbot, llToolbarTitleTv,
          memberchatWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
