/*
 * Fetches a question by id: the Presenter subscribes to the Model's API observable and delivers
 * the resulting QuestionParent entries to View.setQuestions. The result is typed as a list even
 * though only a single id is asked for.
 */
package com.ixderel.ycgk.ui.mine.mynote.info;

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
 * 按题目 id 获取题目
 */
public interface MyNoteInfoContract {
    interface View extends BaseView {
        void setQuestions(List<QuestionParent> questionParents);
    }

    class Model extends BaseModel {
        Observable<BaseResult<List<QuestionParent>>> getQuestionInfo(int questionId) {
            return RetrofitClient.getInstance().getApi().getQuestionInfo(questionId);
        }
    }

    class Presenter extends BasePresenter<View> {
        Model model = new Model();

        public void getQuestionInfo(int questionId) {
            // Each call makes a new subscription, and super.onNext runs before the list reaches
            // the view.
            apply(model.getQuestionInfo(questionId)).subscribe(new ApiSubscriber<Optional<List<QuestionParent>>>(mView, this) {
                @Override
                public void onNext(Optional<List<QuestionParent>> optional) {
                    super.onNext(optional);
                    mView.setQuestions(optional.getIncludeNull());
                }
            });
        }
    }
}
