/*
 * Saves notes on a question, fetches pages of notes for a question, and likes or unlikes a single
 * note, all through the shared API client. Each Presenter method sends one request through the
 * Model and, in onNext, calls one View callback.
 */
package com.ixderel.ycgk.ui.common;

import com.ixderel.ycgk.base.BaseModel;
import com.ixderel.ycgk.base.BasePresenter;
import com.ixderel.ycgk.base.BaseResult;
import com.ixderel.ycgk.base.BaseView;
import com.ixderel.ycgk.base.ListWithPage;
import com.ixderel.ycgk.entity.QuestionNote;
import com.ixderel.ycgk.net.RetrofitClient;
import com.ixderel.ycgk.net.base.ApiSubscriber;
import com.ixderel.ycgk.net.gsondefaultadapter.Optional;

import io.reactivex.Observable;

public interface NoteContract {
    class Model extends BaseModel {

        Observable<BaseResult<String>> saveNote(int questionId, String notes) {
            return RetrofitClient.getInstance().getApi().saveNote(questionId, notes);
        }

        Observable<BaseResult<ListWithPage<QuestionNote>>> getQuestionNotes(int pageNum, int questionId) {
            return RetrofitClient.getInstance().getApi().getQuestionNotes(pageNum, questionId);
        }

        Observable<BaseResult<String>> praiseNote(int noteId, int isAdd) {
            return RetrofitClient.getInstance().getApi().praiseNote(noteId, isAdd);
        }
    }

    class Presenter extends BasePresenter<View> {
        Model model = new Model();

        public void saveNote(int questionId, String notes) {
            // addNoteSuc carries no result data, so to show the new note the view would have to
            // call getQuestionNotes again.
            apply(model.saveNote(questionId, notes)).subscribe(new ApiSubscriber<Optional<String>>(mView, this) {
                @Override
                public void onNext(Optional<String> stringOptional) {
                    super.onNext(stringOptional);
                    mView.addNoteSuc();
                }
            });
        }

        public void getQuestionNotes(int pageNum, int questionId) {
            // The page number and question id go through unchanged. The view receives the whole
            // ListWithPage from getIncludeNull, so paging across calls is left to the view.
            apply(model.getQuestionNotes(pageNum, questionId)).subscribe(new ApiSubscriber<Optional<ListWithPage<QuestionNote>>>(mView, this) {
                @Override
                public void onNext(Optional<ListWithPage<QuestionNote>> listWithPageOptional) {
                    super.onNext(listWithPageOptional);
                    mView.setNotes(listWithPageOptional.getIncludeNull());
                }
            });
        }

        public void praiseNote(QuestionNote questionNote, int isAdd) {
            // Only the note's id is sent, but the same QuestionNote object is handed back in
            // praiseResult, which lets the view match the reply to that item.
            apply(model.praiseNote(questionNote.getId(), isAdd)).subscribe(new ApiSubscriber<Optional<String>>(mView, this) {
                @Override
                public void onNext(Optional<String> stringOptional) {
                    super.onNext(stringOptional);
                    // The flag is true only when isAdd is exactly 1; an isAdd of 0, or any other
                    // value such as 2, reports false.
                    mView.praiseResult(questionNote, isAdd == 1);
                }
            });
        }
    }

    interface View extends BaseView {
        void addNoteSuc();

        void setNotes(ListWithPage<QuestionNote> listWithPage);

        void praiseResult(QuestionNote questionNote, boolean praiseResult);
    }
}
