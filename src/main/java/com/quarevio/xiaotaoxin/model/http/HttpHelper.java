/*
 * Declares each backend request as a method returning a Flowable of HttpResponse that wraps the
 * parsed payload; callers subscribe, for example with a CommonSubscriber subclass, to receive the
 * result or the error. Many methods take the user id plus a token or jpush_id as plain strings.
 * Others take nothing, an id, a page, or a HashMap of request values. Calls declared with Object
 * leave the payload untyped, and the file uploads take File values.
 */
package com.quarevio.xiaotaoxin.model.http;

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

import io.reactivex.Flowable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The backend calls, one method per call the app makes; DataManager forwards to it and
 * RetrofitHelper implements it over Apis.
 */
public interface HttpHelper {

    /**
     * Returns a list of TimeBuyModel sessions, each carrying its own goods list, so one call fills
     * every session.
     */
    Flowable<HttpResponse<List<TimeBuyModel>>> timelimit(String userId, String token);

    Flowable<HttpResponse<MsgCodeModel>> getmsgCode(String phone, String flag);

    /**
     * phoneReg and phonelogin both yield a LoginManager, so registration and password login hand
     * back the same kind of result.
     */
    Flowable<HttpResponse<LoginManager>> phoneReg(String phone, String code, String pwd, String parent_uid);

    Flowable<HttpResponse<LoginManager>> phonelogin(String phone, String password, String jpush_id);

    /**
     * Takes its values as a HashMap rather than named parameters, so the caller chooses the keys
     * and nothing in the signature checks them. taobaoBind works the same way but returns an
     * untyped payload.
     */
    Flowable<HttpResponse<LoginManager>> taobaoRegin(HashMap<String, String> map);

    Flowable<HttpResponse<Object>> taobaoBind(HashMap<String, String> map);

    /**
     * jd and pdd share one signature and payload type, and so do their search and detail
     * counterparts. Code written against JdModel and DetailJdModel therefore serves both families.
     */
    Flowable<HttpResponse<List<JdModel>>> jd(String page);

    Flowable<HttpResponse<List<JdModel>>> pdd(String page);

    Flowable<HttpResponse<List<JdModel>>> jdSearch(String keyword, String page);

    Flowable<HttpResponse<List<JdModel>>> pddSearch(String keyword, String page);

    Flowable<HttpResponse<DetailJdModel>> jdDetail(String id, String userId);

    Flowable<HttpResponse<DetailJdModel>> pddDetail(String id, String userId);

    Flowable<HttpResponse<HashMap<String, String>>> isBindTaoBao(String userId, String token);

    Flowable<HttpResponse<TaoBaoLoginModel>> taobaoLogin(String userId);

    Flowable<HttpResponse<Object>> feedBack(String userId, String token, String content);

    Flowable<HttpResponse<Object>> modifyNickName(String userId, String token, String name);

    Flowable<HttpResponse<Object>> setwx(String userId, String token, String wechat);

    Flowable<HttpResponse<Object>> modifyGender(String userId, String token, String sex);

    Flowable<HttpResponse<Object>> modifyAlipay(String userId, String token, String alipay, String realname, String phone, String code);

    /**
     * One of three methods here that take files; the others are tuihuanMethod, which takes a List
     * of File, and fabutie, which takes an ArrayList of File.
     */
    Flowable<HttpResponse<ModifyImageModel>> modifyHeadImage(File file, String file1, String file2);

    Flowable<HttpResponse<WithDrawModel>> withDrawAlipay(String userId, String token);

    Flowable<HttpResponse<List<DanPinModel>>> classListRequest(String typeId, String page, String userId, String token);

    Flowable<HttpResponse<MoreData>> sortListRequestBig(String sort, String page, String userId, String token, String typeId);

    Flowable<HttpResponse<List<DanPinModel>>> recomRequest(String page, String userId, String token);

    /**
     * recomRequestVersion2 and baoyouRequestVersion2 drop the token of their older counterparts
     * and return HotSellData instead of a List of DanPinModel.
     */
    Flowable<HttpResponse<HotSellData>> recomRequestVersion2(String page, String userId);

    Flowable<HttpResponse<List<DanPinModel>>> baoyouRequest(String page, String userId, String token);

    Flowable<HttpResponse<HotSellData>> baoyouRequestVersion2(String page, String userId);

    Flowable<HttpResponse<HotSellData>> quanversion2(String page, String userId, String token);

    Flowable<HttpResponse<List<DanPinModel>>> searchRequest(String goodsname, String page, String userId, String jpush_id);

    Flowable<HttpResponse<List<DanPinModel>>> searchAllNetData(String goodsname, String page, String userId, String type, String jpush_id);

    /**
     * detailRequest, detailRequest2 and detailimages all yield GoodDetailModel. The second adds
     * jpush_id, and detailimages takes only the id.
     */
    Flowable<HttpResponse<GoodDetailModel>> detailRequest(String id, String userId);

    Flowable<HttpResponse<GoodDetailModel>> detailRequest2(String id, String userId, String jpush_id);

    Flowable<HttpResponse<GoodDetailModel>> detailimages(String id);

    Flowable<HttpResponse<ShareDetailModel>> shareDetail(String id, String userId);

    Flowable<HttpResponse<ShareDetailModel>> shareJd(String id, String userId);

    Flowable<HttpResponse<ShareDetailModel>> sharePdd(String id, String userId);

    /**
     * Returns ShareImageModel, whose only field is the image URL string. All request values go in
     * the map.
     */
    Flowable<HttpResponse<ShareImageModel>> shareimage(HashMap<String, String> map);

    Flowable<HttpResponse<Main0Model>> homePageRequest(String userId, String jpush_id);

    Flowable<HttpResponse<PinPaiModel>> pinpaiRequest(String brandId, String page, String userId, String jpush_id);

    Flowable<HttpResponse<List<DanPinModel>>> searchMain(String goodsname, String jpush_id);

    Flowable<HttpResponse<List<EveryDayModel>>> everyDayModel(String userId, String jpush_id);

    Flowable<HttpResponse<List<MomentModel>>> momentModel(String userId, String jpush_id);

    Flowable<HttpResponse<Object>> sharelog(String userId, String jpush_id, String goodsId);

    Flowable<HttpResponse<Object>> collectionGood(String userId, String goodsId);

    Flowable<HttpResponse<FansModel>> fansRequest(String userId, String jpush_id, String level);

    Flowable<HttpResponse<Object>> doLevel1Request(String userId, String jpush_id, String code, String type);

    Flowable<HttpResponse<Object>> doLevel2Request(String userId, String jpush_id, String code);

    Flowable<HttpResponse<List<QuestionModel>>> questionRequest();

    Flowable<HttpResponse<List<OrderModel>>> orderRequest(String userId, String jpush_id, String type, String code);

    Flowable<HttpResponse<EarnModel>> earnRequest(String userId, String jpush_id);

    Flowable<HttpResponse<Object>> toWithDrawAlipay(String userId, String jpush_id, String money, String paypwd);

    Flowable<HttpResponse<ModifyAlipayModel>> modifyAlipayInfo(String userId, String jpush_id);

    /**
     * Takes no user id or token, unlike the neighbouring account calls. The display flag, page and
     * status all go as strings, and each returned row is one TiXianHisModel.
     */
    Flowable<HttpResponse<List<TiXianHisModel>>> tixianhisRequest(String display, String page, String status);

    Flowable<HttpResponse<MineInfoModel>> mineInfoRequest(String userId, String jpush_id);

    Flowable<HttpResponse<CustomModel>> customRequest(String userId);

    Flowable<HttpResponse<InviteModel>> inviteRequest(String userId, String jpush_id);

    Flowable<HttpResponse<List<MarkModel>>> markRequest(String userId, String jpush_id, String type);

    Flowable<HttpResponse<List<MessageModel>>> messageRequest(String userId, String jpush_id);

    Flowable<HttpResponse<PushSetModel>> pushSetRequest(String userId, String jpush_id, String type);

    Flowable<HttpResponse<SettingModel>> settingRequest(String userId);

    Flowable<HttpResponse<List<HotSearchModel>>> hotSearchRequest(String userId);

    Flowable<HttpResponse<Object>> abibcLogin(String userId, String jpush_id, String alipay_id);

    Flowable<HttpResponse<Object>> bindWx(String userId, String jpush_id, String openid);

    Flowable<HttpResponse<ShareText>> shareText(String goodsId);

    Flowable<HttpResponse<CheckNewModel>> checkNewVersion(String edition, String type);

    Flowable<HttpResponse<Object>> tokenlogin(String userId, String jpush_id);

    /**
     * Returns a Map of strings rather than a model class, so the caller reads values by key.
     * paySubmit does the same with a HashMap.
     */
    Flowable<HttpResponse<Map<String, String>>> alipay(String userId, String jpush_id, String goodsId, String id);

    Flowable<HttpResponse<List<BalanceDetailModel>>> balanceDetail(String userId, String jpush_id);

    Flowable<HttpResponse<List<WelcomeModel>>> welcome(String type);

    Flowable<HttpResponse<ShaiDanModel>> request(String jpush_id, String page);

    Flowable<HttpResponse<Object>> rains(String userId, String jpush_id);

    Flowable<HttpResponse<ShaiDanDetailModel>> shaiDanDetail(String id, String jpush_id);

    Flowable<HttpResponse<PingLunModel>> toPinglun(String showid, String userid, String jpush_id, String content, String parentid);

    Flowable<HttpResponse<List<WuLiaoModel>>> wuliao(String userId);

    Flowable<HttpResponse<HotSellData>> hotSellRequest(String page);

    /**
     * The page is an int here, as it is in getMyComments, getHomeClassifySuperShop, baopinMethod
     * and nineWithNineMethod. Every other paged call in this interface takes its page as a String.
     */
    Flowable<HttpResponse<List<LectureRoomModel>>> getLectureRoom(int pageIndex);

    Flowable<HttpResponse<List<MyCommentsModel>>> getMyComments(int pageIndex, String user_id);

    Flowable<HttpResponse<HomeClassifyModel>> getHomeClassify();

    Flowable<HttpResponse<List<ShopInfoDetails>>> getHomeClassifySuperShop(int pageIndex);

    Flowable<HttpResponse<MoreComment>> shaidanManager(String showid, String jpush_id);

    Flowable<HttpResponse<List<PingLunModel>>> pinglunNet(String showid, String page);

    Flowable<HttpResponse<Object>> scoreUpgrade(String userId, String jpush_id);

    /**
     * Takes no arguments. Each returned entry carries a name and its sub-category list.
     */
    Flowable<HttpResponse<List<SuperClassModel>>> superclass();

    Flowable<HttpResponse<Object>> getGood(String userid, String packageid);

    Flowable<HttpResponse<Object>> vip(String userid);

    Flowable<HttpResponse<Object>> vipNomal(String userid, String jpush_id, String code);

    Flowable<HttpResponse<Object>> yys(String userid);

    Flowable<HttpResponse<List<FansLowerModel>>> fansFind(String userId, String code);

    Flowable<HttpResponse<HotSellVersionModel2>> hotVersionRequest(String page, String userId, String token, String version);

    Flowable<HttpResponse<HotSellVersionModel2>> hotAdvertVersion(String page, String userId, String token);

    Flowable<HttpResponse<HotSellVersionModel2>> timeLimitVersion2(String userId, String token);

    Flowable<HttpResponse<HotSellVersionModel2>> hotVersion3(String page, String userId, String version);

    Flowable<HttpResponse<HashMap<String, String>>> checkInvertCode(String invite_code);

    Flowable<HttpResponse<Object>> firstInstall(String userId, String token, String invite_code);

    Flowable<HttpResponse<Object>> reginInstall(String userId, String token, String invite_code);

    Flowable<HttpResponse<HashMap<String, String>>> bindApipay();

    Flowable<HttpResponse<Object>> alipayInfoSave(HashMap<String, String> map);

    Flowable<HttpResponse<CarModel>> carList();

    /**
     * Both the cart id and the new quantity are strings, so a count such as 3 is sent as "3".
     */
    Flowable<HttpResponse<Object>> jiaJianMethod(String cartId, String quantity);

    Flowable<HttpResponse<Object>> deleteCarGood(String cart_id);

    /**
     * The reply's EditAddressModel holds the saved address id as a String, while AddressModel
     * keeps its id as an int, so a caller that needs the int must parse it.
     */
    Flowable<HttpResponse<EditAddressModel>> editAddress(String type, String id, String username, String phone, String address, String is_default);

    Flowable<HttpResponse<AddressResultModel>> addressMethod();

    /**
     * paySubmit and paySubmitWx take the same four arguments. The first returns a string map, and
     * the second returns a WxPayModel whose wx entry holds the values for the WeChat SDK.
     */
    Flowable<HttpResponse<HashMap<String, String>>> paySubmit(String userId, String token, String payment, String address_id);

    Flowable<HttpResponse<WxPayModel>> paySubmitWx(String userId, String token, String payment, String address_id);

    Flowable<HttpResponse<LiBaoModel>> lbDetail(String package_id);

    /**
     * Returns one page of LieBiaoGoodModel rows together with a CateModel list of the kind
     * CateDialog shows. The page and flag are strings.
     */
    Flowable<HttpResponse<LiBaoListModel>> lbList(String userId, String token, String page, String flag);

    Flowable<HttpResponse<OrderNewDataModel>> orderNewMethod(String userId, String token, String type);

    Flowable<HttpResponse<Object>> orderOptrol(String order_id, String type);

    Flowable<HttpResponse<LbOrderDetailModel>> orderDetail(String order_id);

    Flowable<HttpResponse<ResonModel>> resonMethod();

    /**
     * Sends the reason both as reasonTp and as free text, together with a List of File; the order
     * id and token identify the request.
     */
    Flowable<HttpResponse<Object>> tuihuanMethod(String orderId, String token, String reasonTp, String reason, List<File> file);

    Flowable<HttpResponse<KuaiDiModel>> kuaidiMethod();

    Flowable<HttpResponse<Object>> tubmitOrderNum(String orderId, String courierNum, String companyId);

    /**
     * Returns BPDataModel for an int page and a type string. nineWithNineMethod returns the same
     * model from a page alone.
     */
    Flowable<HttpResponse<BPDataModel>> baopinMethod(int page, String type);

    Flowable<HttpResponse<BPDataModel>> nineWithNineMethod(int page);

    /**
     * Takes the images as an ArrayList of File and the video as a String, along with the content,
     * user id and topic id.
     */
    Flowable<HttpResponse<Object>> fabutie(ArrayList<File> img, String content, String video, String user_id, String topic_id);

    Flowable<HttpResponse<SetCustomModel>> setwxCustom(String userid, String type, String wx);

    Flowable<HttpResponse<YunyingModel>> yunyingRequest(String userid);

    /**
     * All six values, counts and amounts included, go as strings, so a monthly order count of 12
     * is sent as "12".
     */
    Flowable<HttpResponse<Object>> holdYunyingRequest(String user_id, String fans_level1, String fans_level2, String month_order, String month_money, String sign_msg);

    Flowable<HttpResponse<OperatorModel>> operatorData(String userid, String page);

    Flowable<HttpResponse<MineOperEarnModel>> operatorEarn(String user_id, String type);

    /**
     * Returns a plain List of JieSuanModel for one user id, while operatorData and operatorEarn
     * return their own model classes.
     */
    Flowable<HttpResponse<List<JieSuanModel>>> operatorJieSuan(String user_id);
}
