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
            subtitle = slide.subtitle?.let { with(ValuePropositionBadge) { it.toModel() } },
            body = slide.body?.let { ValuePropositionText.toModel(it) },
            illustration = ValuePropositionIllustration.toModel(slide.illustration),
            topNavigation = slide.topNavigation?.let { with(ValuePropositionTopNavigation) { it.toModel() } },
            bottomNavigation = slide.bottomNavigation?.let { with(ValuePropositionBottomNavigation) { it.toModel() } },
            analytics = slide.analytics?.let { with(ValuePropositionAnalytics) { it.toModel() } },
        )
    }
}

/**
 * Template a value proposition slide is drawn with.
 */
enum class ValuePropositionTemplate {
    TEMPLATE1,
    TEMPLATE2,
    TEMPLATE3,
}

/**
 * Exact, case-sensitive match. Any other name, such as "Template1", throws
 * IllegalArgumentException.
 */
internal fun String.toValuePropositionTemplate(): ValuePropositionTemplate = when (this) {
    "template1" -> ValuePropositionTemplate.TEMPLATE1
    "template2" -> ValuePropositionTemplate.TEMPLATE2
    "template3" -> ValuePropositionTemplate.TEMPLATE3
    else -> throw IllegalArgumentException("Unknown template name: $this")
}
