/*
 * A centered dialog three quarters of the screen wide with four text fields. The OK button checks
 * name, phone and code in that order and stops at the first failure with a toast; otherwise it
 * dismisses and hands all four trimmed values to the Callback. Cancel only dismisses.
 */
package com.ixderel.ycgk.views;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.ixderel.ycgk.R;
import com.ixderel.ycgk.utils.EditCheckUtil;
import com.ixderel.ycgk.utils.SizeUtil;
import com.ixderel.ycgk.utils.XToast;

/**
 * 神秘课程预约：姓名、手机号、职位代码、备注
 */
public class RegistSpecialCourseDialog extends Dialog {

    private final Context mContext;
    private final EditText name, phone, code, remark;

    public RegistSpecialCourseDialog(Context context, Callback callback) {
        super(context, R.style.dialog);
        this.mContext = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_regist_special_course);
        // Width is computed once at construction, e.g. a 1080px-wide screen gives 810px; height
        // follows the content.
        getWindow().setLayout(SizeUtil.getScreenWidth(mContext) * 3 / 4, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);
        name = findViewById(R.id.et_name);
        phone = findViewById(R.id.et_phone);
        code = findViewById(R.id.et_code);
        remark = findViewById(R.id.et_remark);

        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_ok).setOnClickListener(v -> {
            // Values are trimmed before the checks, so input of only spaces counts as empty.
            String nameStr = name.getText().toString().trim();
            String phoneStr = phone.getText().toString().trim();
            String codeStr = code.getText().toString().trim();
            if (TextUtils.isEmpty(nameStr)) {
                XToast.toast(mContext, "请输入姓名");
                return;
            }
            // Which numbers pass is decided entirely by EditCheckUtil.isTelPhoneNumber.
            if (!EditCheckUtil.isTelPhoneNumber(phoneStr)) {
                XToast.toast(mContext, "请输入正确的手机号码");
                return;
            }
            if (TextUtils.isEmpty(codeStr)) {
                XToast.toast(mContext, "请输入职位代码");
                return;
            }
            dismiss();
            // The remark is optional and may be an empty string; dismissal happens before the
            // callback runs.
            callback.regist(nameStr, phoneStr, codeStr, remark.getText().toString().trim());
        });
    }

    public interface Callback {
        void regist(String name, String phone, String code, String remark);
    }
}
