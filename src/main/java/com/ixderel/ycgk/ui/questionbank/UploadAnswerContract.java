/*
 * Sends a UserAnswerPager to the server and reports the outcome to a screen. Model wraps one
 * Retrofit call per upload kind, and Presenter maps an integer type to one of them. It subscribes
 * through apply and forwards success or failure to View. The estimate upload returns an
 * UploadEstimateSucInfo while the others return a string; uploadAnswerNoView sends the same
 * requests without calling the view.
 */
package com.ixderel.ycgk.ui.questionbank;

import com.ixderel.ycgk.base.BaseModel;
import com.ixderel.ycgk.base.BasePresenter;
import com.ixderel.ycgk.base.BaseResult;
import com.ixderel.ycgk.base.BaseView;
import com.ixderel.ycgk.entity.UploadEstimateSucInfo;
import com.ixderel.ycgk.entity.UserAnswerPager;
import com.ixderel.ycgk.net.RetrofitClient;
import com.ixderel.ycgk.net.base.ApiSubscriber;
import com.ixderel.ycgk.net.base.ApiSubscriberNoView;
import com.ixderel.ycgk.net.gsondefaultadapter.Optional;

import io.reactivex.Observable;

public interface UploadAnswerContract {
    class Model extends BaseModel {

        /**
         * Each method only builds the Retrofit observable; the request is made when Presenter
         * subscribes to it.
         */
        Observable<BaseResult<String>>  uploadSpecialAnswer(UserAnswerPager pager) {

            return RetrofitClient.getInstance().getApi().uploadSpecialAnswer(pager);
        }

        Observable<BaseResult<String>>  uploadSetAnswer(UserAnswerPager pager) {

            return RetrofitClient.getInstance().getApi().uploadSetAnswer(pager);
        }

        Observable<BaseResult<UploadEstimateSucInfo>>  uploadEstimateAnswer(UserAnswerPager pager) {

            return RetrofitClient.getInstance().getApi().uploadEstimateAnswer(pager);
        }

        Observable<BaseResult<String>>  uploadMokAnswer(UserAnswerPager pager) {

            return RetrofitClient.getInstance().getApi().uploadMockAnwser(pager);
        }
    }

    interface View extends BaseView {
        void uploadSuc(boolean isFinishActivity);

        void uploadFail(boolean isFinishActivity, int isSubmit);

        void uploadEstimatteSuc(boolean isFinishActivity, UploadEstimateSucInfo info, int isSubmit);
    }

    class Presenter extends BasePresenter<UploadAnswerContract.View> {

        Model model = new Model();


        /**
         * A null pager, which getUserAnswerPager returns when nothing was answered, sends nothing
         * and calls no view method. Types 1 and 5 share the special-answer endpoint, 2 goes to
         * mock, 3 to set and 4 to estimate; any other type leaves both observables null, so
         * nothing is sent.
         */
        public void uploadAnswer(UserAnswerPager pager, int type, boolean isFinishActivity) {
            if (pager == null) {
                return;
            }
            Observable<BaseResult<String>> s = null;
            Observable<BaseResult<UploadEstimateSucInfo>> s2 = null;

            switch (type) {
                case 1:
                    s = model.uploadSpecialAnswer(pager);
                    break;
                case 2:
                    s = model.uploadMokAnswer(pager);
                    break;
                case 3:
                    s = model.uploadSetAnswer(pager);
                    break;
                case 4:
                    s2 = model.uploadEstimateAnswer(pager);
                    break;
                case 5:
                    s = model.uploadSpecialAnswer(pager);
            }
            // The switch sets at most one of s and s2, so a single request goes out.
            if (s != null) {
                apply(s).subscribe(new ApiSubscriber<Optional<String>>(mView, this, true) {
                    @Override
                    public void onNext(Optional<String> baseResult) {
                        super.onNext(baseResult);
                        // ApiSubscriber's own onNext runs before the view is told of success.
                        mView.uploadSuc(isFinishActivity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Failure passes the pager's isSubmit value to the view along with
                        // isFinishActivity.
                        mView.uploadFail(isFinishActivity, pager.getIsSubmit());
                    }
                });
            } else if (s2 != null) {
                apply(s2).subscribe(new ApiSubscriber<Optional<UploadEstimateSucInfo>>(mView, this) {
                    @Override
                    public void onNext(Optional<UploadEstimateSucInfo> baseResult) {
                        super.onNext(baseResult);
                        // The estimate result is unwrapped with getIncludeNull and handed to
                        // uploadEstimatteSuc together with isSubmit.
                        mView.uploadEstimatteSuc(isFinishActivity, baseResult.getIncludeNull(), pager.getIsSubmit());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.uploadFail(isFinishActivity, pager.getIsSubmit());
                    }
                });
            }

        }

        /**
         * Same null check and type routing as uploadAnswer, but ApiSubscriberNoView handles the
         * response and no View method is called on success or error.
         */
        public void uploadAnswerNoView(UserAnswerPager pager, int type, boolean isFinishActivity) {
            if (pager == null) {
                return;
            }
            Observable<BaseResult<String>> s = null;
            Observable<BaseResult<UploadEstimateSucInfo>> s2 = null;

            switch (type) {
                case 1:
                    s = model.uploadSpecialAnswer(pager);
                    break;
                case 2:
                    s = model.uploadMokAnswer(pager);
                    break;
                case 3:
                    s = model.uploadSetAnswer(pager);
                    break;
                case 4:
                    s2 = model.uploadEstimateAnswer(pager);
                    break;
                case 5:
                    s = model.uploadSpecialAnswer(pager);
                    break;
            }
            if (s != null) {
                apply(s).subscribe(new ApiSubscriberNoView<Optional<String>>(this) {
                    @Override
                    public void onNext(Optional<String> baseResult) {
                        super.onNext(baseResult);
                    }
                });
            } else if (s2 != null) {
                apply(s2).subscribe(new ApiSubscriberNoView<Optional<UploadEstimateSucInfo>>(this) {
                    @Override
                    public void onNext(Optional<UploadEstimateSucInfo> baseResult) {
                        super.onNext(baseResult);
                    }
                });
            }

        }
    }
}
