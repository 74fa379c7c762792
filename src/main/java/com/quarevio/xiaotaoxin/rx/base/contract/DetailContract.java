/*
 * Item contract with seven presenter requests, most taking a token and a url string, and ten view
 * callbacks. GoodDetailModel results go through detailImages or listDetail, HotSellData through
 * otherDetail, and search results as a list of DanPinModel. detailImagesEmpty and searchEmpty
 * report empty cases, while netError and dataError take no arguments.
 */
package com.quarevio.xiaotaoxin.rx.base.contract;

import com.quarevio.xiaotaoxin.bean.DanPinModel;
import com.quarevio.xiaotaoxin.bean.GoodDetailModel;
import com.quarevio.xiaotaoxin.bean.HotSellData;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.base.BasePresenter;
import com.quarevio.xiaotaoxin.rx.base.BaseView;

import java.util.HashMap;
import java.util.List;

public interface DetailContract {

    interface Presenter extends BasePresenter<DetailContract.View> {

        void detailImages(String url);

        void listToDetailData(String token, String url);

        /**
         * Differs from listToDetailData only by the extra key string.
         */
        void listToDetailData2(String token, String url, String key);

        void isbindTB(String token, String url);

        void collectionGood(String token, String url);

        void likeToDetail(String token,String  cateXing, String activeId);

        void searchMain(String keyword, String time);
    }

    interface View extends BaseView {

        void detailImages(HttpResponse<GoodDetailModel> result);

        void dataError();

        void netError();

        void detailImagesEmpty();

        void listDetail(HttpResponse<GoodDetailModel> result);

        void otherDetail(HttpResponse<HotSellData> data);

        void isBindTaoBao(HttpResponse<HashMap<String, String>> data);

        /**
         * Receives a raw int code and message rather than an HttpResponse wrapper.
         */
        void collectionInfo(int code, String msg);

        void searchResult(HttpResponse<List<DanPinModel>> data);

        void searchEmpty();

    }

}
