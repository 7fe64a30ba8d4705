/*
 * Handles a tap on one filter position in MainActivity's list, and does nothing if that position
 * is already selected. Otherwise it advances the stored counter adFilterCnt. On the tap where the
 * counter reads 4, it resets it to 0 and, if online, starts AdLoadingTask. It then scrolls the
 * list near its ends, stores the new selection in ImageCache.selectedPosition and starts
 * AdCounterTask.
 */
package com.dorbevia.facecamera.livefilter.selfie.snapchat.activities;

import android.content.SharedPreferences;
import android.view.View;

import unnamed.AdCounterTask;
import unnamed.AdLoadingTask;
import unnamed.AdManager;
import unnamed.ImageCache;
import unnamed.FilterAdapter;

public final class FilterClickListener implements View.OnClickListener
{
    public final FilterAdapter owner;
    public final int position;

    public FilterClickListener(FilterAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        if (position != ImageCache.selectedPosition) {
            // Taps one to four raise the count from 0 to 4. The fifth new selection resets it and
            // may load an ad, so the cycle repeats every five taps.
            if (owner.activity.adPreferences.getInt("adFilterCnt").intValue() == 4) {
                try {
                    if (AdManager.isNetworkAvailable(owner.activity)) {
                        new AdLoadingTask(owner.activity, 1).execute();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                SharedPreferences.Editor editor = owner.activity.adPreferences.editor;
                editor.putInt("adFilterCnt", 0);
                // commit writes synchronously, so the count is on disk before onClick returns.
                editor.commit();
            } else {
                int count = owner.activity.adPreferences.getInt("adFilterCnt").intValue()+1;
                SharedPreferences.Editor editor = owner.activity.adPreferences.editor;
                editor.putInt("adFilterCnt", count);
                editor.commit();
            }

            int firstVisible = owner.activity.layoutManager.findFirstVisibleItemPosition();
            int lastVisible = owner.activity.layoutManager.findLastVisibleItemPosition();
            // A tap on the first visible index or the one after it scrolls to position - 1, except for item 0. A
            // tap on the last visible index or the one before it scrolls to position + 1. For example, with first visible = 3,
            // tapping 4 scrolls to 3.
            if (position == firstVisible || position == (firstVisible + 1)) {
                if (position != 0) {
                    owner.activity.filterList.smoothScrollToPosition(position - 1);
                }


            } else if (position == lastVisible || position == (lastVisible - 1)) {
                owner.activity.filterList.smoothScrollToPosition(position + 1);
            }

            // The selection is stored before the task starts, so AdCounterTask sees the new value.
            ImageCache.selectedPosition = position;
            new AdCounterTask(this).execute();
        }

    }
}
