/*
 * Declares the view callback, presenter and model for loading one recruitment notice: the
 * presenter asks the model for the API call, passes it through apply and hands the unwrapped item
 * to the view.
 */
package com.ixderel.ycgk.ui.recruitment.newsinfo;

import com.ixderel.ycgk.base.BasePresenter;
import com.ixderel.ycgk.base.BaseResult;
import com.ixderel.ycgk.base.BaseView;
import com.ixderel.ycgk.entity.RecruitmentItem;
import com.ixderel.ycgk.net.RetrofitClient;
import com.ixderel.ycgk.net.base.ApiSubscriber;
import com.ixderel.ycgk.net.gsondefaultadapter.Optional;

import io.reactivex.Observable;

public interface RecurimentInfoContract {
    interface View extends BaseView {
        void setRecurimentInfo(RecruitmentItem recurimentInfo);
    }


    class Presenter extends BasePresenter<RecurimentInfoContract.View> {
        Model model = new Model();
        public void  getRecurimentInfo(int id){
            // apply must turn the BaseResult stream into Optional values, since that is the type
            // this subscriber accepts.
            apply(model.getRecurimentInfo(id)).subscribe(new ApiSubscriber<Optional<RecruitmentItem>>(mView,this){

                @Override
                public void onNext(Optional<RecruitmentItem> result) {
                    // The base handling runs first, before the view gets the item.
                    super.onNext(result);
                    Presenter.this.mView.setRecurimentInfo(result.getIncludeNull());
                }
            });
        }
    }

    class Model{
        public Observable<BaseResult<RecruitmentItem>> getRecurimentInfo(int id){
            return RetrofitClient.getInstance().getApi().getRecurimentInfo(id);
        }
    }
}
