package com.pritario.appsdk

import java.util.Objects

/**
 * Internal class represents a feature group and its status. The class instance will be read-only.
 *
 * @param featureId type of free feature.
 * @param groupStatus status of the group.
 *
 */
class FeatureGroup(val featureId: String, val groupStatus: Boolean) {

	class Builder {
		var featureId: String? = null
		var groupStatus: Boolean? = null

		/**
		 * Both fields must be set first; an unset one makes the !! throw a NullPointerException.
		 */
		internal fun build(): FeatureGroup {
			return FeatureGroup(
				featureId!!,
				groupStatus!!
			)
		}
	}

	override fun equals(other: Any?): Boolean {
		if (other !is FeatureGroup) return false

		if(this.featureId != other.featureId)
			return false

		if (this.groupStatus != other.groupStatus)
			return false

		return true
	}

	/**
	 * Hashes the same two fields equals compares, so equal groups always share a hash code.
	 */
	override fun hashCode(): Int {
		return Objects.hash(this.featureId, this.groupStatus)
	}

	override fun toString(): String {
		return "FeatureGroup(featureId=$featureId, groupStatus=$groupStatus)"
	}
}
