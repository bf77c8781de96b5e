/*
 * Builds a payment dialog's content view. It inflates a layout with a title, an amount, a password
 * field and cancel and pay buttons, then binds them into a Holder. Pay stays disabled until the
 * password has at least four characters. All wiring happens in the constructor, so the view and
 * holder are ready once it returns. The class never shows the view or attaches click handlers;
 * callers reach the widgets through getView and getHolder.
 */
package com.example.mark.inteligentsport.widget.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.mark.inteligentsport.R;

public class PayDialog {
    public static final String T1 = "t1";
    public static final String T2 = "t2";
    Context context;
    Holder holder;
    LayoutInflater inflater;
    View view;

    public PayDialog(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        // Inflated without a parent, so the root's layout params take effect only once the caller
        // adds the view somewhere.
        view = inflater.inflate(R.layout.widget_pay_dialog, null);
        holder = new Holder();
        // Binding must come before changeTextColor and getPassword, because both read the fields
        // it fills.
        ButterKnife.bind(holder, view);
        // Pay starts disabled and grey until the watcher sees enough input.
        holder.changeTextColor(false);
        holder.getPassword().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Example: typing "123" gives length 3 and keeps pay disabled. A fourth character
            // gives length 4 and enables it, and deleting back to 3 disables it again.
            @Override
            public void afterTextChanged(Editable s) {
                // pay button is enabled only once at least 4 characters were entered
                if(s.length()<4){
                        holder.changeTextColor(false);
                }else{
                        holder.changeTextColor(true);
                }
            }
        });
    }

    public Context getContext() {
        return context;
    }

    /**
     * Setters only swap the stored reference and never rebind or reinflate. The watcher reads the
     * holder field each time it fires, so after setHolder it styles the new holder's pay button
     * while still listening to the original password field.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    public Holder getHolder() {
        return holder;
    }

    public void setHolder(Holder holder) {
        this.holder = holder;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    public void setInflater(LayoutInflater inflater) {
        this.inflater = inflater;
    }

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }



    /**
     * Inner rather than static so that changeTextColor can reach the dialog's context and holder.
     * The fields are package-private so the generated binder in this package can assign them.
     */
    public class Holder {
        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.money)
        TextView money;
        @Bind(R.id.password)
        EditText password;
        @Bind(R.id.cancel)
        TextView cancel;
        @Bind(R.id.pay)
        TextView pay;

        public TextView getCancel() {
            return cancel;
        }

        public void setCancel(TextView cancel) {
            this.cancel = cancel;
        }

        public TextView getPay() {
            return pay;
        }

        public void setPay(TextView pay) {
            this.pay = pay;
        }

        public TextView getMoney() {
            return money;
        }

        public void setMoney(TextView money) {
            this.money = money;
        }

        public EditText getPassword() {
            return password;
        }

        public void setPassword(EditText password) {
            this.password = password;
        }

        public TextView getTitle() {
            return title;
        }

        public void setTitle(TextView title) {
            this.title = title;
        }


        /**
         * Works through getHolder() rather than this, so it styles the pay button of whichever
         * holder the dialog currently stores. true enables pay with tab_txt_gray text, and false
         * disables it with reserve_bg_gray.
         */
        private void changeTextColor(Boolean status){
            if (status){
                getHolder().getPay().setEnabled(true);
                getHolder().getPay().setTextColor(context.getResources().getColor(R.color.tab_txt_gray));
            }else{
                getHolder().getPay().setEnabled(false);
                getHolder().getPay().setTextColor(context.getResources().getColor(R.color.reserve_bg_gray));
            }
        }
    }
}
