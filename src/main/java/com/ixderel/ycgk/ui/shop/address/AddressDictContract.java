/*
 * Declares an empty MVP contract made of a view interface, a presenter bound to that view, and a
 * model.
 */
package com.ixderel.ycgk.ui.shop.address;

import com.ixderel.ycgk.base.BasePresenter;
import com.ixderel.ycgk.base.BaseView;

public interface AddressDictContract {
    interface View extends BaseView {

    }

    class Presenter extends BasePresenter<View> {


    }

    class Model {
    }
}
