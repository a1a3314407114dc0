/*
 * Model, View and Presenter for the sprint list. The Presenter subscribes to the Model's Retrofit
 * call and passes the unwrapped list to the View's setPaperSetInfo.
 */
package com.ixderel.ycgk.ui.papergroups.running.myrush;

import com.ixderel.ycgk.base.BaseModel;
import com.ixderel.ycgk.base.BasePresenter;
import com.ixderel.ycgk.base.BaseResult;
import com.ixderel.ycgk.base.BaseView;
import com.ixderel.ycgk.net.RetrofitClient;
import com.ixderel.ycgk.net.base.ApiSubscriber;
import com.ixderel.ycgk.net.gsondefaultadapter.Optional;

import io.reactivex.Observable;

import java.util.List;

public interface UserRushContract {

    class Model extends BaseModel {
        Observable<BaseResult<List<RushBean>>> getRushList() {
            // The request comes from the shared Retrofit client's API.
            return RetrofitClient.getInstance().getApi().getRushList();
        }
    }

    interface View extends BaseView {
        void setPaperSetInfo(List<RushBean> rushBeanList);
    }

    class Presenter extends BasePresenter<View> {
        Model model = new Model();

        public void getRushList() {
            apply(model.getRushList()).subscribe(new ApiSubscriber<Optional<List<RushBean>>>(mView, this) {
                @Override
                public void onNext(Optional<List<RushBean>> listResult) {
                    super.onNext(listResult);
                    // The list is passed on even when null, and setPaperSetInfo treats null like
                    // an empty list.
                    mView.setPaperSetInfo(listResult.getIncludeNull());
                }
            });
        }
    }
}
