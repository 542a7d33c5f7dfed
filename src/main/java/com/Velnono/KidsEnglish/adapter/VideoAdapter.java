/*
 * Lists VideoYoutube entries in a RecyclerView, with each row showing a thumbnail and a title.
 * BaseListAdapter supplies the item list and the binding flow, and this class supplies item_video
 * as the layout and VideoHolder as the holder. Row taps go to the OnItemClickListener given at
 * construction.
 */
package com.Velnono.KidsEnglish.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.Velnono.KidsEnglish.R;
import com.Velnono.KidsEnglish.listeners.OnItemClickListener;
import com.Velnono.KidsEnglish.models.VideoYoutube;
import com.bumptech.glide.Glide;

public class VideoAdapter
        extends BaseListAdapter<VideoYoutube> {
    Context context;
    OnItemClickListener clickListener;

    public VideoAdapter(Context context, OnItemClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Same path as the base class, ending in createItemHolder below.
        return createItemHolder(parent, viewType);
    }

    @Override
    public ItemViewHolder createItemHolder(ViewGroup parent, int viewType) {
        final View inflatedView = LayoutInflater.from(parent.getContext())
                .inflate(getLayoutId(), parent, false);
        // Returning VideoHolder makes the base constructor's ButterKnife call fill its three
        // fields.
        return new VideoHolder(inflatedView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_video;
    }

    public class VideoHolder extends ItemViewHolder {

        @BindView(R.id.img_video)
        ImageView imgVideo;

        @BindView(R.id.title_video)
        TextView titleVideo;

        @BindView(R.id.layout_item_video)
        LinearLayout layoutItemVideo;

        public VideoHolder(View inflatedView) {
            super(inflatedView);
        }

        /**
         * Replaces the empty base bind; Glide loads the thumbnail center-cropped into the row
         * image.
         */
        @Override
        public void bind(final VideoYoutube item, final int position) {
            // imageRes is a drawable resource id.
            Glide.with(context)
                    .load(item.imageRes).centerCrop().into(imgVideo);

            titleVideo.setText(item.title);
            // The listener gets the position captured when this row was bound, with 0 as the third
            // argument.
            layoutItemVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onItemClick(v, position, 0);
                }
            });
        }

    }


}
