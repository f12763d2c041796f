package com.evtezo.djm.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.evtezo.djm.R;
import com.evtezo.djm.mvp.model.CityModel;
import com.evtezo.djm.ui.adapter.CityAdapter;
import com.evtezo.djm.util.StatusBarUtils2;
import com.evtezo.djm.util.StringUtils;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择地区: provinces first, then the cities of the chosen one; answers result code 200 with
 * "province" and "city".
 */
public class CityListActivity extends BaseActivity implements CityAdapter.CityClickListener {

    @BindView(R.id.rv_city)
    RecyclerView rvCity;

    /**
     * Read from city.json once in initData; after an IOException it is an empty list, not null.
     */
    private ArrayList<CityModel> provinces;
    private String province;
    /**
     * True while cities are listed, so back returns to provinces instead of closing.
     */
    private boolean showingAreas;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_city_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils2.setAdaptiveStatusBar(this);
        rvCity.setLayoutManager(new LinearLayoutManager(this));
        // try-with-resources closes the reader on both success and failure.
        try (InputStreamReader reader = new InputStreamReader(getAssets().open("city.json"), "UTF-8")) {
            provinces = new Gson().fromJson(reader, new TypeToken<ArrayList<CityModel>>() {}.getType());
        } catch (IOException e) {
            provinces = new ArrayList<>();
        }
        showProvinces();
    }

    private void showProvinces() {
        showingAreas = false;
        // A new adapter each time; the listener must be set again after every swap.
        CityAdapter adapter = new CityAdapter(this, provinces, null);
        adapter.setItemClickListener(this);
        rvCity.setAdapter(adapter);
    }

    @Override
    public void onProvinceClick(String name) {
        // Only remembers the name, for use when a city's own province is blank.
        province = name;
    }

    @Override
    public void onAreasClick(List<String> areas) {
        showingAreas = true;
        CityAdapter adapter = new CityAdapter(this, null, areas);
        adapter.setItemClickListener(this);
        rvCity.setAdapter(adapter);
    }

    @Override
    public void onCityClick(String privince, String city) {
        Intent data = new Intent();
        // A blank province from the adapter falls back to the last province clicked.
        data.putExtra("province", StringUtils.isBlank(privince) ? province : privince);
        data.putExtra("city", city);
        // The code is 200, not RESULT_OK, so the caller has to check for 200.
        setResult(200, data);
        finish();
    }

    @Override
    public void onBackPressed() {
        if (showingAreas) {
            showProvinces();
        } else {
            super.onBackPressed();
        }
    }

    @OnClick(R.id.toolbar_back)
    public void onViewClicked() {
        // The toolbar back button goes through onBackPressed, so from cities it returns to
        // provinces.
        onBackPressed();
    }
}
