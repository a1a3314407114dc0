/*
 * Fetches the learning progress of one module by id: the Presenter subscribes to the Model's API
 * observable and forwards the unwrapped LessonProcess to the View. No user lookup happens here, so
 * the module id is the only input.
 */
package com.ixderel.ycgk.ui.mine.learnprogress.contract;

import com.ixderel.ycgk.base.BaseModel;
import com.ixderel.ycgk.base.BasePresenter;
import com.ixderel.ycgk.base.BaseResult;
import com.ixderel.ycgk.base.BaseView;
import com.ixderel.ycgk.entity.LessonProcess;
import com.ixderel.ycgk.net.RetrofitClient;
import com.ixderel.ycgk.net.base.ApiSubscriber;
import com.ixderel.ycgk.net.gsondefaultadapter.Optional;

import io.reactivex.Observable;

/**
 * 某个模块的学习进度
 */
public interface FragmentLearnProcessContract {
    interface View extends BaseView {
        void setLessonProcess(LessonProcess lessonProcess);
    }

    class Model extends BaseModel {
        Observable<BaseResult<LessonProcess>> getLearnProcess(int moduleId) {
            return RetrofitClient.getInstance().getApi().getLearnProcess(moduleId);
        }
    }

    class Presenter extends BasePresenter<View> {
        Model model = new Model();

        public void getProgressInfo(int moduleId) {
            apply(model.getLearnProcess(moduleId)).subscribe(new ApiSubscriber<Optional<LessonProcess>>(mView, this) {
                @Override
                public void onNext(Optional<LessonProcess> optional) {
                    // super.onNext is called first, so the base subscriber's own handling runs
                    // before the view is updated.
                    super.onNext(optional);
                    mView.setLessonProcess(optional.getIncludeNull());
                }
            });
        }
    }
}
