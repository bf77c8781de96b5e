/*
 * Supplies a fixed four-entry menu. The constructor reads its labels from the string resources
 * core_list_place, core_list_coach, core_list_sport and core_list_body, in that order, and
 * getCount is therefore 4. getItem returns the label String and getItemId the position. getView
 * reuses the given row view or inflates item_placemenu, binds a new PlaceMenuHolder to it, and
 * sets its label text.
 */
package com.example.mark.inteligentsport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import butterknife.ButterKnife;

import com.example.mark.inteligentsport.R;
import com.example.mark.inteligentsport.holder.PlaceMenuHolder;

import java.util.ArrayList;
import java.util.List;

public class PlaceMenuAdapter extends BaseAdapter
{

    private Context context;
    private List<String> list;
    private LayoutInflater inflater;

    public PlaceMenuAdapter(Context context)
    {

        this.context = context;
        list = new ArrayList<>();
        inflater = LayoutInflater.from(context);
        list.add(context.getString(R.string.core_list_place));
        list.add(context.getString(R.string.core_list_coach));
        list.add(context.getString(R.string.core_list_sport));
        list.add(context.getString(R.string.core_list_body));
    }

    @Override
    public int getCount()
    {
        return list.size();
    }

    @Override
    public Object getItem(int position)
    {
        return list.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // A holder is bound on every call because none is stored in the view's tag.
        PlaceMenuHolder holder = new PlaceMenuHolder();
        // Only a null convertView is inflated. Inflating with a null parent means the list does
        // not supply layout params to the row root.
        if (convertView == null)
            convertView = inflater.inflate(R.layout.item_placemenu, null);
        ButterKnife.bind(holder, convertView);
        holder.getLabel().setText(list.get(position));
        return convertView;
    }
}
