/*
 * Groups the model, presenter and view callbacks for the free-composition screen. Model wraps two
 * API calls on the shared Retrofit client. Presenter runs each call through apply, subscribes with
 * ApiSubscriber and passes the unwrapped result to the attached View. attachView must come before
 * any request, because the subscribers are built with mView.
 */
package com.ixderel.ycgk.ui.papergroups.freedomnew;

import com.ixderel.ycgk.base.BaseModel;
import com.ixderel.ycgk.base.BasePresenter;
import com.ixderel.ycgk.base.BaseResult;
import com.ixderel.ycgk.base.BaseView;
import com.ixderel.ycgk.entity.FreedomSet;
import com.ixderel.ycgk.net.RetrofitClient;
import com.ixderel.ycgk.net.base.ApiSubscriber;
import com.ixderel.ycgk.net.gsondefaultadapter.Optional;

import io.reactivex.Observable;

/**
 * description:自由组卷
 */
public interface FreedomSetContract {
    class Model extends BaseModel {

        Observable<BaseResult<Integer>> createFreedomPaper(int modelId,int type){
            return RetrofitClient.getInstance().getApi().createFreedomPaper(modelId,type);
        }
        Observable<BaseResult<FreedomSet>> getFreedomPaper(int modelId){
            return RetrofitClient.getInstance().getApi().getFreedomPaper(modelId);
        }
    }
    class Presenter extends BasePresenter<View> {
        Model model = new Model();
        public void getFreedomPaper(int modelId) {
             // The view is updated only from onNext; errors go to ApiSubscriber and never reach
             // getFreedomPaperSuc.
             apply(model.getFreedomPaper(modelId)).subscribe(new ApiSubscriber<Optional<FreedomSet>>(mView,this) {
                 @Override
                 public void onNext(Optional<FreedomSet> freedomSetOptional) {
                     super.onNext(freedomSetOptional);
                     mView.getFreedomPaperSuc(freedomSetOptional.getIncludeNull());
                 }
             });
        }

        public void createFreedomPaper(int modelId, int type,String name) {
            // Only modelId and type are sent. The name is captured by the callback and returned
            // with the new paper id and type.
            apply(model.createFreedomPaper(modelId,type)).subscribe(new ApiSubscriber<Optional<Integer>>(mView,this) {
                @Override
                public void onNext(Optional<Integer> integerOptional) {
                    super.onNext(integerOptional);
                    mView.creataPaperSuc(integerOptional.getIncludeNull(),name,type);
                }
            });
        }
    }
    interface View extends BaseView {
        void getFreedomPaperSuc(FreedomSet freedomSet);

        /**
         * The first argument carries the paper id created by createFreedomPaper.
         */
        void creataPaperSuc(Integer includeNull,String name,int type);
    }
}
