/*
 * Decides whether the user still needs the hexagon guide. On open it hides the content and asks
 * the server for the guide, and if a report is already finished or in progress it jumps to the
 * report page and closes. Otherwise updateUI reveals the content and only then registers this
 * activity as the click listener for the share icon and the submit button, which onClick tells
 * apart by comparing views. initUI runs on every resume and draws a sample radar chart with fixed
 * scores, independent of the server reply.
 */
package com.elrania.mshk.ui

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ScrollView
import com.alibaba.android.arouter.facade.annotation.Route
import com.elrania.common.hexagon.AiHexagonGuideDTO
import com.elrania.common.hexagon.HexagonReportStatusEnum
import com.elrania.mshk.base.BaseActivity
import com.elrania.mshk.base.view.ToolBarView
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.ui.dialog.HexagonShareGuideDialog
import com.elrania.mshk.ui.widget.hexagon.MHHexagonRadarConfig
import com.elrania.mshk.ui.widget.hexagon.MHHexagonRadarDimension
import com.elrania.mshk.ui.widget.hexagon.MHHexagonRadarView
import com.elrania.mshk.universal.Sun
import com.elrania.mshk.user.UserClient
import com.elrania.mshk.util.LogUtil
import com.elrania.mshk.util.ResUtil
import com.renravan.main.R

@Route(path = "/pages/rest/hexagon/Guide")
class HexagonGuideActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hexagon_guide)

        // Kept hidden until the guide reply decides the page should stay; on error it stays
        // hidden.
        findViewById<ScrollView>(R.id.scrollView).visibility = View.GONE
        getHexagonGuide()

    }
    override fun onResume() {
        super.onResume()
        initUI()

    }
    private fun initUI() {
        val screenWidth = ResUtil.getScreenWidth(this)
        // The chart is a square 80dp narrower than the screen. For example, on a 1080px screen
        // where dp2Px(80f) is 240px, each side is 840px and the diameter is 840 / 3.6 ≈ 233px.
        val width = screenWidth - ResUtil.dp2Px(80f)

        val config = MHHexagonRadarConfig(
            dimensions = listOf(
                MHHexagonRadarDimension.DIMENSION_1,
                MHHexagonRadarDimension.DIMENSION_2,
                MHHexagonRadarDimension.DIMENSION_3,
                MHHexagonRadarDimension.DIMENSION_4,
                MHHexagonRadarDimension.DIMENSION_5,
                MHHexagonRadarDimension.DIMENSION_6,
            ),
            values = listOf(
                0.98f,
                0.7f ,
                0.98f,
                0.7f,
                0.8f,
                0.8f,
            ), // 6 个维度的分数比例
            maxLevels = 4, // 4层网格线
            labelOffset = 20f, // 维度文字与图的间距
            hexagonDiameter = width / 3.6f, // 雷达图大小，视图按半径绘制（越大图形越大）
            labelFontSize = 14f, // 维度文字大小
        )
        // Width and height get the same value before updateConfig, so the radar view is laid out
        // as a square.
        findViewById<MHHexagonRadarView>(R.id.radarView).layoutParams.width = width
        findViewById<MHHexagonRadarView>(R.id.radarView).layoutParams.height = width
        findViewById<MHHexagonRadarView>(R.id.radarView).updateConfig(config)


    }
    private fun updateUI() {
        hideLoadingDialog()

        findViewById<ScrollView>(R.id.scrollView).visibility = View.VISIBLE

        findViewById<ToolBarView>(R.id.toolbar).setRightIcon(R.drawable.ic_hexagon_share)
        // Listeners are attached only here, so the share icon and the submit button do nothing
        // through onClick until the guide reply has come back.
        findViewById<ToolBarView>(R.id.toolbar).getRightIconView().setOnClickListener(this)

        findViewById<Button>(R.id.btnSubmit).setOnClickListener(this)
    }
    override fun onClick(v: View?) {
        super.onClick(v)
        // The clicked view is compared with the toolbar icon and the button looked up here; any
        // other click is handled only by BaseActivity.
        if (v == findViewById<ToolBarView>(R.id.toolbar).getRightIconView()) {
            shareHexagonReport()
        } else if (v == findViewById<Button>(R.id.btnSubmit)) {
            Sun.navigateTo("/pages/rest/hexagon/FillProfile")
            // Finishing removes the guide from the back stack, so leaving the profile form does
            // not return here.
            finish()
        }
    }


    private fun getHexagonGuide() {
        showLoadingDialog()
        UserClient.hexagonReportGuide(object : INetworkListener<AiHexagonGuideDTO> {
            override fun onSuccess(data: AiHexagonGuideDTO) {
                LogUtil.printJson(data)
                // Both a finished and a still-running report count as already started, and either
                // one skips the guide. Any other status, or a missing report, keeps the guide on
                // screen.
                if (data.hexagonReport?.status == HexagonReportStatusEnum.SUCCESS ||
                    data.hexagonReport?.status == HexagonReportStatusEnum.RUNNING) {
                    Sun.navigateTo("/pages/rest/hexagon/Report")
                    finish()
                } else {
                    updateUI()
                }
            }

            override fun onError(error: String) {
                // Only the loading dialog is dismissed; the content stays hidden.
                hideLoadingDialog()
            }
        })
    }

    private fun shareHexagonReport() {
        // An empty callback is passed, so nothing on this screen reacts to the dialog.
        HexagonShareGuideDialog(this) {
        }.show()
    }
}
