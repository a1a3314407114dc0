/*
 * Sends a watched-time report for one course video and ignores the reply. The nested Presenter
 * owns a Model and subscribes to its request through the base class's apply.
 */
package com.ixderel.ycgk.ui.course.playvideo;

import com.ixderel.ycgk.base.BaseModel;
import com.ixderel.ycgk.base.BasePresenter;
import com.ixderel.ycgk.base.BaseResult;
import com.ixderel.ycgk.net.RetrofitClient;
import com.ixderel.ycgk.net.base.ApiSubscriberNoView;

import io.reactivex.Observable;

public interface CourseLearTimeContract {
    class Model extends BaseModel{
        Observable<BaseResult<String>> setLearTime(int courseId,int time,int videoId){
            // PlayVideoActivity passes whole seconds here, because it divides its millisecond
            // total by 1000 before calling.
            return RetrofitClient.getInstance().getApi().setLearnTime(courseId,time,null,1,videoId);
        }
    }
    class Presenter extends BasePresenter{
        Model model=new Model();
        public void setLearTime(Integer courseId, int time,int videoId){
            apply(model.setLearTime(courseId,time,videoId)).subscribe(new ApiSubscriberNoView(this){
                @Override
                public void onNext(Object o) {
                    super.onNext(o);
                }
            });
        }
    }
}
