/*
 * Wraps a SpannableString so Android span styling can travel as StyledText.
 */
package com.rendavia.scamsupport.model.support.text

import android.text.SpannableString

data class AndroidStyledText(val spannableString: SpannableString) : StyledText
