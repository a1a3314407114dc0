/*
 * Pairs a news screen's view callbacks with a presenter and a model for three requests: a list
 * page, a single item and the news types. Each presenter method takes the model's Retrofit
 * Observable, passes it through the base class's apply, and subscribes with an ApiSubscriber. On
 * success it hands the unwrapped result to the matching view callback. The callbacks call mView,
 * so a view must be attached before any request is made.
 */
package com.ixderel.ycgk.ui.news.contract;

import com.ixderel.ycgk.base.BasePresenter;
import com.ixderel.ycgk.base.BaseResult;
import com.ixderel.ycgk.base.BaseView;
import com.ixderel.ycgk.base.ListWithPage;
import com.ixderel.ycgk.entity.News;
import com.ixderel.ycgk.entity.NewsType;
import com.ixderel.ycgk.net.RetrofitClient;
import com.ixderel.ycgk.net.base.ApiSubscriber;
import com.ixderel.ycgk.net.gsondefaultadapter.Optional;

import io.reactivex.Observable;

import java.util.List;

public interface NewsContract {

    interface View extends BaseView {
        void setNewsList(ListWithPage<News> newsPage);

        void setNewsInfo(News newsInfo);

        void setNewsTypeList(List<NewsType> typeList);
    }

    class Presenter extends BasePresenter<NewsContract.View> {
        /**
         * Each presenter holds its own model; the model keeps no state and gets the shared
         * Retrofit client on every call.
         */
        Model model = new Model();

        public void getNewsList(Integer pageNum, Integer pageSize, Integer typeId, String title) {
            apply(model.getNewsList(pageNum, pageSize, typeId, title))
                    .subscribe(new ApiSubscriber<Optional<ListWithPage<News>>>(mView, this) {
                        @Override
                        public void onNext(Optional<ListWithPage<News>> result) {
                            super.onNext(result);
                            mView.setNewsList(result.getIncludeNull());
                        }
                    });
        }

        public void getNewsInfo(int id) {
            apply(model.getNewsInfo(id))
                    .subscribe(new ApiSubscriber<Optional<News>>(mView, this) {
                        @Override
                        public void onNext(Optional<News> result) {
                            super.onNext(result);
                            mView.setNewsInfo(result.getIncludeNull());
                        }
                    });
        }


        public void getNewsType(int id) {
            // The id is passed on as the package id for the types request.
            apply(model.newsType(id))
                    .subscribe(new ApiSubscriber<Optional<List<NewsType>>>(mView, this) {
                        @Override
                        public void onNext(Optional<List<NewsType>> result) {
                            super.onNext(result);
                            mView.setNewsTypeList(result.getIncludeNull());
                        }
                    });
        }
    }

    class Model {
        /**
         * The arguments are passed through unchanged, including any null boxed values.
         */
        Observable<BaseResult<ListWithPage<News>>> getNewsList(Integer pageNum, Integer pageSize, Integer typeId, String title) {
            return RetrofitClient.getInstance().getApi().informationList(pageNum, pageSize, typeId, title);
        }


        Observable<BaseResult<News>> getNewsInfo(int id) {
            return RetrofitClient.getInstance().getApi().information(id);
        }


        Observable<BaseResult<List<NewsType>>> newsType(int packageId) {
            return RetrofitClient.getInstance().getApi().infomationType(packageId);
        }
    }
}
