/*
 * A 12-key PIN pad in a RelativeLayout, with the same layout, key order and input rules as
 * CustomPinKeyboardView. The grid adapter draws cells from keyValues, and tap handlers grow or
 * shrink password along with its asterisk mask. A confirm press with at least four digits calls
 * PinClickListener.onPinEntered. buildKeyboard picks a fixed or shuffled digit order and always
 * keeps the confirm and delete keys at indices 9 and 11. The setters restyle the close icon and
 * header texts and return this.
 */
package com.gardazo.xpos.securitykeyboard;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.a94585.myapplication.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SecurityPinKeyboardView extends RelativeLayout {
    private ImageView closeIcon;
    private TextView forgetText;
    private TextView passText;
    private GridView gridView;
    private TextView passTextViews[];

    private View rootView;
    private Activity activity;
    private boolean randomOrder;
    /**
     * Entered PIN, at most 12 characters and reset only by clearPassword.
     */
    private String password = "";
    private PinClickListener payClickListener;
    private List<Integer> keyValues;
    /**
     * Mirrors password as one asterisk per digit so both can be trimmed in step.
     */
    String maskText = "";

    /**
     * A field initializer runs after super() and before the rest of the constructor, so the
     * adapter exists when buildKeyboard attaches it.
     */
    BaseAdapter adapter = new BaseAdapter() {

        @Override
        public int getCount() {
            // Twelve cells after buildKeyboard: keys at indices 0 to 10 plus the delete icon id at
            // 11.
            return keyValues.size();
        }

        @Override
        public Object getItem(int position) {
            return keyValues.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // The holder is kept in the cell's tag, so recycled cells skip findViewById.
            KeyHolder holder;
            if (convertView == null) {
                convertView = View.inflate(activity, R.layout.view_paypass_gridview_item, null);
                holder = new KeyHolder();
                holder.keyText = (TextView) convertView.findViewById(R.id.btNumber);
                convertView.setTag(holder);
            } else {
                holder = (KeyHolder) convertView.getTag();
            }
            holder.keyText.setText("" + keyValues.get(position));
            // Index 9 always stores 10, which is not a digit, so it is shown as the "√" confirm
            // key.
            if (position == 9) {
                holder.keyText.setText("√");
                holder.keyText.setBackgroundColor(activity.getResources().getColor(R.color.graye3));
            }
            if (position == 11) {
                holder.keyText.setText("");
                // keyValues at 11 is the delete icon's drawable id, set as the background.
                holder.keyText.setBackgroundResource(keyValues.get(position));
            }

            if (position == 11) {
                final KeyHolder captured = holder;
                // Swaps the delete key's pressed and released images. false is returned so onClick
                // still fires.
                holder.keyText.setOnTouchListener(new OnTouchListener() {
                    public boolean onTouch(View v, MotionEvent event) {
                        if (position == 11) {
                            switch (event.getAction()) {
                                case MotionEvent.ACTION_DOWN:
                                    captured.keyText.setBackgroundResource(R.mipmap.ic_pay_del1);
                                    break;
                                case MotionEvent.ACTION_MOVE:
                                case MotionEvent.ACTION_UP:
                                    captured.keyText.setBackgroundResource(R.mipmap.ic_pay_del0);
                                    break;
                            }
                        }
                        return false;
                    }
                });
            }

            holder.keyText.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Positions 0 to 8 and 10 are digits; 9 is confirm and 11 is delete.
                    if (position < 11 && position != 9) {// 数字键
                        if (password.length() >= 12) {
                            return;
                        }
                        // The digit comes from keyValues, so shuffled layouts enter what the key
                        // shows. Example: fixed order, positions 10 then 0 give "01".
                        password += keyValues.get(position);
                        Log.i("test", "strPass add---" + password.length());
                        maskText = maskText + "*";
                        passTextViews[0].setText(maskText);

                    } else if (position == 11) { // 删除键
                        // An empty entry is left alone, so substring is never given -1.
                        if (password.length() > 0) {
                            password = password.substring(0, password.length() - 1);
                            Log.i("test", "strPass del---" + password.length());
                            maskText = maskText.substring(0, maskText.length() - 1);
                            passTextViews[0].setText(maskText);
                        }
                    }
                    if (position == 9) {
                        // 确定键
                        if (password.length() < 4) {
                            return;
                        }
                        // No null check here, so a listener must be registered before confirm or
                        // close is used.
                        payClickListener.onPinEntered(password);
                    }

                }
            });

            return convertView;
        }
    };

    public SecurityPinKeyboardView(Context context) {
        super(context);
        // Requires an Activity context; any other type fails the cast.
        this.activity = (Activity) context;
        initViews();
        addView(rootView);
    }
    public SecurityPinKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.activity = (Activity) context;
        initViews();
        addView(rootView);
    }
    public SecurityPinKeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.activity = (Activity) context;
        initViews();
        addView(rootView);
    }


    private void initViews() {
        // Inflated with no parent; the constructor then adds it as this view's child.
        rootView = LayoutInflater.from(activity).inflate(R.layout.view_paypass_layout, null);
        closeIcon = (ImageView) rootView.findViewById(R.id.iv_close);
        forgetText = (TextView) rootView.findViewById(R.id.tv_forget);
        passText = (TextView) rootView.findViewById(R.id.tv_passText);
        // A single display slot, indexed by the click handler and cleared in clearPassword.
        passTextViews = new TextView[1];
        passTextViews[0] = (TextView) rootView.findViewById(R.id.tv_pass1);
        gridView = (GridView) rootView.findViewById(R.id.gv_pass);

        closeIcon.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Clears the entry first, then notifies the listener.
                clearPassword();
                payClickListener.onCloseClicked();

            }
        });
        buildKeyboard();

    }

    /**
     * Either branch yields 12 entries with 10 fixed at index 9. The fixed order is 1 to 9, 10, 0,
     * then the delete icon.
     */
    private void buildKeyboard(){
        if(randomOrder){
            keyValues = new ArrayList<Integer>();
            keyValues.clear();
            for (int i = 0; i <= 10; i++) {
                keyValues.add(i);
            }
            Collections.shuffle(keyValues);
            // Moves 10 to index 9. Example: 10 found at index 2 is removed and reinserted at 9,
            // shifting the values from 3 to 9 down one. When i reaches 9 it meets 10 again, and
            // reinserting it there leaves the list unchanged.
            for(int i = 0;i<=10;i++){
                if(keyValues.get(i)==10){
                    keyValues.remove(i);
                    keyValues.add(9,10);
                }
            }
        }
        else{
            keyValues = new ArrayList<Integer>();
            keyValues.clear();
            for (int i = 1; i <= 9; i++) {
                keyValues.add(i);
            }
            keyValues.add(10);
            keyValues.add(0);
        }
        // Index 11 holds a resource id that the adapter uses as the delete key image.
        keyValues.add(R.mipmap.ic_pay_del0);
        if (gridView != null && adapter!=null) {
            gridView.setAdapter(adapter);
        }
    }

    /**
     * Reorders the keys and refreshes the grid without touching password, so digits already typed
     * remain.
     */
    public SecurityPinKeyboardView setRandomOrder(boolean isRandom){
        this.randomOrder=isRandom;
        buildKeyboard();
        adapter.notifyDataSetChanged();
        return this;
    }

    public SecurityPinKeyboardView setCloseImageResource(int resId){
        closeIcon.setImageResource(resId);
        return this;
    }

    public SecurityPinKeyboardView setForgetTextColor(int color){
        forgetText.setTextColor(color);
        return this;
    }

    public SecurityPinKeyboardView setPassTextColor(int color){
        passText.setTextColor(color);
        return this;
    }

    public SecurityPinKeyboardView setCloseImage(Bitmap bitmap){
        closeIcon.setImageBitmap(bitmap);
        return this;
    }

    public SecurityPinKeyboardView setCloseDrawable(Drawable drawable){
        closeIcon.setImageDrawable(drawable);
        return this;
    }

    public SecurityPinKeyboardView setForgetTextSize(float size){
        forgetText.setTextSize(size);
        return this;
    }

    public SecurityPinKeyboardView setPassTextSize(float size){
        passText.setTextSize(size);
        return this;
    }

    public SecurityPinKeyboardView setForgetText(String text){
        forgetText.setText(text);
        return this;
    }

    public SecurityPinKeyboardView setPassText(String text){
        passText.setText(text);
        return this;
    }

    /**
     * Resets password and mask together, keeping their lengths equal, then blanks the display.
     */
    public SecurityPinKeyboardView clearPassword(){
        password = "";
        maskText = "";
        for (int i = 0; i < 1; i++) {
            passTextViews[i].setText("");
        }
        return this;
    }

    public void setPayClickListener(PinClickListener payClickListener) { this.payClickListener = payClickListener; }

    /**
     * onPinEntered receives 4 to 12 digits; onCloseClicked follows the close icon after the entry
     * is cleared.
     */
    public interface PinClickListener {
        void onPinEntered(String password);
        void onCloseClicked();
    }



    static class KeyHolder {
        public TextView keyText;
    }


}
