/*
 * Base RecyclerView adapter that keeps its own list of items of type T, asks subclasses only for a
 * layout id, and lets each holder subclass fill its views. onCreateViewHolder goes through
 * createItemHolder. onBindViewHolder casts the holder to ItemViewHolder and hands it the item and
 * position, so every holder this adapter creates must be an ItemViewHolder.
 */
package com.Velnono.KidsEnglish.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T> extends RecyclerView.Adapter {
    private List<T> items = new ArrayList<T>();
    /**
     * Holds the most recently inflated row view.
     */
    View inflatedView;


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    public void bindItem(ItemViewHolder holder, int position) {
        holder.bind(items.get(position), position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ItemViewHolder) holder, position);
    }

    /**
     * Copies the given elements into the adapter's own list and redraws all rows; later changes to
     * the caller's list are not seen until setItems runs again, and a null list makes addAll
     * throw.
     */
    public void setItems(List<T> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public ItemViewHolder createItemHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        inflatedView = LayoutInflater.from(parent.getContext())
                .inflate(getLayoutId(), parent, false);
        return new ItemViewHolder(inflatedView);
    }

    protected abstract int getLayoutId();

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public ItemViewHolder(View inflatedView) {
            super(inflatedView);
            // Binds the @BindView fields of the runtime holder class, such as CharViewHolder, to
            // views inside this row.
            ButterKnife.bind(this, inflatedView);
        }

        /**
         * Does nothing here; subclasses override it to fill their views.
         */
        public void bind(final T item, final int position) {

        }

    }


}
