/*
 * Declares the Retrofit endpoints the app calls on its backend: login and registration, courses,
 * question banks and mock exams, orders and payment, addresses and cart, recruitment notices,
 * notes, wrong-question books and evaluations. Most methods POST a form-encoded body built from
 * their @Field arguments and return an RxJava Observable of a BaseResult that wraps the typed
 * payload. Answer sheets and resumes are sent as @Body objects, and file download returns a
 * streaming Call<ResponseBody>. Paths that start with a slash resolve from the host root, while
 * paths without one resolve against the base URL's own path. Several paths are declared more than
 * once with different result types, so the fields sent decide which shape gets parsed.
 */
package com.ixderel.ycgk.net.api;

import com.pridaria.ycgk.wxapi.WxPayBean;
import com.ixderel.ycgk.base.BaseResult;
import com.ixderel.ycgk.base.ListWithPage;
import com.ixderel.ycgk.entity.AppVersionInfo;
import com.ixderel.ycgk.entity.Cert;
import com.ixderel.ycgk.entity.ChapterType;
import com.ixderel.ycgk.entity.Coupon;
import com.ixderel.ycgk.entity.Course;
import com.ixderel.ycgk.entity.CourseInfo;
import com.ixderel.ycgk.entity.DayTaget;
import com.ixderel.ycgk.entity.DealLessonInfo;
import com.ixderel.ycgk.entity.Estimate;
import com.ixderel.ycgk.entity.EstimateHis;
import com.ixderel.ycgk.entity.FreedomGroup;
import com.ixderel.ycgk.entity.FreedomSet;
import com.ixderel.ycgk.entity.HotSearch;
import com.ixderel.ycgk.entity.JobHis;
import com.ixderel.ycgk.entity.JobInfo;
import com.ixderel.ycgk.entity.LessonProcess;
import com.ixderel.ycgk.entity.MainAdv;
import com.ixderel.ycgk.entity.Mok;
import com.ixderel.ycgk.entity.MokType;
import com.ixderel.ycgk.entity.MyBanner;
import com.ixderel.ycgk.entity.News;
import com.ixderel.ycgk.entity.NewsType;
import com.ixderel.ycgk.entity.Order;
import com.ixderel.ycgk.entity.Paper;
import com.ixderel.ycgk.entity.PaperSet;
import com.ixderel.ycgk.entity.PersonNote;
import com.ixderel.ycgk.entity.QuestionNote;
import com.ixderel.ycgk.entity.QuestionParent;
import com.ixderel.ycgk.entity.QuestionSimple;
import com.ixderel.ycgk.entity.RecruitmentItem;
import com.ixderel.ycgk.entity.RecruitmentItemHis;
import com.ixderel.ycgk.entity.RecruitmentMainInfo;
import com.ixderel.ycgk.entity.Resume;
import com.ixderel.ycgk.entity.Rule;
import com.ixderel.ycgk.entity.ShopCarBean;
import com.ixderel.ycgk.entity.ShopInfo;
import com.ixderel.ycgk.entity.ShopItem;
import com.ixderel.ycgk.entity.SourtInfo;
import com.ixderel.ycgk.entity.SpecialType;
import com.ixderel.ycgk.entity.TimerTable;
import com.ixderel.ycgk.entity.TodayCourseInfo;
import com.ixderel.ycgk.entity.TodayQuestionInfo;
import com.ixderel.ycgk.entity.Type;
import com.ixderel.ycgk.entity.Unit;
import com.ixderel.ycgk.entity.UploadEstimateSucInfo;
import com.ixderel.ycgk.entity.UserAnswerPager;
import com.ixderel.ycgk.entity.UserInfo;
import com.ixderel.ycgk.entity.UserTestPaper;
import com.ixderel.ycgk.entity.VipPrice;
import com.ixderel.ycgk.entity.VipPurchased;
import com.ixderel.ycgk.entity.VipType;
import com.ixderel.ycgk.entity.address.AddressBean;
import com.ixderel.ycgk.entity.address.OrderAddressBean;
import com.ixderel.ycgk.ui.papergroups.running.myrush.RushBean;
import com.ixderel.ycgk.ui.pay.OrderNo;
import com.ixderel.ycgk.ui.pay.OrderPriceInfo;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Describe :Retrofit请求的接口
 *
 */

public interface APIService {
    /**
     * 手机号登录
     */
    @FormUrlEncoded
    @POST("/api/member/to-login-app")
    Observable<BaseResult<UserInfo>> login(@Field("phone") String phone,
                                                 @Field("password") String pwd,
                                           @Field("deviceId")String deviceId,
                                           @Field("deviceName") String deviceName);

    /**
     * 微信登录
     */
    @FormUrlEncoded
    @POST("/api/app/wechat/login")
    Observable<BaseResult<UserInfo>> wechatLogin(@Field("openid") String openId,
                                           @Field("accessToken") String accessToken,
                                                 @Field("deviceId") String deviceId,
                                                 @Field("deviceName") String deviceName);

    /**
     * 单独发送短信
     */

    @FormUrlEncoded
    @POST("/api/sms/send")
    Observable<BaseResult<String>> smsSend(@Field("phone") String phone);

    /**
     * 微信绑定手机号
     */
    @FormUrlEncoded
    @POST("/api/app/wechat/wechatBind")
    Observable<BaseResult<UserInfo>> bindPhone(@Field("openId") String openId,
                                               @Field("accessToken") String accessToken,
                                               @Field("phone") String phone,
                                               @Field("smsCode") String smsCode,
                                               @Field("deviceId") String deviceId,
                                               @Field("deviceName") String deviceName);

    /**
     * 一键登录
     */
    @FormUrlEncoded
    @POST("/api/member/to-login-plus")
    Observable<BaseResult<UserInfo>> oneKeyLogin(@Field("token") String token);

    /**
     * 获取App版本信息
     */
    @POST("/api/appRelease/get/last")
    Observable<BaseResult<AppVersionInfo>> getVersion();

    /**
     * 短信登录
     */
    @FormUrlEncoded
    @POST("/api/member/to-login-verify")
    Observable<BaseResult<UserInfo>> loginSms(@Field("phone") String phone,
                                                    @Field("verifyCode") String codde,
                                              @Field("deviceId")String deviceId,
                                              @Field("deviceName") String deviceName);

    /**
     * 注册账号
     */
    @FormUrlEncoded
    @POST("/api/member/to-register")
    Observable<BaseResult<String>> regist(@Field("phone") String phone, @Field("password") String pwd, @Field("code") String code);

    /**
     * 找回密码
     * @param phone
     * @param pwd
     * @return
     */
    @FormUrlEncoded
    @POST("/api/member/to-forget-pass")
    Observable<BaseResult<String>> findBackPwd(@Field("phone") String phone,
                                               @Field("newpassword")String pwd,
                                               @Field("repassword")String repPwd,
                                               @Field("code")String code);

    /**
     * 注销账号
     */
    @FormUrlEncoded
    @POST("/api/member/to-unregister")
    Observable<BaseResult<String>> unregist(@Field("code") String code);

    /**
     * 错题反馈
     */
    @FormUrlEncoded
    @POST("/api/member/feedback")
    Observable<BaseResult<String>> feedback(@Field("type") Integer type,
                                            @Field("reason") Integer reason,
                                            @Field("content") String content,
                                            @Field("objId") Integer objId);

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("/api/member/to-change-pass")
    Observable<BaseResult<String>> updatePwd(@Field("oldpassword") String oldPwd,
                                             @Field("newpassword") String pwd,
                                             @Field("repassword") String repPwd);

    /**
     * 修改个人资料
     */
    @FormUrlEncoded
    @POST("/api/member/update-profile")
    Observable<BaseResult<String>> updateUserInfo(@Field("nickName") String nickName,
                                                  @Field("headImg") String headImg);

    /**
     * 上传图片
     */
    @Multipart
    @POST("/api/file/uploadImg")
    Observable<BaseResult<String>> uploadFile(@Part MultipartBody.Part file);

    /**
     * 获取首页的推荐专属视频，以及目标
     */
    @POST("/api/index/get-home-cd")
    Observable<BaseResult<MainAdv>> getMainAdv();

    /**
     * 获取首页的banner
     */
    @FormUrlEncoded
    @POST("api/index/get-banner")
    Observable<BaseResult<List<MyBanner>>> getHomeBanners(@Field("moduleId") int moduleId);

    /**
     * 获取首页模考
     */
    @FormUrlEncoded
    @POST("api/index/get-home-mock")
    Observable<BaseResult<List<Mok>>> getHomeMock(@Field("subjectId") int subjectId);

    /**
     * 获取视频信息
     */
    @FormUrlEncoded
    @POST("api/course/play-arrangement-video")
    Observable<BaseResult<TimerTable>> getVideoInfo(@Field("id") int couseId);

    /**
     * 学习进度
     */
    @FormUrlEncoded
    @POST("/api/member/get-learn-process")
    Observable<BaseResult<LessonProcess>> getLearnProcess(@Field("moduleId") Integer moduleId);

    /**
     * 我的页面进度
     */
    Observable<BaseResult<String>> getMainLessonProgress();

    /**
     * getTargetByDay
     */
    @FormUrlEncoded
    @POST("/api/index/get-target")
    Observable<BaseResult<DayTaget>> tagetByDay(@Field("moduleId") int moduleId, @Field("targetDate") String targetDate);

    /**
     * 获取目标
     */
    @FormUrlEncoded
    @POST("/api/index/get-target")
    Observable<BaseResult<List<Course>>> getTodayTaget(@Field("ph") int ph);

    /**
     * ComputeOrderPrice
     */
    @FormUrlEncoded
    @POST("/api/order/compute")
    Observable<BaseResult<OrderPriceInfo>> getPreOrderPrice(@Field("productId") int productId,
                                                            @Field("productNum") int productNum,
                                                            @Field("productPriceId") int productPriceId,
                                                            @Field("productType") int productType,
                                                            @Field("addressId") Integer addressId,
                                                            @Field("couponId") String couponIds);

    /**
     * mockList
     */
    @FormUrlEncoded
    @POST("/api/model/competition/app/mock-second-list")
    Observable<BaseResult<List<Mok>>> getMokList(@Field("subjectTypeId") Integer subjectTypeId);

    /**
     * mockInfo
     */
    @FormUrlEncoded
    @POST("/api/model/competition/app/mock-third-detail")
    Observable<BaseResult<Mok>> getMokInfo(@Field("mockId") int mockId);

    /**
     * UploadMockAnwser
     */
    @POST("/api/model/competition/submit")
    Observable<BaseResult<String>> uploadMockAnwser(@Body UserAnswerPager answerSet);

    /**
     * 获取模拟考试的排名
     */
    @FormUrlEncoded
    @POST("/api/model/competition/app/mock-score-list")
    Observable<BaseResult<SourtInfo>> getMokSourt(@Field("mockId") Integer mockId, @Field("n") int n);

    /**
     * 开始模拟考试
     */
    @FormUrlEncoded
    @POST("/api/model/competition/start")
    Observable<BaseResult<UserTestPaper>> getMokPaper(@Field("id") int mockId);

    /**
     * 获取Question
     */
    @FormUrlEncoded
    @POST("/api/model/competition/app/do")
    Observable<BaseResult<List<QuestionParent>>> getMokQuestions(@Field("memberTestPaperId") int papId, @Field("type") String type);

    @FormUrlEncoded
    @POST("/api/course/getCourseListForApp")
    Observable<BaseResult<ListWithPage<Course>>> getCourseList(@Field("moduleId") Integer moduleId,
                                                               @Field("subjectId") Integer subjectId,
                                                               @Field("n") Integer n);

    /**
     * 课程详情
     */
    @FormUrlEncoded
    @POST("/api/course/getCourseInfoApp")
    Observable<BaseResult<CourseInfo>> getCourseInfo(@Field("id") int courseId);

    /**
     * SaveCollect
     */
    @FormUrlEncoded
    @POST("/api/member/to-collect")
    Observable<BaseResult<String>> saveCollect(@Field("collectId") int collectId, @Field("collectType") int collectType);

    /**
     * 专属专题练习
     */
    @FormUrlEncoded
    @POST("api/special/question/to-exercise")
    Observable<BaseResult<UserTestPaper>> createSpecialPager1(@Field("moduleId") int moduleId,
                                                              @Field("papername") String name);


    /**
     * 专属专题练习 新接口
     */
    @FormUrlEncoded
    @POST("/api/special/question/to-exercise-app")
    Observable<BaseResult<UserTestPaper>> createSpecialPager(@Field("papername") String name,
                                                             @Field("chapterId") Integer chapterId,
                                                             @Field("sectionId") Integer sectionId,
                                                             @Field("epId") Integer epId);

    /**
     * 获取专题练习的列表 chapterId sectionId epid
     */
    @FormUrlEncoded
    @POST("/api/special/question/exercise/guide")
    Observable<BaseResult<List<SpecialType>>> getSpecialList(@Field("moduleId") int moduleId,
                                                             @Field("subjectId") int subjectId);

    /**
     * 获取专题练习的题目
     */
    @FormUrlEncoded
    @POST("/api/special/question/exerciseForApp")
    Observable<BaseResult<List<QuestionParent>>> getSpecialQuestions(@Field("memberTestPaperId") int papId,
                                                                     @Field("type") String type);

    /**
     * 获取专题练习首页的列表 chapterId sectionId epid
     */
    @FormUrlEncoded
    @POST("/api/special/question/exercise/homeGuide")
    Observable<BaseResult<List<SpecialType>>> getHomeSpecialList(@Field("moduleId") Integer moduleId,
                                                                 @Field("subjectId") Integer subjectId);

    /**
     * 发送专题练习的答案
     */

    @POST("/api/special/question/submit-exercise")
    Observable<BaseResult<String>> uploadSpecialAnswer(@Body UserAnswerPager answerSet);

    @FormUrlEncoded
    @POST("/api/course/getGoodsCourseList")
    Observable<BaseResult<List<Course>>> getGoodsCourseList(@Field("moduleName") String moduleName);

    /**
     * 获取题库列表
     */
    @FormUrlEncoded
    @POST("/api/topic/list")
    Observable<BaseResult<List<PaperSet>>> getPaperSetList(@Field("isHome") Integer isHome,
                                                           @Field("moduleId") Integer moduleId,
                                                           @Field("title") String title,
                                                           @Field("type") Integer type);

    /**
     * 获取热门题库
     */
    @FormUrlEncoded
    @POST("/api/topic/list")
    Observable<BaseResult<List<PaperSet>>> getPaperSetHotList(@Field("subjectTypeId") Integer subjectTypeId,
                                                              @Field("type") Integer type);

    /**
     * 获取题库
     */
    @FormUrlEncoded
    @POST("/api/topic/list")
    Observable<BaseResult<ListWithPage<PaperSet>>> getReals(@Field("areaId") Integer areaId,
                                                            @Field("testPaperId") int mockId,
                                                            @Field("n") Integer n,
                                                            @Field("year") Integer year);
    /**
     * 收藏的题库
     * /api/topic/member-topic-collect-list
     */
    @FormUrlEncoded
    @POST("/api/topic/member-topic-collect-list")
    Observable<BaseResult<ListWithPage<PaperSet>>> getMyCollectPaperSet(@Field("moduleId") int moduleId,
                                                                        @Field("n") int n);

    /**
     * 已购买的题库
     * /api/topic/member-topic-list
     */
    @FormUrlEncoded
    @POST("/api/topic/member-topic-list")
    Observable<BaseResult<ListWithPage<PaperSet>>> getMyPauchesPaperSet(@Field("n") int n);

    /**
     * 已购买的套餐
     * /api/order/get-order-info
     */
    @POST("/api/order/get-order-info")
    Observable<BaseResult<List<PaperSet>>> getMySets();

    /**
     * PaperSetInfo
     */
    @FormUrlEncoded
    @POST("/api/topic/getInfo")
    Observable<BaseResult<PaperSet>> getPaperSetInfo(@Field("topicId") int topicId);

    /**
     * 真题模拟题的关键字
     */
    @FormUrlEncoded
    @POST("/api/topic/getTopicTest")
    Observable<BaseResult<ListWithPage<Paper>>> getTopicPaper(@Field("topicId") int topicId,
                                                              @Field("title") String title,
                                                              @Field("n") int n);

    /**
     * 提交订单
     */
    @FormUrlEncoded
    @POST("/api/order/submit-order")
    Observable<BaseResult<OrderNo>> submitOrder(@Field("productId") int productId,
                                                @Field("productNum") int productNum,
                                                @Field("productPriceId") int productPriceId,
                                                @Field("productType") int productType,
                                                @Field("payType") int payType,
                                                @Field("addressId") Integer addressId,
                                                @Field("couponId") String couponIds);

    /**
     * getCoupons
     */
    @FormUrlEncoded
    @POST("/api/order/get-coupon-app")
    Observable<BaseResult<List<Coupon>>> getCoupons(@Field("type") int type,
                                                    @Field("status") int status,
                                                    @Field("useType") Integer useType,
                                                    @Field("subjectTypeId") Integer subjectTypeId);

    /**
     * 获取邀请者的人数
     */
    @POST("/api/member/get-invite-person")
    Observable<BaseResult<Integer>> getInviteNum();

    /**
     * 图书详情
     */
    @FormUrlEncoded
    @POST("/api/book/getBookInfo")
    Observable<BaseResult<ShopInfo>> booksInfo(@Field("id") int id);

    /**
     * 图书列表
     */
    @FormUrlEncoded
    @POST("/api/book/getBookList")
    Observable<BaseResult<ListWithPage<ShopItem>>> booksList(@Field("moduleId") Integer moduleId,
                                                             @Field("n") Integer n);

    /**
     * 套餐类的所有问题
     */

    Observable<BaseResult<String>> getQuestionSetList();

    /**
     * 试卷列表
     */
    Observable<BaseResult<String>> getQuestionPaperList();

    /**
     * 获取套餐的问题
     * /api/special/question/get-question-by-id
     */

    @FormUrlEncoded
    @POST("/api/special/question/get-question-by-id")
    Observable<BaseResult<List<QuestionParent>>> getQuestionInfo(@Field("questionId") int questionId);

    /**
     * 上传套餐的答案
     */

    @POST("/api/test/paper/submit")
    Observable<BaseResult<String>> uploadSetAnswer(@Body UserAnswerPager answerSet);

    /**
     * 获取题目的问题
     */

    Observable<BaseResult<String>> getQuestions(int mId);

    /**
     * 上传模拟考试的答案
     */

    Observable<BaseResult<String>> uploadPaperUserAnswer();

    /**
     * 模拟考试的类型
     */
    @POST("/api/model/competition/app/mock-first-list")
    Observable<BaseResult<List<MokType>>> getMokTypeList();

    /**
     * 已报名的模拟考试
     */
    @POST("/api/model/competition/app/member/mock/list")
    Observable<BaseResult<List<Mok>>> getMyMok();

    /**模拟题报名
     *
     */
    @FormUrlEncoded
    @POST("/api/model/competition/sign-up")
    Observable<BaseResult<String>> registMok(@Field("id")int id);

    /**
     * 抢题组卷
     * /api/test/paper/rush/info
     */
    @FormUrlEncoded
    @POST("/api/test/paper/rush/info")
    Observable<BaseResult<UserTestPaper>> createRushPaper(@Field("testPaperId") int test_paperId);

    /**
     * getRushInfo
     *
     */
    @FormUrlEncoded
    @POST("/api/test/paper/rush/app/info")
    Observable<BaseResult<PaperSet>> getRushInfo(@Field("moduleId")int moduleId);

    /**
     * 我的抢题试卷
     */
    @POST("/api/member/rush/paper/list")
    Observable<BaseResult<List<RushBean>>> getRushList();

    /**
     * 获取优惠券
     */

    @POST("/api/order/get-coupon")
    Observable<BaseResult<List<Coupon>>> submitOrder();

    /**
     * 获取推荐规则
     */
    @FormUrlEncoded
    @POST("/api/share/share/rule")
    Observable<BaseResult<Rule>> getRules(@Field("type") int type);

    /**
     * getOrderList
     */
    @FormUrlEncoded
    @POST("/api/member/order/app/list")
    Observable<BaseResult<List<Order>>> getOrderList(@Field("receiptStatus")Integer receiptStatus,
                                                     @Field("type")Integer subjectTypeId);

    /**
     * 获取订单的信息
     */

    @FormUrlEncoded
    @POST("/api/order/get-order-info")
    Observable<BaseResult<List<Order>>> getOrderInfo(@Field("orderId") int orderId);

    /**
     * GetPayUrl
     */
    @FormUrlEncoded
    @POST("/api/app/alipay/appPay")
    Observable<BaseResult<String>> getAlipayInfo(@Field("orderNo")String orderNo);

    /**
     * Requests the data for the WeChat app-payment step of an order, keyed by the same orderNo
     * string form field that getAlipayInfo sends. The two calls differ in their result type:
     * Alipay's answer is read as a plain String, while this one is parsed into a WxPayBean from
     * the wxapi package. submitOrder returns its order number as an OrderNo object, so a caller
     * must take the string from that result before calling either pay method. A null orderNo would
     * be left out of the form body entirely.
     */
    @FormUrlEncoded
    @POST("/api/app/weixin/appPay")
    Observable<BaseResult<WxPayBean>> getWxPayInfo(@Field("orderNo")String orderNo);

    /**
     * 开始真题试卷
     */
    @FormUrlEncoded
    @POST("/api/test/paper/real/start-app")
    Observable<BaseResult<UserTestPaper>> getSetPaper(@Field("testPaperId") int papId);

    /**
     * 套餐的问题
     */
    @FormUrlEncoded
    @POST("/api/test/paper/app/do")
    Observable<BaseResult<List<QuestionParent>>> getSetQuestions(@Field("memberTestPaperId") int papId,
                                                                 @Field("type") String type);

    /**
     * 获取会员信息
     * /api/member/get-member-info
     */
    @POST("/api/member/get-member-info")
    Observable<BaseResult<UserInfo>> getMemberInfo();

    @POST("/api/member/vip/list")
    Observable<BaseResult<List<VipType>>>getVipTypes();

    /**
     * getVipPrice
     */
    @FormUrlEncoded
    @POST("/api/member/vip/price/list")
    Observable<BaseResult<List<VipPrice>>>getVipPrice(@Field("subjectTypeId") int subjectTypeId);

    /**
     * 我购买的vip
     */
    @POST("/api/member/get-vip-list")
    Observable<BaseResult<List<VipPurchased>>>getVipPurchased();

    /**
     * 我的直播课
     */
    @POST("/api/member/course/list-app")
    Observable<BaseResult<List<Course>>>getMyCourse();

    /**
     * 我的失效课程
     */
    @POST("/api/member/course/invalid-list-app")
    Observable<BaseResult<List<Course>>>getMyInvalidateCourse();

    /**
     * 我的地址
     */
    @POST("/api/member/getAddressList")
    Observable<BaseResult<List<OrderAddressBean>>>queryAddressList();
    /**
     * 根据id获取地址信息
     */
    @FormUrlEncoded
    @POST("/api/member/getAddressInfo")
    Observable<BaseResult<OrderAddressBean>>getAddressInfo(@Field("addressId") int addressId);

    /**
     * deleteAddresss
     */
    @FormUrlEncoded
    @POST("/api/member/delete-address")
    Observable<BaseResult<String>>deleteAddresss(@Field("id") int addressId);


    /**
     *  获取行政区域
     */
    @FormUrlEncoded
    @POST("/api/china/list")
    Observable<BaseResult<List<AddressBean>>>getSysRegionList(@Field("pid") int pId);

    /**
     * 编辑或者添加地址
     */
    @FormUrlEncoded
    @POST("/api/member/save-address")
    Observable<BaseResult<String>>editAddress(
            @Field("id") Integer id,
            @Field("provinceName")String provinceName,
            @Field("cityName")String cityName,
            @Field("regionName")String regionName,
            @Field("address")String address,
            @Field("contact")String contact,
            @Field("phone")String phone,
            @Field("isDefault") int isDefault,
            @Field("provinceId") int provinceId,
            @Field("cityId") int cityId,
            @Field("regionId") int regionId);

    /**
     * 通过id删除购物车
     */
    @FormUrlEncoded
    @POST("/api/cart/remove-shopping-cart")
    Observable<BaseResult<String>>deleteShoppingCar(@Field("id") String Id);

    /**
     * 添加购物车
     */
    @FormUrlEncoded
    @POST("/api/cart/add-shopping-cart")
    Observable<BaseResult<String>>addShoppingcar(@Field("productId") int productId);

    /**
     * Lists the cart with a bodiless POST, so the server has to work out which cart to return from
     * request state outside this interface, such as headers added by the client. The cart calls
     * around it take different identifier types. deleteShoppingCar sends its id as a String, which
     * lets a caller pass a joined value. updateShoppingCarByCount sends an int id together with
     * num and parses its payload as a bare Object. addShoppingcar sends only a productId. Each
     * call returns its own Observable, so refreshing the list after an edit needs a new call.
     */
    @POST("/api/cart/list")
    Observable<BaseResult<List<ShopCarBean>>>queryShoppingCarList();

    /**
     * 通过id更新购物车
     */
    @FormUrlEncoded
    @POST("/api/cart/edit-shopping-cart")
    Observable<BaseResult<Object>> updateShoppingCarByCount(@Field("id") int Id,
                                                            @Field("num") int num);

    /**
     * infomationType
     */
    @FormUrlEncoded
    @POST("/api/information/getTypeList")
    Observable<BaseResult<List<NewsType>>>infomationType(@Field("questionType") Integer questionType);

    /**
     * informationList
     */
    @FormUrlEncoded
    @POST("/api/information/getListForApp")
    Observable<BaseResult<ListWithPage<News>>>informationList(@Field("moduleId")Integer moduleId,
                                                              @Field("n")Integer n,
                                                              @Field("type")Integer type,
                                                              @Field("keywords")String keywords);

    /**
     * information
     */
    @FormUrlEncoded
    @POST("/api/information/getDetails")
    Observable<BaseResult<News>>information(@Field("id")int id);

    /**
     * searchInformation
     */
    @FormUrlEncoded
    @POST("/api/information/search-information")
    Observable<BaseResult<ListWithPage<News>>>searchInformation(@Field("keywords")String keywords,
                                                                @Field("moduleId")int moduleId,
                                                                @Field("n")int n);

    /**
     * 全部课
     */
    @FormUrlEncoded
    @POST("/api/course/pay-free-course")
    Observable<BaseResult<ListWithPage<Course>>>getAllCourse(@Field("type") Integer type,
                                                             @Field("moduleId") Integer moduleId,
                                                             @Field("n") Integer n);

    /**
     * 全部行政区域
     * @return
     */
    @POST("/api/china/all")
    Observable<BaseResult<List<List<String>>>> getAllSystemAddress();

    /**
     * 下载文件
     */
    @Streaming
    @GET
    Call<ResponseBody> downloadFileUrl(@Url String fileUrl);

    /**
     * 根据名字到服务器查询工作单位名称
     */
    @FormUrlEncoded
    @POST("/api/examination/search-unit")
    Observable<BaseResult<List<String>>>getUnit(@Field("areaName")String areaName,
                                                @Field("evaId")int evaId);

    /**
     * 根据评测id 获取职位的详情
     */
    @FormUrlEncoded
    @POST("/api/testEvaluation/testEvaluation/post")
    Observable<BaseResult<Unit>>getUnitInfo(@Field("evaId") Integer evaId);

    /**
     * 根据单位名称查询职位
     */
    @FormUrlEncoded
    @POST("/api/examination/search-post-list-by-name")
    Observable<BaseResult<List<JobInfo>>>getJobs(@Field("areaName")String areaName,
                                                 @Field("unitName") String unitName,
                                                 @Field("evaId") int evaId);
    /**
     * 查看证书类型
     */
   @POST("/api/memberResume/get-cert")
   Observable<BaseResult<List<Cert>>> queryCert();

    /**
     * 删除证书
     */
    @FormUrlEncoded
    @POST("/api/memberResume/del-cert")
    Observable<BaseResult<String>>deleteCert(@Field("certId") int certId);

    /**
     * 保存个人简历
     */
    @POST("/api/memberResume/save-resume")
    Observable<BaseResult<String>> saveResume(@Body Resume resume);

    /**
     * 添加个人证书
     */
    @FormUrlEncoded
    @POST("/api/memberResume/add-cert")
    Observable<BaseResult<String>> saveCert(@Field("certName") String certName);

    /**
     * 获取个人简历
     */
    @POST("/api/memberResume/get-resume")
    Observable<BaseResult<Resume>> getResume();

    /**
     * 获取专业
     */
    @FormUrlEncoded
    @POST("/api/memberResume/get-major")
    Observable<BaseResult<String>> getMajor(@Field("edu") Integer edu,
                                            @Field("majorName")String major);

    /**
     * 查询热门搜索
     */
    @FormUrlEncoded
    @POST("/api/hotSearch/list")
    Observable<BaseResult<List<HotSearch>>> searchHot(@Field("moduleId") Integer moduleId,
                                                       @Field("type") int type);

    /**
     * 查询考试时间
     */
    @FormUrlEncoded
    @POST("/api/examination/get-notice-home")
    Observable<BaseResult<RecruitmentMainInfo>> getNoticeMain(@Field("n") int n,
                                                              @Field("moduleId") Integer moduleId);

    /**
     * 招考列表
     */
    @FormUrlEncoded
    @POST("/api/examination/get-notice-list")
    Observable<BaseResult<ListWithPage<RecruitmentItem>>> getRecurimentList(@Field("moduleId") Integer moduleId,
                                                                            @Field("n") int n);

    /**
     * 关注
     */
    @FormUrlEncoded
    @POST("/api/examination/collection-notice-post")
    Observable<BaseResult<String>> collectionNotice(@Field("id") Integer id,
                                                    @Field("type") int type,
                                                    @Field("actionType") int actionType);

    /**
     * 仅仅搜索招聘信息
     */
    @FormUrlEncoded
    @POST("/api/examination/search-notice")
    Observable<BaseResult<ListWithPage<RecruitmentItem>>> searchRecuriment(@Field("keywords") String keywords,
                                                                            @Field("n") int n);

    /**
     * 获取岗位的信息
     */
    @FormUrlEncoded
    @POST("/api/examination/get-notice-post-search")
    Observable<BaseResult<ListWithPage<JobInfo>>> getRecJobs(@Field("moduleId") Integer moduleId,
                                                             @Field("examId") Integer examId,
                                                             @Field("n") int n,
                                                             @Field("title") String title);

    /**
     * 报名评测岗位
     */
    @FormUrlEncoded
    @POST("/api/testEvaluation/choose/post")
    Observable<BaseResult<String>> registEsTest(@Field("postId") int postId,
                                                @Field("postName") String postName,
                                                @Field("evaId")int evaId,
                                                @Field("unitName")String unitName);

    /**
     * 预约课程
     */
    @FormUrlEncoded
    @POST("/api/appointment/add-appointment")
    Observable<BaseResult<String>> registSpecialCourse(@Field("userName") String userName,
                                                       @Field("phone") String phone,
                                                       @Field("days") String days,
                                                       @Field("typeStr") String typeStr);

    /**
     * 用户收藏题目笔记列表
     */
    @FormUrlEncoded
    @POST("/api/member/notes/get-questions-list")
    Observable<BaseResult<List<PersonNote>>> getUserNoteQUestion(@Field("sectionId") Integer sectionId,
                                                                 @Field("like") int like);

    /**
     * 用户收藏题目笔记列表
     */
    @FormUrlEncoded
    @POST("/api/member/notes/get-questions")
    Observable<BaseResult<ListWithPage<PersonNote>>> getUserNoteQUestion(@Field("sectionId") Integer sectionId,
                                                                 @Field("like") int like,
                                                                        @Field("n") int n);

    /**
     * 获取用户所有笔记类型
     */
    @FormUrlEncoded
    @POST("/api/member/notes/get-question-notes-app")
    Observable<BaseResult<List<ChapterType>>> getUserNoteType(@Field("moduleId") int moduleId,
                                                              @Field("like") int like);

    /**
     * 点赞或取消点赞
     */
    @FormUrlEncoded
    @POST("/api/member/like/count")
    Observable<BaseResult<String>> praiseNote(@Field("actionId") int actionId,
                                              @Field("isAdd") int isAdd);

    /**
     * 获取单个题目的笔记
     */
    @FormUrlEncoded
    @POST("/api/member/notes/get-by-question")
    Observable<BaseResult<ListWithPage<QuestionNote>>> getQuestionNotes(@Field("questionId") int currentQuestionId,
                                                                        @Field("n") int n);

    /**
     * 获取自己的笔记
     */
    @FormUrlEncoded
    @POST("/api/member/notes/get-by-question")
    Observable<BaseResult<QuestionNote>> getMyQuestionNote(@Field("questionId") int id,
                                                           @Field("n") int page);

    /**
     * 获取我的收藏
     */
    @FormUrlEncoded
    @POST("/api/member/collect/question/to-exercise-app")
    Observable<BaseResult<List<QuestionParent>>> getCollectionQuestion(@Field("sectionId") Integer sectionId);

    /**
     * 获取收藏类型
     */
    @FormUrlEncoded
    @POST("/api/member/collect/question/guide-app")
    Observable<BaseResult<List<ChapterType>>> getCollectionType(@Field("moduleId") int type);

    /**
     * 保存自己的笔记
     */
    @FormUrlEncoded
    @POST("/api/member/submit-question-notes")
    Observable<BaseResult<String>> saveNote(@Field("questionId") int currentQuestion,
                                                         @Field("notes") String note);

    /**
     * 删除我的收藏
     */
    @FormUrlEncoded
    @POST("/api/member/cancel-collect")
    Observable<BaseResult<String>> deleteCollection(@Field("collectId") int id,
                                                  @Field("collectType") int type);

    /**
     * 批量删除错题
     */
    @FormUrlEncoded
    @POST("/api/member/wrong/question/batch-remove")
    Observable<BaseResult<String>> deleteWrongType(@Field("chapterId") Integer chapterId,
                                                   @Field("sectionId") Integer sectionId);


    /**
     * 错题重做
     */
    @FormUrlEncoded
    @POST("/api/member/wrong/question/to-exercise-app")
    Observable<BaseResult<List<QuestionParent>>> getWrongQuestions(@Field("sectionId") Integer sectionId,
                                                                   @Field("consolidate") Integer status);

    /**
     * 错题巩固状态
     */
    @FormUrlEncoded
    @POST("/api/member/wrong/question/consolidate")
    Observable<BaseResult<String>> consolidate(@Field("memberPaperDetailId") int memberPaperDetailId,
                                               @Field("status") int status);

    /**
     * 删除错题本
     */
    @FormUrlEncoded
    @POST("/api/member/wrong/question/remove-all")
    Observable<BaseResult<String>> deleteAllWrong(@Field("moduleId") Integer id);

    /**
     * 获取错题类型
     */
    @FormUrlEncoded
    @POST("/api/member/wrong/questionForApp")
    Observable<BaseResult<List<ChapterType>>> getWrongTypes(@Field("moduleId") int id);

    /**
     * 模块列表
     */
    @FormUrlEncoded
    @POST("/api/module/list")
    Observable<BaseResult<List<Type>>>moduleList(@Field("id") int courseId);

    /**
     * getFreedomPaper  /api/free/question/get-type-list  针对的模块id
     */
    @FormUrlEncoded
    @POST("/api/free/question/get-type-list")
    Observable<BaseResult<FreedomSet>>getFreedomPaper(@Field("moduleId") int id);

    /**
     * 根据自由组卷类型  /api/free/question/start-free-question
     */
    @FormUrlEncoded
    @POST("/api/free/question/start-free-question")
    Observable<BaseResult<Integer>>createFreedomPaper(@Field("moduleId") int moduleId,
                                                      @Field("type") int type);

    /**
     * 根据id获得paper  /api/free/question/select-free-question
     */
    @FormUrlEncoded
    @POST("/api/free/question/select-free-question")
    Observable<BaseResult<List<FreedomGroup>>>getFreedomQuestion(@Field("memberTestPaperId") int type);

    /**
     * 收藏的招考
     */
    @FormUrlEncoded
    @POST("/api/examination/get-notice-history")
    Observable<BaseResult<ListWithPage<RecruitmentItem>>> getFocusRecruiment(@Field("historyType") Integer id,
                                                                             @Field("noticeType") int type,
                                                                             @Field("n") int n);
    /**
     * get JobHis || get FouceJob
     */
    @FormUrlEncoded
    @POST("/api/examination/get-notice-history")
    Observable<BaseResult<ListWithPage<JobHis>>> getHisJob(@Field("historyType") Integer id,
                                                                   @Field("noticeType") int type,
                                                                   @Field("n") int n);

    /**
     * Shares the get-notice-history path and the same three form fields with getFocusRecruiment,
     * getHisJob and getHisRecruiment. Only the declared payload type differs: here it is a
     * ListWithPage of JobInfo. Retrofit builds an identical request for all four, so the
     * historyType and noticeType values decide what the server returns, and the caller must choose
     * the method whose type matches that response. historyType is a boxed Integer, so passing null
     * removes it from the body, while noticeType and n are primitive ints and are always sent.
     */
    @FormUrlEncoded
    @POST("/api/examination/get-notice-history")
    Observable<BaseResult<ListWithPage<JobInfo>>> getFocusJob(@Field("historyType") Integer id,
                                                                      @Field("noticeType") int type,
                                                                      @Field("n") int n);
    /**
     * 获取已经结束的招聘
     */
    @FormUrlEncoded
    @POST("/api/examination/get-notice-history")
    Observable<BaseResult<ListWithPage<RecruitmentItemHis>>> getHisRecruiment(@Field("historyType") Integer id,
                                                                             @Field("noticeType") int type,
                                                                             @Field("n") int n);

    /**
     * 查询岗位信息
     */
    @FormUrlEncoded
    @POST("/api/examination/get-notice-post-detail")
    Observable<BaseResult<JobInfo>>  getJobInfo(@Field("postId") int postId);

    /**
     * 查询招考信息
     */
    @FormUrlEncoded
    @POST("/api/examination/get-notice-detail")
    Observable<BaseResult<RecruitmentItem>>  getRecurimentInfo(@Field("examId") int examId);

    /**
     *申请成绩排行
     */
    @FormUrlEncoded
    @POST("/api/testEvaluation/testEvaluation/sort")
    Observable<BaseResult<SourtInfo>>  getSourt(@Field("evaId") Integer evaId,
                                                @Field("n") int page,
                                                @Field("type") int type);

    /**
     * 评测列表 /api/testEvaluation/list
     */
    @FormUrlEncoded
    @POST("/api/testEvaluation/list")
    Observable<BaseResult<List<Estimate>>>  getEsList(@Field("subject_type_id") int subjectTypeId);
    @FormUrlEncoded
    @POST("/api/testEvaluation/testEvaluation/history")
    Observable<BaseResult<List<EstimateHis>>>  getEsListHis(@Field("subjectTypeId") int subjectTypeId);
    /**
     * 获取考试区域
     */
    @FormUrlEncoded
    @POST("/api/examination/area/list")
    Observable<BaseResult<List<String>>>  getEstimatArea(@Field("evaId") int subjectTypeId);

    /**
     * 评测完的分数上传
     */
    @POST("/api/test/paper/evaluation/score/submit")
    Observable<BaseResult<UploadEstimateSucInfo>> uploadEstimateAnswer(@Body UserAnswerPager answerSet);

    /**
     * 开始评测
     * /api/test/paper/evaluation/do
     */
    @FormUrlEncoded
    @POST("/api/test/paper/evaluation/do")
    Observable<BaseResult<List<QuestionParent>>> getEstimateQuestions(@Field("testPaperId") int papId);

    /**
     * 获取评测的题目
     */
    @FormUrlEncoded
    @POST("/api/testEvaluation/testEvaluation/questions")
    Observable<BaseResult<List<QuestionParent>>> getEstimateQuestionsTb(@Field("testId") int testId,
                                                                        @Field("evaId") int evaId);

    /**
     * 评测首页 /api/test/paper/evaluation/start
     */
    @FormUrlEncoded
    @POST("/api/test/paper/evaluation/start")
    Observable<BaseResult<UserTestPaper>> getEstimatePaper(@Field("testPaperId") int papId,
                                                           @Field("evaId") int subjectTypeId);

    /**
     * 每日所学科目
     * /api/member/get-agreement-learn-process
     */
    @FormUrlEncoded
    @POST("/api/member/get-agreement-learn-process")
    Observable<BaseResult<DealLessonInfo>> getDealLearnProcess(@Field("memberId") Integer memberId,
                                                               @Field("subjectId") Integer subjectId,
                                                               @Field("targetDate") String time);

    /**
     *设置学习时长
     */
    @FormUrlEncoded
    @POST("/api/memberLearnTime/set-learn-time")
    Observable<BaseResult<String>> setLearnTime(@Field("actionId") int actionId,
                                                @Field("lasts") int time,
                                                @Field("moduleId") Integer moduleId,
                                                @Field("type") int type,
                                                @Field("argId") int argId);

    /**
     * 设置目标
     */
    @FormUrlEncoded
    @POST("/api/member/update-user-target")
    Observable<BaseResult<String>> setDayTaget(@Field("moduleId") int moduleId,
                                               @Field("setAccuracyNum") int setAccuracyNum,
                                               @Field("setMinuteNum") int setMinuteNum,
                                               @Field("setQuestionNum") int setQuestionNum);

    /**
     * Searches questions with four form fields: searchType, the keywords string (taken from the
     * kayWord parameter), moduleId and n. It returns a ListWithPage of QuestionSimple.
     * searchCourse and searchBook follow the same shape on their own paths but omit searchType. If
     * searchType or the keyword is null, Retrofit drops it from the form body, so the server then
     * sees the request without that key. moduleId and n are primitive ints and are always sent.
     */
    @FormUrlEncoded
    @POST("/api/index/search")
    Observable<BaseResult<ListWithPage<QuestionSimple>>>  searchQuestion(@Field("searchType") String search,
                                                              @Field("keywords") String kayWord,
                                                              @Field("moduleId") int moduleId,
                                                              @Field("n") int n);
    /**
     * 课程搜索
     */
    @FormUrlEncoded
    @POST("/api/course/course-search")
    Observable<BaseResult<ListWithPage<Course>>>  searchCourse(@Field("keywords") String search,
                                                                      @Field("moduleId") int moduleId,
                                                                      @Field("n") int n);

    /**
     * 图书搜索
     */
    @FormUrlEncoded
    @POST("/api/book/bookSearch")
    Observable<BaseResult<ListWithPage<ShopItem>>>  searchBook(@Field("keywords") String search,
                                                                      @Field("moduleId") int moduleId,
                                                                      @Field("n") int n);
    /**
     * 题库判断是否购买
     * /api/index/search/is-vip
     */
    @FormUrlEncoded
    @POST("/api/index/search/is-vip")
    Observable<BaseResult<Integer>> checkVip(@Field("moduleId") int moduleId);

    /**
     * 题库判断是否购买
     * /api/member/vip/check
     */
    @FormUrlEncoded
    @POST("/api/member/vip/check")
    Observable<BaseResult<Integer>> checkVipStatue(@Field("subjectTypeId") int moduleId);

    /**
     * Posts to the same get-learn-detail path as getTodayQuestionInfo below, with the same four
     * fields. The only difference between the two methods is the declared payload, so the type
     * value the caller passes must match the shape expected, TodayCourseInfo here and
     * TodayQuestionInfo there. targetDate is passed through as a plain string, and this interface
     * applies no formatting to it. A null targetDate is omitted from the body, while moduleId, n
     * and type are primitive ints and are always sent.
     */
    @FormUrlEncoded
    @POST("/api/memberLearnTime/get-learn-detail")
    Observable<BaseResult<TodayCourseInfo>>  getTodayCourseInfo(
            @Field("moduleId") int moduleId,
            @Field("n") int n, @Field("type") int type,
            @Field("targetDate") String targetDate);

    /**
     * 为您精选接口
     */
    @FormUrlEncoded
    @POST("/api/memberLearnTime/get-learn-detail")
    Observable<BaseResult<TodayQuestionInfo>>  getTodayQuestionInfo(
            @Field("moduleId") int moduleId,
            @Field("n") int n, @Field("type") int type,
            @Field("targetDate") String targetDate);
}
