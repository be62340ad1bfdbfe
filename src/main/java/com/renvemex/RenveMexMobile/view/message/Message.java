package com.renvemex.RenveMexMobile.view.message;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.renvemex.RenveMexMobile.R;
import com.renvemex.RenveMexMobile.activity.RootActivity;

/**
 * In-screen alert built from the alert layout and laid over parent (the fragment container) at
 * full size. It shows as soon as it is constructed; there is no separate show step. While it is
 * up, activity.isMessageShowing is true, so the system Back only closes it.
 */
public class Message implements View.OnClickListener {

    private final RootActivity activity;
    private final ViewGroup parent;
    private final View root;
    private final MessageClickEvent onLeft;
    private final MessageClickEvent onRight;

    /**
     * A null leftText gives a single button, tv_bt_2, carrying rightText. A null title hides the
     * title, and a null text (VolleyError.getMessage() often is) shows an empty message. A null
     * event only closes the message. Must be called on the UI thread.
     */
    public Message(RootActivity activity, View parent, String leftText, String rightText, String title, String text,
                   MessageClickEvent onLeft, MessageClickEvent onRight) {
        this.activity = activity;
        this.parent = (ViewGroup) parent;
        this.onLeft = onLeft;
        this.onRight = onRight;

        root = LayoutInflater.from(activity).inflate(R.layout.alert, this.parent, false);
        // The overlay takes every touch, so the screen below cannot be used while it is up.
        root.setClickable(true);

        TextView tv_title = root.findViewById(R.id.tv_title);
        TextView tv_message = root.findViewById(R.id.tv_message);
        TextView tv_bt_1 = root.findViewById(R.id.tv_bt_1);
        TextView tv_bt_2 = root.findViewById(R.id.tv_bt_2);

        if (title == null) {
            tv_title.setVisibility(View.GONE);
        } else {
            tv_title.setText(title);
        }
        tv_message.setText(text != null ? text : "");

        if (leftText == null) {
            tv_bt_1.setVisibility(View.GONE);
        } else {
            tv_bt_1.setText(leftText);
            tv_bt_1.setOnClickListener(this);
        }
        tv_bt_2.setText(rightText);
        tv_bt_2.setOnClickListener(this);

        this.parent.addView(root, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        activity.isMessageShowing = true;
    }

    /**
     * Removes the message and clears activity.isMessageShowing. A second call does nothing.
     */
    public void dismiss() {
        if (root.getParent() == null) {
            return;
        }
        parent.removeView(root);
        activity.isMessageShowing = false;
    }

    @Override
    public void onClick(View view) {
        // A second tap that lands after the message has closed runs nothing.
        if (root.getParent() == null) {
            return;
        }
        MessageClickEvent event = view.getId() == R.id.tv_bt_1 ? onLeft : onRight;
        // Closed before the event runs: a Back event calls RootActivity.onBackPressed, which would
        // only close the message if isMessageShowing were still true, and a Retry event may build
        // a new Message whose flag must not then be cleared.
        dismiss();
        if (event != null) {
            event.onButtonClick();
        }
    }
}
