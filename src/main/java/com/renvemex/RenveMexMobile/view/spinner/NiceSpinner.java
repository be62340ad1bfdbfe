package com.renvemex.RenveMexMobile.view.spinner;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;

import androidx.appcompat.widget.AppCompatTextView;

import com.renvemex.RenveMexMobile.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Text view that shows the chosen entry and opens its list in a popup when tapped. Entries are shown
 * through toString. The selected index is -1 until the user picks an entry or setSelectedIndex
 * runs, which is what validateNiceSpinner checks.
 */
public class NiceSpinner extends AppCompatTextView {

    private List<Object> items = new ArrayList<>();
    private int selectedIndex = -1;
    private AdapterView.OnItemSelectedListener onItemSelectedListener;
    private ListPopupWindow popupWindow;
    // Background from the layout, put back by setError(false).
    private Drawable defaultBackground;

    public NiceSpinner(Context context) {
        super(context);
        init();
    }

    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        defaultBackground = getBackground();
        setClickable(true);
    }

    /**
     * A listener set with setOnClickListener runs first, inside super.performClick, so it can still
     * rebuild the list (RenewalReminderFragment does for ns_day); the list opens afterwards.
     */
    @Override
    public boolean performClick() {
        super.performClick();
        showDropDown();
        return true;
    }

    // Nothing opens for an empty list, or while the spinner is not in a window (a popup needs the
    // anchor's window token).
    private void showDropDown() {
        if (items.isEmpty() || getWindowToken() == null) {
            return;
        }
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        popupWindow = new ListPopupWindow(getContext());
        popupWindow.setAnchorView(this);
        popupWindow.setModal(true);
        popupWindow.setAdapter(new ArrayAdapter<>(getContext(), R.layout.spinner_list_item, R.id.tv_tinted_spinner, items));
        popupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Text and index are updated before the listener runs, because the listeners read
                // getText and getSelectedIndex.
                setSelectedIndex(position);
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(parent, view, position, id);
                }
            }
        });
        popupWindow.show();
        // The listeners switch on parent.getId() against the spinner ids, so the list reported as
        // parent carries this spinner's id.
        popupWindow.getListView().setId(getId());
    }

    @Override
    protected void onDetachedFromWindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
        super.onDetachedFromWindow();
    }

    /**
     * Replaces the entries. The selected index is kept, so an index set before any data was
     * attached takes effect here; an index past the new end moves to the last entry. With no
     * selection the text is left as it is.
     */
    public <T> void attachDataSource(List<T> list) {
        items = new ArrayList<Object>(list);
        showSelected();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Shows the entry at index. -1 clears the selection and leaves the text; on an empty list the
     * index is kept until data is attached. Does not call the OnItemSelectedListener.
     */
    public void setSelectedIndex(int index) {
        selectedIndex = index < 0 ? -1 : index;
        showSelected();
    }

    private void showSelected() {
        if (selectedIndex < 0 || items.isEmpty()) {
            return;
        }
        if (selectedIndex >= items.size()) {
            selectedIndex = items.size() - 1;
        }
        setText(String.valueOf(items.get(selectedIndex)));
    }

    /**
     * Called after each pick from the list, with the list as parent (its id is this spinner's id)
     * and the entry's index as position.
     */
    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public void setError(boolean error) {
        if (error) {
            setBackgroundResource(R.drawable.red_border_white_inside);
        } else {
            setBackground(defaultBackground);
        }
    }

    public int getSize() {
        return items.size();
    }
}
