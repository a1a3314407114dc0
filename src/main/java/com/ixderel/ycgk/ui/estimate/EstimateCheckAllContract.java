/*
 * Connects the check-all questions request to its screen. The Model returns the Retrofit call for
 * an estimate's questions. The Presenter runs that call through apply and an ApiSubscriber, and on
 * success passes the list to View.setQuestions. The view must be attached before getQuestions is
 * called.
 */
package com.ixderel.ycgk.ui.estimate;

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

public interface EstimateCheckAllContract {
    interface View extends BaseView {
        void setQuestions(List<QuestionParent> questions);
    }

    class Presenter extends BasePresenter<EstimateCheckAllContract.View> {
        Model model = new Model();

        /**
         * Argument order is testId then evaId, the same as the API method below.
         */
        public void getQuestions(int testId,int evaId) {
            apply(model.getEstimateQuestion(testId,evaId)).subscribe(new ApiSubscriber<Optional<List<QuestionParent>>>(mView, this, true) {
                @Override
                public void onNext(Optional<List<QuestionParent>> data) {
                    // The base subscriber's onNext runs before the view is updated.
                    super.onNext(data);
                    // The list inside the Optional is taken out with getIncludeNull and handed to
                    // the view.
                    mView.setQuestions(data.getIncludeNull());
                }
            });
        }
    }

    class Model extends BaseModel {
        Observable<BaseResult<List<QuestionParent>>> getEstimateQuestion(int testId,int evaId) {
            // The argument order testId, evaId is passed through unchanged.
            return RetrofitClient.getInstance().getApi().getEstimateQuestionsTb(testId,evaId);
        }
    }
}
