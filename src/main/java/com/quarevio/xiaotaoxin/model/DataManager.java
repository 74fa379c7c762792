/*
 * Routes every network request of this data layer through one object: it implements HttpHelper and
 * forwards each call to the HttpHelper passed to its constructor. The arguments keep their order
 * and are not changed, checked or copied. Each method returns the helper's Flowable of
 * HttpResponse exactly as the helper built it, so callers subscribe to that object and read the
 * typed payload from it. The stored helper is the only state, and every method shares it, so it
 * must be non-null before any call is made.
 */
package com.quarevio.xiaotaoxin.model;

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
import com.quarevio.xiaotaoxin.model.http.HttpHelper;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.model.prefs.PreferencesHelper;

import io.reactivex.Flowable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Callers hold a DataManager rather than the helper, so the HttpHelper passed in decides where
 * every request goes. Replacing that helper changes all endpoints at once without touching any
 * caller.
 */
public class DataManager implements HttpHelper, PreferencesHelper {

    /**
     * This field is package-private and not final, so code in this package can reassign it after
     * construction. Each method reads it at call time, so a reassignment affects later calls but
     * not Flowables that were already returned.
     */
    HttpHelper mHttpHelper;

    /**
     * No null check is made here. A null helper is accepted, and then every method throws
     * NullPointerException as soon as it is called, before any Flowable exists to subscribe to.
     */
    public DataManager(HttpHelper httpHelper) {
        this.mHttpHelper = httpHelper;
    }


    /**
     * Like every method below, this one hands both strings to the helper untouched and returns the
     * helper's Flowable. Nothing here validates userId or token, so empty or null values reach the
     * helper as they were given.
     */
    @Override
    public Flowable<HttpResponse<List<TimeBuyModel>>> timelimit(String userId, String token) {
        return this.mHttpHelper.timelimit(userId, token);
    }

    /**
     * The flag string is passed through without being read; what it selects is decided entirely by
     * the helper.
     */
    @Override
    public Flowable<HttpResponse<MsgCodeModel>> getmsgCode(String phone, String flag) {
        return this.mHttpHelper.getmsgCode(phone, flag);
    }

    /**
     * All four parameters are Strings, so swapping phone, code, pwd or parent_uid at a call site
     * still compiles but sends the wrong values; this method cannot detect that.
     */
    @Override
    public Flowable<HttpResponse<LoginManager>> phoneReg(String phone, String code, String pwd, String parent_uid) {
        return this.mHttpHelper.phoneReg(phone, code, pwd, parent_uid);
    }

    @Override
    public Flowable<HttpResponse<LoginManager>> phonelogin(String phone, String password, String jpush_id) {
        return this.mHttpHelper.phonelogin(phone, password, jpush_id);
    }

    /**
     * The same HashMap instance is handed on. This class neither reads nor copies it, so the
     * caller and the helper share one map object.
     */
    @Override
    public Flowable<HttpResponse<LoginManager>> taobaoRegin(HashMap<String, String> map) {
        return this.mHttpHelper.taobaoRegin(map);
    }

    @Override
    public Flowable<HttpResponse<Object>> taobaoBind(HashMap<String, String> map) {
        return this.mHttpHelper.taobaoBind(map);
    }

    /**
     * The page arrives as a String, so the caller must format the number itself, for example 2
     * becomes "2". No parsing or bounds check happens here; pdd below takes the same form.
     */
    @Override
    public Flowable<HttpResponse<List<JdModel>>> jd(String page) {
        return this.mHttpHelper.jd(page);
    }

    @Override
    public Flowable<HttpResponse<List<JdModel>>> pdd(String page) {
        return this.mHttpHelper.pdd(page);
    }

    /**
     * The keyword is forwarded exactly as typed, with no trimming or encoding, and it comes before
     * the page; pddSearch uses the same order.
     */
    @Override
    public Flowable<HttpResponse<List<JdModel>>> jdSearch(String keyword, String page) {
        return this.mHttpHelper.jdSearch(keyword, page);
    }

    @Override
    public Flowable<HttpResponse<List<JdModel>>> pddSearch(String keyword, String page) {
        return this.mHttpHelper.pddSearch(keyword, page);
    }

    /**
     * jdDetail and pddDetail share DetailJdModel as their payload type, so one handling path on
     * the caller side can serve both sources.
     */
    @Override
    public Flowable<HttpResponse<DetailJdModel>> jdDetail(String id, String userId) {
        return this.mHttpHelper.jdDetail(id, userId);
    }

    @Override
    public Flowable<HttpResponse<DetailJdModel>> pddDetail(String id, String userId) {
        return this.mHttpHelper.pddDetail(id, userId);
    }

    /**
     * The payload is a HashMap of strings rather than a bean, so readers look values up by key,
     * and HashMap.get yields null for any key the response lacks.
     */
    @Override
    public Flowable<HttpResponse<HashMap<String, String>>> isBindTaoBao(String userId, String token) {
        return this.mHttpHelper.isBindTaoBao(userId, token);
    }

    @Override
    public Flowable<HttpResponse<TaoBaoLoginModel>> taobaoLogin(String userId) {
        return this.mHttpHelper.taobaoLogin(userId);
    }

    /**
     * The payload is typed as Object, so there are no typed fields to read. The same holds for the
     * nickname, wechat and gender updates below; a caller that needs a value must cast it itself.
     */
    @Override
    public Flowable<HttpResponse<Object>> feedBack(String userId, String token, String content) {
        return this.mHttpHelper.feedBack(userId, token, content);
    }

    @Override
    public Flowable<HttpResponse<Object>> modifyNickName(String userId, String token, String name) {
        return this.mHttpHelper.modifyNickName(userId, token, name);
    }

    @Override
    public Flowable<HttpResponse<Object>> setwx(String userId, String token, String wechat) {
        return this.mHttpHelper.setwx(userId, token, wechat);
    }

    @Override
    public Flowable<HttpResponse<Object>> modifyGender(String userId, String token, String sex) {
        return this.mHttpHelper.modifyGender(userId, token, sex);
    }

    /**
     * All six values are Strings, and the verification code comes last. Keeping the order alipay,
     * realname, phone, code at call sites is the only thing that matches them to the right fields.
     */
    @Override
    public Flowable<HttpResponse<Object>> modifyAlipay(String userId, String token, String alipay, String realname, String phone, String code) {
        return this.mHttpHelper.modifyAlipay(userId, token, alipay, realname, phone, code);
    }

    /**
     * The File is forwarded as the same object. This class does not open, check or read it, so a
     * missing or unreadable file only shows up inside the helper.
     */
    @Override
    public Flowable<HttpResponse<ModifyImageModel>> modifyHeadImage(File file, String file1, String file2) {
        return this.mHttpHelper.modifyHeadImage(file, file1, file2);
    }

    @Override
    public Flowable<HttpResponse<WithDrawModel>> withDrawAlipay(String userId, String token) {
        return this.mHttpHelper.withDrawAlipay(userId, token);
    }

    /**
     * The order here is typeId, page, userId, token. sortListRequestBig below puts typeId last
     * instead, and because every parameter is a String, a mismatch compiles silently.
     */
    @Override
    public Flowable<HttpResponse<List<DanPinModel>>> classListRequest(String typeId, String page, String userId, String token) {
        return this.mHttpHelper.classListRequest(typeId, page, userId, token);
    }

    @Override
    public Flowable<HttpResponse<MoreData>> sortListRequestBig(String sort, String page, String userId, String token, String typeId) {
        return this.mHttpHelper.sortListRequestBig(sort, page, userId, token, typeId);
    }

    @Override
    public Flowable<HttpResponse<List<DanPinModel>>> recomRequest(String page, String userId, String token) {
        return this.mHttpHelper.recomRequest(page, userId, token);
    }

    /**
     * The Version2 variants drop the token parameter and return one HotSellData instead of a list
     * of DanPinModel. quanversion2 below keeps the token while returning the same HotSellData
     * type.
     */
    @Override
    public Flowable<HttpResponse<HotSellData>> recomRequestVersion2(String page, String userId) {
        return this.mHttpHelper.recomRequestVersion2(page, userId);
    }

    @Override
    public Flowable<HttpResponse<List<DanPinModel>>> baoyouRequest(String page, String userId, String token) {
        return this.mHttpHelper.baoyouRequest(page, userId, token);
    }

    @Override
    public Flowable<HttpResponse<HotSellData>> baoyouRequestVersion2(String page, String userId) {
        return this.mHttpHelper.baoyouRequestVersion2(page, userId);
    }

    @Override
    public Flowable<HttpResponse<HotSellData>> quanversion2(String page, String userId, String token) {
        return this.mHttpHelper.quanversion2(page, userId, token);
    }

    /**
     * searchAllNetData below adds a type string between userId and jpush_id; apart from that the
     * two searches share a shape and both return lists of DanPinModel.
     */
    @Override
    public Flowable<HttpResponse<List<DanPinModel>>> searchRequest(String goodsname, String page, String userId, String jpush_id) {
        return this.mHttpHelper.searchRequest(goodsname, page, userId, jpush_id);
    }

    @Override
    public Flowable<HttpResponse<List<DanPinModel>>> searchAllNetData(String goodsname, String page, String userId, String type, String jpush_id) {
        return this.mHttpHelper.searchAllNetData(goodsname, page, userId, type, jpush_id);
    }

    /**
     * detailRequest, detailRequest2 and detailimages all yield GoodDetailModel. They differ only
     * in arguments: detailRequest2 also sends jpush_id, and detailimages sends just the id.
     */
    @Override
    public Flowable<HttpResponse<GoodDetailModel>> detailRequest(String id, String userId) {
        return this.mHttpHelper.detailRequest(id, userId);
    }

    @Override
    public Flowable<HttpResponse<GoodDetailModel>> detailRequest2(String id, String userId, String jpush_id) {
        return this.mHttpHelper.detailRequest2(id, userId, jpush_id);
    }

    @Override
    public Flowable<HttpResponse<GoodDetailModel>> detailimages(String id) {
        return this.mHttpHelper.detailimages(id);
    }

    /**
     * shareDetail, shareJd and sharePdd take the same (id, userId) pair and return
     * ShareDetailModel, so a caller can choose among them by source alone.
     */
    @Override
    public Flowable<HttpResponse<ShareDetailModel>> shareDetail(String id, String userId) {
        return this.mHttpHelper.shareDetail(id, userId);
    }

    @Override
    public Flowable<HttpResponse<ShareDetailModel>> shareJd(String id, String userId) {
        return this.mHttpHelper.shareJd(id, userId);
    }

    @Override
    public Flowable<HttpResponse<ShareDetailModel>> sharePdd(String id, String userId) {
        return this.mHttpHelper.sharePdd(id, userId);
    }

    /**
     * As with the login map above, the caller's HashMap is passed by reference and is not
     * inspected here.
     */
    @Override
    public Flowable<HttpResponse<ShareImageModel>> shareimage(HashMap<String, String> map) {
        return this.mHttpHelper.shareimage(map);
    }

    /**
     * Two strings in, one Main0Model out; the helper alone decides what jpush_id is used for.
     */
    @Override
    public Flowable<HttpResponse<Main0Model>> homePageRequest(String userId, String jpush_id) {
        return this.mHttpHelper.homePageRequest(userId, jpush_id);
    }

    @Override
    public Flowable<HttpResponse<PinPaiModel>> pinpaiRequest(String brandId, String page, String userId, String jpush_id) {
        return this.mHttpHelper.pinpaiRequest(brandId, page, userId, jpush_id);
    }

    @Override
    public Flowable<HttpResponse<List<DanPinModel>>> searchMain(String goodsname, String jpush_id) {
        return this.mHttpHelper.searchMain(goodsname, jpush_id);
    }

    @Override
    public Flowable<HttpResponse<List<EveryDayModel>>> everyDayModel(String userId, String jpush_id) {
        return this.mHttpHelper.everyDayModel(userId, jpush_id);
    }

    @Override
    public Flowable<HttpResponse<List<MomentModel>>> momentModel(String userId, String jpush_id) {
        return this.mHttpHelper.momentModel(userId, jpush_id);
    }

    /**
     * The payload is typed as Object, so a log call like this gives the caller no typed data back.
     * The argument order is userId, jpush_id, then goodsId.
     */
    @Override
    public Flowable<HttpResponse<Object>> sharelog(String userId, String jpush_id, String goodsId) {
        return this.mHttpHelper.sharelog(userId, jpush_id, goodsId);
    }

    @Override
    public Flowable<HttpResponse<Object>> collectionGood(String userId, String goodsId) {
        return this.mHttpHelper.collectionGood(userId, goodsId);
    }

    /**
     * The level string is forwarded without being read, so any value the caller supplies,
     * including an empty one, reaches the helper.
     */
    @Override
    public Flowable<HttpResponse<FansModel>> fansRequest(String userId, String jpush_id, String level) {
        return this.mHttpHelper.fansRequest(userId, jpush_id, level);
    }

    /**
     * doLevel1Request takes an extra type argument that doLevel2Request does not, and neither
     * returns a typed payload.
     */
    @Override
    public Flowable<HttpResponse<Object>> doLevel1Request(String userId, String jpush_id, String code, String type) {
        return this.mHttpHelper.doLevel1Request(userId, jpush_id, code, type);
    }

    @Override
    public Flowable<HttpResponse<Object>> doLevel2Request(String userId, String jpush_id, String code) {
        return this.mHttpHelper.doLevel2Request(userId, jpush_id, code);
    }

    /**
     * Takes no arguments and keeps no cached copy, so each call asks the helper again for a fresh
     * Flowable.
     */
    @Override
    public Flowable<HttpResponse<List<QuestionModel>>> questionRequest() {
        return this.mHttpHelper.questionRequest();
    }

    @Override
    public Flowable<HttpResponse<List<OrderModel>>> orderRequest(String userId, String jpush_id, String type, String code) {
        return this.mHttpHelper.orderRequest(userId, jpush_id, type, code);
    }

    @Override
    public Flowable<HttpResponse<EarnModel>> earnRequest(String userId, String jpush_id) {
        return this.mHttpHelper.earnRequest(userId, jpush_id);
    }

    /**
     * The amount and paypwd are Strings forwarded as given. The money value is not parsed,
     * compared against anything or range-checked in this class.
     */
    @Override
    public Flowable<HttpResponse<Object>> toWithDrawAlipay(String userId, String jpush_id, String money, String paypwd) {
        return this.mHttpHelper.toWithDrawAlipay(userId, jpush_id, money, paypwd);
    }

    @Override
    public Flowable<HttpResponse<ModifyAlipayModel>> modifyAlipayInfo(String userId, String jpush_id) {
        return this.mHttpHelper.modifyAlipayInfo(userId, jpush_id);
    }

    /**
     * Unlike most methods here, this one takes no user id; it forwards only display, page and
     * status, in that order.
     */
    @Override
    public Flowable<HttpResponse<List<TiXianHisModel>>> tixianhisRequest(String display, String page, String status) {
        return this.mHttpHelper.tixianhisRequest(display, page, status);
    }

    @Override
    public Flowable<HttpResponse<MineInfoModel>> mineInfoRequest(String userId, String jpush_id) {
        return this.mHttpHelper.mineInfoRequest(userId, jpush_id);
    }

    @Override
    public Flowable<HttpResponse<CustomModel>> customRequest(String userId) {
        return this.mHttpHelper.customRequest(userId);
    }

    @Override
    public Flowable<HttpResponse<InviteModel>> inviteRequest(String userId, String jpush_id) {
        return this.mHttpHelper.inviteRequest(userId, jpush_id);
    }

    @Override
    public Flowable<HttpResponse<List<MarkModel>>> markRequest(String userId, String jpush_id, String type) {
        return this.mHttpHelper.markRequest(userId, jpush_id, type);
    }

    @Override
    public Flowable<HttpResponse<List<MessageModel>>> messageRequest(String userId, String jpush_id) {
        return this.mHttpHelper.messageRequest(userId, jpush_id);
    }

    @Override
    public Flowable<HttpResponse<PushSetModel>> pushSetRequest(String userId, String jpush_id, String type) {
        return this.mHttpHelper.pushSetRequest(userId, jpush_id, type);
    }

    @Override
    public Flowable<HttpResponse<SettingModel>> settingRequest(String userId) {
        return this.mHttpHelper.settingRequest(userId);
    }

    /**
     * Returns a list of HotSearchModel for the given user, taken straight from the helper.
     */
    @Override
    public Flowable<HttpResponse<List<HotSearchModel>>> hotSearchRequest(String userId) {
        return this.mHttpHelper.hotSearchRequest(userId);
    }

    /**
     * alipay_id travels in third position after userId and jpush_id, and the empty Object payload
     * means only the response itself matters to callers.
     */
    @Override
    public Flowable<HttpResponse<Object>> abibcLogin(String userId, String jpush_id, String alipay_id) {
        return this.mHttpHelper.abibcLogin(userId, jpush_id, alipay_id);
    }

    @Override
    public Flowable<HttpResponse<Object>> bindWx(String userId, String jpush_id, String openid) {
        return this.mHttpHelper.bindWx(userId, jpush_id, openid);
    }

    @Override
    public Flowable<HttpResponse<ShareText>> shareText(String goodsId) {
        return this.mHttpHelper.shareText(goodsId);
    }

    /**
     * The edition and type strings go to the helper unchanged; any comparison of versions happens
     * outside this class.
     */
    @Override
    public Flowable<HttpResponse<CheckNewModel>> checkNewVersion(String edition, String type) {
        return this.mHttpHelper.checkNewVersion(edition, type);
    }

    @Override
    public Flowable<HttpResponse<Object>> tokenlogin(String userId, String jpush_id) {
        return this.mHttpHelper.tokenlogin(userId, jpush_id);
    }

    /**
     * The payload is declared as Map rather than HashMap, so callers may rely only on the Map
     * interface for the returned entries.
     */
    @Override
    public Flowable<HttpResponse<Map<String, String>>> alipay(String userId, String jpush_id, String goodsId, String id) {
        return this.mHttpHelper.alipay(userId, jpush_id, goodsId, id);
    }

    @Override
    public Flowable<HttpResponse<List<BalanceDetailModel>>> balanceDetail(String userId, String jpush_id) {
        return this.mHttpHelper.balanceDetail(userId, jpush_id);
    }

    @Override
    public Flowable<HttpResponse<List<WelcomeModel>>> welcome(String type) {
        return this.mHttpHelper.welcome(type);
    }

    /**
     * The parameter order here is jpush_id then page, with no userId, unlike most paged calls in
     * this class.
     */
    @Override
    public Flowable<HttpResponse<ShaiDanModel>> request(String jpush_id, String page) {
        return this.mHttpHelper.request(jpush_id, page);
    }

    @Override
    public Flowable<HttpResponse<Object>> rains(String userId, String jpush_id) {
        return this.mHttpHelper.rains(userId, jpush_id);
    }

    @Override
    public Flowable<HttpResponse<ShaiDanDetailModel>> shaiDanDetail(String id, String jpush_id) {
        return this.mHttpHelper.shaiDanDetail(id, jpush_id);
    }

    /**
     * parentid is the last of five Strings and is forwarded even when empty or null; whether it
     * marks a reply is up to the helper.
     */
    @Override
    public Flowable<HttpResponse<PingLunModel>> toPinglun(String showid, String userid, String jpush_id, String content, String parentid) {
        return this.mHttpHelper.toPinglun(showid, userid, jpush_id, content, parentid);
    }

    @Override
    public Flowable<HttpResponse<List<WuLiaoModel>>> wuliao(String userId) {
        return this.mHttpHelper.wuliao(userId);
    }

    @Override
    public Flowable<HttpResponse<HotSellData>> hotSellRequest(String page) {
        return this.mHttpHelper.hotSellRequest(page);
    }

    /**
     * pageIndex is an int, unlike the String pages elsewhere, so callers pass the number directly.
     * Zero or negative values are not rejected here.
     */
    @Override
    public Flowable<HttpResponse<List<LectureRoomModel>>> getLectureRoom(int pageIndex) {
        return this.mHttpHelper.getLectureRoom(pageIndex);
    }

    @Override
    public Flowable<HttpResponse<List<MyCommentsModel>>> getMyComments(int pageIndex, String user_id) {
        return this.mHttpHelper.getMyComments(pageIndex, user_id);
    }

    @Override
    public Flowable<HttpResponse<HomeClassifyModel>> getHomeClassify() {
        return this.mHttpHelper.getHomeClassify();
    }

    /**
     * This also takes an int page, while getHomeClassify just above takes no arguments and returns
     * one HomeClassifyModel.
     */
    @Override
    public Flowable<HttpResponse<List<ShopInfoDetails>>> getHomeClassifySuperShop(int pageIndex) {
        return this.mHttpHelper.getHomeClassifySuperShop(pageIndex);
    }

    @Override
    public Flowable<HttpResponse<MoreComment>> shaidanManager(String showid, String jpush_id) {
        return this.mHttpHelper.shaidanManager(showid, jpush_id);
    }

    /**
     * showid and page are both Strings, and their order is the reverse of the paged methods that
     * take the page first.
     */
    @Override
    public Flowable<HttpResponse<List<PingLunModel>>> pinglunNet(String showid, String page) {
        return this.mHttpHelper.pinglunNet(showid, page);
    }

    @Override
    public Flowable<HttpResponse<Object>> scoreUpgrade(String userId, String jpush_id) {
        return this.mHttpHelper.scoreUpgrade(userId, jpush_id);
    }

    @Override
    public Flowable<HttpResponse<List<SuperClassModel>>> superclass() {
        return this.mHttpHelper.superclass();
    }

    @Override
    public Flowable<HttpResponse<Object>> getGood(String userid, String packageid) {
        return this.mHttpHelper.getGood(userid, packageid);
    }

    @Override
    public Flowable<HttpResponse<Object>> vip(String userid) {
        return this.mHttpHelper.vip(userid);
    }

    @Override
    public Flowable<HttpResponse<Object>> vipNomal(String userid, String jpush_id, String code) {
        return this.mHttpHelper.vipNomal(userid, jpush_id, code);
    }

    @Override
    public Flowable<HttpResponse<Object>> yys(String userid) {
        return this.mHttpHelper.yys(userid);
    }

    /**
     * The code string is forwarded untouched, and the payload is a list of FansLowerModel.
     */
    @Override
    public Flowable<HttpResponse<List<FansLowerModel>>> fansFind(String userId, String code) {
        return this.mHttpHelper.fansFind(userId, code);
    }

    /**
     * hotVersionRequest and hotAdvertVersion send the token, while hotVersion3 below omits it; all
     * of them return HotSellVersionModel2.
     */
    @Override
    public Flowable<HttpResponse<HotSellVersionModel2>> hotVersionRequest(String page, String userId, String token, String version) {
        return this.mHttpHelper.hotVersionRequest(page, userId, token, version);
    }

    @Override
    public Flowable<HttpResponse<HotSellVersionModel2>> hotAdvertVersion(String page, String userId, String token) {
        return this.mHttpHelper.hotAdvertVersion(page, userId, token);
    }

    @Override
    public Flowable<HttpResponse<HotSellVersionModel2>> timeLimitVersion2(String userId, String token) {
        return this.mHttpHelper.timeLimitVersion2(userId, token);
    }

    @Override
    public Flowable<HttpResponse<HotSellVersionModel2>> hotVersion3(String page, String userId, String version) {
        return this.mHttpHelper.hotVersion3(page, userId, version);
    }

    /**
     * Only the invite code is sent. The answer arrives as a string map, so missing keys read as
     * null.
     */
    @Override
    public Flowable<HttpResponse<HashMap<String, String>>> checkInvertCode(String invite_code) {
        return this.mHttpHelper.checkInvertCode(invite_code);
    }

    /**
     * firstInstall and reginInstall below have identical signatures, so the compiler cannot catch
     * a call to the wrong one.
     */
    @Override
    public Flowable<HttpResponse<Object>> firstInstall(String userId, String token, String invite_code) {
        return this.mHttpHelper.firstInstall(userId, token, invite_code);
    }

    @Override
    public Flowable<HttpResponse<Object>> reginInstall(String userId, String token, String invite_code) {
        return this.mHttpHelper.reginInstall(userId, token, invite_code);
    }

    /**
     * Takes no parameters at all, so any user context must come from the helper itself.
     */
    @Override
    public Flowable<HttpResponse<HashMap<String, String>>> bindApipay() {
        return this.mHttpHelper.bindApipay();
    }

    @Override
    public Flowable<HttpResponse<Object>> alipayInfoSave(HashMap<String, String> map) {
        return this.mHttpHelper.alipayInfoSave(map);
    }

    /**
     * From here on the field is read without the this prefix; it is the same mHttpHelper as above.
     */
    @Override
    public Flowable<HttpResponse<CarModel>> carList() {
        return mHttpHelper.carList();
    }

    /**
     * The quantity is a String, and it is not parsed or checked for zero or negative values before
     * it is forwarded.
     */
    @Override
    public Flowable<HttpResponse<Object>> jiaJianMethod(String cartId, String quantity) {
        return mHttpHelper.jiaJianMethod(cartId,quantity);
    }

    @Override
    public Flowable<HttpResponse<Object>> deleteCarGood(String cart_id) {
        return mHttpHelper.deleteCarGood(cart_id);
    }

    /**
     * The type comes first, then id, the contact fields and is_default, all as Strings forwarded
     * in that order.
     */
    @Override
    public Flowable<HttpResponse<EditAddressModel>> editAddress(String type, String id, String username, String phone, String address, String is_default) {
        return mHttpHelper.editAddress(type,id,username,phone,address,is_default);
    }

    @Override
    public Flowable<HttpResponse<AddressResultModel>> addressMethod() {
        return mHttpHelper.addressMethod();
    }

    /**
     * paySubmit and paySubmitWx below take the same four arguments. They differ only in the
     * payload: a plain string map here and WxPayModel there.
     */
    @Override
    public Flowable<HttpResponse<HashMap<String, String>>> paySubmit(String userId, String token, String payment, String address_id) {
        return mHttpHelper.paySubmit(userId,token,payment,address_id);
    }

    @Override
    public Flowable<HttpResponse<WxPayModel>> paySubmitWx(String userId, String token, String payment, String address_id) {
        return mHttpHelper.paySubmitWx(userId,token,payment,address_id);
    }

    @Override
    public Flowable<HttpResponse<LiBaoModel>> lbDetail(String package_id) {
        return mHttpHelper.lbDetail(package_id);
    }

    /**
     * The flag string is the last argument and is forwarded without being read; page is a String
     * as in most paged calls.
     */
    @Override
    public Flowable<HttpResponse<LiBaoListModel>> lbList(String userId, String token, String page, String flag) {
        return mHttpHelper.lbList(userId,token,page,flag);
    }

    @Override
    public Flowable<HttpResponse<OrderNewDataModel>> orderNewMethod(String userId, String token, String type) {
        return mHttpHelper.orderNewMethod(userId,token,type);
    }

    /**
     * order_id and type are forwarded as given. The Object payload carries no typed result of the
     * operation.
     */
    @Override
    public Flowable<HttpResponse<Object>> orderOptrol(String order_id, String type) {
        return mHttpHelper.orderOptrol(order_id, type);
    }

    @Override
    public Flowable<HttpResponse<LbOrderDetailModel>> orderDetail(String order_id) {
        return mHttpHelper.orderDetail(order_id);
    }

    @Override
    public Flowable<HttpResponse<ResonModel>> resonMethod() {
        return mHttpHelper.resonMethod();
    }

    /**
     * The list of files is handed on as the same reference. An empty list is forwarded as it is,
     * not treated as an error.
     */
    @Override
    public Flowable<HttpResponse<Object>> tuihuanMethod(String orderId, String token, String reasonTp, String reason, List<File> file) {
        return mHttpHelper.tuihuanMethod(orderId, token, reasonTp, reason, file);
    }

    @Override
    public Flowable<HttpResponse<KuaiDiModel>> kuaidiMethod() {
        return mHttpHelper.kuaidiMethod();
    }

    /**
     * The courier number and company id follow orderId, all as Strings, and the order at call
     * sites must match this signature.
     */
    @Override
    public Flowable<HttpResponse<Object>> tubmitOrderNum(String orderId, String courierNum, String companyId) {
        return mHttpHelper.tubmitOrderNum(orderId, courierNum, companyId);
    }

    /**
     * page is an int and type a String here, while nineWithNineMethod below takes only the int
     * page; both yield BPDataModel.
     */
    @Override
    public Flowable<HttpResponse<BPDataModel>> baopinMethod(int page,String type) {
        return mHttpHelper.baopinMethod(page,type);
    }

    @Override
    public Flowable<HttpResponse<BPDataModel>> nineWithNineMethod(int page) {
        return mHttpHelper.nineWithNineMethod(page);
    }

    /**
     * The images must arrive as an ArrayList, because the parameter type is ArrayList rather than
     * List, so callers holding another List type must copy it first.
     */
    @Override
    public Flowable<HttpResponse<Object>> fabutie(ArrayList<File> img, String content, String video, String user_id,String topic_id) {
        return mHttpHelper.fabutie(img, content, video, user_id,topic_id);
    }

    /**
     * userid, type and wx are forwarded in that order, and a SetCustomModel comes back from the
     * helper.
     */
    @Override
    public Flowable<HttpResponse<SetCustomModel>> setwxCustom(String userid, String type, String wx) {
        return this.mHttpHelper.setwxCustom(userid, type, wx);
    }

    @Override
    public Flowable<HttpResponse<YunyingModel>> yunyingRequest(String userid) {
        return this.mHttpHelper.yunyingRequest(userid);
    }

    /**
     * All six parameters are Strings, so the two fan levels, month order and month money can be
     * swapped at a call site without any compile error.
     */
    @Override
    public Flowable<HttpResponse<Object>> holdYunyingRequest(String user_id, String fans_level1, String fans_level2, String month_order, String month_money, String sign_msg) {
        return this.mHttpHelper.holdYunyingRequest(user_id, fans_level1, fans_level2, month_order, month_money, sign_msg);
    }

    @Override
    public Flowable<HttpResponse<OperatorModel>> operatorData(String userid, String page) {
        return this.mHttpHelper.operatorData(userid, page);
    }

    /**
     * The type string selects nothing in this class; it is passed with user_id straight to the
     * helper.
     */
    @Override
    public Flowable<HttpResponse<MineOperEarnModel>> operatorEarn(String user_id, String type) {
        return this.mHttpHelper.operatorEarn(user_id, type);
    }

    /**
     * Only user_id is sent, and the helper's list of JieSuanModel is returned unchanged.
     */
    @Override
    public Flowable<HttpResponse<List<JieSuanModel>>> operatorJieSuan(String user_id) {
        return this.mHttpHelper.operatorJieSuan(user_id);
    }
}
