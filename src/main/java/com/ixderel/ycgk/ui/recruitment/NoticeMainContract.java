/*
 * Wires the recruitment main screen in an MVP split. Model builds the request Observable through
 * the shared Retrofit client. Presenter subscribes to it through apply and an ApiSubscriber bound
 * to the attached view. On each result, Presenter passes the unwrapped RecruitmentMainInfo to
 * View.setNoticeMainInfo. The view must be attached to the presenter before getNoticeMain is
 * called, since the subscriber and callback use mView.
 */
package com.ixderel.ycgk.ui.recruitment;

import com.ixderel.ycgk.base.BasePresenter;
import com.ixderel.ycgk.base.BaseResult;
import com.ixderel.ycgk.base.BaseView;
import com.ixderel.ycgk.entity.RecruitmentMainInfo;
import com.ixderel.ycgk.net.RetrofitClient;
import com.ixderel.ycgk.net.base.ApiSubscriber;
import com.ixderel.ycgk.net.gsondefaultadapter.Optional;

import io.reactivex.Observable;

public interface NoticeMainContract {
    interface View extends BaseView {
        void setNoticeMainInfo(RecruitmentMainInfo recruitmentMainInfo);
    }

    class Model {

        public Observable<BaseResult<RecruitmentMainInfo>> getNoticeMain(Integer courseId) {
            return RetrofitClient.getInstance().getApi()
                    .getNoticeMain(1, null);//参数未使用，固定传1
        }
    }

    class Presenter extends BasePresenter<NoticeMainContract.View> {
        /**
         * Each presenter builds its own Model instance when it is constructed.
         */
        NoticeMainContract.Model model = new NoticeMainContract.Model();

        public void getNoticeMain(Integer courseId) {
            apply(model.getNoticeMain(courseId))
                    .subscribe(new ApiSubscriber<Optional<RecruitmentMainInfo>>(mView, this) {
                        @Override
                        public void onNext(Optional<RecruitmentMainInfo> noticeMainInfoOptional) {
                            super.onNext(noticeMainInfoOptional);
                            // ApiSubscriber's own onNext runs first; only then is the value taken
                            // out of the Optional and handed to the view.
                            mView.setNoticeMainInfo(noticeMainInfoOptional.getIncludeNull());
                        }
                    });
        }
    }
}
