/*
 * Lets the user report a problem with a question. start passes the question type and object id as
 * extras, and initData reads them and attaches a ReportWrongContract presenter. The four
 * checkboxes act as a single-choice reason picker. Submit asks for confirmation in a dialog, and
 * on OK the reason code and the phoneNum text are sent with the stored type and id. When the
 * presenter reports success, reportSuc shows a toast and closes the screen.
 */
package com.ixderel.ycgk.ui.questionbank.reportwrong;

import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.BaseMvpActivity;
import com.ixderel.ycgk.views.dialog.common.HintConfirmDialog;

public class ReportWrongQuestionActivity extends BaseMvpActivity<ReportWrongContract.Presenter> implements ReportWrongContract.View {
    @BindView(R.id.page_title)
    TextView pageTitle;
    @BindView(R.id.wrong_text)
    CheckBox wrongText;
    @BindView(R.id.notmatch)
    CheckBox notmatch;
    @BindView(R.id.alyWrong)
    CheckBox alyWrong;
    @BindView(R.id.other)
    CheckBox other;
    @BindView(R.id.phone_num)
    EditText phoneNum;

    /**
     * Both values come from the launching intent and default to 0 when an extra is missing.
     */
    int type, objId;

    /**
     * Opening the screen through this method sets the two extras that initData expects.
     */
    public static void start(Context context, int questionType, int id) {
        Intent intent = new Intent(context, ReportWrongQuestionActivity.class);
        intent.putExtra("type", questionType);
        intent.putExtra("objId", id);
        context.startActivity(intent);
    }


    @Override
    protected void initView() {
        pageTitle.setText("错题反馈");
    }

    @Override
    public void initData() {
        super.initData();
        type = getIntent().getIntExtra("type", 0);
        objId = getIntent().getIntExtra("objId", 0);
        mPresenter = new ReportWrongContract.Presenter();
        mPresenter.attachView(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_report_wrong_question;
    }


    /**
     * One handler serves back, the four reason boxes and submit, and it chooses what to do by the
     * clicked view's id.
     */
    @OnClick({R.id.back, R.id.wrong_text, R.id.notmatch, R.id.alyWrong, R.id.other, R.id.submit})
    public void onViewClicked(android.view.View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.wrong_text:
                // Each reason case turns its own box on and the other three off, so at most one
                // reason is selected. Tapping a box that is already checked leaves it checked.
                wrongText.setChecked(true);
                notmatch.setChecked(false);
                alyWrong.setChecked(false);
                other.setChecked(false);
                break;
            case R.id.notmatch:
                notmatch.setChecked(true);
                wrongText.setChecked(false);
                alyWrong.setChecked(false);
                other.setChecked(false);
                break;
            case R.id.alyWrong:
                alyWrong.setChecked(true);
                notmatch.setChecked(false);
                wrongText.setChecked(false);
                other.setChecked(false);
                break;
            case R.id.other:
                other.setChecked(true);
                notmatch.setChecked(false);
                alyWrong.setChecked(false);
                wrongText.setChecked(false);
                break;
            case R.id.submit:
                HintConfirmDialog dialog = new HintConfirmDialog(mContext, "报错", "是否提交");
                // With only wrongText checked, none of the three tests below matches. wrongText
                // therefore reports as reason 1, the same as when no box is checked.
                dialog.setOkListener(view1 -> {
                    // "other" wins over "notmatch", which wins over "alyWrong"; 1 when none of them is checked
                    int reason = 1;
                    if (other.isChecked())
                        reason = 4;
                    else if (notmatch.isChecked())
                        reason = 2;
                    else if (alyWrong.isChecked())
                        reason = 3;
                    // The phoneNum field's text is sent as the content argument, so an empty field
                    // sends an empty string.
                    mPresenter.feedback(type, reason, phoneNum.getText().toString(), objId);
                    dialog.dismiss();
                });
                dialog.show();

                break;
            default:
                break;


        }
    }

    @Override
    public void reportSuc() {
        toast("已提交");
        finish();
    }
}
