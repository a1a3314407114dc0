/*
 * Connects the estimate list screen to the network. Presenter asks Model for Retrofit observables
 * from the shared RetrofitClient, runs each through apply and an ApiSubscriber bound to the
 * attached View, and hands the unwrapped value to a View callback. One call loads the estimates
 * for a subject. The other loads a test paper and tags it with the evaluation id before delivering
 * it.
 */
package com.ixderel.ycgk.ui.estimate;

import com.ixderel.ycgk.base.BasePresenter;
import com.ixderel.ycgk.base.BaseResult;
import com.ixderel.ycgk.base.BaseView;
import com.ixderel.ycgk.entity.Estimate;
import com.ixderel.ycgk.entity.UserTestPaper;
import com.ixderel.ycgk.net.RetrofitClient;
import com.ixderel.ycgk.net.base.ApiSubscriber;
import com.ixderel.ycgk.net.gsondefaultadapter.Optional;

import io.reactivex.Observable;

import java.util.List;

public interface EstimateContract {
 public    interface View extends BaseView {
		void getEsListSuc(List<Estimate> estimates);
		void getPaperSuc(UserTestPaper paper);
	}
	class Model {
		Observable<BaseResult<List<Estimate>>> getEsList(int subjectId) {
			return RetrofitClient.getInstance().getApi().getEsList(subjectId);
		}
		/**
		 * userTestId is an Integer while the Presenter passes an int, so the value is boxed here.
		 */
		Observable<BaseResult<UserTestPaper>> getPaper(Integer userTestId,int evaId) {
			return RetrofitClient.getInstance().getApi().getEstimatePaper(userTestId,evaId);
		}
	}
	class  Presenter extends  BasePresenter<EstimateContract.View>{
		Model model=new Model();
		public void getEsList(Integer id){
			apply(model.getEsList(id)).subscribe(new ApiSubscriber<Optional<List<Estimate>>>(mView,this) {
				@Override
				public void onNext(Optional<List<Estimate>> t) {
					super.onNext(t);
					mView.getEsListSuc(t.getIncludeNull());

				}
			});
		}
		public void  getPaper(int userTestId,int evaId){
			apply(model.getPaper(userTestId,evaId)).subscribe(new ApiSubscriber<Optional<UserTestPaper>>(mView,this) {
				@Override
				public void onNext(Optional<UserTestPaper> userTestPaperOptional) {
					super.onNext(userTestPaperOptional);
					// The evaluation id is stored on the paper as its tag, so the View can later
					// read it back from the paper alone without keeping its own copy.
					userTestPaperOptional.getIncludeNull().setTag(evaId);
					mView.getPaperSuc(userTestPaperOptional.getIncludeNull());
				}
			});
		}
	}

}
