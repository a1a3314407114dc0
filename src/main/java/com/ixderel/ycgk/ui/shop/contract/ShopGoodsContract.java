/*
 * Presenter loads three things independently, the shop's tabs, its banners and one page of books,
 * and hands each to its own View method, so the answers can arrive in any order. Tabs and banners
 * always query module 11, while getBookList passes the caller's module id and page number to the
 * server unchanged.
 */
package com.ixderel.ycgk.ui.shop.contract;

import com.ixderel.ycgk.base.BasePresenter;
import com.ixderel.ycgk.base.BaseResult;
import com.ixderel.ycgk.base.BaseView;
import com.ixderel.ycgk.base.ListWithPage;
import com.ixderel.ycgk.entity.MyBanner;
import com.ixderel.ycgk.entity.ShopItem;
import com.ixderel.ycgk.entity.Type;
import com.ixderel.ycgk.net.RetrofitClient;
import com.ixderel.ycgk.net.base.ApiSubscriber;
import com.ixderel.ycgk.net.gsondefaultadapter.Optional;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * Shop tabs, shop banners and the paged book list of one tab. The shop's tabs are the exam types
 * under module 11 (教师招聘, 公务员, 事业单位), its banners those of module 11.
 */
public interface ShopGoodsContract {
    interface View extends BaseView {
        void setBaseType(List<Type> types);

        void setBanners(ArrayList<MyBanner> banners);

        void setBooksList(ListWithPage<ShopItem> page);
    }

    class Model {
        Observable<BaseResult<List<Type>>> getBaseModels() {
            return RetrofitClient.getInstance().getApi().moduleList(11);
        }

        Observable<BaseResult<List<MyBanner>>> getBanners() {
            return RetrofitClient.getInstance().getApi().getHomeBanners(11);
        }

        Observable<BaseResult<ListWithPage<ShopItem>>> getBookList(int moduleId, int page) {
            return RetrofitClient.getInstance().getApi().booksList(moduleId, page);
        }
    }

    class Presenter extends BasePresenter<View> {
        Model model = new Model();

        public void getBaseModels() {
            apply(model.getBaseModels()).subscribe(new ApiSubscriber<Optional<List<Type>>>(mView, this) {
                @Override
                public void onNext(Optional<List<Type>> optional) {
                    super.onNext(optional);
                    mView.setBaseType(optional.getIncludeNull());
                }
            });
        }

        public void getBanners() {
            apply(model.getBanners()).subscribe(new ApiSubscriber<Optional<List<MyBanner>>>(mView, this) {
                @Override
                public void onNext(Optional<List<MyBanner>> optional) {
                    super.onNext(optional);
                    // setBanners takes an ArrayList, so the parsed list is cast; this holds only
                    // when the parsed list really is an ArrayList, as Gson's default list type is.
                    mView.setBanners((ArrayList<MyBanner>) optional.getIncludeNull());
                }
            });
        }

        public void getBookList(int moduleId, int page) {
            apply(model.getBookList(moduleId, page)).subscribe(new ApiSubscriber<Optional<ListWithPage<ShopItem>>>(mView, this) {
                @Override
                public void onNext(Optional<ListWithPage<ShopItem>> optional) {
                    super.onNext(optional);
                    // Only this page's items reach the view; combining pages is up to the view.
                    mView.setBooksList(optional.getIncludeNull());
                }
            });
        }
    }
}
