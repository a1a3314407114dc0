/*
 * MVP contract for question search. The view receives result pages and changes to collect state.
 * The presenter wraps each model observable with apply and subscribes with an ApiSubscriber, and
 * the model calls the Retrofit API. attachView must run before any call, because every callback
 * reports to mView.
 */
package com.ixderel.ycgk.ui.questionbank.search;

import com.ixderel.ycgk.base.BaseModel;
import com.ixderel.ycgk.base.BasePresenter;
import com.ixderel.ycgk.base.BaseResult;
import com.ixderel.ycgk.base.BaseView;
import com.ixderel.ycgk.base.ListWithPage;
import com.ixderel.ycgk.entity.QuestionSimple;
import com.ixderel.ycgk.net.RetrofitClient;
import com.ixderel.ycgk.net.base.ApiSubscriber;
import com.ixderel.ycgk.net.gsondefaultadapter.Optional;

import io.reactivex.Observable;

public interface SearchContract {
    interface View extends BaseView {
        void searchResult(ListWithPage<QuestionSimple> records);


        void addCollectSuc(QuestionSimple simple);

        void deleteCollectSuc(QuestionSimple simple);
    }

    class Presenter extends BasePresenter<View>{

        Model model=new Model();
        /**
         * type is the comma-joined scope code string built by the activity, or null. page starts
         * at 1, and the activity sends 1 for a new search.
         */
        public void searchQuestion(String type, String keyWord, int subjectType,int page) {
            Observable<BaseResult<ListWithPage<QuestionSimple>>> observable =model.searchQuestion(type,keyWord,subjectType,page);
            // The view receives the page from getIncludeNull only when a page is present.
            apply(observable).subscribe(new ApiSubscriber<Optional<ListWithPage<QuestionSimple>>>(mView,this,true){
                @Override
                public void onNext(Optional<ListWithPage<QuestionSimple>> listOptional) {
                    super.onNext(listOptional);
                    ListWithPage<QuestionSimple> records = listOptional.getIncludeNull();
                    if (records != null) {
                        mView.searchResult(records);
                    }
                }
            });
        }

        /**
         * Collects by the item's getId with collection type 1. On success the same QuestionSimple
         * is passed back so the view can set its collect flag.
         */
        public void saveCollect(QuestionSimple questionSimple) {
            apply(model.saveCollect(questionSimple.getId(),1)).subscribe(
                    new ApiSubscriber<Optional<String>>(mView,this) {
                        @Override
                        public void onNext(Optional<String> stringOptional) {
                            super.onNext(stringOptional);
                            mView.addCollectSuc(questionSimple);
                        }
                    }
            );
        }

        /**
         * Removes the collect mark by getQuestionId with type 1, then passes the same object back
         * to the view.
         */
        public void deleteCollection(QuestionSimple questionSimple) {
            apply(model.deleteCollection(questionSimple.getQuestionId(),1)).subscribe(
                    new ApiSubscriber<Optional<String>>(mView,this) {
                        @Override
                        public void onNext(Optional<String> stringOptional) {
                            super.onNext(stringOptional);
                            mView.deleteCollectSuc(questionSimple);
                        }
                    }
            );
        }
    }

    /**
     * Each method only returns the API observable; the presenter's subscribe is what sends the
     * request.
     */
    class Model extends BaseModel {

        Observable<BaseResult<ListWithPage<QuestionSimple>>> searchQuestion(String type, String keyWord, int subjectType,int page){
            return RetrofitClient.getInstance().getApi().searchQuestion(type,keyWord,subjectType,page);
        };

        Observable<BaseResult<String>> saveCollect(int Id,int collectionType){
            return RetrofitClient.getInstance().getApi().saveCollect(Id,collectionType);
        };
        Observable<BaseResult<String>> deleteCollection(int qestionId,int type){
            return RetrofitClient.getInstance().getApi().deleteCollection(qestionId,type);
        };
    }
}
