/*
 * Two presenters share one Model. Presenter fetches a page of posts for the View list, and
 * InfoPresenter fetches a single post for InfoView. Each unwraps the response and passes it
 * straight to its view.
 */
package com.ixderel.ycgk.ui.recruitment.job;

import com.ixderel.ycgk.base.BasePresenter;
import com.ixderel.ycgk.base.BaseResult;
import com.ixderel.ycgk.base.BaseView;
import com.ixderel.ycgk.base.ListWithPage;
import com.ixderel.ycgk.entity.JobInfo;
import com.ixderel.ycgk.net.RetrofitClient;
import com.ixderel.ycgk.net.base.ApiSubscriber;
import com.ixderel.ycgk.net.gsondefaultadapter.Optional;

import io.reactivex.Observable;

/**
 * Posts of a notice (paged, searchable by title) and the detail of one post.
 */
public interface JobContract {
    interface View extends BaseView {
        void setJobList(ListWithPage<JobInfo> list);
    }

    interface InfoView extends BaseView {
        void setJobInfo(JobInfo jobInfo);
    }

    class Model {
        /**
         * moduleId is boxed and may be null, while examId is a plain int; page and the title
         * filter pass to the API unchanged.
         */
        Observable<BaseResult<ListWithPage<JobInfo>>> getJobs(Integer moduleId, int examId, int page, String title) {
            return RetrofitClient.getInstance().getApi().getRecJobs(moduleId, examId, page, title);
        }

        Observable<BaseResult<JobInfo>> getJobInfo(int id) {
            return RetrofitClient.getInstance().getApi().getJobInfo(id);
        }
    }

    class Presenter extends BasePresenter<View> {
        Model model = new Model();

        public void getJobs(Integer moduleId, int examId, int page, String title) {
            apply(model.getJobs(moduleId, examId, page, title)).subscribe(new ApiSubscriber<Optional<ListWithPage<JobInfo>>>(mView, this) {
                @Override
                public void onNext(Optional<ListWithPage<JobInfo>> optional) {
                    super.onNext(optional);
                    mView.setJobList(optional.getIncludeNull());
                }
            });
        }
    }

    /**
     * Kept apart from Presenter because it binds to InfoView, so a detail screen can use it
     * without implementing setJobList.
     */
    class InfoPresenter extends BasePresenter<InfoView> {
        Model model = new Model();

        public void getJobInfo(int id) {
            apply(model.getJobInfo(id)).subscribe(new ApiSubscriber<Optional<JobInfo>>(mView, this) {
                @Override
                public void onNext(Optional<JobInfo> optional) {
                    super.onNext(optional);
                    // The post from getIncludeNull is passed without a check;
                    // JobDetailActivity.setJobInfo returns early on null.
                    mView.setJobInfo(optional.getIncludeNull());
                }
            });
        }
    }
}
