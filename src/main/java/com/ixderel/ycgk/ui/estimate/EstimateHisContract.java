/*
 * Loads the estimate history list for a subject. The Presenter gets a Retrofit observable from
 * Model, passes it through apply and an ApiSubscriber tied to the attached View, and delivers the
 * unwrapped list to getEsListHisSuc.
 */
package com.ixderel.ycgk.ui.estimate;

import com.ixderel.ycgk.base.BasePresenter;
import com.ixderel.ycgk.base.BaseResult;
import com.ixderel.ycgk.base.BaseView;
import com.ixderel.ycgk.entity.EstimateHis;
import com.ixderel.ycgk.net.RetrofitClient;
import com.ixderel.ycgk.net.base.ApiSubscriber;
import com.ixderel.ycgk.net.gsondefaultadapter.Optional;

import io.reactivex.Observable;

import java.util.List;

public interface EstimateHisContract {
    interface View extends BaseView{
        void getEsListHisSuc(List<EstimateHis> estimateHis);
    }

    class Model{
        Observable<BaseResult<List<EstimateHis>>> getEsListHis(int subjectId) {
            return RetrofitClient.getInstance().getApi().getEsListHis(subjectId);
        }
    }
    class  Presenter extends BasePresenter<EstimateHisContract.View>{
        Model model = new Model();

        public void getEsListHis(int subjectId){
            // apply turns the stream of BaseResult values into one of Optional values, which is
            // the type the subscriber below expects.
            apply(model.getEsListHis(subjectId)).subscribe(new ApiSubscriber<Optional<List<EstimateHis>>>(mView,this) {
                @Override
                public void onNext(Optional<List<EstimateHis>> ei) {
                    // super.onNext runs before the View is updated, so the base subscriber handles
                    // each reply first.
                    super.onNext(ei);
                    mView.getEsListHisSuc(ei.getIncludeNull());
                }
            });
        }


    }
}
