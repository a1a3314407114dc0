/*
 * Fetches the number of users the current account has invited. The presenter runs the model's
 * request through apply, subscribes with ApiSubscriber and hands the unwrapped value to the view's
 * setInviteNum. The view must be attached before getInviteNum is called, since the result is
 * delivered to mView.
 */
package com.ixderel.ycgk.ui.mine.info;

import com.ixderel.ycgk.base.BaseModel;
import com.ixderel.ycgk.base.BasePresenter;
import com.ixderel.ycgk.base.BaseResult;
import com.ixderel.ycgk.base.BaseView;
import com.ixderel.ycgk.net.RetrofitClient;
import com.ixderel.ycgk.net.base.ApiSubscriber;
import com.ixderel.ycgk.net.gsondefaultadapter.Optional;

import io.reactivex.Observable;

/**
 * 分享有礼：已邀请人数
 */
public interface ShareGiftContract {
    interface View extends BaseView {
        void setInviteNum(Integer num);
    }

    class Model extends BaseModel {
        Observable<BaseResult<Integer>> getInviteNum() {
            return RetrofitClient.getInstance().getApi().getInviteNum();
        }
    }

    class Presenter extends BasePresenter<View> {
        Model model = new Model();

        public void getInviteNum() {
            apply(model.getInviteNum()).subscribe(new ApiSubscriber<Optional<Integer>>(mView, this) {
                @Override
                public void onNext(Optional<Integer> optional) {
                    super.onNext(optional);
                    mView.setInviteNum(optional.getIncludeNull());
                }
            });
        }
    }
}
