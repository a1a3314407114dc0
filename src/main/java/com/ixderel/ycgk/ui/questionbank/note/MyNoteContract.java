/*
 * Loads the user's note for one question from getMyQuestionNote. The View receives the result
 * through setNote, the Presenter subscribes to the request, and the Model builds the network call.
 */
package com.ixderel.ycgk.ui.questionbank.note;

import com.ixderel.ycgk.base.BaseModel;
import com.ixderel.ycgk.base.BasePresenter;
import com.ixderel.ycgk.base.BaseResult;
import com.ixderel.ycgk.base.BaseView;
import com.ixderel.ycgk.entity.QuestionNote;
import com.ixderel.ycgk.net.RetrofitClient;
import com.ixderel.ycgk.net.base.ApiSubscriber;
import com.ixderel.ycgk.net.gsondefaultadapter.Optional;

import io.reactivex.Observable;

/**
 * 获取我的笔记
 */
public interface MyNoteContract {
    interface View extends BaseView {
        void setNote(QuestionNote note);
    }

    class Presenter extends BasePresenter<MyNoteContract.View> {
        Model model = new Model();

        /**
         * The subscriber is created with the view, this presenter and false. On each value it runs
         * the base handling first, then passes the unwrapped note, which can be null, to the view.
         */
        public void getMyNote(int questionId) {
            apply(model.getMyNote(questionId)).subscribe(new ApiSubscriber<Optional<QuestionNote>>(mView, this, false) {
                @Override
                public void onNext(Optional<QuestionNote> questionNote) {
                    super.onNext(questionNote);
                    Presenter.this.mView.setNote(questionNote.getIncludeNull());
                }
            });
        }
    }

    class Model extends BaseModel {
        /**
         * Passes the question id with a fixed second argument of 1; the returned stream does
         * nothing until the presenter subscribes.
         */
        Observable<BaseResult<QuestionNote>> getMyNote(int questionId) {
            return RetrofitClient.getInstance().getApi().getMyQuestionNote(questionId, 1);
        }
    }
}
