/*
 * Keeps a user's certificate list in step with the server. Presenter saves a certificate given as
 * a string, queries the full list, or deletes one by id, and on each success calls the matching
 * View method. Model only turns those calls into Observables from the shared Retrofit API. Each
 * request goes through apply and an ApiSubscriber bound to mView and the presenter, with
 * super.onNext called before the View is told.
 */
package com.ixderel.ycgk.ui.recruitment.resume.certificate;

import com.ixderel.ycgk.base.BasePresenter;
import com.ixderel.ycgk.base.BaseResult;
import com.ixderel.ycgk.base.BaseView;
import com.ixderel.ycgk.entity.Cert;
import com.ixderel.ycgk.net.RetrofitClient;
import com.ixderel.ycgk.net.base.ApiSubscriber;
import com.ixderel.ycgk.net.gsondefaultadapter.Optional;

import io.reactivex.Observable;

import java.util.List;

public interface CertContract {
    interface View extends BaseView{
        void saveSuc();
        void querySuc(List<Cert> certs);
        void deleteSuc(Cert cert);
    }

    class Presenter extends BasePresenter<View> {
        Model model = new Model();

        /**
         * cert is sent as a single string. The response body is ignored and saveSuc carries no
         * data, so showing the new entry needs a fresh query.
         */
        public void save(String cert){
            apply(model.save(cert))
                    .subscribe(new ApiSubscriber<Optional<String>>(mView,this) {
                        @Override
                        public void onNext(Optional<String> s) {
                            super.onNext(s);
                            mView.saveSuc();
                        }
                    });
        }

        public void query(){
            apply(model.query())
                    .subscribe(new ApiSubscriber<Optional<List<Cert>>>(mView,this) {
                        @Override
                        public void onNext(Optional<List<Cert>> s) {
                            super.onNext(s);
                            // The list from getIncludeNull is handed to querySuc as is, with no
                            // check for empty.
                            mView.querySuc(s.getIncludeNull());
                        }
                    });
        }
        /**
         * Only the id goes to the server. The whole Cert captured here is handed to deleteSuc, so
         * the View can remove that exact item from its list without reloading.
         */
        public void delete(Cert c){
            apply(model.delete(c.getId()))
                    .subscribe(new ApiSubscriber<Optional<String>>(mView,this) {
                        @Override
                        public void onNext(Optional<String> s) {
                            super.onNext(s);
                            mView.deleteSuc(c);
                        }
                    });
        }
    }

    class Model {
        public Observable<BaseResult<String>> save(String cert){
            return RetrofitClient.getInstance().getApi().saveCert(cert);
        }
        public Observable<BaseResult<List<Cert>>> query(){
            return RetrofitClient.getInstance().getApi().queryCert();
        }
        public Observable<BaseResult<String>> delete(int id){
            return RetrofitClient.getInstance().getApi().deleteCert(id);
        }
    }
}
