/*
 * Links a presenter to its BaseView and turns network responses into main-thread streams.
 * attachView stores the view and its Context, detachView drops the view, and isViewAttached lets
 * callers check before touching it. apply composes RxTransformer, which unwraps a BaseResult into
 * an Optional of its data when the code is 0 and otherwise raises NetErrorException. It then
 * subscribes on the io scheduler and observes on the Android main thread.
 */
package com.ixderel.ycgk.base;

import android.content.Context;

import com.ixderel.ycgk.net.exception.NetErrorException;
import com.ixderel.ycgk.net.gsondefaultadapter.Optional;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class BasePresenter<V extends BaseView> {

    /**
     * Null until attachView and again after detachView, so check isViewAttached before calling
     * into it from asynchronous callbacks.
     */
    protected V mView;

    public BasePresenter() {
    }

    public void attachView(V mView) {
        this.mView = mView;
        // The Context is copied from the view at attach time, so attachView must run before
        // anything reads mContext.
        mContext = this.mView.getCurrentContext();
    }

    public void detachView() {
        // mContext keeps its value after the view is detached.
        this.mView = null;

    }

    public boolean isViewAttached() {
        return mView != null;
    }

    Context mContext;

    protected <T> ObservableSource<Optional<T>> apply(Observable<BaseResult<T>> observable) {
        // subscribeOn moves the request onto the io scheduler, and observeOn delivers results on
        // the main thread so view callbacks can touch the UI.
        return observable.compose(new RxTransformer().transfomateResult()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public class RxTransformer {

        public <T> ObservableTransformer<BaseResult<T>, Optional<T>> transfomateResult() {
            return new ObservableTransformer<BaseResult<T>, Optional<T>>() {
                @Override
                public ObservableSource<Optional<T>> apply(Observable<BaseResult<T>> upstream) {
                    return upstream.flatMap(new Function<BaseResult<T>, ObservableSource<Optional<T>>>() {
                        @Override
                        public ObservableSource<Optional<T>> apply(BaseResult<T> personNetModel) {
                            // Code 0 means success. Any other code, for example 500 with a
                            // message, becomes a NetErrorException carrying that message and code,
                            // and the stream ends with an error.
                            if (personNetModel.getCode() == 0) {
                                // The inner stream emits one value and completes, so flatMap
                                // yields exactly one item per successful response.
                                return createHttpData(personNetModel.transform());
                            } else {
                                return Observable.error(new NetErrorException(personNetModel.getMessage(), personNetModel.getCode()));
                            }
                        }
                    });
                }
            };
        }

        public <T> Observable<Optional<T>> createHttpData(Optional<T> data) {
            return Observable.create(new ObservableOnSubscribe<Optional<T>>() {
                @Override
                public void subscribe(ObservableEmitter<Optional<T>> e) {
                    try {
                        // Any exception thrown while emitting is passed to onError instead of
                        // escaping subscribe.
                        e.onNext(data);
                        e.onComplete();
                    } catch (Exception ee) {
                        e.onError(ee);
                    }
                }
            });
        }
    }

}
