/*
 * Fetches the hexagon report and polls until it is ready, then shows the finished report. The
 * screen also builds a share poster and offers a paid re-score. Each fetch puts its result in
 * mData. While the score or the advice is still missing, the progress bar animates from mProgress
 * toward the server's progress, and the end of that animation triggers the next fetch. Once both
 * are present, finishedProgress fills the bar to 100 and renders the radar chart, score rows,
 * advice, summary and suggested users. The share poster is a hidden layout that is filled in,
 * captured as a bitmap and shown in a dialog.
 */
package com.elrania.mshk.ui

import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.elrania.common.hexagon.AiHexagonReportDTO
import com.elrania.common.user.enums.UserDetailExposure
import com.elrania.mshk.base.BaseActivity
import com.elrania.mshk.base.view.UniversalModal
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.ui.dialog.HexagonShareReportDialog
import com.elrania.mshk.ui.widget.HexagonReportMarketItemView
import com.elrania.mshk.ui.widget.hexagon.MHHexagonRadarConfig
import com.elrania.mshk.ui.widget.hexagon.MHHexagonRadarDimension
import com.elrania.mshk.universal.Moon
import com.elrania.mshk.universal.Sun
import com.elrania.mshk.user.UserClient
import com.elrania.mshk.user.totalCoin
import com.elrania.mshk.util.GlideUtil
import com.elrania.mshk.util.ImageUtil
import com.elrania.mshk.util.LogUtil
import com.elrania.mshk.util.ResUtil
import com.elrania.mshk.util.ToastUtil
import com.renravan.main.R
import kotlinx.android.synthetic.main.activity_hexagon_report.*

@Route(path = "/pages/rest/hexagon/Report")
class HexagonReportActivity : BaseActivity() {
    // Starts as an empty DTO and is replaced by every successful fetch. All render methods read
    // from it, so they must run after the fetch they depend on.
    private var mData = AiHexagonReportDTO()
    private var mTimes = 0
    // Last percentage the bar reached. Each animation starts from it, so the bar never moves
    // backwards. It also decides whether finishedProgress animates the remaining distance.
    private var mProgress = 0
    // Holds the most recent animator so onDestroy can cancel it.
    private var mAnimator: ValueAnimator? = null
    // Silent re-fetch with no loading dialog. It is posted on btnSubmit so onDestroy can remove it
    // through the same view.
    private val mPollRunnable = Runnable { getReport(false) }

    override fun onDestroy() {
        // Without these steps, a pending poll or the animator's final frame could start another
        // fetch after the screen is gone.
        btnSubmit.removeCallbacks(mPollRunnable)
        mAnimator?.cancel()
        mAnimator = null
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hexagon_report)

        toolbar.setRightIcon(R.drawable.ic_hexagon_share)
        toolbar.getRightIconView().setOnClickListener(this)

        btnSuggest.setOnClickListener(this)
        btnCoach.setOnClickListener(this)
        btnShare.setOnClickListener(this)
        btnSubmit.setOnClickListener(this)

        // Only this first fetch shows the loading dialog; the later polls pass false.
        getReport()
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v) {
            btnShare -> {
                onShareReport()
            }
            btnSuggest -> {
                showSuggestGuestView()
            }
            btnCoach -> {
                Sun.navigateTo("/pages/rest/compass/Guide")
            }
            btnSubmit -> {
                onReScore()
            }
            toolbar.getRightIconView() -> {
                onShareReport()
            }
        }
    }

    // Each call issues one request. The polling loop comes from the callbacks calling back into
    // startAnimation, not from a loop here.
    private fun getReport(showLoading: Boolean = true) {
        if (showLoading) {
            showLoadingDialog()
        }

        mTimes++

        UserClient.hexagonReportFetch(object : INetworkListener<AiHexagonReportDTO> {
            override fun onSuccess(data: AiHexagonReportDTO) {
                this@HexagonReportActivity.hideLoadingDialog()
                mData = data

                LogUtil.printJson(data)

                // A missing score or advice means the report is still being generated. The
                // server's progress value then drives the bar; otherwise the report is complete.
                if (mData.score == null || mData.advice == null) {
                    updateReportingView(mData.progress)
                } else {
                    finishedProgress()
                }
            }

            // On error only a toast is shown. Neither branch of onSuccess runs, so no further poll
            // is scheduled from this path.
            override fun onError(error: String) {
                ToastUtil.showToast(this@HexagonReportActivity, error)
                this@HexagonReportActivity.hideLoadingDialog()
            }
        })
    }

    private fun updateReportingView(progress: Int) {
        llReporting.visibility = View.VISIBLE
        llReport.visibility = View.GONE

        // Clamps the target to at least 30, so early polls still show visible movement. For
        // example, a server progress of 10 animates the bar to 30.
        val realProgress = if (progress < 30) 30 else progress
        startAnimation(realProgress)
    }

    // Animates the bar from mProgress to progress over 2000 ms. When shouldFetch is true, reaching
    // the target triggers another fetch; when it is false, it shows the finished report. Example:
    // mProgress 30 and progress 60 animate 30→60, then fetch again.
    private fun startAnimation(progress: Int, shouldFetch: Boolean = true) {
        if (isDestroyed) {
            return
        }
        // The server has not moved past the current bar, so nothing is animated; the screen waits
        // 2 s and polls again. Example: mProgress 45 with a server progress of 45 leads to a
        // delayed poll.
        if (mProgress >= progress) {
            // 进度已到达目标，稍后重新拉取报告
            btnSubmit.postDelayed(mPollRunnable, 2000)
            return
        }

        val animator = ValueAnimator.ofInt(mProgress, progress)
        mAnimator = animator
        animator.addUpdateListener { animation ->
            try {
                val value = animation.animatedValue as Int

                val params = vProgress.layoutParams
                // Maps percent to a width out of 258 dp. For example, 50 gives 129 dp.
                params.width = ResUtil.dp2Px((value / 100f) * 258)
                vProgress.layoutParams = params

                tvProgress.text = "$value%"

                // The chain continues only when the animated value reaches the target. mProgress
                // is stored first, so the next animation starts from here.
                if (value == progress) {
                    mProgress = progress
                    if (shouldFetch) {
                        getReport(false)
                    } else {
                        updateReportedView()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        animator.duration = 2000
        animator.start()
    }

    // A bar left partway (1..99) is animated to 100 without fetching, and then the report is
    // shown. At 0, meaning the report was ready on the first fetch, or at 100, the report is shown
    // directly.
    private fun finishedProgress() {
        if (mProgress in 1..99) {
            startAnimation(100, shouldFetch = false)
        } else {
            updateReportedView()
        }
    }

    // Swaps the progress layout for the report layout and renders each section whose data is
    // present.
    private fun updateReportedView() {
        llReporting.visibility = View.GONE
        llReport.visibility = View.VISIBLE

        // With no score, the radar chart and score rows are skipped and keep whatever they showed
        // before.
        if (mData.score != null) {
            updateReportView(
                mData.score.appearanceScore,
                mData.score.educationScore,
                mData.score.familyScore,
                mData.score.incomeScore,
                mData.score.assetScore,
                mData.score.emotionalValueScore
            )

            updateScore()
        }

        // A null share leaves the title empty instead of failing.
        tvReportTitle.text = mData.share?.characterSetting

        if (mData.advice != null && mData.advice.size > 0) {
            updateAdvice()
        }

        if (mData.summary != null && mData.summary.size > 0) {
            updateSummary()
        }

        // 设置渐变色
        setLinearGradientView(tv1)
        setLinearGradientView(tv2)

        // Also reached from btnSuggest, so the suggested users can be refreshed on their own.
        showSuggestGuestView()
    }

    // The six scores must stay in the DIMENSION_1..6 order, matching the row order in updateScore
    // and the values in updateShareRadarView.
    private fun updateReportView(
        score1: Double,
        score2: Double,
        score3: Double,
        score4: Double,
        score5: Double,
        score6: Double
    ) {
        // Screen width minus 40 dp. It is used for both sides, so the chart is square.
        val width = ResUtil.getScreenWidth(this) - ResUtil.dp2Px(40f)

        // Scores are divided by 5 to get a fraction per axis; for example, 4.0 becomes 0.8. The
        // size argument scales with the chart at width / 3.5.
        val config = MHHexagonRadarConfig(
            listOf(
                MHHexagonRadarDimension.DIMENSION_1,
                MHHexagonRadarDimension.DIMENSION_2,
                MHHexagonRadarDimension.DIMENSION_3,
                MHHexagonRadarDimension.DIMENSION_4,
                MHHexagonRadarDimension.DIMENSION_5,
                MHHexagonRadarDimension.DIMENSION_6
            ),
            listOf(
                score1.toFloat() / 5f,
                score2.toFloat() / 5f,
                score3.toFloat() / 5f,
                score4.toFloat() / 5f,
                score5.toFloat() / 5f,
                score6.toFloat() / 5f
            ),
            4,
            20f,
            width / 3.5f,
            14f
        )

        // The existing layoutParams are changed in place, before updateConfig redraws the chart.
        radarView.layoutParams.width = width
        radarView.layoutParams.height = width
        radarView.updateConfig(config)
    }

    private fun updateScore() {
        // Clears the previous rows so repeated renders do not duplicate them.
        llScore.removeAllViews()

        // One params object, with a 22 dp top margin, is shared by all six rows.
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        params.topMargin = ResUtil.dp2Px(22f)

        // Each row pairs a dimension title with its score and comment from the same field group.
        var itemView = HexagonReportMarketItemView(this)
        itemView.setData(
            MHHexagonRadarDimension.DIMENSION_1.title,
            mData.score.appearanceScore,
            mData.score.appearanceComment
        )
        llScore.addView(itemView, params)

        itemView = HexagonReportMarketItemView(this)
        itemView.setData(
            MHHexagonRadarDimension.DIMENSION_2.title,
            mData.score.educationScore,
            mData.score.educationComment
        )
        llScore.addView(itemView, params)

        itemView = HexagonReportMarketItemView(this)
        itemView.setData(
            MHHexagonRadarDimension.DIMENSION_3.title,
            mData.score.familyScore,
            mData.score.familyComment
        )
        llScore.addView(itemView, params)

        itemView = HexagonReportMarketItemView(this)
        itemView.setData(
            MHHexagonRadarDimension.DIMENSION_4.title,
            mData.score.incomeScore,
            mData.score.incomeComment
        )
        llScore.addView(itemView, params)

        itemView = HexagonReportMarketItemView(this)
        itemView.setData(
            MHHexagonRadarDimension.DIMENSION_5.title,
            mData.score.assetScore,
            mData.score.assetComment
        )
        llScore.addView(itemView, params)

        itemView = HexagonReportMarketItemView(this)
        itemView.setData(
            MHHexagonRadarDimension.DIMENSION_6.title,
            mData.score.emotionalValueScore,
            mData.score.emotionalValueComment
        )
        llScore.addView(itemView, params)
    }

    private fun updateAdvice() {
        // Cleared first for the same reason as the score rows.
        llAdvice.removeAllViews()

        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        params.topMargin = ResUtil.dp2Px(20f)

        // One inflated row per advice item. The icon is loaded asynchronously by Glide.
        for (item in mData.advice) {
            val itemView = View.inflate(this, R.layout.ui_hexagon_advice_item, null)

            itemView.findViewById<TextView>(R.id.tvTitle).text = item.title
            itemView.findViewById<TextView>(R.id.tvContent).text = item.content

            val ivIcon = itemView.findViewById<ImageView>(R.id.ivIcon)
            Glide.with(this)?.load(item.iconUrl)?.into(ivIcon)

            llAdvice.addView(itemView, params)
        }
    }

    private fun updateSummary() {
        llSummary.removeAllViews()

        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        params.topMargin = ResUtil.dp2Px(8f)

        // One row per summary string.
        for (item in mData.summary) {
            val itemView = View.inflate(this, R.layout.ui_hexagon_summary_item, null)

            itemView.findViewById<TextView>(R.id.tvContent).text = item

            llSummary.addView(itemView, params)
        }
    }

    private fun setLinearGradientView(textView: TextView) {
        // Estimates the text width as text size times character count. For example, 40 px text
        // with 5 characters gives a 200 px gradient. CLAMP keeps the end color beyond that width.
        val textWidth = textView.paint.textSize * textView.text.length.toFloat()

        val gradient = LinearGradient(
            0f, 0f, textWidth.toFloat(), 0f,
            intArrayOf(
                Color.parseColor("#DF64FE"), // 渐变起始色
                Color.parseColor("#15DAF8")  // 渐变结束色
            ),
            floatArrayOf(
                0f, 1f
            ),
            Shader.TileMode.CLAMP
        )

        textView.paint.shader = gradient

        // Requests a redraw so the newly set shader takes effect.
        textView.postInvalidate()
    }

    private fun onReScore() {
        // The balance is checked here against the 10-coin cost before asking to confirm.
        if (Moon.user.totalCoin() >= 10) {
            val activity = this

            UniversalModal(this)
                .setDesc("是否确认支付10桃花重新评分？")
                .setMinor("取消", null)
                .setPrimary("重新评分") {
                    activity.showLoadingDialog()

                    // On success, the screen opens the guide page and closes itself, so the next
                    // report starts from a fresh screen.
                    UserClient.hexagonReportReScore(object : INetworkListener<Any> {
                        override fun onSuccess(data: Any) {
                            this@HexagonReportActivity.hideLoadingDialog()
                            Sun.navigateTo("/pages/rest/hexagon/Guide")
                            this@HexagonReportActivity.finish()
                        }

                        override fun onError(error: String) {
                            ToastUtil.showToast(this@HexagonReportActivity, error)
                            this@HexagonReportActivity.hideLoadingDialog()
                        }
                    })
                }
                .show()
        } else {
            // With too few coins, the primary button sends the user to the customer-service chat
            // instead of making any request.
            UniversalModal(this)
                .setDesc("相亲六边形评分将消耗10桃花，您当前桃花不足，点击进入客服会话框，发送【1】进行桃花充值。")
                .setMinor("取消", null)
                .setPrimary("确定") {
                    Sun.navigateToCustomerServiceWeChat()
                }
                .show()
        }
    }

    // Fills the hidden poster layout and makes it visible. After a short delay, it captures the
    // layout as a bitmap, shows the bitmap in a dialog, and hides the layout again. It is only
    // called after onShareReport has checked that share is non-null.
    private fun updateSharedReport() {
        llReport.setBackgroundResource(R.drawable.bg_activity_hexagon)
        flShare.visibility = View.VISIBLE

        val score = mData.share.score
        // A score below 4 picks style 1, 2 or 3 at random, since 1 + 3·random lies in [1, 4) and
        // is truncated; for example, random 0.5 gives 2. A score of 4 or more always gets style 3.
        val style = if (score < 4) {
            (1 + 3 * Math.random()).toInt()
        } else {
            3
        }

        setDialogData()
        setStyle(style)
        updateShareRadarView()

        // The 100 ms delay lets the just-shown poster go through layout before
        // createBitmapFromView captures it.
        flShare.postDelayed({
            hideLoadingDialog()

            val bitmap = ImageUtil.createBitmapFromView(flShare)
            val reportDialog = HexagonShareReportDialog(this) {
            }
            reportDialog.setBitmap(bitmap)
            reportDialog.setData()
            reportDialog.show()

            // Restores the report background and hides the poster once the bitmap exists.
            llReport.setBackgroundColor(this.resources.getColor(R.color.transparent))
            flShare.visibility = View.GONE
        }, 100)
    }

    private fun setStyle(style: Int) {
        // Styles 2 and 3 have their own colors and images. Any other value falls through to the
        // style 1 set.
        val scoreColor = when (style) {
            2 -> {
                Color.parseColor("#110D04")
            }

            3 -> {
                Color.parseColor("#122B6D")
            }

            else -> {
                Color.parseColor("#DC8888")
            }
        }

        val textColor = when (style) {
            2 -> {
                Color.parseColor("#F7D493")
            }

            3 -> {
                Color.parseColor("#A1E7FF")
            }

            else -> {
                Color.parseColor("#ffffff")
            }
        }

        val bgResId = when (style) {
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

        val logoResId = when (style) {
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

        val topResId = when (style) {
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

        flShare.setBackgroundColor(scoreColor)
        llShare.setBackgroundResource(bgResId)
        ivTopLogo.setImageResource(topResId)
        ivLogo.setImageResource(logoResId)
        tvName.setTextColor(textColor)
        tvShareTitle.setTextColor(textColor)

        tvScoreTitle.setTextColor(textColor)
        tvScore.setTextColor(textColor)

        tvScoreContent.setTextColor(textColor)

        tvScan.setTextColor(textColor)

        // The share radar chart receives the same style number, so its colors follow the poster.
        shareRadarView.setStyle(style)
    }

    private fun setDialogData() {
        GlideUtil.with(this)?.load(mData.share.avatarUrl)?.into(ivHeader)
        tvName.text = mData.share.nickname
        tvShareTitle.text = mData.share.characterSetting
        // Shows the share score followed by a fixed suffix.
        tvScore.text = "${mData.share.score}分"
        tvScoreContent.text = mData.share.comment

        GlideUtil.with(this)?.load(mData.share.avatarUrl)?.into(ivHeader)
        GlideUtil.with(this)?.load(mData.share.qrcodeUrl)?.into(ivQr)
    }

    private fun updateShareRadarView() {
        // The chart is sized from a fixed 160 dp rather than the screen width. Its view is 40 dp
        // wider and 20 dp taller than that height.
        val height = ResUtil.dp2Px(160f)
        // Same divide-by-5 scaling and axis order as updateReportView.
        val score1 = mData.score.appearanceScore.toFloat() / 5
        val score2 = mData.score.educationScore.toFloat() / 5
        val score3 = mData.score.familyScore.toFloat() / 5
        val score4 = mData.score.incomeScore.toFloat() / 5
        val score5 = mData.score.assetScore.toFloat() / 5
        val score6 = mData.score.emotionalValueScore.toFloat() / 5

        val config = MHHexagonRadarConfig(
            listOf(
                MHHexagonRadarDimension.DIMENSION_1,
                MHHexagonRadarDimension.DIMENSION_2,
                MHHexagonRadarDimension.DIMENSION_3,
                MHHexagonRadarDimension.DIMENSION_4,
                MHHexagonRadarDimension.DIMENSION_5,
                MHHexagonRadarDimension.DIMENSION_6
            ),
            listOf(
                score1,
                score2,
                score3,
                score4,
                score5,
                score6
            ),
            4,
            12f,
            height / 3.2f,
            9f
        )

        shareRadarView.layoutParams.width = height + ResUtil.dp2Px(40f)
        shareRadarView.layoutParams.height = height + ResUtil.dp2Px(20f)
        shareRadarView.updateConfig(config)
    }

    private fun onShareReport() {
        // A null share means the poster data has not arrived yet, so the user gets a wait message
        // instead of a poster.
        if (mData.share == null) {
            ToastUtil.showToast("海报生成中，请稍后")
        } else {
            updateSharedReport()
        }
    }

    private fun showSuggestGuestView() {
        // With no suggested users, only the suggestion text is hidden.
        if (mData.dailyFavorUsers == null || mData.dailyFavorUsers.size == 0) {
            tvSuggestContent.visibility = View.GONE
        } else {
            if (mData.dailyFavorUsers.isNotEmpty()) {
                // At most three users are shown, each in its own view; extra entries are ignored.
                user1.visibility = View.VISIBLE
                val user = mData.dailyFavorUsers[0]
                user1.setData(user)
                user1.setOnClickListener {
                    // Each listener captures its own user, so each tap opens that user's detail
                    // page.
                    Sun.goUserDetail(user.user.uuid, UserDetailExposure.INDEX_DAILY_GUEST)
                }
            }

            if (mData.dailyFavorUsers.size > 1) {
                user2.visibility = View.VISIBLE
                val user = mData.dailyFavorUsers[1]
                user2.setData(user)
                user2.setOnClickListener {
                    Sun.goUserDetail(user.user.uuid, UserDetailExposure.INDEX_DAILY_GUEST)
                }
            }

            if (mData.dailyFavorUsers.size > 2) {
                user3.visibility = View.VISIBLE
                val user = mData.dailyFavorUsers[2]
                user3.setData(user)
                user3.setOnClickListener {
                    Sun.goUserDetail(user.user.uuid, UserDetailExposure.INDEX_DAILY_GUEST)
                }
            }
        }
    }
}
