/*
 * Declares the client's HTTP endpoints as a Retrofit interface: each abstract method binds one
 * POST path to a typed call. The reply is decoded into HttpResponse around a bean, a list, a
 * string map or a bare Object, and is handed back as an RxJava Flowable that sends the request
 * when subscribed. Most methods send form-encoded fields. A few build multipart bodies with file
 * parts, and a few push a caller-built map into the URL query instead. Every method with named
 * fields or parts also sends sign and time, so callers must have both ready before the call.
 * Several paths are declared more than once with different field sets or reply types, so the
 * chosen method decides both what is sent and how the same endpoint's data is read.
 */
package com.quarevio.xiaotaoxin.model.http.api;

import com.quarevio.xiaotaoxin.bean.BalanceDetailModel;
import com.quarevio.xiaotaoxin.bean.CheckNewModel;
import com.quarevio.xiaotaoxin.bean.CustomModel;
import com.quarevio.xiaotaoxin.bean.DanPinModel;
import com.quarevio.xiaotaoxin.bean.DetailJdModel;
import com.quarevio.xiaotaoxin.bean.EarnModel;
import com.quarevio.xiaotaoxin.bean.EveryDayModel;
import com.quarevio.xiaotaoxin.bean.FansLowerModel;
import com.quarevio.xiaotaoxin.bean.FansModel;
import com.quarevio.xiaotaoxin.bean.GoodDetailModel;
import com.quarevio.xiaotaoxin.bean.HotSellData;
import com.quarevio.xiaotaoxin.bean.HotSellVersionModel2;
import com.quarevio.xiaotaoxin.bean.InviteModel;
import com.quarevio.xiaotaoxin.bean.JdModel;
import com.quarevio.xiaotaoxin.bean.JieSuanModel;
import com.quarevio.xiaotaoxin.bean.LectureRoomModel;
import com.quarevio.xiaotaoxin.bean.LoginManager;
import com.quarevio.xiaotaoxin.bean.Main0Model;
import com.quarevio.xiaotaoxin.bean.MarkModel;
import com.quarevio.xiaotaoxin.bean.MessageModel;
import com.quarevio.xiaotaoxin.bean.MineInfoModel;
import com.quarevio.xiaotaoxin.bean.MineOperEarnModel;
import com.quarevio.xiaotaoxin.bean.ModifyAlipayModel;
import com.quarevio.xiaotaoxin.bean.ModifyImageModel;
import com.quarevio.xiaotaoxin.bean.MomentModel;
import com.quarevio.xiaotaoxin.bean.MoreComment;
import com.quarevio.xiaotaoxin.bean.MoreData;
import com.quarevio.xiaotaoxin.bean.MsgCodeModel;
import com.quarevio.xiaotaoxin.bean.MyCommentsModel;
import com.quarevio.xiaotaoxin.bean.OperatorModel;
import com.quarevio.xiaotaoxin.bean.OrderModel;
import com.quarevio.xiaotaoxin.bean.PinPaiModel;
import com.quarevio.xiaotaoxin.bean.PingLunModel;
import com.quarevio.xiaotaoxin.bean.PushSetModel;
import com.quarevio.xiaotaoxin.bean.QuestionModel;
import com.quarevio.xiaotaoxin.bean.SetCustomModel;
import com.quarevio.xiaotaoxin.bean.SettingModel;
import com.quarevio.xiaotaoxin.bean.ShaiDanDetailModel;
import com.quarevio.xiaotaoxin.bean.ShareDetailModel;
import com.quarevio.xiaotaoxin.bean.ShareImageModel;
import com.quarevio.xiaotaoxin.bean.ShareText;
import com.quarevio.xiaotaoxin.bean.SuperClassModel;
import com.quarevio.xiaotaoxin.bean.TaoBaoLoginModel;
import com.quarevio.xiaotaoxin.bean.TiXianHisModel;
import com.quarevio.xiaotaoxin.bean.WelcomeModel;
import com.quarevio.xiaotaoxin.bean.WithDrawModel;
import com.quarevio.xiaotaoxin.bean.WuLiaoModel;
import com.quarevio.xiaotaoxin.bean.WxPayModel;
import com.quarevio.xiaotaoxin.bean.YunyingModel;
import com.quarevio.xiaotaoxin.bean.address.AddressResultModel;
import com.quarevio.xiaotaoxin.bean.address.EditAddressModel;
import com.quarevio.xiaotaoxin.bean.baopin.BPDataModel;
import com.quarevio.xiaotaoxin.bean.classify.HomeClassifyModel;
import com.quarevio.xiaotaoxin.bean.classify.ShopInfoDetails;
import com.quarevio.xiaotaoxin.bean.home_model.TimeBuyModel;
import com.quarevio.xiaotaoxin.bean.kuaidi.KuaiDiModel;
import com.quarevio.xiaotaoxin.bean.libao.LiBaoModel;
import com.quarevio.xiaotaoxin.bean.libao.list.LiBaoListModel;
import com.quarevio.xiaotaoxin.bean.newapp.CarModel;
import com.quarevio.xiaotaoxin.bean.order_new.LbOrderDetailModel;
import com.quarevio.xiaotaoxin.bean.order_new.OrderNewDataModel;
import com.quarevio.xiaotaoxin.bean.shaidan.ShaiDanModel;
import com.quarevio.xiaotaoxin.bean.tuihuo.ResonModel;
import com.quarevio.xiaotaoxin.model.HotSearchModel;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

/**
 * Only annotations live here; Retrofit builds the implementation at runtime, so a misspelt path or
 * form name compiles fine and shows up only in the server's reply. Wire names come from the
 * annotations, never from the Java parameter names.
 */
public interface Apis {
   /**
    * Interface constants are implicitly public, static and final. The value ends with a slash,
    * which Retrofit requires of any base URL, and the slash-less relative paths below are appended
    * after it rather than replacing its last segment.
    */
   String HOST ="https://api2.shopapp.example/";

    /**
     * Shares api/relation/level with doLevel1Request but sends only user_id with sign and time.
     * The other call's fans_level1, month_money and sign_msg are simply absent from this form, and
     * the data is typed only as Object.
     */
    @POST("api/relation/level")
    @FormUrlEncoded
    Flowable<HttpResponse<Object>> vip(@Field("user_id") String userId, @Field("sign") String sign, @Field("time") String time);

    /**
     * The parameter fans_idt goes out under the form name fans_id, because the annotation sets the
     * wire name. Unlike vip, this call also sends token.
     */
    @POST("api/relation/fans_upgrade")
    @FormUrlEncoded
    Flowable<HttpResponse<Object>> vipNomal(@Field("user_id") String userId, @Field("fans_id") String fans_idt, @Field("token") String token, @Field("sign") String sign, @Field("time") String time);

    /**
     * Same path as doLevel2Request, but without yy_level1 or sign_msg; only user_id, sign and time
     * are posted.
     */
    @POST("api/relation/level2")
    @FormUrlEncoded
    Flowable<HttpResponse<Object>> yys(@Field("user_id") String userId, @Field("sign") String sign, @Field("time") String time);


    //单品接口数
    @POST("api/category/index")
    @FormUrlEncoded
    Flowable<HttpResponse<MoreData>> sortListRequestBig(@Field("page") String pageIndex,
                                                        @Field("cid") String cid,
                                                        @Field("sort") String sort,
                                                        @Field("s_v") String s_v,
                                                        @Field("menu_type") String menu_type,
                                                        @Field("user_id") String userId,
                                                        @Field("sign") String sign,
                                                        @Field("time") String time);


    /**
     * Paged keyword search: q carries the query text and page the page number, both as strings. No
     * user field is sent, and each hit decodes into the same JdModel that the jd listing calls
     * use.
     */
    @POST("api/pdd/search")
    @FormUrlEncoded
    Flowable<HttpResponse<List<JdModel>>> pddSearch(@Field("page") String page,
                                                    @Field("q") String q,
                                                    @Field("sign") String sign,
                                                    @Field("time") String time);



    /**
     * Detail of one item id, decoded into DetailJdModel, the type jdDetail also returns. user_id
     * is sent without a token.
     */
    @POST("api/pdd/content")
    @FormUrlEncoded
    Flowable<HttpResponse<DetailJdModel>> pddDetail(@Field("id") String id,
                                                    @Field("user_id") String user_id,
                                                    @Field("sign") String sign,
                                                    @Field("time") String time);






    /**
     * Mirrors pddDetail field for field; only the path differs, so a change to one request shape
     * usually needs matching on the other.
     */
    @POST("api/jd/content")
    @FormUrlEncoded
    Flowable<HttpResponse<DetailJdModel>> jdDetail(@Field("id") String id,
                                                   @Field("user_id") String user_id,
                                                   @Field("sign") String sign,
                                                   @Field("time") String time);

    /**
     * Same field set and list type as pddSearch under the jd path; page and q are passed through
     * as given.
     */
    @POST("api/jd/search")
    @FormUrlEncoded
    Flowable<HttpResponse<List<JdModel>>> jdSearch(@Field("page") String page,
                                                   @Field("q") String q,
                                                   @Field("sign") String sign,
                                                   @Field("time") String time);

    /**
     * Unfiltered paged listing with no query and no user field. The data is the item list itself
     * rather than a wrapper bean.
     */
    @POST("api/jd/index")
    @FormUrlEncoded
    Flowable<HttpResponse<List<JdModel>>> jd(@Field("page") String page,
                                             @Field("sign") String sign,
                                             @Field("time") String time);



    /**
     * Twin of jd for the pdd path: same fields, same JdModel list.
     */
    @POST("api/pdd/index")
    @FormUrlEncoded
    Flowable<HttpResponse<List<JdModel>>> pdd(@Field("page") String page,
                                             @Field("sign") String sign,
                                             @Field("time") String time);


    /**
     * Share content for one item and user, decoded into ShareDetailModel exactly like shareJd and
     * shareDetail. Only the path selects the source.
     */
    @POST("api/pdd/share")
    @FormUrlEncoded
    Flowable<HttpResponse<ShareDetailModel>>  sharePdd(@Field("id") String id,
                                                          @Field("user_id") String user_id,
                                                          @Field("sign") String sign,
                                                          @Field("time") String time);


    /**
     * Same request and reply shape as sharePdd under the jd path.
     */
    @POST("api/jd/share")
    @FormUrlEncoded
    Flowable<HttpResponse<ShareDetailModel>>  shareJd(@Field("id") String id,
                                                         @Field("user_id") String user_id,
                                                         @Field("sign") String sign,
                                                         @Field("time") String time);


    /**
     * There is no FormUrlEncoded here, so each map entry becomes a URL query parameter and the
     * POST goes out with an empty body. Retrofit throws when the request is built if a key or
     * value is null. No sign or time parameter is named, so the map's entries are the whole
     * request.
     */
    @POST("api/share/shareimg")
    Flowable<HttpResponse<ShareImageModel>> shareimage(@QueryMap HashMap<String, String> map);

    /**
     * Page-only listing. Unlike the later HotSellData calls, it sends no user_id and no cid.
     */
    @POST("api/category/hot")
    @FormUrlEncoded
    Flowable<HttpResponse<HotSellData>> hotSellRequest(@Field("page") String pageIndex,
                                                       @Field("sign") String sign,
                                                       @Field("time") String time);



    /**
     * The code parameter is sent as field q. The data is decoded as a string-to-string map rather
     * than a bean, so callers read it by key.
     */
    @POST("api/search/checkinvite")
    @FormUrlEncoded
    Flowable<HttpResponse<HashMap<String, String>>> checkInvertCode(@Field("q") String code,
                                                                    @Field("sign") String sign,
                                                                    @Field("time") String time);

    /**
     * Sends the item id with user_id but no token, and leaves the reply data as an untyped Object.
     */
    @POST("api/content/collect")
    @FormUrlEncoded
    Flowable<HttpResponse<Object>> collectionGood(@Field("id") String id,
                                                  @Field("user_id") String user_id,
                                                  @Field("sign") String sign,
                                                  @Field("time") String time);


    /**
     * Filters by mobile and returns a bare list of FansLowerModel, unlike fansRequest, whose page
     * decodes into one FansModel.
     */
    @POST("api/relation/search")
    @FormUrlEncoded
    Flowable<HttpResponse<List<FansLowerModel>>> fansFind(@Field("user_id") String userId,
                                                          @Field("mobile") String mobile,
                                                          @Field("sign") String sign,
                                                          @Field("time") String time);


    /**
     * type and page are passed through as strings. Each page decodes into a single FansModel, so
     * paging state stays with the caller, who asks for each page by number.
     */
    @POST("api/relation/nfans")
    @FormUrlEncoded
    Flowable<HttpResponse<FansModel>> fansRequest(@Field("user_id") String userId,
                                                  @Field("type") String type,
                                                  @Field("page") String page,
                                                  @Field("sign") String sign,
                                                  @Field("time") String time);

    /**
     * Same path as vip, but this form also carries fans_level1, month_money and sign_msg. Because
     * the server sees one path, these extra fields are the only thing on the wire that sets the
     * two calls apart.
     */
    @POST("api/relation/level")
    @FormUrlEncoded
    Flowable<HttpResponse<Object>> doLevel1Request(@Field("user_id") String userId,
                                                   @Field("fans_level1") String fans_level1,
                                                   @Field("month_money") String month_money,
                                                   @Field("sign_msg") String sign_msg,
                                                   @Field("sign") String sign,
                                                   @Field("time") String time);

    /**
     * Same path as yys, adding yy_level1 and sign_msg to user_id, sign and time.
     */
    @POST("api/relation/level2")
    @FormUrlEncoded
    Flowable<HttpResponse<Object>> doLevel2Request(@Field("user_id") String userId,
                                                   @Field("yy_level1") String yy_level1,
                                                   @Field("sign_msg") String sign_msg,
                                                   @Field("sign") String sign,
                                                   @Field("time") String time);


    /**
     * Needs both user_id and token; the whole summary decodes into one EarnModel.
     */
    @POST("api/order/earn")
    @FormUrlEncoded
    Flowable<HttpResponse<EarnModel>> earnRequest(@Field("user_id") String userId,
                                                  @Field("token") String token,
                                                  @Field("sign") String sign,
                                                  @Field("time") String time);


    /**
     * Sends device fields idfa, imei and mac with pt and a_site. Any argument passed as null is
     * left out of the form, since Retrofit skips null field values instead of sending them empty.
     */
    @POST("api/monitor/activate")
    @FormUrlEncoded
    Flowable<HttpResponse<Object>> firstInstall(@Field("pt") String pt,
                                                @Field("idfa") String idfa,
                                                @Field("imei") String imei,
                                                @Field("a_site") String a_site,
                                                @Field("mac") String mac,
                                                @Field("sign") String sign,
                                                @Field("time") String time);


    /**
     * Same field set as firstInstall under a different path. A device field added to one is not
     * sent by the other unless it is added there too.
     */
    @POST("api/monitor/register")
    @FormUrlEncoded
    Flowable<HttpResponse<Object>> reginInstall(@Field("pt") String pt,
                                                @Field("idfa") String idfa,
                                                @Field("imei") String imei,
                                                @Field("a_site") String a_site,
                                                @Field("mac") String mac,
                                                @Field("sign") String sign,
                                                @Field("time") String time);

    /**
     * Decodes into the same GoodDetailModel as goodDetail, but sends only id, with no user_id and
     * no s_v.
     */
    @POST("api/content/image")
    @FormUrlEncoded
    Flowable<HttpResponse<GoodDetailModel>> detailimages(@Field("id") String id,
                                                         @Field("sign") String sign,
                                                         @Field("time") String time);

    /**
     * model and version travel as plain form fields next to content. No token is sent, only
     * user_id.
     */
    @POST("api/index/feedback")
    @FormUrlEncoded
    Flowable<HttpResponse<Object>> feedBack(@Field("user_id") String userId,
                                            @Field("content") String content,
                                            @Field("model") String model,
                                            @Field("version") String version,
                                            @Field("sign") String sign,
                                            @Field("time") String time);


    /**
     * Multipart: each named part becomes a form-data section with that name. The unnamed list is
     * added as-is, in parameter order, so every MultipartBody.Part in it must already carry its
     * own name and filename. Text values must be wrapped in RequestBody by the caller, and an
     * empty list adds no file parts.
     */
    @Multipart
    @POST("api/shopping/orderExchange")
    Flowable<HttpResponse<Object>> tuiHuanMethod(@Part("user_id") RequestBody userId,
                                                 @Part("token") RequestBody token,
                                                 @Part("type") RequestBody type,
                                                 @Part("order_num") RequestBody order_num,
                                                 @Part("description") RequestBody description,
                                                 @Part("reason") RequestBody reason,
                                                 @Part List<MultipartBody.Part> map,
                                                 @Part("sign") RequestBody sign,
                                                 @Part("time") RequestBody time);

    /**
     * Sends only sign and time, with no user fields, and decodes the data into KuaiDiModel.
     */
    @POST("api/shopping/drawBackCompany")
    @FormUrlEncoded
    Flowable<HttpResponse<KuaiDiModel>> kuaidiMethod(@Field("sign") String sign,
                                                     @Field("time") String time);

    /**
     * Same signature as kuaidiMethod, differing only in path and in the ResonModel reply type.
     */
    @POST("api/shopping/drawBackReason")
    @FormUrlEncoded
    Flowable<HttpResponse<ResonModel>> resonMethod(@Field("sign") String sign,
                                                   @Field("time") String time);

    /**
     * Two separate fields are sent: order_num and orderNum, from different parameters. Both names
     * go on the wire exactly as spelled, so swapping the two arguments at a call site sends each
     * value under the other name.
     */
    @POST("api/shopping/writeOrder")
    @FormUrlEncoded
    Flowable<HttpResponse<Object>> tubmitOrderNum(@Field("user_id") String userId,
                                                  @Field("token") String token,
                                                  @Field("order_num") String order_num,
                                                  @Field("company") String company,
                                                  @Field("orderNum") String orderNum,
                                                  @Field("sign") String sign,
                                                  @Field("time") String time);


    /**
     * type is passed through as given next to order_num. user_id and token are both required, and
     * the data is left as Object.
     */
    @POST("api/shopping/orderHandle")
    @FormUrlEncoded
    Flowable<HttpResponse<Object>> orderOptrol(@Field("user_id") String userId,
                                               @Field("token") String token,
                                               @Field("type") String type,
                                               @Field("order_num") String order_num,
                                               @Field("sign") String sign,
                                               @Field("time") String time);


    /**
     * A paged list filtered by both type and item; each page decodes into one OrderNewDataModel.
     */
    @POST("api/shopping/orderList")
    @FormUrlEncoded
    Flowable<HttpResponse<OrderNewDataModel>> orderNewMethod(@Field("user_id") String userId,
                                                             @Field("token") String token,
                                                             @Field("type") String type,
                                                             @Field("item") String item,
                                                             @Field("page") String page,
                                                             @Field("sign") String sign,
                                                             @Field("time") String time);

    /**
     * Detail of one order_num under the shopping path, decoded into LbOrderDetailModel; needs
     * token.
     */
    @POST("api/shopping/orderInfo")
    @FormUrlEncoded
    Flowable<HttpResponse<LbOrderDetailModel>> orderDetail(@Field("user_id") String userId,
                                                           @Field("token") String token,
                                                           @Field("order_num") String order_num,
                                                           @Field("sign") String sign,
                                                           @Field("time") String time);

    /**
     * A separate listing under api/order. It filters by status rather than type or item and
     * returns a bare OrderModel list, sharing no bean with orderNewMethod.
     */
    @POST("api/order/lists")
    @FormUrlEncoded
    Flowable<HttpResponse<List<OrderModel>>> orderListRequest(@Field("user_id") String userId,
                                                              @Field("token") String token,
                                                              @Field("status") String status,
                                                              @Field("page") String page,
                                                              @Field("sign") String sign,
                                                              @Field("time") String time);

    /**
     * Same path, fields and argument order as paySubmitWx; only the decoded type differs. Here the
     * data is read as a string map, so the caller should pick whichever of the two methods matches
     * the shape the server returns.
     */
    @POST("api/shopping/payOrder")
    @FormUrlEncoded
    Flowable<HttpResponse<HashMap<String, String>>> paySubmit(@Field("user_id") String userId,
                                                              @Field("token") String token,
                                                              @Field("goods") String goods,
                                                              @Field("type") String type,
                                                              @Field("address_id") String address_id,
                                                              @Field("pay_type") String pay_type,
                                                              @Field("sign") String sign,
                                                              @Field("time") String time);

    /**
     * Decodes the same payOrder reply into WxPayModel instead of a map. pay_type and the other
     * fields are sent exactly as in paySubmit.
     */
    @POST("api/shopping/payOrder")
    @FormUrlEncoded
    Flowable<HttpResponse<WxPayModel>> paySubmitWx(@Field("user_id") String userId,
                                                   @Field("token") String token,
                                                   @Field("goods") String goods,
                                                   @Field("type") String type,
                                                   @Field("address_id") String address_id,
                                                   @Field("pay_type") String pay_type,
                                                   @Field("sign") String sign,
                                                   @Field("time") String time);

    /**
     * Multipart post of title and content with file parts. There is no token part, only user_id.
     * Putting POST before Multipart changes nothing, because annotation order does not matter to
     * Retrofit.
     */
    @POST("api/hub/add_hub")
    @Multipart
    Flowable<HttpResponse<Object>> fabutie(@Part("user_id") RequestBody userId,
                                           @Part("num_iid") RequestBody num_iid,
                                           @Part("title") RequestBody title,
                                           @Part("content") RequestBody content,
                                           @Part List<MultipartBody.Part> map,
                                           @Part("sign") RequestBody sign,
                                           @Part("time") RequestBody time);


    /**
     * Sends only sign and time and reads the data as a string map.
     */
    @POST("api/auth/infoStr")
    @FormUrlEncoded
    Flowable<HttpResponse<HashMap<String, String>>> bindAlipay(@Field("sign") String sign,
                                                               @Field("time") String time);

    /**
     * Declares its data as Map rather than HashMap. money is a string, so formatting the amount is
     * up to the caller.
     */
    @POST("api/pay/upgrade")
    @FormUrlEncoded
    Flowable<HttpResponse<Map<String,String>>> alipay(@Field("user_id") String userId,
                                         @Field("type") String type,
                                         @Field("money") String money,
                                         @Field("pay_type") String pay_type,
                                         @Field("sign") String sign,
                                         @Field("time") String time);

    /**
     * Sends user_id and token only, with no amount or type field.
     */
    @POST("api/pay/scoreUpgrade")
    @FormUrlEncoded
    Flowable<HttpResponse<Object>> scoreUpgrade(@Field("user_id") String userId,
                                                @Field("token") String token,
                                                @Field("sign") String sign,
                                                @Field("time") String time);


    /**
     * Takes sign and time first, unlike most methods. The form uses field names, not positions, so
     * only Java callers see the order change. Listing FormUrlEncoded before POST behaves the same
     * as the reverse.
     */
    @FormUrlEncoded
    @POST("api/category/ninepointnine")
    Flowable<HttpResponse<List<DanPinModel>>> baoyouRequestVersion1(@Field("sign") String sign,
                                                                @Field("time") String time,
                                                                @Field("page") String page,
                                                                @Field("sort") String sort,
                                                                @Field("user_id") String userId);

    /**
     * Keeps the sign-first order of baoyouRequestVersion1, drops sort, and decodes into
     * HotSellData rather than a list.
     */
    @FormUrlEncoded
    @POST("api/category/night")
    Flowable<HttpResponse<HotSellData>> baoyouRequestVersion2(@Field("sign") String sign,
                                                           @Field("time") String time,
                                                           @Field("page") String page,
                                                           @Field("user_id") String userId
                                                           );

    /**
     * No user fields at all; the data is a bare list of QuestionModel.
     */
    @POST("api/index/problem")
    @FormUrlEncoded
    Flowable<HttpResponse<List<QuestionModel>>> questionRequest(@Field("sign") String sign,
                                                                @Field("time") String time);

    /**
     * Paged, and needs token as well as user_id; each entry decodes into MarkModel.
     */
    @POST("api/content/favorite")
    @FormUrlEncoded
    Flowable<HttpResponse<List<MarkModel>>> markRequest(@Field("user_id") String userId,
                                                        @Field("token") String token,
                                                        @Field("page") String page,
                                                        @Field("sign") String sign,
                                                        @Field("time") String time);

    /**
     * Paged by user_id with no token; the data is a bare MessageModel list.
     */
    @POST("api/message/index")
    @FormUrlEncoded
    Flowable<HttpResponse<List<MessageModel>>> messageRequest(@Field("user_id") String userId,
                                                              @Field("page") String page,
                                                              @Field("sign") String sign,
                                                              @Field("time") String time);


    /**
     * type is sent next to page and user_id. Each element of the returned list decodes into
     * EveryDayModel.
     */
    @POST("api/circle/nrecommend")
    @FormUrlEncoded
    Flowable<HttpResponse<List<EveryDayModel>>> everyDayModel(@Field("page") String page,
                                                                           @Field("user_id") String userId,
                                                                           @Field("type") String type,
                                                                           @Field("sign") String sign,
                                                                           @Field("time") String time);

    /**
     * Like everyDayModel without type, hitting a different circle path and decoding into
     * MomentModel.
     */
    @POST("api/circle/material")
    @FormUrlEncoded
    Flowable<HttpResponse<List<MomentModel>>> momentsModel(@Field("page") String page,
                                                           @Field("user_id") String userId,
                                                           @Field("sign") String sign,
                                                           @Field("time") String time);

    /**
     * Needs user_id and token and returns a single InviteModel.
     */
    @POST("api/user/invite_poster")
    @FormUrlEncoded
    Flowable<HttpResponse<InviteModel>> inviteRequest(@Field("user_id") String userId,
                                                      @Field("token") String token,
                                                      @Field("sign") String sign,
                                                      @Field("time") String time);


    /**
     * set is sent as given, together with token; the reply decodes into PushSetModel.
     */
    @POST("api/message/setting")
    @FormUrlEncoded
    Flowable<HttpResponse<PushSetModel>> pushSetRequest(@Field("user_id") String userId,
                                                        @Field("set") String set,
                                                        @Field("token") String token,
                                                        @Field("sign") String sign,
                                                        @Field("time") String time);

    /**
     * The settings screen's Taobao and WeChat binding state. user_id is sent, but no token.
     */
    @POST("api/user/setting")
    @FormUrlEncoded
    Flowable<HttpResponse<SettingModel>> settingRequest(@Field("user_id") String userId,
                                                        @Field("sign") String sign,
                                                        @Field("time") String time);


    /**
     * Sends user_id even though the result is a general hot list, and decodes it into a bare list
     * of HotSearchModel.
     */
    @POST("api/search/hot")
    @FormUrlEncoded
    Flowable<HttpResponse<List<HotSearchModel>>> hotSearchRequest(@Field("user_id") String userId,
                                                                  @Field("sign") String sign,
                                                                  @Field("time") String time);

    /**
     * Sends mobile and type. phoneReg, phonelogin and modifyAlipay each post a code field
     * alongside a mobile.
     */
    @POST("api/util/sendMsg")
    @FormUrlEncoded
    Flowable<HttpResponse<MsgCodeModel>> getmsgCode(@Field("mobile") String mobile,
                                                    @Field("type") String type,
                                                    @Field("sign") String sign,
                                                    @Field("time") String time);

    /**
     * Sends mobile, code and msgid with invite_code, pt and sv. A null invite_code is left out of
     * the form rather than sent empty, and the reply decodes into LoginManager.
     */
    @POST("api/user/register_ph")
    @FormUrlEncoded
    Flowable<HttpResponse<LoginManager>> phoneReg(@Field("mobile") String mobile,
                                                  @Field("code") String code,
                                                  @Field("msgid") String msgid,
                                                  @Field("invite_code") String invite_code,
                                                  @Field("pt") String pt,
                                                  @Field("sv") String sv,
                                                  @Field("sign") String sign,
                                                  @Field("time") String time);

    /**
     * Sends hid with user_id and token and leaves the reply as Object.
     */
    @POST("api/auth/token")
    @FormUrlEncoded
    Flowable<HttpResponse<Object>> abibcLogin(@Field("hid") String hid,
                                              @Field("user_id") String user_id,
                                              @Field("token") String token,
                                              @Field("sign") String sign,
                                              @Field("time") String time);

    /**
     * Detail of one hub_id for a user, decoded into ShaiDanDetailModel.
     */
    @POST("api/hub/detail")
    @FormUrlEncoded
    Flowable<HttpResponse<ShaiDanDetailModel>> shaiDanDetail(@Field("hub_id") String hub_id,
                                                             @Field("user_id") String user_id,
                                                             @Field("sign") String sign,
                                                             @Field("time") String time);

    /**
     * Comments of one hub_id, paged, with no user field; each element is a PingLunModel.
     */
    @POST("api/hub/comment")
    @FormUrlEncoded
    Flowable<HttpResponse<List<PingLunModel>>> pinglunNet(@Field("hub_id") String hub_id,
                                                          @Field("page") String page,
                                                          @Field("sign") String sign,
                                                          @Field("time") String time);

    /**
     * Sends just id and type with no user field at all, and leaves the reply as Object.
     */
    @POST("api/hub/dig_hub")
    @FormUrlEncoded
    Flowable<HttpResponse<Object>> rains(@Field("id") String id,
                                         @Field("type") String type,
                                         @Field("sign") String sign,
                                         @Field("time") String time);

    /**
     * Posts content with dis_userid and dis_commentid next to hub_id. The reply is a single
     * PingLunModel, the same type pinglunNet lists.
     */
    @POST("api/hub/reply")
    @FormUrlEncoded
    Flowable<HttpResponse<PingLunModel>> topinglun(@Field("user_id") String user_id,
                                                   @Field("content") String content,
                                                   @Field("dis_userid") String dis_userid,
                                                   @Field("dis_commentid") String dis_commentid,
                                                   @Field("hub_id") String hub_id,
                                                   @Field("sign") String sign,
                                                   @Field("time") String time);


    /**
     * user_id only, with no token; the data decodes into ShareText.
     */
    @POST("api/share/text")
    @FormUrlEncoded
    Flowable<HttpResponse<ShareText>> shareText(@Field("user_id") String user_id,
                                                @Field("sign") String sign,
                                                @Field("time") String time);

    /**
     * Sends id, user_id and type to the circle share_log path and leaves the reply as Object.
     */
    @POST("api/circle/share_log")
    @FormUrlEncoded
    Flowable<HttpResponse<Object>> sharelog(@Field("id") String id,
                                            @Field("user_id") String user_id,
                                            @Field("type") String type,
                                            @Field("sign") String sign,
                                            @Field("time") String time);

    /**
     * Requires token; the answer is read as a string map rather than a bean.
     */
    @POST("api/user/bind")
    @FormUrlEncoded
    Flowable<HttpResponse<HashMap<String, String>>> isBindTaoBao(@Field("user_id") String user_id,
                                                                 @Field("token") String token,
                                                                 @Field("sign") String sign,
                                                                 @Field("time") String time);

    /**
     * The parameter named token is sent as third_token, not token, and no user_id is sent.
     */
    @POST("api/user/third_login")
    @FormUrlEncoded
    Flowable<HttpResponse<TaoBaoLoginModel>> taobaoLogin(@Field("third_token") String token,
                                                         @Field("sign") String sign,
                                                         @Field("time") String time);

    /**
     * Like shareimage, the whole map rides in the URL query with an empty body, and null keys or
     * values make Retrofit throw.
     */
    @POST("api/user/taobao_bind")
    Flowable<HttpResponse<Object>> taobaoBind(@QueryMap HashMap<String, String> map);





    /**
     * Map-based in the same way as taobaoBind, but decodes into LoginManager, like phoneReg and
     * phonelogin.
     */
    @POST("api/user/taobao_register")
    Flowable<HttpResponse<LoginManager>> taobaoRegin( @QueryMap HashMap<String, String> map);



    /**
     * Same fields and reply type as sharePdd and shareJd under the share/index path.
     */
    @POST("api/share/index")
    @FormUrlEncoded
    Flowable<HttpResponse<ShareDetailModel>> shareDetail(@Field("id") String id,
                                                         @Field("user_id") String user_id,
                                                         @Field("sign") String sign,
                                                         @Field("time") String time);

                                        /**
                                         * Same shape as phoneReg minus invite_code and sv; both
                                         * decode into LoginManager.
                                         */
                                        @POST("api/user/phone_login")
    @FormUrlEncoded
    Flowable<HttpResponse<LoginManager>> phonelogin(@Field("mobile") String mobile,
                                                    @Field("code") String code,
                                                    @Field("msgid") String msgid,
                                                    @Field("pt") String pt,
                                                    @Field("sign") String sign,
                                                    @Field("time") String time);

    /**
     * page is an int, and Retrofit sends it as its decimal string, so 1 goes out as page=1; a
     * primitive never hits the null-skipping rule.
     */
    @POST("api/hub/my_comment")
    @FormUrlEncoded
    Flowable<HttpResponse<List<MyCommentsModel>>> getMyComments(@Field("page") int page,
                                                                @Field("user_id") String userId,
                                                                @Field("sign") String sign,
                                                                @Field("time") String time);


    /**
     * Reads the current account info with user_id and token; the data decodes into
     * ModifyAlipayModel.
     */
    @POST("api/tixian/edit")
    @FormUrlEncoded
    Flowable<HttpResponse<ModifyAlipayModel>> modifyAlipayinfo(@Field("user_id") String user_id,
                                                               @Field("token") String token,
                                                               @Field("sign") String sign,
                                                               @Field("time") String time);

    /**
     * Eight string fields, token among them. Any one passed as null is omitted from the form, not
     * sent blank.
     */
    @POST("api/tixian/save_alipay")
    @FormUrlEncoded
    Flowable<HttpResponse<Object>> modifyAlipay(@Field("user_id") String user_id,
                                                @Field("token") String token,
                                                @Field("real_name") String real_name,
                                                @Field("alipay") String alipay,
                                                @Field("mobile") String mobile,
                                                @Field("code") String code,
                                                @Field("sign") String sign,
                                                @Field("time") String time);

    /**
     * Needs user_id and token; the data decodes into one AddressResultModel.
     */
    @POST("api/address/info")
    @FormUrlEncoded
    Flowable<HttpResponse<AddressResultModel>> addressMethod(@Field("user_id") String user_id,
                                                             @Field("token") String token,
                                                             @Field("sign") String sign,
                                                             @Field("time") String time);

    /**
     * Same as searchRequest plus a coupon field and a different path. It returns the same
     * DanPinModel list.
     */
    @POST("api/search/all")
    @FormUrlEncoded
    Flowable<HttpResponse<List<DanPinModel>>> searchAllNetData(@Field("page") String page,
                                                               @Field("sort") String sort,
                                                               @Field("q") String q,
                                                               @Field("user_id") String user_id,
                                                               @Field("coupon") String coupon,
                                                               @Field("sign") String sign,
                                                               @Field("time") String time);

    /**
     * Paged search by q and sort. user_id is sent, but no token.
     */
    @POST("api/search/index")
    @FormUrlEncoded
    Flowable<HttpResponse<List<DanPinModel>>> searchRequest(@Field("page") String page,
                                                            @Field("sort") String sort,
                                                            @Field("q") String q,
                                                            @Field("user_id") String user_id,
                                                            @Field("sign") String sign,
                                                            @Field("time") String time);

    /**
     * No page and no sort, so the result is a single unpaged DanPinModel list.
     */
    @POST("api/search/board")
    @FormUrlEncoded
    Flowable<HttpResponse<List<DanPinModel>>> searchMain(@Field("q") String q,
                                                         @Field("user_id") String user_id,
                                                         @Field("sign") String sign,
                                                         @Field("time") String time);

    /**
     * Paged history that needs token; each element is a TiXianHisModel.
     */
    @POST("api/tixian/lists")
    @FormUrlEncoded
    Flowable<HttpResponse<List<TiXianHisModel>>> tixianhisRequest(@Field("user_id") String user_id,
                                                                  @Field("token") String token,
                                                                  @Field("page") String page,
                                                                  @Field("sign") String sign,
                                                                  @Field("time") String time);

    /**
     * Needs user_id and token and returns one WithDrawModel.
     */
    @POST("api/tixian/index")
    @FormUrlEncoded
    Flowable<HttpResponse<WithDrawModel>> withdrawAlipay(@Field("user_id") String user_id,
                                                         @Field("token") String token,
                                                         @Field("sign") String sign,
                                                         @Field("time") String time);


    /**
     * Map-based like taobaoBind: every entry goes into the URL query and the body stays empty.
     */
    @POST("api/tixian/save_alipay_userid")
    Flowable<HttpResponse<Object>> alipayInfoSave(@QueryMap HashMap<String, String> map);

    /**
     * money is a string, so any rounding or formatting happens before the call. alipay_id is
     * passed through as given.
     */
    @POST("api/tixian/add")
    @FormUrlEncoded
    Flowable<HttpResponse<Object>> toWithDrawAlipay(@Field("user_id") String user_id,
                                                    @Field("token") String token,
                                                    @Field("alipay_id") String alipay_id,
                                                    @Field("money") String money,
                                                    @Field("sign") String sign,
                                                    @Field("time") String time);


    /**
     * Ten fields. The address is split into province, city, district and a free-text address line,
     * and a null part is dropped from the form.
     */
    @POST("api/address/edit")
    @FormUrlEncoded
    Flowable<HttpResponse<EditAddressModel>> editAddress(@Field("user_id") String user_id,
                                                         @Field("token") String token,
                                                         @Field("truename") String truename,
                                                         @Field("province") String province,
                                                         @Field("city") String city,
                                                         @Field("district") String district,
                                                         @Field("address") String address,
                                                         @Field("mobile") String mobile,
                                                         @Field("sign") String sign,
                                                         @Field("time") String time);


    /**
     * Paged by cid, sort and type with user_id and no token; each page decodes into one
     * LiBaoListModel.
     */
    @POST("api/goods/index")
    @FormUrlEncoded
    Flowable<HttpResponse<LiBaoListModel>> lbList(@Field("user_id") String user_id,
                                                  @Field("page") String page,
                                                  @Field("cid") String cid,
                                                  @Field("sort") String sort,
                                                  @Field("type") String type,
                                                  @Field("sign") String sign,
                                                  @Field("time") String time);

    /**
     * One item by id. It sends user_id with no token and decodes into LiBaoModel.
     */
    @POST("api/goods/content")
    @FormUrlEncoded
    Flowable<HttpResponse<LiBaoModel>> lbDetail(@Field("user_id") String user_id,
                                                @Field("id") String id,
                                                @Field("sign") String sign,
                                                @Field("time") String time);

    /**
     * Needs user_id and token and returns a single CarModel.
     */
    @POST("api/goods/car")
    @FormUrlEncoded
    Flowable<HttpResponse<CarModel>> carList(@Field("user_id") String user_id,
                                             @Field("token") String token,
                                             @Field("sign") String sign,
                                             @Field("time") String time);


    /**
     * goods_ids is one string field, so several ids have to be joined into a single value by the
     * caller.
     */
    @POST("api/goods/editCar")
    @FormUrlEncoded
    Flowable<HttpResponse<Object>> deleteCarGood(@Field("user_id") String user_id,
                                                 @Field("token") String token,
                                                 @Field("goods_ids") String goods_ids,
                                                 @Field("sign") String sign,
                                                 @Field("time") String time);

    /**
     * The parameter goods_ids is sent under the singular name goods_id; type is passed through as
     * given.
     */
    @POST("api/goods/addCar")
    @FormUrlEncoded
    Flowable<HttpResponse<Object>> jiaJianMethod(@Field("user_id") String user_id,
                                                 @Field("token") String token,
                                                 @Field("goods_id") String goods_ids,
                                                 @Field("type") String type,
                                                 @Field("sign") String sign,
                                                 @Field("time") String time);

    /**
     * Sends type, cid, page and user_id and decodes into HotSellVersionModel2, like hotVersion3
     * and hotAdvertVersion.
     */
    @POST("api/category/lianmen")
    @FormUrlEncoded
    Flowable<HttpResponse<HotSellVersionModel2>> hotVersionRequest(@Field("type") String type,
                                                                   @Field("cid") String cid,
                                                                   @Field("page") String pageIndex,
                                                                   @Field("user_id") String userId,
                                                                   @Field("sign") String sign,
                                                                   @Field("time") String time);

    /**
     * Shares api/category/hdk with nineWithNineMethod. This method sends a string page and a
     * user_id and reads HotSellVersionModel2, while the other sends an int page without user_id
     * and reads BPDataModel.
     */
    @POST("api/category/hdk")
    @FormUrlEncoded
    Flowable<HttpResponse<HotSellVersionModel2>> hotVersion3(@Field("type") String type,
                                                             @Field("page") String pageIndex,
                                                             @Field("user_id") String userId,
                                                             @Field("sign") String sign,
                                                             @Field("time") String time);

    /**
     * Same fields as hotVersion3 on the category/type path, with the same reply type.
     */
    @POST("api/category/type")
    @FormUrlEncoded
    Flowable<HttpResponse<HotSellVersionModel2>> hotAdvertVersion(@Field("type") String type,
                                                                  @Field("page") String pageIndex,
                                                                  @Field("user_id") String userId,
                                                                  @Field("sign") String sign,
                                                                  @Field("time") String time);

    /**
     * Paged by sort for one brand id, with user_id; decodes into PinPaiModel.
     */
    @POST("api/brand/content")
    @FormUrlEncoded
    Flowable<HttpResponse<PinPaiModel>> pinPaiRequest(@Field("page") String pageIndex,
                                                      @Field("sort") String sort,
                                                      @Field("id") String id,
                                                      @Field("user_id") String userId,
                                                      @Field("sign") String sign,
                                                      @Field("time") String time);

    /**
     * Same path as hotVersion3, but page is an int sent as its decimal string, there is no
     * user_id, and the data decodes into BPDataModel.
     */
    @POST("api/category/hdk")
    @FormUrlEncoded
    Flowable<HttpResponse<BPDataModel>> nineWithNineMethod(@Field("page") int pageIndex,
                                                           @Field("type") String type,
                                                           @Field("sign") String sign,
                                                           @Field("time") String time);

    /**
     * Same reply type as nineWithNineMethod, plus user_id, on the goods/recommend path.
     */
    @POST("api/goods/recommend")
    @FormUrlEncoded
    Flowable<HttpResponse<BPDataModel>> baopinMethod(@Field("page") int pageIndex,
                                                     @Field("type") String type,
                                                     @Field("user_id") String userId,
                                                     @Field("sign") String sign,
                                                     @Field("time") String time);


    /**
     * Takes sign and time first. It sends cid instead of sort or user_id and decodes into
     * HotSellData.
     */
    @POST("api/category/today_recommend")
    @FormUrlEncoded
    Flowable<HttpResponse<HotSellData>> recomRequestVersion2(@Field("sign") String sign,
                                                             @Field("time") String time,
                                                             @Field("page") String page,
                                                             @Field("cid") String cid);

    /**
     * Sign-first like recomRequestVersion2, but with sort and user_id, returning a DanPinModel
     * list.
     */
    @POST("api/category/today")
    @FormUrlEncoded
    Flowable<HttpResponse<List<DanPinModel>>> recomRequestVersion1(@Field("sign") String sign,
                                                              @Field("time") String time,
                                                              @Field("page") String page,
                                                              @Field("sort") String sort,
                                                              @Field("user_id") String userId);

    /**
     * Sends user_id and returns a list of WelcomeModel.
     */
    @POST("api/index/start")
    @FormUrlEncoded
    Flowable<HttpResponse<List<WelcomeModel>>> welcome(@Field("user_id") String userId,
                                                       @Field("sign") String sign,
                                                       @Field("time") String time);

    /**
     * a and v are sent exactly as given; the reply decodes into CheckNewModel.
     */
    @POST("api/index/update")
    @FormUrlEncoded
    Flowable<HttpResponse<CheckNewModel>> checkNewVersion(@Field("a") String a,
                                                          @Field("v") String v,
                                                          @Field("sign") String sign,
                                                          @Field("time") String time);


    /**
     * Needs user_id and token; the profile decodes into one MineInfoModel.
     */
    @POST("api/user/index")
    @FormUrlEncoded
    Flowable<HttpResponse<MineInfoModel>> mineInfoRequest(@Field("user_id") String user_id,
                                                          @Field("token") String token,
                                                          @Field("sign") String sign,
                                                          @Field("time") String time);

    /**
     * The customer-service account: its QR image URL and WeChat id. user_id is sent, but no token.
     */
    @POST("api/user/custom")
    @FormUrlEncoded
    Flowable<HttpResponse<CustomModel>> customRequest(@Field("user_id") String user_id,
                                                      @Field("sign") String sign,
                                                      @Field("time") String time);

    /**
     * The single unnamed part must carry its own form name and filename. The other parts are
     * RequestBody values the caller builds, and the reply decodes into ModifyImageModel.
     */
    @POST("api/user/avatar")
    @Multipart
    Flowable<HttpResponse<ModifyImageModel>> modifyHeadImages(@Part("user_id") RequestBody userId,
                                                              @Part("token") RequestBody token,
                                                              @Part MultipartBody.Part part,
                                                              @Part("sign") RequestBody sign,
                                                              @Part("time") RequestBody time);

    /**
     * Shares update_info with modifyNickName. Each sends only its own attribute, gender or
     * nickname, so the form's field name is what sets the two apart.
     */
    @POST("api/user/update_info")
    @FormUrlEncoded
    Flowable<HttpResponse<Object>> modifyGender(@Field("user_id") String userId,
                                                @Field("gender") String gender,
                                                @Field("token") String token,
                                                @Field("sign") String sign,
                                                @Field("time") String time);

    /**
     * Sends nickname in place of gender on the same path, with the same token requirement.
     */
    @POST("api/user/update_info")
    @FormUrlEncoded
    Flowable<HttpResponse<Object>> modifyNickName(@Field("user_id") String userId,
                                                  @Field("nickname") String nickname,
                                                  @Field("token") String token,
                                                  @Field("sign") String sign,
                                                  @Field("time") String time);


    /**
     * Same path and fields as timelimit; only the decoded type differs, HotSellVersionModel2 here
     * versus a TimeBuyModel list there.
     */
    @POST("api/category/ntqg")
    @FormUrlEncoded
    Flowable<HttpResponse<HotSellVersionModel2>> timeLimitVersion2(@Field("page") String pageIndex,
                                                                   @Field("user_id") String userId,
                                                                   @Field("sign") String sign,
                                                                   @Field("time") String time);

    /**
     * Reads the ntqg reply as a bare list of TimeBuyModel, so it only fits when the data is an
     * array.
     */
    @POST("api/category/ntqg")
    @FormUrlEncoded
    Flowable<HttpResponse<List<TimeBuyModel>>> timelimit(@Field("page") String pageIndex,
                                                         @Field("user_id") String userId,
                                                         @Field("sign") String sign,
                                                         @Field("time") String time);

    /**
     * Paged by cid with user_id; decodes into HotSellData.
     */
    @POST("api/category/daeyouhuijuan")
    @FormUrlEncoded
    Flowable<HttpResponse<HotSellData>> quanversion2(@Field("page") String pageIndex,
                                                     @Field("cid") String cid,
                                                     @Field("user_id") String userId,
                                                     @Field("sign") String sign,
                                                     @Field("time") String time);

    /**
     * Page only, with no user field; the data is a list of WuLiaoModel.
     */
    @POST("api/category/wuliao")
    @FormUrlEncoded
    Flowable<HttpResponse<List<WuLiaoModel>>> wuliao(@Field("page") String pageIndex,
                                                     @Field("sign") String sign,
                                                     @Field("time") String time);

    /**
     * The user's own hub posts, paged, decoded into one MoreComment.
     */
    @POST("api/hub/my_hub")
    @FormUrlEncoded
    Flowable<HttpResponse<MoreComment>> shaidanManager(@Field("user_id") String userId,
                                                       @Field("page") String pageIndex,
                                                       @Field("sign") String sign,
                                                       @Field("time") String time);

    /**
     * 首页数据请求
     */
    @POST("api/index/nindex")
    @FormUrlEncoded
    Flowable<HttpResponse<Main0Model>> homePageRequest(@Field("page") String page,
                                                       @Field("user_id") String userId,
                                                       @Field("sign") String sign,
                                                       @Field("time") String time);

    //单品接口数
    @POST("api/category/index")
    @FormUrlEncoded
    Flowable<HttpResponse<List<DanPinModel>>> classListRequest(@Field("page") String pageIndex,
                                                          @Field("cid") String cid,
                                                          @Field("sort") String sort,
                                                          @Field("sign") String sign,
                                                          @Field("time") String time);


    //超级分类
    @POST("api/category/cate")
    @FormUrlEncoded
    Flowable<HttpResponse<List<SuperClassModel>>> superclass(@Field("sign") String sign,
                                                             @Field("time") String time);



    //超级分类
    @POST("api/superclass/index")
    @FormUrlEncoded
    Flowable<HttpResponse<HomeClassifyModel>> getHomeClassify(@Field("sign") String sign,
                                                              @Field("time") String time);



    /**
     * menu_id is an int and is sent as its decimal string; the data is a bare ShopInfoDetails
     * list.
     */
    @POST("api/superclass/shop_menu")
    @FormUrlEncoded
    Flowable<HttpResponse<List<ShopInfoDetails>>> getHomeClassifySuperShop(@Field("menu_id") int menu_id,
                                                             @Field("sign") String sign,
                                                             @Field("time") String time);




    //获取图文课堂的数据
    @POST("api/news/index")
    @FormUrlEncoded
    Flowable<HttpResponse<List<LectureRoomModel>>> getLectureRoom(@Field("page") int page,
                                                                  @Field("sign") String sign,
                                                                  @Field("time") String time);


    /**
     * Sends token and user_id and leaves the reply as Object.
     */
    @POST("api/user/fresh_token")
    @FormUrlEncoded
    Flowable<HttpResponse<Object>> tokenlogin(@Field("token") String token,
                                              @Field("user_id") String user_id,
                                              @Field("sign") String sign,
                                              @Field("time") String time);

    //获取商品详情
    @POST("api/content/index")
    @FormUrlEncoded
    Flowable<HttpResponse<GoodDetailModel>> goodDetail(@Field("id") String id,
                                                       @Field("user_id") String user_id,
                                                       @Field("s_v") String s_v,
                                                       @Field("sign") String sign,
                                                       @Field("time") String time);
    //获取商品详情
    @POST("api/content/index")
    @FormUrlEncoded
    Flowable<HttpResponse<GoodDetailModel>> goodDetail2(@Field("id") String id,
                                                       @Field("user_id") String user_id,
                                                       @Field("replace") String replace,
                                                       @Field("s_v") String s_v,
                                                       @Field("sign") String sign,
                                                       @Field("time") String time);



    /**
     * Sends user_id and type with no token; the reply is left as Object.
     */
    @POST("api/task/lingqu")
    @FormUrlEncoded
    Flowable<HttpResponse<Object>> getgood(@Field("user_id") String user_id,
                                           @Field("type") String type,
                                           @Field("sign") String sign,
                                           @Field("time") String time);



    /**
     * The blank lines between parameters change nothing. token and wx_code are sent beside
     * user_id.
     */
    @POST("api/user/set_wx_code")
    @FormUrlEncoded
    Flowable<HttpResponse<Object>> setwx(@Field("user_id") String user_id,

                                         @Field("token") String token,
                                         @Field("wx_code") String wx_code,

                                         @Field("sign") String sign,
                                         @Field("time") String time);

    /**
     * Sends third_token with third_type next to user_id and token.
     */
    @POST("api/user/bind_weixin")
    @FormUrlEncoded
    Flowable<HttpResponse<Object>> bindWx(@Field("user_id") String user_id,
                                          @Field("token") String token,
                                          @Field("third_token") String third_token,
                                          @Field("third_type") String third_type,
                                          @Field("sign") String sign,
                                          @Field("time") String time);



    /**
     * Despite its generic name, it only fetches hub/index by page and cate_id and decodes into
     * ShaiDanModel.
     */
    @POST("api/hub/index")
    @FormUrlEncoded
    Flowable<HttpResponse<ShaiDanModel>> request(@Field("page") String page,
                                                    @Field("cate_id") String cate_id,
                                                    @Field("sign") String sign,
                                                    @Field("time") String time);


    /**
     * Paged by user_id with no token; each entry is a BalanceDetailModel.
     */
    @POST("api/user/yue")
    @FormUrlEncoded
    Flowable<HttpResponse<List<BalanceDetailModel>>> balanceDetail(@Field("user_id") String user_id,
                                                                   @Field("page") String page,
                                                                   @Field("sign") String sign,
                                                                   @Field("time") String time);

    /**
     * type "1" loads the operator's customer-service WeChat id, "2" saves wx as it.
     */
    @POST("api/user/custom_wx")
    @FormUrlEncoded
    Flowable<HttpResponse<SetCustomModel>> setwxCustom(@Field("user_id") String user_id,
                                                       @Field("type") String type,
                                                       @Field("wx") String wx,
                                                       @Field("sign") String sign,
                                                       @Field("time") String time);

    /**
     * The user's figures against the conditions of the upgrade to operator, sealed by sign_msg.
     */
    @POST("api/relation/yunying")
    @FormUrlEncoded
    Flowable<HttpResponse<YunyingModel>> yunyingRequest(@Field("user_id") String user_id,
                                                        @Field("sign") String sign,
                                                        @Field("time") String time);

    /**
     * Sends back the figures and sign_msg of yunyingRequest to upgrade to operator.
     */
    @POST("api/relation/hold_yunying")
    @FormUrlEncoded
    Flowable<HttpResponse<Object>> holdYunyingRequest(@Field("user_id") String user_id,
                                                      @Field("fans_level1") String fans_level1,
                                                      @Field("fans_level2") String fans_level2,
                                                      @Field("month_order") String month_order,
                                                      @Field("month_money") String month_money,
                                                      @Field("sign_msg") String sign_msg,
                                                      @Field("sign") String sign,
                                                      @Field("time") String time);

    /**
     * Paged lower-level operators of the user's team.
     */
    @POST("api/relation/operator")
    @FormUrlEncoded
    Flowable<HttpResponse<OperatorModel>> operatorData(@Field("user_id") String user_id,
                                                       @Field("page") String page,
                                                       @Field("sign") String sign,
                                                       @Field("time") String time);

    /**
     * type "1" this month, "2" last month.
     */
    @POST("api/order/operator_earn")
    @FormUrlEncoded
    Flowable<HttpResponse<MineOperEarnModel>> operatorEarn(@Field("user_id") String user_id,
                                                           @Field("type") String type,
                                                           @Field("sign") String sign,
                                                           @Field("time") String time);

    /**
     * Monthly pension settlements, newest first.
     */
    @POST("api/order/jiesuan")
    @FormUrlEncoded
    Flowable<HttpResponse<List<JieSuanModel>>> operatorJieSuan(@Field("user_id") String user_id,
                                                               @Field("sign") String sign,
                                                               @Field("time") String time);
}
