package com.ixderel.ycgk.ui.recruitment.resume.major;

/**
 * The major picker opened from the resume: the education tabs of SelectMajorActivity, which ends
 * with RESULT_OK and the picked major in "name".
 */
public class SelectMajorActivityTab extends SelectMajorActivity {
}
