/*
 * Lists NoticeFile entries in a full-width sheet at the bottom of the screen and reports a tapped
 * entry to a SelectCall. The constructor builds the list with NoticeFileAdapter. A child-view
 * click looks up the item at that position and passes it to the callback set through
 * addSelectCall, and the dialog stays open.
 */
package com.ixderel.ycgk.views.dialog.file_dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixderel.ycgk.R;
import com.ixderel.ycgk.entity.NoticeFile;
import com.ixderel.ycgk.ui.news.NoticeFileAdapter;

import java.util.List;

public class FileDialog extends Dialog {

    private Context mContext;
    private RecyclerView mRecyclerView;
    private TextView tvClose;

    private NoticeFileAdapter mAdapter;

    public FileDialog(Context context, List<NoticeFile> list) {
        super(context, R.style.dialog);
        this.mContext = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setWindowAnimations(R.style.ChooseStyle);
        setContentView(R.layout.dialog_speed);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);

        mRecyclerView = findViewById(R.id.recycler_view);
        tvClose = findViewById(R.id.tv_close);


        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));


        mAdapter = new NoticeFileAdapter(list);
        mRecyclerView.setAdapter(mAdapter);


        // This fires only for child views the adapter registers for clicks; if no callback is set,
        // the tap is ignored.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            if (null != call) {
                call.select(mAdapter.getItem(position));
            }

        });


        // hide() keeps the dialog and its list intact, so the same instance can be shown again.
        tvClose.setOnClickListener(v -> hide());
    }


    SelectCall call;

    public void addSelectCall(SelectCall call) {
        this.call = call;
    }

    public interface SelectCall {
        void select(NoticeFile item);
    }

}
