package com.pritario.appsdk

import android.content.Context
import android.content.pm.ShortcutInfo
import android.content.res.Configuration
import androidx.annotation.CallSuper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.navigation.NavGraph
import androidx.navigation.NavInflater
import com.google.gson.JsonObject
import kotlin.DeprecationLevel
import kotlin.ReplaceWith
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart

/**
 * newInstance reflects on this (Context, FeatureMetadata) constructor, so subclasses must keep
 * that exact signature.
 */
abstract class Feature(val context: Context, metadata: FeatureMetadata) : LifecycleOwner, FeatureMetadata by metadata {

    /**
     * A liveData with the entitlement status of the feature
     */
    abstract val entitlement: LiveData<FeatureStatus.Entitlement>

    /**
     * A liveData with the setup status of the feature
     */
    open val setup: LiveData<FeatureStatus.Setup>? = null

    /**
     * A liveData with the alert status of the feature
     */
    open val alertStatus: LiveData<FeatureStatus.AlertStatus>? = null

    /**
     * A liveData with the alert level of the feature
     */
    open val alertLevel: LiveData<FeatureStatus.AlertLevel>? = null

    /**
     * A liveData can control first time user experience
     */
    open val ftux: LiveData<FeatureStatus.Ftux>? = null

    /**
     * Entry points declared in the feature metadata
     */
    @Deprecated(
        level = DeprecationLevel.WARNING,
        message = "Deprecated after introducing dynamic entry points",
        replaceWith = ReplaceWith("getEntryPoints externally and entryPoints internally",
            imports = arrayOf())
    )
    /**
     * Fixed at construction. Later changes to entryPoints, which is seeded from the same list, are
     * not reflected here.
     */
    override val staticEntryPoints: List<EntryPoint> = metadata.staticEntryPoints

    /**
     * Agent should override this method for dynamic [EntryPoint]s based on specified [purpose]
     * and [specs].
     */
    open fun getEntryPoints(purpose: String, specs: Set<String> = setOf("NoSpec")): LiveData<List<EntryPoint>> =
        entryPoints.getEntryPoints(purpose, specs)

    /**
     * Entry points collection used for managing all updates to entry points.
     */
    protected val entryPoints: EntryPoints by lazy { EntryPoints(metadata.staticEntryPoints) }

    /**
     * Shortcut liveData for platform's longPress support
     */
    open val shortcut: LiveData<ShortcutInfo>? = null

    // Platform Event Provider Override to add what platform event is supported
    open val eventProvider: FeatureEvent.Provider? = null

    /**
     * Feature controlled managed settings data
     */
    val managedSettings = MutableLiveData<JsonObject>()

    // Lifecycle of this [com.pritario.appsdk.Feature]
    private val lifecycleRegistry: LifecycleRegistry by lazy {
        LifecycleRegistry(this)
    }

    open val navGraphInfo: NavGraphInfo? get() = null

    @CallSuper
    open fun onCreate() {
        // Goes straight to RESUMED, so observers get ON_CREATE, ON_START and ON_RESUME in turn.
        // isCreated depends on this state. LifecycleRegistry requires the main thread.
        lifecycleRegistry.currentState = Lifecycle.State.RESUMED
    }

    @CallSuper
    open fun onDestroy() {
        // From RESUMED this dispatches ON_PAUSE, ON_STOP and ON_DESTROY.
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }

    open fun onConfigurationChanged(newConfig: Configuration) {}

    open fun onCreateNavGraph(navInflater: NavInflater): NavGraph? = null

    open fun onClearData() {}

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    /**
     * Each access builds a new Flow. Optional statuses go through asNullableFlow because they may
     * be null; entitlement is abstract and never null.
     */
    open val statusSnapshotFlow: Flow<FeatureStatus.Snapshot> get() = combineMapLatest(
        entitlement.asFlow(),
        setup.asNullableFlow(),
        alertStatus.asNullableFlow(),
        alertLevel.asNullableFlow(),
        ftux.asNullableFlow()
    ) { entitlement, setup, status, level, ftux ->
        FeatureStatus.Snapshot(entitlement, setup, status, level, ftux)
    }

    /**
     * True only while the state is RESUMED, which is after onCreate and before onDestroy.
     */
    val isCreated get() = lifecycleRegistry.currentState == Lifecycle.State.RESUMED

    companion object {
        /**
         * Create [Feature] instance from [FeatureMetadata]
         */
        internal fun newInstance(context: Context, featureMetaData: FeatureMetadata): Feature {
            // featureClass must name a Feature subclass with a public (Context, FeatureMetadata)
            // constructor; otherwise reflection throws. The application context is passed, so no
            // Activity is held.
            return Class.forName(featureMetaData.featureClass)
                .getConstructor(Context::class.java, FeatureMetadata::class.java)
                .newInstance(context.applicationContext, featureMetaData) as Feature
        }
    }
}

/**
 * Only the first feature with this id is checked; the result is null if none matches or that one
 * is not a T.
 */
public inline fun <reified T: Feature> Collection<Feature>.findWithId(featureId: String): T? =
    firstOrNull { it.featureId == featureId } as? T

// Emits null first, then the LiveData's values; a null LiveData yields only null.
public fun <T> LiveData<T>?.asNullableFlow(): Flow<T?> =
    this?.let { liveData ->
        liveData.asFlow().onStart<T?> { emit(null) }
    } ?: flowOf(null)
