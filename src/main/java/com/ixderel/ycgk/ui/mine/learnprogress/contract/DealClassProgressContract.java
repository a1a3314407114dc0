/*
 * Loads one day's progress for the class named in the class comment. The Presenter reads the
 * stored user, asks the Model for that member's record on a date, and hands the unwrapped result
 * to the View through setLessonProcess. The View must be attached before getProgressInfo runs,
 * because both the context lookup and the callback go through mView.
 */
package com.ixderel.ycgk.ui.mine.learnprogress.contract;

import com.ixderel.ycgk.appcatch.SPUtils;
import com.ixderel.ycgk.base.BaseModel;
import com.ixderel.ycgk.base.BasePresenter;
import com.ixderel.ycgk.base.BaseResult;
import com.ixderel.ycgk.base.BaseView;
import com.ixderel.ycgk.entity.DealLessonInfo;
import com.ixderel.ycgk.entity.UserInfo;
import com.ixderel.ycgk.net.RetrofitClient;
import com.ixderel.ycgk.net.base.ApiSubscriber;
import com.ixderel.ycgk.net.gsondefaultadapter.Optional;

import io.reactivex.Observable;

/**
 * 协议班某一天的学习进度
 */
public interface DealClassProgressContract {
    interface View extends BaseView {
        void setLessonProcess(DealLessonInfo info);
    }

    class Model extends BaseModel {
        Observable<BaseResult<DealLessonInfo>> getDealLearnProcess(Integer memberId, String date) {
            // The middle argument of this API call is always null here; only the member id and the
            // date vary.
            return RetrofitClient.getInstance().getApi().getDealLearnProcess(memberId, null, date);
        }
    }

    class Presenter extends BasePresenter<View> {
        Model model = new Model();

        /**
         * @param date yyyy-MM-dd
         */
        public void getProgressInfo(String date) {
            // A missing stored user is not treated as an error: the request then goes out with a
            // null member id.
            UserInfo user = SPUtils.getUserInfo(mView.getCurrentContext());
            apply(model.getDealLearnProcess(user == null ? null : user.getId(), date)).subscribe(new ApiSubscriber<Optional<DealLessonInfo>>(mView, this) {
                @Override
                public void onNext(Optional<DealLessonInfo> optional) {
                    super.onNext(optional);
                    mView.setLessonProcess(optional.getIncludeNull());
                }
            });
        }
    }
}
