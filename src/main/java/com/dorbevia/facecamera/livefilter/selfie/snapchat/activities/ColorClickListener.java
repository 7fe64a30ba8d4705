/*
 * Handles a tap on a colour swatch in StickerOperationActivity's colour list. It scrolls near the
 * list ends the same way FilterClickListener does, stores colorPalette[position] as stickerColor,
 * rebinds the adapter and passes the same colour to selectedSticker. Unlike the filter listener,
 * it also acts when the tapped swatch is already selected.
 */
package com.dorbevia.facecamera.livefilter.selfie.snapchat.activities;

import android.view.View;

import unnamed.ColorAdapter;

public final class ColorClickListener implements View.OnClickListener
{
    public final ColorAdapter adapter;
    public  final int position;

    public ColorClickListener(ColorAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {

        int firstVisible = this.adapter.activity.colorLayoutManager.findFirstVisibleItemPosition();
        int lastVisible = this.adapter.activity.colorLayoutManager.findLastVisibleItemPosition();
        if (position == firstVisible || position == (firstVisible + 1))
        {
            // Position 0 has nothing before it, so no scroll happens there.
            if (position != 0) {
                adapter.activity.colorRecycler.smoothScrollToPosition(position - 1);
            }
        } else if (position == lastVisible || position == (lastVisible - 1)) {
            adapter.activity.colorRecycler.smoothScrollToPosition(position + 1);
        }

        adapter.activity.stickerColor = adapter.activity.colorPalette[position];
        // Rebinds every swatch so that rows depending on stickerColor are redrawn.
        adapter.notifyDataSetChanged();
        adapter.activity.selectedSticker.setColor(adapter.activity.colorPalette[position]);

    }
}
