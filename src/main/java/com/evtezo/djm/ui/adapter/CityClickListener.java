/*
 * Click handler for a city row that sends the province of the CityModel at a fixed position to the
 * adapter's item click listener, with an empty second argument.
 */
package com.evtezo.djm.ui.adapter;

import android.view.View;

import com.evtezo.djm.mvp.model.CityModel;

class CityClickListener implements View.OnClickListener {
    final CityAdapter adapter;
    final int position;
    CityClickListener(CityAdapter adapter,int position){
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        adapter.itemClickListener.onCityClick(((CityModel) adapter.cities.get(position)).getProvince(), "");
    }
}
