/*
 * Defines the wrong-question book's view callbacks and the requests behind them: listing chapters
 * for a type, listing questions for a section, deleting a chapter or section, clearing a type and
 * setting a consolidation status. Each Model method returns one API Observable. Each Presenter
 * method wraps one with apply, subscribes an ApiSubscriber bound to the view and presenter, and
 * after the base onNext reports to exactly one View method. Write requests report success without
 * reading the returned string.
 */
package com.ixderel.ycgk.ui.mine.wrong;

import com.ixderel.ycgk.base.BaseModel;
import com.ixderel.ycgk.base.BasePresenter;
import com.ixderel.ycgk.base.BaseResult;
import com.ixderel.ycgk.base.BaseView;
import com.ixderel.ycgk.entity.ChapterType;
import com.ixderel.ycgk.entity.QuestionParent;
import com.ixderel.ycgk.entity.SectionType;
import com.ixderel.ycgk.net.RetrofitClient;
import com.ixderel.ycgk.net.base.ApiSubscriber;
import com.ixderel.ycgk.net.gsondefaultadapter.Optional;

import io.reactivex.Observable;

import java.util.List;

public interface WrongContract {
    interface View extends BaseView {
        void setTypeList(List<ChapterType> types);

        void setQuestions(List<QuestionParent> questions);

        void changeStatue(int statue);

        void clearSuc();

        void deleted(ChapterType chapterType, SectionType sectionType);
    }

    class Model extends BaseModel {

        Observable<BaseResult<List<ChapterType>>> getWrongTypes(int typeId) {
            return RetrofitClient.getInstance().getApi().getWrongTypes(typeId);
        }

        Observable<BaseResult<List<QuestionParent>>> getWrongQuestions(Integer sectionId, int statue) {
            return RetrofitClient.getInstance().getApi().getWrongQuestions(sectionId, statue);
        }

        /**
         * Both ids are boxed, so either can be sent as null.
         */
        Observable<BaseResult<String>> deleteWrongType(Integer chapterId, Integer sectionId) {
            return RetrofitClient.getInstance().getApi().deleteWrongType(chapterId, sectionId);
        }

        Observable<BaseResult<String>> deleteAll(int typeId) {
            return RetrofitClient.getInstance().getApi().deleteAllWrong(typeId);
        }

        /**
         * id is a primitive int here, so the Integer passed by Presenter.consolidate must not be
         * null, or unboxing throws.
         */
        Observable<BaseResult<String>> consolidate(int id, int status) {
            return RetrofitClient.getInstance().getApi().consolidate(id, status);
        }
    }

    class Presenter extends BasePresenter<View> {
        Model model = new Model();

        public void getWrongTypes(int typeId) {
            apply(model.getWrongTypes(typeId)).subscribe(new ApiSubscriber<Optional<List<ChapterType>>>(mView, this) {
                @Override
                public void onNext(Optional<List<ChapterType>> optional) {
                    super.onNext(optional);
                    // The list is passed through without a null check, and the view decides how to
                    // show an absent list.
                    mView.setTypeList(optional.getIncludeNull());
                }
            });
        }

        public void getWrongQuestions(Integer sectionId, int statue) {
            apply(model.getWrongQuestions(sectionId, statue)).subscribe(new ApiSubscriber<Optional<List<QuestionParent>>>(mView, this) {
                @Override
                public void onNext(Optional<List<QuestionParent>> optional) {
                    super.onNext(optional);
                    mView.setQuestions(optional.getIncludeNull());
                }
            });
        }

        public void deleteAll(int typeId) {
            apply(model.deleteAll(typeId)).subscribe(new ApiSubscriber<Optional<String>>(mView, this) {
                @Override
                public void onNext(Optional<String> optional) {
                    super.onNext(optional);
                    // The returned string is ignored; the view only learns that a result arrived.
                    mView.clearSuc();
                }
            });
        }

        public void deleteWrongType(ChapterType chapterType, SectionType sectionType) {
            // Null objects become null ids, so deleteWrongType(chapter, null) sends the chapter id
            // with a null section id.
            apply(model.deleteWrongType(
                    chapterType == null ? null : chapterType.getChapterId(),
                    sectionType == null ? null : sectionType.getSectionId())).subscribe(new ApiSubscriber<Optional<String>>(mView, this) {
                @Override
                public void onNext(Optional<String> optional) {
                    super.onNext(optional);
                    // The same objects given to the call are passed back, so the view can tell
                    // which item was removed.
                    mView.deleted(chapterType, sectionType);
                }
            });
        }

        public void consolidate(Integer id, int status) {
            apply(model.consolidate(id, status)).subscribe(new ApiSubscriber<Optional<String>>(mView, this) {
                @Override
                public void onNext(Optional<String> optional) {
                    super.onNext(optional);
                    // The view receives the status that was sent, not one read from the response.
                    mView.changeStatue(status);
                }
            });
        }


    }
}
