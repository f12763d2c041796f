/*
 * On click, looks up the entry at the stored position in the owning CityAdapter's cities list and
 * passes its areas, then its province, to the adapter's itemClickListener.
 */
package com.evtezo.djm.ui.adapter;

import android.view.View;

class CityAreaClickListener implements View.OnClickListener {
   final CityAdapter owner;
    final int position;
    /**
     * The position is fixed when the listener is built and is used as an index into cities each
     * time the view is clicked.
     */
    CityAreaClickListener(CityAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        owner.itemClickListener.onAreasClick(owner.cities.get(position).getAreas());
        owner.itemClickListener.onProvinceClick(owner.cities.get(position).getProvince());
    }
}
