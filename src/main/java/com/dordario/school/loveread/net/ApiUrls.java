/*
 * Holds the server endpoint addresses used by the network layer. Each address is the base URL plus
 * a fixed path, and all of them are built once when the class is initialized. The base comes from
 * the system property loveread.base.url when it is set, and otherwise from a built-in default. The
 * fields are public static and not final, so reassigning one changes it for every later reader.
 * Reassigning the base does not rebuild any address already derived from it.
 */
package com.dordario.school.loveread.net;

/**
 * Only static strings; nothing here needs an instance.
 */
public class ApiUrls {
	/**
	 * Read once at class initialization, so setting the property later changes none of the
	 * addresses below; when the property is unset, System.getProperty returns the default, so the
	 * base is never null.
	 */
	private static String BASE_URL = System.getProperty("loveread.base.url", "http://www.reading-service.example/read");
	// 检查更新
	public static String UPDATE_VERSION_URL = BASE_URL + "/app/setup/isUpdateVersion.shtml";
	// 登录
	public static String LOGIN_URL = BASE_URL + "/app/login/lgn.shtml";
	// 其他老师登陆
	public static String OTHER_TEACHER_LOGIN_URL = BASE_URL + "/app/login/otherTeaherLogin.shtml";
	// 保存个推client_ID
	public static String SAVE_CID_URL = BASE_URL + "/app/login/tsaveOrUpdateCid.shtml";
	// 退出登陆
	public static String LOGOUT_URL = BASE_URL + "/app/login/loginout.shtml";
    // 借书界面 扫码接口
    public static String BIND_BOOK_URL = BASE_URL + "/app/book/sweep.shtml";
    /**
     * Built like its neighbours from the base plus an /app/book path.
     */
    public static String SJ_BOOK_URL = BASE_URL + "/app/book/sjbook.shtml";
    // 借书界面 供书信息接口
    public static String BOOK_INFO_URL = BASE_URL + "/app/book/bookinfo.shtml";
    // 还书查询接口
    public static String FIND_BOOK_URL = BASE_URL + "/app/book/findbook.shtml";
    // 借书记录列表
    public static String NET_LEND_URL = BASE_URL + "/app/lend/netlend.shtml";
    // 借书记录接口
    public static String LEND_BOOK_INFO_URL = BASE_URL + "/app/lend/lendBookInfo.shtml";
    //  借书记录-(扫码接口)
    public static String STU_LEND_URL = BASE_URL + "/app/lend/stulend.shtml";
    //  借书记录查询列表
    public static String LEND_LIST_URL = BASE_URL + "/app/book/queryLendList.shtml";
    // 我的供书列表
    public static String SELL_BOOK_LIST_URL = BASE_URL + "/app/manage/querySellBookList.shtml";
    // 续借
    public static String RE_INFO_BOOK_URL = BASE_URL + "/app/home/reInfoBook.shtml";
    // 催还
    public static String HURRY_BOOK_URL = BASE_URL + "/app/home/hurryBook.shtml";
    // 还书
    public static String RE_BACK_BOOK_URL = BASE_URL + "/app/home/reBackBook.shtml";
    // 供书订单详情
    public static String BUY_ORDER_INFO_URL = BASE_URL + "/app/manage/queryBookBuyOrderInfo.shtml";
    // 创建交易凭证
    public static String INSERT_SELL_BOOK_URL = BASE_URL + "/app/manage/insertSellBook.shtml";
    // 委派通知
    public static String PB_NOTIFY_URL = BASE_URL + "/app/leader/pbNotify.shtml";
    // 新闻阅览
    public static String NEWS_VIEW_URL = BASE_URL + "/app/news/eysOnNews.shtml";

    // 新闻管理Url
    public static String MANAGE_NEWS_URL = BASE_URL + "/app/news/manageNews.shtml";
    // 删除新闻Url
    public static String DEL_NEWS_URL = BASE_URL + "/app/news/delNew.shtml";
    // 教师列表
    public static String TECH_LIST_URL = BASE_URL + "/app/leader/techList.shtml";
    // 发送信息教师列表
    public static String T_CURS_LIST_URL = BASE_URL + "/app/leader/tCursList.shtml";
    // 注销帐号（教师）
    public static String DEL_TEACHER_URL = BASE_URL + "/app/leader/delTeacher.shtml";
    // 签到
    public static String SIGN_URL = BASE_URL + "/app/login/tsign.shtml";
    // 签到-【我的地址】 单位
    public static String UNIT_URL = BASE_URL + "/app/personal/unit.shtml";
    // 接口名称: 	通讯录-[班级列表]
    public static String CLASS_LIST_URL = BASE_URL + "/app/personal/classList.shtml";
    // 接口名称: 	通讯录-[课本查询]
    public static String QUERY_COURSE_URL = BASE_URL + "/app/teacher/queryCourse.shtml";
    // 接口名称: 	通讯录-[课本更新]
    public static String UPDATE_COURSE_INFO_URL = BASE_URL + "/app/teacher/updateCourseInfo.shtml";
    // 接口名称: 	个人资料更新
    public static String UPDATE_INFO_URL = BASE_URL + "/app/teacher/updateInfo.shtml";
    // 接口名称: 	个人资料查询
    public static String QUERY_INFO_URL = BASE_URL + "/app/teacher/queryInfo.shtml";
    // 接口名称: 	消息列表接口
    public static String RECEIVE_LIST_URL = BASE_URL + "/app/teacher/queryReceiveList.shtml";
    // 接口名称: 	新建消息
    public static String SEND_MSG_URL = BASE_URL + "/app/teacher/sendMsg.shtml";
    // 接口名称: 	查询发件箱接口
    public static String SEND_LIST_URL = BASE_URL + "/app/teacher/querySendList.shtml";
    // 接口名称: 	修改手机号/邮件接口
    public static String UPDATE_TEL_URL = BASE_URL + "/app/teacher/updateTel.shtml";
    // 接口名称: 	修改密码接口
    public static String UPDATE_PASSWORD_URL = BASE_URL + "/app/teacher/updatePassword.shtml";
    // 接口名称: 	忘记密码接口
    public static String FORGET_PASSWORD_URL = BASE_URL + "/app/teacher/updatePassword.shtml";
    // 接口名称: 	新建消息详情/收件箱/发件箱
    public static String RECEIVE_DETAIL_URL = BASE_URL + "/app/teacher/queryReceiveDetail.shtml";
    // 接口名称: 	新闻标好接口
    public static String FLAG_NEWS_URL = BASE_URL + "/app/news/flagNews.shtml";

    // 新闻详情Url
    public static String NEWS_DETAIL_URL = BASE_URL + "/app/news/toNewsDetail.shtml";
    // 删除新闻Url
    public static String DEL_MSG_URL = BASE_URL + "/app/news/delNew.shtml";
    // 研讨阅览Url
    public static String NEWS_LIST_URL = BASE_URL + "/app/news/newMsg.shtml";

    /**
     * Removes every occurrence of "/read" from the base, not only a trailing one, then appends the
     * about page path; a base of host/read therefore yields host/app/about.html.
     */
    public static String ABOUT_URL = BASE_URL.replace("/read", "") + "/app/about.html";

}
