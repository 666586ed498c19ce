/*
 * Lazily builds a node-change log line that contains the whole node map.
 */
package com.pritario.oxygenclient

import com.lanretro.oxygen.Node

internal class NodeChangedLog(private val nodeMap: Map<String, Node>) : () -> String {
  override fun invoke(): String = "dataChangeObserver: onNodeChanged, nodeMap=[$nodeMap]"
}
