/*
 * Ties the collection screens to the network. Model turns each request into a Retrofit observable.
 * Presenter runs it through the base presenter's apply step and an ApiSubscriber bound to the
 * view, then hands the list from getIncludeNull to the matching View callback. attachView must be
 * called on the Presenter before any request, because the results go to mView.
 */
package com.ixderel.ycgk.ui.mine.collection;

import com.ixderel.ycgk.base.BaseModel;
import com.ixderel.ycgk.base.BasePresenter;
import com.ixderel.ycgk.base.BaseResult;
import com.ixderel.ycgk.base.BaseView;
import com.ixderel.ycgk.entity.ChapterType;
import com.ixderel.ycgk.entity.QuestionParent;
import com.ixderel.ycgk.net.RetrofitClient;
import com.ixderel.ycgk.net.base.ApiSubscriber;
import com.ixderel.ycgk.net.gsondefaultadapter.Optional;

import io.reactivex.Observable;

import java.util.List;

public interface CollectionContract {
    class Model extends BaseModel {
        Observable<BaseResult<List<ChapterType>>> getCollectionType(int baseId) {
            return RetrofitClient.getInstance().getApi(). getCollectionType(baseId);
        }

        /**
         * The argument is sent to the API as the wrong-question id.
         */
        Observable<BaseResult<List<QuestionParent>>> getCollectionQuestion ( Integer wrongId) {
            return RetrofitClient.getInstance().getApi(). getCollectionQuestion(wrongId);
        }
    }

    class Presenter extends BasePresenter<View> {
        CollectionContract.Model model = new CollectionContract.Model();

        public void getType(int baseId) {
            apply(model.getCollectionType(baseId)).subscribe(new ApiSubscriber<Optional<List<ChapterType>>>(mView, this) {
                @Override
                public void onNext(Optional<List<ChapterType>> objectOptional) {
                    // The base subscriber's handling runs first, before the list reaches the view.
                    super.onNext(objectOptional);
                    mView.setTypeList(objectOptional.getIncludeNull());
                }
            });
        }

        /**
         * Despite the parameter name, the value goes to getCollectionQuestion as its wrongId.
         */
        public void getQuestions ( Integer baseId) {
            apply(model.getCollectionQuestion(baseId)).subscribe(new ApiSubscriber<Optional<List<QuestionParent>>>(mView, this) {
                @Override
                public void onNext(Optional<List<QuestionParent>> optional) {
                    super.onNext(optional);
                    mView.setQuestions(optional.getIncludeNull());
                }
            });
        }
    }

    interface View extends BaseView {
        void setTypeList(List<ChapterType> parameters);
        void setQuestions(List< QuestionParent > questionParents);
    }
}
