/*
 * Shows a one-level list of places in a RecyclerView, taken from CityModel entries or, when that
 * list is null, from plain name strings. Each bound row gets a click listener built from this
 * adapter and the row position. Which listener class is used depends on the data mode and on
 * whether the entry has areas. The callback given to setItemClickListener is kept in a
 * package-visible field next to the two lists.
 */
package com.evtezo.djm.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.model.CityModel;

import java.util.ArrayList;
import java.util.List;

public class CityAdapter extends RecyclerView.Adapter<CityAdapter.CityViewHolder> {

    private Context context;
    /**
     * When this list is non-null it drives every row, and names is not read.
     */
    ArrayList<CityModel> cities;
    List<String> names;
    CityClickListener itemClickListener;
    /**
     * Either list may be null but not both, because getItemCount then falls back to names.size().
     */
    public CityAdapter(Context context, ArrayList<CityModel> cities, List<String> names){
        this.context = context;
        this.cities = cities;
        this.names = names;
    }
    @Override
    public int getItemCount() {
        if (cities != null)
            return cities.size();
        else
            return names.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CityViewHolder holder, int position) {
        // Every branch sets the arrow's visibility explicitly, because holders are recycled and
        // would otherwise keep the arrow state of an earlier row.
        if (cities != null){
            // A province with no areas is a leaf: it shows no arrow, and its click goes to the
            // top-level CityClickListener class of this package, not to the nested interface.
            if (cities.get(position).getAreas().size() == 0){
                holder.arrow.setVisibility(View.GONE);
                holder.cityName.setText(cities.get(position).getProvince());
                holder.cityName.setOnClickListener(new com.evtezo.djm.ui.adapter.CityClickListener(this, position));
            }else {
                // A province with areas shows the arrow, and its click is handled by
                // CityAreaClickListener.
                holder.arrow.setVisibility(View.VISIBLE);
                holder.cityName.setText(cities.get(position).getProvince());
                holder.cityName.setOnClickListener(new CityAreaClickListener(this, position));
            }
        }else {
            holder.cityName.setText(names.get(position));
            holder.arrow.setVisibility(View.GONE);
            // In name mode every row is a plain province entry without an arrow.
            holder.cityName.setOnClickListener(new ProvinceClickListener(this, position));
        }
    }

    @NonNull
    @Override
    public CityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CityViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.city_item, parent, false));
    }

    public void setItemClickListener(CityClickListener listener){
         this.itemClickListener = listener;
    }

    static class CityViewHolder extends RecyclerView.ViewHolder{
        ImageView arrow;
        TextView cityName;
        public CityViewHolder(View view){
            super(view);
            arrow = (ImageView) view.findViewById(R.id.iv_address_right);
            cityName = (TextView) view.findViewById(R.id.tv_city);
        }
    }


    /**
     * Callback contract for picks made in this list; the adapter itself only stores the
     * implementation.
     */
    public interface CityClickListener{
        void onProvinceClick(String name);
        void onCityClick(String privince, String city);
        void onAreasClick(List<String> areas);
    }
}
