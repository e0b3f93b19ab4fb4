/*
 * Fetches the certificate wizard state from the server, hands it to the pager adapter, and moves
 * the pager to the first unfinished step. When the wizard reports the flow finished, or reports no
 * step, it shows a toast and goes to the home page two seconds later. The `step` field holds the
 * current index and drives both the pager page and the three-dot progress indicator drawn by
 * updateDotView. The activity is also the adapter's listener: onNext moves the pager and fetches
 * the wizard again, and an index past the last step closes the activity. Swiping is disabled, so
 * pages change only through these calls.
 */
package com.elrania.mshk.user.authentication.guide

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.arouter.facade.annotation.Route
import com.elrania.common.user.dto.CertificateWizardDTO
import com.elrania.common.user.enums.CertificateWizardStep
import com.elrania.mshk.base.BaseActivity
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.universal.Sun
import com.elrania.mshk.user.UserCertificateClient
import com.elrania.mshk.util.ResUtil
import com.elrania.mshk.util.ToastUtil
import com.renravan.main.R

/**
 * 认证指南界面
 */
@Route(path = "/pages/rest/user/certificate/Wizard")
class UserAuthenticationGuideActivity : BaseActivity(), IUserAuthenticationGuideListener {

    /**
     * Current zero-based step index, written by navigateToStep and onNext and read by
     * updateDotView and getTitle; the indicator only has dots for 0 to 2.
     */
    var step = 0

    /**
     * Its size (3) sets offscreenPageLimit and the index at which onNext finishes instead of
     * navigating.
     */
    val authGuideList = mutableListOf(
        AuthGuideType.REAL_NAME,
        AuthGuideType.REAL_HUMAN,
        AuthGuideType.EDUCATION,
    )

    var isOverseaMode: Boolean = false

    /**
     * Created once and reused across refreshes; each successful fetch only replaces its
     * certificateWizardDTO.
     */
    val userAuthenticationGuideAdapter =
        UserAuthenticationGuideAdapter(this, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_authentication_guide)

        // The pager has no adapter until this first fetch succeeds.
        refresh()
    }

    /**
     * 刷新认证步骤
     */
    private fun refresh() {
            UserCertificateClient.fetchBFFCertificateWizard(object :
                INetworkListener<CertificateWizardDTO> {
                override fun onSuccess(data: CertificateWizardDTO) {
                    userAuthenticationGuideAdapter.certificateWizardDTO = data
                    // The adapter is attached only on success, so navigateToStep sees an item
                    // count of 0 before the first successful response.
                    findViewById<ViewPager2>(R.id.view_pager).adapter =
                        userAuthenticationGuideAdapter
                    findViewById<ViewPager2>(R.id.view_pager).isUserInputEnabled =
                        false
                    findViewById<ViewPager2>(R.id.view_pager).offscreenPageLimit =
                        authGuideList.size
                    // This draws the dots with the old step value; navigating below redraws them
                    // once step changes.
                    updateDotView()

                    // 导航到第一个未完成的步骤
                    when (data.certificateWizardStep
                        ?: CertificateWizardStep.FINISH) {
                        CertificateWizardStep.CERTIFICATE_REALNAME -> navigateToStep(
                            0
                        )

                        CertificateWizardStep.CERTIFICATE_PHOTO -> navigateToStep(
                            1
                        )

                        CertificateWizardStep.CERTIFICATE_EDUCATION -> navigateToStep(
                            2
                        )

                        CertificateWizardStep.FINISH -> finishCertification()
                        else -> {}
                    }
                }

                // Errors are shown as a toast; the pager stays without an adapter and the dots
                // stay hidden.
                override fun onError(error: String) {
                    ToastUtil.showToast(this@UserAuthenticationGuideActivity, error)
                }
            })
        }

    /**
     * 导航到指定步骤
     */
    private fun navigateToStep(stepIndex: Int) {
        // With no adapter the count is 0, so every index is rejected.
        val adapterSize =
            findViewById<ViewPager2>(R.id.view_pager).adapter?.itemCount ?: 0
        if (stepIndex in 0 until adapterSize) {
            findViewById<ViewPager2>(R.id.view_pager).setCurrentItem(
                stepIndex
            )
            // step is changed only when the index is in range, keeping it in line with the visible
            // page.
            step = stepIndex

            userAuthenticationGuideAdapter.updateView()
            updateDotView()
        } else {
            // On an invalid index the page, step and dots stay unchanged.
            ToastUtil.showToast(this, "步骤索引无效")
        }
    }

    /**
     * 完成所有认证
     */
    private fun finishCertification() {
        ToastUtil.showToast(this, "所有认证完成")
        // 跳转回首页
        findViewById<ViewPager2>(R.id.view_pager)?.postDelayed({
            Sun.goToHomePage()
        }, 2000)
    }

    /**
     * 更新认证步骤圆点以及当前底部title
     */
    private fun updateDotView() {
        val indexGroup = findViewById<LinearLayout>(R.id.dot_group)
        // The dot row becomes visible only here, so it stays hidden until a fetch succeeds.
        indexGroup.visibility = View.VISIBLE

        findViewById<TextView>(R.id.tv_index_title).text =
            getTitle(step)

        for (index in 0 until step) {
            setStatus(
                getIndexGroup(index),
                getIndexText(index),
                getIndexImg(index),
                AuthStatus.CHECKED
            )
        }

        setStatus(
            getIndexGroup(step),
            getIndexText(step),
            getIndexImg(step),
            AuthStatus.SELECTED
        )

        // The upper bound 3 is the fixed number of dots, not authGuideList.size.
        for (index in step + 1 until 3) {
            setStatus(
                getIndexGroup(index),
                getIndexText(index),
                getIndexImg(index),
                AuthStatus.NO_CHECKED
            )
        }

        if (step >= 1) {
            findViewById<View>(R.id.index_line_1)
                .setBackgroundColor(
                    ResUtil.getColor(
                        this,
                        R.color.auth_guide_line_checked
                    )
                )
        } else {
            findViewById<View>(R.id.index_line_1)
                .setBackgroundColor(
                    ResUtil.getColor(
                        this,
                        R.color.auth_guide_line_no_checked
                    )
                )
        }

        if (step >= 2) {
            findViewById<View>(R.id.index_line_2)
                .setBackgroundColor(
                    ResUtil.getColor(
                        this,
                        R.color.auth_guide_line_checked
                    )
                )
        } else {
            findViewById<View>(R.id.index_line_2)
                .setBackgroundColor(
                    ResUtil.getColor(
                        this,
                        R.color.auth_guide_line_no_checked
                    )
                )
        }
    }

    /**
     * Applies one of three looks to a dot. The selected dot is 29 dp square and the others are 24
     * dp. Resizing is skipped if the dot has no layout params.
     */
    private fun setStatus(
        viewGroup: ViewGroup,
        textView: TextView,
        checkImage: ImageView,
        authStatus: AuthStatus
    ) {
        viewGroup
            .layoutParams
            ?.let {
                (if (authStatus == AuthStatus.SELECTED) ResUtil.dp2Px(
                    29f
                ) else ResUtil.dp2Px(24f)).let { size ->
                    it.width = size
                    it.height = size
                }
                // Reassigning the params requests a new layout, so the size change takes effect.
                viewGroup.layoutParams = it
            }

        // A checked dot hides its number and shows the check image. The other two states show the
        // number, white on the selected background and black on the unchecked one.
        when (authStatus) {
            AuthStatus.CHECKED -> {
                viewGroup.setBackgroundResource(
                    R.drawable.bg_item_auth_guide_index_checked
                )
                textView.visibility = View.GONE
                checkImage.visibility = View.VISIBLE
            }

            AuthStatus.SELECTED -> {
                viewGroup.setBackgroundResource(
                    R.drawable.bg_item_auth_guide_index_selected
                )
                textView.visibility = View.VISIBLE
                textView.setTextColor(
                    ResUtil.getColor(
                        this,
                        com.elrania.common.R.color.white
                    )
                )
                checkImage.visibility = View.GONE
            }

            AuthStatus.NO_CHECKED -> {
                viewGroup.setBackgroundResource(
                    R.drawable.bg_item_auth_guide_index_no_checked
                )
                textView.visibility = View.VISIBLE
                textView.setTextColor(
                    ResUtil.getColor(
                        this,
                        com.elrania.common.R.color.black
                    )
                )
                checkImage.visibility = View.GONE
            }
        }
    }

    /**
     * Any index outside 0 to 2 falls back to the first dot.
     */
    private fun getIndexGroup(step: Int): ViewGroup = when (step) {
        0 -> {
            findViewById<LinearLayout>(R.id.index_group_1)
        }

        1 -> {
            findViewById<LinearLayout>(R.id.index_group_2)
        }

        2 -> {
            findViewById<LinearLayout>(R.id.index_group_3)
        }

        else -> {
            findViewById<LinearLayout>(R.id.index_group_1)
        }
    }

    private fun getIndexText(step: Int): TextView = when (step) {
        0 -> {
            findViewById(R.id.tv_index_number_1)
        }

        1 -> {
            findViewById(R.id.tv_index_number_2)
        }

        2 -> {
            findViewById(R.id.tv_index_number_3)
        }

        else -> {
            findViewById(R.id.tv_index_number_1)
        }
    }

    /**
     * Unlike the two lookups above, any index other than 0 or 1, including an out-of-range one,
     * maps to the third image.
     */
    private fun getIndexImg(step: Int): ImageView = when (step) {
        0 -> {
            findViewById(R.id.iv_index_img_1)
        }

        1 -> {
            findViewById(R.id.iv_index_img_2)
        }

        else -> {
            findViewById(R.id.iv_index_img_3)
        }
    }

    /**
     * An index at or past the list size (3) closes the activity. Otherwise it sets step, moves the
     * pager, and fetches the wizard again; the dots are redrawn only when that fetch succeeds.
     */
    override fun onNext(step: Int) {
        if (step >= authGuideList.size) {
            onFinish()
            return
        }

        // The fetch result then navigates to the server's first unfinished step, which can replace
        // the index set here.
        this.step = step
        findViewById<ViewPager2>(R.id.view_pager)
            .setCurrentItem(step)
        refresh()
    }

    /**
     * This only closes the activity. Unlike finishCertification, it does not go to the home page.
     */
    override fun onFinish() {
        finish()
    }

    /**
     * The three looks setStatus gives a dot: done, current, or not yet reached.
     */
    enum class AuthStatus {
        CHECKED,
        SELECTED,
        NO_CHECKED
    }

    /**
     * Bottom title for a step index; any value other than 1 or 2, including 0, gets the real-name
     * title.
     */
    private fun getTitle(step: Int): String {
        return when (step) {
            1 -> "真人认证"
            2 -> "学历认证"
            else -> "实名认证"
        }
    }
}
