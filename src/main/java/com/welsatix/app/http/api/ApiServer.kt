package com.welsatix.app.http.api

import com.welsatix.app.bean.AboutBean
import com.welsatix.app.bean.AppVersionBean
import com.welsatix.app.bean.ArmFreeTrainBean
import com.welsatix.app.bean.ClimbFreeTrainBean
import com.welsatix.app.bean.DoctorBean
import com.welsatix.app.bean.FingerFreeTrainBean
import com.welsatix.app.bean.FingerTrainHistoryBean
import com.welsatix.app.bean.FirmwareLatestData
import com.welsatix.app.bean.ForeamFreeTrainBean
import com.welsatix.app.bean.FriendDetialBean
import com.welsatix.app.bean.GameRangeBean
import com.welsatix.app.bean.GripCountBean
import com.welsatix.app.bean.GripFreeTrainBean
import com.welsatix.app.bean.GripTestHistoryBean
import com.welsatix.app.bean.GripTrainHistoryBean
import com.welsatix.app.bean.HealthEducationBean
import com.welsatix.app.bean.HealthEducationDetialBean
import com.welsatix.app.bean.MaximumGripBean
import com.welsatix.app.bean.MedicationReminderBean
import com.welsatix.app.bean.MyFriendsBean
import com.welsatix.app.bean.MyFriendsByNameBean
import com.welsatix.app.bean.OssInfo
import com.welsatix.app.bean.RelativeBean
import com.welsatix.app.bean.RequestTrainData
import com.welsatix.app.bean.ShrugFreeTrainBean
import com.welsatix.app.bean.TouchearsFreeTrainBean
import com.welsatix.app.bean.TrainDataOfDateBean
import com.welsatix.app.bean.TrainDiyListData
import com.welsatix.app.bean.TrainPlanBean
import com.welsatix.app.bean.UserBean
import com.welsatix.app.bean.WristFreeTrainBean
import com.welsatix.app.bean.WristTrainHistoryBean
import com.welsatix.app.http.base.mvp.BaseModel

import io.reactivex.Observable

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Retrofit service for the backend. No path starts with a slash, so each one resolves relative to
 * the base URL and keeps any path prefix it carries; a leading slash would drop that prefix. Each
 * Observable is cold: nothing is sent until subscription, and every new subscription sends the
 * request again. Every call here is a POST, reads included, and all but the two raw-body calls
 * wrap their reply in BaseModel.
 */
interface ApiServer {
    /**
     * Login, password login, register and sendSms carry no Token header; only the body goes with
     * the request.
     */
    @POST("mall/api/member/login/code")
    fun login_code(@Body params: HashMap<String, String>): Observable<BaseModel<Any>>

    @POST("mall/api/member/login")
    fun login_pwd(@Body params: HashMap<String, String>): Observable<BaseModel<Any>>


    @POST("mall/api/member/register")
    fun register(@Body params: HashMap<String, String>): Observable<BaseModel<Any>>


    @POST("mall/api/member/sendSms")
    fun sendSms(@Body params: HashMap<String, String>): Observable<BaseModel<Any>>


    /**
     * Unlike the login and register calls, this one requires a Token header.
     */
    @POST("mall/api/member/recoverPassword")
    fun recoverPassword(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<Any>>


    @POST("mall/api/member/reset/avatar")
    fun resetAvatar(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<Any>>


    @POST("mall/api/member/reset/info")
    fun resetInfo(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<Any>>


    @POST("mall/api/member/refresh/grip")
    fun refreshGrip(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<Any>>


    /**
     * about sends no Token header, only the body.
     */
    @POST("mall/api/member/about")
    fun about(@Body params: HashMap<String, String>): Observable<BaseModel<AboutBean>>


    /**
     * No body is sent; the token alone selects whose info comes back.
     */
    @POST("mall/api/member/userInfo")
    fun getUserInfo(@Header("Token") token: String): Observable<BaseModel<UserBean>>


    @POST("mall/api/grip/game/add")
    fun addGameScore(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<Any>>


    /**
     * gameId is written into the path as a decimal number.
     */
    @POST("mall/api/grip/game/range/{gameId}")
    fun gameRange(
        @Header("Token") token: String,
        @Path("gameId") gameId: Int
    ): Observable<BaseModel<GameRangeBean>>


    /**
     * Sent with neither a Token header nor a body.
     */
    @POST("mall/api/grip/firmware/latest")
    fun firmwareLatest(): Observable<BaseModel<FirmwareLatestData>>


    @POST("mall/api/upload/policy")
    fun getpolicy(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<OssInfo>>


    @POST("mall/api/grip/test/add")
    fun addGriptestData(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<Any>>


    /**
     * The day, week, month and year variants send the same kind of body, and all four parse to
     * MaximumGripBean. Only the last path segment picks the period. The same four-way pattern
     * repeats for each exercise below.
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


    @POST("mall/api/grip/test/history")
    fun historyTrainData(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<GripTestHistoryBean>>


    @POST("mall/api/grip/train/grip/count/data/day")
    fun gripCount_day(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<GripCountBean>>


    @POST("mall/api/grip/train/grip/count/data/week")
    fun gripCount_week(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<GripCountBean>>


    @POST("mall/api/grip/train/grip/count/data/month")
    fun gripCount_month(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<GripCountBean>>


    @POST("mall/api/grip/train/grip/count/data/year")
    fun gripCount_year(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<GripCountBean>>


    /**
     * The reply data is a JSON array parsed into List<TrainDiyListData>.
     */
    @POST("mall/api/grip/train/diy/list")
    fun getTrainList(@Header("Token") token: String): Observable<BaseModel<List<TrainDiyListData>>>


    /**
     * The body is the bean itself, serialized by the converter on the Retrofit instance rather
     * than sent as a flat string map. The list call above returns the same type.
     */
    @POST("mall/api/grip/train/diy/add")
    fun addTrainData(
        @Header("Token") token: String,
        @Body trainDiyListData: TrainDiyListData
    ): Observable<BaseModel<Any>>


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
     * Grip history sends only the token. Wrist, climb and arm history also send a body map.
     */
    @POST("mall/api/grip/train/grip/history")
    fun historyGripTrainData(@Header("Token") token: String): Observable<BaseModel<GripTrainHistoryBean>>


    @POST("mall/api/grip/train/grip/add")
    fun addGripTrainData(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<Any>>


    @POST("mall/api/grip/train/grip/data/day")
    fun gripFreeTrain_day(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<GripFreeTrainBean>>


    @POST("mall/api/grip/train/grip/data/week")
    fun gripFreeTrain_week(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<GripFreeTrainBean>>


    @POST("mall/api/grip/train/grip/data/month")
    fun gripFreeTrain_month(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<GripFreeTrainBean>>


    @POST("mall/api/grip/train/grip/data/year")
    fun gripFreeTrain_year(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<GripFreeTrainBean>>


    @POST("mall/api/grip/train/wrist/history")
    fun historyWristTrainData(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<WristTrainHistoryBean>>


    @POST("mall/api/grip/train/wrist/add")
    fun addWristTrainData(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<Any>>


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
     * Climb history reuses WristTrainHistoryBean, as wrist and arm history do. A change to that
     * class changes parsing for all three.
     */
    @POST("mall/api/grip/train/climb/history")
    fun historyClimbTrainData(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<WristTrainHistoryBean>>


    @POST("mall/api/grip/train/climb/add")
    fun addClimbTrainData(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<Any>>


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


    @POST("mall/api/grip/train/finger/history")
    fun historyFingerTrainData(@Header("Token") token: String): Observable<BaseModel<FingerTrainHistoryBean>>


    @POST("mall/api/grip/train/finger/add")
    fun addFingerTrainData(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<Any>>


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
     * Forearm history sends only the token, with no body, and reuses FingerTrainHistoryBean. The
     * finger, touchEars and shrug history calls share that class.
     */
    @POST("mall/api/grip/train/forearm/history")
    fun historyForearmTrainData(@Header("Token") token: String): Observable<BaseModel<FingerTrainHistoryBean>>


    @POST("mall/api/grip/train/forearm/add")
    fun addForearmTrainData(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<Any>>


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


    @POST("mall/api/grip/train/touchEars/history")
    fun historyTouchEarsTrainData(@Header("Token") token: String): Observable<BaseModel<FingerTrainHistoryBean>>


    @POST("mall/api/grip/train/touchEars/add")
    fun addTouchEarsTrainData(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<Any>>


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


    @POST("mall/api/grip/train/shrug/history")
    fun historyShrugTrainData(@Header("Token") token: String): Observable<BaseModel<FingerTrainHistoryBean>>


    @POST("mall/api/grip/train/shrug/add")
    fun addShrugTrainData(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<Any>>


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


    @POST("mall/api/grip/doctor/detail")
    fun doctorDetail(@Header("Token") token: String): Observable<BaseModel<DoctorBean>>


    @POST("mall/api/grip/health/education/detail/{id}")
    fun healthEducationDetial(
        @Header("Token") token: String,
        @Path("id") point: String
    ): Observable<BaseModel<HealthEducationDetialBean>>


    /**
     * The body map holds Int values, so they go out as JSON numbers, unlike the string maps
     * elsewhere. Switching to String values would change the JSON type the server receives.
     */
    @POST("mall/api/grip/health/education/search")
    fun getHealthEducation(
        @Header("Token") token: String,
        @Body params: HashMap<String, Int>
    ): Observable<BaseModel<HealthEducationBean>>


    @POST("mall/api/grip/relation/friend/search")
    fun searchMyFriends(
        @Header("Token") token: String,
        @Body params: HashMap<String, Int>
    ): Observable<BaseModel<MyFriendsBean>>


    @POST("mall/api/grip/relation/friend/detail/{memberId}")
    fun friendDetial(
        @Header("Token") token: String,
        @Path("memberId") memberId: String
    ): Observable<BaseModel<FriendDetialBean>>


    @Streaming
    @GET
    fun downloadFile(@Url fileUrl: String): Observable<ResponseBody>


    /**
     * "." resolves to the base URL's own directory, so the target of this upload is whatever base
     * URL built the service, not a named endpoint. The reply is a raw ResponseBody with no
     * BaseModel envelope, and the caller must read and close it. Parts go into the body in list
     * order.
     */
    @Multipart
    @POST(".")
    fun upLoadImg(@Part parts: List<MultipartBody.Part>): Observable<ResponseBody>


    /**
     * The body map holds Int values, which go out as JSON numbers. The reply reuses MyFriendsBean,
     * the same type searchMyFriends parses.
     */
    @POST("mall/api/grip/relation/friend/verify/search")
    fun searchApplyFriends(
        @Header("Token") token: String,
        @Body params: HashMap<String, Int>
    ): Observable<BaseModel<MyFriendsBean>>


    @POST("mall/api/grip/relation/friend/member/search")
    fun searchMyFriendsByName(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<MyFriendsByNameBean>>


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
     * The reply data is a JSON array of TrainDataOfDateBean, selected by the body fields.
     */
    @POST("mall/api/grip/train/diy/list/date")
    fun getTrainDataOfDate(
        @Header("Token") token: String,
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<List<TrainDataOfDateBean>>>


    /**
     * saveTrainData sends RequestTrainData, and getTrainData returns it, so a field change in that
     * class affects both directions.
     */
    @POST("mall/api/grip/train/diy/settings/set")
    fun saveTrainData(
        @Header("Token") token: String,
        @Body requestTrainData: RequestTrainData
    ): Observable<BaseModel<Any>>


    @POST("mall/api/grip/train/diy/settings/get")
    fun getTrainData(
        @Header("Token") token: String
    ): Observable<BaseModel<RequestTrainData>>


    @POST("mall/api/im/check")
    fun checkIM(
        @Header("Token") token: String
    ): Observable<BaseModel<Any>>


    /**
     * relationId is an Int, while friendDetial identifies a friend by a String memberId.
     */
    @POST("mall/api/grip/relation/friend/delete/{relationId}")
    fun deleteFriend(
        @Header("Token") token: String,
        @Path("relationId") relationId: Int
    ): Observable<BaseModel<Any>>


    /**
     * Sent without a Token header, with the body only.
     */
    @POST("mall/api/grip/version/count")
    fun checkScience(
        @Body params: HashMap<String, String>
    ): Observable<BaseModel<Any>>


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
     * No body is sent; the reply data is parsed as a list of MedicationReminderBean.
     */
    @POST("mall/api/grip/medication/search")
    fun searchMedication(
        @Header("Token") token: String
    ): Observable<BaseModel<List<MedicationReminderBean>>>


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
     * The body map holds Int values, which go out as JSON numbers.
     */
    @POST("mall/api/grip/relation/relative/search")
    fun searchRelative(
        @Header("Token") token: String,
        @Body params: HashMap<String, Int>
    ): Observable<BaseModel<RelativeBean>>


    /**
     * As with healthEducationDetial, the value binds through "id", not through the parameter name
     * point.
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
     * This template also matches "mall/api/grip/version/count". Passing "count" as point reaches
     * the same URL as checkScience, but the reply is parsed as AppVersionBean. No Token header is
     * sent.
     */
    @POST("mall/api/grip/version/{point}")
    fun getAppVersion(
        @Path("point") point: String
    ): Observable<BaseModel<AppVersionBean>>

}
