/*
 * Pairs a FeaturePlaceHolderActivity tab id with a mutable selected index.
 */
package com.weldera.memberapp.ui.dashboard

data class TabSelection(val id: FeaturePlaceHolderActivity.TabId, var selection: Int)
