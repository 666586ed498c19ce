/*
 * Holds event keys, count limits and static helpers that the home screen uses to drive bottom-tab
 * navigation. buildNavOptions gives the options for tab switches, and navigateSafe skips
 * navigating to the destination already shown. destinationToTab maps a destination id to a
 * BottomTab. isReimagineDashboardDestination and toggleBarsForReImagineExperience both take the
 * same reimagine flag to decide between the Compose bottom bar and the classic bottom navigation.
 */
package com.weldera.memberapp.ui.common;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.weldera.memberapp.R;
import com.weldera.memberapp.ui.reimagine.components.BottomTab;

import org.jetbrains.annotations.NotNull;

/**
 * Holds constants and small navigation helpers for [HomeActivity].
 */
public final class HomeActivityKt {
    @NotNull
    public static final String EVENT_LAUNCH_ALERTS_TAB = "launch_alerts_tab";
    @NotNull
    public static final String EVENT_LAUNCH_IDPPM = "launchIDPPM";
    public static final int MAX_TRANSACTIONS_COUNT = 99;
    public static final int SMM_MODAL_CLOSE_MAX_COUNT = 3;
    public static final int SMM_MODAL_LOGIN_COUNT = 3;

    /**
     * Reuses the top entry if it is already the target, pops back to the dashboard while keeping
     * the dashboard itself (inclusive is false), saves the state of the popped entries, and
     * restores any saved state for the target.
     */
    static final NavOptions buildNavOptions() {
        return new NavOptions.Builder().setLaunchSingleTop(true).setPopUpTo(R.id.nav_bottom_menu_dashboard, false, true)
                .setRestoreState(true).build();
    }

    /** Maps a navigation destination id to the bottom tab it belongs to; unknown ids map to HOME. */
    static final BottomTab destinationToTab(NavController controller, Integer destinationId) {
        // A null id fails all three checks and returns HOME. Either alerts id (the bottom-menu
        // alerts item or the feature's alerts fragment) returns ALERTS, and the accounts item
        // returns ACCOUNTS. For example, an id equal to ll_alertsFragment fails the first check,
        // passes the second, and falls through to ALERTS.
        int navBottomMenuAlerts = R.id.nav_bottom_menu_alerts;
        if (destinationId == null || destinationId.intValue() != navBottomMenuAlerts) {
            int alertsFragment = com.pritario.feature.identity.R.id.ll_alertsFragment;
            if (destinationId == null || destinationId.intValue() != alertsFragment) {
                int navBottomMenuAccounts = R.id.nav_bottom_menu_accounts;
                if (destinationId == null || destinationId.intValue() != navBottomMenuAccounts) {
                    return BottomTab.HOME;
                }
                return BottomTab.ACCOUNTS;
            }
        }
        return BottomTab.ALERTS;
    }

    /** Navigates to the destination unless it is already the current one. */
    static final void navigateSafe(NavController controller, int destinationId, NavOptions options) {
        // When the controller has no current destination, the check is skipped and navigation
        // still happens.
        NavDestination currentDestination = controller.getCurrentDestination();
        if (currentDestination != null && currentDestination.getId() == destinationId) {
            return;
        }
        // No argument bundle is passed; the given options, such as those from buildNavOptions,
        // decide how the back stack changes.
        controller.navigate(destinationId, null, options);
    }

    static final boolean isReimagineDashboardDestination(NavController controller, boolean isReimagineEnabled) {
        // Returns true only when the flag is on, a controller is given, and its current
        // destination is the dashboard; a null controller or a null destination gives false.
        if (isReimagineEnabled && controller != null) {
            NavDestination currentDestination = controller.getCurrentDestination();
            if (currentDestination != null && currentDestination.getId() == R.id.nav_bottom_menu_dashboard) {
                return true;
            }
        }
        return false;
    }

    /** Shows the Compose bottom bar for the reimagine experience, otherwise the classic bottom navigation. */
    static final void toggleBarsForReImagineExperience(boolean isReimagineEnabled,
            BottomNavigationView bottomNavigationView, ComposeView composeView) {
        // The two bars always get opposite visibilities, so exactly one is shown, and GONE also
        // removes the hidden bar from layout.
        bottomNavigationView.setVisibility(!isReimagineEnabled ? View.VISIBLE : View.GONE);
        composeView.setVisibility(isReimagineEnabled ? View.VISIBLE : View.GONE);
    }
}
