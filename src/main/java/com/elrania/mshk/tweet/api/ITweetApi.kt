/*
 * Retrofit declarations for the tweet feature. They cover home and recommend feeds; creating,
 * listing, viewing and deleting tweets, comments, replies and topics; agreeing and cancelling an
 * agree; notices; and link analysis. Every method returns an `Observable` of `WebResult`, and the
 * paged lists wrap their items in `Pager`. Most lists page by `pageNum` and `pageSize`, while
 * topic recommend and the message index page by a `Long` cursor.
 */
package com.elrania.mshk.tweet.api

import com.elrania.common.base.Prerequisite
import com.elrania.common.result.Pager
import com.elrania.common.result.WebResult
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
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Tweet endpoints, all GET with query parameters. Sort orders and filters come as enum names or
 * empty strings; pictureUrls and cardLinks come as JSON text.
 */
interface ITweetApi {
    /**
     * Takes no parameters and returns a `Prerequisite`, the same type as the per-tweet check at
     * `httpAgreePrerequisite`.
     */
    @GET("/api/tweet/prerequisite")
    fun httpPrerequisite(): Observable<WebResult<Prerequisite>>

    /**
     * Served under the bff prefix, like topic recommend and the home index; it returns a single
     * `TweetRecommendDTO` with no paging.
     */
    @GET("/api/bff/tweet/recommend")
    fun httpBffRecommend(): Observable<WebResult<TweetRecommendDTO>>

    /**
     * `cursor` is a `Long`, so a caller passes the value from the previous page rather than a page
     * number.
     */
    @GET("/api/bff/tweet/topic/recommend")
    fun httpTopicRecommend(@Query("cursor") cursor: Long): Observable<WebResult<TweetReDTO>>

    /**
     * Every field, the picture and card JSON included, travels in the query string, so long text
     * or many pictures lengthen the URL. `underwater` is sent as true or false.
     */
    @GET("/api/tweet/create")
    fun httpCreate(
        @Query("text") text: String, @Query("topicUuid") topicUuid: String, @Query("underwater") underwater: Boolean,
        @Query("pictureUrls") pictureUrls: String, @Query("cardLinks") cardLinks: String
    ): Observable<WebResult<TweetDTO>>

    /**
     * The new comment comes back as a `TweetCommentDTO`, attached to the tweet named by
     * `tweetUuid`.
     */
    @GET("/api/tweet/comment/create")
    fun httpCommentCreate(@Query("text") text: String, @Query("tweetUuid") tweetUuid: String): Observable<WebResult<TweetCommentDTO>>

    /**
     * Takes the parent comment's uuid, a reply uuid and the text, and returns the created
     * `TweetReplyDTO`.
     */
    @GET("/api/tweet/reply/create")
    fun httpReplyCreate(
        @Query("tweetCommentUuid") tweetCommentUuid: String, @Query("tweetReplyUuid") tweetReplyUuid: String, @Query("text") text: String
    ): Observable<WebResult<TweetReplyDTO>>

    @GET("/api/tweet/detail")
    fun httpDetail(@Query("uuid") uuid: String): Observable<WebResult<TweetDTO>>

    /**
     * Lists tweets filtered by user, topic or review status. Each of these is a non-null `String`,
     * so a filter left unused still appears in the query string with an empty value.
     */
    @GET("/api/tweet/list")
    fun httpList(
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int,
        @Query("orderCreateTime") orderCreateTime: String, @Query("orderUpdateTime") orderUpdateTime: String,
        @Query("orderSort") orderSort: String, @Query("userUuid") userUuid: String,
        @Query("tweetTopicUuid") tweetTopicUuid: String, @Query("reviewStatus") reviewStatus: String
    ): Observable<WebResult<Pager<TweetDTO>>>

    /**
     * `deleted` is a required `Boolean`, so every call filters on it one way or the other;
     * `tweetUuid` limits the comments to one tweet.
     */
    @GET("/api/tweet/comment/list")
    fun httpCommentList(
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int,
        @Query("orderCreateTime") orderCreateTime: String, @Query("orderUpdateTime") orderUpdateTime: String,
        @Query("orderSort") orderSort: String, @Query("orderAgreeNum") orderAgreeNum: String,
        @Query("orderCommentNum") orderCommentNum: String, @Query("text") text: String,
        @Query("userUuid") userUuid: String, @Query("deleted") deleted: Boolean,
        @Query("reviewStatus") reviewStatus: String, @Query("tweetUuid") tweetUuid: String
    ): Observable<WebResult<Pager<TweetCommentDTO>>>

    /**
     * Takes only paging and the two time orders, with no filter.
     */
    @GET("/api/tweet/topic/list")
    fun httpTopicList(
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int,
        @Query("orderCreateTime") orderCreateTime: String, @Query("orderUpdateTime") orderUpdateTime: String
    ): Observable<WebResult<Pager<TweetTopicDTO>>>

    /**
     * Returns the replies of the one comment named by `tweetCommentUuid`, paged like the other
     * lists.
     */
    @GET("/api/tweet/reply/list")
    fun httpReplyList(
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int,
        @Query("orderCreateTime") orderCreateTime: String, @Query("orderUpdateTime") orderUpdateTime: String,
        @Query("tweetCommentUuid") tweetCommentUuid: String
    ): Observable<WebResult<Pager<TweetReplyDTO>>>

    /**
     * Retrofit sends each element of the list as its own `tweetNoticeTypes` parameter.
     */
    @GET("/api/tweet/notice/list")
    fun httpNoticeList(
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int,
        @Query("tweetNoticeTypes") tweetNoticeTypes: List<@JvmSuppressWildcards TweetNoticeType>
    ): Observable<WebResult<Pager<TweetNoticeDTO>>>

    /**
     * Sorts by create time or by agree count and takes no filter parameters.
     */
    @GET("/api/tweet/comment/record/list")
    fun httpCommentRecordList(
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int,
        @Query("orderCreateTime") orderCreateTime: String, @Query("orderAgreeNum") orderAgreeNum: String
    ): Observable<WebResult<Pager<TweetCommentDTO>>>

    @GET("/api/tweet/agree/record/list")
    fun httpAgreeRecordList(
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int, @Query("orderCreateTime") orderCreateTime: String
    ): Observable<WebResult<Pager<TweetAgreeDTO>>>

    @GET("/api/tweet/topic/detail")
    fun httpTopicDetail(@Query("uuid") uuid: String): Observable<WebResult<TweetTopicDTO>>

    /**
     * Agreeing and cancelling are separate endpoints for tweets, comments and replies, each keyed
     * by that item's uuid and returning a `TweetAgreeDTO`.
     */
    @GET("/api/tweet/agree/agree")
    fun httpAgree(@Query("tweetUuid") tweetUuid: String): Observable<WebResult<TweetAgreeDTO>>

    @GET("/api/tweet/agree/cancel")
    fun httpAgreeCancel(@Query("tweetUuid") tweetUuid: String): Observable<WebResult<TweetAgreeDTO>>

    @GET("/api/tweet/agree/prerequisite")
    fun httpAgreePrerequisite(@Query("tweetUuid") tweetUuid: String): Observable<WebResult<Prerequisite>>

    @GET("/api/tweet/comment/agree/agree")
    fun httpCommentAgree(@Query("tweetCommentUuid") tweetCommentUuid: String): Observable<WebResult<TweetAgreeDTO>>

    @GET("/api/tweet/comment/agree/cancel")
    fun httpCommentAgreeCancel(@Query("tweetCommentUuid") tweetCommentUuid: String): Observable<WebResult<TweetAgreeDTO>>

    @GET("/api/tweet/reply/agree/agree")
    fun httpReplyAgree(@Query("tweetReplyUuid") tweetReplyUuid: String): Observable<WebResult<TweetAgreeDTO>>

    @GET("/api/tweet/reply/agree/cancel")
    fun httpReplyAgreeCancel(@Query("tweetReplyUuid") tweetReplyUuid: String): Observable<WebResult<TweetAgreeDTO>>

    /**
     * All three delete calls take only a uuid and return a `String` result.
     */
    @GET("/api/tweet/delete")
    fun httpTweetDelete(@Query("uuid") uuid: String): Observable<WebResult<String>>

    @GET("/api/tweet/comment/delete")
    fun httpTweetCommentDelete(@Query("uuid") uuid: String): Observable<WebResult<String>>

    @GET("/api/tweet/reply/delete")
    fun httpTweetReplyDelete(@Query("uuid") uuid: String): Observable<WebResult<String>>

    /**
     * The url is sent as a query value, which Retrofit URL-encodes.
     */
    @GET("/api/tweet/analyze/link")
    fun httpTweetAnalyzeLink(@Query("url") url: String): Observable<WebResult<TweetLinkInfoDTO>>

    /**
     * Pages by cursor, like topic recommend.
     */
    @GET("/api/tweet/message/index")
    fun httpTweetMessageIndex(@Query("cursor") cursor: Long): Observable<WebResult<TweetMessageIndexDTO>>

    @GET("/api/bff/tweet/home/index")
    fun httpTweetHomeIndex(): Observable<WebResult<TweetHomeIndexDTO>>
}
