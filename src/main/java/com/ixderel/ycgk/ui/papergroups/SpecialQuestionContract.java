/*
 * Lists special practice types and creates a paper for a chosen type, chapter, section and ep
 * scope. getSpecialList forwards the type list to setTypeList. createSpecialPager sends the scope
 * to the server, fills the returned paper with the caller's scope and name, then calls
 * setPagerInfo.
 */
package com.ixderel.ycgk.ui.papergroups;

import com.ixderel.ycgk.base.BaseModel;
import com.ixderel.ycgk.base.BasePresenter;
import com.ixderel.ycgk.base.BaseResult;
import com.ixderel.ycgk.base.BaseView;
import com.ixderel.ycgk.entity.SpecialType;
import com.ixderel.ycgk.entity.UserTestPaper;
import com.ixderel.ycgk.net.RetrofitClient;
import com.ixderel.ycgk.net.base.ApiSubscriber;
import com.ixderel.ycgk.net.gsondefaultadapter.Optional;

import io.reactivex.Observable;

import java.util.List;

public interface SpecialQuestionContract {
    interface View extends BaseView {
        void setTypeList(List<SpecialType> specialTypes);
        void setPagerInfo(String pagerName, UserTestPaper paper);
    }

    class Model extends BaseModel {
        Observable<BaseResult<List<SpecialType>>> getSpecials(int page, int num) {
            return RetrofitClient.getInstance().getApi().getSpecialList(page, num);
        }

        Observable<BaseResult<UserTestPaper>> createSpecialPager(String type, Integer chapterId, Integer sectionId, Integer epId) {
            return RetrofitClient.getInstance().getApi().createSpecialPager(type, chapterId, sectionId, epId);
        }
    }

    class Presenter extends BasePresenter<View> {
        Model model = new Model();

        public void getSpecialList(int pageIndex, int pageSize) {
            apply(model.getSpecials(pageIndex, pageSize)).subscribe(new ApiSubscriber<Optional<List<SpecialType>>>(mView,this) {
                @Override
                public void onNext(Optional<List<SpecialType>> listOptional) {
                    super.onNext(listOptional);
                    mView.setTypeList(listOptional.getIncludeNull());
                }
            });
        }

        /**
         * A sectionId or epId of 0 is sent as null, so the server gets no value for it: (type, 5,
         * 0, 3) requests (type, 5, null, 3). chapterId is sent as given, including 0.
         */
        public void createSpecialPager(final String type, int chapterId, int sectionId, int epId) {
            apply(model.createSpecialPager(type,chapterId, sectionId==0? null : sectionId,epId==0?null:epId)).
                    subscribe(new ApiSubscriber<Optional<UserTestPaper>>(mView,this) {
                        @Override
                        public void onNext(Optional<UserTestPaper> paperOptional) {
                            super.onNext(paperOptional);
                            // When the response holds no paper, the view is not notified.
                            // Otherwise the paper gets the raw int ids, so a section of 0 is
                            // stored as 0 even though it was sent as null. Its name is replaced by
                            // the type string, which also reaches the view as pagerName.
                            UserTestPaper paper = paperOptional.getIncludeNull();
                            if (paper == null) {
                                return;
                            }
                            paper.setChapterId(chapterId);
                            paper.setSectionId(sectionId);
                            paper.setEpId(epId);
                            paper.setName(type);
                            mView.setPagerInfo(type,paperOptional.getIncludeNull());
                        }
                    });
        }
    }
}
