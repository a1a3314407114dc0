/*
 * Groups the view callbacks, the network model and the presenter for the personal-note screens.
 * Model passes each request straight to the Retrofit API obtained from RetrofitClient. Presenter
 * runs a model call through apply and subscribes with an ApiSubscriber. On success, the presenter
 * hands the unwrapped payload to the attached View. Callers attach a view before requesting,
 * because every reply is pushed to mView.
 */
package com.ixderel.ycgk.ui.mine.mynote;

import com.ixderel.ycgk.base.BaseModel;
import com.ixderel.ycgk.base.BasePresenter;
import com.ixderel.ycgk.base.BaseResult;
import com.ixderel.ycgk.base.BaseView;
import com.ixderel.ycgk.base.ListWithPage;
import com.ixderel.ycgk.entity.ChapterType;
import com.ixderel.ycgk.entity.PersonNote;
import com.ixderel.ycgk.net.RetrofitClient;
import com.ixderel.ycgk.net.base.ApiSubscriber;
import com.ixderel.ycgk.net.gsondefaultadapter.Optional;

import io.reactivex.Observable;

import java.util.List;

public interface MyNoteContract {
    interface View extends BaseView {

        void setTypeList(List<ChapterType> typeList);

        void setQuestions(List<PersonNote> questionNoteList);

        void praiseResult(PersonNote questionNote, boolean isLike);
    }


    /**
     * Each method returns the API's Observable unchanged, so no request is sent until the
     * presenter subscribes.
     */
    class Model extends BaseModel {

        Observable<BaseResult<List<ChapterType>>> getUserNoteType(int sectionId, int like) {
            return RetrofitClient.getInstance().getApi()
                    .getUserNoteType(sectionId, like);
        }
        /**
         * The paged form returns a ListWithPage; the overload below, without pageIndex, returns a
         * plain list.
         */
        Observable<BaseResult<ListWithPage<PersonNote>>> getUserNoteQUestion(
                 Integer sectionId,
                 int like,
                 int pageIndex) {
            return RetrofitClient.getInstance().getApi().getUserNoteQUestion(sectionId, like, pageIndex);
        }

        Observable<BaseResult<List<PersonNote>>> getUserNoteQUestion(
                Integer sectionId,
                int like){
            return RetrofitClient.getInstance().getApi().getUserNoteQUestion(sectionId, like);
        }

        /**
         * isAdd is passed through as the add-or-remove flag; MineNoteListActivity sends 1 to
         * praise and 0 to withdraw.
         */
        Observable<BaseResult<String>> praiseNote(int questionNoteId, int isAdd) {
            return RetrofitClient.getInstance().getApi().praiseNote(questionNoteId, isAdd);
        }

    }


    class Presenter extends BasePresenter<View> {

        Model model;

        public Presenter() {
            model = new Model();
        }

        public void getType(int id, int qmodule) {
            // id and qmodule go into the sectionId and like positions of getUserNoteType.
            apply(model.getUserNoteType(id, qmodule))
                    .subscribe(new ApiSubscriber<Optional<List<ChapterType>>>(mView, this) {
                        @Override
                        public void onNext(Optional<List<ChapterType>> listOptional) {
                            // super.onNext runs the subscriber's shared handling first; then the
                            // value from getIncludeNull goes to setTypeList.
                            super.onNext(listOptional);

                            mView.setTypeList(listOptional.getIncludeNull());
                        }
                    });
        }

        public void getQuestions(Integer sectionId, int like, int pageIndex) {
            apply(model.getUserNoteQUestion(sectionId, like, pageIndex))
                    .subscribe(new ApiSubscriber<Optional<ListWithPage<PersonNote>>>(mView, this) {
                        @Override
                        public void onNext(Optional<ListWithPage<PersonNote>> listOptional) {
                            super.onNext(listOptional);
                        }
                    });
        }

        /**
         * MineNoteListActivity uses this overload for its first load and for every
         * pull-to-refresh.
         */
        public void getQuestions(Integer sectionId, int like) {
            apply(model.getUserNoteQUestion(sectionId, like))
                    .subscribe(new ApiSubscriber<Optional<List<PersonNote>>>(mView, this) {
                        @Override
                        public void onNext(Optional<List<PersonNote>> listOptional) {
                            super.onNext(listOptional);
                            mView.setQuestions(listOptional.getIncludeNull());
                        }
                    });
        }

        public void praiseNote(PersonNote questionNote, int isAdd) {
            // The subscriber captures questionNote and isAdd, so the reply is matched to the note
            // that was tapped. praiseResult gets true only when isAdd is 1; for example, isAdd 0
            // gives false, and the like count drops by one.
            apply(model.praiseNote(questionNote.getId(), isAdd))
                    .subscribe(new ApiSubscriber<Optional<String>>(mView, this) {
                        @Override
                        public void onNext(Optional<String> stringOptional) {
                            super.onNext(stringOptional);
                            mView.praiseResult(questionNote, isAdd == 1);
                        }
                    });
        }


    }
}
