/*
 * getView is the only override: it reuses or inflates a row_step view and writes one item's name,
 * description and colour into it.
 */
package com.valtetra.pkkq.arduinobasic.StepByStep;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.valtetra.pkkq.arduinobasic.R;
import com.valtetra.pkkq.arduinobasic.model.CustomeList;

import java.util.List;

/**
 * Binds each CustomeList to a row_step row: name and description, both in the item's colour.
 */
public class CustomeAdapter extends ArrayAdapter<CustomeList> {
    public CustomeAdapter(Context context, List<CustomeList> list) {
        super(context, R.layout.row_step, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is; a new one is inflated with attachToRoot false because
        // the ListView attaches it itself.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.row_step, parent, false);
        }
        CustomeList step = getItem(position);
        TextView textName = (TextView) convertView.findViewById(R.id.textName);
        TextView textDiscrise = (TextView) convertView.findViewById(R.id.textDiscrise);
        // Text and colour are set on every call, so a recycled row never keeps the values of the
        // item it showed before.
        textName.setText(step.getmName());
        textName.setTextColor(step.getColor());
        textDiscrise.setText(step.getmDiscrise());
        textDiscrise.setTextColor(step.getColor());
        return convertView;
    }
}
