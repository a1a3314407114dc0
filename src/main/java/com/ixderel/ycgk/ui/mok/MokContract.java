/*
 * Bundles every mock-exam network call behind one Model and splits them over two presenters, each
 * of which owns its own Model instance. Presenter serves the list screens: categories go to
 * setMokTypeList, while both the per-category list and the signed-up list go through loadMoks and
 * land in the same setMokList callback. DetailPresenter serves one mock: its info, sign-up, paper
 * and ranking page each reach a matching DetailView method. Every call passes through the base
 * presenter's apply before subscribing, and each subscriber runs super.onNext before it touches
 * the view.
 */
package com.ixderel.ycgk.ui.mok;

import com.ixderel.ycgk.base.BaseModel;
import com.ixderel.ycgk.base.BasePresenter;
import com.ixderel.ycgk.base.BaseResult;
import com.ixderel.ycgk.base.BaseView;
import com.ixderel.ycgk.entity.Mok;
import com.ixderel.ycgk.entity.MokType;
import com.ixderel.ycgk.entity.SourtInfo;
import com.ixderel.ycgk.entity.UserTestPaper;
import com.ixderel.ycgk.net.RetrofitClient;
import com.ixderel.ycgk.net.base.ApiSubscriber;
import com.ixderel.ycgk.net.gsondefaultadapter.Optional;

import io.reactivex.Observable;

import java.util.List;

/**
 * Mock exams: the category, per-subject and signed-up lists (View, Presenter) and one mock's
 * detail with sign-up, start and ranking (DetailView, DetailPresenter).
 */
public interface MokContract {
    interface View extends BaseView {
        void setMokList(List<Mok> list);

        void setMokTypeList(List<MokType> list);
    }

    interface DetailView extends BaseView {
        void setMokInfo(Mok mok);

        void registSuc();

        void setMokPaper(UserTestPaper paper);

        void setSourt(SourtInfo sourtInfo);
    }

    /**
     * Each Model method only returns the API observable for one endpoint and adds no caching or
     * mapping.
     */
    class Model extends BaseModel {
        Observable<BaseResult<List<MokType>>> getMokType() {
            return RetrofitClient.getInstance().getApi().getMokTypeList();
        }

        /**
         * subjectTypeId is boxed, so a null id is passed straight through to the API.
         */
        Observable<BaseResult<List<Mok>>> getMokList(Integer subjectTypeId) {
            return RetrofitClient.getInstance().getApi().getMokList(subjectTypeId);
        }

        Observable<BaseResult<List<Mok>>> getMyMok() {
            return RetrofitClient.getInstance().getApi().getMyMok();
        }

        Observable<BaseResult<Mok>> getMokInfo(int mokId) {
            return RetrofitClient.getInstance().getApi().getMokInfo(mokId);
        }

        Observable<BaseResult<String>> registMok(int mokId) {
            return RetrofitClient.getInstance().getApi().registMok(mokId);
        }

        Observable<BaseResult<UserTestPaper>> getMokPaper(int mokId) {
            return RetrofitClient.getInstance().getApi().getMokPaper(mokId);
        }

        /**
         * page selects one page of the ranking; no page state is kept here, so callers must track
         * it.
         */
        Observable<BaseResult<SourtInfo>> getMokSourt(int mokId, int page) {
            return RetrofitClient.getInstance().getApi().getMokSourt(mokId, page);
        }
    }

    class Presenter extends BasePresenter<View> {
        Model model = new Model();

        public void getMokType() {
            apply(model.getMokType()).subscribe(new ApiSubscriber<Optional<List<MokType>>>(mView, this) {
                @Override
                public void onNext(Optional<List<MokType>> optional) {
                    super.onNext(optional);
                    mView.setMokTypeList(optional.getIncludeNull());
                }
            });
        }

        /**
         * This shares loadMoks with getMyMok, so the view cannot tell which request a list came
         * from.
         */
        public void getMokList(Integer subjectTypeId) {
            loadMoks(model.getMokList(subjectTypeId));
        }

        /**
         * The mocks the user signed up for.
         */
        public void getMyMok() {
            loadMoks(model.getMyMok());
        }

        /**
         * Accepting any list observable lets both list requests reuse one subscriber. Each call
         * subscribes anew, so overlapping calls can answer in either order.
         */
        void loadMoks(Observable<BaseResult<List<Mok>>> moks) {
            apply(moks).subscribe(new ApiSubscriber<Optional<List<Mok>>>(mView, this) {
                @Override
                public void onNext(Optional<List<Mok>> optional) {
                    super.onNext(optional);
                    mView.setMokList(optional.getIncludeNull());
                }
            });
        }
    }

    class DetailPresenter extends BasePresenter<DetailView> {
        Model model = new Model();

        public void getMokInfo(int mokId) {
            apply(model.getMokInfo(mokId)).subscribe(new ApiSubscriber<Optional<Mok>>(mView, this) {
                @Override
                public void onNext(Optional<Mok> optional) {
                    super.onNext(optional);
                    mView.setMokInfo(optional.getIncludeNull());
                }
            });
        }

        /**
         * The returned string is ignored; reaching onNext is itself the signal that sign-up
         * succeeded.
         */
        public void registMok(int mokId) {
            apply(model.registMok(mokId)).subscribe(new ApiSubscriber<Optional<String>>(mView, this) {
                @Override
                public void onNext(Optional<String> optional) {
                    super.onNext(optional);
                    mView.registSuc();
                }
            });
        }

        public void getMokPaper(int mokId) {
            apply(model.getMokPaper(mokId)).subscribe(new ApiSubscriber<Optional<UserTestPaper>>(mView, this) {
                @Override
                public void onNext(Optional<UserTestPaper> optional) {
                    super.onNext(optional);
                    mView.setMokPaper(optional.getIncludeNull());
                }
            });
        }

        /**
         * Each page arrives as a separate SourtInfo, and merging pages is left to the view.
         */
        public void getMokSourt(int mokId, int page) {
            apply(model.getMokSourt(mokId, page)).subscribe(new ApiSubscriber<Optional<SourtInfo>>(mView, this) {
                @Override
                public void onNext(Optional<SourtInfo> optional) {
                    super.onNext(optional);
                    mView.setSourt(optional.getIncludeNull());
                }
            });
        }
    }
}
