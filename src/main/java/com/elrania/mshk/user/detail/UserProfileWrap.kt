/*
 * Holds the state behind the profile tab of a user detail screen and turns it into an ordered list
 * of cards for a RecyclerView. `initView` creates the adapter with this object and attaches it.
 * `exhibitionDisplayRefresh` then starts independent network requests that fill the fields as
 * their callbacks arrive. Results that can add or remove a card call `updateView`, which rebuilds
 * `cardList` through `initTypes` and hands it to the adapter. Other results call only a narrower
 * adapter update method. If `initView` has not run yet, the adapter is null, so the results are
 * stored but no adapter method is called.
 */
package com.elrania.mshk.user.detail

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.elrania.common.cheerleader.Cheerleader
import com.elrania.common.guest.GuestComment
import com.elrania.common.guest.enums.GuestCommentReviewStatus
import com.elrania.common.moment.Moment
import com.elrania.common.moment.enums.MomentReviewStatus
import com.elrania.common.report.ReportUserSummary
import com.elrania.common.result.Pager
import com.elrania.common.result.SortDirection
import com.elrania.common.three.ThreeViewQuestion
import com.elrania.common.user.User
import com.elrania.common.user.UserEducation
import com.elrania.common.user.UserPortrait
import com.elrania.common.user.dto.UserDetailDTO
import com.elrania.common.user.enums.VipBit
import com.elrania.mshk.cheerleader.CheerleaderClient
import com.elrania.mshk.guest.GuestClient
import com.elrania.mshk.moment.MomentClient
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.report.ReportClient
import com.elrania.mshk.three.ThreeViewClient
import com.elrania.mshk.three.findFirstHasAnswer
import com.elrania.mshk.universal.Moon
import com.elrania.mshk.user.UserClient
import com.elrania.mshk.user.UserPortraitClient
import com.elrania.mshk.user.getFormatDescription
import com.elrania.mshk.user.getFormatDescriptionUrls
import com.elrania.mshk.user.getFormatEmotionalExperience
import com.elrania.mshk.user.getFormatEmotionalExperienceUrls
import com.elrania.mshk.user.getFormatFamilyDescriptionUrls
import com.elrania.mshk.user.getFormatOtherDescriptionUrls
import com.renravan.main.R

class UserProfileWrap (
    val userDetailWrap: UserDetailWrap,
    val guestUserUuid: String,
    var guestUser: User,
) {
    /**
     * Read once at construction, so later changes to `Moon.user` are not seen here; `initTypes`
     * compares it with the guest to detect the viewer's own profile.
     */
    val currentUser: User = Moon.user

    var userProfileAdapter: UserProfileAdapter? = null

    /**
     * One list instance is cleared and refilled on every rebuild, and that same instance is passed
     * to the adapter each time.
     */
    val cardList: MutableList<UserProfileType> = mutableListOf()

    var userPortrait: UserPortrait = UserPortrait()

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so `userPortrait`
     * already exists here. This default carries the guest's uuid until a fetched portrait replaces
     * the whole object.
     */
    init {
        userPortrait.userUuid = guestUserUuid
    }

    var reportUserSummary: ReportUserSummary = ReportUserSummary()

    var userEducation: UserEducation ?= null

    /**
     * An empty string means no region has been received, and `initTypes` then leaves out the
     * IP_REGION card.
     */
    var ipRegion: String = ""

    var guestThreeViewQuestionList: MutableList<ThreeViewQuestion> = mutableListOf()

    var momentList: MutableList<Moment> = mutableListOf()

    var guestCommentPage: Pager<GuestComment>? = null

    var cheerleaderPage: Pager<Cheerleader>? = null

    var userDetailDTO: UserDetailDTO? = null

    /**
     * Call this before `exhibitionDisplayRefresh`. Otherwise every `userProfileAdapter?.` call in
     * the callbacks is skipped.
     */
    fun initView() {
        userProfileAdapter = UserProfileAdapter(this)
        userDetailWrap.rootView.findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(userDetailWrap.activity)
        userDetailWrap.rootView.findViewById<RecyclerView>(R.id.recycler_view).adapter = userProfileAdapter
        userDetailWrap.rootView.findViewById<RecyclerView>(R.id.recycler_view).setNestedScrollingEnabled(false);
    }

    /**
     * These requests are not chained, so their callbacks can finish in any order. Each callback
     * that calls `updateView` rebuilds the cards from whatever has arrived so far. Every `onError`
     * here is empty, so the field keeps its previous value.
     */
    fun exhibitionDisplayRefresh() {
        fetchUserSummary()
        exhibitionLeaveMessageRefresh()
        exhibitionCheerleaderRefresh()
        exhibitionThreeViewRefresh()
        exhibitionRecentMomentRefresh()
        UserClient.userIpRegion(guestUserUuid, object : INetworkListener<String> {
            override fun onSuccess(data: String) {
                ipRegion = data
                // The region feeds both the screen header and the IP_REGION card, so the cards are
                // rebuilt as well.
                userDetailWrap.updateIpRegion(ipRegion)
                updateView()
            }

            override fun onError(error: String) {
            }
        })
        // A portrait never adds or removes a card, so only the portrait part of the adapter and
        // the agree view are refreshed.
        UserPortraitClient.userPortraitFetchByUser(guestUserUuid, object : INetworkListener<UserPortrait> {
            override fun onSuccess(data: UserPortrait) {
                userPortrait = data
                userProfileAdapter?.updateUserPortrait()
                userDetailWrap.updateAgreeView()
            }
            override fun onError(error: String) {}
        })
    }

    /**
     * Fetches the viewer's user afresh to read `vipBits`, instead of using `currentUser`. Only
     * after that does it send the second request, so the summary costs two round trips.
     */
    fun fetchUserSummary() {
        UserClient.httpTinyLogin(object : INetworkListener<User>{
            override fun onSuccess(data: User) {
                // The report summary is only shown to platinum members
                if (!VipBit.hasVipBit(data.vipBits, VipBit.PLATINUM_VIP)) {
                    return
                }
                // The inner `data` is the summary and shadows the outer user.
                ReportClient.reportUserSummaryFetch(guestUserUuid, object : INetworkListener<ReportUserSummary> {
                    override fun onSuccess(data: ReportUserSummary) {
                        reportUserSummary = data
                        userProfileAdapter?.updateReportUserSummary()
                    }
                    override fun onError(error: String) {}
                })
            }

            override fun onError(error: String) {

            }
        })
    }

    /**
     * Fetches page 1 with 5 items, newest first, for this guest, keeping only comments with review
     * status OK. No rebuild is needed because LEAVE_MESSAGE is added to every card list regardless
     * of content.
     */
    private fun exhibitionLeaveMessageRefresh() {
        GuestClient.guestCommentList(
            1,
            5,
            SortDirection.DESC,
            null,
            null,
            guestUserUuid,
            null,
            null,
            GuestCommentReviewStatus.OK,
            object : INetworkListener<Pager<GuestComment>> {
                override fun onSuccess(data: Pager<GuestComment>) {
                    guestCommentPage = data
                    // Forces the page counter to 1 so that `leaveMessageLoadMore` next asks for
                    // page 2.
                    guestCommentPage?.pageNum = 1
                    userProfileAdapter?.updateGuestComment()
                }

                override fun onError(error: String) {}
            })
    }

    /**
     * Asks for the page after the stored counter. For example, after the first load `pageNum` is
     * 1, so page 2 is requested, and on success the counter becomes 2.
     */
    fun leaveMessageLoadMore() {
        GuestClient.guestCommentList(
            ((guestCommentPage?.pageNum ?: 1) + 1),
            5,
            SortDirection.DESC,
            null,
            null,
            guestUserUuid,
            null,
            null,
            GuestCommentReviewStatus.OK,
            object : INetworkListener<Pager<GuestComment>> {
                override fun onSuccess(data: Pager<GuestComment>) {
                    if (guestCommentPage == null) {
                        guestCommentPage = data
                        guestCommentPage?.pageNum = 1
                    } else {
                        // New items are appended to the existing list rather than replacing it, so
                        // earlier pages stay on screen.
                        guestCommentPage?.data?.addAll(data.data)
                        guestCommentPage?.pageNum = (guestCommentPage?.pageNum ?: 0) + 1
                    }
                    // The end signal is sent on both success and error, so the adapter's load-more
                    // state is ended either way.
                    userProfileAdapter?.guestCommentLoadMoreEnd()
                }

                override fun onError(error: String) {
                    userProfileAdapter?.guestCommentLoadMoreEnd()
                }
            })
    }

    /**
     * Removes the comment from the local page only, matching by `equals`. Neither a request nor an
     * adapter update is made here.
     */
    fun deleteLeaveMessage(guestComment: GuestComment) {
        guestCommentPage?.data?.remove(guestComment)
    }

    private fun exhibitionCheerleaderRefresh() {
        // Fetches the first 10 entries for this guest.
        CheerleaderClient.cheerleaderList(
            1,
            10,
            null,
            guestUserUuid,
            object : INetworkListener<Pager<Cheerleader>> {
                override fun onSuccess(data: Pager<Cheerleader>) {
                    // Resets the page counter to 1 before storing the page.
                    data.pageNum = 1
                    cheerleaderPage = data
                    updateView()
                }
                override fun onError(error: String) {}
            })
    }

    private fun exhibitionThreeViewRefresh() {
        ThreeViewClient.threeViewQuestionList(guestUserUuid,
            object : INetworkListener<Pager<ThreeViewQuestion>> {
                override fun onSuccess(data: Pager<ThreeViewQuestion>) {
                    // Clears and refills the same list instance rather than assigning a new one.
                    guestThreeViewQuestionList.clear()
                    guestThreeViewQuestionList.addAll(data.data)
                    updateView()
                }
                override fun onError(error: String) {}
            })
    }

    private fun exhibitionRecentMomentRefresh() {
        MomentClient.momentList(
            1,
            5,
            SortDirection.DESC,
            null,
            null,
            guestUserUuid,
            null,
            MomentReviewStatus.OK,
            object : INetworkListener<Pager<Moment>> {
                override fun onSuccess(data: Pager<Moment>) {
                    momentList.clear()
                    momentList.addAll(data.data)
                    updateView()
                }
                override fun onError(error: String) {}
            })
    }

    fun updateUserProfile(guestUser: User, userDetailDTO: UserDetailDTO?) {
        this.guestUser = guestUser
        this.userDetailDTO = userDetailDTO
        updateView()
    }

    /**
     * Always rebuilds the full list, even when only one field changed.
     */
    fun updateView() {
        initTypes()
        userProfileAdapter?.setCardList(cardList)
    }

    /**
     * Education adds no card, so only the adapter's education view is refreshed.
     */
    fun updateUserEducation(userEducation: UserEducation) {
        this.userEducation = userEducation
        userProfileAdapter?.updateUserEducation()
    }

    // Rebuilds the list of cards to show, skipping sections that have no content
    private fun initTypes() {

        // Cards are added in display order. For a viewer without VIP looking at a guest who has
        // only description text and no other fetched content, the result is BASE_CONTENT,
        // IDENTIFY_STATUS, BANNER, ABOUT_ME, RECENT_ACTIVITY, LEAVE_MESSAGE.
        cardList.clear()

        cardList.add(UserProfileType.BASE_CONTENT)

        cardList.add(UserProfileType.IDENTIFY_STATUS)

        if (!userDetailWrap.isCurrentUserHasVip) {
            cardList.add(UserProfileType.BANNER)
        }

        // Text is checked first and URLs only as a fallback. Either one is enough for ABOUT_ME,
        // and a null `userProfile` adds nothing. The three profile sections below use the same
        // pattern.
        val description = guestUser.userProfile?.getFormatDescription()
        if (description?.main?.isNotEmpty() == true || description?.hobby?.isNotEmpty() == true) {
            cardList.add(UserProfileType.ABOUT_ME)
        } else {
            if ((guestUser.userProfile?.getFormatDescriptionUrls()?.size ?: 0) > 0) {
                cardList.add(UserProfileType.ABOUT_ME)
            }
        }

        if (guestUser.userProfile?.familyDescription?.isNotEmpty() == true) {
            cardList.add(UserProfileType.FAMILY_INFO)
        } else {
            if ((guestUser.userProfile?.getFormatFamilyDescriptionUrls()?.size ?: 0) > 0) {
                cardList.add(UserProfileType.FAMILY_INFO)
            }
        }

        val emotionalExperience = guestUser.userProfile?.getFormatEmotionalExperience()
        if (emotionalExperience?.history?.isNotEmpty() == true
            || emotionalExperience?.plan?.isNotEmpty() == true
            || emotionalExperience?.standard?.isNotEmpty() == true
            || emotionalExperience?.expect?.isNotEmpty() == true) {
            cardList.add(UserProfileType.EMOTE_EXPERIENCE)
        } else {
            if ((guestUser.userProfile?.getFormatEmotionalExperienceUrls()?.size ?: 0) > 0) {
                cardList.add(UserProfileType.EMOTE_EXPERIENCE)
            }
        }

        if (guestUser.userProfile?.otherDescription?.isNotEmpty() == true) {
            cardList.add(UserProfileType.OTHER_DESCRIPTION)
        } else {
            if ((guestUser.userProfile?.getFormatOtherDescriptionUrls()?.size ?: 0) > 0) {
                cardList.add(UserProfileType.OTHER_DESCRIPTION)
            }
        }

        // Stays absent until the cheerleader response arrives with at least one entry.
        if ((cheerleaderPage?.data?.size ?: 0) > 0) {
            cardList.add(UserProfileType.CHEERLEADER)
        }

        if (momentList.size > 0) {
            cardList.add(UserProfileType.RECENT_MOMENT)
        }

        // On the viewer's own profile the three-view card is always left out. Otherwise it needs
        // at least one question that `findFirstHasAnswer` accepts.
        if (guestUser.uuid != currentUser.uuid) {
            val threeViewQuestion = guestThreeViewQuestionList.findFirstHasAnswer()
            if (threeViewQuestion != null) {
                cardList.add(UserProfileType.THREE_VIEW)
            }
        }

        // Recent activity and leave message are always added last, apart from IP_REGION.
        cardList.add(UserProfileType.RECENT_ACTIVITY)

        cardList.add(UserProfileType.LEAVE_MESSAGE)

        if (ipRegion.isNotEmpty()) {
            cardList.add(UserProfileType.IP_REGION)
        }
     }
}
