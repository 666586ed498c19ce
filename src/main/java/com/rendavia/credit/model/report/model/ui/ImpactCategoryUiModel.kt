/*
 * Bundles an impact category with the localized title and background color resource used to
 * display it.
 */
package com.rendavia.credit.model.report.model.ui

import com.rendavia.credit.model.report.model.ImpactCategory

import dev.icerock.moko.resources.ColorResource
import dev.icerock.moko.resources.desc.ResourceStringDesc

data class ImpactCategoryUiModel(
    val impactCategory: ImpactCategory,
    val impactCategoryTitle: ResourceStringDesc,
    val impactBgColor: ColorResource
)
