/*
 * Shows a full-width, untitled confirmation dialog with a checkbox. Cancel only dismisses. OK
 * writes the isShowSetBackDialog preference as false when the box is ticked, passes the tick state
 * to the listener given through setOkLisenter, and then dismisses.
 */
package com.ixderel.ycgk.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ixderel.ycgk.R;
import com.ixderel.ycgk.appcatch.SPUtils;

public class QuesSetBackDialog extends Dialog {
    private Context mContext;
    OkLisenter okLisenter;
    public QuesSetBackDialog(Context context) {
        super(context, R.style.dialog);
        this.mContext = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_ques_set_back);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        tvCancel=findViewById(R.id.tv_cancel);
        tvOk=findViewById(R.id.tv_ok);
        checkBox=findViewById(R.id.check);
        tvCancel.setOnClickListener(v->{
            dismiss();
        });
        tvOk.setOnClickListener(v->{
            // Only a ticked box writes the preference; an unticked box leaves any earlier value as
            // it was, so this dialog never sets it back to true.
            if(checkBox.isChecked()){
                SPUtils.setPrefBoolean(mContext,"isShowSetBackDialog",false);
            }
            // The listener is optional and set after construction; without it, OK still saves the
            // preference and closes.
            if(okLisenter!=null){
                okLisenter.ok(checkBox.isChecked());
            }
            dismiss();
        });
    }

    private TextView tvCancel,tvOk;
    private CheckBox checkBox;
    public interface OkLisenter{
        void ok(boolean show);
    }
    public void setOkLisenter(OkLisenter okLisenter) {
        this.okLisenter = okLisenter;
    }
}
