/*
 * Loads the home tab's content from the network API and hands each result list to a View. Each
 * Presenter method gets an observable from its Model, passes it through apply and subscribes an
 * ApiSubscriber built with mView and the presenter. Its onNext first calls the superclass, then
 * forwards the unwrapped list to the matching View setter. The presenter owns a single Model
 * instance, and the callbacks reach the screen through mView, so a view must be held when results
 * arrive.
 */
package com.ixderel.ycgk.ui.main.contract;

import com.ixderel.ycgk.base.BaseModel;
import com.ixderel.ycgk.base.BasePresenter;
import com.ixderel.ycgk.base.BaseResult;
import com.ixderel.ycgk.base.BaseView;
import com.ixderel.ycgk.entity.Course;
import com.ixderel.ycgk.entity.Mok;
import com.ixderel.ycgk.entity.MyBanner;
import com.ixderel.ycgk.entity.PaperSet;
import com.ixderel.ycgk.entity.SpecialType;
import com.ixderel.ycgk.net.RetrofitClient;
import com.ixderel.ycgk.net.base.ApiSubscriber;
import com.ixderel.ycgk.net.gsondefaultadapter.Optional;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public interface FragmentMainItemContract {
    /**
     * Receivers for the five result lists. Four take an ArrayList and setPaperSet takes a plain
     * List.
     */
    interface View extends BaseView {
        void setBanners(ArrayList<MyBanner> banners);

        void setCourse(ArrayList<Course> list);

        void setSpecialList(ArrayList<SpecialType> list);

        void setMokList(ArrayList<Mok>list);

        void setPaperSet(List<PaperSet> paperSets);
    }

    /**
     * Each public method starts one independent request. There is no ordering between them, so
     * several may be in flight at once and their callbacks can arrive in any order.
     */
    class Presenter extends BasePresenter<View>{
        Model model=new Model();
        public void getBanners(int targetType){
            apply(model.getBanner(targetType)).subscribe(new ApiSubscriber<Optional<List<MyBanner>>>(mView,this) {
                @Override
                public void onNext(Optional<List<MyBanner>> listOptional) {
                    super.onNext(listOptional);
                    // The raw cast to ArrayList means the list produced by getIncludeNull must be
                    // an ArrayList (or null) at runtime, or this line throws ClassCastException.
                    mView.setBanners((ArrayList) listOptional.getIncludeNull());
                }
            });
        }
        public void getBestCourse(String goodsType){
            apply(model.getBestCourse(goodsType)).subscribe(new ApiSubscriber<Optional<List<Course>>>(mView,this) {
                @Override
                public void onNext(Optional<List<Course>> listOptional) {
                    super.onNext(listOptional);
                    mView.setCourse((ArrayList) listOptional.getIncludeNull());
                }
            });
        }
        public void getSpecial(Integer page, Integer pageSize){
            apply(model.getSpecialList(page,pageSize)).subscribe(new ApiSubscriber<Optional<List<SpecialType>>>(mView,this) {
                @Override
                public void onNext(Optional<List<SpecialType>> listOptional) {
                    super.onNext(listOptional);
                    mView.setSpecialList((ArrayList) listOptional.getIncludeNull());
                }
            });
        }
        public void getMok(int page){
            apply(model.getMok(page)).subscribe(new ApiSubscriber<Optional<List<Mok>>>(mView,this) {
                @Override
                public void onNext(Optional<List<Mok>> listOptional) {
                    super.onNext(listOptional);
                    mView.setMokList((ArrayList)listOptional.getIncludeNull());
                }
            });
        }
        public void getPaperSet(int page){
            apply(model.getPaperSet(page)).subscribe(new ApiSubscriber<Optional<List<PaperSet>>>(mView,this) {
                @Override
                public void onNext(Optional<List<PaperSet>> listOptional) {
                    super.onNext(listOptional);
                    // No cast is needed here because setPaperSet accepts any List.
                    mView.setPaperSet(listOptional.getIncludeNull());
                }
            });
        }
    }


    /**
     * Each method returns the observable from the API of the RetrofitClient singleton unchanged.
     * Subscription and threading are left to the presenter.
     */
    class Model extends BaseModel {

        Observable<BaseResult<List<PaperSet>>> getPaperSet(int page) {
            // Only page varies per call. The first argument is fixed at 1 and the last two are
            // passed as null.
            return RetrofitClient.getInstance().getApi().getPaperSetList(1,page,null,null);
        }
        Observable<BaseResult<List<Mok>>> getMok(int page) {
            return RetrofitClient.getInstance().getApi().getHomeMock(page);
        }

        Observable<BaseResult<List<Course>>> getBestCourse(String goodsType) {
            return RetrofitClient.getInstance().getApi().getGoodsCourseList(goodsType);
        }
        Observable<BaseResult<List<MyBanner>>> getBanner(int targetType) {
            return RetrofitClient.getInstance().getApi().getHomeBanners(targetType);
        }

        Observable<BaseResult<List<SpecialType>>> getSpecialList(Integer page, Integer pageSize) {
            return RetrofitClient.getInstance().getApi().getHomeSpecialList(page,pageSize);
        }
    }

}
