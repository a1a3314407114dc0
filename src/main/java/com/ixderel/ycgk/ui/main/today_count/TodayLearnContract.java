/*
 * Defines the model, presenter and view for today's study data. The model sends a question or
 * course query for a module and page, always for today's date. The presenter picks the query by
 * type and passes the unwrapped result to the matching view method. Both fragments use this one
 * presenter with different types.
 */
package com.ixderel.ycgk.ui.main.today_count;

import com.ixderel.ycgk.base.BasePresenter;
import com.ixderel.ycgk.base.BaseResult;
import com.ixderel.ycgk.base.BaseView;
import com.ixderel.ycgk.entity.TodayCourseInfo;
import com.ixderel.ycgk.entity.TodayQuestionInfo;
import com.ixderel.ycgk.net.RetrofitClient;
import com.ixderel.ycgk.net.base.ApiSubscriber;
import com.ixderel.ycgk.net.gsondefaultadapter.Optional;
import com.ixderel.ycgk.utils.XDateUtils;

import io.reactivex.Observable;

public interface TodayLearnContract {

    class Model {
        Observable<BaseResult<TodayQuestionInfo>> getTodayQuestionInfo(int moduleId, int pageNo) {
            // The third argument is fixed at 1 for questions. The date is today's date from the
            // device clock, formatted as "yyyy-MM-dd".
            return RetrofitClient.getInstance().getApi().getTodayQuestionInfo(moduleId, pageNo, 1, XDateUtils.format(System.currentTimeMillis(), "yyyy-MM-dd"));
        }

        Observable<BaseResult<TodayCourseInfo>> getTodayCourseInfo(int moduleId, int pageNo) {
            // Same query as the question one, but with the third argument fixed at 2 for courses.
            return RetrofitClient.getInstance().getApi().getTodayCourseInfo(moduleId, pageNo, 2, XDateUtils.format(System.currentTimeMillis(), "yyyy-MM-dd"));
        }
    }

    class Presenter extends BasePresenter<View> {
        Model model = new Model();

        /**
         * Type 1 runs the question query, and any other type value runs the course query.
         */
        public void getTodayInfo(int moduleId, int pageNo, int type) {
            if (type == 1)
                apply(model.getTodayQuestionInfo(moduleId, pageNo)).subscribe(new ApiSubscriber<Optional<TodayQuestionInfo>>(mView, this) {
                    @Override
                    public void onNext(Optional<TodayQuestionInfo> data) {
                        super.onNext(data);
                        // Hands the unwrapped value from Optional to the view through
                        // getIncludeNull.
                        mView.setTodayQuestionInfo(data.getIncludeNull());
                    }
                });
            else
                apply(model.getTodayCourseInfo(moduleId, pageNo)).subscribe(new ApiSubscriber<Optional<TodayCourseInfo>>(mView, this) {
                    @Override
                    public void onNext(Optional<TodayCourseInfo> data) {
                        super.onNext(data);
                        mView.setTodayCourseInfo(data.getIncludeNull());
                    }
                });
        }
    }

    interface View extends BaseView {
        void setTodayQuestionInfo(TodayQuestionInfo info);

        void setTodayCourseInfo(TodayCourseInfo info);
    }
}
