/*
 * Loads the question list for a paper and hands it to the screen. Presenter.getQuestions picks a
 * Model request by pagerType, subscribes through apply, and passes the unwrapped list to
 * View.setQuestions, the only view callback here.
 */
package com.ixderel.ycgk.ui.questionbank;

import com.ixderel.ycgk.base.BaseModel;
import com.ixderel.ycgk.base.BasePresenter;
import com.ixderel.ycgk.base.BaseResult;
import com.ixderel.ycgk.base.BaseView;
import com.ixderel.ycgk.entity.QuestionParent;
import com.ixderel.ycgk.net.RetrofitClient;
import com.ixderel.ycgk.net.base.ApiSubscriber;
import com.ixderel.ycgk.net.gsondefaultadapter.Optional;

import io.reactivex.Observable;

import java.util.List;

/**
 * 用于获取 不同类型的题目
 */
public interface UserPaperQuestionContract {
    class Model extends BaseModel {
        Observable<BaseResult<List<QuestionParent>>> getSpecialQuestions(int taskId, String token) {
            return RetrofitClient.getInstance().getApi().getSpecialQuestions(taskId, token);
        }

        Observable<BaseResult<List<QuestionParent>>> getSetQuestions(int taskId, String token) {
            return RetrofitClient.getInstance().getApi().getSetQuestions(taskId, token);
        }

        Observable<BaseResult<List<QuestionParent>>> getMokQuestions(int taskId, String token) {
            return RetrofitClient.getInstance().getApi().getMokQuestions(taskId, token);
        }

        /**
         * Only id is sent with the estimate request.
         */
        Observable<BaseResult<List<QuestionParent>>> getEstimateQuestion(int id, int paperType) {
            return RetrofitClient.getInstance().getApi().getEstimateQuestions(id);
        }
    }

    interface View extends BaseView {
        void setQuestions(List<QuestionParent> data);
    }

    class Presenter extends BasePresenter<UserPaperQuestionContract.View> {

        Model model = new Model();


        /**
         * Shorthand that passes a paperType of 0.
         */
        public void getQuestions(int id, int pagerType, String token) {
            getQuestions(id, pagerType, token, 0);
        }

        public void getQuestions(int id, int pagerType, String token, int paperType) {
            Observable<BaseResult<List<QuestionParent>>> result = null;
            // 1 loads special questions, 2 mock, 3 set and 4 estimate; the token goes with the
            // first three. Any other value leaves result null, so no request is made and
            // setQuestions is not called.
            switch (pagerType) {
                case 1:
                    result = model.getSpecialQuestions(id, token);
                    break;
                case 2:
                    result = model.getMokQuestions(id, token);
                    break;
                case 4:
                    result = model.getEstimateQuestion(id, paperType);
                    break;
                case 3:
                    result = model.getSetQuestions(id, token);
                    break;
            }
            if (result != null) {
                apply(result).subscribe(new ApiSubscriber<Optional<List<QuestionParent>>>(mView, this) {
                    @Override
                    public void onNext(Optional<List<QuestionParent>> quesDataBeans) {
                        super.onNext(quesDataBeans);
                        // The Optional from the response is unwrapped with getIncludeNull before
                        // the list reaches the view.
                        mView.setQuestions(quesDataBeans.getIncludeNull());
                    }
                });
            }

        }
    }
}
