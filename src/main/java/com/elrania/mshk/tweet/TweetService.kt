/*
 * Wraps the tweet endpoints of ITweetApi in calls that return nothing and report through a
 * listener typed to the expected reply. These cover creating tweets, comments and replies,
 * fetching details and paged lists, agreeing and cancelling, deleting, link analysis and the home
 * and message index screens. Arguments are reshaped before the proxy call: enum filters become
 * their constant names, null filters become empty strings, and pictures and link cards become
 * JSON. Each reply comes back through its own pair of success and error handlers. The only shared
 * state is NetworkUtil.retrofit, read afresh on every call, so calls do not depend on one another
 * or on their order.
 */
package com.elrania.mshk.tweet

import com.elrania.base.util.GsonUtil
import com.elrania.common.base.Prerequisite
import com.elrania.common.result.Pager
import com.elrania.common.result.SortDirection
import com.elrania.common.tweet.dto.TweetAgreeDTO
import com.elrania.common.tweet.dto.TweetCommentDTO
import com.elrania.common.tweet.dto.TweetDTO
import com.elrania.common.tweet.dto.TweetHomeIndexDTO
import com.elrania.common.tweet.dto.TweetLinkInfoDTO
import com.elrania.common.tweet.dto.TweetMessageIndexDTO
import com.elrania.common.tweet.dto.TweetNoticeDTO
import com.elrania.common.tweet.dto.TweetReDTO
import com.elrania.common.tweet.dto.TweetRecommendDTO
import com.elrania.common.tweet.dto.TweetReplyDTO
import com.elrania.common.tweet.dto.TweetTopicDTO
import com.elrania.common.tweet.enums.TweetNoticeType
import com.elrania.common.tweet.enums.TweetReviewStatus
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.network.NetworkUtil
import com.elrania.mshk.tweet.api.ITweetApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Every method here follows the same shape. It builds an ITweetApi proxy from
 * NetworkUtil.retrofit, runs the request on the RxJava io scheduler, and delivers the result to
 * the listener on the Android main thread. Callers get no return value. The outcome arrives only
 * through onSuccess, or through onError for an error reply or any error in the chain.
 */
object TweetService {
    /**
     * Takes no arguments. Its Prerequisite reply has the same type as httpAgreePrerequisite's, but
     * the two hit different ITweetApi methods and use different handler pairs.
     */
    fun httpPrerequisite(networkListener: INetworkListener<Prerequisite>) {
        // subscribeOn works from any position in the chain and moves the request onto the io
        // scheduler. observeOn only affects the steps after it, so it must stay between the API
        // call and subscribe for the handlers to run on the main thread.
        NetworkUtil.retrofit.create(ITweetApi::class.java).httpPrerequisite()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(TweetServiceHttpPrerequisiteResult(networkListener), TweetServiceHttpPrerequisiteError(networkListener))
    }

    /**
     * Takes no cursor or paging argument, and the whole reply arrives as one TweetRecommendDTO.
     */
    fun httpBffRecommend(networkListener: INetworkListener<TweetRecommendDTO>) {
        NetworkUtil.retrofit.create(ITweetApi::class.java).httpBffRecommend()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(HttpBffRecommendResultHandler(networkListener), HttpBffRecommendErrorHandler(networkListener))
    }
    /**
     * The cursor is required here and forwarded unchanged, unlike httpTweetMessageIndex, which
     * defaults its cursor to 0.
     */
    fun httpTopicRecommend(cursor: Long, networkListener: INetworkListener<TweetReDTO>) {
            NetworkUtil.retrofit.create(ITweetApi::class.java).httpTopicRecommend(cursor)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(TopicRecommendResultHandler(networkListener), TopicRecommendErrorHandler(networkListener))
    }
    /**
     * pictureUrls and cardLinks are turned into JSON text with GsonUtil.toJson before they reach
     * ITweetApi, so the endpoint gets strings rather than structured values. For example,
     * listOf("a", "b") is sent as ["a","b"]. cardLinks is non-null, so even a tweet without a link
     * card must pass a TweetLinkInfoDTO. httpTweetAnalyzeLink returns that type, so its result can
     * be passed here directly.
     */
    fun httpCreate(text: String, topicUuid: String, underwater: Boolean, pictureUrls: List<String>?, cardLinks: TweetLinkInfoDTO,networkListener: INetworkListener<TweetDTO>) {
        NetworkUtil.retrofit.create(ITweetApi::class.java).httpCreate(text, topicUuid, underwater, GsonUtil.toJson(pictureUrls), GsonUtil.toJson(cardLinks))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(TweetServiceHttpCreateResult(networkListener), TweetServiceHttpCreateError(networkListener))
    }
    /**
     * The text comes first and tweetUuid second, the reverse of httpReplyCreate, where text is
     * last. All are Strings, so the compiler will not catch swapped arguments.
     */
    fun httpCommentCreate(text: String, tweetUuid: String, networkListener: INetworkListener<TweetCommentDTO>) {
            NetworkUtil.retrofit.create(ITweetApi::class.java).httpCommentCreate(text, tweetUuid)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(HttpCommentCreateResultHandler(networkListener), HttpCommentCreateErrorHandler(networkListener))
    }
    /**
     * All three parameters are Strings and go to ITweetApi in the same order. A misordered call
     * still compiles and sends the comment and reply uuids to the wrong fields.
     */
    fun httpReplyCreate(tweetCommentUuid: String, tweetReplyUuid: String, text: String,networkListener: INetworkListener<TweetReplyDTO>) {
        NetworkUtil.retrofit.create(ITweetApi::class.java).httpReplyCreate(tweetCommentUuid, tweetReplyUuid, text)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(TweetServiceHttpReplyCreateResult(networkListener), TweetServiceHttpReplyCreateError(networkListener))
    }
    /**
     * The uuid is forwarded unchanged. The reply is a TweetDTO, the same type httpCreate yields
     * for a new tweet.
     */
    fun httpDetail(uuid: String, networkListener: INetworkListener<TweetDTO>) {
        NetworkUtil.retrofit.create(ITweetApi::class.java).httpDetail(uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(TweetServiceHttpDetailResult(networkListener), TweetServiceHttpDetailError(networkListener))
    }
    /**
     * Any null filter reaches ITweetApi as an empty string, so a null filter and an empty filter
     * arrive as the same value. For example, userUuid = null and tweetTopicUuid = null send "" and
     * "". Sort and review filters are sent by their enum constant name. With the defaults, page 1
     * holds 5 items. Because networkListener follows the defaulted parameters, a caller that skips
     * any of them must pass it by name.
     */
    fun httpList(pageNum: Int = 1, pageSize: Int = 5, orderCreateTime: SortDirection? = null, orderUpdateTime: SortDirection? = null, orderSort: SortDirection? = null, userUuid: String? = null, tweetTopicUuid: String? = null, reviewStatus: TweetReviewStatus? = null, networkListener: INetworkListener<Pager<TweetDTO>>) {
        NetworkUtil.retrofit.create(ITweetApi::class.java).httpList(pageNum, pageSize, orderCreateTime?.name ?: "", orderUpdateTime?.name ?: "", orderSort?.name ?: "", userUuid ?: "", tweetTopicUuid ?: "", reviewStatus?.name ?: "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(TweetServiceHttpListResult(networkListener), TweetServiceHttpListError(networkListener))
    }
    /**
     * deleted defaults to false, and a null deleted is also turned into false by the ?: false
     * step. Null and false therefore send the same value, and this method cannot send deleted with
     * no value. The other nullable filters become "" as in httpList, and pages default to 5 items.
     */
    fun httpCommentList(pageNum: Int = 1, pageSize: Int = 5, orderCreateTime: SortDirection? = null, orderUpdateTime: SortDirection? = null, orderSort: SortDirection? = null, orderAgreeNum: SortDirection? = null, orderCommentNum: SortDirection? = null,text: String? = null, userUuid: String? = null, deleted: Boolean? = false, reviewStatus: TweetReviewStatus? = null, tweetUuid: String? = null, networkListener: INetworkListener<Pager<TweetCommentDTO>>) {
            NetworkUtil.retrofit.create(ITweetApi::class.java).httpCommentList(pageNum, pageSize, orderCreateTime?.name ?: "", orderUpdateTime?.name ?: "", orderSort?.name ?: "", orderAgreeNum?.name ?: "", orderCommentNum?.name ?: "", text ?: "", userUuid ?: "", deleted ?:false, reviewStatus?.name ?: "", tweetUuid ?: "")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(HttpCommentListResultHandler(networkListener), HttpCommentListErrorHandler(networkListener))
    }
    /**
     * Only the create-time and update-time sorts are offered. When both are null, two empty
     * strings are sent, and pages default to 20 items.
     */
    fun httpTopicList(pageNum: Int = 1, pageSize: Int = 20, orderCreateTime: SortDirection? = null, orderUpdateTime: SortDirection? = null, networkListener: INetworkListener<Pager<TweetTopicDTO>>) {
        NetworkUtil.retrofit.create(ITweetApi::class.java).httpTopicList(pageNum, pageSize, orderCreateTime?.name ?: "", orderUpdateTime?.name ?: "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(TopicListResultHandler(networkListener), TopicListErrorHandler(networkListener))
    }
    /**
     * Replies are filtered by a single comment through tweetCommentUuid. A null value is sent as
     * "", the same as an empty id.
     */
    fun httpReplyList(pageNum: Int = 1, pageSize: Int = 20, orderCreateTime: SortDirection? = null, orderUpdateTime: SortDirection? = null, tweetCommentUuid: String? = null, networkListener: INetworkListener<Pager<TweetReplyDTO>>) {
        NetworkUtil.retrofit.create(ITweetApi::class.java).httpReplyList(pageNum, pageSize, orderCreateTime?.name ?: "", orderUpdateTime?.name ?: "", tweetCommentUuid ?: "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(TweetServiceHttpReplyListResult(networkListener), TweetServiceHttpReplyListError(networkListener))
    }
    /**
     * tweetNoticeTypes has no default and is forwarded as the List itself, not as JSON text like
     * httpCreate's pictureUrls. An empty list is passed through unchanged.
     */
    fun httpNoticeList(pageNum: Int = 1, pageSize: Int = 20, tweetNoticeTypes: List<TweetNoticeType>, networkListener: INetworkListener<Pager<TweetNoticeDTO>>) {
        NetworkUtil.retrofit.create(ITweetApi::class.java).httpNoticeList(pageNum, pageSize, tweetNoticeTypes)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(TweetServiceHttpNoticeListResult(networkListener), TweetServiceHttpNoticeListError(networkListener))
    }
    /**
     * Offers sorting only by create time or agree count, and a null sort becomes "". It takes no
     * user or tweet filter.
     */
    fun httpCommentRecordList(pageNum: Int = 1, pageSize: Int = 20, orderCreateTime: SortDirection? = null, orderAgreeNum: SortDirection? = null, networkListener: INetworkListener<Pager<TweetCommentDTO>>) {
        NetworkUtil.retrofit.create(ITweetApi::class.java).httpCommentRecordList(pageNum, pageSize, orderCreateTime?.name ?: "", orderAgreeNum?.name ?: "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(HttpCommentRecordListResultHandler(networkListener), HttpCommentRecordListErrorHandler(networkListener))
    }
    /**
     * Offers only a create-time sort, which is sent as "" when null.
     */
    fun httpAgreeRecordList(pageNum: Int = 1, pageSize: Int = 20, orderCreateTime: SortDirection? = null, networkListener: INetworkListener<Pager<TweetAgreeDTO>>) {
        NetworkUtil.retrofit.create(ITweetApi::class.java).httpAgreeRecordList(pageNum, pageSize, orderCreateTime?.name ?: "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(HttpAgreeRecordListResultHandler(networkListener), HttpAgreeRecordListErrorHandler(networkListener))
    }
    /**
     * The uuid is forwarded unchanged, and the result is one TweetTopicDTO.
     */
    fun httpTopicDetail(uuid: String, networkListener: INetworkListener<TweetTopicDTO>) {
        NetworkUtil.retrofit.create(ITweetApi::class.java).httpTopicDetail(uuid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(TweetServiceHttpTopicDetailResult(networkListener), TweetServiceHttpTopicDetailError(networkListener))
    }
    /**
     * httpAgree and httpAgreeCancel send the same tweet uuid to two separate endpoints and both
     * yield a TweetAgreeDTO. Nothing here checks whether the tweet is already agreed, so that
     * state is the caller's to track.
     */
    fun httpAgree(tweetUuid: String, networkListener: INetworkListener<TweetAgreeDTO>) {
        NetworkUtil.retrofit.create(ITweetApi::class.java).httpAgree(tweetUuid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(HttpAgreeResultHandler(networkListener), HttpAgreeErrorHandler(networkListener))
    }
    fun httpAgreeCancel(tweetUuid: String, networkListener: INetworkListener<TweetAgreeDTO>) {
        NetworkUtil.retrofit.create(ITweetApi::class.java).httpAgreeCancel(tweetUuid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(HttpAgreeCancelResultHandler(networkListener), HttpAgreeCancelErrorHandler(networkListener))
    }
    /**
     * Asks for a Prerequisite scoped to one tweet uuid, separate from the argument-free
     * httpPrerequisite.
     */
    fun httpAgreePrerequisite(tweetUuid: String, networkListener: INetworkListener<Prerequisite>) {
        NetworkUtil.retrofit.create(ITweetApi::class.java).httpAgreePrerequisite(tweetUuid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(HttpAgreePrerequisiteResultHandler(networkListener), HttpAgreePrerequisiteErrorHandler(networkListener))
    }
    /**
     * Takes a comment uuid rather than a tweet uuid. It pairs with httpCommentAgreeCancel, and
     * both yield a TweetAgreeDTO.
     */
    fun httpCommentAgree(tweetCommentUuid: String, networkListener: INetworkListener<TweetAgreeDTO>) {
            NetworkUtil.retrofit.create(ITweetApi::class.java).httpCommentAgree(tweetCommentUuid)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(HttpCommentAgreeResultHandler(networkListener), HttpCommentAgreeErrorHandler(networkListener))
    }
    /**
     * Sends the same comment uuid as httpCommentAgree to the cancel endpoint.
     */
    fun httpCommentAgreeCancel(tweetCommentUuid: String, networkListener: INetworkListener<TweetAgreeDTO>) {
            NetworkUtil.retrofit.create(ITweetApi::class.java).httpCommentAgreeCancel(tweetCommentUuid)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(HttpCommentAgreeCancelResultHandler(networkListener), HttpCommentAgreeCancelErrorHandler(networkListener))
    }
    /**
     * Takes a reply uuid. It pairs with httpReplyAgreeCancel, and both yield a TweetAgreeDTO like
     * the tweet and comment variants.
     */
    fun httpReplyAgree(tweetReplyUuid: String, networkListener: INetworkListener<TweetAgreeDTO>) {
        NetworkUtil.retrofit.create(ITweetApi::class.java).httpReplyAgree(tweetReplyUuid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(TweetServiceHttpReplyAgreeResult(networkListener), TweetServiceHttpReplyAgreeError(networkListener))
    }
    /**
     * Sends the same reply uuid as httpReplyAgree to the cancel endpoint.
     */
    fun httpReplyAgreeCancel(tweetReplyUuid: String, networkListener: INetworkListener<TweetAgreeDTO>) {
        NetworkUtil.retrofit.create(ITweetApi::class.java).httpReplyAgreeCancel(tweetReplyUuid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(TweetServiceHttpReplyAgreeCancelResult(networkListener), TweetServiceHttpReplyAgreeCancelError(networkListener))
    }
    /**
     * The listener is typed String?, so a successful delete may deliver null and callers must
     * handle that.
     */
    fun httpTweetDelete (uuid: String, networkListener: INetworkListener<String?>) {
        NetworkUtil.retrofit.create(ITweetApi::class.java).httpTweetDelete(uuid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(TweetDeleteResultHandler(networkListener), TweetDeleteErrorHandler(networkListener))
    }
            /**
             * Mirrors httpTweetDelete for a comment uuid, with the same nullable String result.
             */
            fun httpTweetCommentDelete (uuid: String, networkListener: INetworkListener<String?>){
                NetworkUtil.retrofit.create(ITweetApi::class.java).httpTweetCommentDelete(uuid)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(TweetCommentDeleteResultHandler(networkListener), TweetCommentDeleteErrorHandler(networkListener))
            }
            /**
             * Mirrors httpTweetDelete for a reply uuid, with the same nullable String result.
             */
            fun httpTweetReplyDelete(uuid : String, networkListener: INetworkListener<String?>){
                NetworkUtil.retrofit.create(ITweetApi::class.java).httpTweetReplyDelete(uuid)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(TweetReplyDeleteResultHandler(networkListener), TweetReplyDeleteErrorHandler(networkListener))
            }
    /**
     * The url is forwarded unchanged. The TweetLinkInfoDTO result has the type httpCreate expects
     * for cardLinks.
     */
    fun httpTweetAnalyzeLink(url: String, networkListener: INetworkListener<TweetLinkInfoDTO>) {
        NetworkUtil.retrofit.create(ITweetApi::class.java).httpTweetAnalyzeLink(url)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(TweetAnalyzeLinkResultHandler(networkListener), TweetAnalyzeLinkErrorHandler(networkListener))
    }
    /**
     * A call that leaves out the cursor sends 0, and any given value is forwarded unchanged.
     */
    fun httpTweetMessageIndex(cursor: Long = 0, networkListener: INetworkListener<TweetMessageIndexDTO>) {
        NetworkUtil.retrofit.create(ITweetApi::class.java).httpTweetMessageIndex(cursor)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(TweetMessageIndexResultHandler(networkListener), TweetMessageIndexErrorHandler(networkListener))
    }
    /**
     * Takes no arguments, and the whole home screen index arrives as one TweetHomeIndexDTO.
     */
    fun httpTweetHomeIndex(networkListener: INetworkListener<TweetHomeIndexDTO>) {
        NetworkUtil.retrofit.create(ITweetApi::class.java).httpTweetHomeIndex()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(TweetHomeIndexResultHandler(networkListener), TweetHomeIndexErrorHandler(networkListener))
    }
}
