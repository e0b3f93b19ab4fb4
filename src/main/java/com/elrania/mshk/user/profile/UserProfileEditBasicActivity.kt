/*
 * Edit form for the signed-in user's basic profile: avatar, nickname, birthday, gender, height,
 * places, marriage, dating goal, degrees, work, income, income privacy and housing. refresh()
 * fires five independent requests for login info, profile, education, score and preference. Each
 * success stores its result in a field and calls updateView(), which redraws every row from those
 * fields, so the form fills in as replies arrive in any order. Each row's tap opens a picker or
 * text modal, sends the chosen value, and on success replaces the cached object and redraws. Work,
 * income, privacy and house edits also re-fetch the score so the point hints follow.
 */
package com.elrania.mshk.user.profile

import com.alibaba.android.arouter.facade.annotation.Route
import com.elrania.common.result.SelectionOption
import com.elrania.common.user.enums.AnnualIncomeAuth
import com.elrania.common.user.enums.HouseStatus
import com.elrania.common.user.enums.LoveTarget
import android.os.Bundle
import android.view.View
import android.widget.Button
import com.alibaba.android.arouter.launcher.ARouter
import com.elrania.common.user.User
import com.elrania.common.user.UserEducation
import com.elrania.common.user.UserPreference
import com.elrania.common.user.UserProfile
import com.elrania.common.user.UserProfileScore
import com.elrania.common.user.enums.EducationDegree
import com.elrania.common.user.enums.EducationStatus
import com.elrania.common.user.enums.Gender
import com.elrania.common.user.enums.MarriageStatus
import com.elrania.common.user.enums.UserProfileItem
import com.elrania.common.user.enums.VipBit
import com.elrania.mshk.base.BaseActivity
import com.elrania.mshk.base.view.OptPullRefreshLayout
import com.elrania.mshk.base.view.PlaceHolderHeader
import com.elrania.mshk.config.ConfigManager
import com.elrania.mshk.dialog.ChangeTextModal
import com.elrania.mshk.dialog.IChangeTextListener
import com.elrania.mshk.dialog.IMarriagePickerListener
import com.elrania.mshk.dialog.IPlainBirthdayPickerListener
import com.elrania.mshk.dialog.IPlainHometownPickerListener
import com.elrania.mshk.dialog.ISelectOptionPickerListener
import com.elrania.mshk.dialog.MarriagePickerModal
import com.elrania.mshk.dialog.PlainBirthdayPickerModal
import com.elrania.mshk.dialog.PlainHometownPickerModal
import com.elrania.mshk.dialog.SelectOptionPickerModal
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.universal.Moon
import com.elrania.mshk.user.UserClient
import com.elrania.mshk.user.UserEducationClient
import com.elrania.mshk.user.UserHelper
import com.elrania.mshk.user.UserPreferenceClient
import com.elrania.mshk.user.UserProfileClient
import com.elrania.mshk.user.getCityByCountryRegion
import com.elrania.mshk.user.getCollege
import com.elrania.mshk.user.getCollegeStatus
import com.elrania.mshk.user.getDisplayIncome
import com.elrania.mshk.user.getFormatAddress
import com.elrania.mshk.user.getFormatAvatarUrl
import com.elrania.mshk.user.getMajor
import com.elrania.mshk.user.profile.view.BaseEditFormItemView
import com.elrania.mshk.util.DateUtil
import com.elrania.mshk.util.GlideUtil
import com.elrania.mshk.util.ToastUtil
import com.renravan.main.R
import com.makeramen.roundedimageview.RoundedImageView
import com.yan.pullrefreshlayout.PullRefreshLayout

/**
 * Maps each target to its description in list order. The result fills the picker, and
 * onChangeLoveTarget matches the chosen text back against these same descriptions.
 */
fun List<LoveTarget>.toLoveTargetStringList(): List<String> {
    val list = ArrayList<String>()
    for (loveTarget in this) {
        list.add(loveTarget.description)
    }
    return list
}

/**
 * Collects each option's value. In displayIncomeList the value is the formatted income text, while
 * name holds the number as a string.
 */
fun List<SelectionOption>.toValueList(): List<String> {
    val list = ArrayList<String>()
    for (selectionOption in this) {
        list.add(selectionOption.value)
    }
    return list
}

/**
 * Mapping for the income privacy picker; onChangeUserPreference matches the chosen text back
 * against these descriptions.
 */
fun List<AnnualIncomeAuth>.toAnnualIncomeAuthStringList(): List<String> {
    val list = ArrayList<String>()
    for (annualIncomeAuth in this) {
        list.add(annualIncomeAuth.description)
    }
    return list
}

/**
 * Mapping for the house picker; onChangeHouse matches the chosen text back against these
 * descriptions.
 */
fun List<HouseStatus>.toHouseStatusStringList(): List<String> {
    val list = ArrayList<String>()
    for (houseStatus in this) {
        list.add(houseStatus.description)
    }
    return list
}

/**
 * 用户主页基础信息编辑
 */
@Route(path = "/pages/rest/user/profile/BasicEdit")
class UserProfileEditBasicActivity : BaseActivity() {

    /**
     * Starts as the profile cached on Moon.user and is replaced wholesale by the fetch or by any
     * successful edit. Every profile row reads from this field.
     */
    var userProfile = Moon.user.userProfile
    /**
     * These default instances let updateView() run before their fetches return; until then the
     * matching rows show empty or default states.
     */
    var userEducation: UserEducation = UserEducation()
    /**
     * Point table that updateView() queries per UserProfileItem. It stays the empty default until
     * refreshScore() gets an answer.
     */
    var userProfileScore: UserProfileScore = UserProfileScore()

    var userPreference: UserPreference = UserPreference()

    private val genderList = listOf(
        Gender.MALE.description,
        Gender.FEMALE.description,
    )

    /**
     * Holds 61 entries, from "140cm" to "200cm". onChangeHeight strips the two-character suffix to
     * get the number back.
     */
    private val heightList = (140..200).map { "${it}cm" }.toList()

    /**
     * Only these three targets can be picked. UNKNOWN is what onChangeLoveTarget sends when the
     * chosen text matches none of them.
     */
    val loveTargetList = listOf(
        LoveTarget.MARRY_IN_SHORT_TIME,
        LoveTarget.MARRY_IN_RIPE,
        LoveTarget.DATING_FIRST
    )

    /**
     * Whatever entry is chosen is sent to the server as that text itself; there is no separate
     * code.
     */
    val workFieldList = listOf(
        "金融",
        "咨询",
        "互联网",
        "科技",
        "高校",
        "教育",
        "科研",
        "能源",
        "化工",
        "房地产",
        "建筑",
        "医院",
        "医疗",
        "政府部门",
        "NGO",
        "交通",
        "汽车",
        "航空航天",
        "零售",
        "快消",
        "传媒",
        "国企",
        "法律",
        "其他"
    )

    /**
     * Builds 40 options for 5, 10, …, 200. name keeps the number as text and value keeps the
     * display text from getDisplayIncome. The display text is computed once, with the profile held
     * when the activity is constructed.
     */
    val displayIncomeList = (5..200 step 5).map {
        SelectionOption(it.toString(), userProfile.getDisplayIncome(it))
    }.toList()

    /**
     * The order here is the order shown in the privacy picker.
     */
    val userPreferenceList = listOf(
        AnnualIncomeAuth.PRIVATE,
        AnnualIncomeAuth.FRIEND_ONLY,
        AnnualIncomeAuth.PUBLIC,
    )

    val houseStatusList = listOf(
        HouseStatus.BOUGHT,
        HouseStatus.RENTING,
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_profile_edit_basic)

        // The placeholder header replaces the default pull header; pulling the layout calls
        // refresh().
        findViewById<OptPullRefreshLayout>(R.id.refresh_layout).headerView = PlaceHolderHeader(this)
        findViewById<OptPullRefreshLayout>(R.id.refresh_layout).setOnRefreshListener(object : PullRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                refresh()
            }

            override fun onLoading() {
                return
            }

        })

        // Draws once from cached data right away, while the requests started by refresh() are
        // still in flight.
        refresh()
        updateView()
    }

    /**
     * Runs on every return to the screen, for example back from the college editor opened by
     * onEducation, so changes made elsewhere show up.
     */
    override fun onResume() {
        super.onResume()
        refresh()
    }

    private fun refresh() {
        // Ties the held profile to the current user id before any reply replaces it.
        userProfile.userUuid = Moon.user.uuid
        // The login reply itself is not kept here; only a redraw follows, and updateView() reads
        // its user fields from Moon.user.
        UserClient.httpTinyLogin(object : INetworkListener<User> {
            override fun onSuccess(data: User) {
                updateView()
            }

            override fun onError(error: String) {
            }

        })
        UserProfileClient.userProfileFetch(object : INetworkListener<UserProfile> {
            override fun onSuccess(data: UserProfile) {
                userProfile = data
                updateView()
            }

            override fun onError(error: String) {
                // Only the profile fetch reports errors. On failure it must stop the pull spinner
                // itself, because updateView() will not run for it.
                findViewById<OptPullRefreshLayout>(R.id.refresh_layout).refreshComplete()
                ToastUtil.showToast(this@UserProfileEditBasicActivity, error)
            }
        })
        UserEducationClient.userEducationFetch(Moon.user.uuid, object : INetworkListener<UserEducation> {
            override fun onSuccess(data: UserEducation) {
                userEducation = data
                updateView()
            }

            override fun onError(error: String) {
            }
        })
        refreshScore()
        UserPreferenceClient.userPreferenceFetch(Moon.user.uuid, object : INetworkListener<UserPreference> {
            override fun onSuccess(data: UserPreference) {
                userPreference = data
                updateView()
            }

            override fun onError(error: String) {
            }
        })
    }

    /**
     * Fetches the point table on its own. It is called by refresh() and after edits that change
     * work, income, privacy or house data.
     */
    internal fun refreshScore() {
        UserProfileClient.userProfileScore(
            object : INetworkListener<UserProfileScore> {
                override fun onSuccess(data: UserProfileScore) {
                    userProfileScore = data
                    updateView()
                }

                override fun onError(error: String) {

                }
            }
        )
    }

    /**
     * Rebuilds every row from Moon.user, userProfile, userEducation, userProfileScore and
     * userPreference, and rebinds each click listener, so it can run any number of times in any
     * order. It first ends the pull-to-refresh animation, whichever reply triggered the redraw.
     */
    internal fun updateView() {
        val user = Moon.user
        findViewById<OptPullRefreshLayout>(R.id.refresh_layout).refreshComplete()
        // 头像
        val profileItem = userProfileScore.getProfileItem(UserProfileItem.AVATAR)
        // With no avatar, the upload button appears only while the avatar item still has points to
        // give; for example, remainScore 5 gives "上传头像+5". At 0 points neither the image nor the
        // button is shown.
        if (user.avatarUrl.isNullOrEmpty()) {
            findViewById<RoundedImageView>(R.id.iv_avatar).visibility = View.GONE
            if (profileItem.remainScore > 0) {
                findViewById<Button>(R.id.btn_avatar_edit).visibility = View.VISIBLE
                findViewById<Button>(R.id.btn_avatar_edit).setOnClickListener {
                    onChooseAvatar()
                }
                findViewById<Button>(R.id.btn_avatar_edit).text = "上传头像+${profileItem.remainScore}"
            } else {
                findViewById<Button>(R.id.btn_avatar_edit).visibility = View.GONE
            }
        } else {
            // With an avatar, the image shows and tapping it opens the same upload flow as the
            // button.
            findViewById<RoundedImageView>(R.id.iv_avatar).visibility = View.VISIBLE
            findViewById<Button>(R.id.btn_avatar_edit).visibility = View.GONE
            GlideUtil.with(this)?.load(user.getFormatAvatarUrl())
                ?.into(findViewById<RoundedImageView>(R.id.iv_avatar))
            findViewById<RoundedImageView>(R.id.iv_avatar).setOnClickListener {
                onChooseAvatar()
            }
        }

        // 昵称
        updateFormItemView(
            user.nickname,
            UserProfileItem.NICKNAME,
            findViewById<BaseEditFormItemView>(R.id.nickname_group)
        )
        // The nickname row uses the three-argument form. Non-empty text is shown; otherwise the
        // row shows the points button if points remain.
        findViewById<BaseEditFormItemView>(R.id.nickname_group).setOnClickListener {
            onChangeNickname()
        }

        // 生日
        updateFormItemView(
            DateUtil.format(userProfile.birthday, "yyyy/MM/dd"),
            canChangeBirthday(),
            findViewById<BaseEditFormItemView>(R.id.birthday_group)
        )
        // The birthday and gender rows always show their text. The Boolean only controls the
        // arrow, which disappears once canChangeBirthday() or canChangeGender() locks the field.
        findViewById<BaseEditFormItemView>(R.id.birthday_group).setOnClickListener {
            onChangeBirthday()
        }

        // 性别
        updateFormItemView(
            user.gender.description,
            canChangeGender(),
            findViewById<BaseEditFormItemView>(R.id.gender_group)
        )
        findViewById<BaseEditFormItemView>(R.id.gender_group).setOnClickListener {
            onChangeGender()
        }

        // 身高
        updateFormItemView(
            userProfile.height != null && userProfile.height!! > 0,
            if (userProfile.height != null && userProfile.height!! >= 140) "${userProfile.height}cm" else "请选择",
            UserProfileItem.HEIGHT,
            findViewById<BaseEditFormItemView>(R.id.height_group)
        )
        // Any height above 0 counts as filled, but only 140 or more is printed. For example, 175
        // shows "175cm", while a stored 120 shows the placeholder text and no edit button.
        findViewById<BaseEditFormItemView>(R.id.height_group).setOnClickListener {
            onChangeHeight()
        }

        // 所在地
        updateFormItemView(
            userProfile.getCityByCountryRegion(),
            findViewById<BaseEditFormItemView>(R.id.country_group)
        )
        // The location, household, love target and income privacy rows always show their text with
        // an arrow and never offer the points button.
        findViewById<BaseEditFormItemView>(R.id.country_group).setOnClickListener {
            onChangeCountryRegion()
        }

        // 户口
        updateFormItemView(
            getFormatAddress(userProfile.householdRegistration),
            findViewById<BaseEditFormItemView>(R.id.house_hold_registration_group)
        )
        findViewById<BaseEditFormItemView>(R.id.house_hold_registration_group).setOnClickListener {
            onChangeHouseholdRegistration()
        }

        // 家乡
        updateFormItemView(
            !userProfile.hometown.isNullOrEmpty(),
            getFormatAddress(userProfile.hometown),
            UserProfileItem.HOMETOWN,
            findViewById<BaseEditFormItemView>(R.id.hometown_group)
        )
        // Hometown counts as filled when the stored string is non-empty.
        findViewById<BaseEditFormItemView>(R.id.hometown_group).setOnClickListener {
            onChangeHometown()
        }

        // 婚史
        updateFormItemView(
            userProfile.marriage != MarriageStatus.UNKNOWN,
            userProfile.marriage.description,
            UserProfileItem.MARRIAGE,
            findViewById<BaseEditFormItemView>(R.id.marriage_group)
        )
        // Marriage counts as filled for every status other than UNKNOWN.
        findViewById<BaseEditFormItemView>(R.id.marriage_group).setOnClickListener {
            onChangeMarriage()
        }

        // 脱单目标
        updateFormItemView(
            userProfile.loveTarget.description,
            findViewById<BaseEditFormItemView>(R.id.love_target_group)
        )
        findViewById<BaseEditFormItemView>(R.id.love_target_group).setOnClickListener {
            onChangeLoveTarget()
        }

        // 本科
        updateFormItemView(
            !userEducation.getCollege(EducationDegree.UNDERGRADUATE).isNullOrEmpty(),
            educationFormItemContent(EducationDegree.UNDERGRADUATE),
            UserProfileItem.EDUCATION_PROFILE,
            EducationStatus.PASS != userEducation.getCollegeStatus(EducationDegree.UNDERGRADUATE),
            findViewById<BaseEditFormItemView>(R.id.undergraduate_group)
        )
        // The undergraduate row combines both rules. It shows the points button while no college
        // is set, and it hides the arrow once that degree's status is PASS, matching onEducation,
        // which ignores taps then.
        findViewById<BaseEditFormItemView>(R.id.undergraduate_group).setOnClickListener {
            onEducation(EducationDegree.UNDERGRADUATE)
        }
        // 硕士
        updateFormItemView(
            educationFormItemContent(EducationDegree.MASTER),
            EducationStatus.PASS != userEducation.getCollegeStatus(EducationDegree.MASTER),
            findViewById<BaseEditFormItemView>(R.id.master_group)
        )
        // The master and doctorate rows always show text. The text is "编辑" when no college is set
        // (see educationFormItemContent), and the arrow is hidden once the degree is verified.
        findViewById<BaseEditFormItemView>(R.id.master_group).setOnClickListener {
            onEducation(EducationDegree.MASTER)
        }
        // 博士
        updateFormItemView(
            educationFormItemContent(EducationDegree.PHD),
            EducationStatus.PASS != userEducation.getCollegeStatus(EducationDegree.PHD),
            findViewById<BaseEditFormItemView>(R.id.phd_group)
        )
        findViewById<BaseEditFormItemView>(R.id.phd_group).setOnClickListener {
            onEducation(EducationDegree.PHD)
        }

        // 所在行业
        updateFormItemViewFromScore(
            userProfile.workField,
            UserProfileItem.WORK_FIELD,
            findViewById<BaseEditFormItemView>(R.id.work_field_group)
        )
        // Rows drawn through updateFormItemViewFromScore hide their stored value while the item
        // still has points to give, even when a value is set.
        findViewById<BaseEditFormItemView>(R.id.work_field_group).setOnClickListener {
            onChangeWordField()
        }

        // 单位
        updateFormItemViewFromScore(
            userProfile.workCompany,
            UserProfileItem.WORK_COMPANY,
            findViewById<BaseEditFormItemView>(R.id.work_company_group)
        )
        findViewById<BaseEditFormItemView>(R.id.work_company_group).setOnClickListener {
            onChangeWorkCompany()
        }

        // 职位
        updateFormItemViewFromScore(
            userProfile.workTitle,
            UserProfileItem.WORK_TITLE,
            findViewById<BaseEditFormItemView>(R.id.work_title_group)
        )
        findViewById<BaseEditFormItemView>(R.id.work_title_group).setOnClickListener {
            onChangeWorkTitle()
        }

        // 年收入
        updateFormItemViewFromScore(
            userProfile.getDisplayIncome(),
            UserProfileItem.ANNUAL_INCOME,
            findViewById<BaseEditFormItemView>(R.id.annual_income_group)
        )
        // The income text comes from the getDisplayIncome() extension on the held profile.
        findViewById<BaseEditFormItemView>(R.id.annual_income_group).setOnClickListener {
            onChangeAnnualIncome()
        }

        // 薪资保密
        updateFormItemView(
            userPreference.annualIncomeAuth.description,
            findViewById<BaseEditFormItemView>(R.id.user_preference_group)
        )
        // Income privacy reads userPreference, so it updates only when the preference fetch or
        // update returns.
        findViewById<BaseEditFormItemView>(R.id.user_preference_group).setOnClickListener {
            onChangeUserPreference()
        }

        // 购房情况
        updateFormItemViewFromScore(
            userProfile.house.description,
            UserProfileItem.HOUSE,
            findViewById<BaseEditFormItemView>(R.id.house_group)
        )
        // The house row shows the HouseStatus description and follows the same points rule as the
        // work rows.
        findViewById<BaseEditFormItemView>(R.id.house_group).setOnClickListener {
            onChangeHouse()
        }
    }

    /**
     * Shows the content only when the item has no score entry or no points left. Otherwise the
     * core overload shows "編辑+N"-style text "编辑+N"; for example, remainScore 10 gives "编辑+10". The
     * check there repeats this one, so on this path the button always appears.
     */
    private fun updateFormItemViewFromScore(content: String, profileItem: UserProfileItem, baseEditFormItemView: BaseEditFormItemView) {
        val itemScore = userProfileScore.getProfileItem(profileItem)
        updateFormItemView(
            itemScore.userProfileItemScore == null || itemScore.remainScore <= 0,
            content,
            profileItem,
            baseEditFormItemView
        )
    }

    /**
     * Treats null or empty content as unfilled, so such a row falls back to the points button.
     */
    private fun updateFormItemView(content: String?, profileItem: UserProfileItem, baseEditFormItemView: BaseEditFormItemView) {
        updateFormItemView(!content.isNullOrEmpty(), content, profileItem, baseEditFormItemView)
    }

    /**
     * Fills in true for showArrow.
     */
    private fun updateFormItemView(showContent: Boolean, content: String?, profileItem: UserProfileItem, baseEditFormItemView: BaseEditFormItemView) {
        updateFormItemView(showContent, content, profileItem, true, baseEditFormItemView)
    }

    /**
     * Core row renderer. A filled row shows its text and hides the button. An unfilled row hides
     * its text and shows "编辑+N" only when a score entry exists with points left; otherwise it
     * shows neither. The arrow is set independently of both branches.
     */
    private fun updateFormItemView(showContent: Boolean, content: String?, profileItem: UserProfileItem, showArrow: Boolean, baseEditFormItemView: BaseEditFormItemView) {
        if (showContent) {
            baseEditFormItemView.content.visibility = View.VISIBLE
            baseEditFormItemView.editButton.visibility = View.GONE
            baseEditFormItemView.content.text = content
        } else {
            baseEditFormItemView.content.visibility = View.GONE
            // 计算是否有分可拿
            val profileItem = userProfileScore.getProfileItem(profileItem)
            if (profileItem.userProfileItemScore != null && profileItem.remainScore > 0) {
                baseEditFormItemView.editButton.visibility = View.VISIBLE
                baseEditFormItemView.editButton.text = "编辑+${profileItem.remainScore}"
            } else {
                baseEditFormItemView.editButton.visibility = View.GONE
            }
        }
        baseEditFormItemView.arrow.visibility = if (showArrow) View.VISIBLE else View.GONE
    }

    /**
     * Plain row with no score logic that always shows an arrow.
     */
    private fun updateFormItemView(content: String?, baseEditFormItemView: BaseEditFormItemView) {
        updateFormItemView(content, true, baseEditFormItemView)
    }

    /**
     * Always shows the text, even null, and never shows the points button; only the arrow varies.
     */
    private fun updateFormItemView(content: String?, showArrow: Boolean, baseEditFormItemView: BaseEditFormItemView) {
        baseEditFormItemView.content.visibility = View.VISIBLE
        baseEditFormItemView.editButton.visibility = View.GONE
        baseEditFormItemView.content.text = content
        baseEditFormItemView.arrow.visibility = if (showArrow) View.VISIBLE else View.GONE
    }

    /**
     * UserHelper handles the upload and the update, and this screen redraws when its callback
     * fires.
     */
    private fun onChooseAvatar() {
        UserHelper.uploadAndUpdateAvatar(this, null) {
            updateView()
        }
    }

    private fun onChangeNickname() {
        ChangeTextModal.open(this, "修改昵称", null, Moon.user.nickname, object : IChangeTextListener {
            override fun onConfirm(content: String) {
                // The blank check trims, so text made only of spaces is rejected, but the
                // untrimmed text is what gets sent.
                if (content?.trim().isNullOrEmpty()) {
                    ToastUtil.showToast(this@UserProfileEditBasicActivity, "昵称不能为空")
                    return
                }
                UserClient.userChangeNickname(content ?: "", object : INetworkListener<Any> {
                    override fun onSuccess(data: Any) {
                        // Success redraws without storing a reply, since the nickname row reads
                        // Moon.user.nickname.
                        updateView()
                    }
                    override fun onError(error: String) {
                        ToastUtil.showToast(this@UserProfileEditBasicActivity, error)
                    }
                })
            }
        }, 10)
    }

    private fun onChangeBirthday() {
        // The guard repeats canChangeBirthday() because the row stays clickable even when its
        // arrow is hidden.
        if (!canChangeBirthday()) {
            ToastUtil.showToast(this@UserProfileEditBasicActivity, "生日不可修改")
            return
        }

        PlainBirthdayPickerModal.open(this, "修改生日", userProfile.birthday, object : IPlainBirthdayPickerListener {
            override fun onConfirm(content: String) {
                UserProfileClient.userProfileChangeBirthday(content, object : INetworkListener<UserProfile> {
                    override fun onSuccess(data: UserProfile) {
                        userProfile = data
                        updateView()
                    }

                    override fun onError(error: String) {
                        ToastUtil.showToast(this@UserProfileEditBasicActivity, error)
                    }
                })
            }
        }, ConfigManager.maxRegisterCalendar)
    }

    private fun onChangeGender() {
        // The guard repeats canChangeGender(), for the same reason as the birthday check.
        if (!canChangeGender()) {
            ToastUtil.showToast(this@UserProfileEditBasicActivity, "性别不可修改")
            return
        }

        // The picker always preselects male. This flow only runs while the gender is UNKNOWN, so
        // there is no current value to show.
        SelectOptionPickerModal.open(this, "修改性别", genderList, mutableListOf(Gender.MALE.description),
            object : ISelectOptionPickerListener {
                override fun onConfirm(content: String) {
                    // Any choice other than the male description maps to FEMALE.
                    val gender = if (content == Gender.MALE.description) Gender.MALE else Gender.FEMALE
                    UserClient.httpChangeGender(gender, object : INetworkListener<Any> {
                        override fun onSuccess(data: Any) {
                            updateView()
                        }
                        override fun onError(error: String) {
                            ToastUtil.showToast(this@UserProfileEditBasicActivity, error)
                        }
                    })
                }
            })
    }

    private fun onChangeHeight() {
        // An unset or non-positive height preselects 170cm in the picker.
        val selectHeight = if (userProfile.height != null && userProfile.height!! > 0) userProfile.height else 170
        SelectOptionPickerModal.open(this, "修改身高", heightList,
            mutableListOf("${selectHeight}cm"),
            object : ISelectOptionPickerListener {
                override fun onConfirm(content: String) {
                    // Drops the two-character "cm" suffix. "175cm" has length 5, substring(0, 3)
                    // gives "175", and 175 is sent; text that fails to parse is sent as 0.
                    if (!content.isNullOrEmpty() && content.length > 2) {
                        val height = content.substring(0, content.length - 2)
                        UserProfileClient.userProfileChangeHeight(height.toIntOrNull() ?: 0, object : INetworkListener<UserProfile> {
                            override fun onSuccess(data: UserProfile) {
                                userProfile = data
                                updateView()
                            }

                            override fun onError(error: String) {
                                ToastUtil.showToast(this@UserProfileEditBasicActivity, error)
                            }
                        })
                    }
                }
            })
    }

    private fun onChangeCountryRegion() {
        // The location, household and hometown editors share this picker and send the chosen text
        // unchanged.
        PlainHometownPickerModal.open(this, "修改所在地", null, userProfile.countryRegion, object : IPlainHometownPickerListener {
            override fun onConfirm(content: String) {
                UserProfileClient.userProfileChangeCountryRegion(content, object : INetworkListener<UserProfile> {
                    override fun onSuccess(data: UserProfile) {
                        userProfile = data
                        updateView()
                    }

                    override fun onError(error: String) {
                        ToastUtil.showToast(this@UserProfileEditBasicActivity, error)
                    }
                })
            }
        })
    }

    private fun onChangeHouseholdRegistration() {
        PlainHometownPickerModal.open(this, "修改户口所在地", null, userProfile.householdRegistration, object : IPlainHometownPickerListener {
            override fun onConfirm(content: String) {
                UserProfileClient.userProfileChangeHouseHoldRegistration(content, object : INetworkListener<UserProfile> {
                    override fun onSuccess(data: UserProfile) {
                        userProfile = data
                        updateView()
                    }

                    override fun onError(error: String) {
                        ToastUtil.showToast(this@UserProfileEditBasicActivity, error)
                    }
                })
            }
        })
    }

    private fun onChangeHometown() {
        PlainHometownPickerModal.open(this, "修改家乡", null, userProfile.hometown, object : IPlainHometownPickerListener {
            override fun onConfirm(content: String) {
                UserProfileClient.userProfileChangeHometown(content, object : INetworkListener<UserProfile> {
                    override fun onSuccess(data: UserProfile) {
                        userProfile = data
                        updateView()
                    }

                    override fun onError(error: String) {
                        ToastUtil.showToast(this@UserProfileEditBasicActivity, error)
                    }
                })
            }
        })
    }

    private fun onChangeMarriage() {
        // The marriage picker returns a MarriageStatus directly, so no text matching is needed.
        MarriagePickerModal.open(this, "修改婚史", null, userProfile.marriage, object : IMarriagePickerListener {
            override fun onConfirm(content: MarriageStatus) {
                UserProfileClient.userProfileChangeMarriage(content, object : INetworkListener<UserProfile> {
                    override fun onSuccess(data: UserProfile) {
                        userProfile = data
                        updateView()
                    }

                    override fun onError(error: String) {
                        ToastUtil.showToast(this@UserProfileEditBasicActivity, error)
                    }
                })
            }
        })
    }

    private fun onChangeLoveTarget() {
        SelectOptionPickerModal.open(this, "脱单目标设置", loveTargetList.toLoveTargetStringList(), mutableListOf(userProfile.loveTarget.description),
            object : ISelectOptionPickerListener {
                override fun onConfirm(content: String) {
                    // Linear match on description. With no match UNKNOWN is sent; if descriptions
                    // repeated, the last match would win.
                    var loveTarget: LoveTarget = LoveTarget.UNKNOWN
                    for(item in loveTargetList) {
                        if (item.description == content) {
                            loveTarget = item
                        }
                    }
                    UserProfileClient.userProfileChangeLoveTarget(loveTarget, object:INetworkListener<UserProfile> {
                        override fun onSuccess(data: UserProfile) {
                            userProfile = data
                            updateView()
                        }

                        override fun onError(error: String) {
                            ToastUtil.showToast(this@UserProfileEditBasicActivity, error)
                        }
                    })
                }
            },
            "非公开信息，该信息其他人不会看见"
        )
    }

    /**
     * Returns "编辑" when no college is stored for the degree; otherwise it returns the college and
     * the major joined by a space.
     */
    private fun educationFormItemContent(degree: EducationDegree): String {
        if (userEducation.getCollege(degree).isNullOrEmpty()) {
            return "编辑"
        }
        return "${userEducation.getCollege(degree)} ${userEducation.getMajor(degree)}"
    }

    private fun onEducation(degree: EducationDegree) {
        // Verified (PASS) degrees cannot be edited. Other degrees open the college editor with the
        // degree's enum name, and onResume reloads the education data when the user comes back.
        if (EducationStatus.PASS == userEducation.getCollegeStatus(degree)) {
            return
        }
        ARouter.getInstance().build("/pages/rest/user/profile/EditCollege")
            .withString("degree", degree.name).navigation()
    }

    private fun onChangeWordField() {
        SelectOptionPickerModal.open(this, "所在行业", workFieldList, mutableListOf(userProfile.workField),
            object : ISelectOptionPickerListener {
                override fun onConfirm(content: String) {
                    // The work field success also calls refreshScore(), so the row draws once with
                    // the old point table and again when the new one arrives.
                    UserProfileClient.userProfileChangeWorkField(content ?: "", object : INetworkListener<UserProfile> {
                        override fun onSuccess(data: UserProfile) {
                            userProfile = data
                            updateView()
                            refreshScore()
                        }

                        override fun onError(error: String) {
                            ToastUtil.showToast(this@UserProfileEditBasicActivity, error)
                        }
                    })
                }
            })
    }

    private fun onChangeWorkCompany() {
        ChangeTextModal.open(this, "工作单位", "非公开信息，该信息其他人不会看见", userProfile.workCompany, object : IChangeTextListener {
            override fun onConfirm(content: String) {
                // Empty or blank company text is rejected before any request, the same way as the
                // nickname and title editors.
                if (content?.trim().isNullOrEmpty()) {
                    ToastUtil.showToast(this@UserProfileEditBasicActivity, "工作单位不能为空")
                    return
                }
                UserProfileClient.userProfileChangeWorkCompany(content ?: "", object : INetworkListener<UserProfile> {
                    override fun onSuccess(data: UserProfile) {
                        userProfile = data
                        updateView()
                        refreshScore()
                    }

                    override fun onError(error: String) {
                        ToastUtil.showToast(this@UserProfileEditBasicActivity, error)
                    }
                })
            }
        })
    }

    private fun onChangeWorkTitle() {
        ChangeTextModal.open(this, "职位", "非公开信息，该信息其他人不会看见", userProfile.workTitle, object : IChangeTextListener {
            override fun onConfirm(content: String) {
                // Empty or blank title text is rejected before any request, and the score is
                // refreshed after a successful change.
                if (content?.trim().isNullOrEmpty()) {
                    ToastUtil.showToast(this@UserProfileEditBasicActivity, "职位不能为空")
                    return
                }
                UserProfileClient.userProfileChangeWorkTitle(content ?: "", object : INetworkListener<UserProfile> {
                    override fun onSuccess(data: UserProfile) {
                        userProfile = data
                        updateView()
                        refreshScore()
                    }

                    override fun onError(error: String) {
                        ToastUtil.showToast(this@UserProfileEditBasicActivity, error)
                    }
                })
            }
        })
    }

    private fun onChangeAnnualIncome() {
        // The picker works in display text. The current income is preselected by formatting
        // annualIncome, and the chosen text is matched back to its option.
        SelectOptionPickerModal.open(this, "税前年收入", displayIncomeList.toValueList(), mutableListOf(userProfile.getDisplayIncome(userProfile.annualIncome)),
            object : ISelectOptionPickerListener {
                override fun onConfirm(content: String) {
                    var annualIncome = 0
                    for (item in displayIncomeList) {
                        // For example, choosing the text built from 30 finds the option whose name
                        // is "30", so 30 is sent. When no option matches, 0 is sent.
                        if (item.value == content) {
                            val math = item.name.toIntOrNull()
                            annualIncome = math ?: 0
                        }
                    }

                    UserProfileClient.userProfileChangeAnnualIncome(annualIncome, object : INetworkListener<UserProfile> {
                        override fun onSuccess(data: UserProfile) {
                            userProfile = data
                            updateView()
                            refreshScore()
                        }

                        override fun onError(error: String) {
                            ToastUtil.showToast(this@UserProfileEditBasicActivity, error)
                        }
                    })
                }
            })
    }

    private fun onChangeUserPreference() {
        SelectOptionPickerModal.open(this, "薪资保密设置", userPreferenceList.toAnnualIncomeAuthStringList(),
            mutableListOf(userPreference.annualIncomeAuth.description),
            object : ISelectOptionPickerListener {
                override fun onConfirm(content: String) {
                    // Falls back to FRIEND_ONLY when the chosen text matches no description.
                    var annualIncomeAuth = AnnualIncomeAuth.FRIEND_ONLY
                    for (item in userPreferenceList) {
                        if (item.description == content) {
                            annualIncomeAuth = item
                        }
                    }
                    // This request goes to the preference client rather than the profile client,
                    // so success replaces userPreference, not userProfile.
                    UserPreferenceClient.userPreferenceUpdate(annualIncomeAuth, object : INetworkListener<UserPreference> {
                        override fun onSuccess(data: UserPreference) {
                            userPreference = data
                            updateView()
                            refreshScore()
                        }

                        override fun onError(error: String) {
                            ToastUtil.showToast(this@UserProfileEditBasicActivity, error)
                        }
                    })
                }
            },
            "非公开信息，该信息其他人不会看见"
        )
    }

    private fun onChangeHouse() {
        SelectOptionPickerModal.open(this, "修改购房情况", houseStatusList.toHouseStatusStringList(),
            mutableListOf(userProfile.house.description),
            object : ISelectOptionPickerListener {
                override fun onConfirm(content: String) {
                    // Falls back to RENTING when the chosen text matches no description.
                    var house = HouseStatus.RENTING
                    for (item in houseStatusList) {
                        if (item.description == content) {
                            house = item
                        }
                    }
                    UserProfileClient.userProfileChangeHouse(house, object : INetworkListener<UserProfile> {
                        override fun onSuccess(data: UserProfile) {
                            userProfile = data
                            updateView()
                            refreshScore()
                        }

                        override fun onError(error: String) {
                            ToastUtil.showToast(this@UserProfileEditBasicActivity, error)
                        }
                    })
                }
            },
            "非公开信息，该信息其他人不会看见"
        )
    }

    /**
     * Gender can be set only while it is still UNKNOWN; once set, it is locked, and the row loses
     * its arrow.
     */
    private fun canChangeGender(): Boolean {
        return Moon.user.gender == Gender.UNKNOWN
    }

    /**
     * Birthday stays editable only while the user holds neither the real-name nor the education
     * certificate bit; either bit locks it.
     */
    private fun canChangeBirthday(): Boolean {
        return !VipBit.hasVipBit(Moon.user.vipBits, VipBit.REALNAME_CERTIFICATE) &&
                !VipBit.hasVipBit(Moon.user.vipBits, VipBit.EDUCATE_CERTIFICATE)
    }

}
