/*
 * Lists CharItem entries in a RecyclerView, with each row showing an image or a solid color plus a
 * title. Rows use the BaseListAdapter flow, with item_listen_char as the layout and CharViewHolder
 * as the holder. Row taps go to the OnItemClickListener given at construction, and an item flagged
 * to animate plays a shared scale animation once.
 */
package com.Velnono.KidsEnglish.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.Velnono.KidsEnglish.R;
import com.Velnono.KidsEnglish.listeners.OnItemClickListener;
import com.Velnono.KidsEnglish.models.CharItem;
import com.bumptech.glide.Glide;

public class ListenCharAdapter
        extends BaseListAdapter<CharItem> {
    Context context;
    OnItemClickListener clickListener;
    /**
     * Loaded once in the constructor and shared by every holder.
     */
    Animation scaleAnimation;


    public ListenCharAdapter(Context context, OnItemClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
        scaleAnimation = AnimationUtils.loadAnimation(context, R.anim.scale);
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
        // Returning CharViewHolder makes the base constructor's ButterKnife call fill its three
        // fields.
        return new CharViewHolder(inflatedView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_listen_char;
    }

    public class CharViewHolder extends ItemViewHolder {


        @BindView(R.id.img_item_listen_char)
        ImageView imgItemListenChar;

        @BindView(R.id.title_item_listen_char)
        TextView titleItemListenChar;


        @BindView(R.id.item_layout)
        LinearLayout itemLayout;

        public CharViewHolder(View inflatedView) {
            super(inflatedView);
        }

        @Override
        public void bind(final CharItem item, final int position) {
            super.bind(item, position);


            // When isColor is set, resId names a color resource used as the image's background;
            // otherwise it names an image that Glide loads center-cropped.
            if (!item.isColor) {
                Glide.with(context)
                        .load(item.resId)
                        .centerCrop().into(imgItemListenChar);
            } else {
                imgItemListenChar.setBackgroundColor(context.getResources().getColor(item.resId));
            }
            titleItemListenChar.setText(item.title);

            // The listener gets the position captured when this row was bound, with 0 as the third
            // argument.
            itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onItemClick(v, position, 0);
                }
            });
            // animate is a one-shot flag: clearing it after starting keeps a later rebind of the
            // same item, for example after scrolling, from replaying the animation, and the else
            // branch stops any animation a recycled holder may still carry.
            if (item.animate) {
                // reset rewinds the shared animation before it is started on this row.
                scaleAnimation.reset();
                imgItemListenChar.startAnimation(scaleAnimation);
                item.animate = false;
            } else {
                imgItemListenChar.clearAnimation();
            }

        }

    }


}
