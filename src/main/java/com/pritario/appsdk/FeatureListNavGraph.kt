/*
 * Builds one navigation graph from a list of features. Each feature may contribute a child graph,
 * and mergeNavGraph nests those children into the graph inflated from navGraphId.
 */
package com.pritario.appsdk

import androidx.navigation.NavGraph
import androidx.navigation.NavInflater

open class FeatureListNavGraph(private val featureList: List<Feature>, private val navGraphId: Int) {

    fun onCreateNavGraph(navInflater: NavInflater): NavGraph {
        val featureNavGraphs = mutableListOf<NavGraph>()
        featureList.forEach { feature ->
            val featureGraph = feature.onCreateNavGraph(navInflater)
            if (featureGraph != null) {
                featureNavGraphs.add(featureGraph)
            }
        }
        return mergeNavGraph(navInflater, featureNavGraphs)
    }

    /**
     * Each child becomes a destination plus an action with the same id, so the parent graph can
     * navigate to a child by its own id.
     */
    open fun mergeNavGraph(navInflater: NavInflater, childNavGraph: List<NavGraph>): NavGraph {
        return navInflater.inflate(navGraphId).apply {
            childNavGraph.forEach {
                addDestination(it)
                putAction(it.id, it.id)
            }
        }
    }
}
