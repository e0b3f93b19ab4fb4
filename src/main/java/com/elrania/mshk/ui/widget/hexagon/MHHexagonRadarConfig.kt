/*
 * Immutable settings for the hexagon radar chart; the view keeps one instance and replaces it
 * through copy() or updateConfig.
 */
package com.elrania.mshk.ui.widget.hexagon

data class MHHexagonRadarConfig(
    val dimensions: List<MHHexagonRadarDimension>,
    val values: List<Float>,
    val maxLevels: Int,
    val labelOffset: Float,
    val hexagonDiameter: Float,
    val labelFontSize: Float
) {
    companion object {
        /**
         * Pairs every dimension in declaration order with six fractions; the view scales each
         * spoke by these, so 1.0 reaches the outermost ring.
         */
        fun default(): MHHexagonRadarConfig {
            return MHHexagonRadarConfig(
                dimensions = MHHexagonRadarDimension.values().toList(),
                values = listOf(1.0f, 0.8f, 1.0f, 0.8f, 0.9f, 0.9f), // 默认值
                maxLevels = 4,
                labelOffset = 5f,
                hexagonDiameter = 220f,
                labelFontSize = 12f
            )
        }
    }
}
