/*
 * Binds each Mok entry to an item_home_mok row with its title, start time and member status text.
 * The row background and the status badge are both chosen from the pair formed by the mock status
 * and the member status.
 */
package com.ixderel.ycgk.ui.main.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.baseadapter.AppBaseQuickAdapter;
import com.ixderel.ycgk.entity.Mok;

import java.util.List;

public class HomeMokRecAdapter extends AppBaseQuickAdapter<Mok> {

    public HomeMokRecAdapter(List<Mok> dashMockList) {
        super(R.layout.item_home_mok, dashMockList);
    }

    @Override
    protected void convert(BaseViewHolder helper, Mok mok) {
        // The report view both shows the member status text and receives clicks, so a tap on that
        // label is what the hosting screen reacts to.
        helper.addOnClickListener(R.id.report);
        helper.setText(R.id.title,mok.getTitle());
        helper.setText(R.id.time,mok.getStartTime());
        helper.setText(R.id.report,mok.getMemberStatus());
        // Background rule: (0,0) gives mockbg01 and (0,1) gives mockbg02. Both (1,0) and (1,1)
        // give mockbg04. Every other pair falls to mockbg03; for example, a mock status of 2 with
        // any member status ends there.
        if (mok.getMockStatusInt() == 0 && mok.getMemberStatusInt() == 0) {
            helper.setBackgroundRes(R.id.lay_all,R.mipmap.mockbg01);
        }else if (mok.getMockStatusInt() == 0 && mok.getMemberStatusInt() == 1) {
            helper.setBackgroundRes(R.id.lay_all,R.mipmap.mockbg02);
        }else if (mok.getMockStatusInt() == 1 && mok.getMemberStatusInt() == 0) {
            helper.setBackgroundRes(R.id.lay_all,R.mipmap.mockbg04);
        }else if (mok.getMockStatusInt() == 1 && mok.getMemberStatusInt() == 1) {
            helper.setBackgroundRes(R.id.lay_all,R.mipmap.mockbg04);
        } else {
            helper.setBackgroundRes(R.id.lay_all,R.mipmap.mockbg03);
        }
        // Badge rule: member status matters only when the mock status is 0. A mock status of 1
        // always gives examstatebg03. Everything else gives examstatebg04, including status 2 and
        // a pair such as (0,2).
        if (mok.getMockStatusInt() == 0 && mok.getMemberStatusInt() == 0) {
            helper.setImageResource(R.id.statue,R.mipmap.examstatebg01);
        }else if (mok.getMockStatusInt() == 0 && mok.getMemberStatusInt() == 1) {
            helper.setImageResource(R.id.statue,R.mipmap.examstatebg02);
        } else if (mok.getMockStatusInt() == 1) {
            helper.setImageResource(R.id.statue,R.mipmap.examstatebg03);
        } else if (mok.getMockStatusInt() == 2) {
            helper.setImageResource(R.id.statue,R.mipmap.examstatebg04);
        }else {
            helper.setImageResource(R.id.statue,R.mipmap.examstatebg04);
        }
    }
}
