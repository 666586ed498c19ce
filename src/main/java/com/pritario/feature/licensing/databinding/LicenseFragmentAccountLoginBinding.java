/*
 * View binding for license_fragment_account_login, a LinearLayout screen with email and password
 * fields and the login, loginGoogle, loginFacebook and cancel buttons. It also has create-account
 * and reset-password links, progress and success texts, and three ConstraintLayout Groups. inflate
 * creates the view and calls bind, which looks up twenty-one child IDs in a fixed order and builds
 * the binding only if every one is found. The root LinearLayout is held twice: as rootView for
 * getRoot and as the public field root.
 */
package com.pritario.feature.licensing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.avast.android.ui.view.LinkButton;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.pritario.feature.licensing.R;

public final class LicenseFragmentAccountLoginBinding implements ViewBinding {

  /**
   * Returned by getRoot. It is the same object as the root field, since bind passes the cast view
   * for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final LinkButton createAccount;

  /**
   * defaultGroup, progressGroup and successGroup are ConstraintLayout Groups, helpers that set the
   * visibility of the views they reference; bind still requires each one.
   */
  @NonNull
  public final Group defaultGroup;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputLayout emailLayout;

  /**
   * Guidelines are positioning helpers that draw nothing. They are still required lookups, so
   * removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final MaterialButton login;

  @NonNull
  public final MaterialButton loginFacebook;

  @NonNull
  public final MaterialButton loginGoogle;

  @NonNull
  public final MaterialTextView orLabel;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Group progressGroup;

  @NonNull
  public final LinkButton resetPassword;

  /**
   * Same LinearLayout as rootView, so callers can reach the root through this field as well as
   * through getRoot.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final MaterialTextView signedIn;

  @NonNull
  public final MaterialTextView signingIn;

  @NonNull
  public final MaterialTextView successAnimation;

  @NonNull
  public final Group successGroup;

  /**
   * Takes twenty-three parameters: the root as rootView, then twenty-two views in alphabetical
   * order of field name, with root again between resetPassword and signedIn. Many share a type:
   * four MaterialButtons, four MaterialTextViews and three Groups. A misordered argument therefore
   * compiles but binds the wrong widget.
   */
  private LicenseFragmentAccountLoginBinding(@NonNull LinearLayout linearLayout,
      @NonNull MaterialButton materialButton,
      @NonNull ConstraintLayout constraintLayout, @NonNull LinkButton linkButton,
      @NonNull Group group, @NonNull TextInputEditText textInputEditText,
      @NonNull TextInputLayout textInputLayout,
      @NonNull Guideline guideline, @NonNull Guideline guideline2,
      @NonNull MaterialButton materialButton2, @NonNull MaterialButton materialButton3,
      @NonNull MaterialButton materialButton4, @NonNull MaterialTextView materialTextView,
      @NonNull TextInputEditText textInputEditText2, @NonNull TextInputLayout textInputLayout2,
      @NonNull ProgressBar progressBar,
      @NonNull Group group2, @NonNull LinkButton linkButton2,
      @NonNull LinearLayout linearLayout2, @NonNull MaterialTextView materialTextView2,
      @NonNull MaterialTextView materialTextView3, @NonNull MaterialTextView materialTextView4,
      @NonNull Group group3) {
    this.rootView = linearLayout;
    this.cancel = materialButton;
    this.content = constraintLayout;
    this.createAccount = linkButton;
    this.defaultGroup = group;
    this.emailInput = textInputEditText;
    this.emailLayout = textInputLayout;
    this.guidelineEnd = guideline;
    this.guidelineStart = guideline2;
    this.login = materialButton2;
    this.loginFacebook = materialButton3;
    this.loginGoogle = materialButton4;
    this.orLabel = materialTextView;
    this.passwordInput = textInputEditText2;
    this.passwordLayout = textInputLayout2;
    this.progress = progressBar;
    this.progressGroup = group2;
    this.resetPassword = linkButton2;
    this.root = linearLayout2;
    this.signedIn = materialTextView2;
    this.signingIn = materialTextView3;
    this.successAnimation = materialTextView4;
    this.successGroup = group3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout given to bind, typed narrowly so callers need no cast.
    return this.rootView;
  }

  @NonNull
  public static LicenseFragmentAccountLoginBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // Convenience form with no parent and no attach, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static LicenseFragmentAccountLoginBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean z) {
    // attachToRoot stays false even when z is true. Attaching is done with addView, so bind always
    // gets the inflated layout root rather than the parent.
    View viewInflate = layoutInflater.inflate(R.layout.license_fragment_account_login, viewGroup, false);
    // If z is true, viewGroup must be non-null, otherwise addView throws NullPointerException.
    if (z) {
      viewGroup.addView(viewInflate);
    }
    // If bind throws, no binding is returned, but when z is true the view has already been added
    // to viewGroup.
    return bind(viewInflate);
  }

  @NonNull
  public static LicenseFragmentAccountLoginBinding bind(@NonNull View view) {
    // id tracks the lookup in progress. Any null result skips every later check and falls through
    // to the throw, whose message names this id. Example: with cancel through email_layout present
    // but guideline_end missing, the error names guideline_end.
    int id = R.id.cancel;
    // ViewBindings.findChildViewById searches beneath view. A matching view of the wrong type
    // throws ClassCastException at the cast rather than the NullPointerException below.
    MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
    if (materialButton != null) {
      id = R.id.content;
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
      if (constraintLayout != null) {
        id = R.id.create_account;
        LinkButton linkButton = (LinkButton) ViewBindings.findChildViewById(view, id);
        if (linkButton != null) {
          id = R.id.default_group;
          Group group = (Group) ViewBindings.findChildViewById(view, id);
          if (group != null) {
            id = R.id.email_input;
            TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, id);
            if (textInputEditText != null) {
              id = R.id.email_layout;
              TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, id);
              if (textInputLayout != null) {
                id = R.id.guideline_end;
                Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, id);
                if (guideline != null) {
                  id = R.id.guideline_start;
                  Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, id);
                  if (guideline2 != null) {
                    id = R.id.login;
                    MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, id);
                    if (materialButton2 != null) {
                      id = R.id.login_facebook;
                      MaterialButton materialButton3 = (MaterialButton) ViewBindings.findChildViewById(view, id);
                      if (materialButton3 != null) {
                        id = R.id.login_google;
                        MaterialButton materialButton4 = (MaterialButton) ViewBindings.findChildViewById(view, id);
                        if (materialButton4 != null) {
                          id = R.id.or_label;
                          MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                          if (materialTextView != null) {
                            id = R.id.password_input;
                            TextInputEditText textInputEditText2 = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                            if (textInputEditText2 != null) {
                              id = R.id.password_layout;
                              TextInputLayout textInputLayout2 = (TextInputLayout) ViewBindings.findChildViewById(view, id);
                              if (textInputLayout2 != null) {
                                id = R.id.progress;
                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
                                if (progressBar != null) {
                                  id = R.id.progress_group;
                                  Group group2 = (Group) ViewBindings.findChildViewById(view, id);
                                  if (group2 != null) {
                                    id = R.id.reset_password;
                                    LinkButton linkButton2 = (LinkButton) ViewBindings.findChildViewById(view, id);
                                    if (linkButton2 != null) {
                                      // The root cast sits among the lookups, after
                                      // reset_password. A root that isn't a LinearLayout throws
                                      // ClassCastException here, but only once the first seventeen
                                      // children have been found.
                                      LinearLayout linearLayout = (LinearLayout) view;
                                      id = R.id.signed_in;
                                      MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                      if (materialTextView2 != null) {
                                        id = R.id.signing_in;
                                        MaterialTextView materialTextView3 = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                        if (materialTextView3 != null) {
                                          id = R.id.success_animation;
                                          MaterialTextView materialTextView4 = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                          if (materialTextView4 != null) {
                                            id = R.id.success_group;
                                            Group group3 = (Group) ViewBindings.findChildViewById(view, id);
                                            if (group3 != null) {
                                              // linearLayout is passed twice, as rootView and as
                                              // root, matching the constructor's alphabetical
                                              // parameter order.
                                              return new LicenseFragmentAccountLoginBinding(
                                                  linearLayout,
                                                  materialButton, constraintLayout,
                                                  linkButton, group, textInputEditText,
                                                  textInputLayout, guideline,
                                                  guideline2, materialButton2,
                                                  materialButton3, materialButton4,
                                                  materialTextView, textInputEditText2,
                                                  textInputLayout2, progressBar, group2,
                                                  linkButton2, linearLayout,
                                                  materialTextView2, materialTextView3,
                                                  materialTextView4, group3);
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only for the first missing view; getResourceName turns that id into its resource
    // name for the message.
    throw new NullPointerException(
        "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
}
