/*
 * Abstract FeatureFragment type with no members of its own.
 */
package com.pritario.appsdk

abstract class NavDrawerHeaderEntry: FeatureFragment()
