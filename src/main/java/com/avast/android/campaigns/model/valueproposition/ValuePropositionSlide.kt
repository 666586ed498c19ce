package com.avast.android.campaigns.model.valueproposition

import com.avast.android.campaigns.data.pojo.ValuePropositionSlide as Slide

/**
 * Model representing one slide in a set of slides
 * @property title optional title of slide
 * @property subtitle optional subtitle of slide
 * @property body optional body of slide
 * @property illustration illustration of the slide
 * @property topNavigation optional top navigation
 * @property bottomNavigation optional bottom navigation
 * @property template layout (composition) of the screen
 * @property slideshow position of the slide in the set and how long to display it
 * @property analytics analytics data for the slide
 */
data class ValuePropositionSlide(
    val slideshow: ValuePropositionSlideshow,
    val template: ValuePropositionTemplate,
    val title: ValuePropositionText? = null,
    val subtitle: ValuePropositionBadge? = null,
    val body: ValuePropositionText? = null,
    val illustration: ValuePropositionIllustration,
    val topNavigation: ValuePropositionTopNavigation? = null,
    val bottomNavigation: ValuePropositionBottomNavigation? = null,
    val analytics: ValuePropositionAnalytics? = null
) {

    companion object {
        /**
         * Optional parts stay null when absent, but slideshow, template and illustration are
         * always converted. An unknown illustration size or navigation action therefore makes the
         * whole slide conversion throw rather than yield a partial slide. The subtitle is mapped
         * as a badge, not as plain text.
         */
        fun toModel(slide: Slide) = ValuePropositionSlide(
            slideshow = ValuePropositionSlideshow.toModel(slide.slideshow),
            template = slide.templateName.toValuePropositionTemplate(),
            title = slide.title?.let { ValuePropositionText.toModel(it) },
            subtitle = slide.subtitle?.let { ValuePropositionBadge.toModel(it) },
            body = slide.body?.let { ValuePropositionText.toModel(it) },
            illustration = ValuePropositionIllustration.toModel(slide.illustration),
            topNavigation = slide.topNavigation?.let { ValuePropositionTopNavigation.toModel(it) },
            bottomNavigation = slide.bottomNavigation?.let { ValuePropositionBottomNavigation.toModel(it) },
            analytics = slide.analytics?.let { ValuePropositionAnalytics.toModel(it) },
        )
    }
}
