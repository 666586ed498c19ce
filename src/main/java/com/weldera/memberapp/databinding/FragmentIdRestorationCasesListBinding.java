/*
 * Gives typed references to the views of the fragment_id_restoration_cases_list layout, whose root
 * is a CoordinatorLayout. Both inflate overloads build the tree and pass its root to bind. bind
 * looks up every public field's view by id in declaration order, and each lookup must succeed
 * before the next one runs. The first absent id ends the search with a NullPointerException naming
 * it. Only if all lookups succeed is the root cast and the private constructor called, so an
 * instance either has every reference set or is never created.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.weldera.memberapp.R;
import com.weldera.memberapp.ui.common.PageIndicatorView;
import com.weldera.memberapp.ui.customview.CustomViewPager;
import com.weldera.memberapp.ui.customview.PulsingLoader;

/**
 * Callers read the public final fields directly; they can change the views' state but cannot
 * repoint a field at another view.
 */
public final class FragmentIdRestorationCasesListBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. Unlike every other field it is never looked up by
   * id; bind only casts it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Space dividerSpace1;

  @NonNull
  public final Space dividerSpace2;

  @NonNull
  public final MaterialCardView idAdditionalResourcesCard;

  @NonNull
  public final TextView idAdditionalResourcesHeader;

  @NonNull
  public final RecyclerView idAdditionalResourcesList;

  @NonNull
  public final MaterialCardView idHowSupportWorksCard;

  @NonNull
  public final PageIndicatorView idHowSupportWorksCardIndicator;

  @NonNull
  public final TextView idHowSupportWorksHeader;

  @NonNull
  public final CustomViewPager idHowSupportWorksVp;

  @NonNull
  public final TextView idRestorationCasesDescription;

  @NonNull
  public final TextView idRestorationCasesHeader;

  @NonNull
  public final MaterialCardView idRestorationCasesListCard;

  @NonNull
  public final LinearLayout idRestorationCasesListContainer;

  @NonNull
  public final MaterialCardView idRestorationCasesNoneCard;

  @NonNull
  public final ConstraintLayout idRestorationCasesSubContainer;

  @NonNull
  public final ImageView noCasesCardImg;

  @NonNull
  public final TextView noCasesCardText;

  @NonNull
  public final ImageView noCasesIcon;

  @NonNull
  public final TextView noIdCasesDescription;

  @NonNull
  public final TextView noIdCasesTitle;

  @NonNull
  public final RelativeLayout noIdRestorationCasesContainer;

  @NonNull
  public final PulsingLoader progress;

  @NonNull
  public final ViewSwitcher restorationCardCasesViewSwitcher;

  @NonNull
  public final ViewSwitcher restorationCasesViewSwitcher;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * A child found by id inside the root, not the root itself, so the layout must still contain a
   * view with swipe_refresh_layout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialCardView whatIsIncludedCard;

  @NonNull
  public final LinearLayout whatIsIncludedContainer;

  /**
   * Private, so bind is the only caller, and it calls it only after every lookup returned
   * non-null. Several parameters share a type (five MaterialCardView, seven TextView, two
   * ViewSwitcher, two Space). Passing two of them in swapped order would compile and silently bind
   * each field to the other's view, so the argument order in bind must match this list exactly.
   */
  private FragmentIdRestorationCasesListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Space dividerSpace1, @NonNull Space dividerSpace2,
      @NonNull MaterialCardView idAdditionalResourcesCard,
      @NonNull TextView idAdditionalResourcesHeader,
      @NonNull RecyclerView idAdditionalResourcesList,
      @NonNull MaterialCardView idHowSupportWorksCard,
      @NonNull PageIndicatorView idHowSupportWorksCardIndicator,
      @NonNull TextView idHowSupportWorksHeader, @NonNull CustomViewPager idHowSupportWorksVp,
      @NonNull TextView idRestorationCasesDescription, @NonNull TextView idRestorationCasesHeader,
      @NonNull MaterialCardView idRestorationCasesListCard,
      @NonNull LinearLayout idRestorationCasesListContainer,
      @NonNull MaterialCardView idRestorationCasesNoneCard,
      @NonNull ConstraintLayout idRestorationCasesSubContainer, @NonNull ImageView noCasesCardImg,
      @NonNull TextView noCasesCardText, @NonNull ImageView noCasesIcon,
      @NonNull TextView noIdCasesDescription, @NonNull TextView noIdCasesTitle,
      @NonNull RelativeLayout noIdRestorationCasesContainer, @NonNull PulsingLoader progress,
      @NonNull ViewSwitcher restorationCardCasesViewSwitcher,
      @NonNull ViewSwitcher restorationCasesViewSwitcher, @NonNull NestedScrollView scrollView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull MaterialCardView whatIsIncludedCard,
      @NonNull LinearLayout whatIsIncludedContainer) {
    this.rootView = rootView;
    this.dividerSpace1 = dividerSpace1;
    this.dividerSpace2 = dividerSpace2;
    this.idAdditionalResourcesCard = idAdditionalResourcesCard;
    this.idAdditionalResourcesHeader = idAdditionalResourcesHeader;
    this.idAdditionalResourcesList = idAdditionalResourcesList;
    this.idHowSupportWorksCard = idHowSupportWorksCard;
    this.idHowSupportWorksCardIndicator = idHowSupportWorksCardIndicator;
    this.idHowSupportWorksHeader = idHowSupportWorksHeader;
    this.idHowSupportWorksVp = idHowSupportWorksVp;
    this.idRestorationCasesDescription = idRestorationCasesDescription;
    this.idRestorationCasesHeader = idRestorationCasesHeader;
    this.idRestorationCasesListCard = idRestorationCasesListCard;
    this.idRestorationCasesListContainer = idRestorationCasesListContainer;
    this.idRestorationCasesNoneCard = idRestorationCasesNoneCard;
    this.idRestorationCasesSubContainer = idRestorationCasesSubContainer;
    this.noCasesCardImg = noCasesCardImg;
    this.noCasesCardText = noCasesCardText;
    this.noCasesIcon = noCasesIcon;
    this.noIdCasesDescription = noIdCasesDescription;
    this.noIdCasesTitle = noIdCasesTitle;
    this.noIdRestorationCasesContainer = noIdRestorationCasesContainer;
    this.progress = progress;
    this.restorationCardCasesViewSwitcher = restorationCardCasesViewSwitcher;
    this.restorationCasesViewSwitcher = restorationCasesViewSwitcher;
    this.scrollView = scrollView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.whatIsIncludedCard = whatIsIncludedCard;
    this.whatIsIncludedContainer = whatIsIncludedContainer;
  }

  /**
   * Narrows ViewBinding's View return type to CoordinatorLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIdRestorationCasesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes from the XML are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIdRestorationCasesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching and then adds the view by hand, so root is always the
    // layout's own root rather than the parent that inflate with true would return. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_id_restoration_cases_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds these ids. A tree missing several of them gets a message
   * naming only the first in the order below, and fixing that id can expose the next one on the
   * following run.
   */
  @NonNull
  public static FragmentIdRestorationCasesListBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with id set to the first view that could not be found.
    int id;
    missingId: {
      // findChildViewById returns null when rootView is not a ViewGroup. In that case bind stops
      // at this first lookup and reports divider_space_1, even though nothing specific to that
      // view is wrong.
      id = R.id.divider_space_1;
      Space dividerSpace1 = ViewBindings.findChildViewById(rootView, id);
      if (dividerSpace1 == null) {
        break missingId;
      }

      id = R.id.divider_space_2;
      Space dividerSpace2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerSpace2 == null) {
        break missingId;
      }

      id = R.id.id_additional_resources_card;
      MaterialCardView idAdditionalResourcesCard = ViewBindings.findChildViewById(rootView, id);
      if (idAdditionalResourcesCard == null) {
        break missingId;
      }

      id = R.id.id_additional_resources_header;
      TextView idAdditionalResourcesHeader = ViewBindings.findChildViewById(rootView, id);
      if (idAdditionalResourcesHeader == null) {
        break missingId;
      }

      id = R.id.id_additional_resources_list;
      RecyclerView idAdditionalResourcesList = ViewBindings.findChildViewById(rootView, id);
      if (idAdditionalResourcesList == null) {
        break missingId;
      }

      id = R.id.id_how_support_works_card;
      MaterialCardView idHowSupportWorksCard = ViewBindings.findChildViewById(rootView, id);
      if (idHowSupportWorksCard == null) {
        break missingId;
      }

      // This field's type is the project's PageIndicatorView, so the view under this id in the XML
      // must be of that type. The lookup only checks for null, so a view of another type fails
      // when it is assigned, not at the null check.
      id = R.id.id_how_support_works_card_indicator;
      PageIndicatorView idHowSupportWorksCardIndicator = ViewBindings.findChildViewById(rootView, id);
      if (idHowSupportWorksCardIndicator == null) {
        break missingId;
      }

      id = R.id.id_how_support_works_header;
      TextView idHowSupportWorksHeader = ViewBindings.findChildViewById(rootView, id);
      if (idHowSupportWorksHeader == null) {
        break missingId;
      }

      // As with the indicator above, the view under this id must be a CustomViewPager for the
      // assignment to hold.
      id = R.id.id_how_support_works_vp;
      CustomViewPager idHowSupportWorksVp = ViewBindings.findChildViewById(rootView, id);
      if (idHowSupportWorksVp == null) {
        break missingId;
      }

      id = R.id.id_restoration_cases_description;
      TextView idRestorationCasesDescription = ViewBindings.findChildViewById(rootView, id);
      if (idRestorationCasesDescription == null) {
        break missingId;
      }

      id = R.id.id_restoration_cases_header;
      TextView idRestorationCasesHeader = ViewBindings.findChildViewById(rootView, id);
      if (idRestorationCasesHeader == null) {
        break missingId;
      }

      id = R.id.id_restoration_cases_list_card;
      MaterialCardView idRestorationCasesListCard = ViewBindings.findChildViewById(rootView, id);
      if (idRestorationCasesListCard == null) {
        break missingId;
      }

      id = R.id.id_restoration_cases_list_container;
      LinearLayout idRestorationCasesListContainer = ViewBindings.findChildViewById(rootView, id);
      if (idRestorationCasesListContainer == null) {
        break missingId;
      }

      id = R.id.id_restoration_cases_none_card;
      MaterialCardView idRestorationCasesNoneCard = ViewBindings.findChildViewById(rootView, id);
      if (idRestorationCasesNoneCard == null) {
        break missingId;
      }

      id = R.id.id_restoration_cases_sub_container;
      ConstraintLayout idRestorationCasesSubContainer = ViewBindings.findChildViewById(rootView, id);
      if (idRestorationCasesSubContainer == null) {
        break missingId;
      }

      id = R.id.no_cases_card_img;
      ImageView noCasesCardImg = ViewBindings.findChildViewById(rootView, id);
      if (noCasesCardImg == null) {
        break missingId;
      }

      id = R.id.no_cases_card_text;
      TextView noCasesCardText = ViewBindings.findChildViewById(rootView, id);
      if (noCasesCardText == null) {
        break missingId;
      }

      id = R.id.no_cases_icon;
      ImageView noCasesIcon = ViewBindings.findChildViewById(rootView, id);
      if (noCasesIcon == null) {
        break missingId;
      }

      id = R.id.no_id_cases_description;
      TextView noIdCasesDescription = ViewBindings.findChildViewById(rootView, id);
      if (noIdCasesDescription == null) {
        break missingId;
      }

      id = R.id.no_id_cases_title;
      TextView noIdCasesTitle = ViewBindings.findChildViewById(rootView, id);
      if (noIdCasesTitle == null) {
        break missingId;
      }

      id = R.id.no_id_restoration_cases_container;
      RelativeLayout noIdRestorationCasesContainer = ViewBindings.findChildViewById(rootView, id);
      if (noIdRestorationCasesContainer == null) {
        break missingId;
      }

      // The view under this id must be a PulsingLoader; the lookup itself only reports whether
      // some view carries the id.
      id = R.id.progress;
      PulsingLoader progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // This lookup and the next use two different ids for two separate ViewSwitcher fields. Since
      // they share a type, their order in the constructor call is the only thing keeping each
      // field on its own view.
      id = R.id.restoration_card_cases_view_switcher;
      ViewSwitcher restorationCardCasesViewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (restorationCardCasesViewSwitcher == null) {
        break missingId;
      }

      id = R.id.restoration_cases_view_switcher;
      ViewSwitcher restorationCasesViewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (restorationCasesViewSwitcher == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Checked like any other child, so a layout that moves the SwipeRefreshLayout out of the
      // tree fails here with swipe_refresh_layout named.
      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.what_is_included_card;
      MaterialCardView whatIsIncludedCard = ViewBindings.findChildViewById(rootView, id);
      if (whatIsIncludedCard == null) {
        break missingId;
      }

      id = R.id.what_is_included_container;
      LinearLayout whatIsIncludedContainer = ViewBindings.findChildViewById(rootView, id);
      if (whatIsIncludedContainer == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups have passed. A root of another type
      // therefore gets past every id check and then throws ClassCastException instead of the
      // missing-view exception.
      return new FragmentIdRestorationCasesListBinding((CoordinatorLayout) rootView, dividerSpace1,
          dividerSpace2, idAdditionalResourcesCard, idAdditionalResourcesHeader,
          idAdditionalResourcesList, idHowSupportWorksCard, idHowSupportWorksCardIndicator,
          idHowSupportWorksHeader, idHowSupportWorksVp, idRestorationCasesDescription,
          idRestorationCasesHeader, idRestorationCasesListCard, idRestorationCasesListContainer,
          idRestorationCasesNoneCard, idRestorationCasesSubContainer, noCasesCardImg,
          noCasesCardText, noCasesIcon, noIdCasesDescription, noIdCasesTitle,
          noIdRestorationCasesContainer, progress, restorationCardCasesViewSwitcher,
          restorationCasesViewSwitcher, scrollView, swipeRefreshLayout, whatIsIncludedCard,
          whatIsIncludedContainer);
    }
    // Example: if only what_is_included_container is absent, every earlier lookup passes and id
    // still holds R.id.what_is_included_container at the break. getResourceName returns a name of
    // the form package:id/what_is_included_container, and the exception message appends it to
    // "Missing required view with ID: ".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
