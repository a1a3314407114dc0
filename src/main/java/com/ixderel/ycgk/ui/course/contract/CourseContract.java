/*
 * Groups the network layer for the course screens. The Model turns each request into a Retrofit
 * Observable. The Presenter runs that Observable through apply, subscribes with an ApiSubscriber
 * bound to the attached view, and forwards the unwrapped result to a CourseListView callback.
 * Results are taken with getIncludeNull, so views may receive null. Video lookups add special
 * routing for one failure type.
 */
package com.ixderel.ycgk.ui.course.contract;

import com.ixderel.ycgk.base.BaseModel;
import com.ixderel.ycgk.base.BasePresenter;
import com.ixderel.ycgk.base.BaseResult;
import com.ixderel.ycgk.base.BaseView;
import com.ixderel.ycgk.base.ListWithPage;
import com.ixderel.ycgk.entity.Course;
import com.ixderel.ycgk.entity.CourseInfo;
import com.ixderel.ycgk.entity.TimerTable;
import com.ixderel.ycgk.net.RetrofitClient;
import com.ixderel.ycgk.net.base.ApiSubscriber;
import com.ixderel.ycgk.net.exception.NetErrorException;
import com.ixderel.ycgk.net.gsondefaultadapter.Optional;

import io.reactivex.Observable;

public interface CourseContract {

    /**
     * Each method returns the API call's Observable without subscribing, so no request runs until
     * the Presenter subscribes.
     */
    class Model extends BaseModel {
        Observable<BaseResult<ListWithPage<Course>>> getCourseList(Integer pid, Integer page, int subjectTypeId) {
            return RetrofitClient.getInstance().getApi()
                    .getCourseList(pid, page, subjectTypeId);
        }

        Observable<BaseResult<CourseInfo>> getCourseInfo(Integer courseId) {
            return RetrofitClient.getInstance().getApi().getCourseInfo(courseId);
        }

        Observable<BaseResult<TimerTable>> getVideoInfo(Integer courseArrangeId) {
            return RetrofitClient.getInstance().getApi().getVideoInfo(courseArrangeId);
        }
    }

    class Presenter extends BasePresenter<CourseListView> {
        Model model = new Model();

        public void getCourseList(Integer pid, int page, int subjectTypeId) {
            apply(model.getCourseList(pid, page, subjectTypeId))
                    .subscribe(new ApiSubscriber<Optional<ListWithPage<Course>>>(mView, this) {
                        @Override
                        public void onNext(Optional<ListWithPage<Course>> optional) {
                            // The base handling in super.onNext runs before the view is given the
                            // data.
                            super.onNext(optional);
                            mView.setCourseList(optional.getIncludeNull());
                        }
                    });
        }

        public void getCourseInfo(int id) {
            apply(model.getCourseInfo(id))
                    .subscribe(new ApiSubscriber<Optional<CourseInfo>>(mView, this) {
                        @Override
                        public void onNext(Optional<CourseInfo> optional) {
                            super.onNext(optional);
                            mView.setCourseInfo(optional.getIncludeNull());
                        }
                    });
        }

        /**
         * The requested entry is passed back to setVideoInfo alongside the response, so the view
         * knows which timetable row was resolved.
         */
        public void getVideoInfo(TimerTable tableSub) {
            apply(model.getVideoInfo(tableSub.getId()))
                    .subscribe(new ApiSubscriber<Optional<TimerTable>>(mView, this) {
                        @Override
                        public void onNext(Optional<TimerTable> optional) {
                            super.onNext(optional);
                            mView.setVideoInfo(optional.getIncludeNull(), tableSub);
                        }

                        @Override
                        protected void onFail(NetErrorException e) {
                            // Error type 1 is shown as a not-purchased notice, and every other
                            // failure goes to the default handling.
                            if(e.getErrorType() == 1){
                                mView.notBuyNotice();
                            }else{
                                super.onFail(e);
                            }
                        }
                    });
        }
    }

    /**
     * Callbacks the Presenter drives; a screen that implements this interface may leave the ones
     * it does not use empty.
     */
    interface CourseListView extends BaseView {
        void setCourseList(ListWithPage<Course> courseList);

        void setCourseInfo(CourseInfo courseInfo);

        void notBuyNotice();

        /**
         * The first argument is the fetched video details, and the second is the entry originally
         * requested.
         */
        void setVideoInfo(TimerTable courseArrangement, TimerTable item);
    }
}
