package com.pritario.appsdk

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Collects entry points for a [Feature] and manages views of them.
 *
 * This is a replacement for the deprecated [Feature.staticEntryPoints] method,
 * which is not capable of dynamic updates to entry point collections. The
 * [getEntryPoints] method provides such support. The `Feature` class has a
 * backwards-compatible implementation that uses an instance of this class
 * initialized with the static entry points of its metadata.
 */
class EntryPoints(private var entryPointList: List<EntryPoint> = emptyList()) {

    /**
     * Keyed by purpose and requested specs, so repeated queries with equal keys share one
     * LiveData.
     */
    private val entryPointsMap = mutableMapOf<Pair<String, Set<String>>, MutableLiveData<List<EntryPoint>>>()

    /**
     *
     * Gets an entry point [LiveData] with a specified [purpose] and with optional [specs].
     *
     * If [specs] is empty, the function imposes no constraints on the specs of the LiveData.
     *
     * When entry points are added or removed, the entry point LiveData
     * will be automatically updated with the new set of entry points.
     *
     * The list of entry points can be empty.
     *
     */
    fun getEntryPoints(purpose: String, specs: Set<String> = setOf("NoSpec")): LiveData<List<EntryPoint>> =
        entryPointsMap.getOrPut(purpose to specs) {
            // Seeded with the current filtered list, so a new observer gets a value at once.
            MutableLiveData(filterBy(entryPointList, purpose, specs))
        }

    /**
     * Add features entry points
     */
    fun addEntryPoints(entryPoints: List<EntryPoint>) {
        // distinct() keeps the first of equal entries, so adding an entry that is already present
        // does not duplicate it.
        entryPointList = (entryPointList + entryPoints).distinct()
        LH.appSdk.d("addEntryPoints list=$entryPointList")
        updateEntryPointLiveData()
    }

    /**
     * Remove features entry points
     */
    fun removeEntryPoints(entryPoints: List<EntryPoint>) {
        // Removes every equal occurrence; entries that are not present are ignored.
        entryPointList = entryPointList - entryPoints.toSet()
        LH.appSdk.d("removeEntryPoints list=$entryPointList")
        updateEntryPointLiveData()
    }

    private fun updateEntryPointLiveData() {
        entryPointsMap.forEach {
            with(filterBy(entryPointList, it.key.first, it.key.second)) {
                // The value is set only when the filtered list changed, so queries the change does
                // not affect emit nothing. setValue must run on the main thread, so add and remove
                // must too.
                if (it.value.value != this) it.value.value = this
            }
        }
    }

    private fun filterBy(list: List<EntryPoint>, purpose: String, specs: Set<String>): List<EntryPoint> =
        list.filter { it.purpose == purpose && matchSpecs(specs, it.spec) }

    /**
     * An empty request set matches any spec. The default setOf("NoSpec") matches only entries
     * whose spec is "NoSpec".
     */
    private fun matchSpecs(
        requestedSpecs: Set<String>,
        featureSpec: String
    ) = requestedSpecs.isEmpty() || requestedSpecs.contains(featureSpec)
}
