/*
 * Groups the notice list's view callback, model and presenter. The presenter asks the model for
 * one page from the Retrofit API, subscribes with an ApiSubscriber bound to the view, and hands
 * each page to setList.
 */
package com.ixderel.ycgk.ui.recruitment.newsinfo;

import com.ixderel.ycgk.base.BasePresenter;
import com.ixderel.ycgk.base.BaseResult;
import com.ixderel.ycgk.base.BaseView;
import com.ixderel.ycgk.base.ListWithPage;
import com.ixderel.ycgk.entity.RecruitmentItem;
import com.ixderel.ycgk.net.RetrofitClient;
import com.ixderel.ycgk.net.base.ApiSubscriber;
import com.ixderel.ycgk.net.gsondefaultadapter.Optional;

import io.reactivex.Observable;

public interface NoticeListContact {
    interface View extends BaseView {
        void setList(ListWithPage<RecruitmentItem> listWithPage);
    }

    class Model {
        /**
         * The first argument is named noticeType here, but the activity passes its model id, or
         * null for no filter.
         */
        public Observable<BaseResult<ListWithPage<RecruitmentItem>>> getRecurimentList(Integer noticeType, int page) {
            return RetrofitClient.getInstance().getApi().getRecurimentList(noticeType, page);
        }
    }

    class Presenter extends BasePresenter<NoticeListContact.View> {
        Model model = new Model();

        public void getRecurimentList(Integer noticeType, int page) {
            apply(model.getRecurimentList(noticeType, page)).subscribe(new ApiSubscriber<Optional<ListWithPage<RecruitmentItem>>>(mView, this) {
                @Override
                public void onNext(Optional<ListWithPage<RecruitmentItem>> listBaseResult) {
                    super.onNext(listBaseResult);
                    // Calls the base subscriber's onNext before delivering the unwrapped page to
                    // the view.
                    mView.setList(listBaseResult.getIncludeNull());
                }
            });
        }
    }
}
