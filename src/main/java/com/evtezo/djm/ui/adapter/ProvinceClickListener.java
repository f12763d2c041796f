/*
 * On click, sends the name at the stored position in the owning CityAdapter's names to
 * onCityClick, with an empty first argument.
 */
package com.evtezo.djm.ui.adapter;

import android.view.View;

class ProvinceClickListener implements View.OnClickListener {
   final CityAdapter owner;
   final int position;

    ProvinceClickListener(CityAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        owner.itemClickListener.onCityClick("",owner.names.get(position));
    }
}
