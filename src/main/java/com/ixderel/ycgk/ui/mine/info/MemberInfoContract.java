/*
 * Groups the view callback, the network model and the presenter for loading and editing the
 * signed-in user's profile. The presenter sends each model observable through apply and subscribes
 * with ApiSubscriber, passing the result on to the attached view. After a successful update it
 * reloads the profile, so the view gets fresh data through setMemberInfo rather than from the
 * update response.
 */
package com.ixderel.ycgk.ui.mine.info;

import com.ixderel.ycgk.base.BaseModel;
import com.ixderel.ycgk.base.BasePresenter;
import com.ixderel.ycgk.base.BaseResult;
import com.ixderel.ycgk.base.BaseView;
import com.ixderel.ycgk.entity.UserInfo;
import com.ixderel.ycgk.net.RetrofitClient;
import com.ixderel.ycgk.net.base.ApiSubscriber;
import com.ixderel.ycgk.net.gsondefaultadapter.Optional;

import io.reactivex.Observable;

/**
 * 用户信息：获取与修改（昵称、头像）
 */
public interface MemberInfoContract {
    interface View extends BaseView {
        void setMemberInfo(UserInfo info);
    }

    class Model extends BaseModel {
        Observable<BaseResult<UserInfo>> getMemberInfo() {
            return RetrofitClient.getInstance().getApi().getMemberInfo();
        }

        Observable<BaseResult<String>> updateUserInfo(String nickName, String headImg) {
            return RetrofitClient.getInstance().getApi().updateUserInfo(nickName, headImg);
        }
    }

    class Presenter extends BasePresenter<View> {
        Model model = new Model();

        public void getMemberInfo() {
            apply(model.getMemberInfo()).subscribe(new ApiSubscriber<Optional<UserInfo>>(mView, this) {
                @Override
                public void onNext(Optional<UserInfo> optional) {
                    super.onNext(optional);
                    mView.setMemberInfo(optional.getIncludeNull());
                }
            });
        }

        /**
         * 为 null 的一项不修改；修改成功后重新获取用户信息
         */
        public void updateUserInfo(String nickName, String headImg) {
            apply(model.updateUserInfo(nickName, headImg)).subscribe(new ApiSubscriber<Optional<String>>(mView, this, true) {
                @Override
                public void onNext(Optional<String> optional) {
                    super.onNext(optional);
                    // The update's own string result is ignored; a second request fetches the
                    // profile so that the view is refreshed with server data.
                    getMemberInfo();
                }
            });
        }
    }
}
