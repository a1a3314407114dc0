package com.ixderel.ycgk.ui.mine.mok;

import com.ixderel.ycgk.base.BaseModel;
import com.ixderel.ycgk.base.BasePresenter;
import com.ixderel.ycgk.base.BaseResult;
import com.ixderel.ycgk.entity.Mok;
import com.ixderel.ycgk.net.RetrofitClient;
import com.ixderel.ycgk.net.base.ApiSubscriber;
import com.ixderel.ycgk.net.gsondefaultadapter.Optional;
import com.ixderel.ycgk.ui.mok.MokContract;

import io.reactivex.Observable;

import java.util.List;

/**
 * 已报名的模考，结果交给 MokContract.View.setMokList
 */
public interface MyMokContract {
    class Model extends BaseModel {
        Observable<BaseResult<List<Mok>>> getMyMok() {
            return RetrofitClient.getInstance().getApi().getMyMok();
        }
    }

    class Presenter extends BasePresenter<MokContract.View> {
        Model model = new Model();

        public void getMyMok() {
            apply(model.getMyMok()).subscribe(new ApiSubscriber<Optional<List<Mok>>>(mView, this) {
                @Override
                public void onNext(Optional<List<Mok>> optional) {
                    super.onNext(optional);
                    mView.setMokList(optional.getIncludeNull());
                }
            });
        }
    }
}
