/*
 * A 12-key PIN pad built on RelativeLayout. It inflates a layout and fills a GridView through an
 * adapter backed by keyValues. Typed digits are kept in password, while the screen shows only a
 * string of asterisks. Digit keys append, the delete key trims one character, and the confirm key
 * passes the PIN to the PinClickListener once it has at least four digits. buildKeyboard fixes the
 * key order, either fixed or shuffled, and the chained setters restyle the header views.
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

public class CustomPinKeyboardView extends RelativeLayout {
    private ImageView closeIcon;
    private TextView forgetText;
    private TextView passText;
    private GridView gridView;
    private TextView passTextViews[];

    private View rootView;
    private Activity activity;
    private boolean randomOrder;
    /**
     * Digits typed so far. The digit handler caps it at 12 characters and clearPassword empties
     * it.
     */
    private String password = "";
    private PinClickListener payClickListener;
    private List<Integer> keyValues;
    /**
     * Holds one asterisk per digit in password, so the delete key can trim both strings together.
     */
    String maskText = "";

    /**
     * Built as a field initializer, so it already exists when the constructor body calls initViews
     * and buildKeyboard attaches it to the grid.
     */
    BaseAdapter adapter = new BaseAdapter() {

        @Override
        public int getCount() {
            // After buildKeyboard this is 12: eleven key values plus the delete icon resource id.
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
            // Recycled cells carry their KeyHolder in the tag, so only newly inflated cells look
            // up btNumber.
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
            // Position 9 holds 10 in both orders, so it is drawn as the confirm key instead of
            // showing "10".
            if (position == 9) {
                holder.keyText.setText("√");
                holder.keyText.setBackgroundColor(activity.getResources().getColor(R.color.graye3));
            }
            // At position 11 the list holds a drawable resource id, which is used as the
            // background instead of as text.
            if (position == 11) {
                holder.keyText.setText("");
                holder.keyText.setBackgroundResource(keyValues.get(position));
            }

            if (position == 11) {
                final KeyHolder captured = holder;
                // Swaps the delete icon between its pressed and released images. Returning false
                // lets the click listener still receive the tap.
                holder.keyText.setOnTouchListener(new View.OnTouchListener() {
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
                    // Digit keys are positions 0 to 8 and 10; position 9 is confirm and 11 is
                    // delete.
                    if (position < 11 && position != 9) {// 数字键
                        if (password.length() >= 12) {
                            return;
                        }
                        // Appends the value stored at this position, not the position itself, so a
                        // shuffled layout still enters the digit shown. Example: in fixed order,
                        // tapping positions 0, 1, 2, 3 gives "1234".
                        password += keyValues.get(position);
                        Log.i("test", "strPass add---" + password.length());
                        maskText = maskText + "*";
                        passTextViews[0].setText(maskText);

                    } else if (position == 11) { // 删除键
                        // Skipped when nothing is typed, so substring never receives a negative
                        // end index.
                        if (password.length() > 0) {
                            password = password.substring(0, password.length() - 1);
                            Log.i("test", "strPass del---" + password.length());
                            maskText = maskText.substring(0, maskText.length() - 1);
                            passTextViews[0].setText(maskText);
                        }
                    }
                    // Confirm leaves the entry in place; the listener gets the current password,
                    // and clearPassword resets it.
                    if (position == 9) {
                        // 确定键
                        if (password.length() < 4) {
                            return;
                        }
                        // Called without a null check, so setPayClickListener must run before
                        // confirm or close is tapped.
                        payClickListener.onPinEntered(password);
                    }

                }
            });

            return convertView;
        }
    };

    public CustomPinKeyboardView(Context context) {
        super(context);
        // The context is cast to Activity, so any other context type throws ClassCastException.
        this.activity = (Activity) context;
        initViews();
        addView(rootView);
    }
    public CustomPinKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.activity = (Activity) context;
        initViews();
        addView(rootView);
    }
    public CustomPinKeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.activity = (Activity) context;
        initViews();
        addView(rootView);
    }


    private void initViews() {
        // Inflated without a parent; the constructor then adds rootView as this layout's child.
        rootView = LayoutInflater.from(activity).inflate(R.layout.view_paypass_layout, null);
        closeIcon = (ImageView) rootView.findViewById(R.id.iv_close);
        forgetText = (TextView) rootView.findViewById(R.id.tv_forget);
        passText = (TextView) rootView.findViewById(R.id.tv_passText);
        passTextViews = new TextView[1];
        passTextViews[0] = (TextView) rootView.findViewById(R.id.tv_pass1);
        gridView = (GridView) rootView.findViewById(R.id.gv_pass);

        // The entry is wiped before the listener is told, so a reopened pad starts empty.
        closeIcon.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                clearPassword();
                payClickListener.onCloseClicked();

            }
        });
        buildKeyboard();

    }

    /**
     * Both branches give 12 entries with 10 at index 9. In fixed order the list is 1 to 9, 10, 0,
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
            // Moves 10 to index 9. Example: if the shuffle leaves 10 at index 4, it is removed and
            // reinserted at 9, and the values from 5 to 9 each shift down one. When i reaches 9 it
            // finds 10 again, and reinserting it there changes nothing.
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
        // Index 11 is a resource id, not a digit; the adapter uses it as the delete key's
        // background.
        keyValues.add(R.mipmap.ic_pay_del0);
        if (gridView != null && adapter!=null) {
            gridView.setAdapter(adapter);
        }
    }

    /**
     * Rebuilds keyValues but keeps password, since the entered digits are stored as values and do
     * not depend on key positions.
     */
    public CustomPinKeyboardView setRandomOrder(boolean isRandom){
        this.randomOrder=isRandom;
        buildKeyboard();
        adapter.notifyDataSetChanged();
        return this;
    }

    public CustomPinKeyboardView setForgetTextSize(float size){
        forgetText.setTextSize(size);
        return this;
    }

    public CustomPinKeyboardView setCloseImage(Bitmap bitmap){
        closeIcon.setImageBitmap(bitmap);
        return this;
    }

    public CustomPinKeyboardView setCloseDrawable(Drawable drawable){
        closeIcon.setImageDrawable(drawable);
        return this;
    }

    public CustomPinKeyboardView setCloseImageResource(int resId){
        closeIcon.setImageResource(resId);
        return this;
    }

    public CustomPinKeyboardView setForgetTextColor(int color){
        forgetText.setTextColor(color);
        return this;
    }

    public CustomPinKeyboardView setPassTextColor(int color){
        passText.setTextColor(color);
        return this;
    }

    public CustomPinKeyboardView setPassTextSize(float size){
        passText.setTextSize(size);
        return this;
    }

    public CustomPinKeyboardView setForgetText(String text){
        forgetText.setText(text);
        return this;
    }

    public CustomPinKeyboardView setPassText(String text){
        passText.setText(text);
        return this;
    }

    public CustomPinKeyboardView clearPassword(){
        password = "";
        maskText = "";
        for (int i = 0; i < 1; i++) {
            passTextViews[i].setText("");
        }
        return this;
    }

    public void setPayClickListener(PinClickListener payClickListener) { this.payClickListener = payClickListener; }

    /**
     * onPinEntered gets a PIN of 4 to 12 digits; onCloseClicked fires after the close icon has
     * cleared the entry.
     */
    public interface PinClickListener {
        void onPinEntered(String password);
        void onCloseClicked();
    }



    static class KeyHolder {
        public TextView keyText;
    }


}
