/*
 * Holds the display data for one slide of a story-based value proposition page. The nested enum
 * turns the model's S, M and L illustration sizes into fixed width and height pairs.
 */
package com.avast.android.campaigns.fragment.valueproposition.data

import com.avast.android.campaigns.model.valueproposition.ValuePropositionIllustration

data class ValuePropositionStoryBasedTemplatePageState(
        val slideId: String,
        val title: String? = null,
        val body: String? = null,
        val illustrationSize: IllustrationSize = IllustrationSize.LARGE,
        val illustrationUrl: String,
        val buttonStartText: String? = null,
        val buttonEndText: String? = null,
        val buttonTextStyle: Boolean = false
) {

    /**
     * Every size keeps a 4:3 width-to-height ratio, for example 216 by 162 for MEDIUM.
     */
    enum class IllustrationSize(val width: Int, val height: Int) {
        SMALL(160, 120),
        MEDIUM(216, 162),
        LARGE(320, 240);

        companion object {
            /**
             * The `when` must cover every model size, so adding one means adding a branch here;
             * for example, Size.S maps to SMALL, which is 160 by 120.
             */
            fun ValuePropositionIllustration.Size.toIllustrationSize(): IllustrationSize {
                return when (this) {
                    ValuePropositionIllustration.Size.S -> SMALL
                    ValuePropositionIllustration.Size.M -> MEDIUM
                    ValuePropositionIllustration.Size.L -> LARGE
                }
            }
        }
    }

}
