/*
 * Loads lists of Type records from the module-list endpoint by parent id and hands them to a view.
 * The Presenter has two entry points over the one Model call. getBaseModels turns an exam id into
 * a parent id and fills setBaseType, while getChildType takes a parent id as is and fills
 * setTabType.
 */
package com.ixderel.ycgk.ui.common;

import com.ixderel.ycgk.base.BaseModel;
import com.ixderel.ycgk.base.BasePresenter;
import com.ixderel.ycgk.base.BaseResult;
import com.ixderel.ycgk.base.BaseView;
import com.ixderel.ycgk.entity.Type;
import com.ixderel.ycgk.net.RetrofitClient;
import com.ixderel.ycgk.net.base.ApiSubscriber;
import com.ixderel.ycgk.net.gsondefaultadapter.Optional;

import io.reactivex.Observable;

import java.util.List;

public interface CommonModuleContract {
    class Model extends BaseModel {

        Observable<BaseResult<List<Type>>> getBaseType(int parentId) {
            return RetrofitClient.getInstance().getApi().moduleList(parentId);
        }
    }

    class Presenter extends BasePresenter<View> {
        Model model = new Model();

        public void getBaseModels(int examId) {
            // Exam ids 1 to 4 map to parent ids 11, 21, 31 and 41. Any other id, such as 0 or 7,
            // keeps this starting value of 11, so it loads the same list as exam 1.
            int parentId = 11;
            switch (examId) {
                case 1:
                    parentId = 11;
                    break;
                case 2:
                    parentId = 21;
                    break;
                case 3:
                    parentId = 31;
                    break;
                case 4:
                    parentId = 41;
                    break;
                default:
                    break;
            }
            apply(model.getBaseType(parentId)).subscribe(new ApiSubscriber<Optional<List<Type>>>(mView, this) {
                @Override
                public void onNext(Optional<List<Type>> typeListOptional) {
                    super.onNext(typeListOptional);
                    mView.setBaseType(typeListOptional.getIncludeNull());
                }
            });
        }

        public void getChildType(int parentId) {
            // Uses the same endpoint as getBaseModels, but the caller supplies the parent id
            // directly and the result goes to setTabType instead of setBaseType.
            apply(model.getBaseType(parentId)).subscribe(new ApiSubscriber<Optional<List<Type>>>(mView, this) {
                @Override
                public void onNext(Optional<List<Type>> typeListOptional) {
                    super.onNext(typeListOptional);
                    mView.setTabType(typeListOptional.getIncludeNull());
                }
            });
        }
    }

    interface View extends BaseView {
        void setBaseType(List<Type> datas);

        void setTabType(List<Type> data);
    }
}
