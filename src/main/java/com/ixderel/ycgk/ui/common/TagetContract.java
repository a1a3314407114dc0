/*
 * Reads a user's target for a given day and saves new daily target values through the shared API
 * client. getTaget sends its result to setTodayTaget, while setDayTaget reports success through
 * userSetTodayTaget and passes back no data.
 */
package com.ixderel.ycgk.ui.common;

import com.ixderel.ycgk.base.BaseModel;
import com.ixderel.ycgk.base.BasePresenter;
import com.ixderel.ycgk.base.BaseResult;
import com.ixderel.ycgk.base.BaseView;
import com.ixderel.ycgk.entity.DayTaget;
import com.ixderel.ycgk.net.RetrofitClient;
import com.ixderel.ycgk.net.base.ApiSubscriber;
import com.ixderel.ycgk.net.gsondefaultadapter.Optional;

import io.reactivex.Observable;

public interface TagetContract {
    class Model extends BaseModel {

        Observable<BaseResult<DayTaget>> getDayTaget(int userId, String day) {
            // The day string is sent as the caller gives it; it is not parsed or checked here.
            return RetrofitClient.getInstance().getApi().tagetByDay(userId, day);
        }

        Observable<BaseResult<String>> setDayTaget(int userId, int finishTime, int apWord, int beiWord) {
            return RetrofitClient.getInstance().getApi().setDayTaget(userId, finishTime, apWord, beiWord);
        }
    }

    class Presenter extends BasePresenter<View> {
        TagetContract.Model model = new TagetContract.Model();

        public void getTaget(int userId, String day) {
            apply(model.getDayTaget(userId, day)).subscribe(new ApiSubscriber<Optional<DayTaget>>(mView, this) {
                @Override
                public void onNext(Optional<DayTaget> dayTagetOptional) {
                    super.onNext(dayTagetOptional);
                    mView.setTodayTaget(dayTagetOptional.getIncludeNull());
                }
            });
        }

        public void setDayTaget(int userId, int apWord, int beiWord, int finishTime) {
            // The presenter takes its arguments in the order userId, apWord, beiWord, finishTime,
            // but the Model wants finishTime second, so they are reordered here. For example,
            // setDayTaget(5, 20, 30, 60) sends userId 5, finishTime 60, apWord 20 and beiWord 30.
            apply(model.setDayTaget(userId, finishTime, apWord, beiWord)).subscribe(new ApiSubscriber<Optional<String>>(mView, this) {
                @Override
                public void onNext(Optional<String> stringOptional) {
                    super.onNext(stringOptional);
                    mView.userSetTodayTaget();
                }
            });
        }
    }

    interface View extends BaseView {
        void setTodayTaget(DayTaget dayTaget);

        void userSetTodayTaget();
    }
}
