package com.pritario.appsdk

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

/**
 * Runs [block] in the lifecycle scope each time the lifecycle reaches [minActiveState].
 * Unless [repeat] is set, the launched job is cancelled after the first run of [block].
 *
 * @param minActiveState The desired Lifecycle.State before repeat launches
 * @param repeat If true,  will repeatOnLifecycle(minActiveState)
 * @param block Contents
 * @return Job
 */
fun LifecycleOwner.launchInMainScope(
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    repeat: Boolean = false,
    block: suspend CoroutineScope.() -> Unit
): Job {
    return lifecycleScope.launch {
        lifecycle.repeatOnLifecycle(minActiveState) {
            block()
            if (!repeat) {
                // Cancelling the outer launch job also ends repeatOnLifecycle, so block runs once.
                // Without it, block reruns every time the lifecycle re-enters minActiveState.
                this@launch.coroutineContext.job.cancel()
            }
        }
    }
}

/**
 * Runs [block] in the scope of [lifecycleOwner] each time its lifecycle reaches [minActiveState].
 * Unless [repeat] is set, the launched job is cancelled after the first run of [block].
 *
 * @param minActiveState The desired Lifecycle.State before repeat launches
 * @param repeat If true,  will repeatOnLifecycle(minActiveState)
 * @param block Contents
 * @return Job
 */
fun Fragment.launchInMainScope(
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    lifecycleOwner: LifecycleOwner = viewLifecycleOwner,
    repeat: Boolean = false,
    block: suspend CoroutineScope.() -> Unit
): Job {
    // The default viewLifecycleOwner throws if the view does not exist yet.
    return lifecycleOwner.lifecycleScope.launch {
        lifecycleOwner.lifecycle.repeatOnLifecycle(minActiveState) {
            block()
            if (!repeat) {
                this@launch.coroutineContext.job.cancel()
            }
        }
    }
}
/**
 * Just like [commitNowTags] except it instantiates fragment via [FragmentFactory.instantiate].
 *
 * @param id The id to add fragments
 * @param allowStateLoss if true, uses [FragmentTransaction.commitNowAllowingStateLoss]
 */
fun FragmentManager.commitNowEntryPoints(
    @IdRes id: Int,
    entryPoints: List<EntryPoint>,
    allowStateLoss: Boolean = false,
) {
    commitNowEntryPoints(id, entryPoints, allowStateLoss, null)
}

/**
 * Just like [commitNowTags] except it instantiates fragment via [FragmentFactory.instantiate].
 *
 * @param id The id to add fragments
 * @param allowStateLoss if true, uses [FragmentTransaction.commitNowAllowingStateLoss]
 * @param args The bundle to add via [Fragment.setArguments]
 */
fun FragmentManager.commitNowEntryPoints(
    @IdRes id: Int? = null,
    entryPoints: List<EntryPoint>,
    allowStateLoss: Boolean = false,
    args: Bundle? = null
) {
    commitNowEntryPoints(
        id = id ?: 0,
        entryPoints = entryPoints,
        allowStateLoss = allowStateLoss
    ) { fm, entryPoint, fragment ->
        fragment ?: fm.fragmentFactory.instantiate(Fragment::class.java.classLoader!!,  entryPoint.fragmentName).apply {
            // The args go only to new instances, because an existing fragment is returned as is.
            arguments = args?.let { Bundle(it) }
        }
    }
}
/**
 * Just like [commitNowTags] except it wraps [instantiateFragment] and ensures the
 * [EntryPoint.fragmentTag], purpose and spec get passed along into the fragment arguments.
 *
 * @param id The id to add fragments
 * @param allowStateLoss if true, uses [FragmentTransaction.commitNowAllowingStateLoss]
 */
@JvmName("commitNowEntryPointsWithArgs")
fun FragmentManager.commitNowEntryPoints(
    @IdRes id: Int,
    entryPoints: List<EntryPoint>,
    allowStateLoss: Boolean = false,
    instantiateFragment: (FragmentManager, EntryPoint, Fragment?) -> Fragment
) {
    commitNowTags(
        id = id,
        tags = entryPoints.map { it.fragmentTag },
        allowStateLoss = allowStateLoss
    ) { fm, tag, fragment ->

        val entryPoint = entryPoints.first { it.fragmentTag == tag }
        val result = instantiateFragment(fm, entryPoint, fragment)

        // A reused fragment keeps its arguments untouched, and only new instances get the extras.
        if (result == fragment) {
            return@commitNowTags result
        }

        val extras = bundleOf(
            "entry_point_fragment_tag" to entryPoint.fragmentTag,
            "entry_point_purpose" to entryPoint.purpose,
            "entry_point_spec" to entryPoint.spec
        )

        if (result.arguments == null) {
            result.arguments = extras
        } else {
            // putAll merges the extras into the existing arguments and overwrites any same keys.
            result.requireArguments().putAll(extras)
        }

        return@commitNowTags result
    }
}

/**
 * Like: [FragmentManager.commitNow] except that it only adds the difference between existing fragments Ids and [tags] resulting
 * in no remove + add operations, prefering to use detach + attach so that it can get to a resumed state more quickly.
 *
 * @param id The id to add fragments
 * @param allowStateLoss if true, uses [FragmentTransaction.commitNowAllowingStateLoss]
 */
fun FragmentManager.commitNowTags(
    @IdRes id: Int,
    tags: List<String>,
    allowStateLoss: Boolean = false,
    instantiateFragment: (FragmentManager, String, Fragment?) -> Fragment
) {
    val f = beginTransaction()
    val t = fragments
        .filter { it.id == id }
        .toMutableList()
    // Every fragment in this container must have a tag, or this throws.
    val existingTags = t.map { it.tag!! }

    // List equality compares order too, so the same tags in another order still detach and
    // reattach.
    val onlyAttachFragments = tags == existingTags

    LH.appSdk.v("commitNowTags: existingTags=${existingTags} tags=${tags}")

    if (!onlyAttachFragments) {
        // A different set or order of tags detaches every existing fragment first. For example,
        // existing [a, b] and tags [b, c] detaches a and b, reattaches b, adds c, then removes a.
        t.forEach { f.detach(it) }
    }

    tags.forEach { tag ->

        val fragment = t.firstOrNull { it.tag == tag }

        fragment?.let { t.remove(it) }

        val result = instantiateFragment(this, tag, fragment)

        //If the fragment has not changed, the fragment should have already been attached if needed above.  This logic ensures
        //that the add/remove only occurs when it needs to chances are that everything is staying the same and we can do faster attach/detach ops instead
        if (result != fragment) {
            LH.appSdk.v("commitNowTags: add ${result}")
            // The replaced fragment is removed in the same transaction before the new one is added
            // under the same tag.
            fragment?.let(f::remove)
            f.add(id, result, tag)
        } else if (!onlyAttachFragments) {
            LH.appSdk.v("commitNowTags: attach ${result}")
            f.attach(fragment)
        }
    }

    // Whatever is left in t has a tag not in tags, so it is removed.
    t.forEach(f::remove)

    if (allowStateLoss) {
        f.commitNowAllowingStateLoss()
    } else {
        f.commitNow()
    }
}
