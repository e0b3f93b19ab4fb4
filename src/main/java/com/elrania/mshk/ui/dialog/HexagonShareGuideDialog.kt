/*
 * Bottom-sheet dialog that shows a sample hexagon radar chart and lets the user share the rendered
 * content to WeChat or save it to the gallery. initData sizes and configures the radar view, then
 * registers this dialog as the click handler for both actions. onClick captures the rlContent view
 * at the moment of the click, so the exported image is whatever the dialog currently shows.
 */
package com.elrania.mshk.ui.dialog

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.elrania.mshk.picker.dialog.BottomDialog
import com.elrania.mshk.ui.widget.hexagon.MHHexagonRadarConfig
import com.elrania.mshk.ui.widget.hexagon.MHHexagonRadarDimension
import com.elrania.mshk.ui.widget.hexagon.MHHexagonRadarView
import com.elrania.mshk.util.ImageUtil
import com.elrania.mshk.util.ResUtil
import com.elrania.mshk.util.ToastUtil
import com.elrania.mshk.util.toBitmap
import com.elrania.mshk.wxapi.OpenWXClient
import com.renravan.main.R

class HexagonShareGuideDialog(
    activity: Activity,
    val onFinish: () -> Unit
) : BottomDialog(activity) {
    override fun createContentView(): View {
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_hexagon_share_guide, null)

        return view
    }

    override fun initData() {
        super.initData()

        initRadarView()

        findViewById<LinearLayout>(R.id.llWechat).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.llDownload).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // The dialog is dismissed after any click reaching this handler, including one on neither
        // action. The save result toasts are shown through the activity, not the dialog.
        if (v == findViewById<LinearLayout>(R.id.llWechat)) {
            val bitmap = findViewById<RelativeLayout>(R.id.rlContent).toBitmap()
            OpenWXClient.shareImageToWx("通过择偶六边形，了解你在相亲市场的定位和优劣势，生成你的专属脱单建议。", bitmap, "/pages/rest/hexagon/Guide")
        } else if (v == findViewById<LinearLayout>(R.id.llDownload)) {
            ImageUtil.saveImageToGallery(activity, findViewById<RelativeLayout>(R.id.rlContent), object : ImageUtil.ImageSaveListener {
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

    private fun initRadarView() {
        // The same value is used for the view's width and height, so the chart is square. For
        // example, a 1080 px screen with 130dp equal to 390 px gives 690 px, and the fifth config
        // argument becomes 138.
        val width = ResUtil.getScreenWidth(getContext()) - ResUtil.dp2Px(130f)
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
            20f,
            width / 5f,
            12f
        )
        findViewById<MHHexagonRadarView>(R.id.radarView).setEdgeSize(2.5f)
        findViewById<MHHexagonRadarView>(R.id.radarView).layoutParams.width = width
        findViewById<MHHexagonRadarView>(R.id.radarView).layoutParams.height = width

        findViewById<MHHexagonRadarView>(R.id.radarView).updateConfig(radarConfig)
    }
}
