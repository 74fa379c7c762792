/*
 * Detail contract whose jdDetail and pddDetail requests share one signature, a token and a url.
 * The view has a single detail callback, jdData, typed to DetailJdModel, and no separate callback
 * for pddDetail. likeToDetail and searchMain repeat the signatures used in DetailContract.
 */
package com.quarevio.xiaotaoxin.rx.base.contract;

import com.quarevio.xiaotaoxin.bean.DanPinModel;
import com.quarevio.xiaotaoxin.bean.DetailJdModel;
import com.quarevio.xiaotaoxin.bean.HotSellData;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.base.BasePresenter;
import com.quarevio.xiaotaoxin.rx.base.BaseView;

import java.util.List;

public interface DetailJdContract {

    interface Presenter extends BasePresenter<DetailJdContract.View> {

        void jdDetail(String token, String url);

        void pddDetail(String token, String url);

        void likeToDetail(String token,String  cateXing, String activeId);

        void searchMain(String keyword, String time);
    }

    interface View extends BaseView {

        void jdData(HttpResponse<DetailJdModel> data);

        void netError();

        /**
         * Unlike DetailContract, this data-error callback carries a message string.
         */
        void dataError(String msg);

        void searchResult(HttpResponse<List<DanPinModel>> data);


        void otherDetail(HttpResponse<HotSellData> data);

        void searchEmpty();
    }

}
