/*
 * Shows and edits the user's resume: a presenter loads a Resume, each field is drawn into its own
 * label, and taps on those labels open pickers or other screens that write the chosen text into
 * both the shared resume object and the label. Nothing reaches the presenter until the save button
 * runs save(), which checks three required fields before handing over the whole object. A
 * successful save reloads the resume through the same load path. The resume field must be set by
 * the load callback before any click does anything. The address picker is built only after a
 * second presenter delivers the area list, and is then kept for reuse.
 */
package com.ixderel.ycgk.ui.recruitment.resume;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.addapp.pickers.entity.City;
import cn.addapp.pickers.entity.County;
import cn.addapp.pickers.entity.Province;
import cn.addapp.pickers.picker.AddressPicker;
import cn.addapp.pickers.picker.DatePicker;

import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.BaseMvpActivity;
import com.ixderel.ycgk.entity.Resume;
import com.ixderel.ycgk.entity.address.AddressBean;
import com.ixderel.ycgk.ui.recruitment.resume.certificate.CertificateActivity;
import com.ixderel.ycgk.ui.recruitment.resume.major.SelectMajorActivityTab;
import com.ixderel.ycgk.ui.system.SystemAddressContract;
import com.ixderel.ycgk.utils.XToast;
import com.ixderel.ycgk.views.AddressPickTask;
import com.ixderel.ycgk.views.dialog.CustomPicker;
import com.ixderel.ycgk.views.dialog.addresspicker.AddressPickerDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Acts as the view for two presenters: MyResumeContract drives load and save, and
 * SystemAddressContract supplies the province list for the household picker.
 */
public class MyResumeActivity extends BaseMvpActivity<MyResumeContract.Presenter> implements MyResumeContract.View, SystemAddressContract.View {

    @BindView(R.id.page_title)
    TextView page_title;
    @BindView(R.id.birthday)
    TextView birthday;
    @BindView(R.id.sex)
    TextView sex;
    @BindView(R.id.household)
    TextView household;
    @BindView(R.id.political)
    TextView political;
    @BindView(R.id.education)
    TextView education;
    @BindView(R.id.nature)
    TextView nature;
    @BindView(R.id.major)
    TextView major;
    @BindView(R.id.graduationTime)
    TextView graduationTime;
    @BindView(R.id.degree)
    TextView degree;
    @BindView(R.id.certificate)
    TextView certificate;
    @BindView(R.id.workExperience)
    TextView workExperience;
    @BindView(R.id.jobName)
    TextView jobName;
    @BindView(R.id.serviceExperience)
    TextView serviceExperience;
    @BindView(R.id.currentAcc)
    TextView currentAcc;
    @BindView(R.id.tv_right)
    TextView tvRight;

    /**
     * Null until setAreas delivers provinces. After that, household taps reuse this instance
     * instead of fetching the areas again.
     */
    AddressPicker addressPicker;
    /**
     * The single copy being edited: every picker callback mutates it in place, and save() sends it
     * as a whole. It is null until getResumeSuc runs, which is why onViewClicked checks it first.
     */
    Resume resume;
    /**
     * Used only to load the area list for the household field; it answers through setAreas.
     */
    SystemAddressContract.Presenter sysAddressPresenter;

    /**
     * Turns the shared right-hand header text into this screen's save button; its tap reaches
     * onViewClicked as R.id.tv_right.
     */
    @Override
    protected void initView() {
        page_title.setText("我的简历");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("保存");
        tvRight.setTextColor(Color.parseColor("#ffffff"));
    }

    /**
     * Both presenters are attached before getResume is called, so the load callback has a view to
     * reach.
     */
    @Override
    public void initData() {
        super.initData();
        mPresenter = new MyResumeContract.Presenter();
        mPresenter.attachView(this);
        sysAddressPresenter = new SystemAddressContract.Presenter();
        sysAddressPresenter.attachView(this);
        mPresenter.getResume();
    }

    @Override
    public void getResumeSuc(Resume resume) {
        // An empty Resume replaces a null result so clicks are no longer blocked and the pickers'
        // setters have an object to write into; an empty resume then fails save()'s birthday check
        // until one is chosen.
        if (resume == null) {
            resume = new Resume();
        }
        this.resume = resume;
        birthday.setText(resume.getBirthday() == null ? "" : resume.getBirthday());
        sex.setText(resume.getSex() == null ? "" : resume.getSex());
        household.setText(resume.getHousehold() == null ? "" : resume.getHousehold());
        political.setText(resume.getPolitical() == null ? "" : resume.getPolitical());
        education.setText(resume.getEducation() == null ? "" : resume.getEducation());
        nature.setText(resume.getNature() == null ? "" : resume.getNature());
        major.setText(resume.getMajor() == null ? "" : resume.getMajor());
        graduationTime.setText(resume.getGraduationTime() == null ? "" : resume.getGraduationTime());
        degree.setText(resume.getDegree() == null ? "" : resume.getDegree());
        certificate.setText(resume.getCertificate() == null ? "" : resume.getCertificate());
        workExperience.setText(resume.getWorkExperience() == null ? "" : resume.getWorkExperience());
        jobName.setText(resume.getJobName() == null ? "" : resume.getJobName());
        serviceExperience.setText(resume.getServiceExperience() == null ? "" : resume.getServiceExperience());
        // The completion value is shown as plain text, so 80 is shown as "80"; a missing value
        // shows "0" rather than leaving the label empty like the other fields.
        currentAcc.setText(resume.getDonePercent() == null ? "0" : "" + resume.getDonePercent());
    }

    /**
     * Reloading after a save redraws every label from what the presenter returns, including the
     * completion value, which this screen never computes itself.
     */
    @Override
    public void saveSuc() {
        mPresenter.getResume();
        XToast.toast(mContext, "保存成功");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_resume;
    }

    @OnClick({R.id.back, R.id.birthday, R.id.sex,
            R.id.household, R.id.political, R.id.education,
            R.id.nature, R.id.major, R.id.graduationTime,
            R.id.degree, R.id.certificate, R.id.workExperience,
            R.id.jobName, R.id.serviceExperience, R.id.tv_right})
    public void onViewClicked(View view) {
        // The check comes before the switch, so every listed view, the back button included, does
        // nothing until the first resume has arrived.
        if (resume == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.birthday:
                showBirthDayPicker();
                break;
            case R.id.sex:
                showSexPicker();
                break;
            case R.id.household:
                // On the first tap the picker does not exist yet, so the area list is requested
                // and setAreas builds and shows the picker. Each later tap shows the stored picker
                // directly.
                if (addressPicker != null) {
                    addressPicker.show();
                } else {
                    sysAddressPresenter.getAllArea(mContext);
                }
                break;
            case R.id.political:
                showpolitical();
                break;
            case R.id.education:
                showeducation();
                break;
            case R.id.nature:
                shownature();
                break;
            case R.id.major:
                // Request code 34 is matched in onActivityResult to fill the major.
                startActivityForResult(new Intent(mContext, SelectMajorActivityTab.class), 34);
                break;
            case R.id.graduationTime:
                showgraduationTime();
                break;
            case R.id.degree:
                showdegree();
                break;
            case R.id.certificate:
                // Request code 35 is matched in onActivityResult to fill the certificate.
                startActivityForResult(new Intent(mContext, CertificateActivity.class), 35);

                break;
            case R.id.workExperience:
                showworkExperience();
                break;
            case R.id.jobName:
                showjobName();
                break;
            case R.id.serviceExperience:
                showserviceExperience();
                break;
            case R.id.tv_right:
                save();
                break;
        }
    }

    /**
     * Only birthday, education and major are required, checked in that order; the first empty one
     * (null or "") shows its own message and stops the save. For example, with a birthday set but
     * no education, only the education message appears. All other fields may be sent empty.
     */
    void save() {
        if (TextUtils.isEmpty(resume.getBirthday())) {
            toast("请选择出生日期");
            return;
        }
        if (TextUtils.isEmpty(resume.getEducation())) {
            toast("请选择最高学历");
            return;
        }
        if (TextUtils.isEmpty(resume.getMajor())) {
            toast("请选择专业");
            return;
        }

        mPresenter.saveResume(resume);
    }

    /**
     * Each list picker below follows this pattern: the picked string is stored as-is in the resume
     * and copied to its label, and the picker is dismissed inside the callback. Changes stay local
     * until save() is run.
     */
    void showSexPicker() {
        String[] strArr = new String[]{"男", "女"};
        final CustomPicker picker = new CustomPicker(this, strArr, "请选择性别");
        picker.setSelectedTextColor(ContextCompat.getColor(mContext, R.color.all_orange_color));
        picker.setUnSelectedTextColor(ContextCompat.getColor(mContext, R.color.text_main_title));
        picker.setCanceledOnTouchOutside(true);
        picker.setOffset(1);
        picker.setOnItemPickListener((position, item) -> {
            picker.dismiss();
            resume.setSex(item);
            sex.setText(item);
        });
        picker.show();
    }

    void showpolitical() {
        String[] strArr = new String[]{"中国共产党党员(含预备党员)", "共青团员", "民主党派", "群众"};
        final CustomPicker picker = new CustomPicker(this, strArr, "政治面貌");
        picker.setSelectedTextColor(ContextCompat.getColor(mContext, R.color.all_orange_color));
        picker.setUnSelectedTextColor(ContextCompat.getColor(mContext, R.color.text_main_title));
        picker.setCanceledOnTouchOutside(true);
        picker.setOffset(1);
        picker.setOnItemPickListener((position, item) -> {
            picker.dismiss();
            resume.setPolitical(item);
            political.setText(item);
        });
        picker.show();
    }

    void showeducation() {
        String[] strArr = new String[]{"高中", "中专", "专科", "本科", "硕士研究生", "博士研究生"};
        final CustomPicker picker = new CustomPicker(this, strArr, "最高学历");
        picker.setSelectedTextColor(ContextCompat.getColor(mContext, R.color.all_orange_color));
        picker.setUnSelectedTextColor(ContextCompat.getColor(mContext, R.color.text_main_title));
        picker.setCanceledOnTouchOutside(true);
        picker.setOffset(1);
        picker.setOnItemPickListener((position, item) -> {
            picker.dismiss();
            resume.setEducation(item);
            education.setText(item);
        });
        picker.show();
    }

    void shownature() {
        String[] strArr = new String[]{"全日制", "非全日制"};
        final CustomPicker picker = new CustomPicker(this, strArr, "学历性质");
        picker.setSelectedTextColor(ContextCompat.getColor(mContext, R.color.all_orange_color));
        picker.setUnSelectedTextColor(ContextCompat.getColor(mContext, R.color.text_main_title));
        picker.setCanceledOnTouchOutside(true);
        picker.setOffset(1);
        picker.setOnItemPickListener((position, item) -> {
            picker.dismiss();
            resume.setNature(item);
            nature.setText(item);
        });
        picker.show();
    }

    void showmajor() {
        String[] strArr = new String[]{"工科类", "医学类", "理科类", "文科类"};
        final CustomPicker picker = new CustomPicker(this, strArr, "专业");
        picker.setSelectedTextColor(ContextCompat.getColor(mContext, R.color.all_orange_color));
        picker.setUnSelectedTextColor(ContextCompat.getColor(mContext, R.color.text_main_title));
        picker.setCanceledOnTouchOutside(true);
        picker.setOffset(1);
        picker.setOnItemPickListener((position, item) -> {
            picker.dismiss();
            resume.setMajor(item);
            major.setText(item);
        });
        picker.show();
    }

    /**
     * Graduation dates run from 1 January 1980 up to today. Calendar.MONTH counts from zero, so
     * the +1 converts it to the picker's 1 to 12 range: in March it returns 2, and the range ends
     * at month 3.
     */
    void showgraduationTime() {
        DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(true);
        picker.setSelectedTextColor(ContextCompat.getColor(mContext, R.color.all_orange_color));
        picker.setUnSelectedTextColor(ContextCompat.getColor(mContext, R.color.text_main_title));
        Calendar calendar = Calendar.getInstance();
        int yearEnd = calendar.get(Calendar.YEAR);
        int monthEnd = calendar.get(Calendar.MONTH) + 1;
        int dayEnd = calendar.get(Calendar.DAY_OF_MONTH);
        picker.setRangeStart(1980, 1, 1);
        picker.setRangeEnd(yearEnd, monthEnd, dayEnd);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The three picker strings are joined with hyphens exactly as the picker supplies
                // them, for example year, month and day become "year-month-day". The label is then
                // read back from the resume so both hold the same text.
                resume.setGraduationTime(year + "-" + month + "-" + day);
                graduationTime.setText(resume.getGraduationTime());
            }
        });
        picker.show();
    }


    void showdegree() {
        String[] strArr = new String[]{"无", "学士", "硕士", "博士"};
        final CustomPicker picker = new CustomPicker(this, strArr, "学位");
        picker.setSelectedTextColor(ContextCompat.getColor(mContext, R.color.all_orange_color));
        picker.setUnSelectedTextColor(ContextCompat.getColor(mContext, R.color.text_main_title));
        picker.setCanceledOnTouchOutside(true);
        picker.setOffset(1);
        picker.setOnItemPickListener((position, item) -> {
            picker.dismiss();
            resume.setDegree(item);
            degree.setText(item);
        });
        picker.show();
    }


    void showcertificate() {
        String[] strArr = new String[]{"暂无选项"};
        final CustomPicker picker = new CustomPicker(this, strArr, "资格证书");
        picker.setSelectedTextColor(ContextCompat.getColor(mContext, R.color.all_orange_color));
        picker.setUnSelectedTextColor(ContextCompat.getColor(mContext, R.color.text_main_title));
        picker.setCanceledOnTouchOutside(true);
        picker.setOffset(1);
        picker.setOnItemPickListener((position, item) -> {
            picker.dismiss();
            resume.setCertificate(item);
            certificate.setText(item);
        });
        picker.show();
    }

    void showworkExperience() {
        String[] strArr = new String[]{"无工作经验", "一年", "两年", "三年", "四年", "5年及以上"};
        final CustomPicker picker = new CustomPicker(this, strArr, "工作经验");
        picker.setSelectedTextColor(ContextCompat.getColor(mContext, R.color.all_orange_color));
        picker.setUnSelectedTextColor(ContextCompat.getColor(mContext, R.color.text_main_title));
        picker.setCanceledOnTouchOutside(true);
        picker.setOffset(1);
        picker.setOnItemPickListener((position, item) -> {
            picker.dismiss();
            resume.setWorkExperience(item);
            workExperience.setText(item);
        });
        picker.show();
    }
    void showjobName() {
        String[] strArr = new String[]{"国家公务人员", "事业单位工作人员", "国有企业工作人员",
                "三资、民营等企业工作人员", "自由职业者", "应届毕业生", "留学回国人员",
                "待业人员", "其他人员"};
        final CustomPicker picker = new CustomPicker(this, strArr, "目前职位");
        picker.setSelectedTextColor(ContextCompat.getColor(mContext, R.color.all_orange_color));
        picker.setUnSelectedTextColor(ContextCompat.getColor(mContext, R.color.text_main_title));
        picker.setCanceledOnTouchOutside(true);
        picker.setOffset(1);
        picker.setOnItemPickListener((position, item) -> {
            picker.dismiss();
            resume.setJobName(item);
            jobName.setText(item);
        });
        picker.show();
    }

    void showserviceExperience() {
        String[] strArr = new String[]{"无服务基层工作经历", "四项目人员", "村官", "西部志愿者", "退役士兵", "特岗教育教师", "三支一扶"};
        final CustomPicker picker = new CustomPicker(this, strArr, "基层服务经验");
        picker.setSelectedTextColor(ContextCompat.getColor(mContext, R.color.all_orange_color));
        picker.setUnSelectedTextColor(ContextCompat.getColor(mContext, R.color.text_main_title));
        picker.setCanceledOnTouchOutside(true);
        picker.setOffset(1);
        picker.setOnItemPickListener((position, item) -> {
            picker.dismiss();
            resume.setServiceExperience(item);
            serviceExperience.setText(item);
        });
        picker.show();
    }

    /**
     * Uses the same 1980-to-today range and hyphen-joined format as the graduation picker, so the
     * stored birthday and graduation dates share a single format.
     */
    void showBirthDayPicker() {
        DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(true);
        picker.setSelectedTextColor(ContextCompat.getColor(mContext, R.color.all_orange_color));
        picker.setUnSelectedTextColor(ContextCompat.getColor(mContext, R.color.text_main_title));
        picker.setCanLinkage(true);
        picker.setOnlyCenterLabel(true);
        Calendar calendar = Calendar.getInstance();
        int yearEnd = calendar.get(Calendar.YEAR);
        int monthEnd = calendar.get(Calendar.MONTH) + 1;
        int dayEnd = calendar.get(Calendar.DAY_OF_MONTH);
        picker.setRangeStart(1980, 1, 1);
        picker.setRangeEnd(yearEnd, monthEnd, dayEnd);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // Setting a birthday here is what clears the first of save()'s three required
                // checks.
                resume.setBirthday(year + "-" + month + "-" + day);
                birthday.setText(resume.getBirthday());
            }
        });
        picker.show();
    }

    /**
     * Results are used only when the launched screen returns RESULT_OK, and the chosen text comes
     * from the "name" extra. If that extra is missing, both the label and the resume field get
     * null; the label shows nothing, and a null major is caught by save()'s required-field check.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 34 && resultCode == RESULT_OK) {
            String name = data.getStringExtra("name");
            major.setText(name);
            resume.setMajor(name);
        } else if (requestCode == 35 && resultCode == RESULT_OK) {
            String name = data.getStringExtra("name");
            certificate.setText(name);
            resume.setCertificate(name);
        }
    }

    /**
     * This is the callback for the getAllArea request made by the first household tap; it builds
     * the picker and shows it immediately, so that first tap still opens a picker.
     */
    @Override
    public void setAreas(ArrayList<Province> areas) {
        //地址选择框
        showAddressPicker(areas);
    }

    /**
     * The new picker is stored in the field before it is shown, which lets later household taps
     * skip the area request. The column weights of one quarter and three eighths twice add up to
     * the full width.
     */
    void showAddressPicker(ArrayList<Province> provinces) {
        addressPicker = new AddressPicker(this, provinces);
        addressPicker.setCanLoop(true);//开启循环滚动
        addressPicker.setColumnWeight(1 / 4f, 3 / 8f, 3 / 8f);//省、市级显示比例的分配
        addressPicker.setOnLinkageListener(new AddressPickTask.Callback() {
            @Override
            public void onAddressInitFailed() {
            }

            @Override
            public void onAddressPicked(Province province, City city, County county) {
                // The three area names are joined with slashes, as in "province/city/county". The
                // resume then takes its value back from the label, so both always hold the same
                // string.
                household.setText(province.getAreaName() + "/" + city.getAreaName() + "/" + county.getAreaName());
                resume.setHousehold(household.getText().toString());
            }
        });
        addressPicker.show();
    }

    /**
     * This screen drives the household picker only through the Province-list overload of setAreas;
     * this AddressBean overload takes no action here.
     */
    @Override
    public void setAreas(List<AddressBean> addressBeans, int province_pos, int city_pos) {

    }

    /**
     * Like the overload above, this dialog-based overload takes no action on this screen.
     */
    @Override
    public void setAreas(List<AddressBean> addressBeans, int province_pos, int city_pos, AddressPickerDialog dialog) {

    }
}
