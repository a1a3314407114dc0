/*
 * Fetches the majors for one education level from the server and turns the reply into a tree of
 * sections, types and majors for the list views. The presenter maps the level label to a number,
 * and Model sends the request through the shared Retrofit client. The reply comes back as one
 * delimited string, so the presenter rebuilds the grouping before handing it to View.getMajorSuc
 * on the attached view.
 */
package com.ixderel.ycgk.ui.recruitment.resume.major;

import com.ixderel.ycgk.base.BasePresenter;
import com.ixderel.ycgk.base.BaseResult;
import com.ixderel.ycgk.base.BaseView;
import com.ixderel.ycgk.entity.MajorSection;
import com.ixderel.ycgk.net.RetrofitClient;
import com.ixderel.ycgk.net.base.ApiSubscriber;
import com.ixderel.ycgk.net.gsondefaultadapter.Optional;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public interface MajorContract {
    interface View extends BaseView {
        void getMajorSuc(List<MajorSection> majorSections);
    }

    class Model {
        public Observable<BaseResult<String>>getMajor(Integer edu_level, String major) {
            return RetrofitClient.getInstance().getApi().getMajor(edu_level,major);
        }
    }

    class Presenter extends BasePresenter<View> {
        Model model = new Model();

        /**
         * edu must be one of the four level labels; major goes into the request unchanged, and
         * callers pass null for the whole level.
         */
        public void getMajor(String edu, String major) {
            Integer edu_level = null;
            // Maps 专科, 本科, 研究生 and 博士 to the levels 1 to 4.
            switch (edu) {
                case "专科":
                    edu_level = 1;
                    break;
                case "本科":
                    edu_level = 2;
                    break;
                case "研究生":
                    edu_level = 3;
                    break;
                case "博士":
                    edu_level = 4;
                    break;
            }
            // The 博士 level never reaches the server: the view gets null at once, so that tab stays
            // empty.
            if (edu_level == 4) {
                mView.getMajorSuc(null);
                return;
            }
            apply(model.getMajor(edu_level, major)).subscribe(new ApiSubscriber<Optional<String>>(mView, this) {
                @Override
                public void onNext(Optional<String> optional) {
                    super.onNext(optional);
                    String value = optional.getIncludeNull();
                    if (value != null) {
                        // Records are separated by "@", fields by "#":
                        // field 1 is the section, field 2 the type, field 3 the major
                        List<MajorSection> sections = new ArrayList<>();
                        String[] lines = value.split("@");
                        for (String line : lines) {
                            String[] items = line.split("#");
                            // Records with fewer than four fields are dropped, and field 0 is
                            // never read.
                            if (items.length >= 4) {
                                String name_A = items[1];
                                String name_B = items[2];
                                String name_C = items[3];
                                boolean isExest_A = false;
                                // Sections are merged by name with a linear search, which keeps
                                // the order of first appearance: x#A#T1#M1@x#B#T2#M2@x#A#T3#M3
                                // gives section A with (T1, M1) and (T3, M3), then section B with
                                // (T2, M2).
                                for (MajorSection section : sections) {
                                    if (section.getName().equals(name_A)) {
                                        section.addMajorType(name_B, name_C);
                                        isExest_A = true;
                                        break;
                                    }
                                }
                                if (!isExest_A) {
                                    MajorSection section = new MajorSection();
                                    section.setName(name_A);
                                    section.addMajorType(name_B, name_C);
                                    sections.add(section);
                                }
                            }
                        }
                        //解析完成
                        mView.getMajorSuc(sections);
                    } else {
                        // A missing value reaches the view as null, not as an empty list.
                        mView.getMajorSuc(null);
                    }
                }
            });
        }
    }
}
