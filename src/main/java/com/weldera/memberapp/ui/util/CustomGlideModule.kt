/*
 * Declares the app-level Glide module for Glide's annotation processor, overriding nothing.
 */
package com.weldera.memberapp.ui.util

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class CustomGlideModule: AppGlideModule()
