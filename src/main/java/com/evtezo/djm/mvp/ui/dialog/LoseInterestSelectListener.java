/*
 * Tracks the tags checked in HomeListLoseInterestDialog and redraws its title and confirm button
 * after each change. extraValues maps each checked value to its key, and selectedTags keeps only
 * the keys whose value parses to 3 or less. While any tag is selected, the title shows the count
 * in the error color and the button gets its second label. With none selected, both return to
 * their first texts.
 */
package com.evtezo.djm.mvp.ui.dialog;

import android.support.v4.content.ContextCompat;

import com.evtezo.djm.R;
import com.evtezo.djm.ui.adapter.TagAdapter;

class LoseInterestSelectListener implements TagAdapter.OnTagCheckedListener {
    final HomeListLoseInterestDialog dialog;

    LoseInterestSelectListener(HomeListLoseInterestDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onTagChecked(boolean checked, String value, String key) {
        if (checked) {
            dialog.extraValues.put(value, key);
            // value must be a numeric string, since Integer.parseInt throws NumberFormatException
            // otherwise.
            if (Integer.parseInt(value) <= 3) {
                dialog.selectedTags.add(key);
            }
        } else {
            dialog.extraValues.remove(value);
            if (Integer.parseInt(value) <= 3) {
                dialog.selectedTags.remove(key);
            }
        }
        if (dialog.extraValues.size() > 0) {
            String title = dialog.context.getString(R.string.lose_inerest_title2, dialog.extraValues.size());
            // With 2 tags selected, replaceAll turns every "2" in the title, not only the count,
            // into "[2]()".
            String red = dialog.extraValues.size() + "";
            // Mark the selected count so it is drawn in the highlight color
            title = title.replaceAll(red, "[" + red + "]()");
            dialog.titleText.setNeedSelf(true);
            dialog.titleText.setSelfTextColor(ContextCompat.getColor(dialog.context, R.color.def_error_color));
            dialog.titleText.setContent(title);
            dialog.sureButton.setText(dialog.context.getString(R.string.lose_inerest_bt2));
        } else {
            dialog.sureButton.setText(dialog.context.getString(R.string.lose_inerest_bt1));
            dialog.titleText.setContent(dialog.context.getString(R.string.lose_inerest_title1));
        }
    }
}
