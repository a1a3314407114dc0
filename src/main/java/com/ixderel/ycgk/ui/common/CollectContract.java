/*
 * Adds and removes a question from a user's collection through the shared API client, and reports
 * success back to a view. Model wraps the two endpoints as Observables. Presenter runs each one
 * through apply, subscribes with an ApiSubscriber tied to the view and itself, and calls the
 * matching View callback when a result arrives.
 */
package com.ixderel.ycgk.ui.common;

import com.ixderel.ycgk.base.BaseModel;
import com.ixderel.ycgk.base.BasePresenter;
import com.ixderel.ycgk.base.BaseResult;
import com.ixderel.ycgk.base.BaseView;
import com.ixderel.ycgk.net.RetrofitClient;
import com.ixderel.ycgk.net.base.ApiSubscriber;
import com.ixderel.ycgk.net.gsondefaultadapter.Optional;

import io.reactivex.Observable;

public interface CollectContract {
    class Model extends BaseModel {

        Observable<BaseResult<String>> saveCollect(int questionId, int userId) {
            return RetrofitClient.getInstance().getApi().saveCollect(questionId, userId);
        }

        Observable<BaseResult<String>> deleteCollection(int questionId, int userId) {
            return RetrofitClient.getInstance().getApi().deleteCollection(questionId, userId);
        }
    }

    class Presenter extends BasePresenter<View> {
        Model model = new Model();

        public void saveCollect(int questionId, int userId) {
            // The view hears addCollectSuc only from onNext, after super.onNext has run; a request
            // that never reaches onNext gets no callback from this method.
            apply(model.saveCollect(questionId, userId)).subscribe(new ApiSubscriber<Optional<String>>(mView, this) {
                @Override
                public void onNext(Optional<String> stringOptional) {
                    super.onNext(stringOptional);
                    mView.addCollectSuc();
                }
            });
        }

        public void deleteCollection(int questionId, int userId) {
            // Mirrors saveCollect with the same question and user ids, but ends in
            // deleteCollectSuc instead.
            apply(model.deleteCollection(questionId, userId)).subscribe(new ApiSubscriber<Optional<String>>(mView, this) {
                @Override
                public void onNext(Optional<String> stringOptional) {
                    super.onNext(stringOptional);
                    mView.deleteCollectSuc();
                }
            });
        }
    }

    interface View extends BaseView {
        void addCollectSuc();
        void deleteCollectSuc();
    }
}
