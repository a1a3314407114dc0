/*
 * Shared base for course-info tab pages, with a scroll-at-top flag that starts true.
 */
package com.ixderel.ycgk.ui.course.info;

import com.ixderel.ycgk.base.BaseMvpFragment;

public abstract class BaseCourseInfoFragment extends BaseMvpFragment {
    public boolean isScrollAtTop = true;
}
