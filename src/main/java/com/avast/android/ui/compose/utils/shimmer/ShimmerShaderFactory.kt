/*
 * Builds linear gradient shaders for the shimmer band: a horizontal segment centred on the origin
 * that each call moves and rotates with the given matrix.
 */
package com.avast.android.ui.compose.utils.shimmer

import android.graphics.Shader
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradientShader
import androidx.compose.ui.graphics.Matrix

internal class ShimmerShaderFactory(
    shimmerWidth: Float,
    private val colors: List<Color>,
    private val colorStops: List<Float>?,
) {

    /**
     * A width of 350 gives a band from (-175, 0) to (175, 0).
     */
    private val gradientFrom = Offset(-shimmerWidth / 2, 0f)
    private val gradientTo = -gradientFrom

    fun new(transformMatrix: Matrix): Shader = LinearGradientShader(
        from = transformMatrix.map(gradientFrom),
        to = transformMatrix.map(gradientTo),
        colors = colors,
        colorStops = colorStops,
    )
}
