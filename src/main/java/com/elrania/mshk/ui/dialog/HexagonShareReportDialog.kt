/*
 * Bottom-sheet dialog that offers a prepared poster bitmap for sharing to WeChat or saving to the
 * gallery. The caller must pass the image through setBitmap before initData runs, because initData
 * copies mBitmap into ivShare only once. Both actions export that same bitmap rather than
 * rendering a view, and the dialog dismisses after any click. A style number from 1 to 3 selects
 * one of three matching sets of backgrounds, logos, text colours and radar style.
 */
package com.elrania.mshk.ui.dialog

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.elrania.mshk.picker.dialog.BottomDialog
import com.elrania.mshk.ui.widget.hexagon.MHHexagonRadarConfig
import com.elrania.mshk.ui.widget.hexagon.MHHexagonRadarDimension
import com.elrania.mshk.ui.widget.hexagon.MHHexagonRadarView
import com.elrania.mshk.util.ImageUtil
import com.elrania.mshk.util.ResUtil
import com.elrania.mshk.util.ToastUtil
import com.elrania.mshk.wxapi.OpenWXClient
import com.renravan.main.R

class HexagonShareReportDialog(
    activity: Activity,
    val onFinish: () -> Unit
) : BottomDialog(activity) {
    /**
     * Poster style in the range 1 to 3. setData picks one at random.
     */
    private var mStyle = 1
    /**
     * Shown in ivShare and used by both share actions. Assigning it after initData does not update
     * the ImageView.
     */
    private var mBitmap: Bitmap? = null

    override fun createContentView(): View {
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_hexagon_share_report, null)

        return view
    }

    override fun initData() {
        super.initData()

        findViewById<LinearLayout>(R.id.llWechat).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.llDownload).setOnClickListener(this)

        findViewById<ImageView>(R.id.ivShare).setImageBitmap(mBitmap)
    }

    fun setData() {
        // Math.random() returns a value in [0, 1), so 1 + 3r lies in [1, 4), and truncation yields
        // 1, 2 or 3 with equal odds. For example, r = 0.5 gives 2.5, which becomes style 2.
        mStyle = (1 + 3 * Math.random()).toInt()
    }

    fun setBitmap(bitmap: Bitmap?) {
        mBitmap = bitmap
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        if (v == findViewById<LinearLayout>(R.id.llWechat)) {
            // mBitmap must be non-null on this path, since !! throws otherwise. The save path
            // passes the nullable value through unchanged.
            OpenWXClient.shareImageToWx("通过择偶六边形，生成您的专属海报。", mBitmap!!, "/pages/rest/hexagon/Report")
        } else if (v == findViewById<LinearLayout>(R.id.llDownload)) {
            ImageUtil.saveImageToGallery(activity, mBitmap, object : ImageUtil.ImageSaveListener {
                override fun onSuccess() {
                    ToastUtil.showToast(activity, "保存成功")
                }

                override fun onFail() {
                    ToastUtil.showToast(activity, "保存失败")
                }

            })
        }

        dismissSafe()
    }

    /**
     * Every style other than 2 or 3 falls back to the style-1 drawables. The name and title texts
     * are written only for styles 1, 2 and 3, so any other value keeps whatever text the views
     * already hold. Text colour stays white except for styles 2 and 3. The radar view receives the
     * raw style number, even when it is out of range.
     */
    private fun setStyle(style: Int) {
        var textColor = Color.parseColor("#ffffff")

        val container = when (style) {
            2 -> {
                textColor = Color.parseColor("#F7D493")

                findViewById<TextView>(R.id.tvName).setText("lll")
                findViewById<TextView>(R.id.tvTitle).setText("aaaa22222")
                R.drawable.bg_dialog_hexagon_report2
            }

            3 -> {
                textColor = Color.parseColor("#A1E7FF")
                findViewById<TextView>(R.id.tvName).setText("lll")
                findViewById<TextView>(R.id.tvTitle).setText("aaaa33333")
                R.drawable.bg_dialog_hexagon_report3
            }

            else -> {
                if (1 == style) {
                    findViewById<TextView>(R.id.tvName).setText("lll1111111")
                    findViewById<TextView>(R.id.tvTitle).setText("aaaa111111")
                }

                R.drawable.bg_dialog_hexagon_report1
            }
        }

        val content = when (style) {
            2 -> {
                R.drawable.ic_hexagon_share_bg2
            }

            3 -> {
                R.drawable.ic_hexagon_share_bg3
            }

            else -> {
                R.drawable.ic_hexagon_share_bg1
            }
        }

        val logo = when (style) {
            2 -> {
                R.drawable.ic_hexagon_share_logo2
            }

            3 -> {
                R.drawable.ic_hexagon_share_logo3
            }

            else -> {
                R.drawable.ic_hexagon_share_logo1
            }
        }

        val topLogo = when (style) {
            2 -> {
                R.drawable.ic_hexagon_share_top2
            }

            3 -> {
                R.drawable.ic_hexagon_share_top3
            }

            else -> {
                R.drawable.ic_hexagon_share_top1
            }
        }

        findViewById<LinearLayout>(R.id.llContainer).setBackgroundResource(container)
        findViewById<LinearLayout>(R.id.llContent).setBackgroundResource(content)

        findViewById<ImageView>(R.id.ivTopLogo).setImageResource(topLogo)
        findViewById<ImageView>(R.id.ivLogo).setImageResource(logo)

        findViewById<TextView>(R.id.tvName).setTextColor(textColor)

        findViewById<TextView>(R.id.tvTitle).setTextColor(textColor)

        findViewById<TextView>(R.id.tvScoreTitle).setTextColor(textColor)
        findViewById<TextView>(R.id.tvScore).setTextColor(textColor)
        findViewById<TextView>(R.id.tvScoreContent).setTextColor(textColor)

        findViewById<MHHexagonRadarView>(R.id.radarView).setStyle(style)
    }

    private fun initRadarView() {
        // The radar is laid out 40dp wider and 20dp taller than the 160dp base, so it is not
        // square. The fifth config argument is the base width divided by 3.2; for example, 480 px
        // gives 150.
        val width = ResUtil.dp2Px(160f)
        val radarConfig = MHHexagonRadarConfig(
            listOf(
                MHHexagonRadarDimension.DIMENSION_1,
                MHHexagonRadarDimension.DIMENSION_2,
                MHHexagonRadarDimension.DIMENSION_3,
                MHHexagonRadarDimension.DIMENSION_4,
                MHHexagonRadarDimension.DIMENSION_5,
                MHHexagonRadarDimension.DIMENSION_6
            ),
            listOf(
                0.98f,
                0.7f,
                0.98f,
                0.70f,
                0.8f,
                0.8f
            ),
            4,
            12f,
            width / 3.2f,
            9f
        )
        findViewById<MHHexagonRadarView>(R.id.radarView).layoutParams.width = ResUtil.dp2Px(40f) + width
        findViewById<MHHexagonRadarView>(R.id.radarView).layoutParams.height = width + ResUtil.dp2Px(20f)

        findViewById<MHHexagonRadarView>(R.id.radarView).updateConfig(radarConfig)
    }
}
