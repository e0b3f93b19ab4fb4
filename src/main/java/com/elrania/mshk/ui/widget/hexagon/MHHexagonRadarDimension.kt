/*
 * Six chart axes, each carrying the label text drawn beside its vertex.
 */
package com.elrania.mshk.ui.widget.hexagon

enum class MHHexagonRadarDimension(val title: String) {
    DIMENSION_1("外形"),
    DIMENSION_2("学历"),
    DIMENSION_3("家庭背景"),
    DIMENSION_4("收入"),
    DIMENSION_5("资产"),
    DIMENSION_6("情绪价值")
}
