/*
 * Paged contract: getLectureRoom takes an int page, and the view's method of the same name
 * receives a list of LectureRoomModel. dataError and netError take no arguments.
 */
package com.quarevio.xiaotaoxin.rx.base.contract;

import com.quarevio.xiaotaoxin.bean.LectureRoomModel;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.base.BasePresenter;
import com.quarevio.xiaotaoxin.rx.base.BaseView;

import java.util.List;

public interface LectureRoomContract {

    interface Presenter extends BasePresenter<LectureRoomContract.View> {

        void getLectureRoom(int page);

    }

    interface View extends BaseView {

        void dataError();

        void getLectureRoom(HttpResponse<List<LectureRoomModel>> data);

        void netError();

    }

}
