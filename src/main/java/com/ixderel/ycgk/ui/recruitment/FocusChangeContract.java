/*
 * Sends one follow or unfollow request and reports the outcome to the view. Presenter disables the
 * button, asks Model for the call, and on a result tells the view the flipped state. It then
 * re-enables the button once the subscriber finishes.
 */
package com.ixderel.ycgk.ui.recruitment;

import com.ixderel.ycgk.base.BasePresenter;
import com.ixderel.ycgk.base.BaseResult;
import com.ixderel.ycgk.base.BaseView;
import com.ixderel.ycgk.net.RetrofitClient;
import com.ixderel.ycgk.net.base.ApiSubscriber;
import com.ixderel.ycgk.net.gsondefaultadapter.Optional;

import io.reactivex.Observable;

/**
 * Follow or unfollow a notice (type 1) or a post (type 2). actionType 1 follows, 0 unfollows.
 */
public interface FocusChangeContract {
    interface View extends BaseView {
        void success(boolean isCollected);

        void enableCollectButton();

        void disAbleCollectButton();
    }

    class Model {
        Observable<BaseResult<String>> collectionNotice(int id, int type, int actionType) {
            return RetrofitClient.getInstance().getApi().collectionNotice(id, type, actionType);
        }
    }

    class Presenter extends BasePresenter<View> {
        Model model = new Model();

        /**
         * The button stays disabled while the request runs; on success the view gets the new state.
         */
        public void collectionNotice(int id, int type, boolean isCollected) {
            mView.disAbleCollectButton();
            // isCollected is the state before the tap, so a followed item sends 0 (unfollow) and
            // an unfollowed one sends 1.
            apply(model.collectionNotice(id, type, isCollected ? 0 : 1)).subscribe(new ApiSubscriber<Optional<String>>(mView, this) {
                @Override
                public void onNext(Optional<String> stringOptional) {
                    super.onNext(stringOptional);
                    // The view gets the negation of the old state; the new state is never read
                    // back from the response.
                    mView.success(!isCollected);
                }

                @Override
                public void onFinish() {
                    if (isViewAttached()) mView.enableCollectButton();
                }
            });
        }
    }
}
