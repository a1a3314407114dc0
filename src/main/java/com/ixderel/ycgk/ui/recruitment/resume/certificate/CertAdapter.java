/*
 * Shows each certificate as one item_cert row bearing its name, and registers the row's delete
 * view for child clicks so taps on it reach the adapter's item-child click listener.
 */
package com.ixderel.ycgk.ui.recruitment.resume.certificate;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.baseadapter.AppBaseQuickAdapter;
import com.ixderel.ycgk.entity.Cert;

import java.util.List;

public class CertAdapter extends AppBaseQuickAdapter<Cert> {
    public CertAdapter(List<Cert>list) {
        super(R.layout.item_cert, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, Cert item) {
        helper.setText(R.id.name,item.getCertName());
        helper.addOnClickListener(R.id.delete);
    }
}
