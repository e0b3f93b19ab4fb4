/*
 * Custom View that draws a six-axis radar chart centred in its bounds: concentric hexagon rings,
 * three lines through the centre, a gradient-filled polygon scaled by the configured values, and
 * labels outside each vertex. onDraw runs these steps in that order, so later layers paint over
 * earlier ones. Colors are kept as hex strings. The setters only store them, and the paints pick
 * them up when updateGradient, setupPaint or updateConfig run. drawValueHexagon also reapplies the
 * edge and grid colors.
 */
package com.elrania.mshk.ui.widget.hexagon

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.elrania.mshk.util.ResUtil
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

class MHHexagonRadarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /// 配置
    private var config = MHHexagonRadarConfig.default()
    /**
     * Shared stroke paint for the rings, the spokes and the value outline; drawValueHexagon
     * switches it to the edge settings and then puts back the grid settings.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Paths are reused across draws and reset at the start of each step, so geometry from an
     * earlier frame does not pile up.
     */
    private val backgroundPath = Path()
    private val diagonalPath = Path()
    private val valuePath = Path()
    /**
     * Fill paint whose shader is set only by updateGradient.
     */
    private val gradientPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var mGridColor: String = "#C4CEFF"
    private var mTextColor: String = "#8A9EFF"
    private var mStartColor: String = "#9BF2FF"
    private var mEndColor: String = "#F1BAFF"
    private var mEdgeSize = 3f
    private var mEdgeColor = "#56DBFF"

    /**
     * Label text is measured and drawn with this paint; only updateConfig changes its size and
     * color afterwards.
     */
    private val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = ResUtil.dp2Px(12f).toFloat()
        color = Color.parseColor(mTextColor)
        textAlign = Paint.Align.CENTER
    }

    init {
        setupPaint()
    }

    // 样式设置方法
    fun setTextColor(hexColor: String) {
        mTextColor = hexColor
    }

    fun setGridColor(hexColor: String) {
        mGridColor = hexColor
    }

    fun setGradientColors(startHexColor: String, endHexColor: String) {
        mStartColor = startHexColor
        mEndColor = endHexColor
    }

    fun setEdgeSize(size: Float) {
        mEdgeSize = size
    }

    fun setEdgeColor(color: String) {
        mEdgeColor = color
    }

    // 获取渐变色数组（返回带有透明度的颜色）
    private fun getGradientColors(): IntArray {
        // Both ends get alpha 255 * 0.8 = 204, which replaces any alpha written in the hex string.
        val alpha = 0.8f
        return intArrayOf(
            Color.parseColor(mStartColor).let {
                Color.argb((255 * alpha).toInt(), Color.red(it), Color.green(it), Color.blue(it))
            },
            Color.parseColor(mEndColor).let {
                Color.argb((255 * alpha).toInt(), Color.red(it), Color.green(it), Color.blue(it))
            }
        )
    }

    // 创建新的标签画笔
    private fun getLabelPaint(): Paint {
        return Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = ResUtil.dp2Px(12f).toFloat()
            color = Color.parseColor(mTextColor)
            textAlign = Paint.Align.CENTER
        }
    }

    private fun setupPaint() {
        paint.apply {
            style = Paint.Style.STROKE
            strokeWidth = dpToPx(1.5f) // 1.5dp
            color = Color.parseColor(mGridColor)
        }
        gradientPaint.apply {
            style = Paint.Style.FILL
        }
    }

    /**
     * Presets 1, 2 and 3 overwrite all five style fields, and any other number changes nothing.
     * Each preset passes the same color twice, so the gradient is flat.
     */
    fun setStyle(style: Int) {
        // 样式设置
        when (style) {
            1 -> {
                setTextColor("#ffffff")
                setGridColor("#E0B6B5")
                setGradientColors("#FF716B", "#FF716B")
                setEdgeSize(2f)
                setEdgeColor("#FF5851")
            }

            2 -> {
                setTextColor("#DFB25D")
                setGridColor("#9D8E6E")
                setGradientColors("#FFD587", "#FFD587")
                setEdgeSize(2f)
                setEdgeColor("#F7D493")
            }

            3 -> {
                setTextColor("#98C3F8")
                setGridColor("#9BF8FF")
                setGradientColors("#65E7FB", "#65E7FB")
                setEdgeSize(2f)
                setEdgeColor("#9CF8FF")
            }
        }
    }

    /**
     * The gradient spans the full height, so it is rebuilt whenever the size changes.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateGradient()
    }

    private fun updateGradient() {
        // 更新渐变效果
        val gradient = LinearGradient(
            0f, 0f, 0f, height.toFloat(),
            getGradientColors(),
            null,
            Shader.TileMode.CLAMP
        )
        gradientPaint.shader = gradient
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val centerX = width.toFloat() / 2
        val centerY = height.toFloat() / 2
        // hexagonDiameter serves as the centre-to-vertex distance. With 220 and a 500-pixel-tall
        // view, the top vertex sits at y 30 and the bottom at 470.
        val radius = config.hexagonDiameter

        // 绘制背景网格
        drawBackgroundGrid(canvas, centerX, centerY, radius)

        // 绘制对角线
        drawDiagonalLines(canvas, centerX, centerY, radius)

        // 绘制数值区域
        drawValueHexagon(canvas, centerX, centerY, radius)

        // 绘制标签
        drawLabels(canvas, centerX, centerY, radius)
    }

    private fun drawBackgroundGrid(canvas: Canvas, centerX: Float, centerY: Float, radius: Float) {
        backgroundPath.reset()
        // Ring i lies at i/maxLevels of the radius, so 4 levels and radius 220 give 55, 110, 165
        // and 220. A maxLevels of 0 or less draws no rings.
        for (i in 1..config.maxLevels) {
            val scale = i * radius / config.maxLevels
            drawHexagonPath(backgroundPath, centerX, centerY, scale)
        }
        canvas.drawPath(backgroundPath, paint)
    }

    private fun drawDiagonalLines(canvas: Canvas, centerX: Float, centerY: Float, radius: Float) {
        diagonalPath.reset()
        // Joining each vertex to its opposite covers all six spokes with three lines; i = 0 runs
        // from the top (-90°) to the bottom (90°).
        for (i in 0 until 3) {
            val angle = (i * 2 * PI / 3) - PI/2
            val oppositeAngle = angle + PI
            val x1 = centerX + cos(angle).toFloat() * radius
            val y1 = centerY + sin(angle).toFloat() * radius
            val x2 = centerX + cos(oppositeAngle).toFloat() * radius
            val y2 = centerY + sin(oppositeAngle).toFloat() * radius

            diagonalPath.moveTo(x1, y1)
            diagonalPath.lineTo(x2, y2)
        }
        canvas.drawPath(diagonalPath, paint)
    }

    private fun drawValueHexagon(canvas: Canvas, centerX: Float, centerY: Float, radius: Float) {
        valuePath.reset()
        drawHexagonPath(valuePath, centerX, centerY, radius, config.values)

        // The fill comes first so that the edge stroke drawn next sits on top of it.
        canvas.drawPath(valuePath, gradientPaint)

        paint.style = Paint.Style.STROKE
        paint.color = Color.parseColor(mEdgeColor)
        paint.strokeWidth = dpToPx(mEdgeSize)
        canvas.drawPath(valuePath, paint)

        // 恢复默认画笔设置
        paint.style = Paint.Style.STROKE
        // Restored because the rings and spokes of the next draw reuse this paint.
        paint.color = Color.parseColor(mGridColor)
        paint.strokeWidth = dpToPx(1.5f)
    }

    private fun drawLabels(canvas: Canvas, centerX: Float, centerY: Float, radius: Float) {
        val offset = radius + config.labelOffset

        for ((index, dimension) in config.dimensions.withIndex()) {
            // Labels use the vertex angles, index 0 at the top and then clockwise. Past six
            // dimensions, the angles repeat and no adjustment is applied.
            val angle = (index * PI / 3) - PI/2
            var x = centerX + cos(angle).toFloat() * offset
            var y = centerY + sin(angle).toFloat() * offset

            // 调整标签位置
            when (index) {
                // With centred text, each label is moved outward: the top one up and the bottom
                // one down by half the text size, and side labels by half their measured width.
                0 -> y -= labelPaint.textSize / 2
                1, 2 -> x += labelPaint.measureText(dimension.title) / 2
                3 -> y += labelPaint.textSize / 2
                4, 5 -> x -= labelPaint.measureText(dimension.title) / 2
            }

            canvas.drawText(dimension.title, x, y, labelPaint)
        }
    }

    /**
     * Point i sits at angle i·60° - 90° and distance radius * values[i]. Running to i = 6 wraps
     * back to values[0] at the top, so values needs at least six entries. With values[1] = 0.8 and
     * radius 220, the upper-right vertex is 176 from the centre.
     */
    private fun drawHexagonPath(path: Path, centerX: Float, centerY: Float, radius: Float,
                                values: List<Float> = List(6) { 1.0f }) {
        for (i in 0..6) {
            val angle = (i * PI / 3) - PI/2
            val finalValue = values[if (i == 6) 0 else i]
            val x = centerX + cos(angle).toFloat() * radius * finalValue
            val y = centerY + sin(angle).toFloat() * radius * finalValue

            if (i == 0) path.moveTo(x, y)
            else path.lineTo(x, y)
        }
        path.close()
    }

    // 更新方法
    fun updateValues(newValues: List<Float>) {
        // copy keeps every other setting, so only the polygon changes on the redraw that
        // invalidate schedules.
        config = config.copy(values = newValues)
        invalidate()
    }

    fun updateConfig(newConfig: MHHexagonRadarConfig) {
        // setupPaint and updateGradient run before config is replaced and use the current color
        // strings; the label size then comes from labelFontSize in dp.
        setupPaint()
        updateGradient()
        config = newConfig
        // 更新 labelPaint 的大小
        labelPaint.textSize = dpToPx(newConfig.labelFontSize)
        labelPaint.color = Color.parseColor(mTextColor)
        invalidate()
    }

    // 尺寸转换
    private fun dpToPx(dp: Float): Float {
        // density is pixels per dp, so 1.5 dp at density 3 gives 4.5 pixels.
        return dp * resources.displayMetrics.density
    }
}
