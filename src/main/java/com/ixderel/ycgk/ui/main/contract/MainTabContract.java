/*
 * Empty MVP contract: a View with no callbacks, a Presenter that only creates its Model, and a
 * Model with no methods.
 */
package com.ixderel.ycgk.ui.main.contract;

import com.ixderel.ycgk.base.BaseModel;
import com.ixderel.ycgk.base.BasePresenter;
import com.ixderel.ycgk.base.BaseView;

public interface MainTabContract {
    interface View extends BaseView {

    }

    class Presenter extends BasePresenter<View> {
        Model model = new Model();

    }

    class Model extends BaseModel {

    }
}
