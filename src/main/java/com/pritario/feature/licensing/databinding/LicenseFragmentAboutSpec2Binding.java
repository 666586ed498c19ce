/*
 * View binding for license_fragment_about_spec2, a ScrollView holding several parts: app name and
 * version texts, a product label, a serial number with a copy button and a barrier, a RecyclerView
 * called rows, a rate-the-app container, and footer logos and text. inflate creates the view and
 * calls bind, which looks up twelve child views by ID and returns a binding only when all of them
 * are present. Fields are final and set once in the constructor, so a binding stays tied to the
 * view tree it was made from.
 */
package com.pritario.feature.licensing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pritario.feature.licensing.R;

public final class LicenseFragmentAboutSpec2Binding implements ViewBinding {

  /**
   * The inflated root itself, cast to ScrollView; it is not one of the looked-up children.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialTextView appName;

  @NonNull
  public final MaterialTextView appVersion;

  @NonNull
  public final ImageView footerLogo1;

  @NonNull
  public final ImageView footerLogo2;

  @NonNull
  public final LinearLayout footerLogoContainer;

  @NonNull
  public final MaterialTextView footerText;

  @NonNull
  public final MaterialTextView product;

  @NonNull
  public final LinearLayout rateTheAppContainer;

  @NonNull
  public final RecyclerView rows;

  @NonNull
  public final MaterialTextView serialNumber;

  /**
   * A ConstraintLayout Barrier is a helper rather than a drawn widget, yet bind still requires it.
   */
  @NonNull
  public final Barrier serialNumberBarrier;

  @NonNull
  public final ImageView serialNumberCopyButton;

  /**
   * Parameter order must match the order in which bind passes the found views. Swapping two of the
   * same type, such as the MaterialTextViews, would still compile but bind the wrong widgets.
   */
  private LicenseFragmentAboutSpec2Binding(@NonNull ScrollView scrollView,
      @NonNull MaterialTextView materialTextView, @NonNull MaterialTextView materialTextView2,
      @NonNull ImageView imageView, @NonNull ImageView imageView2,
      @NonNull LinearLayout linearLayout, @NonNull MaterialTextView materialTextView3,
      @NonNull MaterialTextView materialTextView4, @NonNull LinearLayout linearLayout2,
      @NonNull RecyclerView recyclerView, @NonNull MaterialTextView materialTextView5,
      @NonNull Barrier barrier, @NonNull ImageView imageView3) {
    this.rootView = scrollView;
    this.appName = materialTextView;
    this.appVersion = materialTextView2;
    this.footerLogo1 = imageView;
    this.footerLogo2 = imageView2;
    this.footerLogoContainer = linearLayout;
    this.footerText = materialTextView3;
    this.product = materialTextView4;
    this.rateTheAppContainer = linearLayout2;
    this.rows = recyclerView;
    this.serialNumber = materialTextView5;
    this.serialNumberBarrier = barrier;
    this.serialNumberCopyButton = imageView3;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return this.rootView;
  }

  @NonNull
  public static LicenseFragmentAboutSpec2Binding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static LicenseFragmentAboutSpec2Binding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean z) {
    // Passing viewGroup with attachToRoot false lets the parent's layout params apply while
    // leaving the attach decision to z. If z is true and viewGroup is null, addView throws.
    View viewInflate = layoutInflater.inflate(R.layout.license_fragment_about_spec2, viewGroup, false);
    if (z) {
      viewGroup.addView(viewInflate);
    }
    return bind(viewInflate);
  }

  @NonNull
  public static LicenseFragmentAboutSpec2Binding bind(@NonNull View view) {
    // id always holds the ID of the lookup most recently tried, so when a lookup returns null the
    // exception below names that view. Example: if app_name and app_version are found but
    // footer_logo1 is not, the message names footer_logo1 and no later IDs are checked.
    int id = R.id.app_name;
    // Each lookup searches beneath view. The cast throws ClassCastException if a view with that ID
    // has a different type.
    MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, id);
    if (materialTextView != null) {
      id = R.id.app_version;
      MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(view, id);
      if (materialTextView2 != null) {
        id = R.id.footer_logo1;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
          id = R.id.footer_logo2;
          ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
          if (imageView2 != null) {
            id = R.id.footer_logo_container;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (linearLayout != null) {
              id = R.id.footer_text;
              MaterialTextView materialTextView3 = (MaterialTextView) ViewBindings.findChildViewById(view, id);
              if (materialTextView3 != null) {
                id = R.id.product;
                MaterialTextView materialTextView4 = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                if (materialTextView4 != null) {
                  id = R.id.rate_the_app_container;
                  LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                  if (linearLayout2 != null) {
                    id = R.id.rows;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                    if (recyclerView != null) {
                      id = R.id.serial_number;
                      MaterialTextView materialTextView5 = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                      if (materialTextView5 != null) {
                        id = R.id.serial_number_barrier;
                        Barrier barrier = (Barrier) ViewBindings.findChildViewById(view, id);
                        if (barrier != null) {
                          id = R.id.serial_number_copy_button;
                          ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, id);
                          if (imageView3 != null) {
                            // Reached only when all twelve lookups succeed. The root is cast to
                            // ScrollView here, after its children are found.
                            return new LicenseFragmentAboutSpec2Binding((ScrollView) view,
                                materialTextView, materialTextView2, imageView, imageView2,
                                linearLayout, materialTextView3, materialTextView4,
                                linearLayout2, recyclerView, materialTextView5,
                                barrier, imageView3);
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
    // getResourceName resolves the missing ID to its full resource name, so the failure gives a
    // readable message.
    throw new NullPointerException(
        "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
}
