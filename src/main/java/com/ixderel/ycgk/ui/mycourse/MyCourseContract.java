/*
 * Groups the course-list MVP pieces. Model turns each request into a Retrofit observable from the
 * shared client. View declares the two result callbacks. Presenter ties them together: each public
 * method passes the model's observable through apply and subscribes an ApiSubscriber built with
 * the view and the presenter. On success, it forwards the payload unwrapped by getIncludeNull to
 * the matching callback. Both own-course lists arrive through getMyCourseSuc, and the paged
 * catalogue arrives through getAllCourseSuc.
 */
package com.ixderel.ycgk.ui.mycourse;

import com.ixderel.ycgk.base.BasePresenter;
import com.ixderel.ycgk.base.BaseResult;
import com.ixderel.ycgk.base.BaseView;
import com.ixderel.ycgk.base.ListWithPage;
import com.ixderel.ycgk.entity.Course;
import com.ixderel.ycgk.net.RetrofitClient;
import com.ixderel.ycgk.net.base.ApiSubscriber;
import com.ixderel.ycgk.net.gsondefaultadapter.Optional;

import io.reactivex.Observable;

import java.util.List;

public interface MyCourseContract {
    /**
     * Stateless wrapper; each call fetches the API object from RetrofitClient's singleton.
     */
    class Model{
        Observable<BaseResult<List<Course>>> getMyCourse(Integer fromHistory) {
            return RetrofitClient.getInstance().getApi().getMyCourse();
        }
        Observable<BaseResult<List<Course>>> getMyInvalidateCourse() {
            return RetrofitClient.getInstance().getApi().getMyInvalidateCourse();
        }
        /**
         * The arguments go to the API in this order: fromHistory, module id, page number. The
         * all-courses fragment passes 0 and a 1-based page.
         */
        Observable<BaseResult<ListWithPage<Course>>> getAllCourse(Integer fromHistory,int moudleId,int page) {
            return RetrofitClient.getInstance().getApi().getAllCourse(fromHistory, moudleId, page);
        }
    }
    interface View extends BaseView{
        void getMyCourseSuc(List<Course> courses);
        void getAllCourseSuc(ListWithPage<Course>courses);
    }
    /**
     * The model is created in the constructor. Callbacks use mView, so attachView must run before
     * any request.
     */
    class Presenter extends BasePresenter<View> {
        Model model;

        public Presenter() {
            model = new MyCourseContract.Model();
        }

        public void getMyCourse(Integer fromHistory) {
            apply(model.getMyCourse(fromHistory)).subscribe(new ApiSubscriber<Optional<List<Course>>>(mView,this) {
                @Override
                public void onNext(Optional<List<Course>> listObject) {
                    // super.onNext runs before the view is called, so ApiSubscriber's shared
                    // handling comes first.
                    super.onNext(listObject);
                    mView.getMyCourseSuc(listObject.getIncludeNull());
                }
            });
        }
        /**
         * Expired courses go to the same view callback as the user's courses.
         */
        public void getMyInvalidateCourse() {
            apply(model.getMyInvalidateCourse()).subscribe(new ApiSubscriber<Optional<List<Course>>>(mView,this) {
                @Override
                public void onNext(Optional<List<Course>> listObject) {
                    super.onNext(listObject);
                    mView.getMyCourseSuc(listObject.getIncludeNull());
                }
            });
        }
        /**
         * pid is forwarded as the model's fromHistory argument.
         */
        public void getAllCourse(Integer pid,int moudleId,int page) {
            apply(model.getAllCourse(pid,moudleId,page)).subscribe(new ApiSubscriber<Optional<ListWithPage<Course>>>(mView,this) {
                @Override
                public void onNext(Optional<ListWithPage<Course>> listObject) {
                    super.onNext(listObject);
                    mView.getAllCourseSuc(listObject.getIncludeNull());
                }
            });
        }
    }
}
