/*
 * MVP contract for loading free-practice question groups. The Presenter asks the Model to fetch
 * groups for a paper id through the shared Retrofit API and hands the result to
 * View.getQuestionsSuc. getFreedomSuc is the view's hook for the same data converted to
 * QuestionParent items.
 */
package com.ixderel.ycgk.ui.questionbank.practice.freedom;

import com.ixderel.ycgk.base.BaseModel;
import com.ixderel.ycgk.base.BasePresenter;
import com.ixderel.ycgk.base.BaseResult;
import com.ixderel.ycgk.base.BaseView;
import com.ixderel.ycgk.entity.FreedomGroup;
import com.ixderel.ycgk.entity.QuestionParent;
import com.ixderel.ycgk.net.RetrofitClient;
import com.ixderel.ycgk.net.base.ApiSubscriber;
import com.ixderel.ycgk.net.gsondefaultadapter.Optional;

import io.reactivex.Observable;

import java.util.List;

public interface FreedomContract {
    interface View extends BaseView {
        //获取题目分组
        void getQuestionsSuc(List<FreedomGroup> list);

        //转换为questionparent
        void getFreedomSuc(List<QuestionParent> list);
    }

    class Model extends BaseModel {

        Observable<BaseResult<List<FreedomGroup>>> getFreedomQuestion(int id) {
            return RetrofitClient.getInstance().getApi().getFreedomQuestion(id);
        }
    }

    class Presenter extends BasePresenter<View> {
        Model model = new Model();

        public void getFreedomQuestion(int id) {
            // super.onNext runs first, then the list unwrapped from the Optional goes to the view.
            apply(model.getFreedomQuestion(id)).subscribe(new ApiSubscriber<Optional<List<FreedomGroup>>>(mView, this) {
                @Override
                public void onNext(Optional<List<FreedomGroup>> listOptional) {
                    super.onNext(listOptional);
                    mView.getQuestionsSuc(listOptional.getIncludeNull());
                }
            });
        }


    }
}
