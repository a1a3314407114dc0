/*
 * Runs a three-step chooser for signing up to the estimate identified by evaId: the user picks a
 * region, then a unit within that region, then a job within that unit. Each spinner selection asks
 * the presenter for the next level's list. The matching View callback (getAreaSuc, getUnitSuc or
 * getJobSuc) then shows that spinner and loads its adapter. The fields selectRegon, selectUnit and
 * selectJob hold the current choices, and a change at a higher level clears the choices below it.
 * Submitting sends the chosen job and region to the presenter, and registSuc closes the screen.
 */
package com.ixderel.ycgk.ui.estimate;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.BaseMvpActivity;
import com.ixderel.ycgk.entity.JobInfo;
import com.ixderel.ycgk.utils.XToast;

import java.util.List;

public class EsSelecctJobActivity extends BaseMvpActivity<EstimateSelectContract.Presenter> implements EstimateSelectContract.View {
    @BindView(R.id.page_title)
    TextView pageTitle;
    @BindView(R.id.unit)
    Spinner unit;
    @BindView(R.id.jobs)
    Spinner jobs;
    @BindView(R.id.submit)
    Button submit;

    /**
     * Every adapter starts with no data and is filled later through resetData when the presenter
     * answers.
     */
    SpinnerAdapter<String> regonAdapter;
    SpinnerAdapter<String> unitAdapter;
    SpinnerAdapter<JobInfo> jobAdapter;
    String selectRegon;
    String selectUnit;
    JobInfo selectJob;
    /**
     * Read from the launching intent in initData. A value of -1 means the extra was missing, and
     * submit refuses to go on in that case.
     */
    int evaId;

    @BindView(R.id.regon)
    Spinner regon;

    /**
     * Callers must pass the estimate id here, because initData reads it back under the same
     * "evaId" key.
     */
    public static void start(Context context, int evaId) {
        Intent starter = new Intent(context, EsSelecctJobActivity.class).putExtra("evaId", evaId);
        context.startActivity(starter);
    }

    @Override
    protected void initView() {
        pageTitle.setText("估分报名");
        regonAdapter = new SpinnerAdapter<>(null, mContext);
        unitAdapter = new SpinnerAdapter<>(null, mContext);
        jobAdapter = new SpinnerAdapter<>(null, mContext);
        regon.setAdapter(regonAdapter);
        unit.setAdapter(unitAdapter);
        jobs.setAdapter(jobAdapter);

        regon.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // a different region invalidates the chosen unit and job
                if (selectRegon != null && !selectRegon.equals(regon.getSelectedItem().toString())) {
                    unit.setVisibility(View.INVISIBLE);
                    jobs.setVisibility(View.INVISIBLE);
                    selectUnit = null;
                    selectJob = null;
                }

                selectRegon = regon.getSelectedItem().toString();
                mPresenter.getUnit(selectRegon, evaId);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        unit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // a different unit invalidates the chosen job
                if (selectUnit != null && !selectUnit.equals(unit.getSelectedItem().toString())) {
                    jobs.setVisibility(View.INVISIBLE);
                    selectJob = null;
                }

                selectUnit = unit.getSelectedItem().toString();
                // Uses selectRegon, so this relies on a region having been chosen before any unit.
                mPresenter.getJob(selectRegon, selectUnit, evaId);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        jobs.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The job spinner holds JobInfo objects, so the selected item is cast instead of
                // turned into text.
                selectJob = (JobInfo) jobs.getSelectedItem();
                // Submit gets the theme background and becomes enabled once a job has been picked.
                submit.setBackgroundResource(R.drawable.button_bg_theme);
                submit.setEnabled(true);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        evaId = getIntent().getIntExtra("evaId", -1);
        // The presenter is created and attached here, so no presenter call may run before
        // initData.
        mPresenter = new EstimateSelectContract.Presenter();
        mPresenter.attachView(this);
        mPresenter.getAreas(evaId);
    }

    @Override
    public void getUnitSuc(List<String> data) {
        unit.setVisibility(View.VISIBLE);
        unitAdapter.resetData(data);
        // With a null or empty list, no unit is preselected and no jobs are requested.
        if (data != null && data.size() > 0) {
            // Preselects the first unit, which matches the spinner's default position, and fetches
            // its jobs at once.
            selectUnit = data.get(0);
            mPresenter.getJob(selectRegon, selectUnit, evaId);
        }
    }

    @Override
    public void getAreaSuc(List<String> areas) {
        regon.setVisibility(View.VISIBLE);
        regonAdapter.resetData(areas);
    }

    @Override
    public void getJobSuc(List<JobInfo> data) {
        jobs.setVisibility(View.VISIBLE);
        jobAdapter.resetData(data);
        // Same default: the first job becomes selectJob without waiting for a spinner event.
        if (data != null && data.size() > 0) selectJob = data.get(0);
    }

    @Override
    public void registSuc() {
        finish();
    }

    @OnClick({R.id.back, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.submit:
                // evaId, a region and a job must all be present. Otherwise a toast asks the user
                // to complete the choice and nothing is sent.
                if (evaId == -1 || selectRegon == null || selectJob == null) {
                    XToast.toast(mContext, "信息未完善,请选择");
                    return;
                }
                // Sends the job's id and post name together with the estimate id and region. The
                // screen closes only when registSuc is called.
                mPresenter.registTest(selectJob.getId(), selectJob.getPostName(), evaId, selectRegon);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_es_selecct_job;
    }
}
