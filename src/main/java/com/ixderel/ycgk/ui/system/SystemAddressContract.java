/*
 * Presenter reads regions in two ways: getAllArea downloads every region at once and builds the
 * picker library's Province, City and County tree, while getArea fetches the direct children of
 * one region. The tree arrives through setAreas(ArrayList), and the children through
 * setAreas(List, parentId, level).
 */
package com.ixderel.ycgk.ui.system;

import android.content.Context;

import cn.addapp.pickers.entity.City;
import cn.addapp.pickers.entity.County;
import cn.addapp.pickers.entity.Province;

import com.ixderel.ycgk.base.BasePresenter;
import com.ixderel.ycgk.base.BaseResult;
import com.ixderel.ycgk.base.BaseView;
import com.ixderel.ycgk.entity.address.AddressBean;
import com.ixderel.ycgk.net.RetrofitClient;
import com.ixderel.ycgk.net.base.ApiSubscriber;
import com.ixderel.ycgk.net.gsondefaultadapter.Optional;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Administrative regions: the whole province/city/county tree for the address picker, or the
 * children of one region for the level-by-level picker.
 */
public interface SystemAddressContract {
    interface View extends BaseView {
        void setAreas(ArrayList<Province> areas);

        void setAreas(List<AddressBean> beans, int parentId, int level);
    }

    class Model {
        Observable<BaseResult<List<List<String>>>> getAllArea() {
            return RetrofitClient.getInstance().getApi().getAllSystemAddress();
        }

        Observable<BaseResult<List<AddressBean>>> getArea(int parentId) {
            return RetrofitClient.getInstance().getApi().getSysRegionList(parentId);
        }
    }

    class Presenter extends BasePresenter<View> {
        Model model = new Model();

        /**
         * Each row of the answer is [id, name, parentId], parents before children; rows with
         * parentId 0 are provinces, their children cities, the cities' children counties.
         */
        public void getAllArea(Context context) {
            // Rows are matched to their parents by id string through two maps. For rows [1,A,0],
            // [11,B,1], [111,C,11], A becomes a province, B a city of A and C a county of B. A row
            // whose parent has not appeared earlier, or whose parent is a county, matches no map
            // and is dropped, so the parents-first order matters.
            apply(model.getAllArea()).subscribe(new ApiSubscriber<Optional<List<List<String>>>>(mView, this) {
                @Override
                public void onNext(Optional<List<List<String>>> optional) {
                    super.onNext(optional);
                    ArrayList<Province> provinces = new ArrayList<>();
                    Map<String, Province> provinceMap = new HashMap<>();
                    Map<String, City> cityMap = new HashMap<>();
                    for (List<String> row : optional.getIncludeNull()) {
                        // Each row needs at least three strings; get throws on a shorter row.
                        String id = row.get(0), name = row.get(1), pid = row.get(2);
                        // Only the exact string "0" marks a province, because ids are compared as
                        // strings, not as numbers.
                        if ("0".equals(pid)) {
                            Province p = new Province();
                            p.setAreaId(id);
                            p.setAreaName(name);
                            p.setCities(new ArrayList<>());
                            provinces.add(p);
                            // A repeated province id replaces the map entry, so later cities
                            // attach to the second copy while both stay in the list.
                            provinceMap.put(id, p);
                        } else if (provinceMap.containsKey(pid)) {
                            City c = new City();
                            c.setAreaId(id);
                            c.setAreaName(name);
                            c.setCounties(new ArrayList<>());
                            provinceMap.get(pid).getCities().add(c);
                            cityMap.put(id, c);
                        } else if (cityMap.containsKey(pid)) {
                            County c = new County();
                            c.setAreaId(id);
                            c.setAreaName(name);
                            cityMap.get(pid).getCounties().add(c);
                        }
                    }
                    // Provinces keep the server's order, as do cities and counties within their
                    // parents.
                    mView.setAreas(provinces);
                }
            });
        }

        public void getArea(int parentId, int level) {
            apply(model.getArea(parentId)).subscribe(new ApiSubscriber<Optional<List<AddressBean>>>(mView, this) {
                @Override
                public void onNext(Optional<List<AddressBean>> optional) {
                    super.onNext(optional);
                    // parentId and level travel back with the children so the view can tell which
                    // answer this is when several requests are in flight.
                    mView.setAreas(optional.getIncludeNull(), parentId, level);
                }
            });
        }
    }
}
