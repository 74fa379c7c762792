/*
 * Turns each HttpHelper call into a call on the injected Retrofit Apis and adds a fresh pair from
 * SignUtil.sign(): the first element is sent as the sign and the second as the time, as the
 * map-based methods show by their keys. Most methods pass their arguments straight through. A few
 * reorder them, fix a constant, or add the app version name or the device model. The cart,
 * address, order and gift-pack calls read the saved id and token from SharedPreferencesUtil when
 * they run, and multipart uploads wrap text with toBody and files with toPart or toParts. Apart
 * from the Apis reference no state is kept, so calls need no order, and each returned Flowable
 * keeps the sign and time computed when its method ran.
 */
package com.quarevio.xiaotaoxin.model.http;

import android.os.Build;

import com.quarevio.xiaotaoxin.BuildConfig;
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
import com.quarevio.xiaotaoxin.model.http.api.Apis;
import com.quarevio.xiaotaoxin.utils.SharedPreferencesUtil;
import com.quarevio.xiaotaoxin.utils.SignUtil;

import io.reactivex.Flowable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * HttpHelper over the Retrofit Apis. Every call is signed with the sign and time of SignUtil.
 * The parameters are named here by what the screens calling them actually pass, which is not
 * always what the names in HttpHelper say; each value goes to the Apis field of that meaning.
 * Calls to which the screens pass no user send the saved id and token. The @QueryMap calls
 * get sign and time put into the caller's map.
 */
public class RetrofitHelper implements HttpHelper {

    /**
     * Platform sent as "pt", as the Taobao registration parameters send it.
     */
    private static final String PT = "1";

    /**
     * The only field, set once in the constructor and used by every request method. Each method
     * hands back the Apis call's Flowable unchanged, so subscribing, threading and error handling
     * stay with the caller.
     */
    private Apis mApis;

    /**
     * Injection supplies the Apis instance and no other setup happens, so the helper can be used
     * as soon as it is built.
     */
    @Inject
    public RetrofitHelper(Apis apis) {
        this.mApis = apis;
    }

    /**
     * sign() runs again inside every request method, so no signature pair is shared between calls.
     * Page and user id go through in the caller's order.
     */
    @Override
    public Flowable<HttpResponse<List<TimeBuyModel>>> timelimit(String page, String userId) {
        String[] sign = SignUtil.sign();
        return mApis.timelimit(page, userId, sign[0], sign[1]);
    }

    /**
     * The mobile number and type pass unchanged with the signature. No saved id or token is added
     * here.
     */
    @Override
    public Flowable<HttpResponse<MsgCodeModel>> getmsgCode(String mobile, String type) {
        String[] sign = SignUtil.sign();
        return mApis.getmsgCode(mobile, type, sign[0], sign[1]);
    }

    /**
     * PT and BuildConfig.VERSION_NAME are appended after the caller's four values, so every
     * registration carries the platform and the version name of the running build without the
     * caller passing them.
     */
    @Override
    public Flowable<HttpResponse<LoginManager>> phoneReg(String mobile, String code, String msgid, String inviteCode) {
        String[] sign = SignUtil.sign();
        return mApis.phoneReg(mobile, code, msgid, inviteCode, PT, BuildConfig.VERSION_NAME, sign[0], sign[1]);
    }

    /**
     * Like phoneReg, PT is still appended, but neither the invite code nor the version name is
     * sent.
     */
    @Override
    public Flowable<HttpResponse<LoginManager>> phonelogin(String mobile, String code, String msgid) {
        String[] sign = SignUtil.sign();
        return mApis.phonelogin(mobile, code, msgid, PT, sign[0], sign[1]);
    }

    /**
     * The caller's map is changed in place. sign and time are put into it, replacing any values
     * already under those keys, and that same map becomes the query. Reusing the map for a later
     * call writes the new pair over the old one. A null map fails on the first put, before any
     * request is built.
     */
    @Override
    public Flowable<HttpResponse<LoginManager>> taobaoRegin(HashMap<String, String> map) {
        String[] sign = SignUtil.sign();
        map.put("sign", sign[0]);
        map.put("time", sign[1]);
        return mApis.taobaoRegin(map);
    }

    /**
     * The map is handled as in taobaoRegin. The payload type is Object, so a caller only gets
     * error, msg and an untyped data value.
     */
    @Override
    public Flowable<HttpResponse<Object>> taobaoBind(HashMap<String, String> map) {
        String[] sign = SignUtil.sign();
        map.put("sign", sign[0]);
        map.put("time", sign[1]);
        return mApis.taobaoBind(map);
    }

    /**
     * Only the page and the signature are passed; no user id goes with this list.
     */
    @Override
    public Flowable<HttpResponse<List<JdModel>>> jd(String page) {
        String[] sign = SignUtil.sign();
        return mApis.jd(page, sign[0], sign[1]);
    }

    /**
     * Takes the same page-only arguments as jd and returns the same JdModel list type, but through
     * the pdd endpoint.
     */
    @Override
    public Flowable<HttpResponse<List<JdModel>>> pdd(String page) {
        String[] sign = SignUtil.sign();
        return mApis.pdd(page, sign[0], sign[1]);
    }

    /**
     * Page goes before the query q, matching this method's own order, so nothing is swapped here.
     */
    @Override
    public Flowable<HttpResponse<List<JdModel>>> jdSearch(String page, String q) {
        String[] sign = SignUtil.sign();
        return mApis.jdSearch(page, q, sign[0], sign[1]);
    }

    /**
     * Keeps the same argument order as jdSearch, with page first and q second.
     */
    @Override
    public Flowable<HttpResponse<List<JdModel>>> pddSearch(String page, String q) {
        String[] sign = SignUtil.sign();
        return mApis.pddSearch(page, q, sign[0], sign[1]);
    }

    /**
     * The item id and user id keep their order and are followed by the signature pair.
     */
    @Override
    public Flowable<HttpResponse<DetailJdModel>> jdDetail(String id, String userId) {
        String[] sign = SignUtil.sign();
        return mApis.jdDetail(id, userId, sign[0], sign[1]);
    }

    /**
     * Keeps the same shape as jdDetail, answering with the same DetailJdModel type through the pdd
     * endpoint.
     */
    @Override
    public Flowable<HttpResponse<DetailJdModel>> pddDetail(String id, String userId) {
        String[] sign = SignUtil.sign();
        return mApis.pddDetail(id, userId, sign[0], sign[1]);
    }

    /**
     * The user id and token are passed in the caller's order. The answer's data is a plain string
     * map, so callers look values up by key and no bean is parsed.
     */
    @Override
    public Flowable<HttpResponse<HashMap<String, String>>> isBindTaoBao(String userId, String token) {
        String[] sign = SignUtil.sign();
        return mApis.isBindTaoBao(userId, token, sign[0], sign[1]);
    }

    /**
     * Only the third-party token and the signature go out; no saved id or token is read.
     */
    @Override
    public Flowable<HttpResponse<TaoBaoLoginModel>> taobaoLogin(String thirdToken) {
        String[] sign = SignUtil.sign();
        return mApis.taobaoLogin(thirdToken, sign[0], sign[1]);
    }

    /**
     * Build.MODEL, the device model string from Android, is inserted between content and version,
     * so the server learns the device without any caller supplying it.
     */
    @Override
    public Flowable<HttpResponse<Object>> feedBack(String userId, String content, String version) {
        String[] sign = SignUtil.sign();
        return mApis.feedBack(userId, content, Build.MODEL, version, sign[0], sign[1]);
    }

    /**
     * The nickname is placed before the token, which is also the order of this method's
     * parameters.
     */
    @Override
    public Flowable<HttpResponse<Object>> modifyNickName(String userId, String nickname, String token) {
        String[] sign = SignUtil.sign();
        return mApis.modifyNickName(userId, nickname, token, sign[0], sign[1]);
    }

    /**
     * The token comes before wxCode, unchanged from the caller's order.
     */
    @Override
    public Flowable<HttpResponse<Object>> setwx(String userId, String token, String wxCode) {
        String[] sign = SignUtil.sign();
        return mApis.setwx(userId, token, wxCode, sign[0], sign[1]);
    }

    /**
     * The parameters arrive as userId, token, gender but are passed as userId, gender, token. The
     * Apis method's positions decide which field each value fills, so changing either side alone
     * would send the token where the gender belongs.
     */
    @Override
    public Flowable<HttpResponse<Object>> modifyGender(String userId, String token, String gender) {
        String[] sign = SignUtil.sign();
        return mApis.modifyGender(userId, gender, token, sign[0], sign[1]);
    }

    /**
     * All six caller values keep their order and are followed by the signature pair.
     */
    @Override
    public Flowable<HttpResponse<Object>> modifyAlipay(String userId, String token, String realName, String alipay, String mobile, String code) {
        String[] sign = SignUtil.sign();
        return mApis.modifyAlipay(userId, token, realName, alipay, mobile, code, sign[0], sign[1]);
    }

    /**
     * Every text value, the signature included, is wrapped by toBody because a multipart request
     * carries its fields as parts, and the file goes through toPart under the form name file.
     * OkHttp reads the file when it writes the body, so the file must still exist when the
     * Flowable is subscribed, not just when this method runs.
     */
    @Override
    public Flowable<HttpResponse<ModifyImageModel>> modifyHeadImage(File file, String userId, String token) {
        String[] sign = SignUtil.sign();
        return mApis.modifyHeadImages(toBody(userId), toBody(token), toPart("file", file), toBody(sign[0]), toBody(sign[1]));
    }

    /**
     * The saved values are not read here; the caller's user id and token are sent as given.
     */
    @Override
    public Flowable<HttpResponse<WithDrawModel>> withDrawAlipay(String userId, String token) {
        String[] sign = SignUtil.sign();
        return mApis.withdrawAlipay(userId, token, sign[0], sign[1]);
    }

    /**
     * The caller's order is page, sort, cid, but the Apis call receives page, cid, sort. A later
     * change to either order has to keep the two matched.
     */
    @Override
    public Flowable<HttpResponse<List<DanPinModel>>> classListRequest(String page, String sort, String cid, String userId) {
        String[] sign = SignUtil.sign();
        // The endpoint takes no user.
        return mApis.classListRequest(page, cid, sort, sign[0], sign[1]);
    }

    /**
     * BuildConfig.VERSION_NAME is inserted between sort and menuType. The caller's values
     * otherwise keep their order, ending with the user id.
     */
    @Override
    public Flowable<HttpResponse<MoreData>> sortListRequestBig(String page, String cid, String sort, String menuType, String userId) {
        String[] sign = SignUtil.sign();
        return mApis.sortListRequestBig(page, cid, sort, BuildConfig.VERSION_NAME, menuType, userId, sign[0], sign[1]);
    }

    /**
     * This Apis method takes the signature first and the caller's values after it. The pair still
     * comes from the single sign() call above.
     */
    @Override
    public Flowable<HttpResponse<List<DanPinModel>>> recomRequest(String page, String sort, String userId) {
        String[] sign = SignUtil.sign();
        return mApis.recomRequestVersion1(sign[0], sign[1], page, sort, userId);
    }

    /**
     * The signature leads here as well, followed by page and cid.
     */
    @Override
    public Flowable<HttpResponse<HotSellData>> recomRequestVersion2(String page, String cid) {
        String[] sign = SignUtil.sign();
        return mApis.recomRequestVersion2(sign[0], sign[1], page, cid);
    }

    /**
     * Keeps the same signature-first layout as recomRequest, with page, sort and user id after it.
     */
    @Override
    public Flowable<HttpResponse<List<DanPinModel>>> baoyouRequest(String page, String sort, String userId) {
        String[] sign = SignUtil.sign();
        return mApis.baoyouRequestVersion1(sign[0], sign[1], page, sort, userId);
    }

    /**
     * Signature first, then page and user id; no sort value is sent.
     */
    @Override
    public Flowable<HttpResponse<HotSellData>> baoyouRequestVersion2(String page, String userId) {
        String[] sign = SignUtil.sign();
        return mApis.baoyouRequestVersion2(sign[0], sign[1], page, userId);
    }

    /**
     * Page, cid and user id keep their order, and the signature goes last.
     */
    @Override
    public Flowable<HttpResponse<HotSellData>> quanversion2(String page, String cid, String userId) {
        String[] sign = SignUtil.sign();
        return mApis.quanversion2(page, cid, userId, sign[0], sign[1]);
    }

    /**
     * q and sort trade places, so the Apis call gets page, sort, q, userId in that order.
     */
    @Override
    public Flowable<HttpResponse<List<DanPinModel>>> searchRequest(String page, String q, String sort, String userId) {
        String[] sign = SignUtil.sign();
        // No caller; its values are taken in the order of searchAllNetData's.
        return mApis.searchRequest(page, sort, q, userId, sign[0], sign[1]);
    }

    /**
     * Sort is placed before q, and coupon comes last before the signature. For example, page "1",
     * q "shoes", sort "2" and user "7" reach the Apis call as "1", "2", "shoes", "7", followed by
     * the coupon.
     */
    @Override
    public Flowable<HttpResponse<List<DanPinModel>>> searchAllNetData(String page, String q, String sort, String userId, String coupon) {
        String[] sign = SignUtil.sign();
        return mApis.searchAllNetData(page, sort, q, userId, coupon, sign[0], sign[1]);
    }

    /**
     * The version name is added after the user id, and the request goes to goodDetail.
     */
    @Override
    public Flowable<HttpResponse<GoodDetailModel>> detailRequest(String id, String userId) {
        String[] sign = SignUtil.sign();
        return mApis.goodDetail(id, userId, BuildConfig.VERSION_NAME, sign[0], sign[1]);
    }

    /**
     * replace sits between the user id and the added version name, and the request goes to
     * goodDetail2.
     */
    @Override
    public Flowable<HttpResponse<GoodDetailModel>> detailRequest2(String id, String userId, String replace) {
        String[] sign = SignUtil.sign();
        return mApis.goodDetail2(id, userId, replace, BuildConfig.VERSION_NAME, sign[0], sign[1]);
    }

    /**
     * Only the item id and the signature are passed; no user id or version name goes with it.
     */
    @Override
    public Flowable<HttpResponse<GoodDetailModel>> detailimages(String id) {
        String[] sign = SignUtil.sign();
        return mApis.detailimages(id, sign[0], sign[1]);
    }

    /**
     * Passes the same id and user id pair as the other share calls, with the signature pair after
     * it.
     */
    @Override
    public Flowable<HttpResponse<ShareDetailModel>> shareDetail(String id, String userId) {
        String[] sign = SignUtil.sign();
        return mApis.shareDetail(id, userId, sign[0], sign[1]);
    }

    /**
     * Takes the same arguments as shareDetail but uses the shareJd endpoint, with the same
     * ShareDetailModel answer.
     */
    @Override
    public Flowable<HttpResponse<ShareDetailModel>> shareJd(String id, String userId) {
        String[] sign = SignUtil.sign();
        return mApis.shareJd(id, userId, sign[0], sign[1]);
    }

    /**
     * Also answers with ShareDetailModel, here through the sharePdd endpoint.
     */
    @Override
    public Flowable<HttpResponse<ShareDetailModel>> sharePdd(String id, String userId) {
        String[] sign = SignUtil.sign();
        return mApis.sharePdd(id, userId, sign[0], sign[1]);
    }

    /**
     * As in taobaoRegin, sign and time are written into the caller's map, replacing any earlier
     * values, and the map itself is sent.
     */
    @Override
    public Flowable<HttpResponse<ShareImageModel>> shareimage(HashMap<String, String> map) {
        String[] sign = SignUtil.sign();
        map.put("sign", sign[0]);
        map.put("time", sign[1]);
        return mApis.shareimage(map);
    }

    /**
     * Page and user id pass in order; the whole home page comes back as a single Main0Model.
     */
    @Override
    public Flowable<HttpResponse<Main0Model>> homePageRequest(String page, String userId) {
        String[] sign = SignUtil.sign();
        return mApis.homePageRequest(page, userId, sign[0], sign[1]);
    }

    /**
     * The caller's id is sent third, after page and sort, which is also its place among this
     * method's parameters.
     */
    @Override
    public Flowable<HttpResponse<PinPaiModel>> pinpaiRequest(String page, String sort, String id, String userId) {
        String[] sign = SignUtil.sign();
        return mApis.pinPaiRequest(page, sort, id, userId, sign[0], sign[1]);
    }

    /**
     * The query and user id are passed, with no page value.
     */
    @Override
    public Flowable<HttpResponse<List<DanPinModel>>> searchMain(String q, String userId) {
        String[] sign = SignUtil.sign();
        return mApis.searchMain(q, userId, sign[0], sign[1]);
    }

    /**
     * Page and user id keep the caller's order.
     */
    @Override
    public Flowable<HttpResponse<List<EveryDayModel>>> everyDayModel(String page, String userId) {
        String[] sign = SignUtil.sign();
        // No caller gives a type; "1" is sent.
        return mApis.everyDayModel(page, userId, "1", sign[0], sign[1]);
    }

    /**
     * Delegates to momentsModel, plural on the Apis side; the arguments are unchanged.
     */
    @Override
    public Flowable<HttpResponse<List<MomentModel>>> momentModel(String page, String userId) {
        String[] sign = SignUtil.sign();
        return mApis.momentsModel(page, userId, sign[0], sign[1]);
    }

    /**
     * The item id, user id and type go out in the caller's order.
     */
    @Override
    public Flowable<HttpResponse<Object>> sharelog(String id, String userId, String type) {
        String[] sign = SignUtil.sign();
        return mApis.sharelog(id, userId, type, sign[0], sign[1]);
    }

    /**
     * The item id comes first and the user id second, then the signature.
     */
    @Override
    public Flowable<HttpResponse<Object>> collectionGood(String id, String userId) {
        String[] sign = SignUtil.sign();
        return mApis.collectionGood(id, userId, sign[0], sign[1]);
    }

    /**
     * The user id leads, followed by type and page in the caller's order.
     */
    @Override
    public Flowable<HttpResponse<FansModel>> fansRequest(String userId, String type, String page) {
        String[] sign = SignUtil.sign();
        return mApis.fansRequest(userId, type, page, sign[0], sign[1]);
    }

    /**
     * signMsg is one of the caller's values and is separate from the signature pair, so both are
     * sent.
     */
    @Override
    public Flowable<HttpResponse<Object>> doLevel1Request(String userId, String fansLevel1, String monthMoney, String signMsg) {
        String[] sign = SignUtil.sign();
        return mApis.doLevel1Request(userId, fansLevel1, monthMoney, signMsg, sign[0], sign[1]);
    }

    /**
     * Like doLevel1Request, it sends signMsg as well as the signature pair.
     */
    @Override
    public Flowable<HttpResponse<Object>> doLevel2Request(String userId, String yyLevel1, String signMsg) {
        String[] sign = SignUtil.sign();
        return mApis.doLevel2Request(userId, yyLevel1, signMsg, sign[0], sign[1]);
    }

    /**
     * No caller values exist here; the request carries the signature alone.
     */
    @Override
    public Flowable<HttpResponse<List<QuestionModel>>> questionRequest() {
        String[] sign = SignUtil.sign();
        return mApis.questionRequest(sign[0], sign[1]);
    }

    /**
     * Delegates to orderListRequest with the user id, token, status and page in order.
     */
    @Override
    public Flowable<HttpResponse<List<OrderModel>>> orderRequest(String userId, String token, String status, String page) {
        String[] sign = SignUtil.sign();
        return mApis.orderListRequest(userId, token, status, page, sign[0], sign[1]);
    }

    /**
     * The user id and token are passed as given and are not read from saved storage.
     */
    @Override
    public Flowable<HttpResponse<EarnModel>> earnRequest(String userId, String token) {
        String[] sign = SignUtil.sign();
        return mApis.earnRequest(userId, token, sign[0], sign[1]);
    }

    /**
     * money is forwarded as the caller's string with no parsing or range check here, so its format
     * is up to the caller.
     */
    @Override
    public Flowable<HttpResponse<Object>> toWithDrawAlipay(String userId, String token, String alipayId, String money) {
        String[] sign = SignUtil.sign();
        return mApis.toWithDrawAlipay(userId, token, alipayId, money, sign[0], sign[1]);
    }

    /**
     * Delegates to modifyAlipayinfo, spelled with a lower-case i on the Apis side.
     */
    @Override
    public Flowable<HttpResponse<ModifyAlipayModel>> modifyAlipayInfo(String userId, String token) {
        String[] sign = SignUtil.sign();
        return mApis.modifyAlipayinfo(userId, token, sign[0], sign[1]);
    }

    /**
     * Passes the user id, token and page unchanged.
     */
    @Override
    public Flowable<HttpResponse<List<TiXianHisModel>>> tixianhisRequest(String userId, String token, String page) {
        String[] sign = SignUtil.sign();
        return mApis.tixianhisRequest(userId, token, page, sign[0], sign[1]);
    }

    /**
     * The caller's user id and token are sent; the saved values are not read.
     */
    @Override
    public Flowable<HttpResponse<MineInfoModel>> mineInfoRequest(String userId, String token) {
        String[] sign = SignUtil.sign();
        return mApis.mineInfoRequest(userId, token, sign[0], sign[1]);
    }

    /**
     * Only the user id goes with the signature; no token is passed.
     */
    @Override
    public Flowable<HttpResponse<CustomModel>> customRequest(String userId) {
        String[] sign = SignUtil.sign();
        return mApis.customRequest(userId, sign[0], sign[1]);
    }

    /**
     * The user id and token pass in the caller's order.
     */
    @Override
    public Flowable<HttpResponse<InviteModel>> inviteRequest(String userId, String token) {
        String[] sign = SignUtil.sign();
        return mApis.inviteRequest(userId, token, sign[0], sign[1]);
    }

    /**
     * The user id, token and page keep their order.
     */
    @Override
    public Flowable<HttpResponse<List<MarkModel>>> markRequest(String userId, String token, String page) {
        String[] sign = SignUtil.sign();
        return mApis.markRequest(userId, token, page, sign[0], sign[1]);
    }

    /**
     * The user id and page are passed, without a token.
     */
    @Override
    public Flowable<HttpResponse<List<MessageModel>>> messageRequest(String userId, String page) {
        String[] sign = SignUtil.sign();
        return mApis.messageRequest(userId, page, sign[0], sign[1]);
    }

    /**
     * The set value sits between the user id and the token, the same as in this method's
     * parameters.
     */
    @Override
    public Flowable<HttpResponse<PushSetModel>> pushSetRequest(String userId, String set, String token) {
        String[] sign = SignUtil.sign();
        return mApis.pushSetRequest(userId, set, token, sign[0], sign[1]);
    }

    /**
     * The user id alone is passed with the signature.
     */
    @Override
    public Flowable<HttpResponse<SettingModel>> settingRequest(String userId) {
        String[] sign = SignUtil.sign();
        return mApis.settingRequest(userId, sign[0], sign[1]);
    }

    /**
     * The user id alone is passed with the signature.
     */
    @Override
    public Flowable<HttpResponse<List<HotSearchModel>>> hotSearchRequest(String userId) {
        String[] sign = SignUtil.sign();
        return mApis.hotSearchRequest(userId, sign[0], sign[1]);
    }

    /**
     * hid comes before the user id and token, unchanged from the caller's order.
     */
    @Override
    public Flowable<HttpResponse<Object>> abibcLogin(String hid, String userId, String token) {
        String[] sign = SignUtil.sign();
        return mApis.abibcLogin(hid, userId, token, sign[0], sign[1]);
    }

    /**
     * thirdToken is passed after the user id and token.
     */
    @Override
    public Flowable<HttpResponse<Object>> bindWx(String userId, String token, String thirdToken) {
        String[] sign = SignUtil.sign();
        // No caller gives a third_type; "weixin" is sent.
        return mApis.bindWx(userId, token, thirdToken, "weixin", sign[0], sign[1]);
    }

    /**
     * The user id alone is passed with the signature.
     */
    @Override
    public Flowable<HttpResponse<ShareText>> shareText(String userId) {
        String[] sign = SignUtil.sign();
        return mApis.shareText(userId, sign[0], sign[1]);
    }

    /**
     * a and v are passed on in the order given.
     */
    @Override
    public Flowable<HttpResponse<CheckNewModel>> checkNewVersion(String a, String v) {
        String[] sign = SignUtil.sign();
        return mApis.checkNewVersion(a, v, sign[0], sign[1]);
    }

    /**
     * The parameters arrive as userId, token but are passed as token, userId. Aligning them with
     * the Apis method's positions keeps each value in its own field.
     */
    @Override
    public Flowable<HttpResponse<Object>> tokenlogin(String userId, String token) {
        String[] sign = SignUtil.sign();
        return mApis.tokenlogin(token, userId, sign[0], sign[1]);
    }

    /**
     * The answer's data is a string map rather than a bean, so callers read its entries by key.
     */
    @Override
    public Flowable<HttpResponse<Map<String, String>>> alipay(String userId, String type, String money, String payType) {
        String[] sign = SignUtil.sign();
        return mApis.alipay(userId, type, money, payType, sign[0], sign[1]);
    }

    /**
     * The user id and page keep their order.
     */
    @Override
    public Flowable<HttpResponse<List<BalanceDetailModel>>> balanceDetail(String userId, String page) {
        String[] sign = SignUtil.sign();
        return mApis.balanceDetail(userId, page, sign[0], sign[1]);
    }

    /**
     * The list of WelcomeModel entries is requested for the given user id.
     */
    @Override
    public Flowable<HttpResponse<List<WelcomeModel>>> welcome(String userId) {
        String[] sign = SignUtil.sign();
        return mApis.welcome(userId, sign[0], sign[1]);
    }

    /**
     * Delegates to the Apis method named request, passing page and cateId in order.
     */
    @Override
    public Flowable<HttpResponse<ShaiDanModel>> request(String page, String cateId) {
        String[] sign = SignUtil.sign();
        return mApis.request(page, cateId, sign[0], sign[1]);
    }

    /**
     * The id and type pass unchanged, with no user id.
     */
    @Override
    public Flowable<HttpResponse<Object>> rains(String id, String type) {
        String[] sign = SignUtil.sign();
        return mApis.rains(id, type, sign[0], sign[1]);
    }

    /**
     * hubId goes first, then the user id, as in the caller's order.
     */
    @Override
    public Flowable<HttpResponse<ShaiDanDetailModel>> shaiDanDetail(String hubId, String userId) {
        String[] sign = SignUtil.sign();
        return mApis.shaiDanDetail(hubId, userId, sign[0], sign[1]);
    }

    /**
     * Delegates to topinglun, all lower case. The five values keep their order, with hubId last
     * before the signature.
     */
    @Override
    public Flowable<HttpResponse<PingLunModel>> toPinglun(String userId, String content, String disUserId, String disCommentId, String hubId) {
        String[] sign = SignUtil.sign();
        return mApis.topinglun(userId, content, disUserId, disCommentId, hubId, sign[0], sign[1]);
    }

    /**
     * Only the page is passed with the signature.
     */
    @Override
    public Flowable<HttpResponse<List<WuLiaoModel>>> wuliao(String page) {
        String[] sign = SignUtil.sign();
        return mApis.wuliao(page, sign[0], sign[1]);
    }

    /**
     * Only the page is passed with the signature, and the answer is a HotSellData.
     */
    @Override
    public Flowable<HttpResponse<HotSellData>> hotSellRequest(String page) {
        String[] sign = SignUtil.sign();
        return mApis.hotSellRequest(page, sign[0], sign[1]);
    }

    /**
     * The page stays an int here and is handed to the Apis method as an int, not a string.
     */
    @Override
    public Flowable<HttpResponse<List<LectureRoomModel>>> getLectureRoom(int page) {
        String[] sign = SignUtil.sign();
        return mApis.getLectureRoom(page, sign[0], sign[1]);
    }

    /**
     * The int page goes first, then the user id.
     */
    @Override
    public Flowable<HttpResponse<List<MyCommentsModel>>> getMyComments(int page, String userId) {
        String[] sign = SignUtil.sign();
        return mApis.getMyComments(page, userId, sign[0], sign[1]);
    }

    /**
     * No caller values exist here; the signature alone is sent.
     */
    @Override
    public Flowable<HttpResponse<HomeClassifyModel>> getHomeClassify() {
        String[] sign = SignUtil.sign();
        return mApis.getHomeClassify(sign[0], sign[1]);
    }

    /**
     * menuId is an int and is passed through as an int.
     */
    @Override
    public Flowable<HttpResponse<List<ShopInfoDetails>>> getHomeClassifySuperShop(int menuId) {
        String[] sign = SignUtil.sign();
        return mApis.getHomeClassifySuperShop(menuId, sign[0], sign[1]);
    }

    /**
     * The user id and page keep their order.
     */
    @Override
    public Flowable<HttpResponse<MoreComment>> shaidanManager(String userId, String page) {
        String[] sign = SignUtil.sign();
        return mApis.shaidanManager(userId, page, sign[0], sign[1]);
    }

    /**
     * hubId goes first, then the page.
     */
    @Override
    public Flowable<HttpResponse<List<PingLunModel>>> pinglunNet(String hubId, String page) {
        String[] sign = SignUtil.sign();
        return mApis.pinglunNet(hubId, page, sign[0], sign[1]);
    }

    /**
     * The user id and token pass unchanged.
     */
    @Override
    public Flowable<HttpResponse<Object>> scoreUpgrade(String userId, String token) {
        String[] sign = SignUtil.sign();
        return mApis.scoreUpgrade(userId, token, sign[0], sign[1]);
    }

    /**
     * No caller values exist here; the signature alone is sent.
     */
    @Override
    public Flowable<HttpResponse<List<SuperClassModel>>> superclass() {
        String[] sign = SignUtil.sign();
        return mApis.superclass(sign[0], sign[1]);
    }

    /**
     * Delegates to getgood, all lower case, with the user id and type in order.
     */
    @Override
    public Flowable<HttpResponse<Object>> getGood(String userId, String type) {
        String[] sign = SignUtil.sign();
        return mApis.getgood(userId, type, sign[0], sign[1]);
    }

    /**
     * The user id alone is passed with the signature.
     */
    @Override
    public Flowable<HttpResponse<Object>> vip(String userId) {
        String[] sign = SignUtil.sign();
        return mApis.vip(userId, sign[0], sign[1]);
    }

    /**
     * fansId sits between the user id and the token.
     */
    @Override
    public Flowable<HttpResponse<Object>> vipNomal(String userId, String fansId, String token) {
        String[] sign = SignUtil.sign();
        return mApis.vipNomal(userId, fansId, token, sign[0], sign[1]);
    }

    /**
     * The user id alone is passed with the signature.
     */
    @Override
    public Flowable<HttpResponse<Object>> yys(String userId) {
        String[] sign = SignUtil.sign();
        return mApis.yys(userId, sign[0], sign[1]);
    }

    /**
     * The mobile number follows the user id.
     */
    @Override
    public Flowable<HttpResponse<List<FansLowerModel>>> fansFind(String userId, String mobile) {
        String[] sign = SignUtil.sign();
        return mApis.fansFind(userId, mobile, sign[0], sign[1]);
    }

    /**
     * The four values keep their order: type, cid, page, then user id.
     */
    @Override
    public Flowable<HttpResponse<HotSellVersionModel2>> hotVersionRequest(String type, String cid, String page, String userId) {
        String[] sign = SignUtil.sign();
        return mApis.hotVersionRequest(type, cid, page, userId, sign[0], sign[1]);
    }

    /**
     * Like hotVersionRequest but without cid.
     */
    @Override
    public Flowable<HttpResponse<HotSellVersionModel2>> hotAdvertVersion(String type, String page, String userId) {
        String[] sign = SignUtil.sign();
        return mApis.hotAdvertVersion(type, page, userId, sign[0], sign[1]);
    }

    /**
     * Page and user id are passed, with no type value.
     */
    @Override
    public Flowable<HttpResponse<HotSellVersionModel2>> timeLimitVersion2(String page, String userId) {
        String[] sign = SignUtil.sign();
        return mApis.timeLimitVersion2(page, userId, sign[0], sign[1]);
    }

    /**
     * Type, page and user id keep their order, as in hotAdvertVersion.
     */
    @Override
    public Flowable<HttpResponse<HotSellVersionModel2>> hotVersion3(String type, String page, String userId) {
        String[] sign = SignUtil.sign();
        return mApis.hotVersion3(type, page, userId, sign[0], sign[1]);
    }

    /**
     * The single query value q goes with the signature, and the answer's data is a string map.
     */
    @Override
    public Flowable<HttpResponse<HashMap<String, String>>> checkInvertCode(String q) {
        String[] sign = SignUtil.sign();
        return mApis.checkInvertCode(q, sign[0], sign[1]);
    }

    @Override
    public Flowable<HttpResponse<Object>> firstInstall(String imei, String aSite, String mac) {
        String[] sign = SignUtil.sign();
        // idfa exists only on iOS, so it is sent empty.
        return mApis.firstInstall(PT, "", imei, aSite, mac, sign[0], sign[1]);
    }

    /**
     * Built the same way as firstInstall, with PT, an empty idfa, then imei, aSite and mac.
     */
    @Override
    public Flowable<HttpResponse<Object>> reginInstall(String imei, String aSite, String mac) {
        String[] sign = SignUtil.sign();
        return mApis.reginInstall(PT, "", imei, aSite, mac, sign[0], sign[1]);
    }

    /**
     * Delegates to bindAlipay on the Apis side. No caller values exist here, so only the signature
     * is sent.
     */
    @Override
    public Flowable<HttpResponse<HashMap<String, String>>> bindApipay() {
        String[] sign = SignUtil.sign();
        return mApis.bindAlipay(sign[0], sign[1]);
    }

    /**
     * As in the other map-based calls, sign and time are written into the caller's map before it
     * is sent.
     */
    @Override
    public Flowable<HttpResponse<Object>> alipayInfoSave(HashMap<String, String> map) {
        String[] sign = SignUtil.sign();
        map.put("sign", sign[0]);
        map.put("time", sign[1]);
        return mApis.alipayInfoSave(map);
    }

    /**
     * The saved id and token are read from SharedPreferencesUtil when this method runs. A login
     * change made before the call is reflected, one made after it is not.
     */
    @Override
    public Flowable<HttpResponse<CarModel>> carList() {
        String[] sign = SignUtil.sign();
        return mApis.carList(SharedPreferencesUtil.getStringData("id"), SharedPreferencesUtil.getStringData("token"), sign[0], sign[1]);
    }

    /**
     * The saved id and token lead, then the goods id and type.
     */
    @Override
    public Flowable<HttpResponse<Object>> jiaJianMethod(String goodsId, String type) {
        String[] sign = SignUtil.sign();
        return mApis.jiaJianMethod(SharedPreferencesUtil.getStringData("id"), SharedPreferencesUtil.getStringData("token"), goodsId, type, sign[0], sign[1]);
    }

    /**
     * goodsIds is a single string, forwarded as one value and not split here.
     */
    @Override
    public Flowable<HttpResponse<Object>> deleteCarGood(String goodsIds) {
        String[] sign = SignUtil.sign();
        return mApis.deleteCarGood(SharedPreferencesUtil.getStringData("id"), SharedPreferencesUtil.getStringData("token"), goodsIds, sign[0], sign[1]);
    }

    /**
     * The saved id and token lead, then the six address fields in the caller's order.
     */
    @Override
    public Flowable<HttpResponse<EditAddressModel>> editAddress(String truename, String province, String city, String district, String address, String mobile) {
        String[] sign = SignUtil.sign();
        return mApis.editAddress(SharedPreferencesUtil.getStringData("id"), SharedPreferencesUtil.getStringData("token"), truename, province, city, district, address, mobile, sign[0], sign[1]);
    }

    /**
     * Only the saved id, token and signature go out.
     */
    @Override
    public Flowable<HttpResponse<AddressResultModel>> addressMethod() {
        String[] sign = SignUtil.sign();
        return mApis.addressMethod(SharedPreferencesUtil.getStringData("id"), SharedPreferencesUtil.getStringData("token"), sign[0], sign[1]);
    }

    /**
     * The saved id and token lead, then goods, type, addressId and payType. The answer's data is a
     * string map.
     */
    @Override
    public Flowable<HttpResponse<HashMap<String, String>>> paySubmit(String goods, String type, String addressId, String payType) {
        String[] sign = SignUtil.sign();
        return mApis.paySubmit(SharedPreferencesUtil.getStringData("id"), SharedPreferencesUtil.getStringData("token"), goods, type, addressId, payType, sign[0], sign[1]);
    }

    /**
     * Sends the same arguments as paySubmit, but the answer is parsed as a WxPayModel and the
     * paySubmitWx endpoint is used.
     */
    @Override
    public Flowable<HttpResponse<WxPayModel>> paySubmitWx(String goods, String type, String addressId, String payType) {
        String[] sign = SignUtil.sign();
        return mApis.paySubmitWx(SharedPreferencesUtil.getStringData("id"), SharedPreferencesUtil.getStringData("token"), goods, type, addressId, payType, sign[0], sign[1]);
    }

    /**
     * Only the saved id is read; no token is sent with this detail request.
     */
    @Override
    public Flowable<HttpResponse<LiBaoModel>> lbDetail(String id) {
        String[] sign = SignUtil.sign();
        return mApis.lbDetail(SharedPreferencesUtil.getStringData("id"), id, sign[0], sign[1]);
    }

    /**
     * The saved id is sent without a token, followed by page, cid, sort and type.
     */
    @Override
    public Flowable<HttpResponse<LiBaoListModel>> lbList(String page, String cid, String sort, String type) {
        String[] sign = SignUtil.sign();
        return mApis.lbList(SharedPreferencesUtil.getStringData("id"), page, cid, sort, type, sign[0], sign[1]);
    }

    /**
     * The saved id and token lead, then type, item and page.
     */
    @Override
    public Flowable<HttpResponse<OrderNewDataModel>> orderNewMethod(String type, String item, String page) {
        String[] sign = SignUtil.sign();
        return mApis.orderNewMethod(SharedPreferencesUtil.getStringData("id"), SharedPreferencesUtil.getStringData("token"), type, item, page, sign[0], sign[1]);
    }

    /**
     * The saved id and token lead, then type and the order number.
     */
    @Override
    public Flowable<HttpResponse<Object>> orderOptrol(String type, String orderNum) {
        String[] sign = SignUtil.sign();
        return mApis.orderOptrol(SharedPreferencesUtil.getStringData("id"), SharedPreferencesUtil.getStringData("token"), type, orderNum, sign[0], sign[1]);
    }

    /**
     * The saved id and token lead, then the order number.
     */
    @Override
    public Flowable<HttpResponse<LbOrderDetailModel>> orderDetail(String orderNum) {
        String[] sign = SignUtil.sign();
        return mApis.orderDetail(SharedPreferencesUtil.getStringData("id"), SharedPreferencesUtil.getStringData("token"), orderNum, sign[0], sign[1]);
    }

    /**
     * No caller values exist here; the signature alone is sent.
     */
    @Override
    public Flowable<HttpResponse<ResonModel>> resonMethod() {
        String[] sign = SignUtil.sign();
        return mApis.resonMethod(sign[0], sign[1]);
    }

    /**
     * Multipart like modifyHeadImage. The saved id and token are wrapped by toBody, and the files
     * become parts under images[] through toParts. An empty list sends no image parts, and a null
     * list fails while the parts are built.
     */
    @Override
    public Flowable<HttpResponse<Object>> tuihuanMethod(String type, String orderNum, String description, String reason, List<File> files) {
        String[] sign = SignUtil.sign();
        return mApis.tuiHuanMethod(toBody(SharedPreferencesUtil.getStringData("id")), toBody(SharedPreferencesUtil.getStringData("token")), toBody(type), toBody(orderNum), toBody(description), toBody(reason), toParts(files), toBody(sign[0]), toBody(sign[1]));
    }

    /**
     * No caller values exist here; the signature alone is sent.
     */
    @Override
    public Flowable<HttpResponse<KuaiDiModel>> kuaidiMethod() {
        String[] sign = SignUtil.sign();
        return mApis.kuaidiMethod(sign[0], sign[1]);
    }

    /**
     * The saved id and token lead, then the order number, company and number.
     */
    @Override
    public Flowable<HttpResponse<Object>> tubmitOrderNum(String orderNum, String company, String number) {
        String[] sign = SignUtil.sign();
        return mApis.tubmitOrderNum(SharedPreferencesUtil.getStringData("id"), SharedPreferencesUtil.getStringData("token"), orderNum, company, number, sign[0], sign[1]);
    }

    /**
     * Unlike the saved-id calls above, the id comes after page and type, and no token is sent. The
     * page stays an int.
     */
    @Override
    public Flowable<HttpResponse<BPDataModel>> baopinMethod(int page, String type) {
        String[] sign = SignUtil.sign();
        return mApis.baopinMethod(page, type, SharedPreferencesUtil.getStringData("id"), sign[0], sign[1]);
    }

    @Override
    public Flowable<HttpResponse<BPDataModel>> nineWithNineMethod(int page) {
        String[] sign = SignUtil.sign();
        // Type "5" is the 9.9 list on api/category/hdk, as HotVersion2Activity sends it too.
        return mApis.nineWithNineMethod(page, "5", sign[0], sign[1]);
    }

    /**
     * Multipart. The four text values and the signature go through toBody and the files through
     * toParts, so every file is read only when the body is written at subscription.
     */
    @Override
    public Flowable<HttpResponse<Object>> fabutie(ArrayList<File> files, String userId, String numIid, String title, String content) {
        String[] sign = SignUtil.sign();
        return mApis.fabutie(toBody(userId), toBody(numIid), toBody(title), toBody(content), toParts(files), toBody(sign[0]), toBody(sign[1]));
    }

    /**
     * With a type that names no charset, OkHttp encodes the string as UTF-8 and adds that charset
     * to the part's content type.
     */
    private static RequestBody toBody(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    private static MultipartBody.Part toPart(String name, File file) {
        return MultipartBody.Part.createFormData(name, file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
    }

    /**
     * Builds a new list, so the caller's list is never changed. Parts keep the files' order.
     */
    private static List<MultipartBody.Part> toParts(List<File> files) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        // Each file gets its own part, and all of them share one form name.
        for (File file : files) {
            // Uses images[], the name the multipart uploads above expect for their file lists.
            parts.add(toPart("images[]", file));
        }
        return parts;
    }

    /**
     * The type and wx values follow the user id in the caller's order.
     */
    @Override
    public Flowable<HttpResponse<SetCustomModel>> setwxCustom(String userId, String type, String wx) {
        String[] sign = SignUtil.sign();
        return mApis.setwxCustom(userId, type, wx, sign[0], sign[1]);
    }

    /**
     * The user id alone is passed with the signature.
     */
    @Override
    public Flowable<HttpResponse<YunyingModel>> yunyingRequest(String userId) {
        String[] sign = SignUtil.sign();
        return mApis.yunyingRequest(userId, sign[0], sign[1]);
    }

    /**
     * Six values keep their order, with signMsg last. As in doLevel1Request, it is separate from
     * the signature pair.
     */
    @Override
    public Flowable<HttpResponse<Object>> holdYunyingRequest(String userId, String fansLevel1, String fansLevel2, String monthOrder, String monthMoney, String signMsg) {
        String[] sign = SignUtil.sign();
        return mApis.holdYunyingRequest(userId, fansLevel1, fansLevel2, monthOrder, monthMoney, signMsg, sign[0], sign[1]);
    }

    /**
     * The user id and page keep their order.
     */
    @Override
    public Flowable<HttpResponse<OperatorModel>> operatorData(String userId, String page) {
        String[] sign = SignUtil.sign();
        return mApis.operatorData(userId, page, sign[0], sign[1]);
    }

    /**
     * The user id and type keep their order.
     */
    @Override
    public Flowable<HttpResponse<MineOperEarnModel>> operatorEarn(String userId, String type) {
        String[] sign = SignUtil.sign();
        return mApis.operatorEarn(userId, type, sign[0], sign[1]);
    }

    /**
     * The user id alone is passed with the signature.
     */
    @Override
    public Flowable<HttpResponse<List<JieSuanModel>>> operatorJieSuan(String userId) {
        String[] sign = SignUtil.sign();
        return mApis.operatorJieSuan(userId, sign[0], sign[1]);
    }
}
