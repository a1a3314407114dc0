/*
 * Connects the resume screen to the server. The screen implements View; Presenter runs each
 * request and calls back into the View on success; Model only builds the request Observables from
 * the shared Retrofit API. Each presenter method passes its Observable through apply and
 * subscribes an ApiSubscriber tied to mView and the presenter, calling super.onNext before its own
 * handling. Address lookups carry the parent id, tab position and picker dialog through unchanged,
 * so setAreas can fill the right tab of that dialog.
 */
package com.ixderel.ycgk.ui.recruitment.resume;

import com.ixderel.ycgk.base.BasePresenter;
import com.ixderel.ycgk.base.BaseResult;
import com.ixderel.ycgk.base.BaseView;
import com.ixderel.ycgk.entity.Resume;
import com.ixderel.ycgk.entity.address.AddressBean;
import com.ixderel.ycgk.net.RetrofitClient;
import com.ixderel.ycgk.net.base.ApiSubscriber;
import com.ixderel.ycgk.net.exception.NetErrorException;
import com.ixderel.ycgk.net.gsondefaultadapter.Optional;
import com.ixderel.ycgk.views.dialog.addresspicker.AddressPickerDialog;

import io.reactivex.Observable;

import java.util.List;

public interface MyResumeContract {

    interface View extends BaseView{
        void saveSuc();
        void getResumeSuc(Resume resume);
        void setAreas(List<AddressBean> areas,int pid, int tabPosition, AddressPickerDialog addressPickerDialog);
    }

    class Presenter extends BasePresenter<View> {
        /**
         * The Model holds no state; each call builds a fresh Observable.
         */
        Model model = new Model();

        public void saveResume(Resume resume){
            apply(model.saveResume(resume))
                    .subscribe(new ApiSubscriber<Optional<String>>(mView,this) {
                        @Override
                        public void onNext(Optional<String> s) {
                            super.onNext(s);
                            // The response body is ignored; saveSuc only signals that the save
                            // went through.
                            mView.saveSuc();
                        }
                    });
        }



        public void getResume(){
            apply(model.getResume())
                    .subscribe(new ApiSubscriber<Optional<Resume>>(mView,this) {
                        @Override
                        public void onNext(Optional<Resume> resume) {
                            super.onNext(resume);
                            mView.getResumeSuc(resume.getIncludeNull());
                        }
                    });
        }

        public void getArea(int parentId,int tabPosition, AddressPickerDialog addressPickerDialog){
            apply(model.getArea(parentId))
                    .subscribe(new ApiSubscriber<Optional<List<AddressBean>>>(mView,this) {

                        @Override
                        public void onNext(Optional<List<AddressBean>> listOptional) {
                            super.onNext(listOptional);
                            // An empty region list is reported through onError with code 499
                            // instead of being passed on, so setAreas is only called with at least
                            // one entry.
                            if (listOptional.getIncludeNull().size() == 0) {
                                mView.onError(new NetErrorException("暂无地址数据", 499));
                            } else {
                                List<AddressBean> data = listOptional.getIncludeNull();
                                mView .setAreas(data,parentId, tabPosition,addressPickerDialog);
                            }
                        }

                    });
        }
    }

    class Model {
        public Observable<BaseResult<String>> saveResume(Resume resume) {
            return RetrofitClient.getInstance().getApi().saveResume(resume);
        }

        public Observable<BaseResult<Resume>> getResume() {
            return RetrofitClient.getInstance().getApi().getResume();
        }

        /**
         * Only parentId reaches the request. The tab position and dialog stay in the presenter's
         * subscriber.
         */
        public Observable<BaseResult< List< AddressBean>>> getArea(int parentId) {
            return RetrofitClient.getInstance().getApi().getSysRegionList(parentId);
        }
    }
}
