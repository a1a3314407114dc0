/*
 * Supplies the data for picking an exam entry and registering for it: areas for an id, unit names
 * for a tab and id, jobs for a tab, unit name and id, and the registration request. Each Presenter
 * method gets a Retrofit observable from Model, runs it through apply and an ApiSubscriber bound
 * to the attached View, and forwards the result to the matching View callback. The four calls do
 * not depend on each other here; any order between them, such as picking a unit before asking for
 * its jobs, is left to the caller.
 */
package com.ixderel.ycgk.ui.estimate;

import com.ixderel.ycgk.base.BasePresenter;
import com.ixderel.ycgk.base.BaseResult;
import com.ixderel.ycgk.base.BaseView;
import com.ixderel.ycgk.entity.JobInfo;
import com.ixderel.ycgk.net.RetrofitClient;
import com.ixderel.ycgk.net.base.ApiSubscriber;
import com.ixderel.ycgk.net.gsondefaultadapter.Optional;

import io.reactivex.Observable;

import java.util.List;

public interface EstimateSelectContract {
    interface View extends BaseView {
        void getAreaSuc(List<String> areas);
        void getJobSuc(List<JobInfo> jobs);
        void getUnitSuc(List<String> units);
        void registSuc();
    }
	class Model {
		Observable<BaseResult<List<String>>> getUnit(String tab, int id) {
			return RetrofitClient.getInstance().getApi().getUnit(tab,id);
		}
        Observable<BaseResult<List<JobInfo>>> getJob(String tab, String unitName, int id) {
			return RetrofitClient.getInstance().getApi().getJobs(tab,unitName,id);
		}
        Observable<BaseResult<List<String>>> getAreas(int id) {
			return RetrofitClient.getInstance().getApi().getEstimatArea(id);
		}
        /**
         * The reply body is a String, which the Presenter does not read.
         */
        Observable<BaseResult<String>> registTest(int id, String area,int jobId, String unitName) {
			return RetrofitClient.getInstance().getApi().registEsTest(id,area,jobId,unitName);
		}

	}
	class  Presenter extends BasePresenter<EstimateSelectContract.View>{
		Model model=new Model();
        /**
         * tab and id are passed to the API as given.
         */
        public void getUnit(String tab,int id){
			apply(model.getUnit(tab,id)).subscribe(new ApiSubscriber<Optional<List<String>>>(mView,this) {
                @Override
                public void onNext(Optional<List<String>> t) {
                    super.onNext(t);
                    mView.getUnitSuc(t.getIncludeNull());
                }
            });
        }
        public void getAreas(int id){
			apply(model.getAreas(id)).subscribe(new ApiSubscriber<Optional<List<String>>>(mView,this) {
                @Override
                public void onNext(Optional<List<String>> t) {
                    super.onNext(t);
                    mView.getAreaSuc(t.getIncludeNull());
                }
            });
        }
        /**
         * Unlike the other lookups, this one returns JobInfo objects instead of plain strings, and
         * they go to getJobSuc.
         */
        public void getJob(String tab,String unitName,int id){
			apply(model.getJob(tab,unitName,id)).subscribe(new ApiSubscriber<Optional<List<JobInfo>>>(mView,this) {
                @Override
                public void onNext(Optional<List<JobInfo>> t) {
                    super.onNext(t);
					mView.getJobSuc(t.getIncludeNull());
                }
            });
        }
        /**
         * The View is only told that registration succeeded; the returned string is not passed on,
         * and registSuc carries no data.
         */
        public void registTest(int id, String area,int jobId, String unitName){
			apply(model.registTest(id,area,jobId,unitName)).subscribe(new ApiSubscriber<Optional<String>>(mView,this) {
                @Override
                public void onNext(Optional<String> t) {
                    super.onNext(t);
					mView.registSuc();
                }
            });
        }
	}
}
