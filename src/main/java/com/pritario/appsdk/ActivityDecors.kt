/*
 * Wires activity-level decorations to navigation state: a dot overlay on the toolbar's navigation
 * icon, and automatic navigation to a home dialog. Both observe functions combine a view model
 * flow with the NavController's back stack entries. They collect in lifecycleScope only while the
 * lifecycle is at least STARTED, and return the Job so the caller can cancel it. The dot path
 * passes each debounced priority to a helper that layers an overlay onto the icon. The dialog path
 * retries navigation on each back stack change until an attempt reports it is done.
 */
package com.pritario.appsdk

import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.view.Gravity
import androidx.activity.ComponentActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import com.pritario.appsdk.HamburgerMenu.DotOverlayPriority
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.flow.transformLatest

@Deprecated(message = "", ReplaceWith(expression = "(requireActivity() as? AppCompatActivity)?.supportActionBar"))
val Fragment.appBar: AppBar?
    get() = requireActivity() as? AppBar

@Deprecated(message = "Use observeHamburgerMenu", ReplaceWith("observeHamburgerMenu(navController, toolbar)"))
fun <T> T.setupHamburgerMenu(navController: NavController, toolbar: Toolbar) where T: ComponentActivity, T: HamburgerMenu {
		observeHamburgerMenu(navController, toolbar)
}

fun <T> T.observeHamburgerMenu(navController: NavController, toolbar: Toolbar): Job where T : ComponentActivity, T : HamburgerMenu {
	// Resolved once per call and reused for every redraw; the non-null assertion throws if a
	// drawable cannot be loaded.
	val mediumDotOverlayDrawable = ContextCompat.getDrawable(this, R.drawable.ic_hamburger_overlay_medium)!!
	val highDotOverlayDrawable = ContextCompat.getDrawable(this, R.drawable.ic_hamburger_overlay_high)!!
	val mediumDotOverlayDrawableInset = resources.getDimensionPixelSize(R.dimen.appsdk_hamburger_overlay_inset)

	// Combining with the back stack flow re-emits the current priority after each navigation, so
	// the icon is redrawn on returning to the start destination; debounce(350) keeps only the last
	// value of a burst arriving within 350 ms.
	val dotOverlayPriorityFlow = hamburgerMenuViewModel.dotOverlayPriorityStateFlow
			.combine(navController.currentBackStackEntryFlow) { dotOverlayPriority, currentNavBackStackEntry ->
				LH.appSdk.d("dotOverlayPriority=$dotOverlayPriority currentNavBackStackEntry=$currentNavBackStackEntry")
				dotOverlayPriority
			}
			.debounce(350)
	return lifecycleScope.launch {
		// Collection is cancelled when the lifecycle drops below STARTED and starts again on the
		// next start.
		lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
			dotOverlayPriorityFlow.collect { dotOverlayPriority ->
				// The dot overlay is only shown on the start destination
				if (navController.currentDestination == navController.graph.findStartDestination()) {
					toolbar.setNavigationIcon(
							dotOverlayPriority,
							mediumDotOverlayDrawable,
							highDotOverlayDrawable,
							mediumDotOverlayDrawableInset
					)
				}
			}
		}
	}
}

/**
 * Sets the navigation icon to the base icon alone for NONE, or to the base icon with a dot layered
 * at bottom-end and inset by the given pixel count.
 */
private fun Toolbar.setNavigationIcon(
		dotOverlayPriority: DotOverlayPriority,
		mediumDotOverlayDrawable: Drawable,
		highDotOverlayDrawable: Drawable,
		mediumDotOverlayDrawableInset: Int
) {
	var navigationIcon = this.navigationIcon
	// Taking layer 0 of an existing LayerDrawable recovers the base icon, so repeated calls
	// replace the dot instead of nesting layers; a medium-dot icon followed by HIGH yields the
	// base icon plus the high dot.
	if (navigationIcon is LayerDrawable) navigationIcon = navigationIcon.getDrawable(0)
	navigationIcon ?: return
	when (dotOverlayPriority) {
		DotOverlayPriority.NONE -> {}
		DotOverlayPriority.MEDIUM -> navigationIcon =
				LayerDrawable(arrayOf(navigationIcon, mediumDotOverlayDrawable)).apply {
					setLayerInsetBottom(1, mediumDotOverlayDrawableInset)
					setLayerInsetRight(1, mediumDotOverlayDrawableInset)
					setLayerGravity(1, Gravity.BOTTOM or Gravity.END)
				}

		DotOverlayPriority.HIGH -> navigationIcon =
				LayerDrawable(arrayOf(navigationIcon, highDotOverlayDrawable)).apply {
					setLayerInsetBottom(1, mediumDotOverlayDrawableInset)
					setLayerInsetRight(1, mediumDotOverlayDrawableInset)
					setLayerGravity(1, Gravity.BOTTOM or Gravity.END)
				}
	}
	this.navigationIcon = navigationIcon
}

/**
 * Returns null and does nothing when the host activity does not implement HamburgerMenu.
 */
fun <T> T.setHamburgerDotOverlay(featureId: String, priority: DotOverlayPriority) where T : Fragment =
		(requireActivity() as? HamburgerMenu)
				?.setHamburgerDotOverlay(featureId, priority)

@Deprecated(message = "Use observeHomeDialog", ReplaceWith("observeHomeDialog(navController)"))
fun <T> T.setupHomeDialog(navController: NavController) where T : ComponentActivity, T : HomeDialog {
	observeHomeDialog(navController)
}

fun <T> T.observeHomeDialog(navController: NavController): Job where T : ComponentActivity, T : HomeDialog {
	LH.appSdk.d(toString() + ".observeHomeDialog " + navController)
	// transformLatest cancels the previous back stack watch whenever a new pair arrives, so only
	// the latest request is pursued.
	val homeDialogFlow = homeDialogViewModel.observeHomeDialog()
			.transformLatest { homeDialogEntryPointPair ->
				LH.appSdk.d("homeDialogEntryPointPair=$homeDialogEntryPointPair")
				emitAll(navController.currentBackStackEntryFlow
						.takeWhile {
							// Each emitted back stack entry retries the navigation; a true result
							// or a null pair ends takeWhile, so a null pair does nothing and a
							// success stops watching until the next pair.
							!(homeDialogEntryPointPair?.let { (homeDialogEntryPoint, featureId) ->
								navigateToHomeDialog(
										navController = navController,
										homeDialogEntryPoint = homeDialogEntryPoint,
										featureId = featureId
								)
							} ?: true)
						})
			}
	return lifecycleScope.launch {
		lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
			// The empty collector only drives the flow; navigation happens as a side effect inside
			// takeWhile.
			homeDialogFlow.collect {}
		}
	}
}

/**
 * True means the request is finished (navigated or unresolvable); false means retry on the next
 * back stack change.
 */
private fun navigateToHomeDialog(navController: NavController, homeDialogEntryPoint: EntryPoint, featureId: String): Boolean {
	val currentNavBackStackEntryDestination = navController.graph
			.findWithClassName(homeDialogEntryPoint.fragmentName)
	// if nav destination not exist
	if (currentNavBackStackEntryDestination == null) {
		LH.appSdk.w("Dialog ${homeDialogEntryPoint.fragmentName} for featureId=$featureId not found in ${navController.graph}")
		// Without a matching destination, retrying cannot help, so the request counts as done.
		return true
	}

	// if currentDestination is Home and Dialog are not showing
	if (navController.currentDestination == navController.graph.findStartDestination()) {
		val uri: Uri = HomeDialog.getDeepLinkUri(featureId, homeDialogEntryPoint)
		LH.appSdk.d("navigateToHomeDialog uri=$uri")
		// Registering the deep link at runtime lets navigate(uri) match this destination; the
		// check avoids adding it twice.
		if (!currentNavBackStackEntryDestination.hasDeepLink(uri)) {
			currentNavBackStackEntryDestination.addDeepLink(uri.toString())
		}
		navController.navigate(uri)
		return true
	}

	// else if homeDialogEntryPoint has highest priority
	if (navController.currentDestination != currentNavBackStackEntryDestination
			&& homeDialogEntryPoint.priority == Int.MAX_VALUE) {
		LH.appSdk.d("navigateToHomeDialog global home")
		navController.navigate(R.id.action_global_home)
		return false
	}

	// Common case
	LH.appSdk.d("navigateToHomeDialog priority=${homeDialogEntryPoint.priority}")
	// Lower priorities wait until the user reaches the start destination.
	return false
}
