package com.weldera.memberapp.ui.dashboard.reimagine

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Composable
private fun SurveyBottomSheetPreview() {
    // Both callbacks are no-ops, so interactions in the preview do nothing.
    SurveyBottomSheet(true, {}, {})
}
