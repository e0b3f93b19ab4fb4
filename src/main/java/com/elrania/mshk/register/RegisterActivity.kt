/*
 * Runs a registration flow in a ViewPager2 that moves only through IRegisterListener.onNext calls,
 * never by swiping. When the pager reaches index mRegisterStepCount, onFinish checks gender and
 * birthday on Moon.user and, if both are set, calls UserClient.httpRegister. A successful call
 * sets mHasRegister, and from then on back presses, resumes and later onFinish calls all lead to
 * backToMain. At creation the phone-validation modal can take over and close this activity at
 * once.
 */
package com.elrania.mshk.register

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.elrania.common.user.User
import com.elrania.common.user.enums.Gender
import com.elrania.mshk.base.BaseActivity
import com.elrania.mshk.base.view.LoadingDialog
import com.elrania.mshk.base.view.ToolBarView
import com.elrania.mshk.dialog.NoticePhoneValidateModal
import com.elrania.mshk.main.MainActivity
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.universal.GuideManager
import com.elrania.mshk.universal.Moon
import com.elrania.mshk.user.UserClient
import com.elrania.mshk.util.ToastUtil
import com.renravan.main.R

@Route(path = "/pages/rest/register/Fill")
class RegisterActivity : BaseActivity(), IRegisterListener {
    /**
     * onNext treats pager index 3 as the end of the flow and triggers onFinish(false).
     */
    private val mRegisterStepCount = 3
    private lateinit var registerViewModel: RegisterViewModel
    /**
     * Set only by the httpRegister success callback and never cleared, so after a successful
     * registration this activity can only leave toward the main page.
     */
    private var mHasRegister = false

    // Filled from the intent extras by RegisterActivity$$ARouter$$Autowired
    @JvmField
    var stepCallbackPage: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register)
        // stepCallbackPage stays null until this inject call runs.
        ARouter.getInstance().inject(this)

        registerViewModel =
            ViewModelProvider(this).get(RegisterViewModel::class.java)

        // Seeds the LiveData with an empty RegisterInfo so anything observing registerInfoLiveData
        // starts from a non-null value.
        registerViewModel.registerInfoLiveData.value = RegisterInfo()

        findViewById<ViewPager2>(R.id.view_pager).adapter = RegisterAdapter(this, this)
        findViewById<ViewPager2>(R.id.view_pager).isUserInputEnabled = false
        // A limit of mRegisterStepCount + 1, here 4, keeps pages up to four positions from the
        // current one alive instead of rebuilding them.
        findViewById<ViewPager2>(R.id.view_pager).offscreenPageLimit = mRegisterStepCount + 1

        GuideManager.isRegister = true

        // If forceOpen returns true, this activity finishes at once. Confirming reopens this same
        // route, and backing out reaches the main page after 100 ms on the main thread.
        if (NoticePhoneValidateModal.forceOpen(this,
                object : NoticePhoneValidateModal.OnFillPhoneListener {
                    override fun onConfirm() {
                        ARouter.getInstance().build("/pages/rest/register/Fill").navigation()
                    }

                    override fun onBackPress() {
                        super.onBackPress()
                        Handler(Looper.getMainLooper()).postDelayed({
                            backToMain()
                        }, 100)
                    }
                })
        ) {
            this.finish()
        }
    }

    override fun onNext(position: Int) {
        findViewById<ViewPager2>(R.id.view_pager).currentItem = position
        // Reads back the pager's index after the change, so reaching index 3 calls
        // onFinish(false), which registers without leaving.
        if (findViewById<ViewPager2>(R.id.view_pager).currentItem == mRegisterStepCount) {
            onFinish(false)
        }
    }

    override fun onBackPressed() {
        if (mHasRegister) {
            backToMain()
        } else {
            super.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        findViewById<ToolBarView>(R.id.toolbar).getLeftIconView().setOnClickListener {
            backToMain()
        }
        if (mHasRegister) backToMain()
    }

    /**
     * Opens the main route on the home tab, then finishes so this screen leaves the back stack.
     */
    fun backToMain() {
        ARouter.getInstance()
            .build("/pages/app/index/Index")
            .withInt("key_target_position", MainActivity.POSITION_HOME)
            .navigation()
        finish()
    }

    /**
     * isFinished only decides whether a successful registration leaves right away. The checks run
     * in order: gender first, then birthday, so with both missing the pager goes to page 0.
     */
    override fun onFinish(isFinished: Boolean) {
        if (mHasRegister) {
            backToMain()

            return
        }

        if (Moon.user.gender === Gender.UNKNOWN) {
            findViewById<ViewPager2>(R.id.view_pager).currentItem = 0
            ToastUtil.showToast(this, "请选择性别！")
            return
        }

        if (Moon.user.userProfile?.birthday == null) {
            findViewById<ViewPager2>(R.id.view_pager).currentItem = 1
            ToastUtil.showToast(this, "请选择生日！")
            return
        }

        // Cancelling this dialog does not stop httpRegister; its callbacks still run.
        val dialog = LoadingDialog.show(this)
        dialog.setCancelable(true)
        UserClient.httpRegister(object : INetworkListener<User> {
            override fun onSuccess(data: User) {
                dialog.dismiss()
                mHasRegister = true
                if (isFinished) backToMain()
            }

            // mHasRegister stays false here, so a later onFinish retries the request.
            override fun onError(error: String) {
                dialog.dismiss()
                ToastUtil.showToast(this@RegisterActivity, error)
            }

        })
    }
}
