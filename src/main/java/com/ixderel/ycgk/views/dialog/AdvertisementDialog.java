/*
 * Shows a promotional image in a centred dialog and, when tapped, opens the course, paper-set or
 * shop screen matching the advert's type. The caller builds the dialog, passes the advert through
 * setImage, then shows it. Tapping either the image or the close icon records the advert id in
 * preferences and dismisses the dialog.
 */
package com.ixderel.ycgk.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixderel.ycgk.R;
import com.ixderel.ycgk.appcatch.SPUtils;
import com.ixderel.ycgk.entity.MainAdv;
import com.ixderel.ycgk.ui.course.info.CourseInfoActivity;
import com.ixderel.ycgk.ui.papergroups.groupcommon.PaperCommonInfoActivity;
import com.ixderel.ycgk.ui.shop.ShopInfoActivity;
import com.ixderel.ycgk.utils.GlideUtil;
import com.ixderel.ycgk.utils.SizeUtil;
import com.ixderel.ycgk.views.ResizableImageView;

public class AdvertisementDialog extends Dialog {
    private Context mContext;

    MainAdv mainAdv;

    @BindView(R.id.img)
    ResizableImageView img;
    @BindView(R.id.close)
    ImageView close;

    public AdvertisementDialog(Context context) {
        super(context, R.style.dialog);
        this.mContext = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View localView = View.inflate(context, R.layout.dialog_advertisement, null);
        setContentView(localView);
        ButterKnife.bind(this, localView);
        // Width is three quarters of the screen, computed in integers with the multiply first: a
        // 1080 px screen gives 3240 / 4 = 810 px, and 1081 px gives 3243 / 4 = 810 px.
        getWindow().setLayout((SizeUtil.getScreenWidth(this.mContext)) * 3/4, LinearLayout.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);
    }


    /**
     * Must be called before the dialog can be clicked, because onClick reads mainAdv without a
     * null check.
     */
    public void setImage(MainAdv mainAdv){
        this.mainAdv = mainAdv;
        GlideUtil.loadImage(mContext,mainAdv.getAdvertUrl(),img);
    }

    @OnClick({R.id.img, R.id.close})
    public void onClick(View view) {
        // Runs before the switch, so the id is saved whether the user opens the advert or closes
        // it.
        SPUtils.setPrefInt(mContext,"main_adv_id",mainAdv.getId());
        //1视频2套卷3商品
        switch (view.getId()) {
            case R.id.img:
                // A type outside 1 to 3 starts no screen, but the dialog is still dismissed below.
                switch (mainAdv.getType()){
                    case 1:
                        mContext.startActivity(new Intent(mContext, CourseInfoActivity.class).putExtra("id",mainAdv.getProductId()));
                        break;
                    case 2:
                        PaperCommonInfoActivity.start(mContext,mainAdv.getProductId());
                        break;
                    case 3:
                        mContext.startActivity(new Intent(mContext, ShopInfoActivity.class).putExtra("id",mainAdv.getProductId()));
                        break;
                }
                dismiss();
                break;
            case R.id.close:
                dismiss();
                break;
        }
    }

}
