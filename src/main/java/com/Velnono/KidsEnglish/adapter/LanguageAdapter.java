/*
 * Supplies a list widget with one text row per language string and reuses recycled rows: the first
 * inflation finds the row's TextView and stores it in a holder on the view's tag, and later calls
 * read it back and only rebind the text.
 */
package com.Velnono.KidsEnglish.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.Velnono.KidsEnglish.R;

import java.util.List;

public class LanguageAdapter extends BaseAdapter {


    private List<String> languages;
    private LayoutInflater inflater;

    public LanguageAdapter(Context context, List<String> languages) {
        this.languages = languages;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return languages.size();
    }

    @Override
    public Object getItem(int position) {
        return languages.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the ID, so an ID stays tied to an entry only while the list
        // order is unchanged.
        return position;
    }

    /**
     * Kept as the row's tag so a recycled row needs no fresh child lookup.
     */
    static class ViewHolder {
        TextView textView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_language, null);
            // Cache the children
            holder = new ViewHolder();
            holder.textView = convertView.findViewById(R.id.languageTextView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Bind the data
        holder.textView.setText(languages.get(position));

        return convertView;
    }
}
