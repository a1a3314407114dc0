// Stand-in for AndroidPicker (cn.addapp.pickers) AddressPicker: linked province/city/county columns, the confirmed three go to OnLinkageListener.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import cn.addapp.pickers.entity.Area;
import cn.addapp.pickers.entity.City;
import cn.addapp.pickers.entity.County;
import cn.addapp.pickers.entity.Province;
import cn.addapp.pickers.listeners.OnLinkageListener;

public class AddressPicker extends WheelPicker {
    private final ArrayList<Province> provinces;
    private float firstWeight = 1, secondWeight = 1, thirdWeight = 1;
    private OnLinkageListener onLinkageListener;
    private Column provinceColumn, cityColumn, countyColumn;

    public AddressPicker(Activity activity, ArrayList<Province> provinces) {
        super(activity);
        this.provinces = provinces;
    }

    public void setColumnWeight(float firstColumnWeight, float secondColumnWeight, float thirdColumnWeight) {
        firstWeight = firstColumnWeight;
        secondWeight = secondColumnWeight;
        thirdWeight = thirdColumnWeight;
    }

    public void setOnLinkageListener(OnLinkageListener listener) {
        onLinkageListener = listener;
    }

    @Override
    protected View makeCenterView() {
        provinceColumn = new Column(firstWeight, this::fillCities);
        cityColumn = new Column(secondWeight, this::fillCounties);
        countyColumn = new Column(thirdWeight, null);
        provinceColumn.setItems(names(provinces), 0);
        fillCities();
        return row(provinceColumn, cityColumn, countyColumn);
    }

    private List<City> cities() {
        Province province = pick(provinces, provinceColumn);
        return province == null ? Collections.emptyList() : province.getCities();
    }

    private List<County> counties() {
        City city = pick(cities(), cityColumn);
        return city == null ? Collections.emptyList() : city.getCounties();
    }

    private void fillCities() {
        cityColumn.setItems(names(cities()), 0);
        fillCounties();
    }

    private void fillCounties() {
        countyColumn.setItems(names(counties()), 0);
    }

    private static List<String> names(List<? extends Area> areas) {
        List<String> names = new ArrayList<>();
        for (Area area : areas) names.add(area.getAreaName());
        return names;
    }

    private static <A> A pick(List<A> list, Column column) {
        return list.isEmpty() ? null : list.get(column.selected);
    }

    @Override
    protected void onSubmit() {
        if (onLinkageListener != null && !provinces.isEmpty()) {
            onLinkageListener.onAddressPicked(pick(provinces, provinceColumn), pick(cities(), cityColumn), pick(counties(), countyColumn));
        }
    }
}
