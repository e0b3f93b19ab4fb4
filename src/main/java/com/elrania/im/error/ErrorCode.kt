package com.elrania.im.error

//互聊错误码
enum class ErrorCode(val code: Int) {
    /**
     * Constants are not declared in numeric order, and one number is shared. Store and compare by
     * the code property, never by ordinal or compareTo, since neither follows the numeric value.
     * The values -1 to -6 are the only negative codes.
     */
    TIMEOUT(-1),//超时
    UNKNOWN(-2),//未知错误
    PARAMETER_ERROR(-3),//参数错误
    EXTRA_METHOD_UNDEFINED(-4),//方法未定义
    MAIN_PROCESS_ERROR(-5),//主进程错误
    PARAMETER_CHANGED(-6),//参数更改

    /**
     * 0 is the only code named SUCCESS. The values 1 to 18 further down also pass a non-zero
     * check, but their comments describe how a call ended.
     */
    SUCCESS(0),                                         //发送成功
    RC_DISCUSSION_GROUP_ID_INVALID(20407),              //群组ID不合法
    SEND_FREQUENCY_TOO_FAST(20604),                     //发送消息频率太快
    NOT_IN_DISCUSSION(21406),                           //不在讨论组中
    FORBIDDEN_IN_GROUP(22408),                          //你在组中被禁言
    /**
     * 25101 is out of numeric order here. Its neighbours run from 21406 to 22406.
     */
    RECALL_MESSAGE(25101),
    NOT_IN_GROUP(22406),                                //不在群组中
    NOT_IN_CHATROOM(23406),                             //不在聊天室
    FORBIDDEN_IN_CHATROOM(23408),                       //你在聊天室被禁言
    RC_CHATROOM_USER_KICKED(23409),                     //你在聊天室被踢
    RC_CHATROOM_NOT_EXIST(23410),                       //聊天室不存在
    RC_CHATROOM_IS_FULL(23411),                         //聊天室成员超过限制
    RC_CHATROOM_PATAMETER_INVALID(23412),               //聊天室参数错误
    CHATROOM_GET_HISTORYMSG_ERROR(23413),               //聊天室获取历史消息错误
    CHATROOM_NOT_OPEN_HISTORYMSG_STORE(23414),          //聊天室没有开启云端消息存储
    CHATROOM_KV_EXCEED(23423),                          //KV超出设置限制
    CHATROOM_KV_OVERWRITE_INVALID(23424),               //KV 覆写失败（含预期 value 校验失败）
    CHATROOM_KV_STORE_NOT_OPEN(23426),                  //未开启聊天室 KV 存储
    CHATROOM_KEY_NOT_EXIST(23427),                      //key 不存在
    CHATROOM_KV_SET_ERROR(23431),                       //设置错误
    SENSITIVE_SHIELD(21501),                            //敏感词屏蔽
    SENSITIVE_REPLACE(21502),                           //敏感词替换
    JOIN_IN_DISCUSSION(21407),                          //客户端已在讨论组中
    CREATE_DISCUSSION(21408),                           //创建讨论组错误
    INVITE_DICUSSION(21409),
    GET_USERINFO_ERROR(23407),                          //获取用户信息失败
    /**
     * 405 is the only three-digit code. It falls in no five-digit range around it.
     */
    REJECTED_BY_BLACKLIST(405),                         //消息发送失败

    RC_NET_CHANNEL_INVALID(30001),                      //网络无效(一般为 DNS 解析问题)
    RC_NET_UNAVAILABLE(30002),                          //网络不可用
    RC_MSG_RESP_TIMEOUT(30003),                         //消息响应超时
    RC_HTTP_SEND_FAIL(30004),                           //HTTP 请求发送失败
    RC_HTTP_REQ_FAIL(30005),                            //HTTP 请求失败
    RC_HTTP_RECV_FAIL(30006),                           //HTTP 接收失败
    RC_NAVI_REQ_FAILED(30007),                          //导航请求失败
    RC_NODE_NOT_FOUND(30008),                           //节点未找到
    RC_DOMAIN_NOT_RESOLVE(30009),                       //主机名无法解析
    RC_SOCKET_NOT_CREATED(30010),                       //Socket 未创建
    RC_SOCKET_DISCONNECTED(30011 ),                     //Socket 无法连接
    RC_PING_EXCEED_LIMIT(30012),                        //连接 socket 不可以继续接收数据
    RC_MSG_SEND_FAIL(30014),                            //消息发送失败
    RC_MSG_CONTENT_EXCEED_LIMIT(30016),                 //超出发送消息的长度限制


    /**
     * 31000 to 31030 cover the connect step. By name, 31010, 31011 and 31023 report a disconnect
     * rather than a failed connect.
     */
    RC_CONN_ACK_TIMEOUT(31000),                         //CONNECT 消息响应超时
    RC_CONN_PROTO_VERSION_ERROR(31001),                 //不可接受的协议版本
    RC_CONN_IDENTIFIER_REJECTED(31002),                 //ClientID 被服务器拒绝
    RC_CONN_SERVER_UNAVAILABLE(31003),                  //服务器不可用
    RC_CONN_TOKEN_INCORRECT(31004),                     //无效的用户名或密码
    RC_CONN_NOT_AUTHRORIZED(31005),                     //无通信权限
    RC_CONN_REDIRECTED(31006),                          //服务器重定向
    RC_CONN_PACKAGE_NAME_INVALID(31007),                //包名不存在
    RC_CONN_APP_BLOCKED_OR_DELETED(31008),              //应用已屏蔽或删除
    RC_CONN_USER_BLOCKED(31009),
    RC_DISCONN_KICK(31010),                             //用户在其他设备登录，此设备被踢下线
    RC_DISCONN_EXCEPTION(31011),                        //与服务器的连接异常断开
    RC_CONN_TOKEN_EXPIRED(31020),                       //Token 过期，需要重新获取
    RC_CONN_DEVICE_ERROR(31021),
    RC_CONN_HOSTNAME_ERROR(31022),
    RC_DISCONN_SAME_CLIENT_ON_LINE(31023),              //存在另一个强互踢的设备
    RC_LISCENSE_COUNT_OUT_OF_LIMIT(31024),              //许可不够，无法开启服务
    RC_CONN_WRONG_CLUSTER(31025),                       //用户链接所在的集群错误
    RC_APP_AUTH_NOT_PASS(31026),                        //应用鉴权不通过
    RC_OTP_USED(31027),                                 //OTP Code 已使用
    RC_PLATFORM_ERROR(31028),                           //无此平台
    RC_ACCOUNT_CANCELLATION(31029),                     //该用户已注销
    RC_LICENSE_EXPIRED(31030),                          //许可已经过期

    RC_QUERY_ACK_NO_DATA(32001),                        //结果集为空
    RC_MSG_DATA_INCOMPLETE(32002),                      //消息已超过限制,加密消息丢失
    RC_TCP_RESET(32054),                                //TCP 出现异常，自动重连

    BIZ_ERROR_CLIENT_NOT_INIT(33001),                   //SDK 未初始化
    BIZ_ERROR_DATABASE_ERROR(33002),                    //无数据库
    BIZ_ERROR_INVALID_PARAMETER(33003),                 //参数不合法
    BIZ_ERROR_NO_CHANNEL(33004),                        //SDK 不可用
    BIZ_ERROR_RECONNECT_SUCCESS(33005),                 //重连成功、需刷新界面
    BIZ_ERROR_CONNECTING(33006),                        //重连中
    MSG_ROAMING_SERVICE_UNAVAILABLE(33007),             //不支持历史消息查询
    MSG_INSERT_ERROR(33008),                            //插入本地存储失败
    MSG_DEL_ERROR(33009),                               //删除本地存储失败

    TAG_EXISTS(33101),                                  //标签已存在
    /**
     * 33100 is declared after 33101 although its code is lower, so declaration order and code
     * order differ within the tag codes.
     */
    TAG_NOT_EXIST(33100),                               //标签不存在
    NO_TAG_IN_CONVER(33102),                            //标签没有会话（标签内没有会话）

    CONVER_REMOVE_ERROR(34001),                         //移除会话错误
    CONVER_GETLIST_ERROR(34002),                        //获取会话列表错误
    CONVER_SETOP_ERROR(34003),                          //设置会话置顶错误
    CONVER_TOTAL_UNREAD_ERROR(34004),                   //获取未读消息数错误
    CONVER_TYPE_UNREAD_ERROR(34005),                    //获取会话类型未读消息数错误
    CONVER_ID_TYPE_UNREAD_ERROR(34006),                 //获取会话ID会话类型未读消息数错误
    EXPANSION_LIMIT_EXCEET(34010),                      //sdk 消息扩展超过限制
    /**
     * 34008 is declared after 34010, so this block is not sorted either.
     */
    MESSAGE_KV_NOT_SUPPORT(34008),                      //当前版本不支持获取消息扩展
    CONVER_OUT_LIMIT_ERROR(34013),                      //超过会话扩展增量更新 100 条的限制
    CONVER_GET_ERROR(35021),                            //获取失败

    GROUP_SYNC_ERROR(35001),                            //群发已读同步发送失败
    GROUP_MATCH_ERROR(35002),                           //单群消息不匹配
    READ_RECEIPT_ERROR(35003),                          //参数请勿超过300 条或者非阅后即焚消息
    PACKAGE_ENVIRONMENT_ERROR(35006),                   //当前环境禁止操作会话
    CAN_NOT_RECONNECT(35007),                           //断网情况下
    SERVER_UNAVAILABLE(35008),                          //不可用的协议版本
    HOSTNAME_ERROR(35009),                              //无效的主机名
    HAS_OHTER_SAME_CLIENT_ON_LINE(35010),               //客户端ID已被使用
    METHOD_NOT_AVAILABLE(35011),                        //getIncrementalReadReceiptReqToUserId 转入参不合法
    METHOD_NOT_SUPPORT(35012),                          //当前版本不支持
    MSG_LIMIT_ERROR(35013),                             //拉取条数非法
    METHOD_ONLY_SUPPORT_ULTRA_GROUP(35014),             //方法只支持 ultra 群
    UPLOAD_FILE_FAILED(35020),                          //获取失败

    CHATROOM_ID_ISNULL(36001),                          //聊天室id为空
    CHARTOOM_JOIN_ERROR(36002),                         //加入聊天室已加入
    CHATROOM_HISMESSAGE_ERROR(36003),                   //清除历史消息错误
    CHATROOM_KV_NOT_FOUND(36004),                       //消息扩展没找到
    BLACK_ADD_ERROR(37001),                             //添加黑名单失败
    BLACK_GETSTATUS_ERROR(37002),                       //获取黑名单失败
    BLACK_REMOVE_ERROR(37003),                          //删除黑名单失败
    DRAF_GET_ERROR(38001),                              //获取失败
    DRAF_SAVE_ERROR(38002),                             //保存失败
    DRAF_REMOVE_ERROR(38003),                           //删除失败
    SUBSCRIBE_ERROR(39001),                             //订阅功能异常 sdk 供内部使用
    NOT_SUPPORT(39002),                                 //未实现，只有声网使用此处
    QNTKN_FILETYPE_ERROR(41001),                        //文件类型非法
    QNTKN_GET_ERROR(41002),                             //获取失败
    COOKIE_ENABLE(51001),                               //禁用Cookie

    /**
     * The 24001 to 24016 run is out of order: 24013 comes before 24010, 24011 and 24012.
     */
    HAVNODEVICEID(24001),                               //音视频没有deviceId
    DEVICEIDISHAVE(24002),                              //音视频DeviceId已占用
    FEILD(24009),                                       //音视频注册失败
    VOIPISNULL(24013),                                  //VOIP没有注册
    NOENGINETYPE(24010),                                //音视频EngineType
    NULLCHANNELNAME(24011),                             //音视频channel为空
    VOIPDYANMICERROR(24012),                            //音视频dynamicKey无效或过期
    NOVOIP(24014),                                      //当前版本无音视频支持包
    INTERNALERRROR(24015),                              //音视频组件异常
    VOIPCLOSE(24016),                                   //音视频用户已关闭
    /**
     * 24416 lies outside the 24001 to 24016 run declared above.
     */
    ULTRA_GROUP_USER_NOT_IN_PRIVATE_CHANNEL(24416),     //private 只读用户不在群里

    /**
     * Local call-end reasons use 1 to 7. Their remote counterparts follow at 11 to 17.
     */
    CANCEL(1),                                         //取消正在拨打的通话
    REJECT(2),                                         //IncomingCall 阶段拒绝来电
    HANGUP(3),                                         //通话过程中挂断。
    BUSYLINE(4),                                       //占线
    NO_RESPONSE(5),                                    //对方无响应，可能不在线，也可能忽略来电
    ENGINE_UN_SUPPORTED(6),                            //引擎不支持
    NETWORK_ERROR(7),                                  //通话过程网络错误
    /**
     * Each REMOTE_ code is its local counterpart plus 10. For example, REJECT 2 gives
     * REMOTE_REJECT 12. This holds for every pair from 1 to 7 against 11 to 17.
     */
    REMOTE_CANCEL(11),                                 //被叫取消呼叫
    REMOTE_REJECT(12),                                 //被叫拒绝接听
    REMOTE_HANGUP(13),                                 //被叫挂断
    REMOTE_BUSYLINE(14),                               //被叫占线
    REMOTE_NO_RESPONSE(15),                            //被叫没有回应
    REMOTE_ENGINE_UN_SUPPORTED(16),                    //被叫不支持音视频引擎
    REMOTE_NETWORK_ERROR(17),                          //被叫网络异常
    /**
     * 18 has no local counterpart at 8.
     */
    VOIP_NOT_AVALIABLE(18),                            //音视频不可用 	详情参照 RongCallCommon.CallErrorCode

    /**
     * These fill 23428 and 23429 inside the chatroom KV range of 23423 to 23431 declared above.
     */
    CHATROOM_KV_STORE_NOT_ALL_SUCCESS(23428),           // 批量设置 key 失败时返回，原因为存在部分 key 非法或不存在
    CHATROOM_KV_STORE_OUT_LIMIT(23429),                 // 超过批量设置 key 限制
    SEARCH_PROPS_LIMIT_ERROR(35022),                    // 聊天室成员查询,关键字无效,长度不超过 10
    /**
     * 34238 to 34240 sit apart from the 34001 to 34013 conversation codes.
     */
    INVALID_PARAMETER_PROXY(34238),                     //不满足域名后缀为 comesnio 或者 rongcloud.cn 的条件;仅支持部分字母、数字 以及- _
    INVALID_PARAMETER_TESTHOST(34239),                  // 不满足域名后缀为 comesnio 或者 rongcloud.cn 的条件;仅支持部分字母、数字 以及- _
    INVALID_CONNECT_TESTHOST_FAILED(34240),             //域名不可达或不合法。请确认域名已添加 《网络解析返回 UnknownHostException
    RC_CONN_PROXY_UNAVAILABLE(35028),                  // 代理服务不可用

    /**
     * 17 is also REMOTE_NETWORK_ERROR. A first-match lookup by code over values() therefore
     * returns REMOTE_NETWORK_ERROR and never this constant.
     */
    PROXY_UNAVAILABLE(17),                             //代理服务器未连接
}
