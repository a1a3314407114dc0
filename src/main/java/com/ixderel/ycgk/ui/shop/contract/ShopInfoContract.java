/*
 * Presenter fetches one book by id and passes its product to the view, and it adds a product to
 * the cart, signalling success through addShoppingcar. The two calls do not depend on each other.
 */
package com.ixderel.ycgk.ui.shop.contract;

import com.ixderel.ycgk.base.BasePresenter;
import com.ixderel.ycgk.base.BaseResult;
import com.ixderel.ycgk.base.BaseView;
import com.ixderel.ycgk.entity.ShopInfo;
import com.ixderel.ycgk.entity.ShopItem;
import com.ixderel.ycgk.net.RetrofitClient;
import com.ixderel.ycgk.net.base.ApiSubscriber;
import com.ixderel.ycgk.net.gsondefaultadapter.Optional;

import io.reactivex.Observable;

/**
 * One book's detail and adding it to the shopping cart.
 */
public interface ShopInfoContract {
    interface View extends BaseView {
        void setGoodsInfo(ShopItem info);

        void addShoppingcar();
    }

    class Model {
        Observable<BaseResult<ShopInfo>> getGoodsInfo(int id) {
            return RetrofitClient.getInstance().getApi().booksInfo(id);
        }

        Observable<BaseResult<String>> addShoppingcar(int productId) {
            return RetrofitClient.getInstance().getApi().addShoppingcar(productId);
        }
    }

    class Presenter extends BasePresenter<View> {
        Model model = new Model();

        public void getGoodsInfo(int id) {
            apply(model.getGoodsInfo(id)).subscribe(new ApiSubscriber<Optional<ShopInfo>>(mView, this) {
                @Override
                public void onNext(Optional<ShopInfo> optional) {
                    super.onNext(optional);
                    // Only the product part of ShopInfo reaches the view; getProduct is called
                    // directly on the answer, so the answer must not be empty.
                    mView.setGoodsInfo(optional.getIncludeNull().getProduct());
                }
            });
        }

        public void addShoppingcar(int productId) {
            apply(model.addShoppingcar(productId)).subscribe(new ApiSubscriber<Optional<String>>(mView, this) {
                @Override
                public void onNext(Optional<String> optional) {
                    super.onNext(optional);
                    // The response text is ignored; the view only learns that the add succeeded.
                    mView.addShoppingcar();
                }
            });
        }
    }
}
