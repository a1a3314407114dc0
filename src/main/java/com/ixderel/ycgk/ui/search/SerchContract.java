/*
 * Groups the search screen's view callbacks, presenter and model. For each kind of search, the
 * presenter calls a Model method, passes the returned Observable through apply from BasePresenter
 * and subscribes with an ApiSubscriber bound to the view. On success, onNext unwraps the Optional
 * with getIncludeNull and hands the value to the matching View callback. The Model methods only
 * forward their arguments to the Retrofit API obtained from RetrofitClient.
 */
package com.ixderel.ycgk.ui.search;

import com.ixderel.ycgk.base.BaseModel;
import com.ixderel.ycgk.base.BasePresenter;
import com.ixderel.ycgk.base.BaseResult;
import com.ixderel.ycgk.base.BaseView;
import com.ixderel.ycgk.base.ListWithPage;
import com.ixderel.ycgk.entity.Course;
import com.ixderel.ycgk.entity.HotSearch;
import com.ixderel.ycgk.entity.News;
import com.ixderel.ycgk.entity.RecruitmentItem;
import com.ixderel.ycgk.entity.ShopItem;
import com.ixderel.ycgk.net.RetrofitClient;
import com.ixderel.ycgk.net.base.ApiSubscriber;
import com.ixderel.ycgk.net.gsondefaultadapter.Optional;

import io.reactivex.Observable;

import java.util.List;

public interface SerchContract {
    /**
     * Implemented by SearchActivity, with one callback for each kind of result.
     */
    interface View extends BaseView {
        void searchHotSuc(List<HotSearch> list);

        void searchRecuSuc(ListWithPage<RecruitmentItem> list);

        void searchNewsSuc(ListWithPage<News> list);

        void searchBookSuc(ListWithPage<ShopItem> list);

        void searchCourseSuc(ListWithPage<Course> list);
    }

    class Presenter extends BasePresenter<SerchContract.View> {
        Model model = new Model();

        /**
         * A modelId of 0 is converted to null before it reaches the model, which is why searHot
         * takes an Integer. type is the hot-search category chosen by the activity's getHot
         * mapping.
         */
        public void searchHot(int modelId, int type) {
            apply(model.searHot(modelId == 0 ? null : modelId, type))
                    .subscribe(new ApiSubscriber<Optional<List<HotSearch>>>(mView, this) {

                        @Override
                        public void onNext(Optional<List<HotSearch>> optional) {
                            // super.onNext runs the base subscriber's handling before the view is
                            // updated.
                            super.onNext(optional);
                            mView.searchHotSuc(optional.getIncludeNull());
                        }
                    });
        }

        public void searchRecuriment(String title, int page) {
            apply(model.searchRecuriment(title, page))
                    .subscribe(new ApiSubscriber<Optional<ListWithPage<RecruitmentItem>>>(mView, this, true) {
                        @Override
                        public void onNext(Optional<ListWithPage<RecruitmentItem>> optional) {
                            super.onNext(optional);
                            mView.searchRecuSuc(optional.getIncludeNull());
                        }
                    });
        }

        /**
         * page is 1-based. SearchActivity sends 1 for a new search and the last current page plus
         * one for load-more.
         */
        public void searchCourse(String title, int modelId, int page) {
            apply(model.searchCourse(title, modelId, page))
                    .subscribe(new ApiSubscriber<Optional<ListWithPage<Course>>>(mView, this, true) {
                        @Override
                        public void onNext(Optional<ListWithPage<Course>> optional) {
                            super.onNext(optional);
                            mView.searchCourseSuc(optional.getIncludeNull());
                        }
                    });
        }


        public void searchNews(String title, int modelId, int page) {
            apply(model.searchNews(title, modelId, page))
                    .subscribe(new ApiSubscriber<Optional<ListWithPage<News>>>(mView, this, true) {
                        @Override
                        public void onNext(Optional<ListWithPage<News>> optional) {
                            super.onNext(optional);
                            mView.searchNewsSuc(optional.getIncludeNull());
                        }
                    });
        }

        public void searchBooks(String title, int modelId, int page) {
            apply(model.searchBooks(title, modelId, page))
                    .subscribe(new ApiSubscriber<Optional<ListWithPage<ShopItem>>>(mView, this) {

                        @Override
                        public void onNext(Optional<ListWithPage<ShopItem>> optional) {
                            super.onNext(optional);
                            mView.searchBookSuc(optional.getIncludeNull());
                        }
                    });
        }
    }

    /**
     * Each method returns the Retrofit Observable unchanged and leaves subscription to the
     * presenter.
     */
    class Model extends BaseModel {
        Observable<BaseResult<List<HotSearch>>> searHot(Integer modleId, int type) {
            return RetrofitClient.getInstance().getApi().searchHot(modleId, type);
        }

        Observable<BaseResult<ListWithPage<RecruitmentItem>>> searchRecuriment(String title, int page) {
            return RetrofitClient.getInstance().getApi().searchRecuriment(title, page);
        }

        Observable<BaseResult<ListWithPage<Course>>> searchCourse(String title, int modelId, int page) {
            return RetrofitClient.getInstance().getApi().searchCourse(title, modelId, page);
        }

        Observable<BaseResult<ListWithPage<News>>> searchNews(String title, int modelId, int page) {
            // News searches go to the API's searchInformation method.
            return RetrofitClient.getInstance().getApi().searchInformation(title, modelId, page);
        }

        Observable<BaseResult<ListWithPage<ShopItem>>> searchBooks(String title, int modelId, int page) {
            return RetrofitClient.getInstance().getApi().searchBook(title, modelId, page);
        }

    }
}
