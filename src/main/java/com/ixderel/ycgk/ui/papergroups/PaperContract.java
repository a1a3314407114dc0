/*
 * Loads paper sets, a single paper set's details and topic paper lists for the paper-group
 * screens. Each Presenter method builds its request through Model, wraps it with
 * BasePresenter.apply and subscribes with an ApiSubscriber bound to mView. It then forwards the
 * unwrapped body to one View callback. The View declares two setPaperSet overloads; the Presenter
 * here calls only the List one.
 */
package com.ixderel.ycgk.ui.papergroups;

import com.ixderel.ycgk.base.BaseModel;
import com.ixderel.ycgk.base.BasePresenter;
import com.ixderel.ycgk.base.BaseResult;
import com.ixderel.ycgk.base.BaseView;
import com.ixderel.ycgk.base.ListWithPage;
import com.ixderel.ycgk.entity.Paper;
import com.ixderel.ycgk.entity.PaperSet;
import com.ixderel.ycgk.net.RetrofitClient;
import com.ixderel.ycgk.net.base.ApiSubscriber;
import com.ixderel.ycgk.net.gsondefaultadapter.Optional;

import io.reactivex.Observable;

import java.util.List;

public interface PaperContract {
    interface View extends BaseView{
        void setPaperSet(List<PaperSet> paperSets);
        void setPaperSet(ListWithPage<PaperSet> paperSetPage);
        void setPaperList(ListWithPage<Paper> paperPage);
        void setPaperSetInfo(PaperSet paperSet);
    }

    class Model extends BaseModel {
        /**
         * Type 2 selects the hot-list endpoint and drops Msearch, e.g. (1, "math", 2) becomes
         * getPaperSetHotList(1, 2). Any other type, including null, goes to getPaperSetList with a
         * null first argument and the search text. The null check must come first, because type ==
         * 2 unboxes the Integer and would throw on null.
         */
        Observable<BaseResult<List<PaperSet>>> getPaperSet(Integer pageIndex, String Msearch, Integer type){

            if( type != null && type == 2){
                return RetrofitClient.getInstance().getApi().getPaperSetHotList(pageIndex,type);
            }
            return RetrofitClient.getInstance().getApi().getPaperSetList(null,pageIndex, Msearch, type);
        }

        Observable<BaseResult<PaperSet>> getPaperInfo(int paperSetId){
            return RetrofitClient.getInstance().getApi().getPaperSetInfo(paperSetId);
        }

        Observable<BaseResult<ListWithPage<Paper>>> getTopicPaper(int typicId, String name, int page){
            return RetrofitClient.getInstance().getApi().getTopicPaper(typicId,name,page);
        }
    }

    class Presenter extends BasePresenter<View> {
        Model model = new Model();

        /**
         * The list body goes to the view without a null check, so setPaperSet must accept whatever
         * getIncludeNull returns.
         */
        public void getPaperSet(Integer pageIndex, String Msearch, Integer type, boolean isLoadMore){
            apply(model.getPaperSet(pageIndex, Msearch, type)).subscribe(new ApiSubscriber<Optional<List<PaperSet>>>(mView,this) {
                @Override
                public void onNext(Optional<List<PaperSet>> listOptional) {
                    super.onNext(listOptional);
                    mView.setPaperSet(listOptional.getIncludeNull());
                }
            });
        }

        public void getPaperInfo(int paperSetId){
            apply(model.getPaperInfo(paperSetId)).subscribe(new ApiSubscriber<Optional<PaperSet>>(mView,this) {
                @Override
                public void onNext(Optional<PaperSet> listOptional) {
                    super.onNext(listOptional);
                    mView.setPaperSetInfo(listOptional.getIncludeNull());
                }
            });
        }

        /**
         * The page number comes from the caller, and the whole ListWithPage reaches setPaperList,
         * not just its items.
         */
        public void getPaperList(int typeId, String name, int page) {
            apply(model.getTopicPaper(typeId,name,page)).subscribe(new ApiSubscriber<Optional<ListWithPage<Paper>>>(mView,this) {
                @Override
                public void onNext(Optional<ListWithPage<Paper>> listWithPageOptional) {
                    super.onNext(listWithPageOptional);
                    mView.setPaperList(listWithPageOptional.getIncludeNull());
                }
            });
        }
    }
}
