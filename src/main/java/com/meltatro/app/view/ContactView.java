/*
 * Shows a contact's name, phone, email and address from an inflated layout. setText fills all four
 * at once, passing each value through TigerUtils.getStingText, and each child view is null-checked
 * before use.
 */
package com.meltatro.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltatro.app.R;
import com.meltatro.app.utils.TigerUtils;

public class ContactView extends LinearLayout {

    private TextView address;
    private TextView contact;
    private TextView email;
    private Context mContext;
    /**
     * Public, so callers can reach the phone row container directly, for example to show or hide
     * it.
     */
    public LinearLayout phone_ll;
    private TextView phone;

    public ContactView(Context context) {
        super(context);
        initView(context);
    }

    public ContactView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        View.inflate(context, R.layout.item_contact_view, this);
        contact = findViewById(R.id.contact);
        phone_ll = findViewById(R.id.phone_ll);
        phone = findViewById(R.id.phone);
        email = findViewById(R.id.email);

        address = findViewById(R.id.address);
    }

    public void setText(String contactName, String phoneStr, String emailStr,String addressStr) {
        if(contact!=null){
            contact.setText(TigerUtils.getStingText(contactName));
        }
        if(phone!=null){
            phone.setText(TigerUtils.getStingText(phoneStr));
        }
        // The phone text is filled in, but on every call the phone view is then set to GONE, so
        // the number stays hidden unless a caller makes it visible again.
        if(phone!=null){
            phone.setVisibility(GONE);
        }
        if(email!=null){
            email.setText(TigerUtils.getStingText(emailStr));
        }
        if(address!=null){
            address.setText(TigerUtils.getStingText(addressStr));
        }
    }
}
