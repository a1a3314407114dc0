/*
 * Shows an editable resume form and keeps it in step with a single Resume object held by the
 * activity. initData attaches a new presenter and asks it for the resume, and getResumeSuc fills
 * every TextView from it. From then on, each tap opens a list picker, a date picker, the
 * three-level area dialog or a child activity, and each result is written both to the Resume and
 * to the matching TextView. The save button checks three required fields before handing the object
 * to the presenter, and saveSuc reloads it. The household field takes several round trips: getArea
 * on the presenter, then setAreas back here, then showhousehold, which wires the next level's
 * request.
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

import cn.addapp.pickers.picker.DatePicker;

import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.BaseMvpActivity;
import com.ixderel.ycgk.entity.Resume;
import com.ixderel.ycgk.entity.address.AddressBean;
import com.ixderel.ycgk.ui.recruitment.resume.certificate.CertificateActivity;
import com.ixderel.ycgk.ui.recruitment.resume.major.SelectMajorActivityTab;
import com.ixderel.ycgk.utils.XToast;
import com.ixderel.ycgk.views.dialog.CustomPicker;
import com.ixderel.ycgk.views.dialog.addresspicker.AddressPickerDialog;

import java.util.Calendar;
import java.util.List;

/**
 * Serves as the view half of MyResumeContract: it calls getResume, saveResume and getArea on the
 * presenter, and the presenter answers through getResumeSuc, saveSuc and setAreas.
 */
public class MyResumeActivitybackup extends BaseMvpActivity<MyResumeContract.Presenter> implements MyResumeContract.View {

    /**
     * ButterKnife binds these views from activity_my_resume. Each of the following TextViews shows
     * one Resume field and is also the tap target that edits that field.
     */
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
    /**
     * Displays the resume's completion value from getDonePercent rather than an editable field, so
     * it has no click case.
     */
    @BindView(R.id.currentAcc)
    TextView currentAcc;
    /**
     * The header's right-hand text view is reused as the save button; its click goes to save().
     */
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.page_title)
    TextView pageTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_resume;
    }

    @Override
    protected void initView() {
        pageTitle.setText("我的简历");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("保存");
        // Sets the save label to white (#ffffff) so it reads against the title bar.
        tvRight.setTextColor(Color.parseColor("#ffffff"));

    }

    @Override
    public void initData() {
        // Runs the base class setup before the presenter exists, so nothing in the base initData
        // can reach mPresenter from here.
        super.initData();
        // The presenter is created and attached before getResume is called, so its getResumeSuc
        // callback has a view to deliver to.
        mPresenter = new MyResumeContract.Presenter();
        mPresenter.attachView(this);
        mPresenter.getResume();
    }

    /**
     * The shared edit state. It stays null until the first getResumeSuc, every picker callback and
     * onActivityResult writes into it, and save sends it. Each reload replaces it with the
     * presenter's copy.
     */
    Resume resume;

    @Override
    public void getResumeSuc(Resume resume) {
        // A null result is replaced by an empty Resume. The form still becomes editable, because
        // onViewClicked only needs this field to be non-null.
        if (resume == null) {
            resume = new Resume();
        }
        this.resume = resume;
        // Each getter's null becomes an empty string, so a missing value clears the view instead
        // of leaving stale text from an earlier load.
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
        // A null percent shows "0". Otherwise, concatenating with "" turns the value, whatever its
        // type, into text for setText.
        currentAcc.setText(resume.getDonePercent() == null ? "0" : resume.getDonePercent() + "");
    }

    @Override
    public void saveSuc() {
        // Reloads from the presenter after a successful save, so the form then shows the stored
        // copy and this.resume is replaced by it.
        mPresenter.getResume();
        XToast.toast(mContext, "保存成功");
    }


    /**
     * One handler covers the back arrow, every editable field and the save button, and dispatches
     * on the clicked view's id.
     */
    @OnClick({R.id.back, R.id.birthday, R.id.sex, R.id.household, R.id.political,
            R.id.education, R.id.nature, R.id.major, R.id.graduationTime, R.id.degree,
            R.id.certificate, R.id.workExperience, R.id.jobName, R.id.serviceExperience, R.id.tv_right})
    public void onViewClicked(View view) {
        // Every click, including back, is ignored until the first resume has arrived. This guard
        // is what lets all picker callbacks below use resume without a null check.
        if (resume == null)
            return;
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
                // Starts the area flow for level 1 with id 0 and no dialog. The presenter replies
                // through setAreas, which creates the dialog because it is null.
                mPresenter.getArea(0, 1, null);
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
                Intent intent2 = new Intent(mContext, SelectMajorActivityTab.class);
                // Request code 34 is matched in onActivityResult to take the chosen major from the
                // returned "name" extra.
                startActivityForResult(intent2, 34);
                break;
            case R.id.graduationTime:
                showgraduationTime();
                break;
            case R.id.degree:
                showdegree();
                break;
            case R.id.certificate:
                Intent certificateIntent = new Intent(mContext, CertificateActivity.class);
                // Request code 35 is matched in onActivityResult to take the certificate name from
                // the returned "name" extra.
                startActivityForResult(certificateIntent, 35);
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
     * Checks the birthday, then the education, then the major. The first one that is null or ""
     * (TextUtils.isEmpty) shows its prompt and stops the save. All other fields may be blank when
     * sent.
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
     * Sets the pattern every CustomPicker method here follows: a fixed list of choices, orange for
     * the selected text and the main-title colour for the rest, and dismissal on an outside tap.
     * On a pick, the chosen string is stored in the Resume and shown in the view, so the two never
     * differ.
     */
    void showSexPicker() {
        String[] items = {"男", "女"};
        CustomPicker picker = new CustomPicker(this, items, "请选择性别");
        picker.setSelectedTextColor(ContextCompat.getColor(mContext, R.color.all_orange_color));
        picker.setUnSelectedTextColor(ContextCompat.getColor(mContext, R.color.text_main_title));
        picker.setCanceledOnTouchOutside(true);
        picker.setOffset(1);
        picker.setOnItemPickListener((index, item) -> {
            picker.dismiss();
            resume.setSex(item);
            sex.setText(item);
        });
        picker.show();
    }

    /**
     * Called after every setAreas, so the same dialog gets its callbacks (re)attached each time
     * data for a level arrives.
     */
    void showhousehold(AddressPickerDialog dialog) {
        dialog.setPickerFinishCallback(checkedItem -> {
            // The finish callback accepts only three non-null selections; otherwise it shows a
            // prompt and leaves the dialog open for the user to complete it.
            if (checkedItem.length != 3 || checkedItem[0] == null || checkedItem[1] == null || checkedItem[2] == null) {
                XToast.toast(mContext, "请完成选择");
                return;
            }
            // The three names are joined with no separator; for example, picks named A, B and C
            // store "ABC" as the household.
            String s = checkedItem[0].getName() + checkedItem[1].getName() + checkedItem[2].getName();
            resume.setHousehold(s);
            household.setText(s);
            dialog.dismiss();
        });
        // Picking a first-level entry asks the presenter for its children as level 2. The dialog
        // is passed along so the reply fills this same dialog instead of creating a new one.
        dialog.setPickerLevel1((level1) -> {
            mPresenter.getArea(level1.getId(), 2, dialog);
        });
        // Picking a second-level entry asks for its children as level 3, keyed by the level-2 id;
        // the level-1 argument is not used here.
        dialog.setPickerLevel2((level1, level2) -> {
            mPresenter.getArea(level2.getId(), 3, dialog);
        });
        // Guards against calling show on a dialog already on screen, because this method runs
        // again for level 2 and level 3 replies.
        if (!dialog.isShowing())
            dialog.show();
    }

    /**
     * Receives one level of area data. The id parameter is not read here; only the level decides
     * which list of the dialog is filled.
     */
    @Override
    public void setAreas(List<AddressBean> beans, int id, int level, AddressPickerDialog dialog) {
        if (dialog == null) {
            // A null dialog means the first, level-1 request from the household click, so a
            // three-level dialog is built here.
            dialog = new AddressPickerDialog(mContext, 3);
        }
        if (level == 1) {
            // Loading level 1 empties levels 2 and 3, so the lower lists never show children of an
            // earlier choice.
            dialog.setLevl1Data(beans);
            dialog.setLevl2Data(null);
            dialog.setLevl3Data(null);
            dialog.show();
        }
        if (level == 2) {
            // A new level-2 list empties level 3 for the same reason; the level-1 list is kept.
            dialog.setLevl2Data(beans);
            dialog.setLevl3Data(null);
        }
        if (level == 3) {
            dialog.setLevl3Data(beans);
        }
        showhousehold(dialog);
    }


    /**
     * Political-status picker; the chosen label is stored as is.
     */
    void showpolitical() {
        String[] items = {"中国共产党党员(含预备党员)", "共青团员", "民主党派", "群众"};
        CustomPicker picker = new CustomPicker(this, items, "政治面貌");
        picker.setSelectedTextColor(ContextCompat.getColor(mContext, R.color.all_orange_color));
        picker.setUnSelectedTextColor(ContextCompat.getColor(mContext, R.color.text_main_title));
        picker.setCanceledOnTouchOutside(true);
        picker.setOffset(1);
        picker.setOnItemPickListener((index, item) -> {
            picker.dismiss();
            resume.setPolitical(item);
            political.setText(item);
        });
        picker.show();
    }

    /**
     * Education picker. This field is one of the three that save requires.
     */
    void showeducation() {
        String[] items = {"高中", "中专", "专科", "本科", "硕士研究生", "博士研究生"};
        CustomPicker picker = new CustomPicker(this, items, "最高学历");
        picker.setSelectedTextColor(ContextCompat.getColor(mContext, R.color.all_orange_color));
        picker.setUnSelectedTextColor(ContextCompat.getColor(mContext, R.color.text_main_title));
        picker.setCanceledOnTouchOutside(true);
        picker.setOffset(1);
        picker.setOnItemPickListener((index, item) -> {
            picker.dismiss();
            resume.setEducation(item);
            education.setText(item);
        });
        picker.show();
    }


    /**
     * Picker for the type of study (full-time or not), following the same pick-store-show pattern.
     */
    void shownature() {
        String[] items = {"全日制", "非全日制"};
        CustomPicker picker = new CustomPicker(this, items, "学历性质");
        picker.setSelectedTextColor(ContextCompat.getColor(mContext, R.color.all_orange_color));
        picker.setUnSelectedTextColor(ContextCompat.getColor(mContext, R.color.text_main_title));
        picker.setCanceledOnTouchOutside(true);
        picker.setOffset(1);
        picker.setOnItemPickListener((index, item) -> {
            picker.dismiss();
            resume.setNature(item);
            nature.setText(item);
        });
        picker.show();
    }

    /**
     * Offers four broad categories as the major and writes the choice into both the Resume and the
     * major view.
     */
    void showmajor() {
        String[] items = {"工科类", "医学类", "理科类", "文科类"};
        CustomPicker picker = new CustomPicker(this, items, "专业");
        picker.setSelectedTextColor(ContextCompat.getColor(mContext, R.color.all_orange_color));
        picker.setUnSelectedTextColor(ContextCompat.getColor(mContext, R.color.text_main_title));
        picker.setCanceledOnTouchOutside(true);
        picker.setOffset(1);
        picker.setOnItemPickListener((index, item) -> {
            picker.dismiss();
            resume.setMajor(item);
            major.setText(item);
        });
        picker.show();
    }


    /**
     * Graduation date picker limited to 1980-01-01 through today. Calendar.MONTH counts from 0, so
     * the +1 makes the end month match the picker's 1-based months.
     */
    void showgraduationTime() {
        DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(true);
        picker.setSelectedTextColor(ContextCompat.getColor(mContext, R.color.all_orange_color));
        picker.setUnSelectedTextColor(ContextCompat.getColor(mContext, R.color.text_main_title));
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DATE);
        picker.setRangeStart(1980, 1, 1);//开始范围
        picker.setRangeEnd(year, month, day);//结束范围
        picker.setOnDatePickListener((DatePicker.OnYearMonthDayPickListener) (year1, month1, day1) -> {
            // The picked year, month and day are joined with hyphens, for example 2020, 6 and 1 as
            // "2020-6-1", and the view then shows the stored string.
            resume.setGraduationTime(year1 + "-" + month1 + "-" + day1);
            graduationTime.setText(resume.getGraduationTime());
        });
        picker.show();
    }

    /**
     * Degree picker, following the same pick-store-show pattern.
     */
    void showdegree() {
        String[] items = {"无", "学士", "硕士", "博士"};
        CustomPicker picker = new CustomPicker(this, items, "学位");
        picker.setSelectedTextColor(ContextCompat.getColor(mContext, R.color.all_orange_color));
        picker.setUnSelectedTextColor(ContextCompat.getColor(mContext, R.color.text_main_title));
        picker.setCanceledOnTouchOutside(true);
        picker.setOffset(1);
        picker.setOnItemPickListener((index, item) -> {
            picker.dismiss();
            resume.setDegree(item);
            degree.setText(item);
        });
        picker.show();
    }


    /**
     * A picker with a single placeholder entry; picking it stores that text as the certificate.
     */
    void showcertificate() {
        String[] items = {"暂无选项"};
        CustomPicker picker = new CustomPicker(this, items, "资格证书");
        picker.setSelectedTextColor(ContextCompat.getColor(mContext, R.color.all_orange_color));
        picker.setUnSelectedTextColor(ContextCompat.getColor(mContext, R.color.text_main_title));
        picker.setCanceledOnTouchOutside(true);
        picker.setOffset(1);
        picker.setOnItemPickListener((index, item) -> {
            picker.dismiss();
            resume.setCertificate(item);
            certificate.setText(item);
        });
        picker.show();
    }


    /**
     * Work-experience picker, from none up to five years or more.
     */
    void showworkExperience() {
        String[] items = {"无工作经验", "一年", "两年", "三年", "四年", "5年及以上"};
        CustomPicker picker = new CustomPicker(this, items, "工作经验");
        picker.setSelectedTextColor(ContextCompat.getColor(mContext, R.color.all_orange_color));
        picker.setUnSelectedTextColor(ContextCompat.getColor(mContext, R.color.text_main_title));
        picker.setCanceledOnTouchOutside(true);
        picker.setOffset(1);
        picker.setOnItemPickListener((index, item) -> {
            picker.dismiss();
            resume.setWorkExperience(item);
            workExperience.setText(item);
        });
        picker.show();
    }

    /**
     * Current-position picker; the chosen label is saved as jobName.
     */
    void showjobName() {
        String[] items = {"国家公务人员", "事业单位工作人员", "国有企业工作人员", "三资、民营等企业工作人员", "自由职业者", "应届毕业生", "留学回国人员", "待业人员", "其他人员"};
        CustomPicker picker = new CustomPicker(this, items, "目前职位");
        picker.setSelectedTextColor(ContextCompat.getColor(mContext, R.color.all_orange_color));
        picker.setUnSelectedTextColor(ContextCompat.getColor(mContext, R.color.text_main_title));
        picker.setCanceledOnTouchOutside(true);
        picker.setOffset(1);
        picker.setOnItemPickListener((index, item) -> {
            picker.dismiss();
            resume.setJobName(item);
            jobName.setText(item);
        });
        picker.show();
    }

    /**
     * Grassroots-service picker; the chosen label is saved as serviceExperience.
     */
    void showserviceExperience() {
        String[] items = {"无服务基层工作经历", "四项目人员", "村官", "西部志愿者", "退役士兵", "特岗教育教师", "三支一扶"};
        CustomPicker picker = new CustomPicker(this, items, "基层服务经验");
        picker.setSelectedTextColor(ContextCompat.getColor(mContext, R.color.all_orange_color));
        picker.setUnSelectedTextColor(ContextCompat.getColor(mContext, R.color.text_main_title));
        picker.setCanceledOnTouchOutside(true);
        picker.setOffset(1);
        picker.setOnItemPickListener((index, item) -> {
            picker.dismiss();
            resume.setServiceExperience(item);
            serviceExperience.setText(item);
        });
        picker.show();
    }

    /**
     * Birthday picker, using the same 1980-to-today range and hyphen-joined result as the
     * graduation date. It additionally enables linkage and a centre-only label on the DatePicker.
     */
    void showBirthDayPicker() {
        DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(true);
        picker.setSelectedTextColor(ContextCompat.getColor(mContext, R.color.all_orange_color));
        picker.setUnSelectedTextColor(ContextCompat.getColor(mContext, R.color.text_main_title));

        picker.setCanLinkage(true);
        picker.setOnlyCenterLabel(true);
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DATE);
        picker.setRangeStart(1980, 1, 1);//开始范围
        picker.setRangeEnd(year, month, day);//结束范围
        picker.setOnDatePickListener((DatePicker.OnYearMonthDayPickListener) (year1, month1, day1) -> {
            resume.setBirthday(year1 + "-" + month1 + "-" + day1);
            birthday.setText(resume.getBirthday());
        });
        picker.show();

    }

    /**
     * Only RESULT_OK replies to request codes 34 and 35 are used; a cancelled or other result
     * leaves the field unchanged. Both child activities are started from onViewClicked after its
     * null check, so resume is already set here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes the result to the superclass first, before this activity handles its own request
        // codes.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 34 && resultCode == RESULT_OK) {
            // The major activity returns its choice in the "name" extra, which is shown and stored
            // in the Resume.
            String name = data.getStringExtra("name");
            major.setText(name);
            resume.setMajor(name);
        } else if (requestCode == 35 && resultCode == RESULT_OK) {
            // The certificate activity uses the same "name" extra, which is written to the
            // certificate view and the Resume.
            String name = data.getStringExtra("name");
            certificate.setText(name);
            resume.setCertificate(name);
        }
    }
}
