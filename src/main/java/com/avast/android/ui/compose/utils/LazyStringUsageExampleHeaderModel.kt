package com.avast.android.ui.compose.utils
