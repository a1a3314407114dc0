/*
 * Screen where the user writes a note for one question and submits it. It reads the question id
 * from the "id" extra and attaches two presenters to itself. The NoteContract presenter saves the
 * note, and the MyNoteContract presenter asks for the existing note when the screen opens. On a
 * successful save the screen returns RESULT_OK and closes.
 */
package com.ixderel.ycgk.ui.questionbank.note;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.BaseMvpActivity;
import com.ixderel.ycgk.base.ListWithPage;
import com.ixderel.ycgk.entity.QuestionNote;
import com.ixderel.ycgk.ui.common.NoteContract;
import com.ixderel.ycgk.utils.XToast;

public class EditNoteActivity extends BaseMvpActivity<NoteContract.Presenter> implements NoteContract.View, MyNoteContract.View {
    /**
     * Request code used by startForResult; a caller compares it in onActivityResult to learn that
     * a note was saved.
     */
    public static int REQUEST_CODE = 10924;

    /**
     * Opens the screen without waiting for a result; the list screen uses this and reloads in its
     * own onResume.
     */
    public static void start(Context from, int questionId) {
        from.startActivity(new Intent(from, EditNoteActivity.class)
                .putExtra("id", questionId));
    }

    public static void startForResult(Activity from, int questionId) {
        from.startActivityForResult(new Intent(from, EditNoteActivity.class)
                .putExtra("id", questionId)
                , REQUEST_CODE);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_note;
    }

    @BindView(R.id.back)
    ImageButton back;
    @BindView(R.id.page_title)
    TextView pageTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.note_edit)
    EditText noteEdit;

    @Override
    protected void initView() {
        pageTitle.setText("写笔记");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("提交");
    }

    int questionId;
    MyNoteContract.Presenter presenter;

    @Override
    public void initData() {
        // -1 when the extra is missing; that value still goes to the presenters unchanged.
        questionId = getIntent().getIntExtra("id", -1);
        // Both presenters are attached before getMyNote runs, because its callback reaches this
        // activity through the attached view.
        mPresenter = new NoteContract.Presenter();
        mPresenter.attachView(this);
        presenter = new MyNoteContract.Presenter();
        presenter.attachView(this);
        presenter.getMyNote(questionId);
    }

    @OnClick({R.id.back, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_right:
                // Any non-empty text is sent, including text made only of spaces; empty text only
                // shows a prompt.
                if (noteEdit.getText().toString().length() > 0)
                    mPresenter.saveNote(questionId, noteEdit.getText().toString());
                else
                    XToast.toast(mContext, "请填写笔记");
                break;
        }
    }

    /**
     * Called by the save presenter after success; RESULT_OK is only seen by a caller that used
     * startForResult.
     */
    @Override
    public void addNoteSuc() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void setNote(QuestionNote note) {
    }


    @Override
    public void setNotes(ListWithPage<QuestionNote> data) {

    }

    @Override
    public void praiseResult(QuestionNote questionNote, boolean raise) {

    }
}
