/*
 * Loads one page of followed or viewed notices or posts for the follow and footprint screens. Each
 * Presenter method asks Model for one call to the shared API, with fixed history and notice types
 * plus the page. It then hands the unwrapped page to the matching View setter. Nothing is cached
 * or counted here, so the caller owns the page number and decides whether to append or replace.
 */
package com.ixderel.ycgk.ui.recruitment;

import com.ixderel.ycgk.base.BasePresenter;
import com.ixderel.ycgk.base.BaseResult;
import com.ixderel.ycgk.base.BaseView;
import com.ixderel.ycgk.base.ListWithPage;
import com.ixderel.ycgk.entity.JobHis;
import com.ixderel.ycgk.entity.JobInfo;
import com.ixderel.ycgk.entity.RecruitmentItem;
import com.ixderel.ycgk.entity.RecruitmentItemHis;
import com.ixderel.ycgk.net.RetrofitClient;
import com.ixderel.ycgk.net.base.ApiSubscriber;
import com.ixderel.ycgk.net.gsondefaultadapter.Optional;

import io.reactivex.Observable;

/**
 * Followed and viewed notices and posts. All four share one endpoint: historyType 1 = followed,
 * 2 = viewed (footprints); noticeType 1 = notices, 2 = posts. Pages start at 1.
 */
public interface FocusNoticeListContact {
    interface View extends BaseView {
        void setFocuseNotice(ListWithPage<RecruitmentItem> recruitmentItems);

        void setFocuseJob(ListWithPage<JobInfo> jobInfoListWithPage);

        void setHisNotice(ListWithPage<RecruitmentItemHis> recruitmentItems);

        void setHisJob(ListWithPage<JobHis> jobHisListWithPage);
    }

    class Model {
        /**
         * Followed notices send historyType 1 and noticeType 1; page is forwarded unchanged, so a
         * first load passes 1.
         */
        Observable<BaseResult<ListWithPage<RecruitmentItem>>> getRecFocuse(int page) {
            return RetrofitClient.getInstance().getApi().getFocusRecruiment(1, 1, page);
        }

        Observable<BaseResult<ListWithPage<JobInfo>>> getJobFocuse(int page) {
            return RetrofitClient.getInstance().getApi().getFocusJob(1, 2, page);
        }

        /**
         * Viewed notices use historyType 2 with noticeType 1, and getHisJob below uses 2 and 2;
         * swapping the two leading arguments would turn a footprint list into a follow list.
         */
        Observable<BaseResult<ListWithPage<RecruitmentItemHis>>> getHisRecruiment(int page) {
            return RetrofitClient.getInstance().getApi().getHisRecruiment(2, 1, page);
        }

        Observable<BaseResult<ListWithPage<JobHis>>> getHisJob(int page) {
            return RetrofitClient.getInstance().getApi().getHisJob(2, 2, page);
        }
    }

    class Presenter extends BasePresenter<View> {
        Model model = new Model();

        /**
         * Each call subscribes on its own, so requests for two pages can overlap, and their setter
         * calls follow the order in which the responses arrive.
         */
        public void getRecFocuse(int page) {
            apply(model.getRecFocuse(page)).subscribe(new ApiSubscriber<Optional<ListWithPage<RecruitmentItem>>>(mView, this) {
                @Override
                public void onNext(Optional<ListWithPage<RecruitmentItem>> optional) {
                    super.onNext(optional);
                    // The value from getIncludeNull goes to the view with no check here, so any
                    // empty-page handling sits in the view's setter.
                    mView.setFocuseNotice(optional.getIncludeNull());
                }
            });
        }

        public void getJobFocuse(int page) {
            apply(model.getJobFocuse(page)).subscribe(new ApiSubscriber<Optional<ListWithPage<JobInfo>>>(mView, this) {
                @Override
                public void onNext(Optional<ListWithPage<JobInfo>> optional) {
                    super.onNext(optional);
                    mView.setFocuseJob(optional.getIncludeNull());
                }
            });
        }

        public void getHisRecruiment(int page) {
            apply(model.getHisRecruiment(page)).subscribe(new ApiSubscriber<Optional<ListWithPage<RecruitmentItemHis>>>(mView, this) {
                @Override
                public void onNext(Optional<ListWithPage<RecruitmentItemHis>> optional) {
                    super.onNext(optional);
                    mView.setHisNotice(optional.getIncludeNull());
                }
            });
        }

        public void getHisJob(int page) {
            apply(model.getHisJob(page)).subscribe(new ApiSubscriber<Optional<ListWithPage<JobHis>>>(mView, this) {
                @Override
                public void onNext(Optional<ListWithPage<JobHis>> optional) {
                    super.onNext(optional);
                    mView.setHisJob(optional.getIncludeNull());
                }
            });
        }
    }
}
