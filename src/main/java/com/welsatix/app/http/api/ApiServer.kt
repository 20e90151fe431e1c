/*
 * Declares the app's backend calls as a Retrofit interface. Each method maps one route to an
 * RxJava Observable, and Retrofit builds the request from the method's annotations and arguments.
 * Request data goes out in one of four ways: a map or bean body, a path segment, multipart parts,
 * or query parameters. Most calls take the session string as a Token header on every call, so
 * callers must hold one before using them. A few send no Token, among them the login,
 * registration, SMS and version calls and the raw transfers at the end.
 */
package com.welsatix.app.http.api

import com.welsatix.app.bean.AboutBean
import com.welsatix.app.bean.AddCaseRequestBean
import com.welsatix.app.bean.AddPostRequestBean
import com.welsatix.app.bean.AddressBean
import com.welsatix.app.bean.AllCourseReqBean
import com.welsatix.app.bean.AppMenuItemBean
import com.welsatix.app.bean.AppVersionBean
import com.welsatix.app.bean.ArmFreeTrainBean
import com.welsatix.app.bean.BannerBean
import com.welsatix.app.bean.BaseCommentHandleBean
import com.welsatix.app.bean.BloodPressureBean
import com.welsatix.app.bean.BloodPressureForDateBean
import com.welsatix.app.bean.BloodSugarBean
import com.welsatix.app.bean.BloodSugarForDateBean
import com.welsatix.app.bean.BloodlopidsForDateBean
import com.welsatix.app.bean.BloodlopidsHistoryBean
import com.welsatix.app.bean.BroadCastDetailBean
import com.welsatix.app.bean.CategoryCourseBean
import com.welsatix.app.bean.CheckWhiteListRequest
import com.welsatix.app.bean.ClimbFreeTrainBean
import com.welsatix.app.bean.CommentBean
import com.welsatix.app.bean.ConfirmRequestBean
import com.welsatix.app.bean.CouponBean
import com.welsatix.app.bean.CourseDataBean
import com.welsatix.app.bean.CourseDetialBean
import com.welsatix.app.bean.CreateCourseOrderRequest
import com.welsatix.app.bean.CreateLiveOrderRequest
import com.welsatix.app.bean.CreateOrderBean
import com.welsatix.app.bean.CreateOrderRequestBean
import com.welsatix.app.bean.CreateUploadVideoRequest
import com.welsatix.app.bean.CreateUploadVideoResponse
import com.welsatix.app.bean.DoctorBean
import com.welsatix.app.bean.DynamicCommentReqBean
import com.welsatix.app.bean.FingerFreeTrainBean
import com.welsatix.app.bean.FingerTrainHistoryBean
import com.welsatix.app.bean.FirmwareLatestData
import com.welsatix.app.bean.FirstLevelBean
import com.welsatix.app.bean.ForeamFreeTrainBean
import com.welsatix.app.bean.FriendDetialBean
import com.welsatix.app.bean.GameRangeBean
import com.welsatix.app.bean.GetPlayInfoResponse
import com.welsatix.app.bean.GiveAwayBean
import com.welsatix.app.bean.GiveAwayOrderBean
import com.welsatix.app.bean.GripCountBean
import com.welsatix.app.bean.GripFreeTrainBean
import com.welsatix.app.bean.GripTestHistoryBean
import com.welsatix.app.bean.GripTrainHistoryBean
import com.welsatix.app.bean.HealthEducationBean
import com.welsatix.app.bean.HealthEducationDetialBean
import com.welsatix.app.bean.HealthEncyclopediaCommentBean
import com.welsatix.app.bean.HealthEncyclopediaDetialBean
import com.welsatix.app.bean.HealthMyDeviceBean
import com.welsatix.app.bean.HealthRecordBean
import com.welsatix.app.bean.ImplantedInfoBean
import com.welsatix.app.bean.ImplantedManualElementBean
import com.welsatix.app.bean.ImplantedManualInfo
import com.welsatix.app.bean.ImplantedManualRecordBean
import com.welsatix.app.bean.ImplantedTrainPlanBean
import com.welsatix.app.bean.ImplatedEduBean
import com.welsatix.app.bean.ImplatedEduDetailBean
import com.welsatix.app.bean.IntegralBean
import com.welsatix.app.bean.InvoiceBean
import com.welsatix.app.bean.LevelPriceBean
import com.welsatix.app.bean.LogisticsBean
import com.welsatix.app.bean.LotteryBean
import com.welsatix.app.bean.MaximumGripBean
import com.welsatix.app.bean.MedicalPersonBean
import com.welsatix.app.bean.MedicalRecordBookDataBean
import com.welsatix.app.bean.MedicationReminderBean
import com.welsatix.app.bean.MyFollowerBean
import com.welsatix.app.bean.MyFriendsBean
import com.welsatix.app.bean.MyFriendsByNameBean
import com.welsatix.app.bean.MyPrizeBean
import com.welsatix.app.bean.MyProfitBean
import com.welsatix.app.bean.OrderConfirmBean
import com.welsatix.app.bean.OrderCreatedResponse
import com.welsatix.app.bean.OrderListBean
import com.welsatix.app.bean.OssInfo
import com.welsatix.app.bean.OtherOrderBean
import com.welsatix.app.bean.PayOrderBean
import com.welsatix.app.bean.PopularizationScienceRecommendBean
import com.welsatix.app.bean.PostListBean
import com.welsatix.app.bean.PostTypeBean
import com.welsatix.app.bean.PreCheckWhiteListRequest
import com.welsatix.app.bean.QueryLiveListResBean
import com.welsatix.app.bean.RelativeBean
import com.welsatix.app.bean.ReportVlogRequest
import com.welsatix.app.bean.RequestCommentBean
import com.welsatix.app.bean.RequestCommentReqBean
import com.welsatix.app.bean.RequestTrainData
import com.welsatix.app.bean.ReturnGoodsListBean
import com.welsatix.app.bean.ReturnGoodsReasonBean
import com.welsatix.app.bean.SettlementHistoryBean
import com.welsatix.app.bean.ShopBean
import com.welsatix.app.bean.ShopDetialBean
import com.welsatix.app.bean.ShoppingCarBean
import com.welsatix.app.bean.ShrugFreeTrainBean
import com.welsatix.app.bean.SignInListBean
import com.welsatix.app.bean.SignUpRequest
import com.welsatix.app.bean.SubscribedUserInfoResponse
import com.welsatix.app.bean.SynchronousBloodPressureBean
import com.welsatix.app.bean.SynchronousBloodSugarBean
import com.welsatix.app.bean.TouchearsFreeTrainBean
import com.welsatix.app.bean.TrainDataOfDateBean
import com.welsatix.app.bean.TrainDiyListData
import com.welsatix.app.bean.TrainPlanBean
import com.welsatix.app.bean.UploadRecordBean
import com.welsatix.app.bean.UpperArmPortTrainPlanRequestBean2
import com.welsatix.app.bean.UpperArmPortTrainPlanRequestBean3
import com.welsatix.app.bean.UpperPortReportRecordBean
import com.welsatix.app.bean.UriBean
import com.welsatix.app.bean.UserBean
import com.welsatix.app.bean.VirtualOrderBean
import com.welsatix.app.bean.WalletBean
import com.welsatix.app.bean.WalletTransactionBean
import com.welsatix.app.bean.WalletVerifyBean
import com.welsatix.app.bean.WeChatUrlBean
import com.welsatix.app.bean.WeightBean
import com.welsatix.app.bean.WeightForDateBean
import com.welsatix.app.bean.WristFreeTrainBean
import com.welsatix.app.bean.WristTrainHistoryBean
import com.welsatix.app.bean.ZoneSearchInfoBean
import com.welsatix.app.http.base.mvp.BaseModel

import io.reactivex.Observable

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Retrofit service for the backend. No path starts with a slash, so each one resolves relative to
 * the base URL and keeps any path prefix it carries; a leading slash would drop that prefix. Each
 * Observable is cold: nothing is sent until subscription, and every new subscription sends the
 * request again. Every call here is a POST, reads included, except the download and the logistics
 * query; all but the raw-body calls wrap their reply in BaseModel.
 */
interface ApiServer {
    /**
     * Sends no Token header, and neither do login_pwd, register and sendSms below. The body is a
     * plain map of string fields named by the caller. The reply data is typed Any, so anything the
     * backend returns, such as a session value, has to be read out by the caller by key rather
     * than through a bean.
     */
    @POST("mall/api/member/login/code")
    fun login_code(@Body params: HashMap<String, String>): Observable<BaseModel<Any>>

    /**
     * Same shape as login_code: an untokened string map posted as the body with an untyped reply.
     * Only the route differs, so choosing between code and password login means choosing the
     * method, not setting a field.
     */
    @POST("mall/api/member/login")
    fun login_pwd(@Body params: HashMap<String, String>): Observable<BaseModel<Any>>


    /**
     * Untokened like the login calls, with an Any reply. Whether registration succeeded can only
     * be judged from what BaseModel carries, since no typed payload comes back.
     */
    @POST("mall/api/member/register")
    fun register(@Body params: HashMap<String, String>): Observable<BaseModel<Any>>


    /**
     * Untokened; it takes a body map like the other account-setup calls. The reply is typed Any,
     * so the caller learns the outcome only from the BaseModel wrapper.
     */
    @POST("mall/api/member/sendSms")
    fun sendSms(@Body params: HashMap<String, String>): Observable<BaseModel<Any>>


    /**
     * Unlike the untokened account calls above, this one requires a Token header as well as the
     * map body, so it can only be made with a session string in hand.
     */
    @POST("mall/api/member/recoverPassword")
    fun recoverPassword(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<Any>>


    /**
     * Posts a string map under the member reset routes with the Token header. Every value must
     * already be text, because the map type admits nothing else.
     */
    @POST("mall/api/member/reset/avatar")
    fun resetAvatar(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<Any>>


    /**
     * Overloaded with the method below on the same route, and both send the map as the body. The
     * declared argument type picks the overload, because Map keys are invariant in Kotlin. A
     * HashMap<String, String> compiles only against this one, and a map typed with nullable keys
     * and values compiles only against the next.
     */
    @POST("mall/api/member/reset/info")
    fun resetInfo(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<Any>>


    /**
     * Same route and reply as the overload above, for maps whose keys or values may be null.
     * Whether a null entry is written into the body or dropped is decided by the body converter,
     * not by this declaration.
     */
    @POST("mall/api/member/reset/info")
    fun resetInfo(
        @Header("Token") token: String,
        @Body params: Map<String?, String?>
    ): Observable<BaseModel<Any>>


    /**
     * A tokened string-map post under the member refresh routes, with an untyped reply.
     */
    @POST("mall/api/member/refresh/grip")
    fun refreshGrip(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<Any>>


    /**
     * Takes a body but no Token header, so it can be called before login; the reply is parsed into
     * AboutBean.
     */
    @POST("mall/api/member/about")
    fun about(@Body params: HashMap<String, String>): Observable<BaseModel<AboutBean>>


    /**
     * Sends no body, so the Token header is the only input. The user returned is therefore
     * determined by that header alone.
     */
    @POST("mall/api/member/userInfo")
    fun getUserInfo(@Header("Token") token: String): Observable<BaseModel<UserBean>>


    /**
     * Posts a score as a string map under the grip game routes; the reply is untyped.
     */
    @POST("mall/api/grip/game/add")
    fun addGameScore(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<Any>>


    /**
     * gameId is an Int written into the path as its decimal text. For example, 3 gives
     * mall/api/grip/game/range/3.
     */
    @POST("mall/api/grip/game/range/{gameId}")
    fun gameRange(
        @Header("Token") token: String,
        @Path("gameId") gameId: Int
    ): Observable<BaseModel<GameRangeBean>>


    /**
     * Takes no arguments at all: no Token and no body. Retrofit therefore sends the POST with an
     * empty request body, and the reply is FirmwareLatestData.
     */
    @POST("mall/api/grip/firmware/latest")
    fun firmwareLatest(): Observable<BaseModel<FirmwareLatestData>>


    /**
     * Posts a tokened string map under the upload routes and parses the reply into OssInfo.
     * Nothing in this declaration fixes which keys the map must hold.
     */
    @POST("mall/api/upload/policy")
    fun getpolicy(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<OssInfo>>


    /**
     * Adds a grip test record as a string map; the matching reads are the maxGrip range calls and
     * historyTrainData.
     */
    @POST("mall/api/grip/test/add")
    fun addGriptestData(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<Any>>


    /**
     * First of four calls (day, week, month, year) that post the same kind of string map to routes
     * differing only in the last segment. All four parse into MaximumGripBean. The range is
     * selected by which method is called, not by a field in the map.
     */
    @POST("mall/api/grip/test/data/day")
    fun maxGrip_day(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<MaximumGripBean>>


    @POST("mall/api/grip/test/data/week")
    fun maxGrip_week(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<MaximumGripBean>>


    @POST("mall/api/grip/test/data/month")
    fun maxGrip_month(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<MaximumGripBean>>


    @POST("mall/api/grip/test/data/year")
    fun maxGrip_year(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<MaximumGripBean>>


    /**
     * Posts to the grip test history route, not to a train route, and parses GripTestHistoryBean.
     * Its body is a string map like the range calls above.
     */
    @POST("mall/api/grip/test/history")
    fun historyTrainData(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<GripTestHistoryBean>>


    /**
     * First of four range calls parsed into GripCountBean. Unlike most families here, the map
     * admits null values, so a caller may leave a field unset. How a null is serialised is up to
     * the converter.
     */
    @POST("mall/api/grip/train/grip/count/data/day")
    fun gripCount_day(
        @Header("Token") token: String,
        @Body params: HashMap<String, String?>
    ): Observable<BaseModel<GripCountBean>>


    @POST("mall/api/grip/train/grip/count/data/week")
    fun gripCount_week(
        @Header("Token") token: String,
        @Body params: HashMap<String, String?>
    ): Observable<BaseModel<GripCountBean>>


    @POST("mall/api/grip/train/grip/count/data/month")
    fun gripCount_month(
        @Header("Token") token: String,
        @Body params: HashMap<String, String?>
    ): Observable<BaseModel<GripCountBean>>


    @POST("mall/api/grip/train/grip/count/data/year")
    fun gripCount_year(
        @Header("Token") token: String,
        @Body params: HashMap<String, String?>
    ): Observable<BaseModel<GripCountBean>>


    /**
     * Sends only the Token and gets back a bare list inside BaseModel. No paging field is sent, so
     * the whole list arrives in one reply.
     */
    @POST("mall/api/grip/train/diy/list")
    fun getTrainList(@Header("Token") token: String): Observable<BaseModel<List<TrainDiyListData>>>


    /**
     * Posts a whole TrainDiyListData bean, the same type getTrainList returns. An item read from
     * that list therefore already has the shape this route accepts.
     */
    @POST("mall/api/grip/train/diy/add")
    fun addTrainData(
        @Header("Token") token: String,
        @Body trainDiyListData: TrainDiyListData
    ): Observable<BaseModel<Any>>


    /**
     * First of four range calls (day, week, month, year) under the diy data routes. All take a
     * non-null string map and parse TrainPlanBean.
     */
    @POST("mall/api/grip/train/diy/data/day")
    fun trainPlan_day(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<TrainPlanBean>>


    @POST("mall/api/grip/train/diy/data/week")
    fun trainPlan_week(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<TrainPlanBean>>


    @POST("mall/api/grip/train/diy/data/month")
    fun trainPlan_month(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<TrainPlanBean>>


    @POST("mall/api/grip/train/diy/data/year")
    fun trainPlan_year(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<TrainPlanBean>>


    /**
     * Takes only the Token, with no body, like the finger, forearm, touchEars and shrug history
     * calls. The wrist, climb and arm history calls instead take a map.
     */
    @POST("mall/api/grip/train/grip/history")
    fun historyGripTrainData(@Header("Token") token: String): Observable<BaseModel<GripTrainHistoryBean>>


    /**
     * Adds a grip training record as a string map.
     */
    @POST("mall/api/grip/train/grip/add")
    fun addGripTrainData(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<Any>>


    /**
     * First of four range calls under train/grip/data parsed into GripFreeTrainBean. Like the
     * gripCount family, its map admits null values. The two families differ only by the count
     * segment in the route.
     */
    @POST("mall/api/grip/train/grip/data/day")
    fun gripFreeTrain_day(
        @Header("Token") token: String,
        @Body params: HashMap<String, String?>
    ): Observable<BaseModel<GripFreeTrainBean>>


    @POST("mall/api/grip/train/grip/data/week")
    fun gripFreeTrain_week(
        @Header("Token") token: String,
        @Body params: HashMap<String, String?>
    ): Observable<BaseModel<GripFreeTrainBean>>


    @POST("mall/api/grip/train/grip/data/month")
    fun gripFreeTrain_month(
        @Header("Token") token: String,
        @Body params: HashMap<String, String?>
    ): Observable<BaseModel<GripFreeTrainBean>>


    @POST("mall/api/grip/train/grip/data/year")
    fun gripFreeTrain_year(
        @Header("Token") token: String,
        @Body params: HashMap<String, String?>
    ): Observable<BaseModel<GripFreeTrainBean>>


    /**
     * Unlike the grip history call, this one takes a body map as well as the Token. Its reply type
     * is shared with the climb and arm history calls.
     */
    @POST("mall/api/grip/train/wrist/history")
    fun historyWristTrainData(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<WristTrainHistoryBean>>


    /**
     * Adds a wrist training record as a string map.
     */
    @POST("mall/api/grip/train/wrist/add")
    fun addWristTrainData(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<Any>>


    /**
     * First of four wrist range calls (day, week, month, year) posting a non-null string map; each
     * parses WristFreeTrainBean.
     */
    @POST("mall/api/grip/train/wrist/data/day")
    fun wristFreeTrain_day(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<WristFreeTrainBean>>


    @POST("mall/api/grip/train/wrist/data/week")
    fun wristFreeTrain_week(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<WristFreeTrainBean>>


    @POST("mall/api/grip/train/wrist/data/month")
    fun wristFreeTrain_month(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<WristFreeTrainBean>>


    @POST("mall/api/grip/train/wrist/data/year")
    fun wristFreeTrain_year(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<WristFreeTrainBean>>


    /**
     * Parses into WristTrainHistoryBean, the same type as the wrist and arm history calls. Any
     * change to that bean affects how all three replies are read.
     */
    @POST("mall/api/grip/train/climb/history")
    fun historyClimbTrainData(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<WristTrainHistoryBean>>


    /**
     * Adds a climb training record as a string map.
     */
    @POST("mall/api/grip/train/climb/add")
    fun addClimbTrainData(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<Any>>


    /**
     * First of four climb range calls, each posting a string map and parsing ClimbFreeTrainBean.
     */
    @POST("mall/api/grip/train/climb/data/day")
    fun climbFreeTrain_day(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<ClimbFreeTrainBean>>


    @POST("mall/api/grip/train/climb/data/week")
    fun climbFreeTrain_week(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<ClimbFreeTrainBean>>


    @POST("mall/api/grip/train/climb/data/month")
    fun climbFreeTrain_month(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<ClimbFreeTrainBean>>


    @POST("mall/api/grip/train/climb/data/year")
    fun climbFreeTrain_year(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<ClimbFreeTrainBean>>


    /**
     * Third user of WristTrainHistoryBean, after the wrist and climb history calls, and like them
     * it takes a body map.
     */
    @POST("mall/api/grip/train/arm/history")
    fun historyArmTrainData(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<WristTrainHistoryBean>>


    @POST("mall/api/grip/train/arm/add")
    fun addArmTrainData(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<Any>>


    /**
     * First of four arm range calls, each posting a string map and parsing ArmFreeTrainBean.
     */
    @POST("mall/api/grip/train/arm/data/day")
    fun armFreeTrain_day(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<ArmFreeTrainBean>>


    @POST("mall/api/grip/train/arm/data/week")
    fun armFreeTrain_week(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<ArmFreeTrainBean>>


    @POST("mall/api/grip/train/arm/data/month")
    fun armFreeTrain_month(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<ArmFreeTrainBean>>


    @POST("mall/api/grip/train/arm/data/year")
    fun armFreeTrain_year(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<ArmFreeTrainBean>>


    /**
     * One of four history calls parsed into FingerTrainHistoryBean; the others are forearm,
     * touchEars and shrug. All four send only the Token.
     */
    @POST("mall/api/grip/train/finger/history")
    fun historyFingerTrainData(@Header("Token") token: String): Observable<BaseModel<FingerTrainHistoryBean>>


    @POST("mall/api/grip/train/finger/add")
    fun addFingerTrainData(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<Any>>


    /**
     * First of four finger range calls, each posting a string map and parsing FingerFreeTrainBean.
     */
    @POST("mall/api/grip/train/finger/data/day")
    fun fingerFreeTrain_day(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<FingerFreeTrainBean>>


    @POST("mall/api/grip/train/finger/data/week")
    fun fingerFreeTrain_week(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<FingerFreeTrainBean>>


    @POST("mall/api/grip/train/finger/data/month")
    fun fingerFreeTrain_month(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<FingerFreeTrainBean>>


    @POST("mall/api/grip/train/finger/data/year")
    fun fingerFreeTrain_year(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<FingerFreeTrainBean>>


    /**
     * Reads forearm history but parses it as FingerTrainHistoryBean, sharing that type with the
     * finger, touchEars and shrug history calls.
     */
    @POST("mall/api/grip/train/forearm/history")
    fun historyForearmTrainData(@Header("Token") token: String): Observable<BaseModel<FingerTrainHistoryBean>>


    @POST("mall/api/grip/train/forearm/add")
    fun addForearmTrainData(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<Any>>


    /**
     * First of four range calls under the forearm route segment, each posting a string map and
     * parsing ForeamFreeTrainBean.
     */
    @POST("mall/api/grip/train/forearm/data/day")
    fun foreamFreeTrain_day(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<ForeamFreeTrainBean>>


    @POST("mall/api/grip/train/forearm/data/week")
    fun foreamFreeTrain_week(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<ForeamFreeTrainBean>>


    @POST("mall/api/grip/train/forearm/data/month")
    fun foreamFreeTrain_month(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<ForeamFreeTrainBean>>


    @POST("mall/api/grip/train/forearm/data/year")
    fun foreamFreeTrain_year(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<ForeamFreeTrainBean>>


    /**
     * Token-only read parsed into FingerTrainHistoryBean, like the finger, forearm and shrug
     * history calls.
     */
    @POST("mall/api/grip/train/touchEars/history")
    fun historyTouchEarsTrainData(@Header("Token") token: String): Observable<BaseModel<FingerTrainHistoryBean>>


    @POST("mall/api/grip/train/touchEars/add")
    fun addTouchEarsTrainData(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<Any>>


    /**
     * First of four touchEars range calls, each posting a string map and parsing
     * TouchearsFreeTrainBean.
     */
    @POST("mall/api/grip/train/touchEars/data/day")
    fun touchearsFreeTrain_day(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<TouchearsFreeTrainBean>>


    @POST("mall/api/grip/train/touchEars/data/week")
    fun touchearsFreeTrain_week(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<TouchearsFreeTrainBean>>


    @POST("mall/api/grip/train/touchEars/data/month")
    fun touchearsFreeTrain_month(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<TouchearsFreeTrainBean>>


    @POST("mall/api/grip/train/touchEars/data/year")
    fun touchearsFreeTrain_year(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<TouchearsFreeTrainBean>>


    /**
     * Last of the four history calls that share FingerTrainHistoryBean and send no body.
     */
    @POST("mall/api/grip/train/shrug/history")
    fun historyShrugTrainData(@Header("Token") token: String): Observable<BaseModel<FingerTrainHistoryBean>>


    @POST("mall/api/grip/train/shrug/add")
    fun addShrugTrainData(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<Any>>


    /**
     * First of four shrug range calls, each posting a string map and parsing ShrugFreeTrainBean.
     */
    @POST("mall/api/grip/train/shrug/data/day")
    fun shrugFreeTrain_day(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<ShrugFreeTrainBean>>


    @POST("mall/api/grip/train/shrug/data/week")
    fun shrugFreeTrain_week(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<ShrugFreeTrainBean>>


    @POST("mall/api/grip/train/shrug/data/month")
    fun shrugFreeTrain_month(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<ShrugFreeTrainBean>>


    @POST("mall/api/grip/train/shrug/data/year")
    fun shrugFreeTrain_year(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<ShrugFreeTrainBean>>


    /**
     * Sends only the Token; the reply is a single DoctorBean, not a list.
     */
    @POST("mall/api/grip/doctor/detail")
    fun doctorDetail(@Header("Token") token: String): Observable<BaseModel<DoctorBean>>


    /**
     * The argument is named point but fills the {id} segment. Retrofit URL-encodes it, so a value
     * containing a slash becomes %2F and stays a single segment.
     */
    @POST("mall/api/grip/health/education/detail/{id}")
    fun healthEducationDetial(
        @Header("Token") token: String,
        @Path("id") point: String
    ): Observable<BaseModel<HealthEducationDetialBean>>


    /**
     * The body map has Int values rather than Strings, so its entries go out as numbers. The same
     * holds for searchMyFriends, searchApplyFriends and searchRelative; a map built for the
     * string-map calls cannot be passed here.
     */
    @POST("mall/api/grip/health/education/search")
    fun getHealthEducation(
        @Header("Token") token: String,
        @Body params: HashMap<String, Int>
    ): Observable<BaseModel<HealthEducationBean>>


    /**
     * Takes an Int-valued map and parses MyFriendsBean, the same type searchApplyFriends returns.
     */
    @POST("mall/api/grip/relation/friend/search")
    fun searchMyFriends(
        @Header("Token") token: String,
        @Body params: HashMap<String, Int>
    ): Observable<BaseModel<MyFriendsBean>>


    /**
     * memberId is a String placed in the path, whereas deleteFriend identifies the friendship by
     * an Int relationId.
     */
    @POST("mall/api/grip/relation/friend/detail/{memberId}")
    fun friendDetial(
        @Header("Token") token: String,
        @Path("memberId") memberId: String
    ): Observable<BaseModel<FriendDetialBean>>


    @Streaming
    @GET
    fun downloadFile(@Url fileUrl: String): Observable<ResponseBody>


    @Multipart
    @POST(".")
    fun upLoadImg(@Part parts: List<MultipartBody.Part>): Observable<ResponseBody>


    /**
     * Same Int-map body and MyFriendsBean reply as searchMyFriends, but it posts to the verify
     * search route instead of the friend search route.
     */
    @POST("mall/api/grip/relation/friend/verify/search")
    fun searchApplyFriends(
        @Header("Token") token: String,
        @Body params: HashMap<String, Int>
    ): Observable<BaseModel<MyFriendsBean>>


    /**
     * Unlike the other friend searches, this takes a string map and parses MyFriendsByNameBean.
     */
    @POST("mall/api/grip/relation/friend/member/search")
    fun searchMyFriendsByName(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<MyFriendsByNameBean>>


    /**
     * Posts to friend/verify/add with a string map; commitFriends below posts to
     * friend/verify/commit.
     */
    @POST("mall/api/grip/relation/friend/verify/add")
    fun applyAddFriends(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<Any>>


    @POST("mall/api/grip/relation/friend/verify/commit")
    fun commitFriends(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<Any>>


    /**
     * Returns a bare list of TrainDataOfDateBean for the date fields in the map; no paging is
     * sent.
     */
    @POST("mall/api/grip/train/diy/list/date")
    fun getTrainDataOfDate(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<List<TrainDataOfDateBean>>>


    /**
     * Pairs with getTrainData. settings/set posts a RequestTrainData bean and settings/get returns
     * the same type, so a bean read there has the shape this route accepts.
     */
    @POST("mall/api/grip/train/diy/settings/set")
    fun saveTrainData(
        @Header("Token") token: String,
        @Body requestTrainData: RequestTrainData
    ): Observable<BaseModel<Any>>


    /**
     * Token-only read that returns the RequestTrainData that saveTrainData writes.
     */
    @POST("mall/api/grip/train/diy/settings/get")
    fun getTrainData(
        @Header("Token") token: String
    ): Observable<BaseModel<RequestTrainData>>


    /**
     * Sends only the Token; the untyped reply is the sole result.
     */
    @POST("mall/api/im/check")
    fun checkIM(
        @Header("Token") token: String
    ): Observable<BaseModel<Any>>


    /**
     * Takes an Int relationId, not the String memberId that friendDetial uses. The caller must
     * therefore hold the relation's own id to delete a friend.
     */
    @POST("mall/api/grip/relation/friend/delete/{relationId}")
    fun deleteFriend(
        @Header("Token") token: String,
        @Path("relationId") relationId: Int
    ): Observable<BaseModel<Any>>


    /**
     * Posts a body without any Token header, so it can run before login; the reply is untyped.
     */
    @POST("mall/api/grip/version/count")
    fun checkScience(
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<Any>>


    /**
     * Medication reminders use four routes: add and set post string maps, search returns the list,
     * and delete takes an id in the path.
     */
    @POST("mall/api/grip/medication/add")
    fun addMedication(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<Any>>


    @POST("mall/api/grip/medication/set")
    fun setMedication(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<Any>>


    /**
     * Sends only the Token and returns a bare list of MedicationReminderBean, with no paging
     * fields.
     */
    @POST("mall/api/grip/medication/search")
    fun searchMedication(
        @Header("Token") token: String
    ): Observable<BaseModel<List<MedicationReminderBean>>>


    /**
     * The id is a String path segment, URL-encoded by Retrofit before it is placed in the route.
     */
    @POST("mall/api/grip/medication/delete/{id}")
    fun deleteMedication(
        @Header("Token") token: String,
        @Path("id") id: String
    ): Observable<BaseModel<Any>>


    @POST("mall/api/grip/relation/relative/set")
    fun setRelative(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<Any>>


    /**
     * Takes an Int-valued map, unlike relative add and set, which post string maps.
     */
    @POST("mall/api/grip/relation/relative/search")
    fun searchRelative(
        @Header("Token") token: String,
        @Body params: HashMap<String, Int>
    ): Observable<BaseModel<RelativeBean>>


    /**
     * The argument is named point but fills {id}, as in healthEducationDetial.
     */
    @POST("mall/api/grip/relation/relative/delete/{id}")
    fun deleteRelative(
        @Header("Token") token: String,
        @Path("id") point: String
    ): Observable<BaseModel<Any>>


    @POST("mall/api/grip/relation/relative/add")
    fun addRelative(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<Any>>


    /**
     * No Token header. point fills the last path segment, so a point of abc gives
     * mall/api/grip/version/abc; the reply is AppVersionBean.
     */
    @POST("mall/api/grip/version/{point}")
    fun getAppVersion(
        @Path("point") point: String
    ): Observable<BaseModel<AppVersionBean>>


    /**
     * Create and edit both post the same AddPostRequestBean; only the add or set route tells the
     * backend which one is meant.
     */
    @POST("mall/api/posts/add")
    fun addPosts(
        @Header("Token") token: String,
        @Body body: AddPostRequestBean
    ): Observable<BaseModel<Any>>


    @POST("mall/api/posts/set")
    fun setPosts(
        @Header("Token") token: String,
        @Body body: AddPostRequestBean
    ): Observable<BaseModel<Any>>


    /**
     * Deletes by a String id in the path; no body is sent.
     */
    @POST("mall/api/posts/delete/{id}")
    fun deletePosts(
        @Header("Token") token: String,
        @Path("id") id: String
    ): Observable<BaseModel<Any>>


    /**
     * The reply is the nested type PostListBean.ContentBean rather than a separate detail bean.
     */
    @POST("mall/api/posts/detail/{id}")
    fun getPostsDetail(
        @Header("Token") token: String,
        @Path("id") id: String
    ): Observable<BaseModel<PostListBean.ContentBean>>


    /**
     * First of six post searches (search, recommend, subscribe, my, like, favorite). All six post
     * a string map and parse PostListBean, so a change to that bean affects every one of them.
     */
    @POST("mall/api/posts/search")
    fun searchPostList(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<PostListBean>>


    @POST("mall/api/posts/recommend/search")
    fun searchRecommendList(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<PostListBean>>


    @POST("mall/api/posts/subscribe/search")
    fun getSubscribeNote(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<PostListBean>>


    @POST("mall/api/posts/my/search")
    fun getMyNote(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<PostListBean>>


    @POST("mall/api/posts/like/search")
    fun getMyZanList(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<PostListBean>>


    @POST("mall/api/posts/favorite/search")
    fun getMyCollectionNoteList(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<PostListBean>>


    /**
     * Carries only the post id in the path, with no body; the reply is untyped.
     */
    @POST("mall/api/posts/like/{id}")
    fun isLike(
        @Header("Token") token: String,
        @Path("id") id: String
    ): Observable<BaseModel<Any>>


    /**
     * Same shape as isLike but on the favorite route: the id in the path, no body, and an untyped
     * reply.
     */
    @POST("mall/api/posts/favorite/{id}")
    fun isFavorites(
        @Header("Token") token: String,
        @Path("id") id: String
    ): Observable<BaseModel<Any>>


    /**
     * Sends a ReportVlogRequest bean rather than a map.
     */
    @POST("mall/api/posts/report")
    fun vlogReport(
        @Header("Token") token: String,
        @Body body: ReportVlogRequest
    ): Observable<BaseModel<Any>>


    /**
     * The topic search returns List<PostTypeBean>, while getPostsSecondList below returns a
     * MutableList of the same type and sends no body.
     */
    @POST("mall/api/posts/topic/search")
    fun getPostsList(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<List<PostTypeBean>>>


    /**
     * Declared as MutableList, so callers may add to or remove from the reply through its type.
     */
    @POST("mall/api/posts/topic/list")
    fun getPostsSecondList(@Header("Token") token: String): Observable<BaseModel<MutableList<PostTypeBean>>>


    /**
     * Overloaded with the product comment call further down. A BaseCommentHandleBean argument
     * posts to posts/comment/add, while a HashMap<String, String> posts to product/comment/add.
     * The argument type alone therefore picks the route.
     */
    @POST("mall/api/posts/comment/add")
    fun addComment(
        @Header("Token") token: String,
        @Body body: BaseCommentHandleBean
    ): Observable<BaseModel<Any>>


    /**
     * Sends a DynamicCommentReqBean and parses FirstLevelBean, the same reply type
     * implantedEduCommentSearch uses.
     */
    @POST("mall/api/posts/comment/search")
    fun getComment(
        @Header("Token") token: String,
        @Body body: DynamicCommentReqBean
    ): Observable<BaseModel<FirstLevelBean>>


    /**
     * Comment id in the path, no body, untyped reply.
     */
    @POST("mall/api/posts/comment/like/{id}")
    fun commentLike(
        @Header("Token") token: String,
        @Path("id") id: String
    ): Observable<BaseModel<Any>>


    /**
     * Token-only list read from posts/recommend/list. It is distinct from searchRecommendList,
     * which posts a map to posts/recommend/search.
     */
    @POST("mall/api/posts/recommend/list")
    fun recommendList(@Header("Token") token: String): Observable<BaseModel<List<PopularizationScienceRecommendBean>>>


    /**
     * Token-only read returning a bare list of BannerBean.
     */
    @POST("mall/api/banner/list")
    fun getBannerList(@Header("Token") token: String): Observable<BaseModel<List<BannerBean>>>


    @POST("mall/api/member/report/add")
    fun reportAdd(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<Any>>


    /**
     * Posts to zone/list and parses a list of AppMenuItemBean, with no body sent.
     */
    @POST("mall/api/zone/list")
    fun zoneSearch(@Header("Token") token: String): Observable<BaseModel<List<AppMenuItemBean>>>


    /**
     * Parses ZoneSearchInfoBean, the same type getMyCollectionZoneList returns.
     */
    @POST("mall/api/zone/info/search")
    fun zoneInfoSearch(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<ZoneSearchInfoBean>>


    /**
     * The zone info id goes in the path; the reply is parsed into HealthEncyclopediaDetialBean.
     */
    @POST("mall/api/zone/info/detail/{id}")
    fun zoneInfoDetial(
        @Header("Token") token: String,
        @Path("id") id: String
    ): Observable<BaseModel<HealthEncyclopediaDetialBean>>


    @POST("mall/api/zone/info/favorite/{id}")
    fun isZoneFavorites(
        @Header("Token") token: String,
        @Path("id") id: String
    ): Observable<BaseModel<Any>>


    @POST("mall/api/zone/info/favorite/search")
    fun getMyCollectionZoneList(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<ZoneSearchInfoBean>>


    /**
     * Zone comments are added as a string map. commentSearch below parses
     * HealthEncyclopediaCommentBean, a type courseCommentSearch also uses.
     */
    @POST("mall/api/zone/info/comment/add")
    fun addHealthEncyclopediaComment(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<Any>>


    @POST("mall/api/zone/info/comment/search")
    fun commentSearch(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<HealthEncyclopediaCommentBean>>


    /**
     * Token-only read returning a bare list of CategoryCourseBean.
     */
    @POST("mall/api/course/category/list")
    fun categoryList(@Header("Token") token: String): Observable<BaseModel<List<CategoryCourseBean>>>


    /**
     * Posts an AllCourseReqBean rather than a map and parses CourseDataBean, which
     * getMyCollectionCourseList shares.
     */
    @POST("mall/api/course/search")
    fun getAllCourse(
        @Header("Token") token: String,
        @Body body: AllCourseReqBean
    ): Observable<BaseModel<CourseDataBean>>


    @POST("mall/api/course/detail/{id}")
    fun courseDetial(
        @Header("Token") token: String,
        @Path("id") id: String
    ): Observable<BaseModel<CourseDetialBean>>


    /**
     * courseId in the path with no body; the reply is untyped, so the purchase state has to be
     * read from what BaseModel carries.
     */
    @POST("mall/api/course/check/{courseId}")
    fun checkCourseIsBuy(
        @Header("Token") token: String,
        @Path("courseId") courseId: String
    ): Observable<BaseModel<Any>>


    @POST("mall/api/course/favorite/{id}")
    fun isCourseFavorites(
        @Header("Token") token: String,
        @Path("id") id: String
    ): Observable<BaseModel<Any>>


    @POST("mall/api/course/favorite/search")
    fun getMyCollectionCourseList(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<CourseDataBean>>


    @POST("mall/api/course/comment/add")
    fun addCourseComment(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<Any>>


    /**
     * Same reply type as the zone commentSearch, HealthEncyclopediaCommentBean, though it posts to
     * the course route.
     */
    @POST("mall/api/course/comment/search")
    fun courseCommentSearch(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<HealthEncyclopediaCommentBean>>


    /**
     * Posts a CreateCourseOrderRequest to course/order/create and parses PayOrderBean. That reply
     * differs from both createOrder's CreateOrderBean and liveCreate's OrderCreatedResponse.
     */
    @POST("mall/api/course/order/create")
    fun getPayOrder(
        @Header("Token") token: String,
        @Body body: CreateCourseOrderRequest
    ): Observable<BaseModel<PayOrderBean>>


    /**
     * Recent and future live lists post string maps to separate routes and both parse
     * QueryLiveListResBean.
     */
    @POST("mall/api/live/recent/search")
    fun getRecentLiveList(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<QueryLiveListResBean>>


    @POST("mall/api/live/future/search")
    fun getFuturesLiveList(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<QueryLiveListResBean>>


    @POST("mall/api/live/detail/{id}")
    fun getLiveDetail(
        @Header("Token") token: String,
        @Path("id") id: String
    ): Observable<BaseModel<BroadCastDetailBean>>


    /**
     * Live id in the path; the reply is a UriBean rather than a plain string.
     */
    @POST("mall/api/live/url/{id}")
    fun getLiveUrl(
        @Header("Token") token: String,
        @Path("id") id: String
    ): Observable<BaseModel<UriBean>>


    @POST("mall/api/live/appoint/{id}")
    fun appoint(
        @Header("Token") token: String,
        @Path("id") id: String
    ): Observable<BaseModel<Any>>


    @POST("mall/api/live/source/check/{id}")
    fun checkLiveSource(
        @Header("Token") token: String,
        @Path("id") id: String
    ): Observable<BaseModel<Any>>


    /**
     * The check and precheck routes take distinct request beans, CheckWhiteListRequest and
     * PreCheckWhiteListRequest, and neither reply is typed.
     */
    @POST("mall/api/live/whitelist/check")
    fun checkWhiteList(
        @Header("Token") token: String,
        @Body body: CheckWhiteListRequest
    ): Observable<BaseModel<Any>>


    @POST("mall/api/live/whitelist/precheck")
    fun preCheckWhiteList(
        @Header("Token") token: String,
        @Body body: PreCheckWhiteListRequest
    ): Observable<BaseModel<Any>>


    /**
     * Shares the name signIn with the member check-in call further down. Passing a SignUpRequest
     * picks live/signIn, while passing only the Token picks member/signIn.
     */
    @POST("mall/api/live/signIn")
    fun signIn(
        @Header("Token") token: String,
        @Body body: SignUpRequest
    ): Observable<BaseModel<Any>>


    @POST("mall/api/live/signIn/end/{id}")
    fun endSignIn(
        @Header("Token") token: String,
        @Path("id") id: String
    ): Observable<BaseModel<Any>>


    /**
     * Posts a CreateLiveOrderRequest and parses OrderCreatedResponse. The two calls below then
     * take an orderId in the path for Alipay or WeChat payment.
     */
    @POST("mall/api/live/order/create")
    fun liveCreate(
        @Header("Token") token: String,
        @Body body: CreateLiveOrderRequest
    ): Observable<BaseModel<OrderCreatedResponse>>


    /**
     * Alipay payment for a live order, with an untyped reply. The WeChat variant below instead
     * parses a WeChatUrlBean, the same pair as the mall order alipayPay and wechatPay.
     */
    @POST("mall/api/live/order/alipay/{orderId}")
    fun liveAlipayPay(
        @Header("Token") token: String,
        @Path("orderId") orderId: String
    ): Observable<BaseModel<Any>>


    @POST("mall/api/live/order/wechat/{orderId}")
    fun liveWechatPay(
        @Header("Token") token: String,
        @Path("orderId") orderId: String
    ): Observable<BaseModel<WeChatUrlBean>>


    /**
     * Video id in the path; the reply is parsed into GetPlayInfoResponse.
     */
    @POST("mall/api/vod/play/{id}")
    fun getVideoInfo(
        @Header("Token") token: String,
        @Path("id") id: String
    ): Observable<BaseModel<GetPlayInfoResponse>>


    /**
     * Both the create call and the refresh call below parse CreateUploadVideoResponse. The refresh
     * takes only a videoId in the path and no body.
     */
    @POST("mall/api/vod/upload/create")
    fun preUpload(
        @Header("Token") token: String,
        @Body body: CreateUploadVideoRequest
    ): Observable<BaseModel<CreateUploadVideoResponse>>


    @POST("mall/api/vod/upload/refresh/{videoId}")
    fun preUpLoadRefresh(
        @Header("Token") token: String,
        @Path("videoId") videoId: String
    ): Observable<BaseModel<CreateUploadVideoResponse>>


    /**
     * Subscribe, unsubscribe and subscribe/check each take the same kind of String id in the path,
     * send no body and return an untyped reply.
     */
    @POST("mall/api/member/subscribe/{id}")
    fun subscribe(
        @Header("Token") token: String,
        @Path("id") id: String
    ): Observable<BaseModel<Any>>


    @POST("mall/api/member/unsubscribe/{id}")
    fun unSubscribe(
        @Header("Token") token: String,
        @Path("id") id: String
    ): Observable<BaseModel<Any>>


    @POST("mall/api/member/subscribe/check/{id}")
    fun checkSubscribe(
        @Header("Token") token: String,
        @Path("id") id: String
    ): Observable<BaseModel<Any>>


    /**
     * memberId fills the path, and the reply is SubscribedUserInfoResponse.
     */
    @POST("mall/api/member/subscribe/info/{memberId}")
    fun getSubscribedUserInfo(
        @Header("Token") token: String,
        @Path("memberId") memberId: String
    ): Observable<BaseModel<SubscribedUserInfoResponse>>


    @POST("mall/api/member/follower/list")
    fun getMyFollowers(@Header("Token") token: String): Observable<BaseModel<MyFollowerBean>>


    /**
     * Sends only the Token, so nothing but that header identifies the account the call acts on.
     */
    @POST("mall/api/member/destroy")
    fun destroy(@Header("Token") token: String): Observable<BaseModel<Any>>


    /**
     * Token-only overload of signIn that posts to member/signIn, not to live/signIn.
     */
    @POST("mall/api/member/signIn")
    fun signIn(@Header("Token") token: String): Observable<BaseModel<Any>>


    @POST("mall/api/member/signIn/list")
    fun getSignInList(@Header("Token") token: String): Observable<BaseModel<SignInListBean>>


    /**
     * Posts a string map to member/signIn/patch with an untyped reply.
     */
    @POST("mall/api/member/signIn/patch")
    fun patch(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<Any>>


    @POST("mall/api/member/consumption")
    fun consumption(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<Any>>


    /**
     * consumptionAll, inviteNum and platinumFansNum send only the Token and type their reply as
     * Any. Any number they return arrives untyped and must be read out by the caller.
     */
    @POST("mall/api/member/consumption/all")
    fun consumptionAll(@Header("Token") token: String): Observable<BaseModel<Any>>


    @POST("mall/api/member/invite/count")
    fun inviteNum(@Header("Token") token: String): Observable<BaseModel<Any>>


    @POST("mall/api/member/fans/platinum/count")
    fun platinumFansNum(@Header("Token") token: String): Observable<BaseModel<Any>>


    /**
     * The map admits null keys and values, unlike most string-map calls here.
     */
    @POST("mall/api/member/golden/set")
    fun updateGolden(
        @Header("Token") token: String,
        @Body params: HashMap<String?, String?>
    ): Observable<BaseModel<Any>>


    /**
     * couponId fills the path; no body is sent.
     */
    @POST("mall/api/coupon/add/{couponId}")
    fun addCoupon(
        @Header("Token") token: String,
        @Path("couponId") couponId: String
    ): Observable<BaseModel<Any>>


    @POST("mall/api/coupon/newcomer/check")
    fun checkNewComer(@Header("Token") token: String): Observable<BaseModel<Any>>


    /**
     * Posts a string map and returns a bare list of CouponBean, the same element type
     * searchLevelCoupon returns without a body.
     */
    @POST("mall/api/coupon/my/list")
    fun myCoupon(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<List<CouponBean>>>


    @POST("mall/api/coupon/level/list")
    fun searchLevelCoupon(@Header("Token") token: String): Observable<BaseModel<List<CouponBean>>>


    /**
     * Overloaded like resetInfo: both versions post to giveaway/search and parse GiveAwayBean. A
     * HashMap<String, String> picks this one, and a map typed with nullable keys picks the next.
     */
    @POST("mall/api/giveaway/search")
    fun getGiveawayList(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<GiveAwayBean>>


    @POST("mall/api/giveaway/search")
    fun getGiveawayList(
        @Header("Token") token: String,
        @Body params: Map<String?, String?>
    ): Observable<BaseModel<GiveAwayBean>>


    /**
     * Posts a string map to giveaway/exchange with an untyped reply.
     */
    @POST("mall/api/giveaway/exchange")
    fun giveawayExchange(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<Any>>


    /**
     * Searches giveaway orders and parses GiveAwayOrderBean, separate from the mall orderList.
     */
    @POST("mall/api/giveaway/order/search")
    fun giveawayOrder(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<GiveAwayOrderBean>>


    /**
     * Despite its general name, this posts to giveaway/order/confirm, not to a mall order route.
     * Mall orders use orderConfirm and orderReceive.
     */
    @POST("mall/api/giveaway/order/confirm/{orderId}")
    fun confirmOrder(
        @Header("Token") token: String,
        @Path("orderId") orderId: String
    ): Observable<BaseModel<Any>>


    /**
     * Token-only read returning a bare list of LotteryBean; lotteryRecord below posts a map and
     * parses MyPrizeBean.
     */
    @POST("mall/api/lottery/list")
    fun lotteryList(@Header("Token") token: String): Observable<BaseModel<List<LotteryBean>>>


    @POST("mall/api/lottery/record/search")
    fun lotteryRecord(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<MyPrizeBean>>


    /**
     * Token-only with an untyped reply, so the balance value arrives as whatever the converter
     * produces for Any.
     */
    @POST("mall/api/integral/balance")
    fun userIntegral(@Header("Token") token: String): Observable<BaseModel<Any>>


    @POST("mall/api/integral/flow/search")
    fun integralFlow(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<IntegralBean>>


    /**
     * Token-only read of the wallet as a WalletBean.
     */
    @POST("mall/api/wallet/info")
    fun wallet(@Header("Token") token: String): Observable<BaseModel<WalletBean>>


    @POST("mall/api/wallet/profit")
    fun getMyProfit(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<MyProfitBean>>


    /**
     * Both wallet searches take maps with nullable keys and values. They parse different beans:
     * SettlementHistoryBean here and WalletTransactionBean below.
     */
    @POST("mall/api/wallet/record/search")
    fun walletRecord(
        @Header("Token") token: String,
        @Body params: HashMap<String?, String?>
    ): Observable<BaseModel<SettlementHistoryBean>>


    @POST("mall/api/wallet/transaction/search")
    fun walletTransactionRecord(
        @Header("Token") token: String,
        @Body params: HashMap<String?, String?>
    ): Observable<BaseModel<WalletTransactionBean>>


    /**
     * Named transaction but posts to wallet/withdraw with a string map.
     */
    @POST("mall/api/wallet/withdraw")
    fun transaction(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<Any>>


    /**
     * Sends a WalletVerifyBean rather than a map.
     */
    @POST("mall/api/wallet/verify")
    fun walletVerify(
        @Header("Token") token: String,
        @Body body: WalletVerifyBean
    ): Observable<BaseModel<Any>>


    /**
     * Posts a string map to product/search and parses ShopBean.
     */
    @POST("mall/api/product/search")
    fun getShopData(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<ShopBean>>


    @POST("mall/api/product/detail/{id}")
    fun getShopDetial(
        @Header("Token") token: String,
        @Path("id") id: String
    ): Observable<BaseModel<ShopDetialBean>>


    /**
     * Product id in the path; the reply is a bare list of LevelPriceBean.
     */
    @POST("mall/api/product/level/price/{id}")
    fun getLevelPrice(
        @Header("Token") token: String,
        @Path("id") id: String
    ): Observable<BaseModel<List<LevelPriceBean>>>


    /**
     * Overload of addComment that posts to product/comment/add. A HashMap<String, String> argument
     * selects it over the posts comment version.
     */
    @POST("mall/api/product/comment/add")
    fun addComment(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<Any>>


    /**
     * The product comment search and the caller's own comment search below both parse CommentBean.
     */
    @POST("mall/api/product/comment/search")
    fun searchCommentList(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<CommentBean>>


    @POST("mall/api/product/comment/my/search")
    fun myCommentList(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<CommentBean>>


    /**
     * Cart add and quantity post string maps, list is Token-only, and delete takes the cart id in
     * the path.
     */
    @POST("mall/api/cart/add")
    fun addShoppingCar(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<Any>>


    @POST("mall/api/cart/list")
    fun getShoppingCarList(@Header("Token") token: String): Observable<BaseModel<List<ShoppingCarBean>>>


    @POST("mall/api/cart/quantity")
    fun setShoppingCarQuantity(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<Any>>


    @POST("mall/api/cart/delete/{id}")
    fun deleteShop(
        @Header("Token") token: String,
        @Path("id") id: String
    ): Observable<BaseModel<Any>>


    /**
     * Posts a ConfirmRequestBean and parses OrderConfirmBean, before createOrder sends a
     * CreateOrderRequestBean.
     */
    @POST("mall/api/order/confirm")
    fun orderConfirm(
        @Header("Token") token: String,
        @Body body: ConfirmRequestBean
    ): Observable<BaseModel<OrderConfirmBean>>


    /**
     * The reply type CreateOrderBean is also what orderDetail returns, so a change to it affects
     * both.
     */
    @POST("mall/api/order/create")
    fun createOrder(
        @Header("Token") token: String,
        @Body body: CreateOrderRequestBean
    ): Observable<BaseModel<CreateOrderBean>>


    @POST("mall/api/order/search")
    fun orderList(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<OrderListBean>>


    /**
     * Parses the same CreateOrderBean that createOrder returns.
     */
    @POST("mall/api/order/detail/{orderId}")
    fun orderDetail(
        @Header("Token") token: String,
        @Path("orderId") orderId: String
    ): Observable<BaseModel<CreateOrderBean>>


    /**
     * Cancel, delete and receive each take the orderId in the path, send no body and return an
     * untyped reply.
     */
    @POST("mall/api/order/cancel/{orderId}")
    fun cancelOrder(
        @Header("Token") token: String,
        @Path("orderId") orderId: String
    ): Observable<BaseModel<Any>>


    @POST("mall/api/order/delete/{orderId}")
    fun deleteOrder(
        @Header("Token") token: String,
        @Path("orderId") orderId: String
    ): Observable<BaseModel<Any>>


    @POST("mall/api/order/receive/{orderId}")
    fun orderReceive(
        @Header("Token") token: String,
        @Path("orderId") orderId: String
    ): Observable<BaseModel<Any>>


    /**
     * Mall order payment. Alipay returns an untyped reply, while WeChat below parses
     * WeChatUrlBean, the same split as the live order pay calls.
     */
    @POST("mall/api/order/alipay/{orderId}")
    fun alipayPay(
        @Header("Token") token: String,
        @Path("orderId") orderId: String
    ): Observable<BaseModel<Any>>


    @POST("mall/api/order/wechat/{orderId}")
    fun wechatPay(
        @Header("Token") token: String,
        @Path("orderId") orderId: String
    ): Observable<BaseModel<WeChatUrlBean>>


    /**
     * Posts to order/virtual/search and parses VirtualOrderBean.
     */
    @POST("mall/api/order/virtual/search")
    fun zoneOrderList(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<VirtualOrderBean>>


    /**
     * External orders are searched with a string map into OtherOrderBean and bound through
     * order/external/bind.
     */
    @POST("mall/api/order/external/search")
    fun externalOrderList(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<OtherOrderBean>>


    @POST("mall/api/order/external/bind")
    fun orderBind(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<Any>>


    /**
     * Token-only read returning a bare list of ReturnGoodsReasonBean.
     */
    @POST("mall/api/return/reason/list")
    fun reasonList(@Header("Token") token: String): Observable<BaseModel<List<ReturnGoodsReasonBean>>>


    /**
     * Return add, search and delivery all post string maps, and only the search has a typed reply.
     */
    @POST("mall/api/return/add")
    fun returnCreate(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<Any>>


    @POST("mall/api/return/search")
    fun searchReturnList(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<ReturnGoodsListBean>>


    @POST("mall/api/return/delivery")
    fun setDelivery(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<Any>>


    /**
     * Addresses come back as a bare list with no paging. Add and set post string maps, while
     * delete and default take the id in the path.
     */
    @POST("mall/api/address/list")
    fun searchAddress(@Header("Token") token: String): Observable<BaseModel<List<AddressBean>>>


    @POST("mall/api/address/add")
    fun addAddress(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<Any>>


    @POST("mall/api/address/set")
    fun setAddress(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<Any>>


    @POST("mall/api/address/delete/{id}")
    fun deleteAddress(
        @Header("Token") token: String,
        @Path("id") id: String
    ): Observable<BaseModel<Any>>


    @POST("mall/api/address/default/{id}")
    fun defaultAddress(
        @Header("Token") token: String,
        @Path("id") id: String
    ): Observable<BaseModel<Any>>


    /**
     * Invoices mirror the address calls: a Token-only list, add and set via string maps, and
     * delete and default via a path id.
     */
    @POST("mall/api/invoice/list")
    fun searchInvoice(@Header("Token") token: String): Observable<BaseModel<List<InvoiceBean>>>


    @POST("mall/api/invoice/add")
    fun addInvoice(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<Any>>


    @POST("mall/api/invoice/set")
    fun setInvoice(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<Any>>


    @POST("mall/api/invoice/delete/{id}")
    fun deleteInvoice(
        @Header("Token") token: String,
        @Path("id") id: String
    ): Observable<BaseModel<Any>>


    @POST("mall/api/invoice/default/{id}")
    fun defaultInvoice(
        @Header("Token") token: String,
        @Path("id") id: String
    ): Observable<BaseModel<Any>>


    /**
     * Posts a string map to invoice/order/set with an untyped reply.
     */
    @POST("mall/api/invoice/order/set")
    fun setInvoiceForOrder(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<Any>>


    /**
     * Blood pressure has add, set, delete, search, day, week and month routes, with no year
     * variant, plus a bean-bodied async call.
     */
    @POST("mall/api/health/bloodPressure/add")
    fun addBloodPressure(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<Any>>


    @POST("mall/api/health/bloodPressure/set")
    fun setBloodPressure(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<Any>>


    @POST("mall/api/health/bloodPressure/delete/{id}")
    fun deleteBloodPressure(
        @Header("Token") token: String,
        @Path("id") id: String
    ): Observable<BaseModel<Any>>


    /**
     * Posts a string map and parses BloodPressureBean, separate from the BloodPressureForDateBean
     * that the day, week and month calls parse.
     */
    @POST("mall/api/health/bloodPressure/search")
    fun serarchBloodPressureList(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<BloodPressureBean>>


    /**
     * First of three range calls (day, week, month), each posting a string map and parsing
     * BloodPressureForDateBean.
     */
    @POST("mall/api/health/bloodPressure/data/day")
    fun bloodPressure_day(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<BloodPressureForDateBean>>


    @POST("mall/api/health/bloodPressure/data/week")
    fun bloodPressure_week(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<BloodPressureForDateBean>>


    @POST("mall/api/health/bloodPressure/data/month")
    fun bloodPressure_month(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<BloodPressureForDateBean>>


    /**
     * Sends a SynchronousBloodPressureBean rather than the string map the other blood pressure
     * calls use.
     */
    @POST("mall/api/health/bloodPressure/async")
    fun asyncBloodPressure(
        @Header("Token") token: String,
        @Body body: SynchronousBloodPressureBean
    ): Observable<BaseModel<Any>>


    /**
     * Blood sugar mirrors blood pressure: add, set, delete, search, day, week and month, plus a
     * bean-bodied async call.
     */
    @POST("mall/api/health/bloodSugar/add")
    fun addBloodSugar(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<Any>>


    @POST("mall/api/health/bloodSugar/set")
    fun setBloodSugar(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<Any>>


    @POST("mall/api/health/bloodSugar/delete/{id}")
    fun deleteBloodSugar(
        @Header("Token") token: String,
        @Path("id") id: String
    ): Observable<BaseModel<Any>>


    @POST("mall/api/health/bloodSugar/search")
    fun serarchBloodSugarList(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<BloodSugarBean>>


    /**
     * First of three blood sugar range calls parsed into BloodSugarForDateBean.
     */
    @POST("mall/api/health/bloodSugar/data/day")
    fun bloodSugar_day(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<BloodSugarForDateBean>>


    @POST("mall/api/health/bloodSugar/data/week")
    fun bloodSugar_week(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<BloodSugarForDateBean>>


    @POST("mall/api/health/bloodSugar/data/month")
    fun bloodSugar_month(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<BloodSugarForDateBean>>


    /**
     * Sends a SynchronousBloodSugarBean body.
     */
    @POST("mall/api/health/bloodSugar/async")
    fun asyncBloodSugar(
        @Header("Token") token: String,
        @Body body: SynchronousBloodSugarBean
    ): Observable<BaseModel<Any>>


    /**
     * Blood lipids have only add, search and a week range call, with no day or month variant.
     */
    @POST("mall/api/health/bloodLipids/add")
    fun addBloodLipids(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<Any>>


    @POST("mall/api/health/bloodLipids/search")
    fun serarchBloodLipidsList(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<BloodlopidsHistoryBean>>


    @POST("mall/api/health/bloodLipids/data/week")
    fun bloodLipids_week(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<BloodlopidsForDateBean>>


    /**
     * Weight has add, set, delete, search, day, week and month routes, with no async call.
     */
    @POST("mall/api/health/weight/add")
    fun addWeight(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<Any>>


    @POST("mall/api/health/weight/set")
    fun setWeight(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<Any>>


    @POST("mall/api/health/weight/delete/{id}")
    fun deleteWeight(
        @Header("Token") token: String,
        @Path("id") id: String
    ): Observable<BaseModel<Any>>


    @POST("mall/api/health/weight/search")
    fun serarchWeightList(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<WeightBean>>


    /**
     * First of three weight range calls parsed into WeightForDateBean.
     */
    @POST("mall/api/health/weight/data/day")
    fun weight_day(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<WeightForDateBean>>


    @POST("mall/api/health/weight/data/week")
    fun weight_week(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<WeightForDateBean>>


    @POST("mall/api/health/weight/data/month")
    fun weight_month(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<WeightForDateBean>>


    /**
     * Id in the path; the reply is a single HealthRecordBean.
     */
    @POST("mall/api/health/record/{id}")
    fun healthRecord(
        @Header("Token") token: String,
        @Path("id") id: String
    ): Observable<BaseModel<HealthRecordBean>>


    @POST("mall/api/health/device/add")
    fun addDevice(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<Any>>


    @POST("mall/api/health/device/list")
    fun healthMyDevice(@Header("Token") token: String): Observable<BaseModel<List<HealthMyDeviceBean>>>


    /**
     * The device id is an Int here, unlike most delete calls, which take a String.
     */
    @POST("mall/api/health/device/delete/{id}")
    fun deleteDevice(
        @Header("Token") token: String,
        @Path("id") id: Int
    ): Observable<BaseModel<Any>>


    /**
     * Token-only read returning a bare list of MedicalPersonBean.
     */
    @POST("mall/api/medical/person/list")
    fun medicalPersonList(@Header("Token") token: String): Observable<BaseModel<List<MedicalPersonBean>>>


    @POST("mall/api/medical/person/add")
    fun addMedicalPerson(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<Any>>


    @POST("mall/api/medical/person/set")
    fun editMedicalPerson(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<Any>>


    @POST("mall/api/medical/person/delete/{id}")
    fun deletePerson(
        @Header("Token") token: String,
        @Path("id") id: String
    ): Observable<BaseModel<Any>>


    /**
     * Posts a string map to medical/case/search and parses MedicalRecordBookDataBean.
     */
    @POST("mall/api/medical/case/search")
    fun serarchMedicalList(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<MedicalRecordBookDataBean>>


    /**
     * Adding and editing a case both send an AddCaseRequestBean; only the route tells the backend
     * which is meant.
     */
    @POST("mall/api/medical/case/add")
    fun addMedical(
        @Header("Token") token: String,
        @Body body: AddCaseRequestBean
    ): Observable<BaseModel<Any>>


    @POST("mall/api/medical/case/set")
    fun setMedical(
        @Header("Token") token: String,
        @Body body: AddCaseRequestBean
    ): Observable<BaseModel<Any>>


    @POST("mall/api/medical/case/delete/{id}")
    fun deleteCase(
        @Header("Token") token: String,
        @Path("id") id: String
    ): Observable<BaseModel<Any>>


    /**
     * Medical image add and set post string maps, and delete takes the id in the path.
     */
    @POST("mall/api/medical/image/add")
    fun addMedicalImage(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<Any>>


    @POST("mall/api/medical/image/set")
    fun setMedicalImage(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<Any>>


    @POST("mall/api/medical/image/delete/{id}")
    fun deleteImage(
        @Header("Token") token: String,
        @Path("id") id: String
    ): Observable<BaseModel<Any>>


    /**
     * Token-only read of ImplantedInfoBean, written back through setImplantedInfo as a string map.
     */
    @POST("mall/api/implanted/info")
    fun getImplantedInfo(@Header("Token") token: String): Observable<BaseModel<ImplantedInfoBean>>


    @POST("mall/api/implanted/info/set")
    fun setImplantedInfo(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<Any>>


    @POST("mall/api/implanted/manual/info")
    fun implantedManualInfo(@Header("Token") token: String): Observable<BaseModel<ImplantedManualInfo>>


    @POST("mall/api/implanted/manual/element")
    fun implantedManualElement(@Header("Token") token: String): Observable<BaseModel<ImplantedManualElementBean>>


    /**
     * Id in the path; the reply is a bare list of ImplantedManualRecordBean.
     */
    @POST("mall/api/implanted/manual/record/{id}")
    fun implantedManualRecord(
        @Header("Token") token: String,
        @Path("id") id: String
    ): Observable<BaseModel<List<ImplantedManualRecordBean>>>


    @POST("mall/api/implanted/manual/record/add")
    fun addManualRecord(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<Any>>


    @POST("mall/api/implanted/manual/upload/add")
    fun implantedManualUpload(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<Any>>


    @POST("mall/api/implanted/manual/upload/set")
    fun setImplantedManualUpload(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<Any>>


    /**
     * Posts to upload/list and returns List<UploadRecordBean>. The upload/search call below
     * returns List<UpperPortReportRecordBean>, a type the verify upload search also uses.
     */
    @POST("mall/api/implanted/manual/upload/list")
    fun implantedManualUploadList(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<List<UploadRecordBean>>>


    @POST("mall/api/implanted/manual/upload/search")
    fun implantedManualUploadListWithPage(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<List<UpperPortReportRecordBean>>>


    /**
     * Verify uploads mirror the manual uploads: add, set and search routes, each taking a string
     * map.
     */
    @POST("mall/api/implanted/verify/upload/add")
    fun implantedTrainPlanVerify(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<Any>>


    @POST("mall/api/implanted/verify/upload/set")
    fun setImplantedVerifyUpload(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<Any>>


    @POST("mall/api/implanted/verify/upload/search")
    fun implantedVerifyUploadListWithPage(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<List<UpperPortReportRecordBean>>>


    /**
     * Token-only with an untyped reply.
     */
    @POST("mall/api/implanted/train/check")
    fun implantedTrainCheck(@Header("Token") token: String): Observable<BaseModel<Any>>


    /**
     * Id in the path; the reply is untyped.
     */
    @POST("mall/api/implanted/train/complication/{id}")
    fun complicationCanTrian(
        @Header("Token") token: String,
        @Path("id") id: String
    ): Observable<BaseModel<Any>>


    /**
     * The plan list returns a bare list of ImplantedTrainPlanBean, while plan/my returns one
     * ImplantedTrainPlanBean and plan/next sends only the Token.
     */
    @POST("mall/api/implanted/plan/list")
    fun implantedTrainPlanAll(@Header("Token") token: String): Observable<BaseModel<List<ImplantedTrainPlanBean>>>


    @POST("mall/api/implanted/plan/my")
    fun implantedTrainPlanMy(@Header("Token") token: String): Observable<BaseModel<ImplantedTrainPlanBean>>


    @POST("mall/api/implanted/plan/next")
    fun implantedTrainPlanNext(@Header("Token") token: String): Observable<BaseModel<Any>>


    /**
     * Sends an UpperArmPortTrainPlanRequestBean2 body, while trainRecordAll below reads back
     * UpperArmPortTrainPlanRequestBean3 items.
     */
    @POST("mall/api/implanted/train/record/add")
    fun addPortTrainData(
        @Header("Token") token: String,
        @Body body: UpperArmPortTrainPlanRequestBean2
    ): Observable<BaseModel<Any>>


    /**
     * The body is a read-only Map with non-null keys and nullable values, so callers may pass any
     * map of that shape, not only a HashMap.
     */
    @POST("mall/api/implanted/train/record/list")
    fun trainRecordAll(
        @Header("Token") token: String,
        @Body params: Map<String, String?>
    ): Observable<BaseModel<List<UpperArmPortTrainPlanRequestBean3>>>


    /**
     * The edu search and favorite search both post string maps and parse ImplatedEduBean.
     */
    @POST("mall/api/implanted/edu/search")
    fun implantedEduList(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<ImplatedEduBean>>


    @POST("mall/api/implanted/edu/detail/{id}")
    fun implantedEduDetial(
        @Header("Token") token: String,
        @Path("id") id: String
    ): Observable<BaseModel<ImplatedEduDetailBean>>


    @POST("mall/api/implanted/edu/favorite/{id}")
    fun implantedEduIsFavorites(
        @Header("Token") token: String,
        @Path("id") id: String
    ): Observable<BaseModel<Any>>


    @POST("mall/api/implanted/edu/favorite/search")
    fun implantedFavoritesList(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<ImplatedEduBean>>


    /**
     * Edu comments use bean bodies on both sides. RequestCommentBean adds a comment, and
     * RequestCommentReqBean searches, with results parsed into FirstLevelBean as in getComment.
     */
    @POST("mall/api/implanted/edu/comment/add")
    fun addImplantedEduComment(
        @Header("Token") token: String,
        @Body body: RequestCommentBean
    ): Observable<BaseModel<Any>>


    @POST("mall/api/implanted/edu/comment/search")
    fun implantedEduCommentSearch(
        @Header("Token") token: String,
        @Body body: RequestCommentReqBean
    ): Observable<BaseModel<FirstLevelBean>>


    /**
     * The twin of upLoadImg, with form fields sent alongside the file parts.
     */
    @Multipart
    @POST(".")
    fun upLoadImg2(
        @PartMap params: HashMap<String, RequestBody>,
        @Part parts: List<MultipartBody.Part>
    ): Observable<ResponseBody>


    /**
     * A third-party express query: url is a full address, the reply is the raw bean with no
     * BaseModel envelope, and no Token header is sent.
     */
    @GET
    fun logistics(
        @Url url: String,
        @Header("Authorization") authorization: String,
        @Query("no") no: String,
        @Query("type") type: String
    ): Observable<LogisticsBean>

}
