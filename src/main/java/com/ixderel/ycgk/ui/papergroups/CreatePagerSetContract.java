/*
 * Creates a practice paper from a paper set on the server and hands it to the view under a name
 * chosen by the caller. The Presenter subscribes to Model.createPaper through BasePresenter.apply,
 * and its ApiSubscriber unwraps the Optional result.
 */
package com.ixderel.ycgk.ui.papergroups;

import com.ixderel.ycgk.base.BaseModel;
import com.ixderel.ycgk.base.BasePresenter;
import com.ixderel.ycgk.base.BaseResult;
import com.ixderel.ycgk.base.BaseView;
import com.ixderel.ycgk.entity.UserTestPaper;
import com.ixderel.ycgk.net.RetrofitClient;
import com.ixderel.ycgk.net.base.ApiSubscriber;
import com.ixderel.ycgk.net.gsondefaultadapter.Optional;

import io.reactivex.Observable;

public interface CreatePagerSetContract {
    interface View extends BaseView{
        void createPaperSuc(UserTestPaper paper);
    }

    class Model extends BaseModel {
        Observable<BaseResult<UserTestPaper>> createPaper(int paperId) {
            return RetrofitClient.getInstance().getApi().getSetPaper(paperId);
        }
    }

    class Presenter extends BasePresenter<View> {
        Model model = new Model();

        /**
         * If the server returns no paper, the view is not called at all. Otherwise the name passed
         * here overwrites the paper's name before createPaperSuc receives it, so callers must
         * supply the display name themselves.
         */
        public void createSetPaper(int paperId, final String name) {
            apply(model.createPaper(paperId)).subscribe(new ApiSubscriber<Optional<UserTestPaper>>(mView,this,true) {
                @Override
                public void onNext(Optional<UserTestPaper> userTestPaperOptional) {
                    super.onNext(userTestPaperOptional);
                    UserTestPaper paper = userTestPaperOptional.getIncludeNull();
                    if(null != paper){
                        paper.setName(name);
                        mView.createPaperSuc(paper);
                    }
                }
            });
        }
    }
}
